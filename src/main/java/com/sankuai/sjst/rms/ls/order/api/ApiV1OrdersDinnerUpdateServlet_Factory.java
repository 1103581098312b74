/*
 * Creates ApiV1OrdersDinnerUpdateServlet instances: get() calls the no-argument constructor and
 * then runs the stored members injector, so the Lazy controller field is set before the servlet is
 * handed out.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersDinnerUpdateServlet_Factory
    implements Factory<ApiV1OrdersDinnerUpdateServlet> {
  private final MembersInjector<ApiV1OrdersDinnerUpdateServlet> apiV1OrdersDinnerUpdateServletMembersInjector;

  public ApiV1OrdersDinnerUpdateServlet_Factory(
      MembersInjector<ApiV1OrdersDinnerUpdateServlet> apiV1OrdersDinnerUpdateServletMembersInjector) {
    // Checked only when assertions are enabled.
    assert apiV1OrdersDinnerUpdateServletMembersInjector != null;
    this.apiV1OrdersDinnerUpdateServletMembersInjector =
        apiV1OrdersDinnerUpdateServletMembersInjector;
  }

  @Override
  public ApiV1OrdersDinnerUpdateServlet get() {
    // Construction must come before injection, and a new servlet is made on every call.
    return MembersInjectors.injectMembers(
        apiV1OrdersDinnerUpdateServletMembersInjector, new ApiV1OrdersDinnerUpdateServlet());
  }

  public static Factory<ApiV1OrdersDinnerUpdateServlet> create(
      MembersInjector<ApiV1OrdersDinnerUpdateServlet> apiV1OrdersDinnerUpdateServletMembersInjector) {
    return new ApiV1OrdersDinnerUpdateServlet_Factory(
        apiV1OrdersDinnerUpdateServletMembersInjector);
  }
}
