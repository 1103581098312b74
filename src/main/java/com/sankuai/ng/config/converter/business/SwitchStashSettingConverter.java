/*
 * Converts the dish storage setting into a StashConfig with three boolean switches and an expiry
 * type.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.StashConfig;
import com.sankuai.ng.config.sdk.business.SwitchStashExpireDayType;
import com.sankuai.rmsconfig.config.thrift.model.business.SwitchStashSettingTO;

/**
 * 存菜信息配置转换器
 *
 */
final class SwitchStashSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SwitchStashSettingTO) source);
    }

    public final StashConfig toDomain(SwitchStashSettingTO to) {
        // The three switches are each true only for 1, while expireDays is passed to
        // SwitchStashExpireDayType.getType to choose the expiry type rather than being stored as a
        // number.
        return new StashConfig.Builder2()
                .setCanStash(to.getCanStash() == 1)
                .setCanStashSendMessage(to.getCanStashSendMessage() == 1)
                .setCanTakeSendMessage(to.getCanTakeSendMessage() == 1)
                .setStashExpireDayType(SwitchStashExpireDayType.getType(to.getExpireDays()))
                .build();
    }

}
