/*
 * Copies the not-member-day show value from a MemberPriceShowSettingTO into a
 * MemberPriceShowSetting via its Builder.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.MemberPriceShowSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.MemberPriceShowSettingTO;

final class MemberPriceShowSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildMemberPriceShowSetting((MemberPriceShowSettingTO) input);
    }

    public final MemberPriceShowSetting buildMemberPriceShowSetting(MemberPriceShowSettingTO to) {
        // The value passes straight through with no comparison against 1, unlike the boolean
        // switches beside it.
        return new MemberPriceShowSetting.Builder().setNotMemberDayShow(to.getNotMemberDayShow())
                .build();
    }
}
