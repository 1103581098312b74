/*
 * Sets AccountRemote's accountServiceThrift field from a Provider, either through injectMembers on
 * a whole instance or through the static single-field helper; the factory calls injectMembers
 * right after construction.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRemote_MembersInjector implements MembersInjector<AccountRemote> {
  private final Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider;

  public AccountRemote_MembersInjector(
      Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider) {
    assert accountServiceThriftProvider != null;
    this.accountServiceThriftProvider = accountServiceThriftProvider;
  }

  public static MembersInjector<AccountRemote> create(
      Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider) {
    return new AccountRemote_MembersInjector(accountServiceThriftProvider);
  }

  @Override
  public void injectMembers(AccountRemote instance) {
    // A null instance is rejected explicitly, so the error names its cause instead of surfacing as
    // a bare failed field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountServiceThrift = accountServiceThriftProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check for a null instance; like it, it asks the
   * provider again on each call.
   */
  public static void injectAccountServiceThrift(AccountRemote instance,
      Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider) {
    instance.accountServiceThrift = accountServiceThriftProvider.get();
  }
}
