/*
 * Says whether a commission scheme is permanent (code 1) or not (code 2), with lookup by code and
 * an equality check against a raw code.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 方案是否永久性生效
 *
 */
public enum  CommSchemeEffectiveEnum {

    PERMANENT(1,"永久生效"),//永久生效
    NOT_PERMANENT(2,"非永久生效");//非永久生效

    private Integer code;
    private String name;

    CommSchemeEffectiveEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode(){
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static CommSchemeEffectiveEnum getByCode(Integer code) {
        for (CommSchemeEffectiveEnum typeEnum : CommSchemeEffectiveEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }

        }
        return null;
    }

    /**
     * Compares with equals, so a null source gives false rather than throwing.
     */
    public boolean isEqual(Integer source) {
        return code.equals(source);
    }
}
