package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.login.manager.LoginManager;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountController_MembersInjector implements MembersInjector<AccountController> {
  private final Provider<ControlService> controlServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<IEventService> eventServiceProvider;

  public AccountController_MembersInjector(Provider<ControlService> controlServiceProvider, Provider<LoginService> loginServiceProvider, Provider<LoginManager> loginManagerProvider, Provider<IEventService> eventServiceProvider) {
    this.controlServiceProvider = controlServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<AccountController> create(Provider<ControlService> controlServiceProvider, Provider<LoginService> loginServiceProvider, Provider<LoginManager> loginManagerProvider, Provider<IEventService> eventServiceProvider) {
    return new AccountController_MembersInjector(controlServiceProvider, loginServiceProvider, loginManagerProvider, eventServiceProvider);
  }

  @Override
  public void injectMembers(AccountController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controlService = controlServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
    instance.loginManager = loginManagerProvider.get();
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectControlService(AccountController instance, Provider<ControlService> controlServiceProvider) {
    instance.controlService = controlServiceProvider.get();
  }

  public static void injectLoginService(AccountController instance, Provider<LoginService> loginServiceProvider) {
    instance.loginService = loginServiceProvider.get();
  }

  public static void injectLoginManager(AccountController instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginManager = loginManagerProvider.get();
  }

  public static void injectEventService(AccountController instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }
}
