/*
 * Lists how a rule attribute's scope is chosen (all values, none, or a specific set), keyed by
 * integer codes 1 to 3.
 */
package com.sankuai.sjst.rms.ls.devicerule.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * @description:设备规则属性类型枚举类
 */
@AllArgsConstructor
@Getter
@ToString
public enum  DeviceRuleAttributeTypeEnum {

    ALL(1,"全部"),

    EMPTY(2,"空"),

    SPECIFIC(3,"指定");

    private final Integer type;

    private final String msg;
}
