/*
 * Actions the settings presenter asks its view to carry out.
 */
package ff.wallpaper.free.fire.setting

interface SettingView {
    fun shareVia(social: String)
    fun openPrivacyPolicy()
    fun openLiveWall()
    fun rateApp()
}
