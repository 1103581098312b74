package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterface;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterfaceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory binding TradeInterface to the injected TradeInterfaceImpl, passed through
 * the module method unchanged.
 */
public final class OrderModule_ProvideTradeInterfaceImplFactory implements Factory<TradeInterface> {
  private final Provider<TradeInterfaceImpl> implProvider;

  public OrderModule_ProvideTradeInterfaceImplFactory(Provider<TradeInterfaceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public TradeInterface get() {
    // A null from the module method fails here with the given message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(OrderModule.provideTradeInterfaceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradeInterface> create(Provider<TradeInterfaceImpl> implProvider) {
    return new OrderModule_ProvideTradeInterfaceImplFactory(implProvider);
  }
}
