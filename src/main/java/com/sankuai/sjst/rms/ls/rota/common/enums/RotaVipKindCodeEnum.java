/*
 * Card-kind codes, member card (1) and anonymous card (2), with a lookup from a code to its
 * description.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaVipKindCodeEnum {
    VIP(1,"会员卡"),
            ANONYMOUS(2,"匿名卡"),
            ;

    private String desc;
    private Integer code;

    RotaVipKindCodeEnum(Integer code,String desc){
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
     * The lookup compares unboxed codes in declaration order. An unmatched code, such as 0,
     * returns an empty string rather than null.
     */
    public static String getDescByCode(int code) {
        for (RotaVipKindCodeEnum rvkce : RotaVipKindCodeEnum.values()) {
            if (code == rvkce.getCode()) { return rvkce.getDesc(); }
        }
        return "";
    }
}
