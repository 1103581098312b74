/*
 * Mutable transfer object that binds a device to a bind side and a config id. It also carries a
 * deleted flag, creator and modifier, and created and modified times.
 */
package com.sankuai.sjst.rms.ls.common.cloud.to;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates the no-arg constructor and all accessors, plus equals, hashCode and toString
 * over all ten fields.
 */
@ToString
@NoArgsConstructor
@EqualsAndHashCode
@Setter
@Getter
public class PrintCloudConfigBindTO {


    /**
     * 设备id
     */
    private Integer deviceId;

    /**
     * 设备类型
     */
    private Integer deviceType;

    /**
     * 绑定端 id
     */
    private Integer bindId;

    /**
     * 绑定端类型
     */
    private Integer bindType;

    /**
     * 配置id
     */
    private Long configId;

    /**
     * 是否删除
     */
    private Integer deleted;

    /**
     * 创建人
     */
    private Integer creator;

    /**
     * 修改人
     */
    private Integer modifier;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 修改时间
     */
    private Long modifyTime;
}
