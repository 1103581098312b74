/*
 * Maps the stored integer rule codes 0, 1 and 2 to constants, and getByType finds a constant by
 * scanning values() in order.
 */
package com.sankuai.sjst.rms.ls.order.bo.mandatory;

public enum MandatoryDishRuleType {

    NONE(0),
    FIX_SKU(1),
    ONE_OF_MULTIPLE(2);

    private int type;

    public int getType() {
        return type;
    }

    MandatoryDishRuleType(int type) {
        this.type = type;
    }
    public static MandatoryDishRuleType getByType(int type) {
        for (MandatoryDishRuleType returnType : MandatoryDishRuleType.values()) {
            if (returnType.getType() == type) {
                return returnType;
            }
        }
        // Any code with no match, such as 5 or -1, falls back to NONE instead of null.
        return MandatoryDishRuleType.NONE;
    }

}
