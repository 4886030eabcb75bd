/*
 * Opens a street view at a fixed coordinate chosen by the item index, by passing a hard-coded
 * latitude and longitude to the static Activity_Famous_Places_new.openStreetView. The coordinates
 * live only in this switch, so adding or reordering places means editing these cases to keep index
 * and coordinate in step with the views. Indexes 0 to 18 each have their own pair, and every other
 * index uses the default pair.
 */
package app.listeners;

import android.view.View;

import com.live.streetview.map.Activity_Famous_Places_new;

/**
 * Both fields are final and set once, so each instance stands for exactly one place.
 */
public final class PlaceLocationListener implements View.OnClickListener {
    public final int index;
    public final Activity_Famous_Places_new activity;

    public PlaceLocationListener(Activity_Famous_Places_new activity_Famous_Places_new, int index) {
        this.index = index;
        this.activity = activity_Famous_Places_new;
    }

    @Override
    public final void onClick(View view) {
        Activity_Famous_Places_new famous_Places_new = this.activity;
        // Arguments go latitude first, then longitude, in decimal degrees; for example, index 5
        // calls openStreetView with -22.9518947 and -43.2101965.
        switch (this.index) {
            case 0:
                // The activity is passed explicitly because openStreetView is static and called on
                // the class, not on the instance.
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 13.4125224d, 103.8655638d);
                return;
            case 1:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 37.8192768d, -122.4784095d);
                return;
            case 2:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, -33.8561381d, 151.2153026d);
                return;
            case 3:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 51.5008465d, -0.120801d);
                return;
            case 4:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 41.4029949d, 2.1739105d);
                return;
            case 5:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, -22.9518947d, -43.2101965d);
                return;
            case 6:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 30.3284544d, 35.4443622d);
                return;
            case 7:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 25.1959066d, 55.2751236d);
                return;
            case 8:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 51.1788944d, -1.8259193d);
                return;
            case 9:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 35.3603855d, 138.7276287d);
                return;
            case 10:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 21.1734295d, 94.8603516d);
                return;
            case 11:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 36.4165573d, 25.4321373d);
                return;
            case 12:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 40.6888515d, -74.0439119d);
                return;
            case 13:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 27.1742225d, 78.0419967d);
                return;
            case 14:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 41.8892993d, 12.493055d);
                return;
            case 15:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 48.8572608d, 2.296069d);
                return;
            case 16:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 29.9777528d, 31.1328303d);
                return;
            case 17:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 40.440017d, 116.5604869d);
                return;
            case 18:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, -13.1632443d, -72.5452982d);
                return;
            // Reached by index 19 and by any out-of-range value such as -1 or 25, which all open
            // this last pair instead of raising an error.
            default:
                Activity_Famous_Places_new.openStreetView(famous_Places_new, 43.7230619d, 10.3964096d);
                return;
        }
    }
}
