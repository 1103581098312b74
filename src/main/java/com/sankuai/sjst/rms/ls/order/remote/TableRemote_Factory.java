package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a TableRemote with its no-argument constructor and injects its fields.
 */
public final class TableRemote_Factory implements Factory<TableRemote> {
  private final MembersInjector<TableRemote> tableRemoteMembersInjector;

  public TableRemote_Factory(MembersInjector<TableRemote> tableRemoteMembersInjector) {
    assert tableRemoteMembersInjector != null;
    this.tableRemoteMembersInjector = tableRemoteMembersInjector;
  }

  @Override
  public TableRemote get() {
    return MembersInjectors.injectMembers(tableRemoteMembersInjector, new TableRemote());
  }

  public static Factory<TableRemote> create(MembersInjector<TableRemote> tableRemoteMembersInjector) {
    return new TableRemote_Factory(tableRemoteMembersInjector);
  }
}
