package com.sankuai.sjst.rms.ls.login.interfaces;

import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.manager.LoginManager;
import com.sankuai.sjst.rms.ls.login.service.AccountService;
import com.sankuai.sjst.rms.ls.login.service.ControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a LoginInterfaceImpl from their providers.
 */
public final class LoginInterfaceImpl_MembersInjector implements MembersInjector<LoginInterfaceImpl> {
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<AccountService> accountServiceProvider;
  private final Provider<ControlService> controlServiceProvider;
  private final Provider<UserDao> userDaoProvider;

  public LoginInterfaceImpl_MembersInjector(Provider<LoginManager> loginManagerProvider, Provider<AccountService> accountServiceProvider, Provider<ControlService> controlServiceProvider, Provider<UserDao> userDaoProvider) {
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert controlServiceProvider != null;
    this.controlServiceProvider = controlServiceProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<LoginInterfaceImpl> create(Provider<LoginManager> loginManagerProvider, Provider<AccountService> accountServiceProvider, Provider<ControlService> controlServiceProvider, Provider<UserDao> userDaoProvider) {
    return new LoginInterfaceImpl_MembersInjector(loginManagerProvider, accountServiceProvider, controlServiceProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(LoginInterfaceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginManager = loginManagerProvider.get();
    instance.accountService = accountServiceProvider.get();
    instance.controlService = controlServiceProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectLoginManager(LoginInterfaceImpl instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginManager = loginManagerProvider.get();
  }

  public static void injectAccountService(LoginInterfaceImpl instance, Provider<AccountService> accountServiceProvider) {
    instance.accountService = accountServiceProvider.get();
  }

  public static void injectControlService(LoginInterfaceImpl instance, Provider<ControlService> controlServiceProvider) {
    instance.controlService = controlServiceProvider.get();
  }

  public static void injectUserDao(LoginInterfaceImpl instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
