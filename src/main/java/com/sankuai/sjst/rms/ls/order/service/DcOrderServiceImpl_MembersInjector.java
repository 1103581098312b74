package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a DcOrderServiceImpl from their providers.
 */
public final class DcOrderServiceImpl_MembersInjector implements MembersInjector<DcOrderServiceImpl> {
  private final Provider<TradeInterface> tradeInterfaceProvider;

  public DcOrderServiceImpl_MembersInjector(Provider<TradeInterface> tradeInterfaceProvider) {
    assert tradeInterfaceProvider != null;
    this.tradeInterfaceProvider = tradeInterfaceProvider;
  }

  public static MembersInjector<DcOrderServiceImpl> create(Provider<TradeInterface> tradeInterfaceProvider) {
    return new DcOrderServiceImpl_MembersInjector(tradeInterfaceProvider);
  }

  @Override
  public void injectMembers(DcOrderServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tradeInterface = tradeInterfaceProvider.get();
  }

  public static void injectTradeInterface(DcOrderServiceImpl instance, Provider<TradeInterface> tradeInterfaceProvider) {
    instance.tradeInterface = tradeInterfaceProvider.get();
  }
}
