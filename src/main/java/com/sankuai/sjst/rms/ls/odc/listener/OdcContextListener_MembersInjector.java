package com.sankuai.sjst.rms.ls.odc.listener;

import com.sankuai.sjst.rms.ls.odc.service.OdcClearService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener
 */
public final class OdcContextListener_MembersInjector implements MembersInjector<OdcContextListener> {
  private final Provider<OdcManager> odcManagerProvider;

  private final Provider<OdcClearService> odcClearServiceProvider;

  public OdcContextListener_MembersInjector(Provider<OdcManager> odcManagerProvider,
      Provider<OdcClearService> odcClearServiceProvider) {
    assert odcManagerProvider != null;
    this.odcManagerProvider = odcManagerProvider;
    assert odcClearServiceProvider != null;
    this.odcClearServiceProvider = odcClearServiceProvider;
  }

  public static MembersInjector<OdcContextListener> create(Provider<OdcManager> odcManagerProvider,
      Provider<OdcClearService> odcClearServiceProvider) {
    return new OdcContextListener_MembersInjector(odcManagerProvider, odcClearServiceProvider);
  }

  @Override
  public void injectMembers(OdcContextListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcManager = DoubleCheck.lazy(odcManagerProvider);
    instance.odcClearService = DoubleCheck.lazy(odcClearServiceProvider);
  }
}
