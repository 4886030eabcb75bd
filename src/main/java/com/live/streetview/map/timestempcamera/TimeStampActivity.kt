/*
 * Runs a camera screen that stamps photos with a date line and an overlay, after asking for camera
 * and location permissions. setupViews creates two single-thread executors and a camera provider
 * future and formats the current date into dateText. It then either starts the camera or requests
 * the camera permissions. startCamera handles location first, requesting it or checking GPS, and
 * then attaches TimeStampTask to a fresh provider future that runs on the main executor. The
 * static helpers work on bitmaps: overlayViewOnBitmap reads overlayView and sidePanel from the
 * activity's binding, and rotateBitmap recycles its input. onDestroy unbinds the camera use cases
 * and shuts down both executors.
 */
package com.live.streetview.map.timestempcamera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture

import app.ads.InterstitialManager
import app.databinding.ActivityTimeStampBinding
import app.delegate.ImageCaptureUseCase
import app.delegate.LensSelector
import app.futures.FutureResult

import app.emergency.AdSizeLayoutListener
import app.location.BaseLocationActivity
import app.location.CameraPermissions
import app.location.TimeStampBindingInflater
import app.location.TimeStampCallback
import app.location.TimeStampClickListener
import app.location.TimeStampTask

import callbacks.ResultCallback

import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.live.streetview.map.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.roundToInt

class TimeStampActivity: BaseLocationActivity<ActivityTimeStampBinding>(TimeStampBindingInflater.INSTANCE), ResultCallback{
    var cameraReady = false
    lateinit var adView : AdManagerAdView
    lateinit var cameraExecutor: ExecutorService
    lateinit var ioExecutor: ExecutorService
    @JvmField var outputFile: File? = null

    @JvmField var adLoaded = false
    lateinit var progress: ProgressDialog
    lateinit var imageCapture: ImageCaptureUseCase
    lateinit var cameraSelector: LensSelector
    /**
     * setupViews assigns this and startCamera replaces it. onDestroy calls get on whichever future
     * is current.
     */
    lateinit var cameraProviderFuture: FutureResult<ProcessCameraProvider>
    @JvmField var locationCheckPending = false
    /**
     * 1001 differs from the camera request code 11, so each result reaches its own branch in
     * onRequestPermissionsResult.
     */
    @JvmField val locationRequestCode = 1001

    override fun setupViews() {

        window.statusBarColor = ContextCompat.getColor(
            applicationContext,
            R.color.black_rich_custom
        )

        supportActionBar?.hide()


        adView = AdManagerAdView(this)
        binding.adContainer.addView(adView)

        binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener(
            AdSizeLayoutListener(this, 1)
        )

        // Both executors live until onDestroy shuts them down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        ioExecutor = Executors.newSingleThreadExecutor()

        val currentDate = Calendar.getInstance()
        // The pattern gives a two-digit day, the full standalone month name, a four-digit year,
        // the full weekday and a 12-hour time with an AM/PM marker. Locale.US keeps the names in
        // English. The text is formatted once per setup and is not refreshed afterwards.
        val dateFormat = SimpleDateFormat("dd LLLL yyyy, EEEE, hh:mm a", Locale.US)
        var dateText = dateFormat.format(currentDate.time)

        binding.dateText.text = dateText



         // Without every camera permission, the request uses code 11, and
         // onRequestPermissionsResult calls startCamera once they are all granted.
         if (hasCameraPermissions()) {
             startCamera()
         } else {
             ActivityCompat.requestPermissions(
                 this,
                 CameraPermissions.permissions,
                 TIME_STAMP_CAMERA_PERMISSIONS_REQUEST_CODE
             )
         }

        // openCount and interstitialAd are static on InterstitialManager, so every screen that
        // calls countOpen advances the same counter and shares the same ad.
        InterstitialManager.countOpen()
        if (InterstitialManager.openCount % 2 != 0 &&
            InterstitialManager.interstitialAd == null){

            InterstitialManager(this@TimeStampActivity).apply {
                screen = this@TimeStampActivity
                loadAd()
            }

        }

    }




    override fun loadData(){

        // All four buttons share TimeStampClickListener and differ only by the int from 0 to 3.
        binding.backButton.setOnClickListener(TimeStampClickListener(this, 0))
        binding.captureButton.setOnClickListener(TimeStampClickListener(this, 1))
        binding.switchLensButton.setOnClickListener(TimeStampClickListener(this, 2))
        binding.lastPhotoButton.setOnClickListener(TimeStampClickListener(this, 3))
    }

    /**
     * With an interstitial held, this shows a non-cancelable dialog and shows the ad 1500 ms later
     * without calling finish itself. With none held, it finishes at once.
     */
    fun showAdThenFinish() {
        if (InterstitialManager.interstitialAd != null) {
            progress = ProgressDialog(this)

            progress.setMessage("Showing ad")
            progress.setCancelable(false)
            progress.show()

            Handler(Looper.getMainLooper()).postDelayed({
                InterstitialManager.interstitialAd!!.show(this)
            }, 1500)
        } else {
            finish()
        }

    }

