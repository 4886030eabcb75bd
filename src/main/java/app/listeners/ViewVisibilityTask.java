/*
 * Shows or hides ad areas on four different screens in response to ad-callback methods inherited
 * from s2.b_2, with the index choosing both the host type and the views to change. On b, which
 * receives a LoadAdError, the matching views are hidden; on h, only the emergency and time-stamp
 * screens make their container visible. The host is cast to the type the index implies, so a
 * mismatched pair throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import app.databinding.ActivityEmergencyBinding;
import app.databinding.ActivityTimeStampBinding;

import com.live.streetview.map.Activity_Famous_Places_new;
import com.live.streetview.map.Activity_NearBy;
import com.live.streetview.map.R;
import com.live.streetview.map.emergency.EmergencyActivity;
import com.live.streetview.map.timestempcamera.TimeStampActivity;

public final class ViewVisibilityTask extends s2.b_2 {
    public final androidx.appcompat.app.AppCompatActivity target;
    /**
     * 0 is Activity_Famous_Places_new, 1 is Activity_NearBy, 2 is EmergencyActivity, and
     * TimeStampActivity is any other value in b but exactly 3 in h.
     */
    public final int index;

    public ViewVisibilityTask(androidx.appcompat.app.AppCompatActivity hostActivity, int index) {
        this.index = index;
        this.target = hostActivity;
    }

    @Override
    public void a() {
        switch (this.index) {

        }
    }

    @Override
    public final void b(com.google.android.gms.ads.LoadAdError error) {
        androidx.appcompat.app.AppCompatActivity hostActivity = this.target;
        switch (this.index) {
            // Both views are hidden for this host.
            case 0:
                Activity_Famous_Places_new famous_Places_new = (Activity_Famous_Places_new) hostActivity;
                // No ad has assigned the template yet, so it is looked up here.
                famous_Places_new.templateView = famous_Places_new.findViewById(R.id.my_template);
                famous_Places_new.templateView.setVisibility(View.GONE);
                famous_Places_new.rootLayout.setVisibility(View.GONE);
                return;
            case 1:
                // Same as case 0, except that rootLayout is hidden first and the template is
                // looked up by the id my_template_nearby.
                Activity_NearBy activity_NearBy = (Activity_NearBy) hostActivity;
                activity_NearBy.rootLayout.setVisibility(View.GONE);
                activity_NearBy.templateView = activity_NearBy.findViewById(R.id.my_template_nearby);
                activity_NearBy.templateView.setVisibility(View.GONE);
                return;
            // Hides the container through the screen's binding; getBinding() is cast to the
            // concrete binding class, so the host must expose that layout's binding.
            case 2:
                int code = EmergencyActivity.NO_REQUEST_CODE;
                ((ActivityEmergencyBinding) ((EmergencyActivity) hostActivity).getBinding()).adContainer.setVisibility(View.GONE);
                return;
            default:
                ((ActivityTimeStampBinding) ((TimeStampActivity) hostActivity).getBinding()).adContainer.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void d() {
        switch (this.index) {

        }
    }

    @Override
    public void h() {
        androidx.appcompat.app.AppCompatActivity hostActivity = this.target;
        switch (this.index) {
            case 2:
                int code = EmergencyActivity.NO_REQUEST_CODE;
                ((ActivityEmergencyBinding) ((EmergencyActivity) hostActivity).getBinding()).adContainer.setVisibility(View.VISIBLE);
                return;
            case 3:
                ((ActivityTimeStampBinding) ((TimeStampActivity) hostActivity).getBinding()).adContainer.setVisibility(View.VISIBLE);
                return;
            // Indexes 0 and 1 do nothing here, so their views stay as they are unless b hides
            // them.
            default:
                return;
        }
    }

    @Override
    public void i() {
        switch (this.index) {

        }
    }

    @Override
    public void x() {
        switch (this.index) {

        }
    }
}
