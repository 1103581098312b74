/*
 * Key for one app config backup item, pairing a module with a config item key; Lombok supplies
 * value equality.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 应用配置项主键
 */
@Data
@EqualsAndHashCode
@ToString
public class AppConfigBakItemKeyTO {

    private String module;

    /**
     * 配置项唯一标识
     */
    private String configItemKey;

}
