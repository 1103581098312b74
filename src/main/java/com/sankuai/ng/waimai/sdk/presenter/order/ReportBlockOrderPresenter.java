/*
 * Reports a blocked order through the open-platform model and drives the view through each stage
 * of the request. On subscribe it shows loading and hands the disposable to the base presenter. A
 * value hides loading and shows the returned order id. An API error hides loading and shows both a
 * toast and the error. The retry count and interval are fixed values that are only returned;
 * reportBlockOrder makes one call and does not retry.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.waimai.sdk.api.bean.request.ReportBlockOrderParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.order.ReportBlockOrderModel;
import com.sankuai.ng.waimai.sdk.util.MonitorLogger;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ReportBlockOrderPresenter extends BasePresenter<OrderContract2.ReportBlockView> implements OrderContract2.ReportBlockPresenter {

    /**
     * Returned unchanged by getMaxRetry.
     */
    private static final int MAX_RETRY_COUNT = 5;
    private static final int RETRY_INTERVAL = 1;

    private ReportBlockOrderModel orderModel;

    public ReportBlockOrderPresenter() {
        // The model is chosen once, in the constructor, so every report from this presenter goes
        // through the open-platform model.
        orderModel = PlatformModels.getReportBlockModel(WmPlatformTypeEnum.OPEN_PLATFORM);
    }

    @Override
    public void reportBlockOrder(@NonNull final ReportBlockOrderParam param) {
        orderModel.reportBlockOrder(param, new ApiSingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogHelper.info("BasePresenter", "reportBlockOrder onSubscribe:" + param.toString());
                getView2().showLoading();
                // Passing the disposable to addDisposable lets it be disposed together with the
                // presenter's other subscriptions.
                addDisposable(d);
            }

            @Override
            public void onNext(String value) {
                LogHelper.info("BasePresenter", "reportBlockOrder onNext:" + value);
                MonitorLogger.reportLegacyEvent(this);
                getView2().hideLoading();
                getView2().showResult(value);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error("BasePresenter", "reportBlockOrder onError:", e);
                // Loading is hidden first, so the view also leaves the loading state when the call
                // fails.
                getView2().hideLoading();
                getView2().showToast(e.getErrorMsg());
                getView2().showError(e);
            }
        });
    }

    @Override
    public int getMaxRetry() {
        return MAX_RETRY_COUNT;
    }

    @Override
    public int getRetryInterval() {
        return RETRY_INTERVAL;
    }
}
