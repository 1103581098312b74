/*
 * Keeps one process-wide last-known order version and supplies an Rx transformer for failing
 * streams. When a stream fails, the transformer synchronously re-fetches the order from the local
 * server and re-emits the failure as an UpdateVersionException carrying the version. updateOrder
 * stores the fetched version through updateOrderVersion. If the fetch fails or returns no order,
 * updateOrder returns the cached value instead. Other code can also push a version in directly
 * through updateOrderVersion, and OrderEvent wraps an order as a BusEvent.
 */
package com.sankuai.ng.member.verification.sdk.model;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.member.verification.sdk.api.LocalServerApi;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import com.sankuai.ng.rxbus.BusEvent;

import java.io.IOException;

@Keep
public final class VerifyMemberModel {
    private static final String TAG = "VerifyMemberModel";
    /**
     * Stays 0 until a successful fetch or an updateOrderVersion call sets it, and is the fallback
     * value for every failed fetch.
     */
    private           int                mLatestOrderVersion;

    private final LocalServerApi mLsApi = NetworkManager.getService(LocalServerApi.class);

    private VerifyMemberModel() {
    }

    /**
     * The holder class is initialised on first use, so the single instance is created lazily, and
     * JVM class initialisation makes that creation thread-safe.
     */
    @NonNull
    public static VerifyMemberModel getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * On error, fetches the latest order version and re-emits the error as an UpdateVersionException.
     */
    @NonNull
    public <T> ObservableTransformer<T, T> updateOrderVersionOnError(final String orderId) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(@NonNull Throwable throwable) {
                        // The version is fetched before the error is replaced, so the re-emitted
                        // exception carries it. Only Exception subclasses are replaced; an Error
                        // reaches the observer unchanged.
                        int version = updateOrder(orderId);
                        return Observable.error(throwable instanceof Exception
                                ? new UpdateVersionException(throwable, version) : throwable);
                    }
                });
            }
        };
    }

    /**
     * Returns the cached version on an IOException, a null response or body, or a body without
     * order data, so a caller always gets a number.
     */
    private int updateOrder(String orderId) {
        Call<ApiResponse<OrderTO>> call = mLsApi.syncUpdateOrder(orderId, false);

        Response<ApiResponse<OrderTO>> response = null;
        try {
            // execute blocks the current thread, which is whichever thread delivered the upstream
            // error.
            response = call.execute();
        } catch (IOException e) {
            LogHelper.logError("MemberError", e);
            return mLatestOrderVersion;
        }
        if (response == null || response.body() == null) {
            return mLatestOrderVersion;
        }

        OrderTO order = response.body().getData();
        if (order == null || order.order == null) {
            LogHelper.error("MemberError", "updateOrder - 获取订单失败, mLatestOrderVersion = " + mLatestOrderVersion);
            return mLatestOrderVersion;
        }
        // Only this path changes the cache. For example, a fetched orderVersion of 7 is stored and
        // returned as 7.
        updateOrderVersion(order.order.orderVersion);
        LogHelper.error("MemberError", "updateOrder - mLatestOrderVersion = " + mLatestOrderVersion);
        return mLatestOrderVersion;
    }

    public void updateOrderVersion(int orderVersion) {
        mLatestOrderVersion = orderVersion;
    }

    public static class OrderEvent implements BusEvent {
        public Order order;

        public OrderEvent(Order order) {
            this.order = order;
        }
    }

    private static class InstanceHolder {
        @NonNull
        private static final VerifyMemberModel INSTANCE = new VerifyMemberModel();
    }
}
