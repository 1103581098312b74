/*
 * Relation kinds between two goods. Each kind carries the integer code that getType() returns and
 * that getType(int) maps back.
 */
package com.sankuai.ng.config.sdk.groupBuy;

import com.sankuai.ng.config.sdk.TypeCode;

public enum SharedRelationType implements TypeCode {

    /**
     * 排他：A、B商品只能存在一个，有A，则不能添加B
     */
    ORDER_UNIQUE(1),

    /**
     * 始终互斥: 一个单子只能包含一份A或B, A、B可以同时存在，但不能同时满足A、B商品的数量
     */
    ORDER_COEXIST_GOODS_UNIQUE(2),

    /**
     * 共存 A、B 可以无条件存在
     */
    COEXIST(3);


    private int type;

    SharedRelationType(int type) {
        this.type = type;
    }


    /**
     * Any code other than 1 or 2 falls to COEXIST. For example, getType(0) and getType(9) both
     * return COEXIST, whose own code is 3.
     */
    public static SharedRelationType getType(int type) {
        switch (type) {
            case 1:
                return ORDER_UNIQUE;
            case 2:
                return ORDER_COEXIST_GOODS_UNIQUE;
            default:
                return COEXIST;
        }
    }

    @Override
    public int getType() {
        return this.type;
    }
}
