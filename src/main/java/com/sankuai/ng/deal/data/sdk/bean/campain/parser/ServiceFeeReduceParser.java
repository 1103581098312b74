/*
 * Supplies BaseCustomParser with the data for a service-fee reduction detail: its rate and a label
 * naming the reduced amount in yuan. Other detail types get a rate of 100 and an empty label. No
 * goods are unable to merge, and side support is off. The amount comes from BaseCustomParser,
 * since getDiscountAmount is not overridden here.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ServiceFeeReduceParser extends BaseCustomParser{
    @Override
    public boolean isSupportSide() {
        return false;
    }

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        if (customDetail instanceof ServiceFeeCustomReduceDetail) {
            // Uses the reduction detail's own rate, passing 100 to orDefaultInt as the default.
            return NumberUtils.orDefaultInt(((ServiceFeeCustomReduceDetail) customDetail).getDiscountRate(), 100);
        }
        return 100;
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discountDetail) {
        return Collections.emptyList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String discountName, long discountAmount,
                                       long marketingId) {
        if (discountDetail instanceof ServiceFeeCustomReduceDetail) {
            ServiceFeeCustomReduceDetail detail = (ServiceFeeCustomReduceDetail) discountDetail;
            // The amount is formatted by MoneyUtils.formatYuan and then wrapped as 减…元.
            return String.format(Locale.getDefault(), "减%s元", MoneyUtils.formatYuan(detail.getDiscountAmount()));
        }
        return "";
    }
}
