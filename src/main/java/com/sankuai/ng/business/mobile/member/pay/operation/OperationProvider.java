/*
 * Service locator that maps each of the five operation interfaces to one fixed implementation,
 * created on first request and reused afterwards from a static map. Each public getter looks up
 * its interface with getInstance. On a miss it builds the implementation and stores it with
 * putInstance, so later calls return the same object. All getters are static synchronized, so they
 * share the class lock, which guards the plain HashMap.
 */
package com.sankuai.ng.business.mobile.member.pay.operation;

import com.sankuai.ng.business.mobile.member.pay.operation.impl.MemberCampaignOperationImpl;
import com.sankuai.ng.business.mobile.member.pay.operation.impl.MemberCouponsOperationImpl;
import com.sankuai.ng.business.mobile.member.pay.operation.impl.MemberDiscountOperationImpl;
import com.sankuai.ng.business.mobile.member.pay.operation.impl.MemberPayOperationImpl;
import com.sankuai.ng.business.mobile.member.pay.operation.impl.MemberPriceOperationImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazily creates and caches one implementation per operation interface.
 */
public final class OperationProvider {

    /**
     * Keyed by interface class, and the value is the implementation returned for that interface.
     */
    private static final Map<Class, Object> instances = new HashMap<>(4);

    private OperationProvider() {}

    @SuppressWarnings("unchecked")
    private static <T> T getInstance(Class<T> clazz) {
        Object instance = instances.get(clazz);
        // isInstance returns false for null, so an absent key yields null, and so would a stored
        // value of the wrong type.
        if (clazz.isInstance(instance)) {
            return (T) instance;
        }
        return null;
    }

    /**
     * Overwrites any existing entry, but it is only reached after getInstance returned null under
     * the same lock.
     */
    private static <T> T putInstance(Class<T> clazz, T impl) {
        instances.put(clazz, impl);
        return impl;
    }

    public static synchronized CampaignDiscountOperation getCampaignDiscountOperation() {
        CampaignDiscountOperation instance = getInstance(CampaignDiscountOperation.class);
        if (instance != null) {
            return instance;
        }
        return putInstance(CampaignDiscountOperation.class, new MemberCampaignOperationImpl());
    }


    public static synchronized VipPrePayOperation getVipPrePayOperation() {
        VipPrePayOperation instance = getInstance(VipPrePayOperation.class);
        if (instance != null) {
            return instance;
        }
        return putInstance(VipPrePayOperation.class, new MemberPayOperationImpl());
    }


    public static synchronized CouponOperation getCouponOperation(){
        CouponOperation instance = getInstance(CouponOperation.class);
        if (instance != null){
            return instance;
        }
        return putInstance(CouponOperation.class,new MemberCouponsOperationImpl());
    }

    public static synchronized OrderPayOperation getOrderPayOperation(){
        OrderPayOperation instance = getInstance(OrderPayOperation.class);
        if (instance != null){
            return instance;
        }
        // OrderPayOperation is served by MemberDiscountOperationImpl, and MemberCardOperation
        // below is served by MemberPriceOperationImpl.
        return putInstance(OrderPayOperation.class,new MemberDiscountOperationImpl());
    }

    public static synchronized MemberCardOperation getMemberCardOperation(){
        MemberCardOperation instance = getInstance(MemberCardOperation.class);
        if (instance != null){
            return instance;
        }
        return putInstance(MemberCardOperation.class,new MemberPriceOperationImpl());
    }

}
