/*
 * Sets the two dependency fields of OrderRemote straight from their Providers. There is no Lazy
 * wrapping, as there is in the RotaListener injector: each provider's get() is called during
 * injection, so both services exist as soon as injectMembers returns.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;
import com.sankuai.sjst.rms.ls.rota.service.RotaLoginInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRemote_MembersInjector implements MembersInjector<OrderRemote> {
  private final Provider<RotaLoginInfoService> loginInfoServiceProvider;

  private final Provider<OrderRotaInterface> orderRotaInterfaceProvider;

  /**
   * The constructor asserts run only when assertions are enabled; create passes the providers in
   * the same order, with the login service first.
   */
  public OrderRemote_MembersInjector(
      Provider<RotaLoginInfoService> loginInfoServiceProvider,
      Provider<OrderRotaInterface> orderRotaInterfaceProvider) {
    assert loginInfoServiceProvider != null;
    this.loginInfoServiceProvider = loginInfoServiceProvider;
    assert orderRotaInterfaceProvider != null;
    this.orderRotaInterfaceProvider = orderRotaInterfaceProvider;
  }

  public static MembersInjector<OrderRemote> create(
      Provider<RotaLoginInfoService> loginInfoServiceProvider,
      Provider<OrderRotaInterface> orderRotaInterfaceProvider) {
    return new OrderRemote_MembersInjector(loginInfoServiceProvider, orderRotaInterfaceProvider);
  }

  @Override
  public void injectMembers(OrderRemote instance) {
    // A null instance is rejected with an explicit exception before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginInfoService = loginInfoServiceProvider.get();
    instance.orderRotaInterface = orderRotaInterfaceProvider.get();
  }

  /**
   * Each static helper calls its provider immediately and sets only its own field.
   */
  public static void injectLoginInfoService(OrderRemote instance,
      Provider<RotaLoginInfoService> loginInfoServiceProvider) {
    instance.loginInfoService = loginInfoServiceProvider.get();
  }

  public static void injectOrderRotaInterface(OrderRemote instance,
      Provider<OrderRotaInterface> orderRotaInterfaceProvider) {
    instance.orderRotaInterface = orderRotaInterfaceProvider.get();
  }
}
