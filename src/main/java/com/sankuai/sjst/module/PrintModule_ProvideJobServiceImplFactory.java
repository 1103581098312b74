/*
 * Resolves JobService by taking a JobServiceImpl from the stored provider and passing it through
 * PrintModule.provideJobServiceImpl, which returns it unchanged.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.service.JobService;
import com.sankuai.sjst.rms.ls.print.service.impl.JobServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideJobServiceImplFactory implements Factory<JobService> {
  private final Provider<JobServiceImpl> implProvider;

  public PrintModule_ProvideJobServiceImplFactory(Provider<JobServiceImpl> implProvider) {
    // Runs only with assertions enabled; a null provider otherwise fails at the first get().
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public JobService get() {
    // The null check throws NullPointerException only if the provider itself gives null.
    return Preconditions.checkNotNull(
        PrintModule.provideJobServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobService> create(Provider<JobServiceImpl> implProvider) {
    return new PrintModule_ProvideJobServiceImplFactory(implProvider);
  }
}
