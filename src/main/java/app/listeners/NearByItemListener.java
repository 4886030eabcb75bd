/*
 * Turns a tap on a nearby-category item into a call to DialogHelper.showCategoryDialog, choosing
 * the category string resource from the index fixed at construction. The index is the listener's
 * only per-item state, and the activity reference serves as both the dialog host and the third
 * argument. The mapping is positional: index 0 to 20 must line up with the item the user tapped
 * for the right category to open, and any other value falls through to the last category.
 */
package app.listeners;

import android.view.View;

import app.delegate.DialogHelper;

import com.live.streetview.map.Activity_NearBy;
import com.live.streetview.map.R;

/**
 * Holds no mutable state; both fields are set once in the constructor, so a given instance always
 * opens the same category.
 */
public final class NearByItemListener implements View.OnClickListener {
    public final int index;
    public final Activity_NearBy activity;

    public NearByItemListener(Activity_NearBy activity_NearBy, int index) {
        this.index = index;
        this.activity = activity_NearBy;
    }

    @Override
    public final void onClick(View view) {
        Activity_NearBy activity_NearBy = this.activity;
        // Index 0 selects R.string.school and index 20 selects R.string.bus_station; for example,
        // index 13 leads to showCategoryDialog(activity, R.string.bank, activity).
        switch (this.index) {
            case 0:
                // The activity goes in as both the first and the third argument; only the middle
                // resource id differs from case to case.
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.school, activity_NearBy);
                return;
            case 1:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.gym, activity_NearBy);
                return;
            case 2:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.coaching, activity_NearBy);
                return;
            case 3:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.college, activity_NearBy);
                return;
            case 4:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.shopping_mall, activity_NearBy);
                return;
            case 5:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.super_market, activity_NearBy);
                return;
            case 6:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.book_store, activity_NearBy);
                return;
            case 7:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.jewellery_shop, activity_NearBy);
                return;
            case 8:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.cafe, activity_NearBy);
                return;
            case 9:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.bakery, activity_NearBy);
                return;
            case 10:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.library, activity_NearBy);
                return;
            case 11:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.park, activity_NearBy);
                return;
            case 12:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.hospital, activity_NearBy);
                return;
            case 13:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.bank, activity_NearBy);
                return;
            case 14:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.parking, activity_NearBy);
                return;
            case 15:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.restaurant, activity_NearBy);
                return;
            case 16:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.police_station, activity_NearBy);
                return;
            case 17:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.cinema_hall, activity_NearBy);
                return;
            case 18:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.car_repair, activity_NearBy);
                return;
            case 19:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.car_dealer, activity_NearBy);
                return;
            case 20:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.bus_station, activity_NearBy);
                return;
            // The default covers every index outside 0 to 20, including negative values and 21, so
            // a miscounted index opens the ATM category instead of failing.
            default:
                DialogHelper.showCategoryDialog(activity_NearBy, R.string.atm, activity_NearBy);
                return;
        }
    }
}
