/*
 * Maps integer goods-scope codes to the three scope constants and turns a code into the condition
 * operation and relation used to match goods. Both converters resolve the code through valueOf
 * first, so a null or unknown code falls to the same default as a recognised scope with no special
 * handling.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;

public enum GoodsLimitScope {

    ALL_SUITABLE(1),
    PORTION_SUITABLE(2),
    PORTION_NOT_SUITABLE(3),
    ;

    private int value;

    GoodsLimitScope(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over the constants; the Integer is unboxed for the comparison, and an unmatched
     * code yields null instead of an exception.
     */
    public static GoodsLimitScope valueOf(Integer value) {
        if (value == null) {
            return null;
        }
        for (GoodsLimitScope goodsLimitScope : GoodsLimitScope.values()) {
            if (goodsLimitScope.getValue() == value) {
                return goodsLimitScope;
            }
        }
        return null;
    }

    public static ConditionOperationTypeEnum convertToConditionOperationType(Integer goodsScope) {
        if (goodsScope == null) {
            return null;
        }
        GoodsLimitScope scope = valueOf(goodsScope);
        if (scope == null) {
            return null;
        }
        // ALL_SUITABLE returns null just like an unknown code, so callers get no goods condition
        // when every item qualifies.
        switch (scope) {
            case ALL_SUITABLE:
                return null;
            case PORTION_SUITABLE:
                return ConditionOperationTypeEnum.IN;
            case PORTION_NOT_SUITABLE:
                return ConditionOperationTypeEnum.NOT_IN;
            default:
                return null;
        }
    }

    public static ConditionRelationEnum convertToConditionRelationType(Integer goodsScope) {
        if (goodsScope == null) {
            return ConditionRelationEnum.OR;
        }
        GoodsLimitScope scope = valueOf(goodsScope);
        if (scope == null) {
            return ConditionRelationEnum.OR;
        }
        // Only the exclusion scope combines conditions with AND: code 3 gives AND, while 1, 2,
        // null or 99 give OR.
        switch (scope) {
            case PORTION_NOT_SUITABLE:
                return ConditionRelationEnum.AND;
            default:
                return ConditionRelationEnum.OR;
        }
    }

    public static boolean validScope(int scope) {
        return valueOf(scope) != null;
    }
}
