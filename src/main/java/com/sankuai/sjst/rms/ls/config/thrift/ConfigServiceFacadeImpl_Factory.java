/*
 * Builds ConfigServiceFacadeImpl objects for Dagger: get() creates a facade with the no-argument
 * constructor and passes it to the members injector, which fills its fields, so each call returns
 * a new, injected object.
 */
package com.sankuai.sjst.rms.ls.config.thrift;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigServiceFacadeImpl_Factory implements Factory<ConfigServiceFacadeImpl> {
  private final MembersInjector<ConfigServiceFacadeImpl>
      configServiceFacadeImplMembersInjector;

  public ConfigServiceFacadeImpl_Factory(
      MembersInjector<ConfigServiceFacadeImpl> configServiceFacadeImplMembersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert configServiceFacadeImplMembersInjector != null;
    this.configServiceFacadeImplMembersInjector = configServiceFacadeImplMembersInjector;
  }

  @Override
  public ConfigServiceFacadeImpl get() {
    return MembersInjectors.injectMembers(
        configServiceFacadeImplMembersInjector, new ConfigServiceFacadeImpl());
  }

  public static Factory<ConfigServiceFacadeImpl> create(
      MembersInjector<ConfigServiceFacadeImpl> configServiceFacadeImplMembersInjector) {
    return new ConfigServiceFacadeImpl_Factory(configServiceFacadeImplMembersInjector);
  }
}
