/*
 * Saves a snack order by running SnackAutoSaveTask's autoSave through an inner subclass. The
 * subclass feeds it the cart's order, the order id, and request flags built from this command's
 * toggle options, and the command exposes the result as a Single.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.business.shoppingcart.logic.snack.SnackAutoSaveTask;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;

import io.reactivex.Single;

/**
 * @description: 快餐存单命令
 */
public class SnackOrderSaveCommand extends OrderCommand {

    public static final String TAG = "SnackOrderSaveCommand";

    @Override
    protected Single<Boolean> createObservable() {
        // Single.fromObservable signals an error if autoSave completes empty or emits more than
        // one value.
        return Single.fromObservable(new SnackOrderRequest().autoSave());
    }

    @Override
    public String getDescription() {
        return "快餐LS存单";
    }

    class SnackOrderRequest extends SnackAutoSaveTask {

        @Override
        protected String getOrderId() {
            return getCartModel().getOrderId();
        }

        @Override
        protected Order getOrder() {
            return getCartModel().getOrder();
        }

        @Override
        protected OrderReqParam getOrderReqParam() {
            // Uses the same mapping as OrderCommand.buildReqParam and reads getOptions on each
            // call, so options set after construction still apply.
            return OrderReqParam
                    .builder()
                    .setConnectionLost(getOptions().getShowImages())
                    .setDoGlobalError(getOptions().getShowTags())
                    .setUpdateOrder(getOptions().getShowPrice())
                    .build();
        }
    }
}
