/*
 * Maps a flex alignment keyword to one of five constants, each carrying the keyword and a Chinese
 * description.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

public enum FlexAlignType {

    /**
     * 左对齐
     */
    LEFT("left", "左对齐"),
    /**
     * 右对齐
     */
    RIGHT("right", "右对齐"),
    /**
     * 居中对齐
     */
    CENTER("center", "居中对齐"),

    /**
     * 两端对齐
     */
    SPACE_BETWEEN("space-between", "两端对齐"),

    /**
     * 间隔相等
     */
    SPACE_AROUND("space-around", "间隔相等");

    private String desc;
    private String value;

    FlexAlignType(String value, String desc) {
        this.desc = desc;
        this.value = value;
    }

    /**
     * 根据取值获取对齐方式，未匹配时默认左对齐
     */
    public static FlexAlignType fromType(String align) {
        // Empty input and any keyword without an exact, case-sensitive match, such as "Center",
        // fall back to LEFT; "space-between" maps to SPACE_BETWEEN.
        if (StringUtils2.isEmpty(align)) return FlexAlignType.LEFT;
        for (FlexAlignType alignType : values())
            if (StringUtils2.equalsNullSafe(alignType.value, align)) return alignType;
        return FlexAlignType.LEFT;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
