package com.sankuai.sjst.rms.ls.login.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.login.listener.RmsContextListener
 */
public final class RmsContextListener_MembersInjector implements MembersInjector<RmsContextListener> {
  private final Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<IEventService> eventServiceProvider;

  public RmsContextListener_MembersInjector(Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<IEventService> eventServiceProvider) {
    assert deviceLoginInfoDaoProvider != null;
    this.deviceLoginInfoDaoProvider = deviceLoginInfoDaoProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<RmsContextListener> create(Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<IEventService> eventServiceProvider) {
    return new RmsContextListener_MembersInjector(deviceLoginInfoDaoProvider, userDaoProvider, eventServiceProvider);
  }

  @Override
  public void injectMembers(RmsContextListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceLoginInfoDao = DoubleCheck.lazy(deviceLoginInfoDaoProvider);
    instance.userDao = DoubleCheck.lazy(userDaoProvider);
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
