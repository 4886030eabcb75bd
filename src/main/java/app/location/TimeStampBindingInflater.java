package app.location;

import app.databinding.ActivityTimeStampBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.views.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Function object that inflates the time stamp layout and returns its binding. It throws as soon
 * as a required child view is missing.
 */
public final class TimeStampBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final TimeStampBindingInflater INSTANCE = new TimeStampBindingInflater(1,
            ActivityTimeStampBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/live/streetview/map/databinding/ActivityTimeStampBinding;", 0);

    public TimeStampBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated without a parent. The root must be a RelativeLayout, because it is cast to one
        // when the binding is built.
        View inflate = inflater.inflate(2131558441, null, false);

        // Before each lookup, missingId is set to the ID about to be checked. Whichever lookup
        // returns null is then the ID named in the exception message. Keep this pairing intact
        // when adding or removing views.
        int missingId = 2131361896;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildView(inflate, 2131361896);
        if (frameLayout != null) {
            missingId = 2131361952;
            ImageView imageView = (ImageView) ViewLookup.findChildView(inflate, 2131361952);
            if (imageView != null) {
                missingId = 2131361953;
                CircleImageView circleImageView = (CircleImageView) ViewLookup.findChildView(inflate, 2131361953);
                if (circleImageView != null) {
                    missingId = 2131361954;
                    ImageView imageView2 = (ImageView) ViewLookup.findChildView(inflate, 2131361954);
                    if (imageView2 != null) {
                        missingId = 2131361957;
                        ImageView imageView3 = (ImageView) ViewLookup.findChildView(inflate, 2131361957);
                        if (imageView3 != null) {
                            missingId = 2131361962;
                            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(inflate, 2131361962);
                            if (linearLayout != null) {
                                missingId = 2131361963;
                                PreviewView previewView = (PreviewView) ViewLookup.findChildView(inflate, 2131361963);
                                if (previewView != null) {
                                    missingId = 2131362148;
                                    ImageView imageView4 = (ImageView) ViewLookup.findChildView(inflate, 2131362148);
                                    if (imageView4 != null) {
                                        missingId = 2131362174;
                                        // Some views, such as this one, must exist but are not
                                        // passed to the binding. Removing them from the layout
                                        // still fails inflation.
                                        if (((RelativeLayout) ViewLookup.findChildView(inflate, 2131362174)) != null) {
                                            missingId = 2131362206;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildView(inflate, 2131362206);
                                            if (linearLayout2 != null) {
                                                missingId = 2131362542;
                                                TextView textView = (TextView) ViewLookup.findChildView(inflate, 2131362542);
                                                if (textView != null) {
                                                    missingId = 2131362545;
                                                    if (((TextView) ViewLookup.findChildView(inflate, 2131362545)) != null) {
                                                        missingId = 2131362550;
                                                        if (((RelativeLayout) ViewLookup.findChildView(inflate, 2131362550)) != null) {
                                                            missingId = 2131362578;
                                                            TextView textView2 = (TextView) ViewLookup.findChildView(inflate, 2131362578);
                                                            if (textView2 != null) {
                                                                // Arguments follow the lookup order, leaving out the
                                                                // views that are checked only for presence.
                                                                return new ActivityTimeStampBinding((RelativeLayout) inflate, frameLayout, imageView, circleImageView, imageView2, imageView3, linearLayout, previewView, imageView4, linearLayout2, textView, textView2);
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

        // getResourceName turns the ID into its resource name for the message. If the ID has no
        // resource, Resources.NotFoundException is thrown instead.
        String name = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
