package com.sankuai.sjst.rms.ls.order.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies OrderTableManager objects by constructing one with the empty constructor and running
 * the stored MembersInjector over it before returning it.
 */
public final class OrderTableManager_Factory implements Factory<OrderTableManager> {
    private final MembersInjector<OrderTableManager> orderTableManagerMembersInjector;

    public OrderTableManager_Factory(MembersInjector<OrderTableManager> orderTableManagerMembersInjector) {
        // Checked only with assertions enabled.
        assert orderTableManagerMembersInjector != null;
        this.orderTableManagerMembersInjector = orderTableManagerMembersInjector;
    }

    @java.lang.Override
    public com.sankuai.sjst.rms.ls.order.manager.OrderTableManager get() {
        // No caching happens here, so each get returns a new, freshly injected manager.
        return MembersInjectors.injectMembers(orderTableManagerMembersInjector, new OrderTableManager());
    }

    public static Factory<OrderTableManager> create(MembersInjector<OrderTableManager> orderTableManagerMembersInjector) {
        return new OrderTableManager_Factory(orderTableManagerMembersInjector);
    }
}
