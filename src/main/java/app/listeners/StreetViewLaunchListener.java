/*
 * Opens street view in the Maps app (package com.google.android.apps.maps) at one of the
 * coordinates stored in Activity_Famous_Places.locations, choosing the list entry from the index
 * this listener was built with. Each click builds a VIEW intent with a
 * google.streetview:cbll=lat,lng URI, restricts it to that package and starts it from the
 * activity. The index and the list position are not equal: indexes 0 and 1 read entries 8 and 9,
 * indexes 2 to 8 read entries 0 to 6, and every other index reads entry 7. Failures, including a
 * list that is too short, end in the map_not_found toast instead of a crash.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.live.streetview.map.Activity_Famous_Places;
import com.live.streetview.map.R;

/**
 * The location list is read at click time, not in the constructor, so it must be filled before the
 * user taps but may still change after the listener is attached.
 */
public final class StreetViewLaunchListener implements View.OnClickListener {
    public final int index;
    public final Activity_Famous_Places place;

    public StreetViewLaunchListener(Activity_Famous_Places famous_Places, int index) {
        this.index = index;
        this.place = famous_Places;
    }

    @Override
    public final void onClick(View view) {
        Activity_Famous_Places famous_Places = this.place;
        // For example, index 4 reads locations.get(2) and builds google.streetview:cbll= followed
        // by that entry's latitude, a comma and its longitude, each printed with Java's default
        // double formatting.
        switch (this.index) {
            case 0:
                try {
                    // Index 0 needs at least nine entries in the list; with fewer, get(8) throws
                    // and the catch below shows the toast.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(8).latitude + "," + famous_Places.locations.get(8).longitude));
                    // setPackage limits resolution to the Maps package, so if that app is absent,
                    // startActivity throws ActivityNotFoundException instead of offering another
                    // handler.
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // Every failure in the try lands here,
                    // whether the Maps app is missing or the list entry is missing.
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                try {
                    // Index 1 reads entry 9, the highest position any case uses, so the list needs
                    // at least ten entries for every index to work.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(9).latitude + "," + famous_Places.locations.get(9).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                try {
                    // From index 2 onward, the list position is the index minus two, ending with
                    // index 8 reading entry 6.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(0).latitude + "," + famous_Places.locations.get(0).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 3:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(1).latitude + "," + famous_Places.locations.get(1).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 4:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(2).latitude + "," + famous_Places.locations.get(2).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 5:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(3).latitude + "," + famous_Places.locations.get(3).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 6:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(4).latitude + "," + famous_Places.locations.get(4).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 7:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(5).latitude + "," + famous_Places.locations.get(5).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 8:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(6).latitude + "," + famous_Places.locations.get(6).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            // Any index of 9 or more, or any negative index, lands here and reads entry 7, so
            // entry 7 doubles as the fallback place.
            default:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + famous_Places.locations.get(7).latitude + "," + famous_Places.locations.get(7).longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    famous_Places.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // As in the other cases, the text comes from the activity's resources and the
                    // toast uses the application context, so it does not depend on the clicked
                    // view.
                    Toast.makeText(famous_Places.getApplicationContext(), famous_Places.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
