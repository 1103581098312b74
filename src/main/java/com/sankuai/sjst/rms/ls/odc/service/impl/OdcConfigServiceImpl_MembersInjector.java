/*
 * Fills the two injected fields of OdcConfigServiceImpl from Providers. injectMembers sets both
 * fields, and each static helper sets one field on the instance it is given. A Provider's get() is
 * called at every injection, not once when the injector is built.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcConfigDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcConfigServiceImpl_MembersInjector
    implements MembersInjector<OdcConfigServiceImpl> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<OdcConfigDao> odcConfigDaoProvider;

  public OdcConfigServiceImpl_MembersInjector(
      Provider<CloudApi> cloudApiProvider, Provider<OdcConfigDao> odcConfigDaoProvider) {
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
    assert odcConfigDaoProvider != null;
    this.odcConfigDaoProvider = odcConfigDaoProvider;
  }

  public static MembersInjector<OdcConfigServiceImpl> create(
      Provider<CloudApi> cloudApiProvider, Provider<OdcConfigDao> odcConfigDaoProvider) {
    return new OdcConfigServiceImpl_MembersInjector(cloudApiProvider, odcConfigDaoProvider);
  }

  @Override
  public void injectMembers(OdcConfigServiceImpl instance) {
    // A null target is rejected with a NullPointerException that names the problem, before either
    // provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cloudApi = cloudApiProvider.get();
    instance.odcConfigDao = odcConfigDaoProvider.get();
  }

  /**
   * Sets only cloudApi and leaves odcConfigDao as it was.
   */
  public static void injectCloudApi(OdcConfigServiceImpl instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectOdcConfigDao(
      OdcConfigServiceImpl instance, Provider<OdcConfigDao> odcConfigDaoProvider) {
    instance.odcConfigDao = odcConfigDaoProvider.get();
  }
}
