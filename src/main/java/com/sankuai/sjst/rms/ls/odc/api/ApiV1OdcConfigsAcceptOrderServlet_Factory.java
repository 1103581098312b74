/*
 * Creates ApiV1OdcConfigsAcceptOrderServlet instances for Dagger. It builds each one through the
 * package-private constructor, then hands it to the members injector, which fills the lazy
 * controller field before the servlet is returned. Each get() makes a new object.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OdcConfigsAcceptOrderServlet_Factory implements Factory<ApiV1OdcConfigsAcceptOrderServlet> {
  private final MembersInjector<ApiV1OdcConfigsAcceptOrderServlet> apiV1OdcConfigsAcceptOrderServletMembersInjector;

  public ApiV1OdcConfigsAcceptOrderServlet_Factory(
      MembersInjector<ApiV1OdcConfigsAcceptOrderServlet> apiV1OdcConfigsAcceptOrderServletMembersInjector) {
    // Checked only when assertions are enabled.
    assert apiV1OdcConfigsAcceptOrderServletMembersInjector != null;
    this.apiV1OdcConfigsAcceptOrderServletMembersInjector = apiV1OdcConfigsAcceptOrderServletMembersInjector;
  }

  @Override
  public ApiV1OdcConfigsAcceptOrderServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OdcConfigsAcceptOrderServletMembersInjector, new ApiV1OdcConfigsAcceptOrderServlet());
  }

  public static Factory<ApiV1OdcConfigsAcceptOrderServlet> create(
      MembersInjector<ApiV1OdcConfigsAcceptOrderServlet> apiV1OdcConfigsAcceptOrderServletMembersInjector) {
    return new ApiV1OdcConfigsAcceptOrderServlet_Factory(apiV1OdcConfigsAcceptOrderServletMembersInjector);
  }
}
