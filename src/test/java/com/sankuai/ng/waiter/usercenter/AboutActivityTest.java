package com.sankuai.ng.waiter.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sankuai.ng.business.usercenter.mobile.R;
import com.sankuai.ng.business.usercenter.mobile.about.BaseAboutActivity;
import com.sankuai.ng.common.info.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The user centre's about page: it shows the app's version, and the legal notices open in the web container. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndOpensTheLegalNotices() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = ((TextView) activity.findViewById(R.id.version_name)).getText().toString();
        assertTrue(version, version.contains("V" + AppInfo.versionName));

        activity.findViewById(R.id.viewLicenceLaw).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the web container was started", next);
        assertEquals("com.sankuai.ng.account.waiter.web.AgreementActivity", next.getComponent().getClassName());
        assertEquals(BaseAboutActivity.PAGE_LEGAL_NOTICES, next.getStringExtra(BaseAboutActivity.INTENT_PAGE));
    }
}
