/*
 * Supplies ApiV1OrderStrikeValidateServlet instances for dependency injection. get() constructs
 * the servlet through its package-private constructor, which is reachable because this class
 * shares the package. It then runs the stored members injector, so the lazy controller field is
 * set before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderStrikeValidateServlet_Factory implements Factory<ApiV1OrderStrikeValidateServlet> {
  private final MembersInjector<ApiV1OrderStrikeValidateServlet> apiV1OrderStrikeValidateServletMembersInjector;

  public ApiV1OrderStrikeValidateServlet_Factory(MembersInjector<ApiV1OrderStrikeValidateServlet> apiV1OrderStrikeValidateServletMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert apiV1OrderStrikeValidateServletMembersInjector != null;
    this.apiV1OrderStrikeValidateServletMembersInjector = apiV1OrderStrikeValidateServletMembersInjector;
  }

  @Override
  public ApiV1OrderStrikeValidateServlet get() {
    // Returns the servlet after injection. No instance is cached here.
    return MembersInjectors.injectMembers(apiV1OrderStrikeValidateServletMembersInjector, new ApiV1OrderStrikeValidateServlet());
  }

  public static Factory<ApiV1OrderStrikeValidateServlet> create(MembersInjector<ApiV1OrderStrikeValidateServlet> apiV1OrderStrikeValidateServletMembersInjector) {
    return new ApiV1OrderStrikeValidateServlet_Factory(apiV1OrderStrikeValidateServletMembersInjector);
  }
}
