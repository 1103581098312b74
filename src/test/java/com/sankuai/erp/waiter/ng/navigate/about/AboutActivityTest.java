package com.sankuai.erp.waiter.ng.navigate.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.entry.login.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The about page, opened from the settings, shows the installed version and opens the legal notices
 * and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndOpensTheLicences() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertNotNull("the manifest gives the version", version);
        String shown = ((TextView) activity.findViewById(R.id.version_name)).getText().toString();
        assertTrue(shown, shown.contains("V" + version + "（"));

        activity.findViewById(R.id.viewLicenceLaw).performClick();
        assertPage(activity, "page_legal_notices.html");
        activity.findViewById(R.id.viewLicencePrivacy).performClick();
        assertPage(activity, "page_privacy_policy.html");
    }

    private static void assertPage(AboutActivity activity, String page) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("opens " + page, next);
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra(AgreementActivity.INTENT_PAGE));
    }
}
