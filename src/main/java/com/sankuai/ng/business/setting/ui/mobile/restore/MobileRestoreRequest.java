/*
 * Request body for the recent-backup query, naming the device and the app whose backups should be
 * fetched.
 */
package com.sankuai.ng.business.setting.ui.mobile.restore;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class MobileRestoreRequest {

    /**
     * 设备ID
     */
    int deviceId;

    /**
     * 应用编码
     */
    int appCode;

    public MobileRestoreRequest(int deviceId, int appCode) {
        this.deviceId = deviceId;
        this.appCode = appCode;
    }
}
