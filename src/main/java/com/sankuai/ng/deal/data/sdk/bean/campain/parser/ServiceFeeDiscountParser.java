/*
 * Supplies BaseCustomParser with the data for a service-fee discount detail: its rate, its amount
 * and a label built from the rate. Details of any other type get neutral answers, a rate of 100
 * and an empty label. No goods are reported as unable to merge, and side support is reported as
 * off.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ServiceFeeDiscountParser extends BaseCustomParser {
    @Override
    public boolean isSupportSide() {
        return false;
    }

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        if (customDetail instanceof ServiceFeeCustomDetail) {
            // The detail's own rate is read, and 100 is passed to orDefaultInt as the default.
            return NumberUtils.orDefaultInt(((ServiceFeeCustomDetail) customDetail).getDiscountRate(), 100);
        }
        return 100;
    }

    @Override
    public long getDiscountAmount(AbstractCustomDetail customDetail) {
        // The amount is read straight from the detail without a type check, so any custom detail's
        // amount is returned as it is.
        return customDetail.getDiscountAmount();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discountDetail) {
        return Collections.emptyList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String discountName, long discountAmount, long marketingId) {
        if (discountDetail instanceof ServiceFeeCustomDetail) {
            ServiceFeeCustomDetail detail = (ServiceFeeCustomDetail) discountDetail;
            // The rate is divided by ten before formatting: for example, 85 becomes 8.5, which
            // goes to formatDecimal before the 折 suffix is added.
            return String.format(Locale.getDefault(), "%s折", OrderDiscountUtils.formatDecimal(detail.getDiscountRate() / 10.0F));
        }
        // Other detail types get no label.
        return "";
    }
}
