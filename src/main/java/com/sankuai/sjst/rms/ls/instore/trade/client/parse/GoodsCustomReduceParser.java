/*
 * For a GoodsCustomReduceDetail, the rate is that detail's discount rate, passed through
 * NumberUtils.orDefaultInt with 100 as the default; every other AbstractCustomDetail gets 100. The
 * amount is taken unchanged from the detail, the same as the base class.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.parse;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;

/**
 * @description 商品变价
 */
public class GoodsCustomReduceParser extends BaseCustomParser {

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {

        if (customDetail instanceof GoodsCustomReduceDetail) {
            return NumberUtils.orDefaultInt(((GoodsCustomReduceDetail) customDetail).getDiscountRate(), 100);
        }
        return 100;
    }

    @Override
    public long getDiscountAmount(AbstractCustomDetail customDetail) {
        return customDetail.getDiscountAmount();
    }
}
