package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.Data;

/**
 * KDS老配置
 */
@Data
public class KdsOriginalConfig {
    /**
     * 主键
     */
    private Long id;
    /**
     * 门店id
     */
    private Integer shopId;
    /**
     * 设备id
     */
    private Integer deviceId;
    /**
     * 配置KEY
     */
    private String cfgKey;
    /**
     * 配置值
     */
    private String cfgValue;
    /**
     * 版本
     */
    private Integer version;
}
