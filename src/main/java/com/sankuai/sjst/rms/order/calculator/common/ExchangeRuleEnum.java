/*
 * Defines the exchange order rules, default, higher-priced goods first or lower-priced goods
 * first, and maps raw codes to them.
 */
package com.sankuai.sjst.rms.order.calculator.common;

public enum ExchangeRuleEnum {
    DEFAULT(0,"默认规则"),
    HIGH_PRICE(1,"高价商品优先"),
    LOW_PRICE(2,"低价商品优先");

    int code;
    String desc;

    ExchangeRuleEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Overloads the implicit valueOf(String); codes 0, 3 and any other value not equal to 1 or 2
     * return DEFAULT.
     */
    public static ExchangeRuleEnum valueOf(int code) {
        switch (code) {
            case 1:
                return HIGH_PRICE;
            case 2:
                return LOW_PRICE;
            default:
                return DEFAULT;
        }
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
