/*
 * Produces ApiV2WaimaiOrdersRefundRejectServlet objects: get() calls the no-argument constructor,
 * then runs the stored members injector on the new object before returning it. Callers therefore
 * receive an object whose wmController field is already set.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2WaimaiOrdersRefundRejectServlet_Factory implements Factory<ApiV2WaimaiOrdersRefundRejectServlet> {
  private final MembersInjector<ApiV2WaimaiOrdersRefundRejectServlet> apiV2WaimaiOrdersRefundRejectServletMembersInjector;

  public ApiV2WaimaiOrdersRefundRejectServlet_Factory(MembersInjector<ApiV2WaimaiOrdersRefundRejectServlet> apiV2WaimaiOrdersRefundRejectServletMembersInjector) {
    assert apiV2WaimaiOrdersRefundRejectServletMembersInjector != null;
    this.apiV2WaimaiOrdersRefundRejectServletMembersInjector = apiV2WaimaiOrdersRefundRejectServletMembersInjector;
  }

  @Override
  public ApiV2WaimaiOrdersRefundRejectServlet get() {
    // Each call builds a fresh object, and the factory keeps no reference to it.
    return MembersInjectors.injectMembers(apiV2WaimaiOrdersRefundRejectServletMembersInjector, new ApiV2WaimaiOrdersRefundRejectServlet());
  }

  public static Factory<ApiV2WaimaiOrdersRefundRejectServlet> create(MembersInjector<ApiV2WaimaiOrdersRefundRejectServlet> apiV2WaimaiOrdersRefundRejectServletMembersInjector) {
    return new ApiV2WaimaiOrdersRefundRejectServlet_Factory(apiV2WaimaiOrdersRefundRejectServletMembersInjector);
  }
}
