/*
 * Decides whether the device appears to be in a restricted region by combining three checks:
 * network country, SIM country and default time zone. Both country checks take a two-letter ISO
 * code, upper-case it and match it against the CountryCode enum names. An exception counts as
 * restricted in the time-zone check but not in the SIM check. One shared instance is exposed
 * through the companion object.
 */
package ff.wallpaper.free.fire.region

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.TimeZone

class RegionChecker private constructor() {

    companion object {
        val instance = RegionChecker()
    }

    fun isRestricted(context: Context): Boolean {
        // The checks are joined with a short-circuit OR, so the first one that returns true skips
        // the rest.
        return isNetworkCountryRestricted(context) ||
               isSimCountryRestricted(context) ||
               isTimeZoneRestricted(context)
    }

    // A missing telephony service counts as restricted
    private fun isNetworkCountryRestricted(context: Context): Boolean {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // CDMA phones and devices with no phone type never read the network country and fall
            // through to false.
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA
                && tm.phoneType != TelephonyManager.PHONE_TYPE_NONE) {
                val iso = tm.networkCountryIso
                if (iso?.length == 2 && isRestrictedCountryCode(iso.uppercase(Locale.getDefault()))) {
                    return true
                }
            }
        } catch (e: Exception) { return true }
        return false
    }

    private fun isSimCountryRestricted(context: Context): Boolean {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (tm != null) {
                val iso = tm.simCountryIso
                if (iso?.length == 2 && isRestrictedCountryCode(iso.uppercase(Locale.getDefault()))) {
                    return true
                }
            }
        } catch (e: Exception) { return false }
        return false
    }

    private fun isTimeZoneRestricted(context: Context): Boolean {
        try {
            return TimeZone.getDefault().id.lowercase(Locale.getDefault()).let {
                // Lower-cased IDs shorter than ten characters, such as "utc" or "gmt", count as
                // restricted. So does any ID containing "euro", for example "europe/paris".
                it.length < 10 || it.contains("euro")
            }
        } catch (e: Exception) { return true }
    }

    private fun isRestrictedCountryCode(code: String): Boolean {
        // The code matches only when an enum constant has exactly that name, ignoring case.
        return CountryCode.values().any { it.name.equals(code, ignoreCase = true) }
    }
}
