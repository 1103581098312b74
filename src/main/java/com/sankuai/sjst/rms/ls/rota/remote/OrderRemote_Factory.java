/*
 * Each get() creates an OrderRemote with its no-argument constructor and hands it to the stored
 * members injector, which sets both dependencies before the object is returned; create simply
 * wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderRemote_Factory implements Factory<OrderRemote> {
  private final MembersInjector<OrderRemote> orderRemoteMembersInjector;

  public OrderRemote_Factory(MembersInjector<OrderRemote> orderRemoteMembersInjector) {
    assert orderRemoteMembersInjector != null;
    this.orderRemoteMembersInjector = orderRemoteMembersInjector;
  }

  @Override
  public OrderRemote get() {
    return MembersInjectors.injectMembers(orderRemoteMembersInjector, new OrderRemote());
  }

  public static Factory<OrderRemote> create(MembersInjector<OrderRemote> orderRemoteMembersInjector) {
    return new OrderRemote_Factory(orderRemoteMembersInjector);
  }
}
