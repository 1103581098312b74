/*
 * Fills the five injectable fields of an OrderPayManager from Dagger Provider objects. The
 * constructor, or the static create method, stores one Provider per dependency. injectMembers
 * later calls get on each Provider in a fixed order and assigns the result straight into the
 * manager's package-visible fields. The static inject methods set a single field from a Provider
 * the caller passes in. Whether get returns a shared or a fresh object is decided by each
 * Provider, not by this class.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayManager_MembersInjector implements MembersInjector<OrderPayManager> {
    /**
     * Each field holds a Provider rather than the service itself, so the service is fetched only
     * when injection runs, once per injectMembers call.
     */
    private final Provider<OrderPayService> orderPayServiceProvider;

    private final Provider<OrderService> orderServiceProvider;

    private final Provider<PushRemote> pushRemoteProvider;

    private final Provider<ConfigServiceRemote> configServiceRemoteProvider;

    private final Provider<OrderEventService> orderEventServiceProvider;

    public OrderPayManager_MembersInjector(Provider<OrderPayService> orderPayServiceProvider, Provider<OrderService> orderServiceProvider, Provider<PushRemote> pushRemoteProvider, Provider<ConfigServiceRemote> configServiceRemoteProvider, Provider<OrderEventService> orderEventServiceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null Provider is
        // stored and fails later with a NullPointerException at get time.
        assert orderPayServiceProvider != null;
        this.orderPayServiceProvider = orderPayServiceProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert pushRemoteProvider != null;
        this.pushRemoteProvider = pushRemoteProvider;
        assert configServiceRemoteProvider != null;
        this.configServiceRemoteProvider = configServiceRemoteProvider;
        assert orderEventServiceProvider != null;
        this.orderEventServiceProvider = orderEventServiceProvider;
    }

    /**
     * Does the same as the constructor and exposes the result as the MembersInjector interface.
     */
    public static MembersInjector<OrderPayManager> create(Provider<OrderPayService> orderPayServiceProvider, Provider<OrderService> orderServiceProvider, Provider<PushRemote> pushRemoteProvider, Provider<ConfigServiceRemote> configServiceRemoteProvider, Provider<OrderEventService> orderEventServiceProvider) {
        return new OrderPayManager_MembersInjector(orderPayServiceProvider, orderServiceProvider, pushRemoteProvider, configServiceRemoteProvider, orderEventServiceProvider);
    }

    @java.lang.Override
    public void injectMembers(com.sankuai.sjst.rms.ls.order.manager.OrderPayManager instance) {
        // A null instance is rejected before any Provider is touched, so no get call runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in this order, so if one get throws, the fields before it stay set
        // and the ones after it stay untouched.
        instance.orderPayService = orderPayServiceProvider.get();
        instance.orderService = orderServiceProvider.get();
        instance.pushRemote = pushRemoteProvider.get();
        instance.configServiceRemote = configServiceRemoteProvider.get();
        instance.orderEventService = orderEventServiceProvider.get();
    }

    /**
     * Sets only orderPayService; a null instance fails on the field access itself, without the
     * message that injectMembers gives.
     */
    public static void injectOrderPayService(com.sankuai.sjst.rms.ls.order.manager.OrderPayManager instance, Provider<OrderPayService> orderPayServiceProvider) {
        instance.orderPayService = orderPayServiceProvider.get();
    }

    public static void injectOrderService(com.sankuai.sjst.rms.ls.order.manager.OrderPayManager instance, Provider<OrderService> orderServiceProvider) {
        instance.orderService = orderServiceProvider.get();
    }

    public static void injectPushRemote(com.sankuai.sjst.rms.ls.order.manager.OrderPayManager instance, Provider<PushRemote> pushRemoteProvider) {
        instance.pushRemote = pushRemoteProvider.get();
    }

    public static void injectConfigServiceRemote(com.sankuai.sjst.rms.ls.order.manager.OrderPayManager instance, Provider<ConfigServiceRemote> configServiceRemoteProvider) {
        instance.configServiceRemote = configServiceRemoteProvider.get();
    }

    public static void injectOrderEventService(com.sankuai.sjst.rms.ls.order.manager.OrderPayManager instance, Provider<OrderEventService> orderEventServiceProvider) {
        instance.orderEventService = orderEventServiceProvider.get();
    }
}
