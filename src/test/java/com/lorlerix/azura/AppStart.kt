/*
 * Runs the app from its launcher activity inside Robolectric and follows the screens it opens. The
 * host network is given an internet capability, and the system property start.returning=true marks
 * the first run as done. The launcher activity is found by resolving MAIN/LAUNCHER within the
 * package. Then 40 one-second looper steps follow any started intent, with launch building each
 * screen and recording its controller. Finally the screen reached is drawn to a PNG, and the
 * server is stopped in finally even when a step throws.
 */
package com.lorlerix.azura

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.dev.qvk.firstflow.core.data.UserPreferences
import org.koin.core.context.GlobalContext
import stubserver.ReplacementServer

/**
 * The README's start command: launches the manifest's MAIN/LAUNCHER activity as Android does, with the
 * server stand-in on 127.0.0.1, follows each activity the app starts while the main looper runs, prints
 * the activity reached and saves a screenshot of it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = ReplacementServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // As a phone does, the host reports a connected network with internet.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            // The active network is given the internet capability, so code that checks
            // connectivity sees it as online.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            if (System.getProperty("start.returning") == "true") {
                GlobalContext.get().get<UserPreferences>().isCompletedFirstTime = true
            }
            // first() throws if no activity in the package resolves for MAIN/LAUNCHER.
            var activity = launch(app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).first().activityInfo.name, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            // All 40 steps always run, even after the flow settles. A step where nothing was
            // started just idles another second.
            for (step in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // Checks the current activity's started intents first, then intents started from
                // the application context.
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: continue
                println("started: " + next.component?.className)
                activity = launch(next.component!!.className, next)
                // As Android does, a finished screen is destroyed once the next one is shown.
                controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            }
            println("Activity reached: " + activity.javaClass.name)
            val view = activity.window.decorView
            // coerceAtLeast(1) prevents a zero width or height, which Bitmap.createBitmap rejects,
            // when the view was never laid out.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start.png")
        } finally {
            server.stop()
        }
    }

    /**
     * Every controller built by launch is kept here, so finished screens can later be paused,
     * stopped and destroyed.
     */
    private val controllers = mutableListOf<ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    private fun launch(className: String, intent: Intent): Activity {
        val type = Class.forName(className) as Class<Activity>
        // Builds from a copy of the intent with its class name set, so the recorded intent is not
        // changed. Class.forName above throws if the class does not exist.
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(RuntimeEnvironment.getApplication(), className))
        controllers += controller
        return controller.setup().get()
    }
}
