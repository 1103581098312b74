/*
 * Maps a list of item number and quantity pairs named payDishes, using public fields and no
 * methods.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class OrderWaiMaiPayExtra {
    public List<RefundItem> payDishes;

    @Keep
    public static class RefundItem {
        public String itemNo;
        public int quantity;
    }
}
