/*
 * Creates reject servlets: get calls the package-private constructor, then runs the stored members
 * injector to fill the controller field before returning the object. No instance is kept here, so
 * each get returns a different servlet.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1WaimaiOrdersRejectServlet_Factory implements Factory<ApiV1WaimaiOrdersRejectServlet> {
  private final MembersInjector<ApiV1WaimaiOrdersRejectServlet> apiV1WaimaiOrdersRejectServletMembersInjector;

  public ApiV1WaimaiOrdersRejectServlet_Factory(
      MembersInjector<ApiV1WaimaiOrdersRejectServlet> apiV1WaimaiOrdersRejectServletMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert apiV1WaimaiOrdersRejectServletMembersInjector != null;
    this.apiV1WaimaiOrdersRejectServletMembersInjector = apiV1WaimaiOrdersRejectServletMembersInjector;
  }

  @Override
  public ApiV1WaimaiOrdersRejectServlet get() {
    return MembersInjectors.injectMembers(
        apiV1WaimaiOrdersRejectServletMembersInjector, new ApiV1WaimaiOrdersRejectServlet());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<ApiV1WaimaiOrdersRejectServlet> create(
      MembersInjector<ApiV1WaimaiOrdersRejectServlet> apiV1WaimaiOrdersRejectServletMembersInjector) {
    return new ApiV1WaimaiOrdersRejectServlet_Factory(apiV1WaimaiOrdersRejectServletMembersInjector);
  }
}
