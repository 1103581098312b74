/*
 * Turns the channel sell-out support switch of its transfer object into the boolean
 * dishesSupportChannelSellOutSwitch of a DishesSupportChannelSellOutSetting.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishesSupportChannelSellOutSetting;
import com.sankuai.rmsconfig.config.thrift.model.business.DishesSupportChannelSellOutSettingTO;

final class DishesSupportChannelSellOutSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // The argument must be a DishesSupportChannelSellOutSettingTO; any other type fails the
        // cast with ClassCastException.
        return convertDishesSupportChannelSellOutSetting((DishesSupportChannelSellOutSettingTO) inputText);
    }

    public final DishesSupportChannelSellOutSetting convertDishesSupportChannelSellOutSetting(DishesSupportChannelSellOutSettingTO dishesSupportChannelSellOutSettingTO) {
        return new DishesSupportChannelSellOutSetting.Builder2()
                .dishesSupportChannelSellOutSwitch(dishesSupportChannelSellOutSettingTO.getDishesSupportChannelSellOutSwitch() == 1)
                .build();
    }
}
