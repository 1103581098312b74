/*
 * Chooses how print elements that exceed the paper are handled, either cut off or zoomed, and
 * formType maps a configuration string onto one of the two constants.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

/**
 * 打印解析出的打印元素超出打印纸的对应的处理方式
 */
public enum BeyondPrintType {
    CUT("cut","截断超出显示范围的打印元素(打印元素包括文字、图片、条形码、二维码、图片)"),
    ZOOM("zoom","超出显示范围的打印元素缩放一倍");

    private String type;
    private String desc;

    BeyondPrintType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans the constants for one whose type code matches, for example "cut" gives CUT. An empty
     * string, or a string that matches no code, falls back to ZOOM.
     */
    public static BeyondPrintType formType(String type) {
        if (StringUtils2.isEmpty(type)) {
            return BeyondPrintType.ZOOM;
        }
        for (BeyondPrintType printType : values()) {
            if (StringUtils2.equalsNullSafe(printType.type, type)) {
                return printType;
            }
        }
        return BeyondPrintType.ZOOM;
    }
}
