/*
 * Dagger factory for the job-callback servlet: each get creates a new instance and runs the
 * members injector on it, so its lazy JobController field is set before return.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintJobCallbackServlet_Factory implements Factory<ApiPrintJobCallbackServlet> {
  private final MembersInjector<ApiPrintJobCallbackServlet> apiPrintJobCallbackServletMembersInjector;

  public ApiPrintJobCallbackServlet_Factory(MembersInjector<ApiPrintJobCallbackServlet> apiPrintJobCallbackServletMembersInjector) {
    // A Java assert, effective only when assertions are enabled.
    assert apiPrintJobCallbackServletMembersInjector != null;
    this.apiPrintJobCallbackServletMembersInjector = apiPrintJobCallbackServletMembersInjector;
  }

  @Override
  public ApiPrintJobCallbackServlet get() {
    // Construction comes first because the controller is injected into a field.
    return MembersInjectors.injectMembers(apiPrintJobCallbackServletMembersInjector, new ApiPrintJobCallbackServlet());
  }

  public static Factory<ApiPrintJobCallbackServlet> create(MembersInjector<ApiPrintJobCallbackServlet> apiPrintJobCallbackServletMembersInjector) {
    return new ApiPrintJobCallbackServlet_Factory(apiPrintJobCallbackServletMembersInjector);
  }
}
