/*
 * Supplies OrderPrintManager objects: get builds one with the empty constructor, then runs the
 * stored MembersInjector over it so orderService and tradeEventService are set before it is
 * returned.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderPrintManager_Factory implements Factory<OrderPrintManager> {
    private final MembersInjector<OrderPrintManager> orderPrintManagerMembersInjector;

    public OrderPrintManager_Factory(MembersInjector<OrderPrintManager> orderPrintManagerMembersInjector) {
        assert orderPrintManagerMembersInjector != null;
        this.orderPrintManagerMembersInjector = orderPrintManagerMembersInjector;
    }

    @java.lang.Override
    public com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager get() {
        // No instance is cached here, so each get call returns a new manager.
        return MembersInjectors.injectMembers(orderPrintManagerMembersInjector, new OrderPrintManager());
    }

    public static Factory<OrderPrintManager> create(MembersInjector<OrderPrintManager> orderPrintManagerMembersInjector) {
        return new OrderPrintManager_Factory(orderPrintManagerMembersInjector);
    }
}
