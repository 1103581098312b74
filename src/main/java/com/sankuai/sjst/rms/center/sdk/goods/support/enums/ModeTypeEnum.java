/*
 * Lists the push ordering modes coded 0 to 5 and resolves a raw code to one of them, defaulting to
 * NONE.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

/**
 * 下推mode模式
 *
 */
public enum ModeTypeEnum {
    NONE(0, "无"),
    TABLE_ORDER(1, "桌台点餐模式"),
    DIRECT_ORDER(2, "直接点餐模式"),
    TABLE_CARD_DELIVERY(3, "牌号送餐模式"),
    CALL_NUMBER(4, "叫号取餐模式"),
    FAST(5, "快餐模式"),
    ;

    Integer type;
    String desc;

    public Integer getType() {
        return type;
    }

    ModeTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 获取mode
     *
     * @param type
     * @return
     */
    public static ModeTypeEnum getType(Integer type) {
        // Scans the values in declaration order; a null or unmatched code such as 9 never equals a
        // stored type, so NONE is returned.
        for (ModeTypeEnum mte : ModeTypeEnum.values()) {
            if (mte.getType().equals(type)) {
                return mte;
            }
        }
        return NONE;
    }
}
