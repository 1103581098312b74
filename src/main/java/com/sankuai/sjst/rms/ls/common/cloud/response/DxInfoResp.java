/*
 * Public-field holder for an account id, store mapping id and device type, with no accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

public class DxInfoResp {

    /** toB鼎新账号id */
    public long dxUserId;
    /** 租户（门店）映射码(erpId) */
    public String dxMappingId;
    /**
     * 客户端设备类型
     */
    public int dxDeviceType;
}
