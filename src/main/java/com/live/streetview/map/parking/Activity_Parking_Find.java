/*
 * Drives a parking screen built around a map, four text fields and three clickable views whose
 * clicks all go to ParkingFindListener, each with its own index. onCreate wires the views and asks
 * for the map, and onMapReady stores the map and turns on its controls once a location permission
 * is held. onResume walks a fixed order: permission, then GPS state, then handing a TypedDelegate
 * to ParkingHelper.runWhenReady. The static ParkingHelper.returnedFromSettings flag ties these
 * together: onCreate clears it, a cancelled settings result sets it, and while it is set onResume
 * does nothing. A share menu item sends shareLocation as plain text, and createMarkerIcon turns a
 * drawable resource into a marker icon.
 */
package com.live.streetview.map.parking;

import app.delegate.TypedDelegate;

import errors.MapException;

import common.Preconditions;

import wrapper.AdHelper;
import wrapper.BinderWrapper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.t_2;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.R;

import gps.ParkingHelper;

import androidx.appcompat.app.AppCompatActivity;

import descriptor.DescriptorFactory;
import descriptor.DescriptorFactoryImpl;
import descriptor.ParcelHelper;

import androidx.core.content.ContextCompat;

import app.parking.listeners.ParkingFindListener;

public class Activity_Parking_Find extends AppCompatActivity implements OnMapReadyCallback {

    public TextView addressText;
    public TextView noteText;
    public TextView parkingNameText;
    public TextView savedTimeText;
    public LinearLayout optionOneLayout;
    public LinearLayout optionTwoLayout;
    public ImageView mapIcon;
    public LatLng lastLocation;
    /**
     * Read by the share menu action; nothing in this class assigns it, so it must be set from
     * outside before sharing can produce any text.
     */
    public LatLng shareLocation;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public GoogleMap googleMap;


    public String pendingMessage = "";
    public LinearLayout buttonLayout;

    public ParkingHelper parkingHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_find);

        getSupportActionBar().setTitle(getResources().getString(R.string.find));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the static flag so that onResume on a newly created screen runs its permission
        // and GPS checks instead of returning early.
        ParkingHelper.returnedFromSettings = false;
        parkingHelper = new ParkingHelper(this);
        // The same preference file name is used by the save and menu screens, so values written
        // there are visible here.
        prefs = getApplicationContext().getSharedPreferences("MyParkingPref", Context.MODE_PRIVATE); // 0 - for private mode
        prefsEditor = prefs.edit();

        mapIcon = findViewById(R.id.map_icon);
        RelativeLayout mapLayout = findViewById(R.id.map_layout);
        addressText = findViewById(R.id.place_name);
        noteText = findViewById(R.id.place_address);
        parkingNameText = findViewById(R.id.duration_time);
        savedTimeText = findViewById(R.id.walking_distance);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapFragment1);

        // The map arrives asynchronously in onMapReady, so googleMap stays null until then.
        mapFragment.getMapAsync(this);
        optionOneLayout = findViewById(R.id.one_layout);
        optionTwoLayout = findViewById(R.id.two_layout);
        // All three views share one listener class; the int passed with this activity is what
        // tells the listener instances apart.
        optionOneLayout.setOnClickListener(new ParkingFindListener(this,0));
        optionTwoLayout.setOnClickListener(new ParkingFindListener(this,1));
        mapIcon.setOnClickListener(new ParkingFindListener(this,2));

        buttonLayout = findViewById(R.id.enable_gps_layout);
    }

    @Override
    public final void onMapReady(GoogleMap mapInstance) {
        googleMap = mapInstance;
        // Either fine or coarse location is enough; with neither granted, the map keeps its
        // default controls.
        if (ContextCompat.checkSelfPermission(
                getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);

        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.find_fragment_menu_parking, menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Home is routed through onBackPressed, so it takes the same path as a back press.
            onBackPressed();
            return true;
        } else if (id == R.id.action_share_parking) {

            // Any exception thrown in here, such as a null shareLocation or no app able to receive
            // the send intent, is caught and ignored, so the tap then does nothing visible.
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The text is the localized share prompt followed by a map query link ending in
                // latitude and longitude joined by a comma, for example 48.85,2.35.
                sendIntent.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.alert_share_parking) + "http://maps.google.com/maps?q=loc:"
                        + shareLocation.latitude + "," + shareLocation.longitude);

                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } catch (Exception e) {
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Renders the drawable into a bitmap and turns it into a marker icon through the descriptor factory binder.
    public static t_2 createMarkerIcon(Activity_Parking_Find activity_parking_find,  Context context,  int res) {
        Drawable drawable = context.getDrawable(res);

        // Bounds default to empty, so without this the draw call would paint nothing; setting them
        // to the intrinsic size makes the drawing fill the bitmap exactly.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // createBitmap throws for a width or height of zero or less, so a drawable with no
        // intrinsic size (reported as -1) fails here; ARGB_8888 keeps transparent pixels.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        Preconditions.checkNotNull(bitmap, "image must not be null");
        try {
            DescriptorFactory descriptorFactory = f_2.Y;
            Preconditions.checkNotNull(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            E5_2 factoryProxy = (DescriptorFactoryImpl) descriptorFactory;
            Parcel data = factoryProxy.G1();
            ParcelHelper.writeParcelable(data, bitmap);
            Parcel reply = factoryProxy.Q(data, 6);
            // The binder is read before the reply is recycled, because a recycled parcel must not
            // be read again.
            BinderWrapper iconWrapper = AdHelper.asInterface(reply.readStrongBinder());
            reply.recycle();
            return new t_2(iconWrapper);
        } catch (RemoteException e) {
            // The method declares no throws clause, so MapException must be unchecked, and callers
            // get it without having to catch it.
            throw new MapException(e);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grant array go to ParkingHelper, so this screen keeps no permission
        // state of its own.
        parkingHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled here; any other result is passed to the superclass only.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // user enabled GPS — onResume will re-check and proceed
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // With the flag set, the following onResume returns early, so the settings check
                // is not launched again right after the user declined it; in the shown code, only
                // onCreate clears the flag.
                ParkingHelper.returnedFromSettings = true;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // At most one branch runs per resume: a missing permission launches the request, GPS off
        // starts the settings check, and only when both pass is the delegate handed over.
        if (ParkingHelper.returnedFromSettings) return;
        if (!parkingHelper.hasPermission()) {
            ParkingHelper.launchRequest(this);
        } else if (!parkingHelper.isGpsEnabled()) {
            parkingHelper.checkLocationSettings(this);
        } else {
            parkingHelper.runWhenReady(new TypedDelegate(29, this));
        }
    }

}
