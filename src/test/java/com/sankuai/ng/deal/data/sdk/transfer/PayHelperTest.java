package com.sankuai.ng.deal.data.sdk.transfer;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.PayTypeEnum;

import org.junit.Test;

/**
 * Names PayHelper shows for a pay type.
 */
public class PayHelperTest {

    // A cash config whose second-level name repeats the first was shown as "现金-现金".
    @Test
    public void cashWithTheSameSecondLevelNameShowsItOnce() {
        PayConfig cash = new PayConfig.PayConfigBuilder()
                .withNo(PayTypeEnum.CASHIER.getTypeId())
                .withFirstLevelCode("1")
                .withFirstLevelName("现金")
                .withSecondLevelName("现金")
                .build();

        assertEquals("现金", PayHelper.getPayTypeDisplayName(cash, false));
    }
}
