/*
 * Creates accept-confirm servlets by calling the package-private constructor and then letting the
 * stored members injector set the controller field. Every get returns a new, fully injected
 * servlet, because this factory holds no instance between calls.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2WaimaiOrdersAcceptanceConfirmServlet_Factory
    implements Factory<ApiV2WaimaiOrdersAcceptanceConfirmServlet> {
  private final MembersInjector<ApiV2WaimaiOrdersAcceptanceConfirmServlet>
      apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector;

  public ApiV2WaimaiOrdersAcceptanceConfirmServlet_Factory(
      MembersInjector<ApiV2WaimaiOrdersAcceptanceConfirmServlet>
          apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector) {
    // This guard runs only when assertions are enabled in the JVM.
    assert apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector != null;
    this.apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector =
        apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector;
  }

  @Override
  public ApiV2WaimaiOrdersAcceptanceConfirmServlet get() {
    // The servlet is injected before it is returned, so no caller sees a null controller handle.
    return MembersInjectors.injectMembers(
        apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector,
        new ApiV2WaimaiOrdersAcceptanceConfirmServlet());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ApiV2WaimaiOrdersAcceptanceConfirmServlet> create(
      MembersInjector<ApiV2WaimaiOrdersAcceptanceConfirmServlet>
          apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector) {
    return new ApiV2WaimaiOrdersAcceptanceConfirmServlet_Factory(
        apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector);
  }
}
