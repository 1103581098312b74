/*
 * Makes ApiV1PosUnbindSelfServlet instances. get() creates the servlet through its no-argument
 * constructor, lets the stored members injector set its controller field, and returns that same
 * object. create() is a static shortcut for the constructor.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1PosUnbindSelfServlet_Factory implements Factory<ApiV1PosUnbindSelfServlet> {
  private final MembersInjector<ApiV1PosUnbindSelfServlet>
      apiV1PosUnbindSelfServletMembersInjector;

  public ApiV1PosUnbindSelfServlet_Factory(
      MembersInjector<ApiV1PosUnbindSelfServlet> apiV1PosUnbindSelfServletMembersInjector) {
    // Checked only under -ea; without assertions, a null injector is accepted here.
    assert apiV1PosUnbindSelfServletMembersInjector != null;
    this.apiV1PosUnbindSelfServletMembersInjector = apiV1PosUnbindSelfServletMembersInjector;
  }

  @Override
  public ApiV1PosUnbindSelfServlet get() {
    return MembersInjectors.injectMembers(
        apiV1PosUnbindSelfServletMembersInjector, new ApiV1PosUnbindSelfServlet());
  }

  public static Factory<ApiV1PosUnbindSelfServlet> create(
      MembersInjector<ApiV1PosUnbindSelfServlet> apiV1PosUnbindSelfServletMembersInjector) {
    return new ApiV1PosUnbindSelfServlet_Factory(apiV1PosUnbindSelfServletMembersInjector);
  }
}
