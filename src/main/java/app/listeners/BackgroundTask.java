/*
 * Runs one of six jobs on an AsyncTask worker thread, picked by kind, then applies the result on
 * the UI thread in the matching onPostExecute branch. Kinds 0 to 3 turn a location held by the
 * target screen into a one-line address and store it in a field of that screen. The post step
 * shows that address, and kind 2 can instead draw a saved parking spot with two markers, a rotated
 * camera and a curved line. Kind 4 reads the world-clock cities from a database, filling and
 * storing them first when none are stored, then binds them to a RecyclerView. Any other kind
 * builds a URL from fields of an x2.h target and loads it into that target's WebView. The two
 * halves share only kind, target and the fields written on the target, so each branch pair must
 * agree on the target's type.
 */
package app.listeners;

import C5.A_2;

import U2.B_2;

import Z0.I_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cities.City;
import app.cities.CityAdapter;
import app.cities.CityDatabaseHelper;
import app.delegate.DialogHelper;
import app.loader.CityListLoader;
import app.storage.CityDatabase;

import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.internal.ads.S4_2;
import com.google.android.gms.internal.ads.T4_2;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.R;
import com.live.streetview.map.compass.MainActivity_compass;
import com.live.streetview.map.parking.Activity_Parking_Find;
import com.live.streetview.map.parking.Activity_Parking_Save;
import com.live.streetview.map.worldclock.MainActivity_clock;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l4.u0_2;

import t.g0_2;

public final class BackgroundTask extends AsyncTask {
    /**
     * Chooses the branch in all three callbacks; 0 to 4 have their own branches and every other
     * value takes the default one.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type: LocationMapFragment for 0, MainActivity_compass for
     * 1, Activity_Parking_Find for 2, Activity_Parking_Save for 3, a WeakReference to
     * MainActivity_clock for 4, and x2.h otherwise; a mismatch throws ClassCastException when that
     * branch runs.
     */
    public final Object target;

