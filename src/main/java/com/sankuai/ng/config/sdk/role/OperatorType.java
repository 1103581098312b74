/*
 * Maps integer codes to comparison operators and back: each constant keeps the code that getType()
 * returns, and the static getType(int) turns a code back into its constant.
 */
package com.sankuai.ng.config.sdk.role;

import com.sankuai.ng.config.sdk.TypeCode;

public enum OperatorType implements TypeCode {
    /**
     * 无
     */
    NONE(0),
    /**
     * 大于等于
     */
    MORE_THAN_EQUAL(1),
    /**
     * 小于等于
     */
    LESS_THAN_EQUAL(2),
    /**
     * 等于
     */
    EQUAL(3),
    /**
     * 小于
     */
    LESS_THAN(4),
    /**
     * 大于
     */
    MORE_THAN(5),
    /**
     * 不等于
     */
    NOT_EQUAL(6);

    private int type;

    @Override
    public int getType(){
        return this.type;
    }

    OperatorType(int type) {
        this.type = type;
    }

    /**
     * Any code outside 1 to 6 falls to NONE, so getType(0), getType(-1) and getType(7) all give
     * NONE; code 0 reaches NONE through the default branch, not through a case of its own.
     */
    public static OperatorType getType(int type){
        switch (type){
            case 1:
                return MORE_THAN_EQUAL;
            case 2:
                return LESS_THAN_EQUAL;
            case 3:
                return EQUAL;
            case 4:
                return LESS_THAN;
            case 5:
                return MORE_THAN;
            case 6:
                return NOT_EQUAL;
            default:
                return NONE;
        }
    }
}
