/*
 * Carries the POS order show days rule value from its transfer object into an IntHolderConfig
 * unchanged.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IntHolderConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.PosLimitOrderShowDaysRuleSettingTO;

final class PosLimitOrderShowDaysRuleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPosLimitOrderShowDaysRuleSetting((PosLimitOrderShowDaysRuleSettingTO) input);
    }

    public final IntHolderConfig buildPosLimitOrderShowDaysRuleSetting(PosLimitOrderShowDaysRuleSettingTO to) {
        // No range is enforced here; zero or negative rules are stored exactly as received.
        return new IntHolderConfig.IntHolderConfigBuilder()
                .setValue(to.getPosLimitOrderShowDaysRule())
                .build();
    }
}
