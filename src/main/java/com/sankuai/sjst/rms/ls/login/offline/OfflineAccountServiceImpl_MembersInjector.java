/*
 * Fills the public accountDao field of an OfflineAccountServiceImpl from a Provider; the factory
 * calls this right after construction.
 */
package com.sankuai.sjst.rms.ls.login.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineAccountServiceImpl_MembersInjector implements MembersInjector<OfflineAccountServiceImpl> {
  private final Provider<OfflineAccountDao> accountDaoProvider;

  public OfflineAccountServiceImpl_MembersInjector(Provider<OfflineAccountDao> accountDaoProvider) {
    assert accountDaoProvider != null;
    this.accountDaoProvider = accountDaoProvider;
  }

  public static MembersInjector<OfflineAccountServiceImpl> create(Provider<OfflineAccountDao> accountDaoProvider) {
    return new OfflineAccountServiceImpl_MembersInjector(accountDaoProvider);
  }

  @Override
  public void injectMembers(OfflineAccountServiceImpl instance) {
    // A null instance gets an explicit NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called once per injected instance, and whether the same DAO comes back
    // depends on the provider's scope.
    instance.accountDao = accountDaoProvider.get();
  }
}
