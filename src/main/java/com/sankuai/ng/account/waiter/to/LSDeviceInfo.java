/*
 * Device and store description made of public fields with no logic. Each field except deviceIp
 * carries a FieldDoc annotation with a description string.
 */
package com.sankuai.ng.account.waiter.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 设备信息
 *
 */
@Keep
public class LSDeviceInfo {

    /**
     * 设备ID
     */
    @FieldDoc(description = "设备id，设备唯一标识", example = {})
    public int deviceId;

    /**
     * 门店id
     */
    @FieldDoc(description = "门店id", example = {})
    public int poiId;

    /**
     * 门店id
     */
    @FieldDoc(description = "门店id", example = {})
    public String merchantNo;

    @FieldDoc(description = "门店名称", example = {})
    public String poiName;

    /**
     * 设备硬件唯一标识
     */
    @FieldDoc(description = "设备硬件唯一标识", example = {})
    public String unionId;

    /**
     * Stored here as an int, while DeviceInfo keeps masterPosVersion as a String, so copying
     * between the two needs a conversion.
     */
    @FieldDoc(description = "主pos版本", example = {})
    public int masterPosVersion;

    @FieldDoc(description = "appCode", example = {})
    public int appCode;

    /**
     * deviceIp is the only field without a FieldDoc annotation.
     */
    public String deviceIp;
}
