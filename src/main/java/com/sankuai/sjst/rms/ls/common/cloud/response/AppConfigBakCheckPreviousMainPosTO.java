/*
 * Tells, for a backup version, whether it holds config data and is compatible; boxed fields stay
 * null unless set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class AppConfigBakCheckPreviousMainPosTO {
    /**
     * 版本号
     */
    private Integer versionCode;

    /**
     * 当前版本是否有数据
     */
    private Boolean hasConfig;

    /**
     * 当前是否兼容
     */
    private Boolean isCompatible;
}
