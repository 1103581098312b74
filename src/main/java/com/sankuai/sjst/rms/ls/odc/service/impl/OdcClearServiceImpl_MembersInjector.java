/*
 * Sets the odcOrderBaseDao field on an existing OdcClearServiceImpl, asking the stored Provider
 * for a DAO at each injection. injectMembers throws NullPointerException for a null instance.
 * injectOdcOrderBaseDao makes the same assignment statically without that check, so a null
 * instance fails at the field write instead.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.rms.ls.odc.db.dao.OdcOrderBaseDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcClearServiceImpl_MembersInjector implements MembersInjector<OdcClearServiceImpl> {
  private final Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider;

  public OdcClearServiceImpl_MembersInjector(Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider) {
    assert odcOrderBaseDaoProvider != null;
    this.odcOrderBaseDaoProvider = odcOrderBaseDaoProvider;
  }

  public static MembersInjector<OdcClearServiceImpl> create(Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider) {
      return new OdcClearServiceImpl_MembersInjector(odcOrderBaseDaoProvider);
  }

  @Override
  public void injectMembers(OdcClearServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the field directly means odcOrderBaseDao must remain non-private and in this
    // package.
    instance.odcOrderBaseDao = odcOrderBaseDaoProvider.get();
  }

  public static void injectOdcOrderBaseDao(OdcClearServiceImpl instance, Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider) {
    instance.odcOrderBaseDao = odcOrderBaseDaoProvider.get();
  }
}
