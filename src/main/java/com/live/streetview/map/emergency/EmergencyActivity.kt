/*
 * Shows four editable phone numbers and opens the dialer for them, and shows a banner ad plus an
 * interstitial ad on leaving the screen. setupViews writes default numbers under four preference
 * keys once, guarded by a boolean flag. onResume reads the same keys back into the text views each
 * time the screen resumes, so values saved under those keys show on return. Button clicks go to
 * listener objects that each receive this activity and an int. Both Back and the home button route
 * through showAdThenFinish. adView is lateinit and first set in setupViews, so the lifecycle
 * overrides that touch it throw if they run before setupViews.
 */
package com.live.streetview.map.emergency

import app.ads.InterstitialManager
import app.databinding.ActivityEmergencyBinding
import app.dialog.NumberEditClickListener
import app.emergency.ActivityEmergencyBindingInflater
import app.emergency.AdSizeLayoutListener
import app.emergency.EmergencyActionHandler
import app.emergency.EmergencyClickListener
import app.location.BaseLocationActivity
import app.prefs.SharedPrefsUtils
import callbacks.ResultCallback

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MenuItem

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.live.streetview.map.R

class EmergencyActivity : BaseLocationActivity<ActivityEmergencyBinding>(ActivityEmergencyBindingInflater.INSTANCE),ResultCallback{
    lateinit var adView: AdManagerAdView
    @JvmField var adLoaded = false
    lateinit var progress: ProgressDialog
    @JvmField var permissionPending = false
    /**
     * The same code is passed to requestLocationPermission and matched in
     * onRequestPermissionsResult; requests with any other code are ignored there.
     */
    val locationRequestCode = 1001

    override fun setupViews(){

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.emergency_number_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Default numbers are stored only on the first start
        if (!SharedPrefsUtils.get(
                sharedPrefs.preferences,
                "AppPreferences_open_many_time", Boolean::class.java
            )){
            // The flag is set here, so every later setup skips this block and numbers edited
            // afterwards are not reset to these defaults.
            SharedPrefsUtils.put(
                sharedPrefs.preferences,
                "AppPreferences_open_many_time", true)
            SharedPrefsUtils.put(
                sharedPrefs.preferences,
                "AppPreferences_emergency_number", "112")
            SharedPrefsUtils.put(
                sharedPrefs.preferences,
                "AppPreferences_police_number", "100")
            SharedPrefsUtils.put(
                sharedPrefs.preferences,
                "AppPreferences_fire_number", "101")
            SharedPrefsUtils.put(
                sharedPrefs.preferences,
                "AppPreferences_ambulance_number", "108")

        }

        // With permission held, only the GPS check runs here. Otherwise the request's outcome
        // arrives in onRequestPermissionsResult under locationRequestCode.
        if (hasLocationPermission()) {
            checkGpsEnabled(EmergencyActionHandler(this, 2))
        } else {
            requestLocationPermission(locationRequestCode)
        }

        // The banner view is created in code and added to adContainer. The layout listener
        // registered next receives this activity and the int 0.
        adView = AdManagerAdView(this)
        binding.adContainer.addView(adView)

        binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener(
            AdSizeLayoutListener(this, 0))


        // countOpen() runs on every setup. A new manager is built only while openCount is odd and
        // interstitialAd is still null, so an existing interstitialAd is never replaced here.
        InterstitialManager.countOpen()
        if (InterstitialManager.openCount % 2 != 0 &&
            InterstitialManager.interstitialAd == null){

            InterstitialManager(this@EmergencyActivity).apply {
                screen = this@EmergencyActivity
                loadAd()
            }

        }
    }

    override fun loadData() {
        // Every button but edit uses EmergencyClickListener, each with a different int from 0 to
        // 5. Edit gets NumberEditClickListener, which also receives the binding.
        binding.getLocationButton.setOnClickListener(EmergencyClickListener(this, 0))
        binding.shareButton.setOnClickListener(EmergencyClickListener(this, 1))
        binding.editButton.setOnClickListener(NumberEditClickListener(this, 1, binding))
        binding.emergencyButton.setOnClickListener(EmergencyClickListener(this, 2))
        binding.policeButton.setOnClickListener(EmergencyClickListener(this, 3))
        binding.fireButton.setOnClickListener(EmergencyClickListener(this, 4))
        binding.ambulanceButton.setOnClickListener(EmergencyClickListener(this, 5))
    }

    /**
     * With interstitialAd set, this method never calls finish itself. It shows a non-cancelable dialog and
     * calls show 1500 ms later. Without interstitialAd it finishes at once.
     */
    fun showAdThenFinish() {
        if (InterstitialManager.interstitialAd != null) {
            progress = ProgressDialog(this)
            progress.setMessage("Showing ad")
            progress.setCancelable(false)
            progress.show()

            // The ad is read again when the delayed block runs on the main thread, 1500 ms after
            // the dialog appears.
            Handler(Looper.getMainLooper()).postDelayed({
                InterstitialManager.interstitialAd!!.show(this)
            }, 1500)
        } else {
            finish()
        }

    }




    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Kotlin's
     * string template turns a null number into the text null inside the URI.
     */
    fun dialNumber(number: String?) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        // The banner is destroyed before the base class tears down the activity.
        adView.destroy()
        super.onDestroy()
    }

    /**
     * Back is consumed, so the system never handles it here. Back always goes through
     * showAdThenFinish; other keys reach the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          showAdThenFinish()
          return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showAdThenFinish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        adView.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A denied request does nothing here. A granted one leads to a GPS check with a different
        // handler int for each branch.
        if (requestCode == locationRequestCode && hasLocationPermission()) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                // GPS is off: the base class's location dialog gets handler int 3.
                showLocationDialog(EmergencyActionHandler(this, 3))
            } else {
                // GPS is on: the permission check gets handler int 4.
                checkLocationPermission(EmergencyActionHandler(this, 4))
            }
        }
        // The base class receives every result, including ones with other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        adView.resume()
        // Each value is read as a String under the same keys setupViews seeds, and goes straight
        // into its text view.
        val emergencyNumber =SharedPrefsUtils.get(
            sharedPrefs.preferences,
            "AppPreferences_emergency_number", String::class.java
        )

        binding.emergencyNumberText.text = emergencyNumber

        val policeNumber =SharedPrefsUtils.get(
            sharedPrefs.preferences,
            "AppPreferences_police_number", String::class.java
        )
        binding.policeNumberText.text = policeNumber

        val fireNumber =SharedPrefsUtils.get(
            sharedPrefs.preferences,
            "AppPreferences_fire_number", String::class.java
        )
        binding.fireNumberText.text = fireNumber

        val ambulanceNumber =SharedPrefsUtils.get(
            sharedPrefs.preferences,
            "AppPreferences_ambulance_number", String::class.java
        )
        binding.ambulanceNumberText.text = ambulanceNumber

        // While permissionPending stays true, the location check is retried on every resume.
        if (permissionPending) {
            checkLocationPermission(EmergencyActionHandler(this, 5))
        }

    }

    companion object {
        const val NO_REQUEST_CODE = 0
        const val DEFAULT = NO_REQUEST_CODE
    }

}
