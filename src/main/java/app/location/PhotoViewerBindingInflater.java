/*
 * Inflates the photo viewer layout and builds its view binding, checking each required child view
 * in turn. The ID of the first missing view is reported by resource name in a
 * NullPointerException. Only the root LinearLayout, back image and photo image go into the
 * binding; the title text and toolbar layout are checked for presence but not kept.
 */
package app.location;

import app.databinding.ActivityPhotoViewerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.live.streetview.map.R;

public final class PhotoViewerBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 and the signature string describe
     * ActivityPhotoViewerBinding.inflate(LayoutInflater) for Kotlin's function-reference
     * machinery.
     */
    public static final PhotoViewerBindingInflater INSTANCE = new PhotoViewerBindingInflater(1,
            ActivityPhotoViewerBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/live/streetview/map/databinding/ActivityPhotoViewerBinding;", 0);

    public PhotoViewerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and not attached, so whoever uses the binding must add the root
        // view to a window or container.
        View inflate = inflater.inflate(R.layout.activity_photo_viewer, null, false);

        // missingId is set to each ID before its lookup, so after a failed lookup it names the
        // view that was not found.
        int missingId = R.id.img_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_back);
        if (imageView != null) {
            missingId = R.id.img_photo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_photo);
            if (imageView2 != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) inflate;
                int checkedId = R.id.txt_title;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_title)) != null) {
                    checkedId = R.id.toolbar_layout;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_layout)) != null) {
                        return new ActivityPhotoViewerBinding(linearLayout, imageView, imageView2);
                    }
                }
                // Reached when txt_title or toolbar_layout is absent, and checkedId holds the one
                // that failed. For example, a present title with a missing toolbar leaves
                // checkedId at toolbar_layout.
                missingId = checkedId;
            }
        }

        String name = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
