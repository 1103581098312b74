/*
 * Supplies ConfigDao instances for Dagger. Each get builds a new ConfigDao with its empty
 * constructor and runs the members injector, so configServiceFacade is set before the object is
 * returned.
 */
package com.sankuai.sjst.rms.ls.print.db.dao;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ConfigDao_Factory implements Factory<ConfigDao> {
  private final MembersInjector<ConfigDao> configDaoMembersInjector;

  public ConfigDao_Factory(MembersInjector<ConfigDao> configDaoMembersInjector) {
    assert configDaoMembersInjector != null;
    this.configDaoMembersInjector = configDaoMembersInjector;
  }

  @Override
  public ConfigDao get() {
    return MembersInjectors.injectMembers(configDaoMembersInjector, new ConfigDao());
  }

  public static Factory<ConfigDao> create(MembersInjector<ConfigDao> configDaoMembersInjector) {
    return new ConfigDao_Factory(configDaoMembersInjector);
  }
}
