/*
 * Dagger factory that yields IDeviceService by passing the ControlService from its provider
 * through AccountModule.provideControlService, which returns it unchanged.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideControlServiceFactory
    implements Factory<IDeviceService> {
  private final Provider<ControlService> implProvider;

  public AccountModule_ProvideControlServiceFactory(Provider<ControlService> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below.
   * Nothing is cached here, so every call repeats the provider lookup.
   */
  @Override
  public IDeviceService get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideControlService(implProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDeviceService> create(Provider<ControlService> implProvider) {
    return new AccountModule_ProvideControlServiceFactory(implProvider);
  }
}
