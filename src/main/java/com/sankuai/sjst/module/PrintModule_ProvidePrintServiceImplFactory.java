/*
 * Resolves PrintService by taking a PrintServiceImpl from the stored provider and passing it
 * through PrintModule.providePrintServiceImpl, which returns its argument.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.impl.PrintServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrintServiceImplFactory implements Factory<PrintService> {
  private final Provider<PrintServiceImpl> implProvider;

  public PrintModule_ProvidePrintServiceImplFactory(Provider<PrintServiceImpl> implProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public PrintService get() {
    // No instance is kept; every call asks the provider anew.
    return Preconditions.checkNotNull(
        PrintModule.providePrintServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrintService> create(Provider<PrintServiceImpl> implProvider) {
    return new PrintModule_ProvidePrintServiceImplFactory(implProvider);
  }
}
