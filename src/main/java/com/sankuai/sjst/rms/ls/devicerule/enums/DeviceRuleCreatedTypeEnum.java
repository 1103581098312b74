/*
 * Distinguishes rules created manually (code 1) from rules created automatically (code 2), each
 * with a Chinese message.
 */
package com.sankuai.sjst.rms.ls.devicerule.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * @description: 设备规则创建方式枚举类
 */
@AllArgsConstructor
@Getter
@ToString
public enum DeviceRuleCreatedTypeEnum {

    MANUAL(1, "手动创建"),

    AUTO(2, "自动创建");

    private final Integer type;

    private final String msg;
}
