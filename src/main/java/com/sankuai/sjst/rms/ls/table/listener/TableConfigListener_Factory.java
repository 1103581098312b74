/*
 * Builds TableConfigListener for dagger: get() calls the no-arg constructor and passes the new
 * object through the members injector, so it is returned with all Lazy fields set.
 */
package com.sankuai.sjst.rms.ls.table.listener;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

public final class TableConfigListener_Factory implements Factory<TableConfigListener> {
  private final MembersInjector<TableConfigListener> tableConfigListenerMembersInjector;

  public TableConfigListener_Factory(
      MembersInjector<TableConfigListener> tableConfigListenerMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert tableConfigListenerMembersInjector != null;
    this.tableConfigListenerMembersInjector = tableConfigListenerMembersInjector;
  }

  @Override
  public TableConfigListener get() {
    return MembersInjectors.injectMembers(tableConfigListenerMembersInjector, new TableConfigListener());
  }

  public static Factory<TableConfigListener> create(
      MembersInjector<TableConfigListener> tableConfigListenerMembersInjector) {
    return new TableConfigListener_Factory(tableConfigListenerMembersInjector);
  }
}
