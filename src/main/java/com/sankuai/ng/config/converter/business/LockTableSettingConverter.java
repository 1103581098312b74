/*
 * Resolves the lock-table code of a LockTableSettingTO to a LockTableType and stores it in a
 * LockTableConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.LockTableConfig;
import com.sankuai.ng.config.sdk.business.LockTableType;
import com.sankuai.rmsconfig.config.thrift.model.business.LockTableSettingTO;

final class LockTableSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return convertLockTableSetting((LockTableSettingTO) inputText);
    }

    public final LockTableConfig convertLockTableSetting(LockTableSettingTO lockTableSettingTO) {
        return new LockTableConfig.LockTableConfigBuilder()
                .setLockTableType(LockTableType.getType(lockTableSettingTO.getLockTableType()))
                .build();
    }
}
