/*
 * For a ServiceFeeCustomReduceDetail, the rate is that detail's discount rate, passed through
 * NumberUtils.orDefaultInt with 100 as the default; other detail types get 100. The amount is
 * inherited from BaseCustomParser.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.parse;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;

/**
 * @description 服务费变价
 */
public class ServiceFeeReduceParser extends BaseCustomParser {

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {

        if (customDetail instanceof ServiceFeeCustomReduceDetail) {
            return NumberUtils.orDefaultInt(((ServiceFeeCustomReduceDetail) customDetail).getDiscountRate(), 100);
        }
        return 100;
    }
}
