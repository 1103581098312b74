package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountController_Factory implements Factory<AccountController> {
  private final MembersInjector<AccountController> accountControllerMembersInjector;

  public AccountController_Factory(MembersInjector<AccountController> accountControllerMembersInjector) {
    this.accountControllerMembersInjector = accountControllerMembersInjector;
  }

  @Override
  public AccountController get() {
    AccountController instance = new AccountController();
    accountControllerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountController> create(MembersInjector<AccountController> accountControllerMembersInjector) {
    return new AccountController_Factory(accountControllerMembersInjector);
  }
}
