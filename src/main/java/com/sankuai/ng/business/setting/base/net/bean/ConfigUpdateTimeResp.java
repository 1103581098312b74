/*
 * Response carrying two nullable timestamps for the last manual config sync and database upload.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ConfigUpdateTimeResp {

    /**
     * 全量配置同步时间
     */
    public Long configManualSyncTime;

    /**
     * 数据库文件上传时间
     */
    public Long dataManualUploadTime;
}
