/*
 * Translates the deposit transfer object into a LimitRefundDepositSetting carrying three values:
 * an on/off switch, a rule type and a day count.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.LimitRefundDepositRuleType;
import com.sankuai.ng.config.sdk.business.LimitRefundDepositSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DepositSettingTO;

final class DepositSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertDepositSetting((DepositSettingTO) inputText);
    }

    public final LimitRefundDepositSetting convertDepositSetting(DepositSettingTO depositSettingTO) {
        return new LimitRefundDepositSetting.Builder2()
                .limitRefundDepositSwitchOn(depositSettingTO.getLimitRefundDepositSwitchOn() == 1)
                .limitRefundDepositRuleType(LimitRefundDepositRuleType.getType(depositSettingTO.getLimitRefundDepositRule()))
                .limitRefundDepositValue(depositSettingTO.getLimitRefundDepositDays())
                .build();
    }
}
