/*
 * Supplies OrderRotaInterface by taking an OrderRotaInterfaceImpl from the injected provider and
 * passing it through OrderModule.provideOrderRotaInterfaceImpl.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterfaceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRotaInterfaceImplFactory implements Factory<OrderRotaInterface> {
  private final Provider<OrderRotaInterfaceImpl> implProvider;

  public OrderModule_ProvideOrderRotaInterfaceImplFactory(Provider<OrderRotaInterfaceImpl> implProvider) {
    // This check is active only with assertions enabled; otherwise a null provider fails on the
    // first get().
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public OrderRotaInterface get() {
    // Queries implProvider on every call and stores nothing; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(OrderModule.provideOrderRotaInterfaceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRotaInterface> create(Provider<OrderRotaInterfaceImpl> implProvider) {
    return new OrderModule_ProvideOrderRotaInterfaceImplFactory(implProvider);
  }
}
