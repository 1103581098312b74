package com.service;

import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlavePosConfigService_MembersInjector implements MembersInjector<SlavePosConfigService> {
  private final Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider;

  public SlavePosConfigService_MembersInjector(Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider) {
    assert deviceLoginInfoDaoProvider != null;
    this.deviceLoginInfoDaoProvider = deviceLoginInfoDaoProvider;
  }

  public static MembersInjector<SlavePosConfigService> create(
      Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider) {
    return new SlavePosConfigService_MembersInjector(deviceLoginInfoDaoProvider);
  }

  @Override
  public void injectMembers(SlavePosConfigService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceLoginInfoDao = deviceLoginInfoDaoProvider.get();
  }

  public static void injectDeviceLoginInfoDao(SlavePosConfigService instance,
      Provider<DeviceLoginInfoDao> deviceLoginInfoDaoProvider) {
    instance.deviceLoginInfoDao = deviceLoginInfoDaoProvider.get();
  }
}
