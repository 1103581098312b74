/*
 * Fills the three injected fields of an OrderUpdateController from javax.inject providers.
 * injectMembers reads one value from each provider per call and assigns the fields in declaration
 * order. The static inject methods each set a single field from a provider given as an argument.
 * The factory calls injectMembers right after it constructs the controller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.manager.OrderUpdateManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderUpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderUpdateController_MembersInjector
    implements MembersInjector<OrderUpdateController> {
  private final Provider<OrderUpdateService> orderUpdateServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  private final Provider<OrderUpdateManager> orderUpdateManagerProvider;

  public OrderUpdateController_MembersInjector(
      Provider<OrderUpdateService> orderUpdateServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<OrderUpdateManager> orderUpdateManagerProvider) {
    // These Java asserts reject null providers only when assertions are enabled.
    assert orderUpdateServiceProvider != null;
    this.orderUpdateServiceProvider = orderUpdateServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert orderUpdateManagerProvider != null;
    this.orderUpdateManagerProvider = orderUpdateManagerProvider;
  }

  public static MembersInjector<OrderUpdateController> create(
      Provider<OrderUpdateService> orderUpdateServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<OrderUpdateManager> orderUpdateManagerProvider) {
    return new OrderUpdateController_MembersInjector(
        orderUpdateServiceProvider, pushRemoteProvider, orderUpdateManagerProvider);
  }

  @Override
  public void injectMembers(OrderUpdateController instance) {
    // A null instance fails with an explicit NullPointerException before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared object depends on how the provider's binding is
    // scoped.
    instance.orderUpdateService = orderUpdateServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.orderUpdateManager = orderUpdateManagerProvider.get();
  }

  /**
   * Sets only orderUpdateService and does not check the instance first, so a null instance fails
   * on the field write.
   */
  public static void injectOrderUpdateService(
      OrderUpdateController instance, Provider<OrderUpdateService> orderUpdateServiceProvider) {
    instance.orderUpdateService = orderUpdateServiceProvider.get();
  }

  public static void injectPushRemote(
      OrderUpdateController instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectOrderUpdateManager(
      OrderUpdateController instance, Provider<OrderUpdateManager> orderUpdateManagerProvider) {
    instance.orderUpdateManager = orderUpdateManagerProvider.get();
  }
}
