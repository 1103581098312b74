/*
 * Sets how strictly the meal card prompt is enforced, from no reminder (1) up to required before
 * ordering (4).
 */
package com.sankuai.ng.consants.enums;

/**
 * 归属还订餐卡
 */
public enum MealCardWarningEnum {
    NONE(1, "不提醒"),
    WARNING(2, "提醒但可跳过"),
    FORCE(3, "提醒且必填(结账时未填才提醒)"),
    PRE_FORCE(4, "提醒且必填(点餐前就先选桌台)");
    private int type;
    private String desc;
    MealCardWarningEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    /**
     * Unmatched codes give WARNING, the skippable prompt, not NONE.
     */
    public static MealCardWarningEnum getFromValue(int type){
        for(MealCardWarningEnum mcwe : MealCardWarningEnum.values()){
            if(mcwe.getType() == type){
                return mcwe;
            }
        }
        return WARNING;
    }
}
