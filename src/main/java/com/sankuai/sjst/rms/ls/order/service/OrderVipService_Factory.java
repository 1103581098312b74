/*
 * Supplies OrderVipService instances for dependency injection: get() builds a new service with its
 * no-argument constructor and hands it to the stored members injector, which fills its fields
 * before it is returned.
 */
package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderVipService_Factory implements Factory<OrderVipService>{

    private final MembersInjector<OrderVipService> orderVipServiceMembersInjector;

    public OrderVipService_Factory(MembersInjector<OrderVipService> orderVipServiceMembersInjector) {
        // The assert runs only when assertions are enabled, so with them off a null injector is
        // accepted here.
        assert orderVipServiceMembersInjector != null;
        this.orderVipServiceMembersInjector = orderVipServiceMembersInjector;
    }

    @Override
    public OrderVipService get() {
        // Each call yields a fresh instance and nothing is cached here, so sharing depends on the
        // caller's scoping.
        return MembersInjectors.injectMembers(orderVipServiceMembersInjector, new OrderVipService());
    }

    public static Factory<OrderVipService> create(
            MembersInjector<OrderVipService> orderVipServiceMembersInjector) {
        return new OrderVipService_Factory(orderVipServiceMembersInjector);
    }
}
