/*
 * Turns a deposit config's numeric business status into the boolean status of DepositStatus2.
 */
package com.sankuai.ng.config.converter.deposit;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;
import com.sankuai.rmstrade.deposit.thrift.model.deposit.DepositConfigTO;

/**
 * 存酒配置转换
 * converter
 */
public final class DepositConfigConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((DepositConfigTO) inputText);
    }

    public final DepositStatus2 toConfig(DepositConfigTO to) {
        // Only a business status of exactly 1 yields true. For example, 0 or 2 both give false.
        return new DepositStatus2.Builder2()
                .setBizStatus(to.getBizStatus() == 1)
                .build();
    }
}
