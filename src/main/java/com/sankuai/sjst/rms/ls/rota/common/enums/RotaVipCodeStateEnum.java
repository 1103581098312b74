/*
 * Card-state codes, physical card (1) and virtual card (2), with a lookup from a code to its
 * description.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaVipCodeStateEnum {
    VIP(1,"实体卡"),
            ANONYMOUS(2,"虚拟卡"),
            ;

    private String desc;
    private Integer code;

    RotaVipCodeStateEnum(Integer code,String desc){
        this.desc = desc;
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Each constant's Integer code is unboxed against the int argument. Any other code, such as 3,
     * returns an empty string instead of null.
     */
    public static String getDescByCode(int code) {
        for (RotaVipCodeStateEnum rvcse : RotaVipCodeStateEnum.values()) {
            if (code == rvcse.getCode()) { return rvcse.getDesc(); }
        }
        return "";
    }
}
