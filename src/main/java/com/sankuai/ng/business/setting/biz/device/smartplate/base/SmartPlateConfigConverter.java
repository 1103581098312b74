/*
 * Converts in one direction only: each SmartPlateEnum becomes a new SmartPlateConfig carrying that
 * enum. The manager uses this to build its list of selectable plate types. The reverse direction
 * always throws, so convertTo must not be reached.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.base;

import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.ng.business.setting.base.converter.BaseConverter;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateConfig;

import org.jetbrains.annotations.NotNull;

/**
 * 设备配置转换器
 */
public class SmartPlateConfigConverter extends BaseConverter {
    @Override
    protected Object convertFrom(@NotNull Object source) {
        // The source must be a SmartPlateEnum; any other type fails the cast.
        return toSmartPlateConfig((SmartPlateEnum) source);
    }

    @Override
    protected Object convertTo(@NotNull Object source) {
        return toSmartPlateEnum((SmartPlateConfig) source);
    }

    protected SmartPlateConfig toSmartPlateConfig(@NotNull SmartPlateEnum source) {
        SmartPlateConfig target = new SmartPlateConfig();
        target.setSmartPlateEnum(source);
        return target;
    }

    protected SmartPlateEnum toSmartPlateEnum(@NotNull SmartPlateConfig source) {
        throw new RuntimeException("please don't invoke this method");
    }
}
