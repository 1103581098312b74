package com.sankuai.sjst.rms.ls.trade.interfaces;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a TradeInterfaceImpl with its no-argument constructor and injects its fields.
 */
public final class TradeInterfaceImpl_Factory implements Factory<TradeInterfaceImpl> {
  private final MembersInjector<TradeInterfaceImpl> tradeInterfaceImplMembersInjector;

  public TradeInterfaceImpl_Factory(MembersInjector<TradeInterfaceImpl> tradeInterfaceImplMembersInjector) {
    assert tradeInterfaceImplMembersInjector != null;
    this.tradeInterfaceImplMembersInjector = tradeInterfaceImplMembersInjector;
  }

  @Override
  public TradeInterfaceImpl get() {
    return MembersInjectors.injectMembers(tradeInterfaceImplMembersInjector, new TradeInterfaceImpl());
  }

  public static Factory<TradeInterfaceImpl> create(MembersInjector<TradeInterfaceImpl> tradeInterfaceImplMembersInjector) {
    return new TradeInterfaceImpl_Factory(tradeInterfaceImplMembersInjector);
  }
}
