package com.sankuai.ng.checkout.mobile.pay.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group code scan screen: titled for the pay type; its menu opens the manual input screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupCodeScanActivityTest {

    @Test
    public void menuOpensTheManualInput() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupCodeScanActivity.class)
                .putExtra("extra_pay_type", PayTypeEnum.MT_GROUP.getTypeId());
        GroupCodeScanActivity page = Robolectric.buildActivity(GroupCodeScanActivity.class, intent).setup().get();

        assertEquals(GroupPayUtils.getVerifyTitle(PayTypeEnum.MT_GROUP.getTypeId(), false),
                ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        page.findViewById(R.id.iv_toolbar_menu).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GroupCodeInputActivity.class.getName(), next.getComponent().getClassName());
    }
}
