/*
 * Sets the two dependencies of OrderOnAccountController, the pay service and the push client, from
 * Providers held since construction. injectMembers reads each Provider once per call and writes
 * the package-private fields; the static helpers do the same for one field at a time.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderOnAccountPayService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOnAccountController_MembersInjector implements MembersInjector<OrderOnAccountController> {
  private final Provider<OrderOnAccountPayService> orderOnAccountPayServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  public OrderOnAccountController_MembersInjector(Provider<OrderOnAccountPayService> orderOnAccountPayServiceProvider,
       Provider<PushRemote> pushRemoteProvider) {
    assert orderOnAccountPayServiceProvider != null;
    this.orderOnAccountPayServiceProvider = orderOnAccountPayServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
  }

  public static MembersInjector<OrderOnAccountController> create(Provider<OrderOnAccountPayService> orderOnAccountPayServiceProvider,
      Provider<PushRemote> pushRemoteProvider) {
    return new OrderOnAccountController_MembersInjector(orderOnAccountPayServiceProvider, pushRemoteProvider);
  }

  @Override
  public void injectMembers(OrderOnAccountController instance) {
  // Null targets are refused up front, before either Provider is asked for a value.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // The pay service is assigned before the push client, so if its Provider throws, pushRemote is
  // left unchanged.
  instance.orderOnAccountPayService = orderOnAccountPayServiceProvider.get();
  instance.pushRemote = pushRemoteProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check instance for null. A null instance throws a
   * NullPointerException only after the Provider has been called.
   */
  public static void injectOrderOnAccountPayService(OrderOnAccountController instance,
      Provider<OrderOnAccountPayService> orderOnAccountPayServiceProvider) {
    instance.orderOnAccountPayService = orderOnAccountPayServiceProvider.get();
  }

  public static void injectPushRemote(OrderOnAccountController instance,
      Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }
}
