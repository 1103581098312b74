/*
 * Fills default coupon full-receive and groupon submenu markup settings from BusinessConfigHelper
 * into a fast-food order's extra, keeping any value the order already has. Orders of other
 * business types are left untouched.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

public final class OrderInitHelper {

    private OrderInitHelper() {

    }
    private static final String TAG = "OrderInitHelper";

    public static void initCouponFullReceiveSetting(Order order, OrderBusinessTypeEnum orderBusinessTypeEnum) {
        // A null order or base is logged and skipped rather than thrown.
        if (order == null || order.getBase() == null) {
            LogHelper.error(TAG, "{method = initCouponFullReceiveSetting} order == null || order.getBase() == null");
            return;
        }
        if (OrderBusinessTypeEnum.FAST_FOOD == orderBusinessTypeEnum) {
            // 快餐订单
            if (order.getBase().getExtra() == null) {
                // A missing extra is created first so both settings have an object to be written
                // to.
                order.getBase().setExtra(OrderExtra.fromJson(""));
            }
            OrderExtra extra = order.getBase().getExtra();
            // Only absent tags are filled, so calling this again never overwrites an existing
            // setting.
            if (!extra.hasCouponFullReceiveTag()) {
                extra.setCouponFullReceive(BusinessConfigHelper.getCouponFullReceiveCode());
            }
            if (!extra.hasGrouponSubmenuMarkupRuleSetting()) {
                extra.setGrouponSubmenuMarkupRuleSetting(BusinessConfigHelper.getGrouponSubmenuMarkupRule());
            }
        }
    }
}
