/*
 * Supplies the deposit-balance ceiling for automatic pay deduction; setConfig stores the config
 * through the base class and returns this so calls can be chained.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;

/**
 * @desc 预存抵扣
 **/
public class DepositPayCalculator extends BaseAutoPayCalculator {

    @Override
    public BaseAutoPayCalculator setConfig(AutoPayConfig config) {
        super.setAutoPayConfig(config);
        return this;
    }

    @Override
    public long getMaxDeduceAmount(CalculatePayEntity autoPayEntity) {
        // The balance is turned into text and parsed with Long.parseLong, so a balance whose text
        // is not a whole number throws NumberFormatException.
        return Long.parseLong(String.valueOf(autoPayEntity.getCalculatePayExtraEntity().getBalance().getValue()));
    }
}
