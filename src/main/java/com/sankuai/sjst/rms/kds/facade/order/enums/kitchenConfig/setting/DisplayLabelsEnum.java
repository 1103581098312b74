/*
 * Lists the title labels that can appear on dish and order cards, with codes 1 to 12. The helpers
 * build the default label lists. The dish card default holds all twelve codes. The order card
 * supported set holds every code except 7, and the order card default is that same set. Each call
 * returns a new unmodifiable list.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DisplayLabelsEnum {
    TIMEOUT(1, "超时", "标题展示标签 超时"),
    PACK(2, "打包", "标题展示标签 打包"),
    SET_MEAL(3, "套餐", "标题展示标签 套餐"),
    COMPLIMENTARY_VEGETABLES(4, "赠菜", "标题展示标签 赠菜"),
    URGING_VEGETABLES(5, "催菜", "标题展示标签 催菜"),
    REFUND(6, "退菜", "标题展示标签 退菜"),
    PRE_ORDER(7, "预订单", "标题展示标签 预订单"),
    ADD_DISHES(8, "加菜", "标题展示标签 加菜"),
    WAIT_FOR_CALL(9, "等叫", "标题展示标签 等叫"),
    CALL_UP(10, "叫起", "标题展示标签 叫起"),
    SELF_PICKUP(11, "自取", "标题展示标签 自取"),
    URGENT(12, "加急", "标题展示标签 加急");

    private int type;
    private String title;
    private String desc;

    DisplayLabelsEnum(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public static List<Integer> getDishCardDisplayLabelDefault() {
        List<Integer> res = new ArrayList<>();
        // Lists all twelve codes in declaration order: 1 through 12.
        Collections.addAll(res,TIMEOUT.getType(), PACK.getType(), SET_MEAL.getType(), COMPLIMENTARY_VEGETABLES.getType(),
                URGING_VEGETABLES.getType(), REFUND.getType(),
                PRE_ORDER.getType(), ADD_DISHES.getType(), WAIT_FOR_CALL.getType(), CALL_UP.getType(), SELF_PICKUP.getType(), URGENT.getType());
        // Wrapping the list as unmodifiable makes add or set throw UnsupportedOperationException,
        // so callers must copy the list before editing it.
        return Collections.unmodifiableList(res);
    }

    /**
     * Delegating keeps the order card default equal to the supported set. To default a smaller
     * set, build a separate list here.
     */
    public static List<Integer> getOrderCardDisplayLabelDefault() {
        return getOrderCardSupportLabels();
    }

    public static List<Integer> getOrderCardSupportLabels() {
        List<Integer> res = new ArrayList<>();
        // Holds eleven codes, [1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12]. Code 7 (PRE_ORDER) is left
        // out.
        Collections.addAll(res,TIMEOUT.getType(), PACK.getType(), SET_MEAL.getType(), COMPLIMENTARY_VEGETABLES.getType(),
                URGING_VEGETABLES.getType(), REFUND.getType(),
                ADD_DISHES.getType(), WAIT_FOR_CALL.getType(), CALL_UP.getType(), SELF_PICKUP.getType(), URGENT.getType());
        return Collections.unmodifiableList(res);
    }

    /**
     * Returns null for a null type or for a code outside 1 to 12.
     */
    public static DisplayLabelsEnum getByType(Integer type) {
        for (DisplayLabelsEnum dle : values()) {
            if (type != null && type.equals(dle.getType())) {
                return dle;
            }
        }
        return null;
    }
}
