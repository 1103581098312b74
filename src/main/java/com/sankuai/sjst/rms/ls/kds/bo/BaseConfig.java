/*
 * Lombok @Data bean holding one KDS device's base settings, with generated getters, setters,
 * equals, hashCode and toString for its package-private fields.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.Data;

/**
 * 基础配置信息
 *
 */
@Data
public class BaseConfig {

    /**
     * kds设备id
     */
    Integer deviceId;

    /**
     * 设备名称
     */
    String name;

    /**
     * ip地址
     */
    String ipAddress;

    /**
     * 是否启用
     */
    Boolean active;

    /**
     * 软删除标记
     */
    Integer deleted;

    /**
     * 版本号
     */
    Integer version;

    /*
     下单渠道
    * */
    List<Integer> sourceTypes;

    public void setDefaultValue() {
    }
}
