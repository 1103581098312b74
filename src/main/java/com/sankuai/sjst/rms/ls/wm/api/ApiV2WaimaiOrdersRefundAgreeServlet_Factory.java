/*
 * Builds refund-agree servlets: get runs the package-private constructor and then the stored
 * members injector, which sets the lazy controller field. Nothing is cached, so repeated calls to
 * get return distinct servlets.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2WaimaiOrdersRefundAgreeServlet_Factory
    implements Factory<ApiV2WaimaiOrdersRefundAgreeServlet> {
  private final MembersInjector<ApiV2WaimaiOrdersRefundAgreeServlet>
      apiV2WaimaiOrdersRefundAgreeServletMembersInjector;

  public ApiV2WaimaiOrdersRefundAgreeServlet_Factory(
      MembersInjector<ApiV2WaimaiOrdersRefundAgreeServlet>
          apiV2WaimaiOrdersRefundAgreeServletMembersInjector) {
    // Checked only when assertions are enabled in the JVM.
    assert apiV2WaimaiOrdersRefundAgreeServletMembersInjector != null;
    this.apiV2WaimaiOrdersRefundAgreeServletMembersInjector =
        apiV2WaimaiOrdersRefundAgreeServletMembersInjector;
  }

  @Override
  public ApiV2WaimaiOrdersRefundAgreeServlet get() {
    // injectMembers returns the instance it was given, already injected.
    return MembersInjectors.injectMembers(
        apiV2WaimaiOrdersRefundAgreeServletMembersInjector,
        new ApiV2WaimaiOrdersRefundAgreeServlet());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ApiV2WaimaiOrdersRefundAgreeServlet> create(
      MembersInjector<ApiV2WaimaiOrdersRefundAgreeServlet>
          apiV2WaimaiOrdersRefundAgreeServletMembersInjector) {
    return new ApiV2WaimaiOrdersRefundAgreeServlet_Factory(
        apiV2WaimaiOrdersRefundAgreeServletMembersInjector);
  }
}
