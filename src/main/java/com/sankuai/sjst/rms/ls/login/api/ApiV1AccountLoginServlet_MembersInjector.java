package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the controller field of an existing servlet from the provider, as a Lazy.
 */
public final class ApiV1AccountLoginServlet_MembersInjector implements MembersInjector<ApiV1AccountLoginServlet> {
  private final Provider<AccountController> accountControllerProvider;

  public ApiV1AccountLoginServlet_MembersInjector(Provider<AccountController> accountControllerProvider) {
    assert accountControllerProvider != null;
    this.accountControllerProvider = accountControllerProvider;
  }

  public static MembersInjector<ApiV1AccountLoginServlet> create(Provider<AccountController> accountControllerProvider) {
    return new ApiV1AccountLoginServlet_MembersInjector(accountControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1AccountLoginServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountController = DoubleCheck.lazy(accountControllerProvider);
  }

  public static void injectAccountController(ApiV1AccountLoginServlet instance,
      Provider<AccountController> accountControllerProvider) {
    instance.accountController = DoubleCheck.lazy(accountControllerProvider);
  }
}
