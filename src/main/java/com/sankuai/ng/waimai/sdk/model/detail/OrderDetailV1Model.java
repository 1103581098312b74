/*
 * Loads one order through OrderApi and caches its converted view object. loadOrder chains the
 * request, OrderDetailV1Mapper (which stores the converted order) and OrderDetailV1ErrorHandler
 * (which clears it), then delivers on the main-thread scheduler. getOrder reads the same field
 * under the instance lock, so it is null before any load and after a failed one. Dish loading is
 * not offered here and always fails.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.OrderDetailMapper2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class OrderDetailV1Model implements OrderDetailModel {
    private static final String TAG                = "WM_LOG_DetailModel";
    @Nullable
    private              OrderDetailVO order;

    public OrderDetailV1Model() {
    }

    @Override
    public void loadOrder(@NonNull String orderId, @NonNull Observer<OrderDetailVO> observer) {
        // Mapping and error clearing run upstream of observeOn, so the cached order is already
        // updated when the observer is called on the main thread.
        NetworkManager.getService(OrderApi.class).getOrderDetail(orderId)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new OrderDetailV1Mapper(this, orderId))
                .doOnError(new OrderDetailV1ErrorHandler(this))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    ObservableSource toOrderResult(String orderId, OrderDetailTO data) throws Exception {
        LogHelper.info(TAG, "getOrderById successfully:" + orderId);
        setOrder(OrderDetailMapper2.convert(data));

        // Re-reads through the synchronized getter. If convert returned null, Observable.just
        // throws a NullPointerException, which passes through doOnError and leaves the cache null.
        return Observable.just(getOrder());
    }

    void onOrderError(Throwable e) throws Exception {
        LogHelper.error(TAG, "getOrderById doOnError");
        setOrder(null);
    }

    private synchronized void setOrder(OrderDetailVO order) {
        this.order = order;
    }


    @Override
    @Nullable
    public synchronized OrderDetailVO getOrder() {
        return order;
    }

    @Override
    public void loadOrderDish(String orderId, Observer<OrderDetailVO.Dish> observer) {
        // Emits an ApiException wrapping UnsupportedOperationException with a fixed message, so
        // the observer only ever gets onError.
        Observable.<OrderDetailVO.Dish>error(ApiException.builder(new UnsupportedOperationException("暂不支持平台外卖")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

}
