/*
 * Holds one login record with store, account, device and audit fields. Lombok adds a builder, a
 * no-argument constructor and an all-argument constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Every field is a boxed type, so any value that the builder or the no-argument constructor leaves
 * unset stays null.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class RotaLoginInfoTo {

    /** ID*/
    private Long id;

    /** 门店ID*/
    private Integer poiId;

    /** 登录时间*/
    private Long loginTime;

    /** 登录账号ID*/
    private Integer loginAccountId;

    /** 落单机ID*/
    private Integer masterDeviceId;

    /** 登录设备ID*/
    private Integer deviceId;

    /** 是否是落单机*/
    private Integer isMasterDevice;

    /** 创建时间*/
    private Long createdTime;

    /** 更新时间*/
    private Long modifyTime;

    /** 创建人*/
    private Integer creator;

    /** 修改人*/
    private Integer modifier;

    /** 删除标志*/
    private Integer deleted;
}
