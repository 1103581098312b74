/*
 * Saves the cart's current order through the order operation's merge result. This happens only for
 * an order that exists, has a non-empty id and is not in a final state; otherwise the command
 * yields false without any call. The merge stream is monitored and reduced to one Boolean.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import io.reactivex.Single;

/**
 * @description: 本地缓存订单命令
 */
public class OrderSaveCommand extends ShoppingCartCommand<Boolean> {

    private static final String TAG = "OrderSaveCommand";

    @Override
    public MonitorHelper.Actions getAction() {
        return MonitorHelper.Actions.SAVE_ORDER;
    }

    static boolean isSavable(Order order) {
        if (order == null) {
            return false;
        }
        // A missing status is treated as CREATED, so such an order counts as savable.
        OrderStatusEnum orderStatusEnum = order.getBase().getStatus() != null ? order.getBase().getStatus() : OrderStatusEnum.CREATED;
        return !OrderStatusEnum.ifFinalState(orderStatusEnum.getStatus());
    }

    @Override
    protected Single<Boolean> createObservable() {
        Order order = getCartModel().getOrder();
        // isSavable rejects null first, so the id check never dereferences a null order.
        if (!isSavable(order) ||  StringUtils.isEmpty(order.getOrderId())) {
            return Single.just(false);
        }
        // single(FALSE) yields false when getMergeResult completes without a value, and an error
        // if it emits more than one.
        return DealOperations.getOrderOperation()
                .getMergeResult()
                .compose(MonitorHelper.monitorTransformer(MonitorHelper.Actions.ORDER_CHANGE, "自动存单"))
                .single(Boolean.FALSE);
    }

    @Override
    public String getDescription() {
        return "存单-本地缓存";
    }
}
