/*
 * Builds ApiV1OrderListServlet instances for Dagger. get() creates a new servlet, runs the stored
 * members injector to set its controller, and returns it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderListServlet_Factory implements Factory<ApiV1OrderListServlet> {
  private final MembersInjector<ApiV1OrderListServlet> apiV1OrderListServletMembersInjector;

  public ApiV1OrderListServlet_Factory(
      MembersInjector<ApiV1OrderListServlet> apiV1OrderListServletMembersInjector) {
    // Only enforced when assertions are on; otherwise a null injector fails in get().
    assert apiV1OrderListServletMembersInjector != null;
    this.apiV1OrderListServletMembersInjector = apiV1OrderListServletMembersInjector;
  }

  @Override
  public ApiV1OrderListServlet get() {
    return MembersInjectors.injectMembers(apiV1OrderListServletMembersInjector, new ApiV1OrderListServlet());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ApiV1OrderListServlet> create(
      MembersInjector<ApiV1OrderListServlet> apiV1OrderListServletMembersInjector) {
    return new ApiV1OrderListServlet_Factory(apiV1OrderListServletMembersInjector);
  }
}
