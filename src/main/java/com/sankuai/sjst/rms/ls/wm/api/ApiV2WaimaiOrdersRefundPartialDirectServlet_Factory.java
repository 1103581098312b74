/*
 * Builds servlet objects on request: get() makes a new ApiV2WaimaiOrdersRefundPartialDirectServlet
 * with its no-argument constructor, then hands it to the stored members injector, which sets its
 * injected fields before the object is returned. The injector is given once, through the
 * constructor or create, and is reused by every later get call.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2WaimaiOrdersRefundPartialDirectServlet_Factory implements Factory<ApiV2WaimaiOrdersRefundPartialDirectServlet> {
  /**
   * get depends on this injector to fill each new object's fields.
   */
  private final MembersInjector<ApiV2WaimaiOrdersRefundPartialDirectServlet> apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector;

  public ApiV2WaimaiOrdersRefundPartialDirectServlet_Factory(MembersInjector<ApiV2WaimaiOrdersRefundPartialDirectServlet> apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector) {
    assert apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector != null;
    this.apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector = apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector;
  }

  @Override
  public ApiV2WaimaiOrdersRefundPartialDirectServlet get() {
    // injectMembers runs the injector on the fresh object and returns that same object, so each
    // call yields a new, fully injected servlet.
    return MembersInjectors.injectMembers(apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector, new ApiV2WaimaiOrdersRefundPartialDirectServlet());
  }

  public static Factory<ApiV2WaimaiOrdersRefundPartialDirectServlet> create(MembersInjector<ApiV2WaimaiOrdersRefundPartialDirectServlet> apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector) {
    return new ApiV2WaimaiOrdersRefundPartialDirectServlet_Factory(apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector);
  }
}
