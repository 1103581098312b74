/*
 * Names the kinds of device rule by integer code; only POS rules, code 1, exist.
 */
package com.sankuai.sjst.rms.ls.devicerule.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@ToString
public enum DeviceRuleTypeEnum {

    POS(1, "POS机规则");

    private final Integer type;

    private final String msg;
}
