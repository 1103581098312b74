/*
 * For an OrderCustomDetail, the rate is the detail's own discount rate, passed through
 * NumberUtils.orDefaultInt with 100 as the default; any other detail type gets 100. The amount
 * comes unchanged from the detail, as in BaseCustomParser.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.parse;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;

/**
 * @description 整单变价折扣
 */
public class OrderCustomDiscountParser extends BaseCustomParser {

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {

        if (customDetail instanceof OrderCustomDetail) {
            return NumberUtils.orDefaultInt(((OrderCustomDetail) customDetail).getDiscountRate(), 100);
        }
        return 100;
    }

    @Override
    public long getDiscountAmount(AbstractCustomDetail customDetail) {
        return customDetail.getDiscountAmount();
    }
}
