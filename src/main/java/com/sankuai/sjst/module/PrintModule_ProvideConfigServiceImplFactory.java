/*
 * Resolves ConfigService from a ConfigServiceImpl supplied by the stored provider, via
 * PrintModule.provideConfigServiceImpl, which returns its argument.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.impl.ConfigServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideConfigServiceImplFactory implements Factory<ConfigService> {
  private final Provider<ConfigServiceImpl> implProvider;

  public PrintModule_ProvideConfigServiceImplFactory(Provider<ConfigServiceImpl> implProvider) {
    // Checked only when JVM assertions are on; otherwise a null provider fails at the first get()
    // with NullPointerException.
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigService get() {
    return Preconditions.checkNotNull(
        PrintModule.provideConfigServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ConfigService> create(Provider<ConfigServiceImpl> implProvider) {
    return new PrintModule_ProvideConfigServiceImplFactory(implProvider);
  }
}
