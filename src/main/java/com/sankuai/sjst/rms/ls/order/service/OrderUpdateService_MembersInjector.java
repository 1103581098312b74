/*
 * Fills the dependency fields of an OrderUpdateService by pulling one value from each of six
 * providers. The constructor or create() captures the providers. injectMembers() then writes seven
 * fields on a given instance, because the OrderCalculateService provider feeds both
 * orderCalculateService and calculateService. The static injectX methods each set a single field
 * from a provider the caller supplies. The fields are assigned directly, so they must stay visible
 * from this package.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderUpdateService_MembersInjector implements MembersInjector<OrderUpdateService>{

    private final Provider<OrderBaseDao> orderBaseDaoProvider;

    private final Provider<OrderDao> orderDaoProvider;

    private final Provider<OrderDiscountDao> orderDiscountDaoProvider;

    private final Provider<OrderGoodsDao> orderGoodsDaoProvider;

    /**
     * One provider backs two target fields, orderCalculateService and calculateService, and
     * injectMembers reads it twice per instance.
     */
    private final Provider<OrderCalculateService> calculateServiceAndOrderCalculateServiceProvider;

    private final Provider<OrderEventService> orderEventServiceProvider;

    public OrderUpdateService_MembersInjector(Provider<OrderBaseDao> orderBaseDaoProvider,
            Provider<OrderDao> orderDaoProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider,
            Provider<OrderGoodsDao> orderGoodsDaoProvider,
            Provider<OrderCalculateService> orderCalculateServiceProvider,
            Provider<OrderEventService> orderEventServiceProvider) {
        // Each assert guards one provider against null only when assertions are enabled. With them
        // off, a null provider shows up later as a NullPointerException when injectMembers calls
        // get() on it.
        assert orderBaseDaoProvider != null;
        this.orderBaseDaoProvider = orderBaseDaoProvider;
        assert orderDaoProvider != null;
        this.orderDaoProvider = orderDaoProvider;
        assert orderDiscountDaoProvider != null;
        this.orderDiscountDaoProvider = orderDiscountDaoProvider;
        assert orderGoodsDaoProvider != null;
        this.orderGoodsDaoProvider = orderGoodsDaoProvider;
        assert orderCalculateServiceProvider != null;
        this.calculateServiceAndOrderCalculateServiceProvider = orderCalculateServiceProvider;
        assert orderEventServiceProvider != null;
        this.orderEventServiceProvider = orderEventServiceProvider;
    }

    public static MembersInjector<OrderUpdateService> create(Provider<OrderBaseDao> orderBaseDaoProvider,
            Provider<OrderDao> orderDaoProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider,
            Provider<OrderGoodsDao> orderGoodsDaoProvider,
            Provider<OrderCalculateService> orderCalculateServiceProvider,
            Provider<OrderEventService> orderEventServiceProvider) {
        return new OrderUpdateService_MembersInjector(orderBaseDaoProvider, orderDaoProvider,
                orderDiscountDaoProvider, orderGoodsDaoProvider, orderCalculateServiceProvider,
                orderEventServiceProvider);
    }


    @Override
    public void injectMembers(OrderUpdateService instance) {
        // Rejects null up front with a clear message instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled one after another, and each get() may build or fetch a dependency. A
        // provider that throws therefore leaves the earlier fields set and the later ones still
        // unset.
        instance.orderBaseDao = orderBaseDaoProvider.get();
        instance.orderDao = orderDaoProvider.get();
        instance.orderDiscountDao = orderDiscountDaoProvider.get();
        instance.orderGoodsDao = orderGoodsDaoProvider.get();
        instance.orderCalculateService = calculateServiceAndOrderCalculateServiceProvider.get();
        instance.orderEventService = orderEventServiceProvider.get();
        // calculateService takes a second get() from the same provider as orderCalculateService.
        // Both fields hold one object only if that provider returns the same instance each time.
        instance.calculateService = calculateServiceAndOrderCalculateServiceProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field setters do no null check on instance, so a null
     * instance throws a NullPointerException at the field write.
     */
    public static void injectOrderBaseDao(OrderUpdateService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
        instance.orderBaseDao = orderBaseDaoProvider.get();
    }

    public static void injectOrderDao(OrderUpdateService instance, Provider<OrderDao> orderDaoProvider) {
        instance.orderDao = orderDaoProvider.get();
    }

    public static void injectOrderDiscountDao(OrderUpdateService instance,
            Provider<OrderDiscountDao> orderDiscountDaoProvider) {
        instance.orderDiscountDao = orderDiscountDaoProvider.get();
    }

    public static void injectOrderGoodsDao(OrderUpdateService instance,
            Provider<OrderGoodsDao> orderGoodsDaoProvider) {
        instance.orderGoodsDao = orderGoodsDaoProvider.get();
    }

    public static void injectOrderCalculateService(OrderUpdateService instance,
            Provider<OrderCalculateService> orderCalculateServiceProvider) {
        instance.orderCalculateService = orderCalculateServiceProvider.get();
    }

    public static void injectOrderEventService(OrderUpdateService instance,
            Provider<OrderEventService> orderEventServiceProvider) {
        instance.orderEventService = orderEventServiceProvider.get();
    }

    public static void injectCalculateService(OrderUpdateService instance,
            Provider<OrderCalculateService> calculateServiceProvider) {
        // Sets calculateService only and leaves orderCalculateService untouched; callers needing
        // both must also call injectOrderCalculateService.
        instance.calculateService = calculateServiceProvider.get();
    }
}
