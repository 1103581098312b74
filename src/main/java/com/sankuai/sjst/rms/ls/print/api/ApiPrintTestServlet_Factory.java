/*
 * Supplies ApiPrintTestServlet instances to Dagger. Each get() calls the no-argument constructor,
 * then runs the held members injector to set printController.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintTestServlet_Factory implements Factory<ApiPrintTestServlet> {
  private final MembersInjector<ApiPrintTestServlet> apiPrintTestServletMembersInjector;

  public ApiPrintTestServlet_Factory(
      MembersInjector<ApiPrintTestServlet> apiPrintTestServletMembersInjector) {
    // Enforced only when assertions are enabled.
    assert apiPrintTestServletMembersInjector != null;
    this.apiPrintTestServletMembersInjector = apiPrintTestServletMembersInjector;
  }

  @Override
  public ApiPrintTestServlet get() {
    // injectMembers hands back the same servlet after setting its field.
    return MembersInjectors.injectMembers(apiPrintTestServletMembersInjector, new ApiPrintTestServlet());
  }

  public static Factory<ApiPrintTestServlet> create(
      MembersInjector<ApiPrintTestServlet> apiPrintTestServletMembersInjector) {
    return new ApiPrintTestServlet_Factory(apiPrintTestServletMembersInjector);
  }
}
