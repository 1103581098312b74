/*
 * Dagger factory for LoginInterface. It routes the LoginInterfaceImpl from its provider through
 * AccountModule.provideLoginInterfaceImpl, which returns the same object typed as the interface.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterfaceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideLoginInterfaceImplFactory
    implements Factory<LoginInterface> {
  private final Provider<LoginInterfaceImpl> implProvider;

  public AccountModule_ProvideLoginInterfaceImplFactory(
      Provider<LoginInterfaceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  /**
   * Does not cache: each call takes whatever the provider returns at that moment. A null from the
   * module method is reported as a NullPointerException with the message below.
   */
  @Override
  public LoginInterface get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideLoginInterfaceImpl(implProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginInterface> create(
      Provider<LoginInterfaceImpl> implProvider) {
    return new AccountModule_ProvideLoginInterfaceImplFactory(implProvider);
  }
}
