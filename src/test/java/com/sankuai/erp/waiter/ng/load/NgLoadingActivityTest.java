package com.sankuai.erp.waiter.ng.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The loading screen, opened the way the app opens it (NgLoadingActivity.launch), first checks the
 * waiter is signed in: on a fresh install it sends him on to the login screen and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class NgLoadingActivityTest {

    @Test
    public void loadingWithoutSignInGoesToLogin() throws Exception {
        NgLoadingActivity.launch(RuntimeEnvironment.getApplication(), NgLoadingActivity.LAUNCH_TYPE_INITIAL);
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        NgLoadingActivity activity = Robolectric.buildActivity(NgLoadingActivity.class, launched).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("a screen follows the loading screen", next);
        assertEquals("com.sankuai.erp.waiter.ng.entry.login.NgLoginActivity", next.getComponent().getClassName());
        assertTrue("the loading screen closes", activity.isFinishing());
    }
}
