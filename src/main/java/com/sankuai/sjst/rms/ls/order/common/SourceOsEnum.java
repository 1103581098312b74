/*
 * Maps the client system an order came from to an Integer code and a name; lookups by code scan
 * values() in declaration order.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 终端系统枚举
 *
 */
public enum SourceOsEnum {
    UNKNOWN(0, "未知类型"),
    WINDOWS(1, "Windows程序"),
    AndroidAPP(2, "AndroidAPP"),
    IOSAPP(3, "iOSAPP"),
    WEB(4, "WEB"),
    H5(5, "H5"),
    WE_CHAT(6, "微信小程序"),
    ALI_PAY(7, "支付宝小程序"),
    MeiTuan(8, "美团小程序"),
    MALUBIANBIAN_PROGRAM(9, "马路边边小程序")
    ;
    /**
     * 来源名称
     */
    private String name;

    /**
     * 来源ID
     */
    private Integer code;


    SourceOsEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * Goes through getName, so it returns false for unknown or null codes, even though getBySource
     * returns UNKNOWN for the same input; isValid(0) is true because UNKNOWN has code 0.
     */
    public static boolean isValid(Integer code) {
        return getName(code) != null;
    }

    public static String getName(Integer source) {
        for (SourceOsEnum e : SourceOsEnum.values()) {
            if (e.getCode().equals(source)) {
                return e.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public static Integer getSource(String name) {
        for (SourceOsEnum e : SourceOsEnum.values()) {
            if (e.getName().equals(name)) {
                return e.code;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }


    /**
     * 获取终端系统枚举值
     *
     * @param code
     * @return
     */
    public static SourceOsEnum getBySource(Integer code) {
        for (SourceOsEnum e : SourceOsEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        // Unmatched codes fall back to UNKNOWN instead of null (getBySource(10) yields UNKNOWN),
        // so callers of this method need no null check.
        return UNKNOWN;
    }

    /**
     * 是否是第三方小程序
     *
     * @param code 来源码
     * @return 是否
     */
    public static boolean isThirdAppletOrder(Integer code) {
        // Calling equals on the constant's code means a null argument gives false instead of
        // throwing; only code 9 returns true.
        return MALUBIANBIAN_PROGRAM.getCode().equals(code);
    }

}
