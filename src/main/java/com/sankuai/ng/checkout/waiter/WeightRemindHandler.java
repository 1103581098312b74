/*
 * Reacts to the outcome of the weight-goods check that runs before checkout and steers the waiter
 * flow from there. When the check passes, onProceed routes by order kind: manual orders run
 * ManualRecordCheckoutInteractor, orders with unconfirmed goods get a tip dialog, and all other
 * orders run TableOddChangeInteractor, each on the presenter's interactorExecutor. onAskEveryTime
 * and onWeightRequired both list the order's weight goods in a reminder dialog; the first can lead
 * back into onProceed through WeightRemindConfirmListener, while the second offers only an
 * acknowledge button. checkType and order are fixed at construction and reused by every callback.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.interactor.WeightConfirmInteractor;
import com.sankuai.ng.checkout.waiter.interactor.ManualRecordCheckoutInteractor;
import com.sankuai.ng.checkout.waiter.interactor.TableOddChangeInteractor;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.util.PendingWeightGoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;

import java.util.ArrayList;
import java.util.List;

class WeightRemindHandler implements WeightConfirmInteractor.WeightConfirmCallback {
    final CheckoutWaiterPresenter presenter;
    /**
     * Passed unchanged into whichever presenter callback onProceed creates.
     */
    final int checkType;
    /**
     * Order whose goods feed both the unconfirmed-goods test and the weight-goods name lists.
     */
    final Order order;

    WeightRemindHandler(CheckoutWaiterPresenter presenter, int checkType, Order order) {
        this.presenter = presenter;
        this.checkType = checkType;
        this.order = order;
    }

    @Override
    public void onProceed() {
        // 重量菜确认通过
        if (ManualOrderHelper.isManualOrder()) {
            // Manual orders are checked first, so they skip the unconfirmed-goods test;
            // presenter.new creates an inner InteractorCallback bound to this presenter.
            presenter.interactorExecutor.execute(new ManualRecordCheckoutInteractor(presenter.getTable(), presenter.new InteractorCallback(checkType)));
        } else if (OrderUtils2.hasUnconfirmedGoods(order)) {
            // With unconfirmed goods only an acknowledge button is shown and the listener is null,
            // so nothing continues checkout from this dialog.
            String nextText = ResourceUtils.getString(R.string.nw_messages_button_i_know);
            presenter.getView2().onOperation(
                    "",
                    ResourceUtils.getString(R.string.nw_checkout_unchecked_goods_tip),
                    "",
                    nextText,
                    null);
        } else {
            // Normal path: run the odd-change interactor for the table, reporting through a
            // CheckPassedCallback that carries checkType.
            presenter.interactorExecutor.execute(new TableOddChangeInteractor(presenter.getTable(), presenter.new CheckPassedCallback(checkType)));
        }
    }

    @Override
    public void onAskEveryTime() {
        // The goods map values are copied into a list for the helper on each call, so the names
        // reflect the order's goods at the moment the callback runs.
        List<String> warnGoodsNames = PendingWeightGoodsHelper.collectWeightGoodsNames(new ArrayList<>(order.getGoodsMap().values()));
        // Two-button dialog; WeightRemindConfirmListener calls onProceed only for the yes button
        // and dismisses otherwise.
        presenter.getView2().showWeightRemindDialog(
                ResourceUtils.getString(R.string.checkout_modified_weight_remind_continue_checkout),
                warnGoodsNames,
                ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_yes),
                ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_no),
                new WeightRemindConfirmListener(this));
    }

    @Override
    public void onWeightRequired() {
        List<String> warnGoodsNames = PendingWeightGoodsHelper.collectWeightGoodsNames(new ArrayList<>(order.getGoodsMap().values()));
        // Single-button dialog with a null second label; WeightRemindStoutlyListener only
        // dismisses, so checkout cannot continue from here.
        presenter.getView2().showWeightRemindDialog(
                ResourceUtils.getString(R.string.checkout_modified_weight_remind_continue_checkout_stoutly),
                warnGoodsNames,
                ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_i_know),
                null,
                new WeightRemindStoutlyListener(this));
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are logged and shown to the user in a dialog. No checkout callback runs.
        LogHelper.error(CheckoutWaiterPresenter.TAG, "检测订单是否需要确认称重菜时错误", throwable);
        // The dialog body is the raw throwable message, which is null for exceptions built without
        // one.
        presenter.getView2().onOperation(
                "",
                throwable.getMessage(),
                "",
                ResourceUtils.getString(R.string.nw_messages_button_i_know),
                null);
    }
}
