/*
 * Fills ConfigController's configServiceFacade field from a Provider, through injectMembers, which
 * the factory calls after construction, or through the static helper. The provider is asked once
 * per injection, so whether instances share one facade depends on the provider.
 */
package com.sankuai.sjst.rms.ls.config.api;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigController_MembersInjector implements MembersInjector<ConfigController> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public ConfigController_MembersInjector(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    // As in the factory, skipped unless assertions are enabled.
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  public static MembersInjector<ConfigController> create(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    return new ConfigController_MembersInjector(configServiceFacadeProvider);
  }

  @Override
  public void injectMembers(ConfigController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null; a null instance fails at
   * the field assignment with a plain NullPointerException.
   */
  public static void injectConfigServiceFacade(
      ConfigController instance,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }
}
