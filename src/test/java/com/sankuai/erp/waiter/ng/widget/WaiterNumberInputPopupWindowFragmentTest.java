package com.sankuai.erp.waiter.ng.widget;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The waiter's number keypad: keys typed build the amount shown above the keys. */
@RunWith(RobolectricTestRunner.class)
public class WaiterNumberInputPopupWindowFragmentTest {

    // A lone 0 followed by the 00 key stays a single 0 rather than leading zeros.
    @Test
    public void doubleZeroAfterLoneZeroKeepsOneZero() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaiterNumberInputPopupWindowFragment keypad = new WaiterNumberInputPopupWindowFragment();
        keypad.setMaxDigits(5);
        keypad.setMaxAmount(99999);
        keypad.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        View keys = keypad.getView();

        keys.findViewWithTag("0").performClick();
        keys.findViewWithTag("D").performClick();
        TextView shown = keys.findViewById(R.id.tv_result_price);
        assertEquals("0", shown.getText().toString());
    }
}
