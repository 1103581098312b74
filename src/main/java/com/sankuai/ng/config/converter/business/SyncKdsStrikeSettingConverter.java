/*
 * Converts the setting for syncing dish strike-offs with the KDS into a SyncKdsStrikeConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SyncKdsStrikeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.SyncKdsStrikeSettingTO;

/**
 * 同步KDS划菜配置转换器
 *
 */
final class SyncKdsStrikeSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SyncKdsStrikeSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SyncKdsStrikeConfig toDomain(SyncKdsStrikeSettingTO to) {
        // Syncing is enabled only when the stored value equals 1; 0 or any other value turns it
        // off.
        return new SyncKdsStrikeConfig.Builder2()
                .setCanSyncKdsStrike(to.getCanSyncKdsStrike() == 1)
                .build();
    }

}
