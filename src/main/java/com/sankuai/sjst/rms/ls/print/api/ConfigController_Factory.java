/*
 * Dagger factory that creates a ConfigController on each get() call and then fills its injected
 * fields through the given MembersInjector.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigController_Factory implements Factory<ConfigController> {
  private final MembersInjector<ConfigController> configControllerMembersInjector;

  public ConfigController_Factory(MembersInjector<ConfigController> configControllerMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // fails later, when get() is called.
    assert configControllerMembersInjector != null;
    this.configControllerMembersInjector = configControllerMembersInjector;
  }

  @Override
  public ConfigController get() {
    // A new controller is built on each call; any single-instance behaviour comes from the
    // component that holds this factory.
    return MembersInjectors.injectMembers(configControllerMembersInjector, new ConfigController());
  }

  public static Factory<ConfigController> create(MembersInjector<ConfigController> configControllerMembersInjector) {
    return new ConfigController_Factory(configControllerMembersInjector);
  }
}
