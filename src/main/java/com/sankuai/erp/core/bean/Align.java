package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

/**
 * 文本、图片在行内的对齐方式，取值为模板中 align 属性的值
 */
public enum Align {
    /**
     * 左对齐
     */
    LEFT("left"),
    /**
     * 居中对齐
     */
    CENTER("center"),
    /**
     * 右对齐
     */
    RIGHT("right");

    private final String align;

    Align(String align) {
        this.align = align;
    }

    public String getAlign() {
        return align;
    }

    /**
     * 根据属性值获取对齐方式，空值或未匹配时默认左对齐
     */
    public static Align fromAlign(String align) {
        if (StringUtils2.isEmpty(align)) {
            return LEFT;
        }
        for (Align value : values()) {
            if (value.align.equalsIgnoreCase(align.trim())) {
                return value;
            }
        }
        return LEFT;
    }
}
