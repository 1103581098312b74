/*
 * Asks the order flow service to validate the deal order, and calls onProceed when the check
 * passes or cannot run. It proceeds without the service when the order or its base is missing,
 * when the service is absent, or when the order is a self-weighing order. Otherwise the check runs
 * on the computation scheduler, and its result is observed on ThreadUtils' scheduler.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 强制校验：通过订单流程服务校验订单，校验通过后继续流程
 * 适合APP端的强制校验流程
 */
public class MobileMandatoryInteractor extends DealInteractor {

    private final static String TAG = "MobileMandatoryInteractor";

    /**
     * Looked up once in the constructor; doExecute treats a null service as permission to proceed.
     */
    IOrderFlowService orderFlowService;
    private MobileMandatoryCallback callback;


    public interface MobileMandatoryCallback{
        void onProceed();
    }

    public MobileMandatoryInteractor(MobileMandatoryCallback callback) {
        this.callback = callback;
        orderFlowService = ServiceLocator.getService(IOrderFlowService.class);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void doExecute() {
        // With no callback there is nobody to continue the flow, so the run only logs and stops.
        if(callback == null){
            LogHelper.error(TAG, "callback为空");
            return;
        }
        Order order = getDealOrder();
        if(order == null || order.getBase() == null){
            callback.onProceed();
            return;
        }

        if(orderFlowService == null){
            callback.onProceed();
            return;
        }
        OrderExtra orderExtra = order.getBase().getExtra();
        // Self-weighing orders bypass the service check entirely.
        if(orderExtra != null && orderExtra.isSelfWeighingOrder()){
            callback.onProceed();
            return;
        }

        orderFlowService.checkOrderCount(order, 12)
                .subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .toObservable()
                .subscribe(new ApiSingleObserver<Integer>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(getTag(), "checkMandatory -> " + e);
                        // A handled error shows an empty toast, and an unhandled one shows a
                        // generic message. onProceed is not called, so checkout stops.
                        ToastUtils.show(e.isHandle() ? "" : "订单信息异常");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registering the disposable through the base class keeps the subscription
                        // reachable for later disposal.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Integer checkCode) {
                        // A null code counts as 0. Codes 0 and 1 proceed. Any other code only
                        // reports a statistics event, and the reported bid depends on
                        // AppInfo.appCode.
                        int code = checkCode == null ? 0 : checkCode;
                        if(code == 0 || 1 == code) {
                            if(callback != null){
                                callback.onProceed();
                            }
                        } else {
                            if (AppInfo.appCode == 45){
                                CheckoutStatistics.getInstance().reportBid("b_eco_ua2llbh5_mc");
                            } else {
                                CheckoutStatistics.getInstance().reportBid("b_eco_fyeghpxe_mc");
                            }
                        }

                    }
                });
    }
}
