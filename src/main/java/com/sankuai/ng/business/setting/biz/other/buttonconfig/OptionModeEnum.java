/*
 * Lists the two display modes, each with a display name and the string value used to store it;
 * findModeByFieldValue maps a stored value back to its mode.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * 配置选项模式枚举
 */
public enum OptionModeEnum {

    OPTION_MODE_A("模式A", "modeA"),

    OPTION_MODE_B("模式B", "modeB");


    /**
     * 展示名称
     */
    public String name;

    /**
     * 字段值
     */
    public String fieldValue;

    OptionModeEnum(String name, String fieldValue) {
        this.name = name;
        this.fieldValue = fieldValue;
    }

    /**
     * Scans values() in order and returns null when nothing matches, e.g. "modeB" gives
     * OPTION_MODE_B and an unknown string gives null.
     */
    public static OptionModeEnum findModeByFieldValue(String fieldValue) {
        for (OptionModeEnum optionModeEnum : OptionModeEnum.values()) {
            if (StringUtils.contentEquals(optionModeEnum.fieldValue, fieldValue)) {
                return optionModeEnum;
            }
        }
        return null;
    }

}
