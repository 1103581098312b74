/*
 * Base for order-saving commands. It fixes the monitoring action to SAVE_ORDER and holds the
 * ToggleOptions that steer a save, built lazily with defaults unless a caller sets them first.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;

/**
 * @description: 命令模式: 正餐订单处理命令模式基类.
 */
abstract class OrderCommand extends ShoppingCartCommand<Boolean> {

    private ToggleOptions orderOptions;

    @Override
    public final MonitorHelper.Actions getAction() {
        return MonitorHelper.Actions.SAVE_ORDER;
    }

    /**
     * 对于正餐而言，showPrice就是updateOrder
     */
    public ToggleOptions getOptions() {
        // Defaults are built only on the first read: images and price on, stock off, tags left at
        // the builder's default.
        if (orderOptions == null) {
            orderOptions = ToggleOptions.builder().setShowImages(true).setShowStock(false).setShowPrice(true).build();
        }
        return orderOptions;
    }

    public OrderReqParam buildReqParam(ToggleOptions toggleOptions) {
        // Each toggle is copied to a request flag: showImages sets connectionLost, showTags sets
        // doGlobalError and showPrice sets updateOrder.
        return OrderReqParam
                .builder()
                .setConnectionLost(toggleOptions.getShowImages())
                .setDoGlobalError(toggleOptions.getShowTags())
                .setUpdateOrder(toggleOptions.getShowPrice())
                .build();
    }

    /**
     * Null is accepted and makes the next getOptions call rebuild the defaults.
     */
    public void setOptions(ToggleOptions orderOptions) {
        this.orderOptions = orderOptions;
    }

}
