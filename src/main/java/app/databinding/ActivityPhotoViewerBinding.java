/*
 * Holds the photo viewer's back button and image view; the LinearLayout passed in is what getRoot
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_photo_viewer (also called PhotoViewerBinding). */
public final class ActivityPhotoViewerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final ImageView photoView;

    public ActivityPhotoViewerBinding(LinearLayout rootView, ImageView imgBack, ImageView imgPhoto) {
        this.rootView = rootView;
        // imgBack and imgPhoto become backButton and photoView; only the names change.
        this.backButton = imgBack;
        this.photoView = imgPhoto;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
