/*
 * Holds the time-stamp camera screen's views under role names, built from arguments named after
 * layout ids; getRoot returns the RelativeLayout given. Several fields differ from their
 * parameters (adView to adContainer, cameraPreview to previewView, linearStamp to overlayView), so
 * the constructor's pairing is the only link between a layout id and its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of activity_time_stamp (also called TimeStampBinding). */
public final class ActivityTimeStampBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Filled from adView.
     */
    public final FrameLayout adContainer;
    /** camera_capture_button: takes the picture (TimeStampClickListener 1). */
    public final ImageView captureButton;
    /** camera_last_photo: opens the last picture (TimeStampClickListener 3). */
    public final CircleImageView lastPhotoButton;
    /** camera_flash_button: the torch (CameraActionListener 2). */
    public final ImageView flashButton;
    /** camera_switch_button: flips the lens (TimeStampClickListener 2). */
    public final ImageView switchLensButton;
    /** camera_controls: the control panel, beside the preview in landscape. */
    public final LinearLayout sidePanel;
    /**
     * Filled from cameraPreview, the CameraX PreviewView.
     */
    public final PreviewView previewView;
    /** img_back: leaves the screen (TimeStampClickListener 0). */
    public final ImageView backButton;
    /** linear_stamp: the date and address overlay drawn onto each picture. */
    public final LinearLayout overlayView;
    /** txt_address: the address line, shown once an address is looked up. */
    public final TextView addressText;
    /**
     * Filled from txtDate.
     */
    public final TextView dateText;

    /**
     * Arguments arrive in layout-id order; each assignment below must keep its parameter matched
     * to the field with the same role.
     */
    public ActivityTimeStampBinding(RelativeLayout rootView, FrameLayout adView, ImageView cameraCaptureButton,
                                    CircleImageView cameraLastPhoto, ImageView cameraFlashButton,
                                    ImageView cameraSwitchButton, LinearLayout cameraControls, PreviewView cameraPreview,
                                    ImageView imgBack, LinearLayout linearStamp, TextView txtAddress, TextView txtDate) {
        this.rootView = rootView;
        this.adContainer = adView;
        this.captureButton = cameraCaptureButton;
        this.lastPhotoButton = cameraLastPhoto;
        this.flashButton = cameraFlashButton;
        this.switchLensButton = cameraSwitchButton;
        this.sidePanel = cameraControls;
        this.previewView = cameraPreview;
        this.backButton = imgBack;
        this.overlayView = linearStamp;
        this.addressText = txtAddress;
        this.dateText = txtDate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
