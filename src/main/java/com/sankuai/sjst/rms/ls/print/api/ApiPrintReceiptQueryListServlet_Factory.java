/*
 * Creates ApiPrintReceiptQueryListServlet instances: get() constructs the servlet through its
 * package-private constructor and runs the stored members injector on it before returning it. A
 * new servlet is made on each get() call, as the factory caches nothing.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintReceiptQueryListServlet_Factory implements Factory<ApiPrintReceiptQueryListServlet> {
  private final MembersInjector<ApiPrintReceiptQueryListServlet>
      apiPrintReceiptQueryListServletMembersInjector;

  public ApiPrintReceiptQueryListServlet_Factory(
      MembersInjector<ApiPrintReceiptQueryListServlet> apiPrintReceiptQueryListServletMembersInjector) {
    assert apiPrintReceiptQueryListServletMembersInjector != null;
    this.apiPrintReceiptQueryListServletMembersInjector =
        apiPrintReceiptQueryListServletMembersInjector;
  }

  @Override
  public ApiPrintReceiptQueryListServlet get() {
    return MembersInjectors.injectMembers(
        apiPrintReceiptQueryListServletMembersInjector, new ApiPrintReceiptQueryListServlet());
  }

  /**
   * Static counterpart of the constructor, returning the new factory typed as Factory.
   */
  public static Factory<ApiPrintReceiptQueryListServlet> create(
      MembersInjector<ApiPrintReceiptQueryListServlet> apiPrintReceiptQueryListServletMembersInjector) {
    return new ApiPrintReceiptQueryListServlet_Factory(apiPrintReceiptQueryListServletMembersInjector);
  }
}
