/*
 * Creates ConfigServiceImpl objects by calling its no-argument constructor and passing each new
 * object to the stored members injector to set its three collaborators.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigServiceImpl_Factory implements Factory<ConfigServiceImpl> {
  private final MembersInjector<ConfigServiceImpl> configServiceImplMembersInjector;

  public ConfigServiceImpl_Factory(MembersInjector<ConfigServiceImpl> configServiceImplMembersInjector) {
    // Runs only when assertions are enabled.
    assert configServiceImplMembersInjector != null;
    this.configServiceImplMembersInjector = configServiceImplMembersInjector;
  }

  @Override
  public ConfigServiceImpl get() {
    // A new object per call; nothing is cached here.
    return MembersInjectors.injectMembers(configServiceImplMembersInjector, new ConfigServiceImpl());
  }

  public static Factory<ConfigServiceImpl> create(MembersInjector<ConfigServiceImpl> configServiceImplMembersInjector) {
    return new ConfigServiceImpl_Factory(configServiceImplMembersInjector);
  }
}
