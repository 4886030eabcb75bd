/*
 * Base screen that builds its view binding from the constructor's factory, opens a preferences
 * store named after the package and prepares a non-cancelable progress dialog before calling
 * setupViews and loadData. Location helpers report through a (Boolean) callback:
 * checkLocationPermission answers false without permission and otherwise hands the GPS state to a
 * GpsStateHandler wrapping the callback. fetchLocation saves a position in the preferences;
 * lookupAddress reads the stored coordinates and blocks until ReverseGeocoder turns them into an
 * address line. Members using activity, sharedPrefs or the dialog holder need onCreate to have
 * run, as those lateinit fields are set there.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.parking.listeners.ScreenDialogListener
import app.camera.adapter.WrapperHolder
import com.live.streetview.map.R
import gps.GpsStateHandler
import kotlinx.coroutines.runBlocking
import prefs.PrefsHelper
import java.util.Locale
import java.util.regex.Pattern

/**
 * initBinding runs once in onCreate with the layout inflater; its result is cast to T, so it must
 * return that binding type.
 */
abstract class BaseLocationActivity<T : ViewBinding>(initBinding: (LayoutInflater) -> Any?) : AppCompatActivity() {

    private val bindingFactory = initBinding
    private lateinit var activity: BaseLocationActivity<T>
    lateinit var binding: T
    private lateinit var _progressDialog: WrapperHolder
    lateinit var sharedPrefs: PrefsHelper

    var loadingView: View? = null

    fun getActivity(): Activity = activity

    fun getHostActivity(): Activity = activity

    fun getPreferences(): PrefsHelper = sharedPrefs

    /**
     * Does nothing while the activity is finishing; otherwise reads the dialog back from the
     * holder, dismisses it only when showing, and prints any exception instead of throwing.
     */
    fun dismissProgress() {
        if (!activity.isFinishing()) {
            try {
                val dl = _progressDialog.target as g.i_2?
                if (dl != null && dl.isShowing()) {
                    dl.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks for fine and coarse location in one prompt; the outcome arrives in
     * onRequestPermissionsResult under requestCode.
     */
    fun requestLocationPermission(requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            requestCode
        )
    }

    /** Its callers hold the permission and found GPS off: the GPS dialog, reporting as showLocationDialog. */
    fun requestLocationPermission(caller: (Boolean) -> Any?) = showLocationDialog(caller)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = this

        // getPackageName is the application package, not the activity class, so all subclasses
        // share one file: a package a.b.C becomes the file name a_b_c.
        val activityName = getActivity().getPackageName()
        val pkgPattern = Pattern.compile("\\.")
        val prefsFileName = pkgPattern.matcher(activityName).replaceAll("_")
            .lowercase(Locale.getDefault())

        sharedPrefs = PrefsHelper(28, getSharedPreferences(prefsFileName, Context.MODE_PRIVATE))

        val holder = WrapperHolder(29, false)
        val builder = dialog.AlertDialogBuilder(getActivity())
        val dialogView = getActivity().layoutInflater.inflate(R.layout.progress, null)
        // Custom content view of the progress dialog
        builder.params.view = dialogView
        val alertDialog = builder.create()
        holder.target = alertDialog
        // The transparent background leaves just the progress layout visible, and being
        // non-cancelable it stays until dismissed in code.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        _progressDialog = holder

        val layoutInflaterInstance = getLayoutInflater()
        @Suppress("UNCHECKED_CAST")
        binding = bindingFactory(layoutInflaterInstance) as T
        setContentView(binding.root)

        // Called after setContentView, so subclasses can use binding, sharedPrefs and the progress
        // dialog in setupViews and loadData.
        setupViews()
        loadData()
    }

    abstract fun setupViews()

    abstract fun loadData()

    fun checkLocationPermission(caller: (Boolean) -> Any?) {
        val locationClient = g3.a_2(
            getActivity(),
            getActivity(),
            g3.a_2.i0,
            S2.b_2.a,
            S2.e.b
        )
        val fp = Manifest.permission.ACCESS_FINE_LOCATION
        val cp = Manifest.permission.ACCESS_COARSE_LOCATION

        // Either permission suffices. Without one, caller gets false at once and no prompt is
        // shown; locationClient is used only in the granted branch.
        if (ContextCompat.checkSelfPermission(getActivity(), fp) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(getActivity(), cp) == PackageManager.PERMISSION_GRANTED
        ) {
            checkGpsEnabled(GpsStateHandler(this, locationClient) { caller(it) })
        } else {
            caller(false)
        }
    }

    fun showLocationDialog(caller: (Boolean) -> Any?) {
        val builder = AlertDialog.Builder(this@BaseLocationActivity)
        // Not cancelable, so the user must pick a button; both listeners get caller, and what each
        // reports is decided inside them.
        builder.setMessage(getString(R.string.lbl_gps_setting)).setCancelable(false)
            .setPositiveButton(getString(R.string.lbl_setting), LocationSettingsListener(this, caller))
            .setNegativeButton(getString(R.string.lbl_cancel), ScreenDialogListener(caller))
        val dialog = builder.create()
        dialog.show()
    }

    fun checkGpsEnabled(caller: (Boolean) -> Any?) {
        val locMgr = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts, so a device with just network location enabled reports
        // false.
        caller(locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER))
    }

    /** Fetches a fresh position, stores it for the address lookup, then reports true to the caller. */
    fun fetchLocation(caller: (Boolean) -> Any?) {
        val locMgr = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = LocationListener { location ->
            sharedPrefs.saveLocation(location.latitude, location.longitude)
            caller(true)
        }
        // A cached GPS fix is used however old; otherwise one update is requested on the main
        // looper. caller only ever gets true here, once a fix arrives; without permission the
        // platform throws SecurityException.
        val last = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (last != null) {
            listener.onLocationChanged(last)
        } else {
            @Suppress("DEPRECATION")
            locMgr.requestSingleUpdate(LocationManager.GPS_PROVIDER, listener, Looper.getMainLooper())
        }
    }

    fun hasLocationPermission(): Boolean {
        val fp = Manifest.permission.ACCESS_FINE_LOCATION
        val cp = Manifest.permission.ACCESS_COARSE_LOCATION
        return (ContextCompat.checkSelfPermission(getActivity(), fp) == PackageManager.PERMISSION_GRANTED) ||
            (ContextCompat.checkSelfPermission(getActivity(), cp) == PackageManager.PERMISSION_GRANTED)
    }

    companion object {
        // Blocks the calling thread until the stored position has been resolved to an address line
        @JvmStatic
        fun lookupAddress(activity: BaseLocationActivity<*>): String {
            val spHelper = activity.sharedPrefs
            val storedLatitude = spHelper.getLatitude()
            val storedLongitude = spHelper.getLongitude()

            // runBlocking supplies the scope AddressLookup needs; the result is empty when
            // geocoding fails or finds nothing.
            return runBlocking { AddressLookup(activity, storedLatitude, storedLongitude).lookup(this) }
        }

        @JvmStatic
        fun getAddress(activity: BaseLocationActivity<*>): String = lookupAddress(activity)
    }
}
