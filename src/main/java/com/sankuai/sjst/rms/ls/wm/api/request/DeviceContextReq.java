package com.sankuai.sjst.rms.ls.wm.api.request;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 *设备上下文
 */
@Data
@ToString
@Builder
public class DeviceContextReq {
    /**
     * 设备id
     */
    Integer deviceId;
    /**
     * 设备类型 {@link DeviceType}
     */
    DeviceType deviceType;
}
