/*
 * Maps one RmsDeviceBindTO to a DeviceBindInfo field by field, resolving the status code through
 * DeviceBindStatusType.getType. It keeps no fields, so the single instance held by
 * PayStateConverter is reused for every list element.
 */
package com.sankuai.ng.config.converter.payState;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.payState.DeviceBindInfo;
import com.sankuai.ng.config.sdk.payState.DeviceBindStatusType;
import com.sankuai.sjst.erp.payadmin.model.v2.RmsDeviceBindTO;

/**
 * 设备绑定信息类型转换
 */
/* package */ final class RmsDeviceBindConverter implements Converter2 {

    @Override
    public Object convert(Object src) {
        // A source of another type fails here with ClassCastException before any field is read.
        return convertRmsDeviceBind((RmsDeviceBindTO) src);
    }

    public final DeviceBindInfo convertRmsDeviceBind(RmsDeviceBindTO src) {
        // Each setter takes exactly the getter written beside it; nothing checks that the pairs
        // line up, so edit them one at a time.
        return DeviceBindInfo.builder()

                .deviceId(src.getDeviceId())
                .bindTime(src.getMdcPoiId())
                .updateTime(src.getMerchantId())
                .deviceName(src.getMdcPoiName())
                .serialNumber(src.getMerchantName())
                .bindStatus(DeviceBindStatusType.getType(src.getStatus()))
                .build();
    }

}
