/*
 * Injects the servlet's Lazy<OdcConfigController> field. It wraps the Dagger provider with
 * DoubleCheck.lazy, so the controller is fetched on the first get() and that same value is
 * returned on later calls.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OdcConfigsAcceptOrderServlet_MembersInjector implements MembersInjector<ApiV1OdcConfigsAcceptOrderServlet> {
  private final Provider<OdcConfigController> odcConfigControllerProvider;

  public ApiV1OdcConfigsAcceptOrderServlet_MembersInjector(
      Provider<OdcConfigController> odcConfigControllerProvider) {
    assert odcConfigControllerProvider != null;
    this.odcConfigControllerProvider = odcConfigControllerProvider;
  }

  public static MembersInjector<ApiV1OdcConfigsAcceptOrderServlet> create(
      Provider<OdcConfigController> odcConfigControllerProvider) {
    return new ApiV1OdcConfigsAcceptOrderServlet_MembersInjector(odcConfigControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OdcConfigsAcceptOrderServlet instance) {
    // A null instance is rejected before any wrapper is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcConfigController = DoubleCheck.lazy(odcConfigControllerProvider);
  }

  /**
   * The static variant sets the same field on an instance the caller already holds.
   */
  public static void injectOdcConfigController(ApiV1OdcConfigsAcceptOrderServlet instance, Provider<OdcConfigController> odcConfigControllerProvider) {
    instance.odcConfigController = DoubleCheck.lazy(odcConfigControllerProvider);
  }
}
