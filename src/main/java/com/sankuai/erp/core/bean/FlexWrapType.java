/*
 * Maps a wrap keyword to one of three wrapping modes, each carrying the keyword and a Chinese
 * description.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

/**
 * 自动换行类型
 */
public enum FlexWrapType {

    /**
     * 不换行
     */
    NOWRAP("nowrap", "不换行"),
    /**
     * 默认换行
     */
    WRAP("wrap", "默认换行"),

    /**
     * 子元素换行
     */
    ITEM_WRAP("item-wrap", "子元素换行");


    /**
     * 是否换行
     */
    private String wrap;
    /**
     * 描述
     */
    private String desc;

    FlexWrapType(String wrap, String desc) {
        this.wrap = wrap;
        this.desc = desc;
    }

    public static FlexWrapType fromType(String wrap) {
        // WRAP is the default: empty input or any keyword without an exact, case-sensitive match,
        // e.g. "NoWrap", returns WRAP rather than NOWRAP.
        if (StringUtils2.isEmpty(wrap)) return FlexWrapType.WRAP;
        for (FlexWrapType flexWrap : values())
            if (StringUtils2.equalsNullSafe(flexWrap.wrap, wrap)) return flexWrap;
        return FlexWrapType.WRAP;
    }

    public String getWrap() {
        return wrap;
    }

    public String getDesc() {
        return desc;
    }
}
