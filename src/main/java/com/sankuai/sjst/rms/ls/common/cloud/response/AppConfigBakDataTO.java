/*
 * One backed-up configuration item together with its data and the backup it belongs to; the
 * restore limit starts false, meaning unrestricted.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class AppConfigBakDataTO {
    private String backupId;
    //模块编码
    private String module;
    //模块名称
    private String moduleName;
    //配置项编码
    private String configItemKey;
    //配置项名称
    private String configItemName;
    //配置项数据
    private String configItemData;
    /**
     * 是否限制从主副POS还原。true 限制；false 不限制
     */
    private boolean limitMasterPosRestore = false;

}
