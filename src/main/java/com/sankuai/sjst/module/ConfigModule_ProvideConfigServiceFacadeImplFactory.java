/*
 * Dagger factory for the config facade interface. Each get() asks its provider for a
 * ConfigServiceFacadeImpl and passes it through ConfigModule.provideConfigServiceFacadeImpl, which
 * returns it unchanged.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.config.thrift.ConfigServiceFacadeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigServiceFacadeImplFactory implements Factory<ConfigServiceFacade.Iface> {
  private final Provider<ConfigServiceFacadeImpl> ConfigServiceFacadeImplProvider;

  public ConfigModule_ProvideConfigServiceFacadeImplFactory(Provider<ConfigServiceFacadeImpl> ConfigServiceFacadeImplProvider) {
    // This assertion runs only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException at get().
    assert ConfigServiceFacadeImplProvider != null;
    this.ConfigServiceFacadeImplProvider = ConfigServiceFacadeImplProvider;
  }

  @Override
  public ConfigServiceFacade.Iface get() {
    // checkNotNull throws a NullPointerException with this message if the provider yields null.
    return Preconditions.checkNotNull(ConfigModule.provideConfigServiceFacadeImpl(ConfigServiceFacadeImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigServiceFacade.Iface> create(Provider<ConfigServiceFacadeImpl> ConfigServiceFacadeImplProvider) {
    return new ConfigModule_ProvideConfigServiceFacadeImplFactory(ConfigServiceFacadeImplProvider);
  }
}
