/*
 * Resolves PrintInterface by taking a PrintInterfaceImpl from the stored provider and routing it
 * through PrintModule.providePrintInterfaceImpl, which hands it back as is.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.impl.PrintInterfaceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrintInterfaceImplFactory implements Factory<PrintInterface> {
  private final Provider<PrintInterfaceImpl> implProvider;

  public PrintModule_ProvidePrintInterfaceImplFactory(Provider<PrintInterfaceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public PrintInterface get() {
    // The returned object is the provider's own; nothing is cached, so each get() asks the
    // provider again, and a null from it throws NullPointerException.
    return Preconditions.checkNotNull(
        PrintModule.providePrintInterfaceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrintInterface> create(Provider<PrintInterfaceImpl> implProvider) {
    return new PrintModule_ProvidePrintInterfaceImplFactory(implProvider);
  }
}
