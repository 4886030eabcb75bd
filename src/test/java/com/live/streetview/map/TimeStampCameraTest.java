/*
 * Robolectric tests for the time-stamp camera screen and the photo viewer, with TestGeocoder
 * answering "1 Main St" for the position 12.5, 77.25. Before each test, reset clears static ad and
 * camera state, points external storage at the parent of the public Pictures folder, and primes
 * the geocoder. start grants permissions, sets the GPS provider state and the last fix, then
 * builds, resumes and idles the activity. capture and lens are helpers that most tests share.
 * capture clicks the shutter and waits for the background save. lens checks that preview and
 * capture use one camera. Together the tests cover permissions, the GPS dialog, the stamped save,
 * lens flip, torch, the file-provider link and leaving through the ad flow.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import app.ads.InterstitialManager;

import com.live.streetview.map.timestempcamera.PhotoViewerActivity;
import com.live.streetview.map.timestempcamera.TimeStampActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adsdk.AdNetwork;
import androidx.camera.lifecycle.c_2;
import cameracore.CameraHandle;

/** Time-stamp camera and photo viewer (issue 9). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class TimeStampCameraTest {
    /**
     * Fields are refilled by reset before every test.
     */
    private Application app;
    private ShadowLocationManager locations;
    private File sdcard;

    @Before
    public void reset() {
        // These are static and would otherwise leak from one test into the next, for example a
        // fill set to true by backAndCloseLeaveThroughShowAdThenFinish.
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
        c_2.g.d = null;
        app = RuntimeEnvironment.getApplication();
        // Uses the parent of the Pictures folder as the storage root, so photos saved under
        // Pictures/TimestampCamera land beneath sdcard. captureSavesStampedPhotoAndToasts and the
        // provider URI check rely on this.
        sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The same coordinates as the fix set in start, with no delay, so the address arrives
        // synchronously.
        TestGeocoder.answer("1 Main St", 12.5, 77.25);
    }

    private ActivityController<TimeStampActivity> start(boolean camera, boolean gpsOn) {
        if (camera) {
            // A true flag grants both camera and fine location. A false flag grants neither, which
            // makes the activity ask for permission.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.25);
        // The last known fix matches the geocoder answer's position, 12.5 and 77.25.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // setup runs create, start and resume. The following idle runs any work those posted to
        // the main looper.
        ActivityController<TimeStampActivity> controller = Robolectric.buildActivity(TimeStampActivity.class).setup();
        idle();
        return controller;
    }

    private TimeStampActivity open(boolean camera, boolean gpsOn) {
        return start(camera, gpsOn).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File capture(TimeStampActivity activity) throws Exception {
        activity.findViewById(R.id.camera_capture_button).performClick();
        // Submits an empty task and blocks until it has run on ioExecutor. The save queued by the
        // click is expected to be finished by then. Idling afterwards delivers the result toast
        // posted to the main thread.
        activity.ioExecutor.submit(() -> { }).get();
        idle();
        return activity.outputFile;
    }

    private static int lens(TimeStampActivity activity) {
        // Asserts that the preview view and the capture hold the same camera object before reading
        // its lens. A rebind that updated only one of them fails here.
        assertEquals(activity.imageCapture.camera, activity.binding.previewView.l0);
        return activity.imageCapture.camera.lensFacing;
    }

    @Test
    public void withCameraPermissionBindsBackLensAndShowsDateAndAddress() throws InterruptedException {
        TimeStampActivity activity = open(true, true);
        assertEquals(CameraHandle.LENS_FACING_BACK, lens(activity));
        // Formats the day, standalone month name, year and weekday in the US locale. The date text
        // must begin with this and a comma, followed by more text.
        String today = new SimpleDateFormat("dd LLLL yyyy, EEEE", Locale.US).format(new Date());
        assertTrue(activity.binding.dateText.getText().toString().startsWith(today + ", "));
        assertEquals(View.VISIBLE, activity.binding.addressText.getVisibility());
        // The address comes from a lookup off the main thread, so shown waits for it rather than
        // reading the view at once.
        assertEquals("1 Main St", TestGeocoder.shown(activity.binding.addressText, "1 Main St"));
    }

    @Test
    public void withoutCameraPermissionAsksThenGrantStartsAndDenialToasts() {
        TimeStampActivity activity = open(false, true);
        // The camera permission is requested with code 11, and the results below are delivered
        // with the same code.
        assertEquals(11, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A null l0 shows nothing was bound to the preview before permission was given.
        assertNull(activity.binding.previewView.l0);

        activity.onRequestPermissionsResult(11, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_request_denied), ShadowToast.getTextOfLatestToast());

        // Grants on the shadow app before sending the granted result, so any permission recheck
        // inside the activity passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(11, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idles so the camera bind, posted after the grant, completes before the lens is read.
        idle();
        assertEquals(CameraHandle.LENS_FACING_BACK, lens(activity));
    }

    @Test
    public void withGpsOffShowsGpsDialogAndAddressAfterSettings() throws InterruptedException {
        ActivityController<TimeStampActivity> controller = start(true, false);
        TimeStampActivity activity = controller.get();
        // With GPS off, the address line stays hidden and the settings dialog is shown instead.
        assertEquals(View.GONE, activity.binding.addressText.getVisibility());
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.lbl_gps_setting), shadowOf(gps).getMessage().toString());
        gps.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the system location-source settings.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Pausing and resuming stands in for returning from settings. Now that GPS is on, the
        // resume must trigger the address lookup.
        controller.pause().resume();
        assertEquals("1 Main St", TestGeocoder.shown(activity.binding.addressText, "1 Main St"));
    }

    @Test
    public void captureSavesStampedPhotoAndToasts() throws Exception {
        TimeStampActivity activity = open(true, true);
        File photo = capture(activity);
        // Compares canonical files because the two paths may spell the same directory differently.
        assertEquals(new File(sdcard, "Pictures/TimestampCamera").getCanonicalFile(), photo.getParentFile().getCanonicalFile());
        // The name must be JPEG_, digits, then .jpg, for example JPEG_123.jpg.
        assertTrue(photo.getName().matches("JPEG_\\d+\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        // Takes the reference color from a 1 by 1 frame of a fresh back-lens CameraHandle,
        // standing for the unstamped image.
        int plain = new CameraHandle(CameraHandle.LENS_FACING_BACK).frame(1, 1).getPixel(0, 0);
        // Samples 5 pixels in from the left and 3 up from the bottom edge. A green channel more
        // than 20 away from the plain frame means the overlay was drawn there.
        int stamp = saved.getPixel(5, saved.getHeight() - 3);
        assertTrue("overlay drawn at the bottom", Math.abs(Color.green(stamp) - Color.green(plain)) > 20);
        assertEquals(app.getString(R.string.capture_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captureWithoutBoundCameraToastsFailure() throws Exception {
        TimeStampActivity activity = open(true, true);
        // Called after the camera was bound in open. The capture that follows must end in the
        // failure toast rather than a saved file.
        c_2.g.f();
        capture(activity);
        assertEquals(app.getString(R.string.capture_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flipSwitchesLensAndRebinds() {
        TimeStampActivity activity = open(true, true);
        // Each switch rebinds through posted work, hence the idle before checking. Two clicks go
        // back to front and then front to back.
        activity.findViewById(R.id.camera_switch_button).performClick();
        idle();
        assertEquals(CameraHandle.LENS_FACING_FRONT, lens(activity));
        activity.findViewById(R.id.camera_switch_button).performClick();
        idle();
        assertEquals(CameraHandle.LENS_FACING_BACK, lens(activity));
    }

    @Test
    public void openLastPhotoViewsItThroughFileProvider() throws Exception {
        TimeStampActivity activity = open(true, true);
        View last = activity.findViewById(R.id.camera_last_photo);
        // Before any capture there is no last photo, so the click starts nothing.
        last.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        File photo = capture(activity);
        last.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URI joins the provider authority, the external_files path and the photo's folder and
        // name, so it must match where capture saved the file.
        assertEquals("content://com.live.streetview.map.provider/external_files/Pictures/TimestampCamera/" + photo.getName(),
                view.getData().toString());
        // The viewer needs the read-grant flag to open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening and closing a stream proves the provider resolves the URI to a real file.
        app.getContentResolver().openInputStream(view.getData()).close();
    }

    @Test
    public void flashButtonTogglesTorchOnBackLensOnly() {
        TimeStampActivity activity = open(true, true);
        View flash = activity.findViewById(R.id.camera_flash_button);
        flash.performClick();
        // The first click on the back lens turns the torch on and selects the button. The second
        // click turns it off.
        assertTrue(activity.imageCapture.camera.torchOn);
        assertTrue(flash.isSelected());
        flash.performClick();
        assertFalse(activity.imageCapture.camera.torchOn);

        activity.findViewById(R.id.camera_switch_button).performClick();
        idle();
        // After switching to the front lens the view is looked up again, and the same click must
        // leave the torch off.
        activity.findViewById(R.id.camera_flash_button).performClick();
        assertFalse(activity.imageCapture.camera.torchOn);
    }

    @Test
    public void backAndCloseLeaveThroughShowAdThenFinish() {
        TimeStampActivity activity = open(true, true);
        // With no ad fill the back button finishes the activity at once.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());

        // With fill on, the back key shows the progress dialog and keeps the activity open while
        // the ad is pending.
        AdNetwork.fill = true;
        InterstitialManager.openCount = 0;
        TimeStampActivity second = open(true, true);
        second.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(second.progress.isShowing());
        assertFalse(second.isFinishing());
    }

    @Test
    public void photoViewerShowsPhotoFromExtraAndBackCloses() throws Exception {
        // Writes a 40 by 30 JPEG to the cache so the viewer has a real file to decode.
        File file = new File(app.getCacheDir(), "p.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class,
                new Intent(app, PhotoViewerActivity.class).putExtra("photo", file.getPath())).setup().get();
        BitmapDrawable shown = (BitmapDrawable) ((android.widget.ImageView) viewer.findViewById(R.id.img_photo)).getDrawable();
        // A width of 40 shows the viewer decoded this very file.
        assertEquals(40, shown.getBitmap().getWidth());
        viewer.findViewById(R.id.img_back).performClick();
        assertTrue(viewer.isFinishing());

        // With no extra the viewer still starts, but its image view has no drawable.
        PhotoViewerActivity empty = Robolectric.buildActivity(PhotoViewerActivity.class).setup().get();
        assertNull(((android.widget.ImageView) empty.findViewById(R.id.img_photo)).getDrawable());
    }
}
