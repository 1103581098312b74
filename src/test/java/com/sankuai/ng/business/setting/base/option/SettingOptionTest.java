package com.sankuai.ng.business.setting.base.option;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.config.sdk.business.RefundTimeType;

import java.util.Arrays;

import org.junit.Test;

/** A settings choice shown by name and stored by code (here: until when an order may be refunded). */
public class SettingOptionTest {

    private final TypeCodeConverter refund = new RefundTimeLimitOption();

    @Test
    public void namesAndCodesMapBothWaysAndUnknownOnesGiveTheDefault() {
        int afterRota = RefundTimeType.DISABLE_AFTER_ROTA.getType();
        int crossDay = RefundTimeType.DISABLE_AFTER_CROSS_DAY_IN_CHARGEBACK.getType();

        assertEquals(Integer.valueOf(afterRota), refund.toCode(refund.toName(afterRota)));
        assertEquals(refund.toName(crossDay), refund.toName(-1));
        assertEquals(Integer.valueOf(crossDay), refund.toCode("no such choice"));
    }

    @Test
    public void severalChoicesKeepTheOptionOrderAndDropUnknownOnes() {
        int afterRota = RefundTimeType.DISABLE_AFTER_ROTA.getType();
        int sevenDays = RefundTimeType.DISABLE_SEVEN_DAY_CHARGEBACK.getType();
        assertEquals(Arrays.asList(sevenDays, afterRota),
                refund.toCodes(Arrays.asList(refund.toName(afterRota), "??", refund.toName(sevenDays))));
        assertEquals(Arrays.asList(refund.toName(afterRota)), refund.toNames(Arrays.asList(-1, afterRota)));
    }
}
