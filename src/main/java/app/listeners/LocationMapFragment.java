/*
 * A fragment that shows a Google map and fetches the device's current location once. onCreateView
 * styles the window, inflates the layout, wires the back button and four map buttons to
 * PlaceActionClickListener action codes, and requests the map asynchronously. onMapReady enables
 * the location layer when permission exists. Each onResume calls requestLocationAccess. Without
 * fine-location permission it either shows a snackbar (when a rationale is due) or requests
 * permission. With permission, it asks the network provider, or else GPS, for one update behind a
 * progress dialog, or offers a dialog when neither provider is enabled.
 */
package app.listeners;

import C5.A_2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.live.streetview.map.R;

import app.receiver.ActionClickListener;
import app.receiver.CancelClickListener;

public class LocationMapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Both permissions are requested together, with request code 0.
     */
    public static final String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * One listener instance bound to this fragment receives every single-update request made by
     * requestLocationAccess.
     */
    public final LocationUpdateListener locationListener = new LocationUpdateListener(this);
    public ImageView mapTypeButton;
    public GoogleMap googleMap;
    public ImageView copyAddressButton;
    public LatLng currentLatLng;
    public LinearLayout controlsLayout;
    public LocationManager locationManager;
    public ImageView shareButton;
    public ProgressDialog progressDialog;
    public ImageView directionsButton;
    public TextView statusText;
    public String statusMessage = "";
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On API 23 and later, clears all system UI visibility flags on the decor view before the
        // status bar is recolored.
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
        }
        Window window = getActivity().getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.app_color));
        // attachToRoot is false because the fragment returns the view, and the container attaches
        // it.
        rootView = inflater.inflate(R.layout.getlocation, container, false);
        getActivity().getSupportActionBar().show();
        getActivity().setTitle(getResources().getString(R.string.current_location));
        d3.e.f0 = false;
        androidx.appcompat.app.AppCompatActivity activity = getActivity();
        int staticValue = j3.c_2.a;
        new g3.a_2(activity, null, g3.a_2.i0, S2.b_2.a, S2.e.b);
        // Set here, before onResume runs requestLocationAccess, which reads it without a null
        // check.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        statusText = rootView.findViewById(R.id.statusText);
        controlsLayout = rootView.findViewById(R.id.control);
        copyAddressButton = rootView.findViewById(R.id.gps_button);
        shareButton = rootView.findViewById(R.id.network_button);
        directionsButton = rootView.findViewById(R.id.sat_button);
        mapTypeButton = rootView.findViewById(R.id.curlocation_button);
        ((ImageView) rootView.findViewById(R.id.btnBack)).setOnClickListener(new PlaceActionClickListener(this, 0));
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // The integer passed to PlaceActionClickListener picks the action: 0 my-location layer,
        // 1 copy address, 2 share, 3 directions, 4 map type.
        copyAddressButton.setOnClickListener(new PlaceActionClickListener(this, 1));
        shareButton.setOnClickListener(new PlaceActionClickListener(this, 2));
        directionsButton.setOnClickListener(new PlaceActionClickListener(this, 3));
        mapTypeButton.setOnClickListener(new PlaceActionClickListener(this, 4));
        // Enables the options menu for this fragment
        if (!mHasMenu) {
            mHasMenu = true;
            // The menu is rebuilt right away only when the fragment is added and visible.
            if (isAdded() && !isHidden()) {
                mHost.mActivity.invalidateOptionsMenu();
            }
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        // Sets the flag that super.onResume() would set. Without it, the fragment lifecycle check
        // throws because the super call appears missing.
        mCalled = true;
        try {
            // Any exception is swallowed, including the IllegalArgumentException from the snackbar
            // parent search, so resuming never crashes on a location setup failure.
            requestLocationAccess();
        } catch (Exception ignore) {
        }
    }

    /**
     * Only fine-location permission is checked here, while onMapReady accepts either fine or
     * coarse.
     */
    public final void requestLocationAccess() {
        if (ActivityCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // True when the user denied the permission before without blocking further prompts.
            // That case takes the snackbar path, and every path through its synchronized block
            // returns, so requestPermissions below is not reached.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
                // Builds and shows a snackbar explaining why the location permission is needed
                View view = getActivity().findViewById(android.R.id.content);
                String message = getResources().getString(R.string.location_snackbar);
                int[] styleAttrs = Q3.i_2.B;
                ViewGroup parentGroup = null;
                // Climbs from the content view toward the root and stops at the first
                // CoordinatorLayout or at the FrameLayout whose id is android.R.id.content. Other
                // FrameLayouts passed on the way are kept as a fallback. When the content view is
                // such a FrameLayout, it is chosen on the first pass.
                do {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                } while (view != null);
                // Only possible when no CoordinatorLayout or FrameLayout exists on the path.
                // onResume catches the exception.
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = parentGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray array = context.obtainStyledAttributes(Q3.i_2.B);
                int buttonStyle = array.getResourceId(0, -1);
                int textStyle = array.getResourceId(1, -1);
                array.recycle();
                // The mtrl layout is used only when both styled attributes resolve to real
                // resources; if either is -1, the design layout is used.
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1
                        && textStyle != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup, false);
                Q3.i_2 snackbar = new Q3.i_2(context, parentGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
                PlaceActionClickListener actionListener = new PlaceActionClickListener(this, 5);
                CharSequence actionText = context.getText(android.R.string.ok);
                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                // With a non-empty OK label, the action button is shown and snackbar.A becomes
                // true, which feeds the duration flags below.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.A = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new Q3.h(snackbar, 0, actionListener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.A = false;
                }
                w1.g_2 manager = w1.g_2.c();
                int sdkInt = Build.VERSION.SDK_INT;
                AccessibilityManager accessibilityManager = snackbar.z;
                int duration;
                // Example: on API 29 or later with an action, F3.a_2.b gets flags 3|4 = 7. Below
                // API 29, an action with touch exploration on gives -2, and any other case gives
                // 0.
                if (sdkInt >= 29) {
                    duration = F3.a_2.b(accessibilityManager, 3 | (snackbar.A ? 4 : 0));
                } else if (snackbar.A && accessibilityManager.isTouchExplorationEnabled()) {
                    duration = -2;
                } else {
                    duration = 0;
                }
                Q3.d_2 callback = snackbar.s;
                Object lock = manager.Y;
                synchronized (lock) {
                    // If this snackbar is already current, only its duration is updated, its
                    // pending timeout is removed and it is rescheduled.
                    if (manager.g(callback)) {
                        Q3.k_2 shown = (Q3.k_2) manager.d0;
                        shown.b = duration;
                        ((Handler) manager.Z).removeCallbacksAndMessages(shown);
                        manager.p((Q3.k_2) manager.d0);
                        return;
                    }
                    Q3.k_2 next = (Q3.k_2) manager.e0;
                    // An existing queued entry for the same callback is reused; otherwise a new
                    // entry replaces whatever was queued.
                    if (next != null && next.a.get() == callback) {
                        ((Q3.k_2) manager.e0).b = duration;
                    } else {
                        manager.e0 = new Q3.k_2(duration, callback);
                    }
                    Q3.k_2 current = (Q3.k_2) manager.d0;
                    // When a current entry exists and manager.b(current, 4) returns true, the new
                    // entry stays queued and the method returns. Otherwise the current slot is
                    // cleared and r() shows the next entry.
                    if (current != null && manager.b(current, 4)) {
                        return;
                    }
                    manager.d0 = null;
                    manager.r();
                    return;
                }
            }
            // The system permission prompt runs for both permissions. This fragment does not fetch
            // a location again until the next onResume.
            ActivityCompat.requestPermissions(getActivity(), locationPermissions, 0);
            return;
        }
        boolean gpsProviderEnabled;
        // A provider counts as usable only when the device lists it and it is enabled.
        if (locationManager.getAllProviders().contains("gps") && locationManager.isProviderEnabled("gps")) {
            gpsProviderEnabled = true;
        } else {
            gpsProviderEnabled = false;
        }
        boolean networkProviderEnabled;
        if (locationManager.getAllProviders().contains("network") && locationManager.isProviderEnabled("network")) {
            networkProviderEnabled = true;
        } else {
            networkProviderEnabled = false;
        }
        // setCancelable(false) stops the back key and outside taps from closing the progress
        // dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.getting_location));
        progressDialog.setProgressStyle(0);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // Network is preferred: GPS is used only when the network provider is not usable.
        if (networkProviderEnabled) {
            try {
                if (ActivityCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    Looper loop = Looper.myLooper();
                    // The single update is delivered through locationListener on this thread's
                    // Looper. LocationFallbackTask code 0, posted with zero delay, runs after the
                    // current message finishes.
                    locationManager.requestSingleUpdate("network", locationListener, loop);
                    new Handler(loop).postDelayed(new LocationFallbackTask(this, 0), 0L);
                }
            } catch (Exception ignore) {
            }
            progressDialog.show();
        } else if (gpsProviderEnabled) {
            // The GPS request has no try block, so its exceptions propagate up to onResume's catch
            // before the progress dialog is shown.
            if (ActivityCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                Looper loop2 = Looper.myLooper();
                locationManager.requestSingleUpdate("gps", locationListener, loop2);
                new Handler(loop2).postDelayed(new LocationFallbackTask(this, 1), 0L);
            }
            progressDialog.show();
        } else {
            // With neither provider usable, an alert offers a choice. Yes runs ActionClickListener
            // code 3 with this fragment, and No runs CancelClickListener code 2.
            dialog.AlertDialogBuilder builder = new dialog.AlertDialogBuilder(getActivity());
            base.AlertParams params = builder.params;
            params.title = params.context.getText(R.string.gps_not_found_title);
            Context paramsContext = params.context;
            params.message = paramsContext.getText(R.string.gps_not_found_message);
            ActionClickListener positiveListener = new ActionClickListener(3, this);
            params.positiveButtonText = paramsContext.getText(R.string.yes);
            params.positiveButtonListener = positiveListener;
            CancelClickListener negativeListener = new CancelClickListener(2);
            params.negativeButtonText = paramsContext.getText(R.string.no);
            params.negativeButtonListener = negativeListener;
            builder.create().show();
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        this.googleMap = map;
        // Either location permission is enough to turn on the map's location features.
        if (ActivityCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            GoogleMap currentMap = this.googleMap;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                E5_2 delegate = (l3.e) currentMap.delegate;
                Parcel parcel = delegate.G1();
                int staticValue = h3.f_2.a;
                parcel.writeInt(1);
                delegate.b3(parcel, 22);
            } catch (RemoteException e) {
                // A RemoteException from the map delegate is rethrown as the unchecked A_2 rather
                // than handled.
                throw new A_2(e);
            }
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.googleMap.getUiSettings().setZoomControlsEnabled(true);
            // setMyLocationEnabled throws SecurityException without a location permission, which
            // the check above rules out.
            this.googleMap.setMyLocationEnabled(true);
        }
    }
}
