/*
 * Sets OrderServiceFeeManager's orderServiceFeeService and pushRemote fields from two Providers
 * kept since construction. injectMembers rejects null and then fetches both services in a fixed
 * order. The two static methods each set one field from a Provider the caller supplies.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderServiceFeeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderServiceFeeManager_MembersInjector implements MembersInjector<OrderServiceFeeManager> {
    private final Provider<OrderServiceFeeService> orderServiceFeeServiceProvider;

    private final Provider<PushRemote> pushRemoteProvider;

    public OrderServiceFeeManager_MembersInjector(Provider<OrderServiceFeeService> orderServiceFeeServiceProvider, Provider<PushRemote> pushRemoteProvider) {
        // These asserts are skipped unless assertions are enabled, in which case a null Provider
        // fails only when get is called.
        assert orderServiceFeeServiceProvider != null;
        this.orderServiceFeeServiceProvider = orderServiceFeeServiceProvider;
        assert pushRemoteProvider != null;
        this.pushRemoteProvider = pushRemoteProvider;
    }

    public static MembersInjector<OrderServiceFeeManager> create(Provider<OrderServiceFeeService> orderServiceFeeServiceProvider, Provider<PushRemote> pushRemoteProvider) {
        return new OrderServiceFeeManager_MembersInjector(orderServiceFeeServiceProvider, pushRemoteProvider);
    }

    @java.lang.Override
    public void injectMembers(com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager instance) {
        // Checked before any Provider is used, so a null instance triggers no service lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If this get throws, pushRemote is never assigned.
        instance.orderServiceFeeService = orderServiceFeeServiceProvider.get();
        instance.pushRemote = pushRemoteProvider.get();
    }

    /**
     * No null check here: a null instance throws on the field access.
     */
    public static void injectOrderServiceFeeService(com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager instance, Provider<OrderServiceFeeService> orderServiceFeeServiceProvider) {
        instance.orderServiceFeeService = orderServiceFeeServiceProvider.get();
    }

    public static void injectPushRemote(com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager instance, Provider<PushRemote> pushRemoteProvider) {
        instance.pushRemote = pushRemoteProvider.get();
    }
}
