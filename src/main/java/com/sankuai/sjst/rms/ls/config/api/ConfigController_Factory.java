/*
 * Creates ConfigController instances for Dagger: get() calls the no-argument constructor, then
 * runs the stored members injector so the facade field is set before the instance is returned.
 * create() is a static shorthand for the constructor.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigController_Factory implements Factory<ConfigController> {
  private final MembersInjector<ConfigController> configControllerMembersInjector;

  public ConfigController_Factory(
      MembersInjector<ConfigController> configControllerMembersInjector) {
    // This check runs only when assertions are enabled; otherwise a null injector is stored
    // without complaint.
    assert configControllerMembersInjector != null;
    this.configControllerMembersInjector = configControllerMembersInjector;
  }

  @Override
  public ConfigController get() {
    return MembersInjectors.injectMembers(
        configControllerMembersInjector, new ConfigController());
  }

  public static Factory<ConfigController> create(
      MembersInjector<ConfigController> configControllerMembersInjector) {
    return new ConfigController_Factory(configControllerMembersInjector);
  }
}
