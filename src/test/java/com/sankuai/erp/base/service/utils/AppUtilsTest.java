package com.sankuai.erp.base.service.utils;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The only case here: AppUtils listens to the first application of the JVM only (WaiterApplication's init). */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void addingACallbackKeepsTheTopActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        AppUtils.addActivityCallback(activity, new AppUtils.ActivityCallback());

        assertSame(activity, AppUtils.getTopActivity());
    }
}
