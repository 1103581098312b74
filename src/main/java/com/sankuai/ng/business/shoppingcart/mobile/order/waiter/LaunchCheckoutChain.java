/*
 * Runs the checks that come before checkout for one order as a chain of WaiterCallbackHolder
 * steps. Each step's notifyCallback does its check and continues through the base notifyCallback
 * only when the check passes. start() sets the order: mandatory goods rule, waiting goods
 * confirmation, stop time service fee confirmation, campaign timeout check, then the jump to the
 * checkout screen. All steps share the outer order, presenter (checkoutView) and view (navigator).
 * A failed request is passed to checkoutView.handleError, and a declined dialog simply ends the
 * chain.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.helper.mandatory.MandatoryRuleHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LaunchCheckoutChain {
    private static final String TAG = "LaunchCheckoutChain";
    /**
     * The presenter that shows the service fee dialog, sets the loading flag, refreshes the order
     * view and receives every step's errors.
     */
    private WaiterContract.Presenter checkoutView;
    /**
     * The view that shows the waiting goods dialog and the loading text, and opens the checkout
     * screen.
     */
    private WaiterContract.View2 navigator;
    /**
     * The order every step reads. It is only set by the constructor.
     */
    private Order order;

    /**
     * The last step. It calls the base notifyCallback first, then opens the checkout screen.
     * start() links no step after it.
     */
    private class JumpToCheckoutStep extends WaiterCallbackHolder {
        @Override
        protected void notifyCallback() {
            super.notifyCallback();
            LaunchCheckoutChain.this.navigator.jumpToCheckoutActivity();
        }
    }

    /**
     * Asks the discount check service about campaign timeouts for the order and, when the result
     * reports a modified order, saves that order's discount before the chain goes on. The class is
     * package-visible so that CampaignLoadingConsumer can call showLoading.
     */
    class CampaignTimeoutStep extends WaiterCallbackHolder {
        private CampaignTimeoutStep() {
        }

        @Override
        protected void notifyCallback() {
            // The dialog texts are passed as given, and cancelDirectly is false.
            CheckCampaignTimeoutParam build = new CheckCampaignTimeoutParam.Builder().setOrder(LaunchCheckoutChain.this.order).setCancelDirectly(false).setTitle("优惠失效提示").setSubTitle("以下活动已结束，请注意优惠菜品变化").setLeftButtonText("使用活动并支付").setRightButtonText("撤销活动").build();
            // observeOn moves result handling onto ThreadUtils's scheduler before any view is
            // touched. An error is reported to the presenter and stops the chain.
            ServiceLocator.getService(IDiscountCheckService.class).checkCampaignTimeout(build).observeOn(ThreadUtils.getScheduler()).subscribe(new io.reactivex.observers.DisposableObserver<CheckCampaignTimeoutResult>() {
                @Override
                public void onNext(CheckCampaignTimeoutResult result) {
                    handleResult(result);
                }

                public void handleResult(CheckCampaignTimeoutResult result) {
                    // With a null result, an unmodified result or a result without an order, there
                    // is nothing to save and the chain goes on. Otherwise the returned order is
                    // saved first.
                    if (result == null || !result.isModified() || result.getOrder() == null) {
                        CampaignTimeoutStep.super.notifyCallback();
                    } else {
                        CampaignTimeoutStep.this.saveDiscount(result);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LaunchCheckoutChain.this.checkoutView.handleError(e);
                }

                // Completion without a value neither continues the chain nor reports anything.
                @Override
                public void onComplete() {
                }
            });
        }

        /**
         * Saves the order returned by the timeout check on an io thread and handles the outcome on
         * ThreadUtils's scheduler. The presenter's loading flag is set before subscribing. The
         * navigator's loading text is shown on subscribe through CampaignLoadingConsumer.
         * doFinally runs ActionRunnable with this step after success, error or disposal.
         */
        private void saveDiscount(final CheckCampaignTimeoutResult checkCampaignTimeoutResult) {
            CampaignDiscountService campaignOperation = DealOperations.getCampaignOperation();
            LaunchCheckoutChain.this.checkoutView.setLoading(true);
            campaignOperation.saveDiscount(new DiscountSaveReq(checkCampaignTimeoutResult.getOrder(), true, false, false)).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler()).doOnSubscribe(new CampaignLoadingConsumer(this)).doFinally(new ActionRunnable(this)).subscribe(new io.reactivex.observers.DisposableObserver<OpResultEvent>() {
                @Override
                public void onNext(OpResultEvent result) {
                    handleSaveResult(result);
                }

                public void handleSaveResult(OpResultEvent result) {
                    // If the check reports a changed discount, the order view is refreshed and the
                    // chain stops here, so checkout is not opened. With no change, the chain
                    // continues.
                    if (checkCampaignTimeoutResult.isDiscountChanged()) {
                        LaunchCheckoutChain.this.checkoutView.refreshOrderView();
                    } else {
                        CampaignTimeoutStep.super.notifyCallback();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LaunchCheckoutChain.this.checkoutView.handleError(e);
                }

                @Override
                public void onComplete() {
                }
            });
        }

        /**
         * Shows the in-progress text on the navigator while the discount save runs.
         */
        void showLoading(Disposable disposable) throws Exception {
            LaunchCheckoutChain.this.navigator.showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
        }

        /**
         * Clears both loading states used around saveDiscount: it dismisses the navigator's
         * loading and sets the presenter's loading flag to false.
         */
        final void hideLoading() throws Exception {
            LaunchCheckoutChain.this.navigator.dismissLoading();
            LaunchCheckoutChain.this.checkoutView.setLoading(false);
        }
    }

    /**
     * Asks the presenter to confirm the stop time service fee warning. Only a true answer
     * continues. False ends the chain with no further message, and an error is logged and passed
     * to handleError.
     */
    private class StopTimeServiceFeeStep extends WaiterCallbackHolder {
        @Override
        protected void notifyCallback() {
            LaunchCheckoutChain.this.checkoutView.showConfirmDialog(R.string.shopping_mobile_cart_stop_time_service_fee_warning).subscribe(new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean confirm) {
                    handleConfirm(confirm);
                }

                public void handleConfirm(Boolean confirm) {
                    if (confirm.booleanValue()) {
                        StopTimeServiceFeeStep.super.notifyCallback();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogHelper.error(LaunchCheckoutChain.TAG, "停止服务费出现异常", e);
                    LaunchCheckoutChain.this.checkoutView.handleError(e);
                }
            });
        }
    }

    private class WaitGoodsCheckStep extends WaiterCallbackHolder {
        @Override
        protected void notifyCallback() {
            // Counts over the order's flattened goods list. At 0 or less the dialog is skipped and
            // the chain continues at once. With a count of 3, the tips text is formatted with 3
            // and the user must confirm.
            final int waitGoodsCount = OrderHelper.countValidGoods(OrderHelper.getFlatGoodsList(LaunchCheckoutChain.this.order));
            if (waitGoodsCount <= 0) {
                super.notifyCallback();
            } else {
                // The title is empty, and the cancel and confirm labels come from resources. Only
                // confirm continues, and it logs the count that was passed over.
                LaunchCheckoutChain.this.navigator.onShowConfirmDialog("", ResourceUtils.getString(R.string.shopping_mobile_checkout_wait_goods_tips, Integer.valueOf(waitGoodsCount)), ResourceUtils.getString(R.string.shopping_mobile_cancel), ResourceUtils.getString(R.string.shopping_mobile_confirm)).subscribe(new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean confirm) {
                        handleConfirm(confirm);
                    }

                    public void handleConfirm(Boolean confirm) {
                        if (confirm.booleanValue()) {
                            LogHelper.info(LaunchCheckoutChain.TAG, "忽略等叫菜，直接结账，waitGoodsCount=", Integer.valueOf(waitGoodsCount));
                            WaitGoodsCheckStep.super.notifyCallback();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.error(LaunchCheckoutChain.TAG, "等叫菜品校验出现异常", e);
                        LaunchCheckoutChain.this.checkoutView.handleError(e);
                    }
                });
            }
        }
    }

    private class MandatoryGoodsStep extends WaiterCallbackHolder {
        @Override
        protected void notifyCallback() {
            // Runs the mandatory rule helper on the order with argument 12. Results 0 and 1
            // continue. Any other result ends the chain without calling handleError.
            MandatoryRuleHelper.checkMandatoryRule(LaunchCheckoutChain.this.order, 12).subscribe(new io.reactivex.observers.DisposableSingleObserver<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    handleResult(result);
                }

                public void handleResult(Integer result) {
                    if (1 == result.intValue() || result.intValue() == 0) {
                        MandatoryGoodsStep.super.notifyCallback();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogHelper.error(LaunchCheckoutChain.TAG, "开台必点校验出现异常", e);
                    LaunchCheckoutChain.this.checkoutView.handleError(e);
                }
            });
        }
    }

    /**
     * Stores the collaborators shared by all steps. None is checked for null, and the steps
     * themselves are only created in start().
     */
    public LaunchCheckoutChain(WaiterContract.Presenter checkoutView, WaiterContract.View2 navigator, Order order) {
        this.checkoutView = checkoutView;
        this.navigator = navigator;
        this.order = order;
    }

    /**
     * Creates a fresh set of five steps on each call. For example, the loop runs i = 0..3 and
     * links 0→1, 1→2, 2→3 and 3→4, leaving step 4 (the jump) with no callback.
     */
    public void start() {
        WaiterCallbackHolder[] callbackHolders = {new MandatoryGoodsStep(), new WaitGoodsCheckStep(), new StopTimeServiceFeeStep(), new CampaignTimeoutStep(), new JumpToCheckoutStep()};
        // each step continues with the next one, then the first step is run
        for (int i = 0; i < callbackHolders.length - 1; i++) {
            callbackHolders[i].setCallback(callbackHolders[i + 1]);
        }
        callbackHolders[0].notifyCallback();
    }

    /**
     * A fluent builder for the chain. Any field left unset is passed to the constructor as null.
     */
    public static class Builder2 {
        private WaiterContract.Presenter checkoutView;
        private WaiterContract.View2 navigator;
        private Order order;

        public Builder2 setCheckoutView(WaiterContract.Presenter checkoutView) {
            this.checkoutView = checkoutView;
            return this;
        }

        public Builder2 setNavigator(WaiterContract.View2 navigator) {
            this.navigator = navigator;
            return this;
        }

        public Builder2 setOrder2(Order order) {
            this.order = order;
            return this;
        }

        public LaunchCheckoutChain build4() {
            return new LaunchCheckoutChain(this.checkoutView, this.navigator, this.order);
        }
    }
}
