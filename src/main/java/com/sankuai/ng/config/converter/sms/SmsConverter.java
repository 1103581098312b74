/*
 * Converts an SMS VerifyDetailTO into an SmsConfigRule. The type code is resolved through
 * SmsConfigRuleType.getType, and the switch becomes a boolean. convert casts and delegates.
 */
package com.sankuai.ng.config.converter.sms;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.sms.SmsConfigRule;
import com.sankuai.ng.config.sdk.sms.SmsConfigRuleType;
import com.sankuai.sjst.sms.platform.core.thrift.response.dto.VerifyDetailTO;

public final class SmsConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toSmsConfig((VerifyDetailTO) source);
    }

    public final SmsConfigRule toSmsConfig(VerifyDetailTO vo) {
        return new SmsConfigRule.Builder2()
                .setType(SmsConfigRuleType.getType(vo.getType()))
                .setOnOff(vo.getOnOff() == 1)
                .build();
    }
}
