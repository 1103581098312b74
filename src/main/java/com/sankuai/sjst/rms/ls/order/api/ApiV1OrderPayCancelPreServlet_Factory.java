/*
 * Creates ApiV1OrderPayCancelPreServlet instances for Dagger. Each get() constructs a new servlet,
 * runs the stored members injector on it to set its controller, and returns the injected servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPayCancelPreServlet_Factory implements Factory<ApiV1OrderPayCancelPreServlet> {
  private final MembersInjector<ApiV1OrderPayCancelPreServlet> apiV1OrderPayCancelPreServletMembersInjector;

  public ApiV1OrderPayCancelPreServlet_Factory(
      MembersInjector<ApiV1OrderPayCancelPreServlet> apiV1OrderPayCancelPreServletMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails when get() runs.
    assert apiV1OrderPayCancelPreServletMembersInjector != null;
    this.apiV1OrderPayCancelPreServletMembersInjector = apiV1OrderPayCancelPreServletMembersInjector;
  }

  @Override
  public ApiV1OrderPayCancelPreServlet get() {
    return MembersInjectors.injectMembers(apiV1OrderPayCancelPreServletMembersInjector, new ApiV1OrderPayCancelPreServlet());
  }

  /**
   * Static factory method that just calls the constructor.
   */
  public static Factory<ApiV1OrderPayCancelPreServlet> create(
      MembersInjector<ApiV1OrderPayCancelPreServlet> apiV1OrderPayCancelPreServletMembersInjector) {
    return new ApiV1OrderPayCancelPreServlet_Factory(apiV1OrderPayCancelPreServletMembersInjector);
  }
}
