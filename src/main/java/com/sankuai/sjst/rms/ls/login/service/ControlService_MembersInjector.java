/*
 * Fills the four dependency fields of an existing ControlService from Dagger providers. The
 * providers are captured once, through the constructor or create, and each injectMembers call asks
 * every provider for a fresh value. Whether the objects set are shared between services therefore
 * depends on how those providers are scoped. The static inject methods set one field each from a
 * provider the caller passes in.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.push.PushServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlService_MembersInjector implements MembersInjector<ControlService> {
  private final Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider;

  private final Provider<PushServer> pushServerProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<LinkedVersionService> linkedVersionServiceProvider;

  /**
   * The asserts reject a null provider only when the JVM runs with assertions enabled; otherwise
   * the null is stored and fails later on the first get().
   */
  public ControlService_MembersInjector(
      Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider,
      Provider<PushServer> pushServerProvider,
      Provider<UserDao> userDaoProvider,
      Provider<LinkedVersionService> linkedVersionServiceProvider) {
    assert deviceLoginInfoDaoProvider != null;
    this.deviceLoginInfoDaoProvider = deviceLoginInfoDaoProvider;
    assert pushServerProvider != null;
    this.pushServerProvider = pushServerProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert linkedVersionServiceProvider != null;
    this.linkedVersionServiceProvider = linkedVersionServiceProvider;
  }

  public static MembersInjector<ControlService> create(
      Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider,
      Provider<PushServer> pushServerProvider,
      Provider<UserDao> userDaoProvider,
      Provider<LinkedVersionService> linkedVersionServiceProvider) {
    return new ControlService_MembersInjector(
        deviceLoginInfoDaoProvider,
        pushServerProvider,
        userDaoProvider,
        linkedVersionServiceProvider);
  }

  @Override
  public void injectMembers(ControlService instance) {
    // A null instance is rejected before any provider is consulted, so no provider is called for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order; if one provider throws, the fields before it are already
    // set and those after it keep their old values.
    instance.deviceLoginInfoDao = deviceLoginInfoDaoProvider.get();
    instance.pushServer = pushServerProvider.get();
    instance.userDao = userDaoProvider.get();
    instance.linkedVersionService = linkedVersionServiceProvider.get();
  }

  /**
   * These helpers have no null check on instance, so a null instance ends in a
   * NullPointerException.
   */
  public static void injectDeviceLoginInfoDao(
      ControlService instance, Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider) {
    instance.deviceLoginInfoDao = deviceLoginInfoDaoProvider.get();
  }

  public static void injectPushServer(
      ControlService instance, Provider<PushServer> pushServerProvider) {
    instance.pushServer = pushServerProvider.get();
  }

  public static void injectUserDao(ControlService instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectLinkedVersionService(
      ControlService instance, Provider<LinkedVersionService> linkedVersionServiceProvider) {
    instance.linkedVersionService = linkedVersionServiceProvider.get();
  }
}
