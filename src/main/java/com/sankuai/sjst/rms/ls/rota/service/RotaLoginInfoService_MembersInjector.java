/*
 * Sets the single DAO field of a RotaLoginInfoService from a stored Provider, either through
 * injectMembers or through the static single-field method.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaLoginInfoService_MembersInjector
    implements MembersInjector<RotaLoginInfoService> {
  private final Provider<RotaLoginInfoDao> loginInfoDaoProvider;

  public RotaLoginInfoService_MembersInjector(Provider<RotaLoginInfoDao> loginInfoDaoProvider) {
    // The null check happens only when assertions are enabled.
    assert loginInfoDaoProvider != null;
    this.loginInfoDaoProvider = loginInfoDaoProvider;
  }

  public static MembersInjector<RotaLoginInfoService> create(
      Provider<RotaLoginInfoDao> loginInfoDaoProvider) {
    return new RotaLoginInfoService_MembersInjector(loginInfoDaoProvider);
  }

  @Override
  public void injectMembers(RotaLoginInfoService instance) {
    // A null target is rejected before the Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginInfoDao = loginInfoDaoProvider.get();
  }

  /**
   * Static single-field form, with no null check on the instance.
   */
  public static void injectLoginInfoDao(
      RotaLoginInfoService instance, Provider<RotaLoginInfoDao> loginInfoDaoProvider) {
    instance.loginInfoDao = loginInfoDaoProvider.get();
  }
}
