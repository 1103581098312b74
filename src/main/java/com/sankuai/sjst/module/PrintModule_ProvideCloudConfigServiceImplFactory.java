/*
 * Resolves CloudConfigService by taking a CloudConfigServiceImpl from the stored provider and
 * passing it through PrintModule.provideCloudConfigServiceImpl, which returns it unchanged.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.service.CloudConfigService;
import com.sankuai.sjst.rms.ls.print.service.impl.CloudConfigServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideCloudConfigServiceImplFactory implements Factory<CloudConfigService> {
  private final Provider<CloudConfigServiceImpl> implProvider;

  public PrintModule_ProvideCloudConfigServiceImplFactory(
      Provider<CloudConfigServiceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public CloudConfigService get() {
    // The result is the provider's own object; each get() asks the provider again, and a null from
    // it throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        PrintModule.provideCloudConfigServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudConfigService> create(Provider<CloudConfigServiceImpl> implProvider) {
    return new PrintModule_ProvideCloudConfigServiceImplFactory(implProvider);
  }
}
