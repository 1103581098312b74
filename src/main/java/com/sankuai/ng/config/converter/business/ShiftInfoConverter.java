package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SerialNumberSequenceConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ShiftInfoTO;

/**
 * 流水班次设置转换器
 *
 */
final class ShiftInfoConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((ShiftInfoTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SerialNumberSequenceConfig toDomain(ShiftInfoTO to) {
        // Shift number, name and time bounds are copied unchanged, as sequence, prefix, middle and
        // suffix. Start and end times are not checked for order or format here.
        return new SerialNumberSequenceConfig.SerialNumberSequenceConfigBuilder()
                .setSequence(to.getShiftNo())
                .setPrefix(to.getShiftName())
                .setMiddle(to.getStartTime())
                .setSuffix(to.getEndTime())
                .build();
    }

}
