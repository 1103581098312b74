/*
 * Maps receipt print kinds to codes, display names, English tags and default DPI, and resolves a
 * kind from either string tag or from a hardware type. Every lookup falls back to ESC_THERMAL, so
 * callers cannot tell a real match from a default.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.StringUtils2;

/**
 * 打印的类型
 * <p>
 * 打印类型影响了模板的 DPI 配置
 */
public enum PrintType {

    /**
     * ESC 热敏小票
     */
    ESC_THERMAL(0, "热敏小票", "THERMAL", DPI._203),

    /**
     * TSPL 热敏标签
     */
    TSPL_THERMAL(1, "热敏标签", "LABEL", DPI._203),

    /**
     * ESC 针式小票
     */
    ESC_BUMP(2, "针式小票", "BUMP", DPI._180);

    private final int code;
    private final String type;

    /**
     * 英文标识
     */
    private final String enType;
    private final DPI defaultDpi;

    PrintType(int code, String type, String enType, DPI defaultDpi) {
        this.code = code;
        this.type = type;
        this.enType = enType;
        this.defaultDpi = defaultDpi;
    }

    /**
     * 通过enType类型转换到PrintType
     */
    public static PrintType ofEnType(String receiptType) {
        if (StringUtils2.isEmpty(receiptType)) {
            return ESC_THERMAL;
        }
        for (PrintType t : PrintType.values()) {
            if (CommonUtils2.equalsSafe(t.enType, receiptType)) {
                return t;
            }
        }
        return ESC_THERMAL;
    }

    /**
     * Same scan as ofEnType but against the display-name field type.
     */
    public static PrintType ofType(String type) {
        if (StringUtils2.isEmpty(type)) {
            return ESC_THERMAL;
        }
        for (PrintType t : PrintType.values()) {
            if (CommonUtils2.equalsSafe(t.type, type)) {
                return t;
            }
        }
        return ESC_THERMAL;
    }

    /**
     * 根据硬件类型转为打印类型
     */
    public static PrintType ofHardwareType(DriverHardWareType hardWareType) {
        if (hardWareType == null) {
            return ESC_THERMAL;
        }
        switch (hardWareType) {
            case TSPL:
                return TSPL_THERMAL;
            default:
                return ESC_THERMAL;
        }
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public DPI getDefaultDpi() {
        return defaultDpi;
    }

    @Override
    public String toString() {
        return "PrintType{" +
                "code=" + code +
                ", type='" + type + '\'' +
                ", defaultDpi=" + defaultDpi +
                '}';
    }
}
