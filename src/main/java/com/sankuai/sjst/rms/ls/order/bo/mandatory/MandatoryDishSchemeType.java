/*
 * Maps the stored integer scheme codes 0, 1 and 2 to constants, and getByType finds one by
 * scanning values().
 */
package com.sankuai.sjst.rms.ls.order.bo.mandatory;

public enum MandatoryDishSchemeType {

    NONE(0),
    NUMBER_OF_PEOPLE(1),
    TABLE(2);

    private int type;

    public int getType() {
        return type;
    }

    MandatoryDishSchemeType(int type) {
        this.type = type;
    }

    public static MandatoryDishSchemeType getByType(int type) {
        for (MandatoryDishSchemeType returnType : MandatoryDishSchemeType.values()) {
            if (returnType.getType() == type) {
                return returnType;
            }
        }
        // Unknown codes, such as 3, return NONE, so callers never get null.
        return MandatoryDishSchemeType.NONE;
    }

}
