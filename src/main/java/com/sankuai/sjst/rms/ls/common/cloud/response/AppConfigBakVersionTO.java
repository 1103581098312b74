package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class AppConfigBakVersionTO {
    /**
     * 备份ID
     */
    private String backupId;
    /**
     * 备份名称
     */
    private String backUpName;
    /**
     * 设备ID
     */
    private Integer deviceId;
    /**
     * app code
     */
    private Integer appCode;
    /**
     * app version name
     */
    private String appVersionName;
    /**
     * app version code
     */
    private Integer appVersionCode;

    /**
     * app备份详情列表
     */
    private List<AppConfigBakItemTO> appConfigBakItems;
}
