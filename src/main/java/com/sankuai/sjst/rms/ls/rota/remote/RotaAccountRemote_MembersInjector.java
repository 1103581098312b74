/*
 * Fills the account client field of a RotaAccountRemote that already exists, using a provider it
 * holds. Factories call injectMembers right after construction. The static helper sets the same
 * field on its own.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaAccountRemote_MembersInjector implements MembersInjector<RotaAccountRemote> {
  private final Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider;

  public RotaAccountRemote_MembersInjector(
      Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider) {
    assert accountServiceThriftProvider != null;
    this.accountServiceThriftProvider = accountServiceThriftProvider;
  }

  public static MembersInjector<RotaAccountRemote> create(
      Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider) {    
    return new RotaAccountRemote_MembersInjector(accountServiceThriftProvider);
  }

  @Override
  public void injectMembers(RotaAccountRemote instance) {
    // Rejects null up front, so a bad call fails here with a clear message rather than on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is taken from the provider on every call; whether it is shared depends on how
    // the provider is scoped.
    instance.accountServiceThrift = accountServiceThriftProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance throws a plain
   * NullPointerException.
   */
  public static void injectAccountServiceThrift(RotaAccountRemote instance,
      Provider<IAccountServiceThrift.Iface> accountServiceThriftProvider) {
    instance.accountServiceThrift = accountServiceThriftProvider.get();
  }
}
