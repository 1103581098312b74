package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 设备信息
 **/
@Keep
public class CustomTakeoutDeviceInfo {

    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 设备唯一标识
     */
    public String deviceId;

}
