/*
 * Builds the home screen. It styles the status bar, inflates the layout, attaches a banner ad
 * view, fills an image carousel and wires every card, the search box and the drawer icon to
 * listener objects that call back into it. Searching is the main flow: typed or spoken text goes
 * through searchPlace, which geocodes it, stores the first hit in the static searchResult and
 * opens Activity_Street_View. clearSearch and the text watcher keep the suggestion list and clear
 * button in step with the text. The ad view follows the fragment's pause, resume and destroy
 * callbacks.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.hooks.GlobalLayoutDispatcher;

import callbacks.CarouselCallback;

import carousel.SlideItem;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.Activity_Street_View;
import com.live.streetview.map.R;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import androidx.appcompat.app.AppCompatActivity;

public class MapHomeFragment extends androidx.fragment.app.Fragment {

    public View rootView;
    public boolean adShown = false;
    public AdManagerAdView adView;
    public FrameLayout adContainer;
    /**
     * Static, so it outlives this fragment; reset to null in each onCreateView and set only after
     * a successful geocode, just before the street view screen starts.
     */
    public static LatLng searchResult;
    public ImageView micButton;
    public LinearLayout parkingCard, streetViewCard, worldClockCard, famousPlacesCard,
            nearbyCard, timestampCard, emergencyCard, weatherCard,
            compassCard;

    public RecyclerView suggestionList;
    public ImageView clearButton;
    public EditText searchInput;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dark status-bar icons are requested only on API 23 and up, where the light status bar
        // flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Window window = getActivity().getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor below has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimaryDark));

        rootView = inflater.inflate(R.layout.fragment_map_home, container, false);

        // Pan mode shifts the window so the focused search field stays above the keyboard instead
        // of the layout being resized.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        getActivity().getSupportActionBar().hide();

        adContainer = rootView.findViewById(R.id.adContainer);
        adView = new AdManagerAdView(getActivity());

        adContainer.addView(adView);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(4, this));

        // The stored value defaults to "1" when absent.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String remoteConfig = sharedPreferences.getString("avoid_policy_repeating_inter", "1");
        remoteConfig.equals("0");

        // Cleared on every view creation, so it holds a value only after a search succeeds from
        // this view.
        searchResult = null;

        // Toggle the navigation drawer
        rootView.findViewById(R.id.menu_icon).setOnClickListener(new MainMenuClickListener(this, 5));

        // Seven coordinates, one for each slide added below and in the same order, are handed to
        // the carousel's click callback.
        ArrayList<LatLng> arrayList = new ArrayList<>();
        arrayList.add(new LatLng(-22.9518629, -43.2101164));
        arrayList.add(new LatLng(27.1741954, 78.042254));
        arrayList.add(new LatLng(40.4409888, 116.5590003));
        arrayList.add(new LatLng(20.6836749, -88.5684302));
        arrayList.add(new LatLng(41.8896314, 12.4908842));
        arrayList.add(new LatLng(30.3284544, 35.4443622));
        arrayList.add(new LatLng(-13.1626442, -72.5453961));

        // Retrieve the slider
        ImageCarousel carousel = rootView.findViewById(R.id.carousel);

        // Register lifecycle
        mLifecycleRegistry.addObserver(carousel);

        // Create data set
        ArrayList<SlideItem> data = new ArrayList<>();

        data.add(new SlideItem(R.drawable.world_one ,getResources().getString(R.string.burren_landscape_ireland)));
        data.add(new SlideItem(R.drawable.world_two , getResources().getString(R.string.cinque_terre)));
        data.add(new SlideItem(R.drawable.world_three , getResources().getString(R.string.daluoping_rice_paddy_terraces_china)));
        data.add(new SlideItem(R.drawable.world_four , getResources().getString(R.string.el_mirador_de_los_cenotes_mexico)));
        data.add(new SlideItem(R.drawable.world_five ,getResources().getString(R.string.la_cittadella_di_alessandria_italy)));
        data.add(new SlideItem(R.drawable.world_six ,getResources().getString(R.string.petra_jordan)));
        data.add(new SlideItem(R.drawable.world_seven ,getResources().getString(R.string.peru))
        );

        // Set the data
        carousel.setData(data);

        // Set Click Action with Interface
        carousel.setCarouselListener(new CarouselCallback(this,arrayList,15,false));

        // Hide navigation button
        carousel.setShowNavigationButtons(false);


        suggestionList = rootView.findViewById(R.id.suggestion_list);
        searchInput = rootView.findViewById(R.id.search_autocomplete);

        clearButton = rootView.findViewById(R.id.search_clear);
        // The watcher is a field initialized at construction, before onCreateView runs, so it is
        // never null here.
        searchInput.addTextChangedListener(searchTextWatcher);

        streetViewCard = rootView.findViewById(R.id.street_view_card);
        timestampCard = rootView.findViewById(R.id.time_stemp_card);
        emergencyCard = rootView.findViewById(R.id.emergency_card);
        weatherCard = rootView.findViewById(R.id.weather_card);
        nearbyCard = rootView.findViewById(R.id.near_by_card);
        compassCard = rootView.findViewById(R.id.compass_card);
        worldClockCard = rootView.findViewById(R.id.world_clock_card);
        famousPlacesCard = rootView.findViewById(R.id.famous_places_card);
        micButton = rootView.findViewById(R.id.mic_button);
        parkingCard = rootView.findViewById(R.id.parking_card);

        // Kind numbers must match the cases in MainMenuClickListener: 6 to 12 open the feature
        // screens, 0 starts voice input, 1 and 2 open parking and street view, 3 searches and 4
        // clears.
        famousPlacesCard.setOnClickListener(new MainMenuClickListener(this, 6));
        worldClockCard.setOnClickListener(new MainMenuClickListener(this, 7));
        weatherCard.setOnClickListener(new MainMenuClickListener(this, 8));
        nearbyCard.setOnClickListener(new MainMenuClickListener(this, 9));
        compassCard.setOnClickListener(new MainMenuClickListener(this, 10));
        emergencyCard.setOnClickListener(new MainMenuClickListener(this, 11));
        timestampCard.setOnClickListener(new MainMenuClickListener(this, 12));

        // Kind 0 of EditorActionListener runs searchPlace when the keyboard's action key is
        // pressed.
        searchInput.setOnEditorActionListener(new EditorActionListener(0, this));

        micButton.setOnClickListener(new MainMenuClickListener(this, 0));

        parkingCard.setOnClickListener(new MainMenuClickListener(this, 1));
        streetViewCard.setOnClickListener(new MainMenuClickListener(this, 2));

        rootView.findViewById(R.id.search_icon).setOnClickListener(new MainMenuClickListener(this, 3));
        clearButton.setOnClickListener(new MainMenuClickListener(this, 4));


        return rootView;
    }

    /**
     * Kind 1 makes the watcher show or hide this fragment's suggestion list and clear button as
     * the text becomes non-empty or empty.
     */
    public final SearchTextWatcher searchTextWatcher = new SearchTextWatcher(1, this);

    @Override
    public final void onDestroy() {
        // adView is assigned only in onCreateView, hence the null checks in these lifecycle
        // callbacks.
        if (adView != null) {
            adView.a();
        }
        mCalled = true;
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        mCalled = true;
    }

    @Override
    public final void onResume() {
        mCalled = true;
        if (adView != null) {
            adView.d();
        }
    }

    /**
     * Empty input only sets an error on the field, and nothing is geocoded.
     */
    public final void searchPlace() {
        if (searchInput.getText().toString().length() > 0) {
            // Failures here, such as getCurrentFocus returning null when no view has focus, are
            // ignored so the search still goes ahead.
            try {
                ((InputMethodManager) getActivity().getSystemService(
                        getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getActivity().getCurrentFocus().getWindowToken(), 2);
            } catch (Exception ignored) {
            }
            LatLng latLng = null;
            try {
                AppCompatActivity hostActivity = getActivity();
                String place = searchInput.getText().toString();
                Geocoder geocoder = new Geocoder(hostActivity);
                List<Address> addressList = null;

                try {
                    // Up to five matches are requested but only the first is used; an empty list
                    // makes get(0) throw, and the catch leaves latLng null, as does any geocoder
                    // failure.
                    addressList = geocoder.getFromLocationName(place, 5);
                    if (addressList != null) {
                        Address address = addressList.get(0);
                        latLng = new LatLng(address.getLatitude(), address.getLongitude());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception ignored) {}

            // The suggestion list is hidden whether or not a place was found.
            searchInput.clearFocus();
            if(suggestionList.getVisibility() == View.VISIBLE){
                suggestionList.setVisibility(View.GONE);
            }

            // A null latLng shows a toast and keeps the typed text; a hit is stored in
            // searchResult before the activity starts.
            if (latLng == null) {
                Toast.makeText(getActivity(), getResources().getString(R.string.search_nearby_location), Toast.LENGTH_LONG).show();
            } else {
                searchResult = latLng;
                // clearSearch empties the field, which also runs the text watcher and hides the
                // clear button.
                clearSearch();
                Intent intent = new Intent(getActivity(), Activity_Street_View.class);
                intent.putExtra("key", "search");
                startActivity(intent);
            }
        } else {
            searchInput.setError(getResources().getString(R.string.error_search_location));
        }
    }

    public final void clearSearch() {
        try {
            ((InputMethodManager) getActivity().getSystemService(
                    getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 2);
        } catch (Exception ignored) {
        }

        // Setting empty text triggers searchTextWatcher, which hides the suggestion list and the
        // clear button; the explicit check below also covers the list.
        searchInput.setText("");
        searchInput.clearFocus();
        if(suggestionList.getVisibility() == View.VISIBLE){
            suggestionList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the speech request code 1234 from MainMenuClickListener with an OK result is
        // handled, so a cancelled recognition does nothing.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> arrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (!arrayList.isEmpty()) {
                // The first recognized phrase is put in the field so that voice search follows the
                // same path as typed search.
                searchInput.setText(arrayList.get(0));
                searchPlace();
            }
        }
    }
}
