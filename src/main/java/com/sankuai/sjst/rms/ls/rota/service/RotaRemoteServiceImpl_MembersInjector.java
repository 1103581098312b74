/*
 * Fills the two injected fields of a RotaRemoteServiceImpl that was already constructed elsewhere,
 * pulling each value from its provider at the moment of injection. A factory that takes a
 * MembersInjector, such as RotaRemoteServiceImpl_Factory, calls injectMembers right after
 * construction, and the two static methods let a caller set either field alone.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected baseService and orderRotaInterface fields on an already built
 * RotaRemoteServiceImpl, taking one value from each provider per call.
 */
public final class RotaRemoteServiceImpl_MembersInjector
    implements MembersInjector<RotaRemoteServiceImpl> {
  private final Provider<RotaBaseService> baseServiceProvider;

  private final Provider<OrderRotaInterface> orderRotaInterfaceProvider;

  public RotaRemoteServiceImpl_MembersInjector(Provider<RotaBaseService> baseServiceProvider,
      Provider<OrderRotaInterface> orderRotaInterfaceProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null provider is
    // only noticed when injection calls it.
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
    assert orderRotaInterfaceProvider != null;
    this.orderRotaInterfaceProvider = orderRotaInterfaceProvider;
  }

  public static MembersInjector<RotaRemoteServiceImpl> create(
      Provider<RotaBaseService> baseServiceProvider, Provider<OrderRotaInterface> orderRotaInterfaceProvider) {
    return new RotaRemoteServiceImpl_MembersInjector(baseServiceProvider, orderRotaInterfaceProvider);
  }

  @Override
  public void injectMembers(RotaRemoteServiceImpl instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // baseService is assigned before orderRotaInterface, so if the second provider throws, the
    // first field keeps its new value.
    instance.baseService = baseServiceProvider.get();
    instance.orderRotaInterface = orderRotaInterfaceProvider.get();
  }

  public static void injectBaseService(
      RotaRemoteServiceImpl instance, Provider<RotaBaseService> baseServiceProvider) {
    // Unlike injectMembers, these static setters do not check instance; by Java's evaluation order
    // the provider is still called before the assignment to a null instance throws
    // NullPointerException.
    instance.baseService = baseServiceProvider.get();
  }

  public static void injectOrderRotaInterface(
      RotaRemoteServiceImpl instance, Provider<OrderRotaInterface> orderRotaInterfaceProvider) {
    instance.orderRotaInterface = orderRotaInterfaceProvider.get();
  }
}
