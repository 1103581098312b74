/*
 * Runs a check of the goods to retreat through the order flow service obtained from ServiceLocator
 * and, on a true result, gives the caller's callback a rebuilt Order. Control goes from
 * retreatCampaignGoods into an ApiSingleObserver whose onNext hands the Boolean to
 * onRetreatResult. An API error is either dropped as already handled or logged and toasted. The
 * class keeps no fields, so one instance can serve repeated calls.
 */
package com.sankuai.ng.business.discount.mobile;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.disposables.Disposable;

/**
 * 优惠管理类(菜品级)
 *
 */

public class RetreatCampaignGoodsManager {

    private static final String TAG = "RetreatCampaignGoodsManager";

    /**
     * Checks the goods to retreat and, only on a true result, passes the callback an order rebuilt
     * from the data center's current order. Results are handled on the ThreadUtils scheduler.
     */
    public void retreatCampaignGoods(CampaignGoodsRetreatParams params) {
        ServiceLocator.getService(IOrderFlowService.class)
                .checkGoodsList(params.getRetreatGoods())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    // The Disposable is not kept, so the check cannot be cancelled from here.
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean result) {
                        onRetreatResult(result);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // An error flagged as handled ends here with no log and no toast.
                        if (e.isHandle()) {
                            return;
                        }

                        LogHelper.error(TAG, "batchRetreatGoods", e);
                        ToastUtils.show(e.getErrorMsg());
                    }

                    public void onRetreatResult(@io.reactivex.annotations.NonNull Boolean result) {
                        LogHelper.info(TAG, "batchRetreatGoods result = " + result);

                        // A false result ends the flow silently, and the callback is not invoked.
                        if (!result) {
                            return;
                        }

                        CampaignGoodsRetreatParams.OnRetreatFinishCallback retreatFinishCallback = params.getRetreatFinishCallback();
                        if (retreatFinishCallback != null) {
                            // The data center's current order goes through the order converter, to
                            // OrderTO and back, to build the Order handed to the callback.
                            Order previousOrder = OrderDataCenter.getInstance().getOrder();
                            OrderTO orderTO = ConverterFactory.getOrderConverter().to(previousOrder);
                            Order currentOrder = ConverterFactory.getOrderConverter().from(orderTO);
                            //转换后的订单补回原订单的优惠活动列表
                            currentOrder.setCampaignList(previousOrder.getCampaignList());
                            retreatFinishCallback.onRetreatFinish(currentOrder);
                        }
                    }
                });
    }
}
