/*
 * Identifies where a member logged in from, with UNKNOWN as -1 and DC as 4. Lookups in both
 * directions scan values() and return null when nothing matches.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * @description: 会员登录端枚举
 **/
public enum VipLoginSource {

    /**
     * Unlike in SourceOsEnum, unknown codes are not mapped to this constant: getBySource(5)
     * returns null, while isValid(-1) is true because -1 is a declared code.
     */
    UNKNOWN(-1, "未知端登陆"),

    DC(4, "扫码点餐登陆")
    ;

    /**
     * 会员登录端
     */
    private Integer code;

    /**
     * 描述
     */
    private String name;

    VipLoginSource(Integer code, String name){
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static boolean isValid(Integer code) {
        return getBySource(code) != null;
    }

    public static String getName(Integer source) {
        for (VipLoginSource e : VipLoginSource.values()) {
            if (e.getCode().equals(source)) {
                return e.name;
            }
        }
        return null;
    }


    /**
     * Matching on name is exact, so only the stored labels resolve to a code; null input returns
     * null because no stored name is null.
     */
    public static Integer getSource(String name) {
        for (VipLoginSource e : VipLoginSource.values()) {
            if (e.getName().equals(name)) {
                return e.code;
            }
        }
        return null;
    }


    /**
     * 获取会员登录端枚举
     *
     * @param code
     * @return
     */
    public static VipLoginSource getBySource(Integer code) {
        for (VipLoginSource e : VipLoginSource.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
