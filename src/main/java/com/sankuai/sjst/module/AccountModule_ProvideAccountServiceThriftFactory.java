/*
 * Dagger factory that supplies IAccountServiceThrift.Iface. It passes the AccountServiceThrift
 * from its provider to AccountModule.provideAccountServiceThrift and rejects a null result with a
 * NullPointerException.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.login.thrift.AccountServiceThrift;
import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountServiceThriftFactory
    implements Factory<IAccountServiceThrift.Iface> {
  private final Provider<AccountServiceThrift> implProvider;

  public AccountModule_ProvideAccountServiceThriftFactory(
      Provider<AccountServiceThrift> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  /**
   * Holds no instance of its own: each call asks the provider again and reruns the module method.
   * Any single-instance behavior therefore comes from whatever wraps this factory.
   */
  @Override
  public IAccountServiceThrift.Iface get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideAccountServiceThrift(implProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAccountServiceThrift.Iface> create(
      Provider<AccountServiceThrift> implProvider) {
    return new AccountModule_ProvideAccountServiceThriftFactory(implProvider);
  }
}
