/*
 * Maps receipt print-type codes to display names and, for five of them, to PrintEnum values.
 * getByType is the shared lookup: isValid tests its result for null, and convert2PrintEnum
 * switches on it. getName and getType scan by code and by name on their own. Codes are sparse (1
 * to 10, 15 to 17, and 20), and names repeat: codes 1 and 3 share one name, and codes 2 and 6
 * share another.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import com.sankuai.sjst.rms.ls.print.common.PrintEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 小票对照
 *
 */

@Getter
@AllArgsConstructor()
public enum PrintTypeEnum {
    /**
     * 结账后补打
     */
    ORDER_CHECKOUT_AGAIN(1, "结账单"),
    /**
     * 预结单
     */
    ORDER_SUBMIT(2, "预结单"),
    /**
     * 立即结账
     */
    ORDER_CHECKOUT(3, "结账单"),
    /**
     * 客单补打
     */
    REPRINT_ORDER_ORDERED(4, "客单"),
    /**
     * 取餐单补打
     */
    REPRINT_ORDER_PICKUP(5, "取餐单"),
    /**
     * 预结单补打
     */
    REPRINT_PRE_BILL(6, "预结单"),
    /**
     * 制作单补打
     */
    REPRINT_ORDER_KITCHEN(7, "制作单"),
    /**
     * 标签补打
     */
    REPRINT_ORDER_TAG(8, "标签制作单"),
    /**
     * 消费预览单
     */
    ORDER_COSUME_PREVIEW(9, "消费预览单"),
    /**
     * 退单小票
     */
    ORDER_CHARGE_BACK(10, "退单"),
    /**
     * 补打外卖商家联
     */
    REPRINT_TAKEOUT_BUSINESS(15, "外卖商家联"),
    /**
     * 补打外卖顾客联
     */
    REPRINT_TAKEOUT_CUSTOMER(16, "外卖顾客联"),
    /**
     * 补打外卖后厨联
     */
    REPRINT_TAKEOUT_KITCHEN(17, "外卖后厨联"),
    /**
     * 补打外卖标签单
     */
    REPRINT_TAKEOUT_TAG(20, "外卖标签制作联");

    private Integer type;

    private String name;

    /**
     * 判断type是不是有效小票类型
     *
     * @param type
     * @return
     */
    public static boolean isValid(Integer type) {
        // A null type is invalid as well, because getByType finds no match for it.
        if (getByType(type) != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for an unknown or null code, for example 11, since codes 11 to 14 and 18 to 19
     * are unassigned.
     */
    public static String getName(Integer type) {
        for (PrintTypeEnum pte : values()) {
            if (pte.getType().equals(type)) {
                return pte.name;
            }
        }
        return null;
    }

    /**
     * Returns the code of the first constant, in declaration order, whose name matches. So a
     * shared name resolves to the lower code: the checkout name gives 1 and never 3, and the
     * pre-bill name gives 2 and never 6. An unknown or null name returns null.
     */
    public static Integer getType(String name) {
        for (PrintTypeEnum pte : values()) {
            if (pte.getName().equals(name)) {
                return pte.type;
            }
        }
        return null;
    }

    public static PrintTypeEnum getByType(Integer type) {
        for (PrintTypeEnum pte : values()) {
            if (pte.getType().equals(type)) {
                return pte;
            }
        }
        return null;
    }

    public static PrintEnum convert2PrintEnum(Integer type) {
        PrintTypeEnum byType = getByType(type);
        if (byType == null) {
            return null;
        }
        PrintEnum pe = null;
        // Only codes 1, 3, 5, 7 and 8 map to a PrintEnum. Valid codes such as 2, 4, 6, 9, 10, 15
        // to 17 and 20 fall to default and return null, the same result as an unknown code.
        // Callers therefore cannot tell those two cases apart from the return value.
        switch (byType) {
            case ORDER_CHECKOUT:
                pe = PrintEnum.ORDER_PAY;
                break;
            case ORDER_CHECKOUT_AGAIN:
                pe = PrintEnum.REPRINT_ORDER_INFO;
                break;
            case REPRINT_ORDER_PICKUP:
                pe = PrintEnum.REPRINT_ORDER_TAKE;
                break;
            case REPRINT_ORDER_KITCHEN:
                pe = PrintEnum.REPRINT_ORDER_KITCHEN;
                break;
            case REPRINT_ORDER_TAG:
                pe = PrintEnum.REPRINT_ORDER_TAG;
                break;
            default:
                break;
        }
        return pe;
    }

}
