package com.sankuai.ng.checkout.mobile.pay.scan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.BBScanActivityEvent;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The scan-to-pay screen shows the amount to pay and closes when another scan screen opens. */
@RunWith(RobolectricTestRunner.class)
public class BScanCActivityTest {

    @Test
    public void showsTheAmountAndClosesWhenAnotherScanScreenOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BScanCActivity.class)
                .putExtra("extra_receivable_money", 1200L);
        BScanCActivity page = Robolectric.buildActivity(BScanCActivity.class, intent).setup().get();

        assertFalse(page.isFinishing());
        assertEquals(MoneyUtils.formatYuan(1200L),
                ((TextView) page.findViewById(R.id.et_scan_money_input)).getText().toString());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        RxBus.getInstance().post(new BBScanActivityEvent(other));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
