/*
 * Carries the identifying strings attached to every reported monitoring record: platform,
 * merchant, store, app version, device and tenant.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReportContext {

    /**
     * 平台
     */
    private String platform;

    /**
     * 商户ID
     */
    private String merchantNo;

    /**
     * 门店
     */
    private String poiId;

    /**
     * 应用版本
     */
    private String appVersion;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 租户ID
     */
    private String tenantId;
}
