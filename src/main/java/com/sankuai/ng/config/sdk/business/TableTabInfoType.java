/*
 * Lists what a table tag shows, with codes 1 to 3 for settlement amount, total price and custom
 * info, and decodes codes back.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 桌位显示-标签 显示类型
 */
public enum TableTabInfoType implements TypeCode {

    /**
     * 应结金额
     */
    SETTLEMENT_PRICE(1),

    /**
     * 总价
     */
    TOTAL_PRICE(2),

    /**
     * 自定义信息
     */
    TOTAL_CUSTOM(3);


    TableTabInfoType() {
    }

    private int type;

    /**
     * Each of the three constants is created through this constructor.
     */
    TableTabInfoType(int type) {
        this.type = type;
    }

    public static TableTabInfoType getType(int type) {
        switch (type) {
            case 1:
                return TableTabInfoType.SETTLEMENT_PRICE;
            case 2:
                return TableTabInfoType.TOTAL_PRICE;
            // Code 3 and any unknown code fall back to TOTAL_CUSTOM.
            default:
                return TableTabInfoType.TOTAL_CUSTOM;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
