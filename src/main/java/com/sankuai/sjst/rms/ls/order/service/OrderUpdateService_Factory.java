/*
 * Supplies OrderUpdateService instances for dependency injection: get() builds a new service with
 * its no-argument constructor and hands it to the stored members injector, which fills its fields
 * before it is returned.
 */
package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderUpdateService_Factory implements Factory<OrderUpdateService>{

    private final MembersInjector<OrderUpdateService> orderUpdateServiceMembersInjector;

    public OrderUpdateService_Factory(MembersInjector<OrderUpdateService> orderUpdateServiceMembersInjector) {
        // The assert runs only when assertions are enabled, so with them off a null injector is
        // accepted here.
        assert orderUpdateServiceMembersInjector != null;
        this.orderUpdateServiceMembersInjector = orderUpdateServiceMembersInjector;
    }

    @Override
    public OrderUpdateService get() {
        // Each call yields a fresh instance and nothing is cached, so whether services are shared
        // depends on how this factory is scoped by its caller.
        return MembersInjectors.injectMembers(orderUpdateServiceMembersInjector, new OrderUpdateService());
    }

    public static Factory<OrderUpdateService> create(
            MembersInjector<OrderUpdateService> orderUpdateServiceMembersInjector) {
        return new OrderUpdateService_Factory(orderUpdateServiceMembersInjector);
    }

}
