/*
 * Maps an orders.order_source code to a display description. valueOfByOrderSourceCode returns
 * UNKNOWN for null, otherwise the first constant whose code list contains the value, or OTHER when
 * none does.
 */
package com.sankuai.sjst.rms.ls.print.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * order_source(orders) -> 映射中文描述
 **/

@Getter
public enum OrderSourceMappingEnum {

    /**
     * OTHER's empty list and UNKNOWN's null list can never match in the loop; both are reached
     * only through the fallbacks.
     */
    OTHER(Collections.emptyList(), "其他"),
    UNKNOWN(null, "未知"),
    POS(Collections.singletonList(1), "收银POS"),
    WAITER(Collections.singletonList(2), "点餐助手"),
    /**
     * APPLETS is the only constant with two codes; both 3 and 29 map to it.
     */
    APPLETS(Arrays.asList(3, 29), "小程序"),
    PRE_DC(Collections.singletonList(23), "预点餐"),
    QUEUE_DC(Collections.singletonList(24), "排队点餐"),
    ORDER_PDA(Collections.singletonList(25), "点菜宝"),
    PAD_DC(Collections.singletonList(26), "平板点餐");

    private final List<Integer> codes;
    private final String desc;

    OrderSourceMappingEnum(List<Integer> codes, String desc) {
        this.codes = codes;
        this.desc = desc;
    }

    public static OrderSourceMappingEnum valueOfByOrderSourceCode(Integer orderSourceCode) {
        if (orderSourceCode == null) {
            return UNKNOWN;
        }
        // E.g. 29 passes OTHER (empty list) and UNKNOWN (null list is skipped by the guard), then
        // matches APPLETS; 99 matches nothing and falls through to OTHER.
        for (OrderSourceMappingEnum osme : values()) {
            if (osme.codes != null && osme.codes.contains(orderSourceCode)) {
                return osme;
            }
        }
        return OTHER;
    }


}
