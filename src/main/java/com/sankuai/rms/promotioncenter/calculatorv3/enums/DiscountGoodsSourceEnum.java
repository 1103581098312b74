/*
 * Names where the discounted goods come from. Three constants draw from the current order and
 * MANUAL covers goods added by hand. codeOf never returns null because it falls back to the first
 * constant. isDiscountGoodsFromOrder treats everything except MANUAL, including null, as coming
 * from the order.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum  DiscountGoodsSourceEnum {
    /**
     * 当前订单，从过滤后的菜品中选择，条件菜、优惠菜不同，如：N份折
     */
    CURRENT_ORDER_FROM_FILTERED_GOODS(1, "当前订单，从过滤后的菜品中选择，条件菜、优惠菜不同，如：N份折；"),

    /**
     * 当前订单，从过滤后的条件菜中选择，优惠菜为条件菜的一部分，如：买二免一
     */
    CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS(2, "当前订单，从过滤后的条件菜中选择，优惠菜为条件菜的一部分，如：买二免一"),

    /**
     * 当前订单，且与条件菜完全相同，适用于条件菜品 = 优惠菜的场景
     */
    ORDER_SAME_WITH_CONDITION_GOODS_LIST(3, "当前订单，且与条件菜完全相同，适用于条件菜品 = 优惠菜的场景"),

    /**
     * 手动添加
     */
    MANUAL(4, "手动添加"),
    ;

    private static final Map<Integer, DiscountGoodsSourceEnum> CODE_MAP = Maps.newHashMap();

    static {
        DiscountGoodsSourceEnum[] dgses = values();
        for (DiscountGoodsSourceEnum dgse : dgses) {
            CODE_MAP.put(dgse.code, dgse);
        }
    }

    private int code;

    private String desc;

    DiscountGoodsSourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null and unknown codes both resolve to CURRENT_ORDER_FROM_FILTERED_GOODS. For example,
     * codeOf(4) gives MANUAL and codeOf(9) gives CURRENT_ORDER_FROM_FILTERED_GOODS.
     */
    public static final DiscountGoodsSourceEnum codeOf(Integer code) {
        if (code == null) {
            return CURRENT_ORDER_FROM_FILTERED_GOODS;
        }
        DiscountGoodsSourceEnum dgse = CODE_MAP.get(code);
        if (dgse == null) {
            dgse = CURRENT_ORDER_FROM_FILTERED_GOODS;
        }
        return dgse;
    }

    /**
     * A null source counts as from the order, which matches codeOf's default. Only MANUAL returns
     * false.
     */
    public static final boolean isDiscountGoodsFromOrder(DiscountGoodsSourceEnum dgse) {
        if (dgse == null) {
            return true;
        } else {
            return dgse == MANUAL ? false : true;
        }
    }
}
