package com.sankuai.ng.business.callnumber.util;

/**
 * 订单状态、商品份数的取值工具：服务端的可空整数按 0 处理
 */
public final class CountUtils {

    private CountUtils() {
    }

    /**
     * 叫号状态、取餐状态，缺省为 0
     */
    public static int getStatus(Integer status) {
        return status == null ? 0 : status;
    }

    /**
     * 商品份数、退菜份数，缺省为 0
     */
    public static int parseCount(Integer count) {
        return count == null ? 0 : count;
    }
}
