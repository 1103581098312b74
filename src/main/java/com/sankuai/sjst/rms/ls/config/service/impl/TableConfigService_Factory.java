/*
 * Supplies TableConfigService objects: get() calls the no-argument constructor, then runs the
 * stored members injector on the result so injected fields are filled before return.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TableConfigService_Factory implements Factory<TableConfigService> {
  private final MembersInjector<TableConfigService> tableConfigServiceMembersInjector;

  public TableConfigService_Factory(MembersInjector<TableConfigService> tableConfigServiceMembersInjector) {
    // Checked only when assertions are enabled.
    assert tableConfigServiceMembersInjector != null;
    this.tableConfigServiceMembersInjector = tableConfigServiceMembersInjector;
  }

  @Override
  public TableConfigService get() {
    // Each call builds a fresh object; single-instance use depends on whoever holds this factory.
    return MembersInjectors.injectMembers(tableConfigServiceMembersInjector, new TableConfigService());
  }

  /**
   * Static creation method with the constructor's effect.
   */
  public static Factory<TableConfigService> create(
      MembersInjector<TableConfigService> tableConfigServiceMembersInjector) {
    return new TableConfigService_Factory(tableConfigServiceMembersInjector);
  }
}
