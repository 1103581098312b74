/*
 * Special area or table types, normal versus two brand-specific ones, with null-tolerant checks
 * that treat a missing type as normal.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

public enum  SpecialTypeEnum {
    NORMAL(0, "普通区域或桌台"),
    WQ_ELM(1, "示例品牌elm"),
    WQ_MT(2, "示例品牌mt");
    @Getter
    private int type;

    @Getter
    private String desc;

    SpecialTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static boolean isNormal(Integer specialType) {
        // Null counts as normal; a non-null value is unboxed and compared with 0.
        return specialType == null || NORMAL.getType() == specialType;
    }

    public static boolean isELM(Integer specialType) {
        return specialType != null && WQ_ELM.getType() == specialType;
    }

    public static boolean isMT(Integer specialType) {
        return specialType != null && WQ_MT.getType() == specialType;
    }

    public static boolean isManualType(Integer specialType) {
        // True for 1 or 2; null and 0 return false.
        return isELM(specialType) || isMT(specialType);
    }

    /**
     * Null and unknown codes, such as 9, both fall back to NORMAL rather than null.
     */
    public static SpecialTypeEnum getByType(Integer specialType){
        if(specialType == null){
            return NORMAL;
        }
        for(SpecialTypeEnum ste : SpecialTypeEnum.values()){
            // Integer.equals autoboxes the int type, so this compares by value.
            if(specialType.equals(ste.getType())){
                return ste;
            }
        }

        return NORMAL;
    }


}
