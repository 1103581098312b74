/*
 * Wraps the dinner-order request to OrderApi as an RxJava Function that a stream can apply to each
 * OrderTO. The one shared instance holds no fields, so every stream can reuse the same object.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.deal.data.sdk.api.OrderApi;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;

/**
 * Stateless singleton that sends each OrderTO as a dinner order.
 */
final class OrderAdjustMapper implements Function {
    private static final OrderAdjustMapper INSTANCE = new OrderAdjustMapper();

    private OrderAdjustMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        try {
            // OrderApi is fetched from NetworkManager on every call. Input that is not an OrderTO
            // throws ClassCastException, which is rethrown unchanged through sneakyThrow.
            return NetworkManager.getService(OrderApi.class).orderDinner((OrderTO) o);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
