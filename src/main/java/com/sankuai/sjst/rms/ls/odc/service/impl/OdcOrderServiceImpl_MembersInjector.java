/*
 * Fills the three dependency fields of an OdcOrderServiceImpl, namely its dao, the
 * accept-order-center service and the verify service, from providers given to the constructor or
 * to create. injectMembers rejects a null instance, then reads each provider once per call in that
 * order. The static inject methods set one field from a provider passed in directly, leaving the
 * other fields unchanged. A factory such as OdcOrderServiceImpl_Factory can use this injector to
 * complete each new instance.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.rms.ls.odc.db.dao.OdcOrderBaseDao;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcOrderServiceImpl_MembersInjector implements
    MembersInjector<OdcOrderServiceImpl> {

  private final Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider;

  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcVerifyService> odcVerifyServiceProvider;

  public OdcOrderServiceImpl_MembersInjector(Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider,
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcVerifyService> odcVerifyServiceProvider) {
    // These checks run only with assertions enabled; without them a null provider fails later,
    // inside injectMembers.
    assert odcOrderBaseDaoProvider != null;
    this.odcOrderBaseDaoProvider = odcOrderBaseDaoProvider;
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcVerifyServiceProvider != null;
    this.odcVerifyServiceProvider = odcVerifyServiceProvider;
  }

  public static MembersInjector<OdcOrderServiceImpl> create(
      Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider,
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcVerifyService> odcVerifyServiceProvider) {
    return new OdcOrderServiceImpl_MembersInjector(
        odcOrderBaseDaoProvider, acceptOrderCenterServiceProvider, odcVerifyServiceProvider);
  }

  /**
   * If a provider's get throws, the fields assigned before it stay set and the later ones are left
   * null.
   */
  @Override
  public void injectMembers(OdcOrderServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcOrderBaseDao = odcOrderBaseDaoProvider.get();
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcVerifyService = odcVerifyServiceProvider.get();
  }

  /**
   * These setters use the provider argument, not the stored fields, and do not check instance for
   * null.
   */
  public static void injectOdcOrderBaseDao(
      OdcOrderServiceImpl instance, Provider<OdcOrderBaseDao> odcOrderBaseDaoProvider) {
    instance.odcOrderBaseDao = odcOrderBaseDaoProvider.get();
  }

  public static void injectAcceptOrderCenterService(
      OdcOrderServiceImpl instance,
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider) {
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
  }

  public static void injectOdcVerifyService(
      OdcOrderServiceImpl instance,
      Provider<OdcVerifyService> odcVerifyServiceProvider) {
    instance.odcVerifyService = odcVerifyServiceProvider.get();
  }
}
