/*
 * Holds one key-value configuration entry for a device in a shop, with its version and creation
 * and modification times, all as nullable wrappers.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equality and hash compare all seven fields.
 */
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class KdsConfigSyncData {
    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 设备id
     */
    private Integer deviceId;

    /**
     * 配置项key
     */
    private String cfgKey;

    /**
     * 配置项value
     */
    private String cfgValue;

    /**
     * 版本
     */
    private Integer version;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 修改时间
     */
    private Long modifyTime;

}
