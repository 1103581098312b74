/*
 * Dagger factory for TradeEventService: each get call builds a new instance with the no-arg
 * constructor, then has the members injector set its injected fields.
 */
package com.sankuai.sjst.rms.ls.order.event.service;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class TradeEventService_Factory implements Factory<TradeEventService> {
  private final MembersInjector<TradeEventService> tradeEventServiceMembersInjector;

  public TradeEventService_Factory(MembersInjector<TradeEventService> tradeEventServiceMembersInjector) {
    assert tradeEventServiceMembersInjector != null;
    this.tradeEventServiceMembersInjector = tradeEventServiceMembersInjector;
  }

  @Override
  public TradeEventService get() {  
    // Construction comes first, so every injected field is still null while the constructor runs.
    return MembersInjectors.injectMembers(tradeEventServiceMembersInjector, new TradeEventService());
  }

  public static Factory<TradeEventService> create(MembersInjector<TradeEventService> tradeEventServiceMembersInjector) {  
    return new TradeEventService_Factory(tradeEventServiceMembersInjector);
  }
}
