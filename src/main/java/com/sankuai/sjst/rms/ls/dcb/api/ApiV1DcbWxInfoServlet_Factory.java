/*
 * Dagger factory for ApiV1DcbWxInfoServlet. get() builds a new servlet with its no-argument
 * constructor and lets the stored members injector set the lazy controller field before returning
 * it.
 */
package com.sankuai.sjst.rms.ls.dcb.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1DcbWxInfoServlet_Factory implements Factory<ApiV1DcbWxInfoServlet> {
  private final MembersInjector<ApiV1DcbWxInfoServlet> apiV1DcbWxInfoServletMembersInjector;

  public ApiV1DcbWxInfoServlet_Factory(MembersInjector<ApiV1DcbWxInfoServlet> apiV1DcbWxInfoServletMembersInjector) {
    // The assert is skipped unless assertions are enabled.
    assert apiV1DcbWxInfoServletMembersInjector != null;
    this.apiV1DcbWxInfoServletMembersInjector = apiV1DcbWxInfoServletMembersInjector;
  }

  @Override
  public ApiV1DcbWxInfoServlet get() {
    return MembersInjectors.injectMembers(apiV1DcbWxInfoServletMembersInjector, new ApiV1DcbWxInfoServlet());
  }

  public static Factory<ApiV1DcbWxInfoServlet> create(MembersInjector<ApiV1DcbWxInfoServlet> apiV1DcbWxInfoServletMembersInjector) {
    return new ApiV1DcbWxInfoServlet_Factory(apiV1DcbWxInfoServletMembersInjector);
  }
}
