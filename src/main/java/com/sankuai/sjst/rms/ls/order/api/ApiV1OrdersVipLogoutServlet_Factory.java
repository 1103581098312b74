/*
 * Builds ApiV1OrdersVipLogoutServlet objects for the injection graph. The factory keeps one
 * members injector, and each get() first constructs a servlet with its no-argument constructor,
 * then passes it to that injector so its injected fields are set before it is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersVipLogoutServlet_Factory implements Factory<ApiV1OrdersVipLogoutServlet> {
  /**
   * Shared by every get() call on this factory; it is the only way the servlet's fields get their
   * values here.
   */
  private final MembersInjector<ApiV1OrdersVipLogoutServlet>
      apiV1OrdersVipLogoutServletMembersInjector;

  public ApiV1OrdersVipLogoutServlet_Factory(
      MembersInjector<ApiV1OrdersVipLogoutServlet> apiV1OrdersVipLogoutServletMembersInjector) {
    // The check only runs when the JVM has assertions enabled; otherwise a null injector is stored
    // without complaint.
    assert apiV1OrdersVipLogoutServletMembersInjector != null;
    this.apiV1OrdersVipLogoutServletMembersInjector = apiV1OrdersVipLogoutServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipLogoutServlet get() {
    // Each call creates a distinct servlet. Fields are injected only after the constructor
    // returns, so the constructor cannot use them.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipLogoutServletMembersInjector, new ApiV1OrdersVipLogoutServlet());
  }

  /**
   * Static shortcut for the constructor that returns the object typed as the Factory interface.
   */
  public static Factory<ApiV1OrdersVipLogoutServlet> create(
      MembersInjector<ApiV1OrdersVipLogoutServlet> apiV1OrdersVipLogoutServletMembersInjector) {
    return new ApiV1OrdersVipLogoutServlet_Factory(
        apiV1OrdersVipLogoutServletMembersInjector);
  }
}