    fun hasCameraPermissions(): Boolean {
        // Each listed permission must be granted; a single denial makes this false.
        return CameraPermissions.permissions.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun startCamera() {


        // The location path here does not block the camera. The provider listener below is
        // attached whatever the location outcome is.
        if (!hasLocationPermission()) {
            requestLocationPermission(locationRequestCode)
        } else {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                showLocationDialog(TimeStampCallback(this, 0))
            } else {
                checkLocationPermission(TimeStampCallback(this, 1))
            }
        }

        // A new future is fetched, and TimeStampTask with int 0 runs on the main thread once the
        // provider is ready.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            TimeStampTask(this,0),
            ContextCompat.getMainExecutor(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
        // get on the provider future returns the provider so that every bound use case is
        // released.
        cameraProviderFuture.get().unbindAll()
        cameraExecutor.shutdown()
        ioExecutor.shutdown()
    }


    /**
     * Back is consumed, so it never reaches the system and always goes through showAdThenFinish.
     * Other keys reach the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdThenFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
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
        when (requestCode) {
            TIME_STAMP_CAMERA_PERMISSIONS_REQUEST_CODE -> {
                // Permissions are rechecked instead of reading grantResults, so a partial grant
                // counts as a denial and only shows the toast.
                if (hasCameraPermissions()) {
                    startCamera()
                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_request_denied), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // This mirrors the location part of startCamera, but each branch passes a different
            // TimeStampCallback int.
            locationRequestCode -> {
                if (!hasLocationPermission()) {
                    Toast.makeText(this, getString(R.string.location_permission_needed), Toast.LENGTH_LONG).show()
                } else {
                    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        showLocationDialog(TimeStampCallback(this, 2))
                    } else {
                        checkLocationPermission(TimeStampCallback(this, 3))
                    }
                }

            }
        }
        // The base class receives every result, whichever branch ran.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        adView.resume()

        // While the flag stays true, each resume repeats the location check with callback int 4.
        if (locationCheckPending) {
            checkLocationPermission(TimeStampCallback(this, 4))
        }

    }

    companion object {

        // Draws the overlay view, scaled to the photo width, onto the bottom of a copy of the photo
        @JvmStatic
        fun overlayViewOnBitmap(
            activity:TimeStampActivity,
            bitmap: Bitmap?,
        ): Bitmap? {
            // The overlay is rendered at its current on-screen size into its own ARGB_8888 bitmap.
            val overLay = activity.binding.overlayView
            var overlayBitmap =
                Bitmap.createBitmap(overLay.width, overLay.height, Bitmap.Config.ARGB_8888)
            val overLayCanvas = Canvas(overlayBitmap)
            overLay.draw(overLayCanvas)

            var snapShotBitmap: Bitmap? = null
            var snapShotCanvas: Canvas? = null

            var bitmapWidth = bitmap!!.width.toFloat()

            try {


                // In landscape, both the output width and the overlay's target width drop by
                // sidePanel's width. For example, a photo 1920 wide with a 240-wide panel gives a
                // 1680-wide output.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    bitmapWidth-= (activity.binding.sidePanel.width).toFloat()
                    val config = bitmap.config

                    // If the photo has no config, snapShotBitmap stays null and the method returns
                    // null.
                    snapShotBitmap = config?.let {
                        Bitmap.createBitmap(
                            bitmap.width - (activity.binding.sidePanel.width),
                            bitmap.height,
                            it
                        )
                    }
                }else {

                    val config = bitmap.config

                    snapShotBitmap = config?.let {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            it
                        )
                    }
                }

                // The overlay keeps its aspect ratio at the new width: 1080 by 200 scaled to width
                // 2160 gives height 400.
                val heightOfOverlay = bitmapWidth / overlayBitmap.width * overlayBitmap.height
                overlayBitmap = Bitmap.createScaledBitmap(
                    overlayBitmap,
                    bitmapWidth.toInt(),
                    heightOfOverlay.roundToInt(),
                    false
                )

                if (snapShotBitmap != null) {
                    snapShotCanvas = Canvas(snapShotBitmap)
                }
                if (snapShotCanvas != null) {
                    // The photo is drawn at the origin unchanged. In landscape its columns beyond
                    // the narrower output are clipped.
                    snapShotCanvas.drawBitmap(bitmap, Matrix(), null)
                }
                if (snapShotBitmap != null && snapShotCanvas != null) {
                    // The overlay's bottom edge lines up with the output's bottom: with output
                    // height 3000 and overlay height 400, it is drawn at y 2600.
                    snapShotCanvas.drawBitmap(
                        overlayBitmap,
                        0f,
                        (snapShotBitmap.height - overlayBitmap.height).toFloat(),
                        null
                    )
                }

            }catch (e: java.lang.IllegalArgumentException){
                // createBitmap throws IllegalArgumentException for a non-positive width, for
                // example when the panel is at least as wide as the photo. The activity then
                // finishes, and whatever snapShotBitmap held, possibly null, is returned.
                activity.finish()
            }
            return snapShotBitmap
        }

        /**
         * angle is in degrees. The source is recycled unless it is returned itself, so callers must
         * use only the returned bitmap afterwards.
         */
        @JvmStatic
        fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle.toFloat())
            // filter set to true smooths the rotated pixels. createBitmap may hand back source
            // itself, which is why only a different result leads to recycling.
            val result = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            if (result !== source) source.recycle()
            return result
        }

        /**
         * This is private and used only for the camera permission request and its matching branch.
         */
        private const val TIME_STAMP_CAMERA_PERMISSIONS_REQUEST_CODE = 11

        const val NO_REQUEST_CODE = 0
        const val DEFAULT = NO_REQUEST_CODE

    }

}
