/*
 * Metadata of one backed-up configuration item, without its data or backup id; the restore limit
 * starts false, meaning unrestricted.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class AppConfigBakItemTO {
    //模块编码
    private String module;
    //模块名称
    private String moduleName;
    //配置项编码
    private String configItemKey;
    //配置项名称
    private String configItemName;
    /**
     * 是否限制从主副POS还原。true 限制；false 不限制
     */
    private boolean limitMasterPosRestore = false;

}
