/*
 * Dagger factory for the reprint servlet: get creates a new instance and passes it to the members
 * injector, which sets its lazy JobController field.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintJobReprintServlet_Factory implements Factory<ApiPrintJobReprintServlet> {
  private final MembersInjector<ApiPrintJobReprintServlet> apiPrintJobReprintServletMembersInjector;

  public ApiPrintJobReprintServlet_Factory(MembersInjector<ApiPrintJobReprintServlet> apiPrintJobReprintServletMembersInjector) {
    // A Java assert, so it is skipped when assertions are disabled.
    assert apiPrintJobReprintServletMembersInjector != null;
    this.apiPrintJobReprintServletMembersInjector = apiPrintJobReprintServletMembersInjector;
  }

  @Override
  public ApiPrintJobReprintServlet get() {
    // Injection follows construction because the controller is a field.
    return MembersInjectors.injectMembers(apiPrintJobReprintServletMembersInjector, new ApiPrintJobReprintServlet());
  }

  public static Factory<ApiPrintJobReprintServlet> create(MembersInjector<ApiPrintJobReprintServlet> apiPrintJobReprintServletMembersInjector) {
    return new ApiPrintJobReprintServlet_Factory(apiPrintJobReprintServletMembersInjector);
  }
}
