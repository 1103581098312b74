/*
 * Takes the deposit balance stored in a pay's extra JSON as the most that deposit pay can deduct.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.autopay;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

/**
 * 押金支付
 *
 */
public class DepositPayCalculator extends BaseAutoPayCalculator {

    @Override
    public BaseAutoPayCalculator setConfig(AutoPayConfig autoPayConfig) {
        super.setAutoPayConfig(autoPayConfig);
        return this;
    }

    @Override
    public long getMaxDeduceAmount(OrderPay orderPay) {
        // If extra has no balance key, the value becomes the text null and Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(String.valueOf(GsonUtil.json2Map(orderPay.getExtra()).get("balance")));
    }
}
