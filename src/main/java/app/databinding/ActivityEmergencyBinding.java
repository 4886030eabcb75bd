/*
 * Holds the emergency screen's views under role names; getRoot returns the RelativeLayout that was
 * passed in. The constructor takes views in its own order, named after their layout ids, and pairs
 * each with a field whose name can differ, so when adding or moving a view, keep the parameter and
 * its assignment matched by hand; nothing checks the pairing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_emergency (also called EmergencyBinding). */
public final class ActivityEmergencyBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /** btn_get_location: asks for permission / GPS (EmergencyClickListener 0). */
    public final Button getLocationButton;
    /**
     * Filled from the nativeAd view.
     */
    public final FrameLayout adContainer;
    /** share: shares the location (EmergencyClickListener 1). */
    public final ImageView shareButton;
    /** sos_emergencyLayout, sos_policeLayout, sos_firebrigadeLayout, sos_ambulanceLayout: dial (2..5). */
    public final LinearLayout emergencyButton;
    public final LinearLayout policeButton;
    public final LinearLayout fireButton;
    public final LinearLayout ambulanceButton;
    /**
     * Filled from sosEmergencyGeoAddress.
     */
    public final LinearLayout locationLayout;
    /**
     * Filled from layoutPermission.
     */
    public final LinearLayout permissionLayout;
    /**
     * NumberEditClickListener copies this and the other three number texts into its dialog, and
     * sets all four again from preferences after a save.
     */
    public final TextView ambulanceNumberText;
    /** tvLatLong: the "edit numbers" control. */
    public final TextView editButton;
    /**
     * Filled from tvLocation.
     */
    public final TextView addressText;
    public final TextView policeNumberText;
    public final TextView emergencyNumberText;
    /**
     * Filled from tvTechnical.
     */
    public final TextView fireNumberText;

    public ActivityEmergencyBinding(RelativeLayout rootView, Button btnGetLocation, FrameLayout nativeAd, ImageView share,
                                    LinearLayout sosAmbulanceLayout, LinearLayout sosEmergencyGeoAddress,
                                    LinearLayout sosEmergencyLayout, LinearLayout sosFirebrigadeLayout,
                                    LinearLayout sosPoliceLayout, LinearLayout layoutPermission, TextView tvAmbulance,
                                    TextView tvLatLong, TextView tvLocation, TextView tvPolice, TextView tvSOSEmergency,
                                    TextView tvTechnical) {
        this.rootView = rootView;
        this.getLocationButton = btnGetLocation;
        this.adContainer = nativeAd;
        this.shareButton = share;
        // The assignments follow the parameter list, not the field order; ambulanceButton comes
        // from the first of the five layouts.
        this.ambulanceButton = sosAmbulanceLayout;
        this.locationLayout = sosEmergencyGeoAddress;
        this.emergencyButton = sosEmergencyLayout;
        this.fireButton = sosFirebrigadeLayout;
        this.policeButton = sosPoliceLayout;
        this.permissionLayout = layoutPermission;
        this.ambulanceNumberText = tvAmbulance;
        this.editButton = tvLatLong;
        this.addressText = tvLocation;
        this.policeNumberText = tvPolice;
        this.emergencyNumberText = tvSOSEmergency;
        this.fireNumberText = tvTechnical;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
