/*
 * Lists the mandatory-dish rule kinds, each with an integer code and a Chinese label.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

/**
 * 必点规则类型
 */
public enum MandatoryDishRuleType {
    NONE(0, "无"),

    FIX_SKU(1, "固定菜"),

    ONE_OF_MULTIPLE(2, "多选一");

    private Integer type;
    private String describe;

    public Integer getType() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }

    MandatoryDishRuleType(Integer type, String describe) {
        this.type = type;
        this.describe = describe;
    }

    /**
     * Scans the constants in order and returns the first one whose code equals the argument. A
     * null or unknown code falls through to NONE; for example, 2 gives ONE_OF_MULTIPLE and 5 gives
     * NONE.
     */
    public static MandatoryDishRuleType getByType(Integer integer) {
        for (MandatoryDishRuleType type : MandatoryDishRuleType.values()) {
            if (type.getType().equals(integer)) {
                return type;
            }
        }
        return NONE;

    }

}
