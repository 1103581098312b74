package com.sankuai.ng.checkout.mobile.config;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text on the cash input's commit line. */
@RunWith(RobolectricTestRunner.class)
public class PayNumberInputConfigTest {

    /** Fault: with more cash received than payable, the line said "less" with a negative amount. */
    @Test
    public void receivingMoreThanPayableShowsTheChange() {
        Context context = RuntimeEnvironment.getApplication();
        PayNumberInputConfig.CashPayInput input = new PayNumberInputConfig.CashPayInput(
                context, 1000, 1000, 1500, Collections.<String>emptyList(), true, false);

        String text = input.buildCommitText();

        assertTrue(text, text.contains(context.getString(R.string.na_pay_theme_real_cash_post_title_more) + "¥" + MoneyUtils.formatYuan(500)));
    }
}
