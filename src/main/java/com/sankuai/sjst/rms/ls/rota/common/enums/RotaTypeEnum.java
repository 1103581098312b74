/*
 * Rota handover modes: a full handover (code 1) and a cash-only blind handover (code 2). A null or
 * zero code is treated as the full mode everywhere.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaTypeEnum {
    ALL(1,"明交班"),
    PART_CASH_ONLY(2,"盲交班"),
    ;

    private String desc;
    private Integer code;

    RotaTypeEnum(Integer code,String desc){
        this.desc = desc;
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isPart() {
        return this == RotaTypeEnum.PART_CASH_ONLY;
    }

    /**
     * Null and 0 count as ALL, so only an explicit code other than 1 gives false.
     */
    public static boolean isAll(Integer code){
        if (code == null || code == 0){
            return true;
        }
        return ALL.getCode().equals(code);
    }

    /**
     * This overloads the generated valueOf(String). Null, 0 and any unmatched code, such as 5, all
     * fall back to ALL, and 2 gives PART_CASH_ONLY.
     */
    public static RotaTypeEnum valueOf(Integer code){
        if (code == null || code == 0){
            return ALL;
        }
        for (RotaTypeEnum rte : RotaTypeEnum.values()){
            if (rte.getCode().equals(code)){
                return rte;
            }
        }
        return RotaTypeEnum.ALL;
    }
}
