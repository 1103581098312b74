/*
 * Decides how checkout treats weighed goods. It reads the order's extra data, and when weight
 * confirmation is needed it picks one of three callback outcomes from business config; otherwise
 * it proceeds. A missing order or missing order base is reported through onError and stops the
 * check.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.utils.NotModifiedWeightRuleEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

public class WeightConfirmInteractor extends MobileCheckoutInteractor {
    private static final String LOG_TAG = "b";

    private final WeightConfirmCallback callback;

    public WeightConfirmInteractor(WeightConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void doExecute() {
        com.sankuai.sjst.rms.ls.order.bo.Order lsorder = getOrder();

        // Each missing level stops the check with an error instead of proceeding.
        if(null==lsorder) {
            callback.onError(new Throwable("lsorder为null"));
            return;
        }
        OrderBase baseOrder = lsorder.getBase();
        if(null==baseOrder) {
            callback.onError(new Throwable("baseOrder为null"));
            return;
        }
        if (OrderExtra.fromJson(baseOrder.extra).isNeedConfirmedWeight()) {
            // The tests run in order: tips disabled proceeds, then the ALLOW rule proceeds, the
            // ASK_EVERY_TIME rule asks, and any other rule requires a weight.
            if (!BusinessConfigHelper.isWeighingChangedTipsEnabled()) {
                callback.onProceed();
            } else if (BusinessConfigHelper.getNotModifiedWeightRule() == NotModifiedWeightRuleEnum.ALLOW) {
                callback.onProceed();
            } else if (BusinessConfigHelper.getNotModifiedWeightRule() == NotModifiedWeightRuleEnum.ASK_EVERY_TIME) {
                callback.onAskEveryTime();
            } else {
                callback.onWeightRequired();
            }
        } else {
            callback.onProceed();
        }
    }

    @Override
    protected String getTag() {
        // Uses the fully qualified class name as the tag.
        return WeightConfirmInteractor.class.getName();
    }

    public interface WeightConfirmCallback {
        void onProceed();
        void onWeightRequired();
        void onAskEveryTime();
        void onError(Throwable error);
    }
}
