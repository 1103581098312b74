/*
 * Fills OrderCouponController's field dependencies from two providers. injectMembers sets both
 * pushRemote and orderCouponService on an already constructed instance, while the static helpers
 * each set one field. Every call asks the provider again, so whether instances are shared depends
 * on the provider's scope.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderCouponService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCouponController_MembersInjector implements MembersInjector<OrderCouponController> {
  private final Provider<PushRemote> pushRemoteProvider;
  private final Provider<OrderCouponService> orderCouponServiceProvider;

  public OrderCouponController_MembersInjector(
      Provider<PushRemote> pushRemoteProvider, Provider<OrderCouponService> orderCouponServiceProvider) {
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert orderCouponServiceProvider != null;
    this.orderCouponServiceProvider = orderCouponServiceProvider;
  }

  public static MembersInjector<OrderCouponController> create(
      Provider<PushRemote> pushRemoteProvider, Provider<OrderCouponService> orderCouponServiceProvider) {
    return new OrderCouponController_MembersInjector(pushRemoteProvider, orderCouponServiceProvider);
  }

  @Override
  public void injectMembers(OrderCouponController instance) {
    // A null instance gets an explicit NullPointerException with a message, instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither field depends on the other, so the order of these two assignments has no effect.
    instance.pushRemote = pushRemoteProvider.get();
    instance.orderCouponService = orderCouponServiceProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field helpers do not check the instance for null.
   */
  public static void injectPushRemote(
      OrderCouponController instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectOrderCouponService(
      OrderCouponController instance, Provider<OrderCouponService> orderCouponServiceProvider) {
    instance.orderCouponService = orderCouponServiceProvider.get();
  }
}
