/*
 * Injects the config service into a configuration controller's odcConfigService field. create
 * builds the injector from a service provider, and injectOdcConfigService does the same assignment
 * on a given controller.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcConfigController_MembersInjector
    implements MembersInjector<OdcConfigController> {
  private final Provider<OdcConfigService> odcConfigServiceProvider;

  public OdcConfigController_MembersInjector(
      Provider<OdcConfigService> odcConfigServiceProvider) {
    assert odcConfigServiceProvider != null;
    this.odcConfigServiceProvider = odcConfigServiceProvider;
  }

  public static MembersInjector<OdcConfigController> create(
      Provider<OdcConfigService> odcConfigServiceProvider) {
    return new OdcConfigController_MembersInjector(odcConfigServiceProvider);
  }

  @Override
  public void injectMembers(OdcConfigController instance) {
    // A null controller is rejected with an explicit NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the servlet injectors, this calls the provider right away, so the service is resolved
    // when the controller is injected, not on first use.
    instance.odcConfigService = odcConfigServiceProvider.get();
  }

  public static void injectOdcConfigService(
      OdcConfigController instance, Provider<OdcConfigService> odcConfigServiceProvider) {
    instance.odcConfigService = odcConfigServiceProvider.get();
  }
}
