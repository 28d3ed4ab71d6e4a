/*
 * A splash activity that takes all of its behavior from the library's SplashActivity.
 */
package com.brasalio.callerid.spamcallblocker

import com.dev.qvk.firstflow.splash.SplashActivity

class Splash: SplashActivity() {
}
