/*
 * Builds the emergency screen's view binding from a LayoutInflater and serves as a Kotlin function
 * reference to ActivityEmergencyBinding.inflate. invoke inflates the layout without a parent and
 * looks up each required child view by id in a fixed order. It either returns a binding holding
 * every found view or throws naming the first id that was missing.
 */
package app.emergency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.databinding.ActivityEmergencyBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.live.streetview.map.R;

public final class ActivityEmergencyBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance. The constructor values describe the referenced method to the
     * Kotlin runtime: one parameter, the owner class, the method name and its JVM signature.
     */
    public static final ActivityEmergencyBindingInflater INSTANCE = new ActivityEmergencyBindingInflater(1, ActivityEmergencyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/live/streetview/map/databinding/ActivityEmergencyBinding;", 0);

    public ActivityEmergencyBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        // A null inflater throws at once, with p0 as the parameter name in the message.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with a null parent and attachToRoot false, so the root view comes back
        // unattached and without parent layout params.
        View viewInflate = layoutInflater.inflate(R.layout.activity_emergency, (ViewGroup) null, false);
        // i is updated before each lookup, so on failure it holds the id of the view that was not
        // found.
        int i = R.id.btn_get_location;
        // findChildViewById searches the root's descendants, so a view nested deeper in the layout
        // is still found.
        Button button = (Button) ViewBindings.findChildViewById(viewInflate, R.id.btn_get_location);
        if (button != null) {
            i = R.id.native_ad;
            // The cast assumes native_ad is a FrameLayout in the layout; another view type under
            // this id throws ClassCastException here.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.native_ad);
            if (frameLayout != null) {
                i = R.id.scroll_emergency;
                // scroll_emergency must exist but is not kept in the binding; only its presence is
                // checked.
                if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.scroll_emergency)) != null) {
                    i = R.id.share;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.share);
                    if (imageView != null) {
                        i = R.id.sos_ambulanceLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sos_ambulanceLayout);
                        if (linearLayout != null) {
                            i = R.id.sos_emergencyGeoAddress;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sos_emergencyGeoAddress);
                            if (linearLayout2 != null) {
                                i = R.id.sos_emergencyLayout;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sos_emergencyLayout);
                                if (linearLayout3 != null) {
                                    i = R.id.sos_firebrigadeLayout;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sos_firebrigadeLayout);
                                    if (linearLayout4 != null) {
                                        i = R.id.sos_policeLayout;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sos_policeLayout);
                                        if (linearLayout5 != null) {
                                            i = R.id.layout_permission;
                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layout_permission);
                                            if (linearLayout6 != null) {
                                                i = R.id.tvAmbulance;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvAmbulance);
                                                if (textView != null) {
                                                    i = R.id.tvLatLong;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvLatLong);
                                                    if (textView2 != null) {
                                                        i = R.id.tvLocation;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvLocation);
                                                        if (textView3 != null) {
                                                            i = R.id.tvPolice;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvPolice);
                                                            if (textView4 != null) {
                                                                i = R.id.tvSOSEmergency;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSOSEmergency);
                                                                if (textView5 != null) {
                                                                    i = R.id.tvTechnical;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTechnical);
                                                                    if (textView6 != null) {
                                                                        // The root is cast to RelativeLayout, so the
                                                                        // layout's top element must be one; the sixteen
                                                                        // arguments are the root followed by the views in
                                                                        // lookup order.
                                                                        return new ActivityEmergencyBinding((RelativeLayout) viewInflate, button, frameLayout, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView, textView2, textView3, textView4, textView5, textView6);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the numeric id into its
        // full name in the form package:id/name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        // Thrown as NullPointerException, so a layout missing any listed id fails at inflate time
        // rather than at first use of the view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