    /**
     * The caller picks kind and target; for kind 4 the other constructor wraps the activity
     * itself.
     */
    public BackgroundTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        switch (kind) {
            case 0:
                Void[] voidsX = (Void[]) voids;
                LocationMapFragment fragment = (LocationMapFragment) target;
                try {
                    AppCompatActivity activity = fragment.getActivity();
                    Locale locale = Locale.getDefault();
                    Geocoder geocoder = new Geocoder(activity, locale);
                    LatLng latLng = fragment.currentLatLng;
                    // At most one result is asked for; the lookup can block, which is why it runs
                    // in doInBackground.
                    List address = geocoder.getFromLocation(latLng.X, latLng.Y, 1);
                    if (address != null && address.size() > 0) {
                        // Only the first line of the first address is kept, with a full stop
                        // added; if nothing is found or the lookup throws, statusMessage keeps its
                        // earlier text and onPostExecute shows that.
                        fragment.statusMessage = ((Address) address.get(0)).getAddressLine(0) + ".";
                    }
                } catch (Exception ignored) {
                }
                return null;
            case 1:
                Void[] voidsY = (Void[]) voids;
                MainActivity_compass activity = (MainActivity_compass) target;
                try {
                    Locale locale = Locale.getDefault();
                    Geocoder geocoder = new Geocoder(activity, locale);
                    LatLng loc = activity.currentLatLng;
                    // Same lookup as kind 0, written to the compass screen's statusMessage, which
                    // its post branch puts in addressText.
                    List address = geocoder.getFromLocation(loc.X, loc.Y, 1);
                    if (address != null && address.size() > 0) {
                        activity.statusMessage = ((Address) address.get(0)).getAddressLine(0) + ".";
                    }
                } catch (Exception ignored) {
                }
                return null;
            case 2:
                Locale locale2 = Locale.getDefault();
                Activity_Parking_Find activity2 = (Activity_Parking_Find) target;
                Geocoder geocoder2 = new Geocoder(activity2, locale2);
                try {
                    LatLng loc = activity2.lastLocation;
                    // A null first line leaves pendingMessage unchanged, and a failure prints its
                    // stack trace.
                    List address2 = geocoder2.getFromLocation(loc.X, loc.Y, 1);
                    if (address2 != null && address2.size() > 0) {
                        String addressLine = ((Address) address2.get(0)).getAddressLine(0);
                        if (addressLine != null) {
                            activity2.pendingMessage = addressLine + ".";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            case 3:
                Void[] voids2 = (Void[]) voids;
                Locale locale3 = Locale.getDefault();
                Activity_Parking_Save activity3 = (Activity_Parking_Save) target;
                Geocoder geocoder3 = new Geocoder(activity3, locale3);
                try {
                    LatLng loc = activity3.lastLocation;
                    List address3 = geocoder3.getFromLocation(loc.X, loc.Y, 1);
                    if (address3 != null && address3.size() > 0) {
                        String addressLine = ((Address) address3.get(0)).getAddressLine(0);
                        if (addressLine != null) {
                            // Same as kind 2, but it writes the save screen's pendingMessage.
                            activity3.pendingMessage = addressLine + ".";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            case 4:
                Void[] voids3 = (Void[]) voids;
                WeakReference weakReferenceCityAdapter = (WeakReference) target;
                MainActivity_clock mainActivityClock = (MainActivity_clock) weakReferenceCityAdapter.get();
                // A screen that is already collected gets no list; onPostExecute drops it too.
                if (mainActivityClock == null) {
                    return null;
                }
                Context applicationContext = mainActivityClock.getApplicationContext();
                CityDatabase cityDatabase = new CityDatabase(applicationContext);
                // Only an empty result starts the first-time fill below; later runs return the
                // stored rows as read.
                ArrayList arrayList = City.loadAll(cityDatabase, Boolean.FALSE);
                if (arrayList.isEmpty()) {
                    arrayList = new ArrayList();
                    // Sets a lax StrictMode policy on the current worker thread before the fill.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
                    // CityListLoader fills arrayList on its own thread, and join holds this thread
                    // until that thread ends, so the insert loop sees the loaded list; an
                    // interrupted wait prints its stack trace and the code goes on.
                    Thread thread = new Thread(new CityListLoader(arrayList, 12, cityDatabase));
                    thread.start();
                    try {
                        thread.join();
                    } catch (InterruptedException e6) {
                        e6.printStackTrace();
                    }
                    // One database and one transaction for all rows.
                    SQLiteDatabase db = new CityDatabaseHelper(applicationContext).getWritableDatabase();
                    db.beginTransaction();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        City city = (City) it.next();
                        CityDatabase database = city.database;
                        // Cities without a database reference are not inserted but still stay in
                        // the returned list.
                        if (database != null) {
                            // Every value is stored as text: timezone through Double.toString, so
                            // 5.5 becomes "5.5", and status as "true" or "false". Hashtable
                            // rejects null values, so a city with a null id, name or country code
                            // throws here.
                            Hashtable hashtable = new Hashtable();
                            hashtable.put("id", city.id);
                            hashtable.put("cityname", city.name);
                            hashtable.put("timezone", Double.toString(city.timezoneOffset));
                            hashtable.put("status", Boolean.toString(city.active.booleanValue()));
                            hashtable.put("counrtycode", city.countryCode);
                            SQLiteDatabase sQLiteDatabase = db;
                            ContentValues contentValues = new ContentValues();
                            Enumeration enumeration = hashtable.keys();
                            while (enumeration.hasMoreElements()) {
                                String key = (String) enumeration.nextElement();
                                contentValues.put(key, (String) hashtable.get(key));
                            }
                            // SQLiteDatabase.insert returns -1 for a row it cannot store rather
                            // than throwing, so one bad row does not stop the loop.
                            sQLiteDatabase.insert("MyList1", null, contentValues);
                        }
                    }
                    // The transaction is marked successful before it ends, so all rows commit
                    // together; ending without the mark would roll them back.
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    db.close();
                }
                // The stored or freshly loaded list becomes the argument of onPostExecute.
                return arrayList;
            default:
                Void[] objs = (Void[]) voids;
                x2.h webViewHost = (x2.h) target;
                try {
                    // Waits at most 1000 ms for Z's result and puts it in h0; on interruption,
                    // failure or timeout the exception goes to C2.m_2.j and h0 keeps its earlier
                    // value.
                    webViewHost.h0 = (S4_2) webViewHost.Z.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e3) {
                    C2.m_2.j("", e3);
                } catch (TimeoutException e4) {
                    C2.m_2.j("", e4);
                }
                Uri.Builder builder = new Uri.Builder();
                // appendEncodedPath adds the path from W7.d.s() as given, without escaping it
                // again.
                builder.scheme("https://").appendEncodedPath((String) W7.d.s());
                g0_2 queryInfo = webViewHost.e0;
                // Three parameters come from fields d, b and f of e0 under fixed names, then one
                // per entry of c, in the TreeMap's key order.
                builder.appendQueryParameter("query", (String) queryInfo.d);
                builder.appendQueryParameter("pubId", (String) queryInfo.b);
                builder.appendQueryParameter("mappver", (String) queryInfo.f);
                TreeMap treeMap = (TreeMap) queryInfo.c;
                for (String str : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(str, (String) treeMap.get(str));
                }
                Uri uri = builder.build();
                S4_2 signalData = webViewHost.h0;
                // The URI is passed through S4_2.d only when h0 was obtained; a T4_2 is handed to
                // C2.m_2.j and the unchanged URI is kept.
                if (signalData != null) {
                    try {
                        if (false) {
                            throw (T4_2) null;
                        }
                        Context context = webViewHost.d0;
                        uri = S4_2.d(uri, signalData.b.c(context));
                    } catch (T4_2 e) {
                        C2.m_2.j("Unable to process ad data", e);
                    }
                }
                String url = webViewHost.t();
                String encodedQuery = uri.getEncodedQuery();
                // t(), "#" and the encoded query are given to DialogHelper.concat, and the string
                // it returns is what onPostExecute loads.
                return DialogHelper.concat(url, "#", encodedQuery);
        }
    }

    @Override
    public final void onPostExecute(Object voids) {
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onPostExecute((Void) voids);
                LocationMapFragment fragment = (LocationMapFragment) target;
                // The controls are shown before the text, which may be an earlier message if the
                // lookup found nothing.
                if (fragment.controlsLayout.getVisibility() == View.GONE) {
                    fragment.controlsLayout.setVisibility(View.VISIBLE);
                }
                fragment.statusText.setText(fragment.statusMessage);
                return;
            case 1:
                super.onPostExecute((Void) voids);
                MainActivity_compass activity = (MainActivity_compass) target;
                if (activity.addressText.getVisibility() == View.GONE) {
                    activity.addressText.setVisibility(View.VISIBLE);
                }
                activity.addressText.setText(activity.statusMessage);
                return;
            case 2:
                super.onPostExecute((Void) voids);
                Activity_Parking_Find find = (Activity_Parking_Find) target;
                if (find.buttonLayout.getVisibility() == View.GONE) {
                    find.buttonLayout.setVisibility(View.VISIBLE);
                }
                // With p_parked true, the saved spot, note, name, time, markers, camera and line
                // are drawn and the block ends in a return; otherwise the code after it shows only
                // the current location.
                if (find.prefs.getBoolean("p_parked", false)) {
                    find.optionOneLayout.setVisibility(View.VISIBLE);
                    find.optionTwoLayout.setVisibility(View.VISIBLE);
                    // When p_parked is true, p_lat, p_lang, p_time, p_note and p_name must all be
                    // stored, since a null default makes parseDouble, parseLong or isEmpty throw.
                    double parsedLat = Double.parseDouble(find.prefs.getString("p_lat", null));
                    double parsedLang = Double.parseDouble(find.prefs.getString("p_lang", null));
                    find.shareLocation = new LatLng(parsedLat, parsedLang);
                    String pAddress = find.prefs.getString("p_address", null);
                    find.addressText.setText(pAddress);
                    // The note and name rows are set only for non-empty values, each prefixed by
                    // its label string; empty values leave those views as they were.
                    if (!find.prefs.getString("p_note", null).isEmpty()) {
                        if (find.noteText.getVisibility() == View.GONE) {
                            find.noteText.setVisibility(View.VISIBLE);
                        }
                        String resNote = find.getResources().getString(R.string.textView_note);
                        String pNote = find.prefs.getString("p_note", null);
                        find.noteText.setText(resNote + pNote);
                    }
                    if (!find.prefs.getString("p_name", null).isEmpty()) {
                        if (find.parkingNameText.getVisibility() == View.GONE) {
                            find.parkingNameText.setVisibility(View.VISIBLE);
                        }
                        String resParkingName = find.getResources().getString(R.string.textView_parking_name);
                        String pName = find.prefs.getString("p_name", null);
                        find.parkingNameText.setText(resParkingName + pName);
                    }
                    String timeStr = find.prefs.getString("p_time", null);
                    // DateFormat.format takes the Long as a Number, so p_time is read as
                    // milliseconds since the epoch and shown in the default time zone.
                    long timeLong = Long.parseLong(timeStr);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a");
                    String timeFormatted = simpleDateFormat.format(timeLong);
                    find.savedTimeText.setText(timeFormatted);
                    if (find.savedTimeText.getVisibility() == View.GONE) {
                        find.savedTimeText.setVisibility(View.VISIBLE);
                    }
                    // Clearing first removes earlier markers and lines before both markers are
                    // added again.
                    find.googleMap.clear();
                    GoogleMap googleMap = find.googleMap;
                    m3.d_2 markerOptions = new m3.d_2();
                    markerOptions.c(find.lastLocation);
                    markerOptions.g0 = false;
                    markerOptions.h0 = true;
                    markerOptions.Y = find.getResources().getString(R.string.my_location);
                    markerOptions.d0 = Activity_Parking_Find.createMarkerIcon(find, find.getApplicationContext(), R.drawable.currrent_mark);
                    googleMap.addMarker(markerOptions);
                    GoogleMap googleMap2 = find.googleMap;
                    m3.d_2 markerOptions2 = new m3.d_2();
                    markerOptions2.c(find.shareLocation);
                    markerOptions2.g0 = false;
                    markerOptions2.h0 = true;
                    markerOptions2.Y = find.getResources().getString(R.string.title_parked);
                    markerOptions2.d0 = Activity_Parking_Find.createMarkerIcon(find, find.getApplicationContext(), R.drawable.marker_parked);
                    googleMap2.addMarker(markerOptions2);
                    // This is a plain average of the coordinates, not a geodesic midpoint: (10,
                    // 20) and (12, 24) give (11, 22).
                    double halfLatDiff = (find.shareLocation.X + find.lastLocation.X) / 2.0;
                    double halfLngDiff = (find.shareLocation.Y + find.lastLocation.Y) / 2.0;
                    LatLng halfMidPoint = new LatLng(halfLatDiff, halfLngDiff);
                    // Bearing from the parked spot to the current location, used to rotate the camera.
                    LatLng shareLoc = find.shareLocation;
                    double shareLocLatDouble = Math.toRadians(shareLoc.X);
                    double shareLocLatDouble2 = Math.toRadians(find.lastLocation.X);
                    double locLatDiffDouble = Math.toRadians(find.lastLocation.Y - shareLoc.Y);
                    double sin2DLatDiffDouble = Math.sin(locLatDiffDouble);
                    double locLatDiff2 = Math.cos(shareLocLatDouble2) * sin2DLatDiffDouble;
                    double cos2LatDiff2 = Math.cos(shareLocLatDouble);
                    double sin2LatDiff2 = Math.sin(shareLocLatDouble2) * cos2LatDiff2;
                    double cos2LatDiffDouble = Math.sin(shareLocLatDouble);
                    double sin2LatDiff = Math.cos(shareLocLatDouble2) * cos2LatDiffDouble;
                    double v = sin2LatDiff2;
                    // The result is atan2(sinΔλ·cosφ2, cosφ1·sinφ2 − sinφ1·cosφ2·cosΔλ), with φ1
                    // from shareLocation and φ2 from lastLocation, so the angle lies in [-180,
                    // 180] degrees.
                    double degrees = Math.atan2(locLatDiff2, v - sin2LatDiff * Math.cos(locLatDiffDouble));
                    double headingDegrees = Math.toDegrees(degrees);
                    // The heading is brought into [0, 360) and subtracted from 360: 90 gives 270,
                    // -90 gives 90, and 0 gives 360, which is the same as 0.
                    double bearing = (360.0 - ((headingDegrees + 360.0) % 360.0));
                    // The camera is centred on the midpoint at zoom 14, with no tilt.
                    CameraPosition cameraPosition = new CameraPosition(halfMidPoint, 14.0f, 0.0f, (float) bearing);
                    GoogleMap googleMap3 = find.googleMap;
                    a3.a_2 cameraUpdate;
                    // The update for cameraPosition is built through u0_2.X and then applied
                    // through the map's delegate; a RemoteException from either step is rethrown
                    // wrapped in A_2.
                    try {
                        E5_2 factoryDelegate;
                        factoryDelegate = u0_2.X;

                        B_2.k(factoryDelegate, "CameraUpdateFactory is not initialized");
                        Parcel parcel = factoryDelegate.G1();
                        h3.f_2.a(parcel, cameraPosition);
                        Parcel parcel2 = factoryDelegate.Q(parcel, 7);
                        IBinder binder = parcel2.readStrongBinder();
                        cameraUpdate = a3.b_2.x2(binder);
                        parcel2.recycle();
                    } catch (RemoteException e4) {
                        throw new A_2(e4);
                    }
                    B_2.j(cameraUpdate);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        E5_2 mapDelegate = (l3.e) googleMap3.delegate;
                        Parcel parcel = mapDelegate.G1();
                        h3.f_2.b(parcel, cameraUpdate);
                        mapDelegate.b3(parcel, 5);
                    } catch (RemoteException e2) {
                        throw new A_2(e2);
                    }
                    LatLng parked = find.shareLocation;
                    LatLng current = find.lastLocation;

                    // Haversine distance in meters between the parked spot and the current location.
                    double shareLatTemp2;
                    double lat1 = Math.toRadians(parked.X);
                    double lng1 = Math.toRadians(parked.Y);
                    double lat2 = Math.toRadians(current.X);
                    double lng1Value = lng1;
                    double lng2 = Math.toRadians(current.Y);
                    lng2 = lng1Value - lng2;
                    shareLatTemp2 = Math.sin((lat1 - lat2) * 0.5);
                    double shareLatTemp3 = shareLatTemp2 * shareLatTemp2;
                    shareLatTemp2 = Math.sin(lng2 * 0.5);
                    double shareLatTemp4 = shareLatTemp2 * shareLatTemp2;
                    double shareLatTemp5 = Math.cos(lat1);
                    double shareLatTemp6 = Math.cos(lat2);
                    // For points 0.01° of latitude apart on one meridian, halfAngle is about
                    // 8.73e-5 rad, so distanceMeters comes to about 1112 m.
                    double haversine = shareLatTemp3 + (shareLatTemp6 * (shareLatTemp5 * shareLatTemp4));
                    double halfAngle = Math.asin(Math.sqrt(haversine));
                    double distanceMeters = 2.0 * halfAngle * 6371009.0;
                    shareLatTemp3 = e5.c_2.a(parked, current);
                    LatLng point = e5.c_2.b(parked, distanceMeters * 0.5, shareLatTemp3);
                    // Both radii scale with half the distance over 0.2: at 1000 m apart,
                    // radiusMeters is 2525 and probabilityRadiusMeters is 2475. The arc points lie
                    // 2525 m from centerPoint, which lies 2475 m from point.
                    double radiusMeters = 1.01 * distanceMeters * 0.5 / 0.2;
                    double probabilityRadiusMeters = 0.99 * distanceMeters * 0.5 / 0.2;
                    LatLng centerPoint = e5.c_2.b(point, probabilityRadiusMeters, 90.0 + shareLatTemp3);
                    // Curved line of 100 points drawn between both locations.
                    m3.f_2 polylineOptions = new m3.f_2();
                    LatLng arcCenter = centerPoint;
                    double startHeading = e5.c_2.a(arcCenter, parked);
                    double endHeading = e5.c_2.a(arcCenter, current);
                    // The step is one hundredth of the heading span, but i stops at 99. The last
                    // point is therefore one step short of endHeading. The span takes the short
                    // way round, within [-180, 180).
                    double headingStep = ((endHeading - startHeading + 540.0) % 360.0 - 180.0) / 100;
                    for (int i = 0; i < 100; i++) {
                        // With startHeading 350 and endHeading 10 the span is (10 − 350 + 540) %
                        // 360 − 180 = 20, so headingStep is 0.2 and the headings run from 350 to
                        // 369.8.
                        double heading = (i * headingStep) + startHeading;
                        LatLng arcPoint = e5.c_2.b(centerPoint, radiusMeters, heading);
                        List points = polylineOptions.X;
                        B_2.k(points, "point must not be null.");
                        points.add(arcPoint);
                    }
                    googleMap3 = find.googleMap;
                    polylineOptions.Y = 10.0F;
                    polylineOptions.Z = Color.BLACK;
                    polylineOptions.f0 = false;
                    try {
                        Parcel parcel = ((l3.e) googleMap3.delegate).G1();
                        h3.f_2.a(parcel, polylineOptions);
                        Parcel parcel3 = ((l3.e) googleMap3.delegate).Q(parcel, 9);
                        IBinder iBinder = parcel3.readStrongBinder();
                        int delegateTag = h3.d_2.Y;
                        h3.e polyline2;
                        // A null binder leaves polyline2 null; otherwise a local h3.e is used as
                        // is and any other binder is wrapped in h3.c_2.
                        if (iBinder == null) {
                            polyline2 = null;
                        } else {
                            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                            if (iInterface instanceof h3.e) {
                                polyline2 = (h3.e) iInterface;
                            } else {
                                polyline2 = new h3.c_2(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 5);
                            }
                        }
                        h3.e polyline = polyline2;
                        parcel3.recycle();
                        polyline2 = polyline;
                        B_2.j(polyline2);
                        // Returning here skips the not-parked layout below.
                        return;
                    } catch (RemoteException e1) {
                        throw new A_2(e1);
                    }
                }
                // Not parked: the saved time, note and option rows are hidden, pendingMessage is
                // shown, and a single marker is placed at lastLocation with no line.
                if (find.savedTimeText.getVisibility() == View.VISIBLE) {
                    find.savedTimeText.setVisibility(View.GONE);
                }
                if (find.noteText.getVisibility() == View.VISIBLE) {
                    find.noteText.setVisibility(View.GONE);
                }
                find.optionOneLayout.setVisibility(View.GONE);
                find.optionTwoLayout.setVisibility(View.GONE);
                find.addressText.setText(find.pendingMessage);
                find.googleMap.clear();
                GoogleMap googleMap4 = find.googleMap;
                m3.d_2 markerOptions3 = new m3.d_2();
                markerOptions3.c(find.lastLocation);
                markerOptions3.g0 = false;
                markerOptions3.h0 = true;
                markerOptions3.Y = find.getResources().getString(R.string.my_location);
                googleMap4.addMarker(markerOptions3);
                find.googleMap.moveCamera(u0_2.k(find.lastLocation, 16.0f));
                return;
            case 3:
                super.onPostExecute((Void) voids);
                Activity_Parking_Save save = (Activity_Parking_Save) target;
                // The save controls are shown, then pendingMessage and one marker at lastLocation;
                // if no address was found, pendingMessage keeps its earlier value.
                if (save.saveOptionLayout.getVisibility() == View.GONE) {
                    save.saveOptionLayout.setVisibility(View.VISIBLE);
                }
                if (save.clearLayout.getVisibility() == View.GONE) {
                    save.clearLayout.setVisibility(View.VISIBLE);
                }
                save.addressText.setText(save.pendingMessage);
                save.googleMap.clear();
                GoogleMap googleMap5 = save.googleMap;
                m3.d_2 markerOptions4 = new m3.d_2();
                markerOptions4.c(save.lastLocation);
                markerOptions4.g0 = false;
                markerOptions4.h0 = true;
                markerOptions4.Y = save.getResources().getString(R.string.my_location);
                googleMap5.addMarker(markerOptions4);
                save.googleMap.moveCamera(u0_2.k(save.lastLocation, 16.0f));
                return;
            case 4:
                ArrayList<City> arrayCities = (ArrayList<City>) voids;
                WeakReference weakMain = (WeakReference) target;
                MainActivity_clock activityClock = (MainActivity_clock) weakMain.get();
                // A collected or finishing activity gets nothing, so no views of a closing screen
                // are touched.
                if (activityClock == null || activityClock.isFinishing()) {
                    return;
                }
                RecyclerView recyclerView = activityClock.findViewById(R.id.recyview_newcity);
                recyclerView.setHasFixedSize(true);
                Context applicationContext = activityClock.getApplicationContext();
                I_2 layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                CityAdapter adapter = new CityAdapter(arrayCities);
                recyclerView.g(new Z0.j_2(recyclerView.getContext(), layoutManager.o), -1);
                // The search field's SearchTextWatcher is built with this same adapter.
                recyclerView.setAdapter(adapter);
                ((EditText) activityClock.findViewById(R.id.editText_search)).addTextChangedListener(new SearchTextWatcher(2, adapter));
                return;
            default:
                String url = (String) voids;
                x2.h webViewHost = (x2.h) this.target;
                WebView webView = webViewHost.f0;
                // The page loads only when the host's WebView f0 exists and doInBackground
                // produced a URL.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPreExecute() {
        // Every kind only calls AsyncTask's own onPreExecute, which does nothing by default.
        switch (kind) {
            case 0:
                super.onPreExecute();
                return;
            case 1:
                super.onPreExecute();
                return;
            case 2:
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
        }
    }

    /**
     * Holding the activity through a WeakReference lets a closed clock screen be collected while
     * the task runs; both callbacks check for a cleared reference.
     */
    public BackgroundTask(MainActivity_clock activity) {
        super();
        kind = 4;
        target = new WeakReference(activity);
    }
}
