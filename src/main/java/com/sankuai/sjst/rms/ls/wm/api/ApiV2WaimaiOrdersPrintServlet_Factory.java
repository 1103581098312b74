/*
 * Constructs print servlets through the package-private constructor and passes each one through
 * the stored members injector so its controller field is set. No instance is kept, so each call to
 * get builds a new servlet.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2WaimaiOrdersPrintServlet_Factory
    implements Factory<ApiV2WaimaiOrdersPrintServlet> {
  private final MembersInjector<ApiV2WaimaiOrdersPrintServlet>
      apiV2WaimaiOrdersPrintServletMembersInjector;

  public ApiV2WaimaiOrdersPrintServlet_Factory(
      MembersInjector<ApiV2WaimaiOrdersPrintServlet> apiV2WaimaiOrdersPrintServletMembersInjector) {
    // Active only when the JVM runs with assertions enabled.
    assert apiV2WaimaiOrdersPrintServletMembersInjector != null;
    this.apiV2WaimaiOrdersPrintServletMembersInjector =
        apiV2WaimaiOrdersPrintServletMembersInjector;
  }

  @Override
  public ApiV2WaimaiOrdersPrintServlet get() {
    return MembersInjectors.injectMembers(
        apiV2WaimaiOrdersPrintServletMembersInjector, new ApiV2WaimaiOrdersPrintServlet());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<ApiV2WaimaiOrdersPrintServlet> create(
      MembersInjector<ApiV2WaimaiOrdersPrintServlet> apiV2WaimaiOrdersPrintServletMembersInjector) {
    return new ApiV2WaimaiOrdersPrintServlet_Factory(
        apiV2WaimaiOrdersPrintServletMembersInjector);
  }
}
