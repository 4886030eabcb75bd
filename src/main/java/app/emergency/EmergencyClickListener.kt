/*
 * Turns a click into one emergency action chosen by the kind fixed at construction. Kinds 0 and 1
 * need location permission and ask for it when missing; with it they give the activity an
 * EmergencyActionHandler carrying a numeric code. Kinds 2 to 4, and every other value, dial a
 * number read from shared preferences.
 */
package app.emergency

import android.content.SharedPreferences
import android.location.LocationManager
import android.view.View
import app.prefs.SharedPrefsUtils
import com.live.streetview.map.emergency.EmergencyActivity

class EmergencyClickListener(
    private val activity: EmergencyActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = activity
        when (kind) {
            0 -> {
                if (activity.hasLocationPermission()) {
                    val mgr = activity.getSystemService("location") as LocationManager
                    // The dialog appears only when GPS is off; if it is already on, the location and
                    // its address are shown as on start.
                    if (!mgr.isProviderEnabled("gps")) {
                        activity.showLocationDialog(EmergencyActionHandler(activity, 6))
                    } else {
                        // Enabled GPS goes straight to the check with handler code 2, not the
                        // dialog path's code 6.
                        activity.checkGpsEnabled(EmergencyActionHandler(activity, 2))
                    }
                } else {
                    // Without permission this click only asks for it, and no handler is built.
                    activity.requestLocationPermission(activity.locationRequestCode)
                }
            }
            1 -> {
                if (activity.hasLocationPermission()) {
                    // Unlike kind 0, kind 1 skips the provider test and always passes code 8 to
                    // the GPS check.
                    activity.checkGpsEnabled(EmergencyActionHandler(activity, 8))
                } else {
                    activity.requestLocationPermission(activity.locationRequestCode)
                }
            }
            // Each number is read when the click happens, so a newly stored value is used on the
            // next click. Any kind below 0 or above 4 falls to the ambulance key.
            2 -> activity.dialNumber(SharedPrefsUtils.read(activity.sharedPrefs.preferences as SharedPreferences, "AppPreferences_emergency_number", String::class.java) as String?)
            3 -> activity.dialNumber(SharedPrefsUtils.read(activity.sharedPrefs.preferences as SharedPreferences, "AppPreferences_police_number", String::class.java) as String?)
            4 -> activity.dialNumber(SharedPrefsUtils.read(activity.sharedPrefs.preferences as SharedPreferences, "AppPreferences_fire_number", String::class.java) as String?)
            else -> activity.dialNumber(SharedPrefsUtils.read(activity.sharedPrefs.preferences as SharedPreferences, "AppPreferences_ambulance_number", String::class.java) as String?)
        }
    }
}
