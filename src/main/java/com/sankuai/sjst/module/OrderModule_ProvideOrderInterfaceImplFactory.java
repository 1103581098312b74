/*
 * Supplies OrderInterface by taking an OrderInterfaceImpl from the injected provider and passing
 * it through OrderModule.provideOrderInterfaceImpl.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterface;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterfaceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderInterfaceImplFactory implements Factory<OrderInterface> {
  private final Provider<OrderInterfaceImpl> implProvider;

  public OrderModule_ProvideOrderInterfaceImplFactory(Provider<OrderInterfaceImpl> implProvider) {
    // This check is active only when assertions are enabled.
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public OrderInterface get() {
    // Asks implProvider on every call and caches nothing; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(OrderModule.provideOrderInterfaceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderInterface> create(Provider<OrderInterfaceImpl> implProvider) {
    return new OrderModule_ProvideOrderInterfaceImplFactory(implProvider);
  }
}
