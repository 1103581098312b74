/*
 * Supplies OrderServiceFeeManager objects: get constructs one with the empty constructor and runs
 * the stored MembersInjector over it, so pushRemote and orderServiceFeeService are filled before
 * the caller sees it.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderServiceFeeManager_Factory implements Factory<OrderServiceFeeManager> {
    private final MembersInjector<OrderServiceFeeManager> orderServiceFeeManagerMembersInjector;

    public OrderServiceFeeManager_Factory(MembersInjector<OrderServiceFeeManager> orderServiceFeeManagerMembersInjector) {
        // Checked only with assertions enabled.
        assert orderServiceFeeManagerMembersInjector != null;
        this.orderServiceFeeManagerMembersInjector = orderServiceFeeManagerMembersInjector;
    }

    @java.lang.Override
    public com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager get() {
        // Nothing is cached, so every get call yields a distinct manager.
        return MembersInjectors.injectMembers(orderServiceFeeManagerMembersInjector, new OrderServiceFeeManager());
    }

    public static Factory<OrderServiceFeeManager> create(MembersInjector<OrderServiceFeeManager> orderServiceFeeManagerMembersInjector) {
        return new OrderServiceFeeManager_Factory(orderServiceFeeManagerMembersInjector);
    }
}
