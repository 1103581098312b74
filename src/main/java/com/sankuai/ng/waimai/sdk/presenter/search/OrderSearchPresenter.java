/*
 * Drives an order search screen: searchOrders sends a keyword query through the platform's
 * OrderRepository and turns the one response into loading, empty, list or error states on the
 * attached SearchView2. Only one search is kept in flight, because the Disposable captured in
 * onSubscribe is stored so the next call can cancel it. platformType is used only in log text, so
 * the test constructor can leave it null unless setPlatformType is called.
 */
package com.sankuai.ng.waimai.sdk.presenter.search;

import com.google.common.annotations.VisibleForTesting;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.order.OrderRepository;
import com.sankuai.ng.waimai.sdk.model.order.SearchParamBuildHelper;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class OrderSearchPresenter extends BaseRxPresenter<SearchContract.SearchView2> implements SearchContract.SearchPresenter {

    private static final String TAG = "WM_LOG_SearchPresenter";
    /**
     * Taken from PlatformModels for the given platform, or injected directly by tests through the
     * package-private constructor.
     */
    private final OrderRepository orderModel;

    /**
     * Set in onSubscribe and not reset when a search ends; searchOrders cancels it only while
     * isDisposed reports false.
     */
    private Disposable searchDisposable;
    private WmPlatformTypeEnum platformType;

    public OrderSearchPresenter(WmPlatformTypeEnum platformType) {
        this(PlatformModels.getOrderModel(platformType));
        this.platformType = platformType;
    }

    OrderSearchPresenter(OrderRepository orderModel) {
        this.orderModel = orderModel;
    }

    @VisibleForTesting
    void setPlatformType(WmPlatformTypeEnum platformType) {
        this.platformType = platformType;
    }

    @Override
    public void searchOrders(@NonNull final String keyword, final int queryType) {
        // a new search cancels the one still waiting for its response
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            LogHelper.warn(TAG, platformType + " searchOrders dispose old");
            searchDisposable.dispose();
            // The cancelled request delivers neither onNext nor onApiError, so its loading
            // indicator must be dismissed here; the new request shows it again in its own
            // onSubscribe.
            getView2().dismissLoading();
        }
        orderModel.queryOrderByNo(keyword, queryType, new ApiSingleObserver<OrderPageVO>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                SearchConditionParam param = SearchParamBuildHelper.buildSearchCondition(keyword, queryType);
                LogHelper.info(TAG, "searchOrders onSubscribe:" + param.toString());
                OrderBookingReporter.reportGetOrdersRequest(param);
                getView2().showLoading();
                // Hands the Disposable to BaseRxPresenter.onChanged as well as storing it for the
                // next searchOrders call.
                onChanged(d);
                searchDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull OrderPageVO orderPage) {
                LogHelper.info(TAG, "searchOrders onNext:" + orderPage.page.toString());
                OrderBookingReporter.reportGetOrdersSuccess(orderPage);
                getView2().dismissLoading();
                // The branch is chosen by OrderUtils3.isRefundAllowed on the whole page: true
                // shows the empty view, false shows the orders with isRefresh set to true.
                if (OrderUtils3.isRefundAllowed(orderPage)) {
                    getView2().showEmpty();
                } else {
                    getView2().showOrders(orderPage, true);
                }
            }

            @Override
            public void onApiError(@io.reactivex.annotations.NonNull ApiException t) {
                LogHelper.error(TAG, "searchOrders onError:", t);
                OrderBookingReporter.reportGetOrdersFailure(t);
                getView2().dismissLoading();
                getView2().showResult(false, t.getErrorMsg());
            }
        });
    }
}
