/*
 * Converts the serial-number setting into a SerialNumberConfig, resolving the reset type through
 * SerialNumberResetType and copying three further fields into prefix, middle and suffix.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SerialNumberConfig;
import com.sankuai.ng.config.sdk.business.SerialNumberResetType;
import com.sankuai.rmsconfig.config.thrift.model.business.SerialNumberSettingTO;

/**
 * 流水编号设置转换器
 *
 */
final class SerialNumberSettingConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((SerialNumberSettingTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SerialNumberConfig toDomain(SerialNumberSettingTO to) {
        // Fields are mapped by position, not by name: typeName becomes the prefix, startNo the
        // middle and endNo the suffix.
        return new SerialNumberConfig.SerialNumberConfigBuilder()
                .setResetType(SerialNumberResetType.getType(to.getType()))
                .setPrefix(to.getTypeName())
                .setMiddle(to.getStartNo())
                .setSuffix(to.getEndNo())
                .build();
    }

}
