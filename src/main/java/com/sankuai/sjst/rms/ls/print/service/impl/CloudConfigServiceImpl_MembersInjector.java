/*
 * Sets the config facade field of CloudConfigServiceImpl from a provider; injectMembers is the
 * path the factory uses, and the static helper sets the same field on an instance it is given.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudConfigServiceImpl_MembersInjector implements MembersInjector<CloudConfigServiceImpl> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  public CloudConfigServiceImpl_MembersInjector(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {  
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
  }

  public static MembersInjector<CloudConfigServiceImpl> create(Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    return new CloudConfigServiceImpl_MembersInjector(configServiceFacadeProvider);
  }

  @Override
  public void injectMembers(CloudConfigServiceImpl instance) {
    // A null target gets a NullPointerException with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether objects share one facade depends on the
    // provider.
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on the instance.
   */
  public static void injectConfigServiceFacade(CloudConfigServiceImpl instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = configServiceFacadeProvider.get();
  }
}
