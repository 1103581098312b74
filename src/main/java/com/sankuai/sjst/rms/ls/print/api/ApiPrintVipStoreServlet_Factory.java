/*
 * Supplies ApiPrintVipStoreServlet instances to Dagger. Each get() makes a servlet with the
 * no-argument constructor and passes it through the held members injector, which sets
 * printController.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintVipStoreServlet_Factory implements Factory<ApiPrintVipStoreServlet> {
  private final MembersInjector<ApiPrintVipStoreServlet> apiPrintVipStoreServletMembersInjector;

  public ApiPrintVipStoreServlet_Factory(
      MembersInjector<ApiPrintVipStoreServlet> apiPrintVipStoreServletMembersInjector) {
    // Only checked when assertions are enabled.
    assert apiPrintVipStoreServletMembersInjector != null;
    this.apiPrintVipStoreServletMembersInjector = apiPrintVipStoreServletMembersInjector;
  }

  @Override
  public ApiPrintVipStoreServlet get() {
    // Returns the same servlet object after injection.
    return MembersInjectors.injectMembers(
        apiPrintVipStoreServletMembersInjector, new ApiPrintVipStoreServlet());
  }

  public static Factory<ApiPrintVipStoreServlet> create(
      MembersInjector<ApiPrintVipStoreServlet> apiPrintVipStoreServletMembersInjector) {
    return new ApiPrintVipStoreServlet_Factory(apiPrintVipStoreServletMembersInjector);
  }
}
