/*
 * Chain step that checks payment campaigns for expiry before moving on. doExecute() runs the check
 * only when the order is unchanged and skipCheck is false; otherwise it completes at once. A
 * modified result is saved through SaveOrderDiscountInteractor and the order is then reloaded
 * through ReloadOrderInteractor. The discount-changed flag then chooses between completing and
 * cancelling. complete() hands control to the next chained interactor if there is one, and
 * otherwise reports onComplete to the callback.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.ChainInteractor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * 校验支付活动是否过期的入口类。该类继承自{@link ChainInteractor}
 */
public class CheckPayCampaignInteractor extends ChainInteractor {

    private boolean skipCheck = false;
    private CheckCampaignTimeoutParam.Builder builder;
    private CheckCampaignOperation campaignOperation2;

    /**
     * Not the chain link: inside complete(), super.next refers to the next chained interactor.
     */
    private CheckPayCampaignCallback callback;

    public CheckPayCampaignInteractor(final CheckCampaignTimeoutParam.Builder builder, final boolean skipCheck, final CheckPayCampaignCallback callback) {
        this.builder = builder;
        this.skipCheck = skipCheck;
        this.callback = callback;
        checkCallback(this.callback);
        campaignOperation2 = new CheckCampaignOperation();
    }

    /**
     * Builds its own dialog builder from createBuilder() and sets only the left button text; the
     * order is added later in doExecute().
     */
    public CheckPayCampaignInteractor(final String leftButtonText, final boolean skipCheck, final CheckPayCampaignCallback callback) {
        this.callback = callback;
        this.skipCheck = skipCheck;
        checkCallback(this.callback);
        campaignOperation2 = new CheckCampaignOperation();
        builder = campaignOperation2.createBuilder();
        builder.setLeftButtonText(leftButtonText);
    }


    @Override
    protected void doExecute() {
        LogHelper.info(getTag(), "开始检查过期支付优惠");
        if (!orderOperations.isOrderChanged() && !skipCheck) {
            // The builder gets the current order right before each check, since the check
            // parameter is built only at subscription.
            builder.setOrder(getDealOrder());
            addDisposable(campaignOperation2.check(builder)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new Consumer<CheckCampaignTimeoutResult>() {
                        @Override
                        public void accept(CheckCampaignTimeoutResult result) throws Exception {
                            // An unmodified result continues the chain with isSave true; a
                            // modified one goes through save and reload first.
                            if (result.isModified()) {
                                saveModifiedOrder(result.getOrder(), result.isDiscountChanged());
                            } else {
                                complete(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A non-API throwable is wrapped into an ApiException carrying only
                            // its message, so this callback method receives an ApiException either
                            // way.
                            callback.onError(throwable instanceof ApiException ? (ApiException) throwable
                                    : ApiException.builder().errorMsg(throwable.getMessage()));
                        }
                    }));
        } else {
            complete(true);
        }
    }

    /**
     * 保存更改的订单，同步到服务端
     */
    private void saveModifiedOrder(Order order, final boolean isDiscountChanged) {
        SaveOrderDiscountInteractor saveOrderDiscountInteractor =
                new SaveOrderDiscountInteractor(order, new SaveOrderDiscountInteractor.SaveOrderDiscountCallback() {
                    @Override
                    public void onSuccess(OpResultEvent event) {
                        // Reload starts only after the save succeeds; a save error goes to the
                        // callback and the chain stops there.
                        reloadOrder(isDiscountChanged);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof ApiException) {
                            callback.onError((ApiException) throwable);
                        }else {
                            callback.onError(ApiException.builder().errorMsg(throwable.getMessage()));
                        }
                    }
                });
        runInteractor(saveOrderDiscountInteractor);
    }

    /**
     * 重新加载订单，完成订单变更流程
     *
     * @param isDiscountChanged 优惠是否发生变更
     */
    private void reloadOrder(final boolean isDiscountChanged) {
        ReloadOrderInteractor reloadOrderInteractor = new ReloadOrderInteractor(new BaseInteractor.ActionCallback() {
            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess() {
                // Changed discounts continue the chain with isSave false; otherwise the user is
                // sent back through onCancel.
                if (isDiscountChanged) {
                    complete(false);
                } else {
                    callback.onCancel();
                }
            }
        });
        runInteractor(reloadOrderInteractor);
    }

    private void complete(boolean isSave) {
        // An interactor with a successor runs it instead of calling onComplete, so only the last
        // one in the chain reports to its own callback.
        if (super.next != null) {
            super.runInteractor(super.next);
        } else {
            this.callback.onComplete(isSave);
        }
    }

    @Override
    protected String getTag() {
        return "CheckPayCampaignInteractor";
    }

    public interface CheckPayCampaignCallback extends BaseInteractor.BaseCallback {
        void onCancel();

        void onError(ApiException t);

        void onComplete(boolean isSaveOrder);
    }
}
