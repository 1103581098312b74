package com.sankuai.sjst.rms.ls.login.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.login.listener.LoginContextListener
 */
public final class LoginContextListener_MembersInjector implements MembersInjector<LoginContextListener> {
  private final Provider<IEventService> eventServiceProvider;

  public LoginContextListener_MembersInjector(Provider<IEventService> eventServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<LoginContextListener> create(Provider<IEventService> eventServiceProvider) {
    return new LoginContextListener_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(LoginContextListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
