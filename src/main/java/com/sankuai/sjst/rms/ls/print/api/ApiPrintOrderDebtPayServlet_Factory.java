/*
 * Builds ApiPrintOrderDebtPayServlet instances: get() calls the no-argument constructor and then
 * runs the stored members injector on the new object, so the returned servlet already has its
 * printController field set. Each get() makes a new servlet; nothing is cached here.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintOrderDebtPayServlet_Factory implements Factory<ApiPrintOrderDebtPayServlet> {
  private final MembersInjector<ApiPrintOrderDebtPayServlet>
      apiPrintOrderDebtPayServletMembersInjector;

  public ApiPrintOrderDebtPayServlet_Factory(
      MembersInjector<ApiPrintOrderDebtPayServlet> apiPrintOrderDebtPayServletMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert apiPrintOrderDebtPayServletMembersInjector != null;
    this.apiPrintOrderDebtPayServletMembersInjector = apiPrintOrderDebtPayServletMembersInjector;
  }

  @Override
  public ApiPrintOrderDebtPayServlet get() {
    return MembersInjectors.injectMembers(
        apiPrintOrderDebtPayServletMembersInjector, new ApiPrintOrderDebtPayServlet());
  }

  public static Factory<ApiPrintOrderDebtPayServlet> create(
      MembersInjector<ApiPrintOrderDebtPayServlet> apiPrintOrderDebtPayServletMembersInjector) {
    return new ApiPrintOrderDebtPayServlet_Factory(apiPrintOrderDebtPayServletMembersInjector);
  }
}
