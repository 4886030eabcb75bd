/*
 * Inflates the timestamp camera layout and builds ActivityTimeStampBinding by looking up fourteen
 * required children one after another in a fixed order. Each nested check only continues when the
 * previous view was found. When a lookup fails, control falls out of the nesting, and the ID
 * recorded just before that lookup is turned into a resource name for a NullPointerException
 * message. Eleven of the found views plus the RelativeLayout root go into the binding; the rest
 * are only checked for presence.
 */
package app.location;

import app.databinding.ActivityTimeStampBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.live.streetview.map.R;

public final class TimeStampBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance whose signature string describes
     * ActivityTimeStampBinding.inflate(LayoutInflater), so it can be passed wherever a Function1
     * from LayoutInflater to the binding is expected.
     */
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
        // Inflated with no parent; the root is later cast to RelativeLayout, so the layout's top
        // element must be one.
        View inflate = inflater.inflate(R.layout.activity_time_stamp, null, false);

        // missingId is advanced before each lookup. If everything is found up to camera_preview
        // and that view is absent, missingId stays camera_preview and the exception names that
        // resource.
        int missingId = R.id.adView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adView);
        if (frameLayout != null) {
            missingId = R.id.camera_capture_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.camera_capture_button);
            if (imageView != null) {
                missingId = R.id.camera_last_photo;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.camera_last_photo);
                if (circleImageView != null) {
                    missingId = R.id.camera_flash_button;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.camera_flash_button);
                    if (imageView2 != null) {
                        missingId = R.id.camera_switch_button;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.camera_switch_button);
                        if (imageView3 != null) {
                            missingId = R.id.camera_controls;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.camera_controls);
                            if (linearLayout != null) {
                                missingId = R.id.camera_preview;
                                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(inflate, R.id.camera_preview);
                                if (previewView != null) {
                                    missingId = R.id.img_back;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_back);
                                    if (imageView4 != null) {
                                        missingId = R.id.layout_timestamp;
                                        // layout_timestamp, txt_title and toolbar_layout are only
                                        // required to exist; they are not passed to the binding.
                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layout_timestamp)) != null) {
                                            missingId = R.id.linear_stamp;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_stamp);
                                            if (linearLayout2 != null) {
                                                missingId = R.id.txt_address;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_address);
                                                if (textView != null) {
                                                    missingId = R.id.txt_title;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_title)) != null) {
                                                        missingId = R.id.toolbar_layout;
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_layout)) != null) {
                                                            missingId = R.id.txt_date;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_date);
                                                            if (textView2 != null) {
                                                                // Argument order must follow the binding
                                                                // constructor's parameters exactly. Swapping two
                                                                // views of the same type, such as the ImageViews,
                                                                // would compile but bind the wrong views.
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

        // getResourceName gives the full resource name for the ID, so the message identifies which
        // view the layout lacks.
        String name = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
