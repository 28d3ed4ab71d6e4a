package com.lorlerix.azura

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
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
            var activity = launch(app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).first().activityInfo.name, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            for (step in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: continue
                println("started: " + next.component?.className)
                activity = launch(next.component!!.className, next)
            }
            println("Activity reached: " + activity.javaClass.name)
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start.png")
        } finally {
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(className: String, intent: Intent): Activity {
        val type = Class.forName(className) as Class<Activity>
        return Robolectric.buildActivity(type, Intent(intent).setClassName(RuntimeEnvironment.getApplication(), className))
            .setup().get()
    }
}
