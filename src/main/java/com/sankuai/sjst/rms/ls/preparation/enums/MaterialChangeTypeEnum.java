/*
 * Lists the kinds of material change, each with an int code, a name and a description; getByType
 * maps a code back to its constant.
 */
package com.sankuai.sjst.rms.ls.preparation.enums;

import java.util.Objects;

/**
 * 物品变更类型
 */
public enum MaterialChangeTypeEnum {

    MATERIAL_INFO_CHANGE(1,"MATERIAL_INFO_CHANGE","物品信息发生变化"),
    OPEN_BUSINESS_MATERIAL_TASK_CHANGE(2,"OPEN_BUSINESS_MATERIAL_TASK_CHANGE","经营中物品任务发生变化"),
    ;

    private final int type;
    /**
     * This field is separate from Enum.name(), but for both constants it holds the same text as
     * the constant identifier.
     */
    private final String name;
    private final String description;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    MaterialChangeTypeEnum(int type, String name, String description) {
        this.type = type;
        this.name = name;
        this.description = description;
    }

    /**
     * Objects.equals boxes both ints and compares their values. An unmatched code such as 3
     * returns null, so callers must check for it.
     */
    public static MaterialChangeTypeEnum getByType(int type) {
        for (MaterialChangeTypeEnum typeEnum : values()) {
            if (Objects.equals(typeEnum.getType(), type)) {
                return typeEnum;
            }
        }
        return null;
    }

}
