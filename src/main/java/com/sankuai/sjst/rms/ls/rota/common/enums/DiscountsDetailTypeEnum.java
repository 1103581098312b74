/*
 * Categorizes the order discount-amount details by integer code, using codes 1 to 5 and then 10
 * for takeout; the static valueOf(int) overload finds a constant by its code.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.Getter;

/**
 * 大类的订单优惠金额明细
 */
public enum DiscountsDetailTypeEnum {
    DISCOUNTS(1,"优惠大类"),
    PAY_DISCOUNTS(2,"支付大类"),
    OBLITERATE(3,"手动抹零"),
    AUTO_OBLITERATE(4,"自动抹零"),
    NO_CHANGE(5,"免找"),
    TAKE_OUT(10,"外卖");

    @Getter
    private int code;
    @Getter
    private String name;
    DiscountsDetailTypeEnum(int code,String name) {
        this.code = code;
        this.name = name;
    }

    public static DiscountsDetailTypeEnum valueOf(int code) {
        for (DiscountsDetailTypeEnum ddte : values()) {
            if (ddte.code == code) {
                return ddte;
            }
        }
        // Codes 6 to 9 and any other unknown value yield null; the built-in valueOf(String) lookup
        // by name is separate from this overload.
        return null;
    }

}
