/*
 * Holds the shared state for group coupon services: the current Order, the UI scheduler, the API
 * client provider and a source tag. It also holds a payment verifier and a coupon pay repository
 * built from the same order and provider. The protected fields are for subclasses.
 */
package com.sankuai.ng.sdk.groupcoupon.service;

import android.support.annotation.NonNull;

import com.sankuai.ng.member.verification.biz.impl.pay.PayBizImpl;
import com.sankuai.ng.member.verification.biz.pay.PayService;
import com.sankuai.ng.sdk.groupcoupon.model.CouponPayRepository;
import com.sankuai.ng.sdk.groupcoupon.model.CouponPayRepositoryImpl;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Scheduler;

/**
 * @description 团购券基本服务
 */
public class GroupCouponServiceBase implements GroupCouponContract.OrderAccessor {

    protected GroupCouponContract.ApiClientProvider initCallback;
    public Order order;
    protected CouponPayRepository payRepository;
    protected PayService paymentVerifier;
    protected Scheduler uiScheduler;
    public String sourceTag;

    public GroupCouponServiceBase(@NonNull final Order order, @NonNull final Scheduler uiScheduler, @NonNull GroupCouponContract.ApiClientProvider iInitService, String sourceTag) {
        this.order = order;
        this.uiScheduler = uiScheduler;
        this.initCallback = iInitService;
        // The repository captures the order given here; later setOrder calls leave it with that
        // first order.
        payRepository = new CouponPayRepositoryImpl(order, initCallback, uiScheduler);
        paymentVerifier = new PayBizImpl();
        this.sourceTag = sourceTag;
    }


    /**
     * Only swaps the field; payRepository and paymentVerifier are not rebuilt.
     */
    @Override
    public void setOrder(@NonNull final Order order) {
        this.order = order;
    }

    @Override
    public Order getOrder() {
        return order;
    }


}
