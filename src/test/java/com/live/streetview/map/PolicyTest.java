/*
 * Checks that the manifest's launcher entry resolves to Policy. Started from that same launcher
 * intent, Policy must show the terms link, the privacy link and a continue view with a click
 * listener.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    @Test
    public void launcherShowsTermsPrivacyAndContinue() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.live.streetview.map");
        // Taking the first match fails the test if another activity of the package is listed first
        // for the launcher intent.
        assertEquals(Policy.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        Policy policy = Robolectric.buildActivity(Policy.class, launch).setup().get();
        TextView terms = policy.findViewById(R.id.terms);
        TextView privacy = policy.findViewById(R.id.policy);
        TextView continueView = policy.findViewById(R.id.tvContinue);
        assertEquals("Terms & Conditions.", terms.getText().toString());
        assertEquals("Privacy Policy", privacy.getText().toString());
        // isShown is true only if the view and all its ancestors are visible and attached, so a
        // hidden parent layout also fails this check.
        assertTrue(continueView.isShown() && continueView.hasOnClickListeners());
        assertTrue(terms.isShown() && privacy.isShown());
    }
}
