/*
 * Application class that holds the locale helper and the application context in static fields for
 * the whole process, and answers network checks through that context. The system calls
 * attachBaseContext before onCreate, so localUtil is set before any activity reads it, while
 * appContext stays null until onCreate runs.
 */
package ff.wallpaper.free.fire

import android.content.Context
import android.content.res.Configuration

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import ff.wallpaper.free.fire.utils.LocaleHelper
import ff.wallpaper.free.fire.utils.NetworkDialogHelper

class ManaApp : MultiDexApplication() {

    companion object {
        lateinit var localUtil: LocaleHelper
        private var appContext: Context? = null
        private var networkHelper = NetworkDialogHelper()

        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            // Before onCreate has run, appContext is still null and is passed on as null.
            return networkHelper.isNetworkAvailable(appContext)
        }

        @JvmStatic
        fun getContext(): Context? {
            return appContext
        }
    }

    override fun onCreate() {
        super.onCreate()

        appContext = this

        // init MultiDex
        MultiDex.install(this)
    }

    override fun attachBaseContext(base: Context) {
        // Assigned here, before onCreate, because each activity's attachBaseContext reads
        // localUtil and fails if it is unset.
        localUtil = LocaleHelper(base)
        super.attachBaseContext(localUtil.wrapContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Wraps the context again so the locale is applied after a configuration change.
        localUtil.wrapContext(this)
    }
}
