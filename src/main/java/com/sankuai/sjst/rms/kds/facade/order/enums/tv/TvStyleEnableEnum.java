/*
 * Models whether a TV template is enabled by mapping integer code 1 to DISABLE and 2 to ENABLE.
 * The static helpers take nullable Integer codes and compare them with Objects.equals, so a null
 * code yields false or null rather than an exception.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.tv;

import java.util.Objects;

/**
 * TV模板是否可用
 */
public enum TvStyleEnableEnum {
    DISABLE(1, "停用"),
    ENABLE(2, "启用"),
    ;

    private final int code;
    private final String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TvStyleEnableEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 是否启用
     * @param code 启用模式code
     */
    public static boolean isEnable(Integer code) {
        // ENABLE.code is boxed for the comparison, so this is true only for 2; both 1 and null
        // give false.
        return Objects.equals(ENABLE.code, code);
    }

    public static boolean isValidCode(Integer code) {
        return Objects.equals(code, DISABLE.code) || Objects.equals(code, ENABLE.code);
    }

    /**
     * Returns null for a null code and for any unknown code (for example 3 gives null), so callers
     * must check the result before using it.
     */
    public static TvStyleEnableEnum toEnable(Integer code) {
        if (code == null) {
            return null;
        }
        if (Objects.equals(code, DISABLE.getCode())) {
            return DISABLE;
        }
        if (Objects.equals(code, ENABLE.getCode())) {
            return ENABLE;
        }
        return null;
    }
}
