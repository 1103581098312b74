/*
 * Creates ApiV1OrderUpdateAuto_oddmentServlet objects by calling the no-arg constructor and then
 * running the stored members injector on the result. The servlet comes back with its
 * orderUpdateController Lazy already assigned. Each get() builds a new object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * 修改抹零金额
 */
public final class ApiV1OrderUpdateAuto_oddmentServlet_Factory implements Factory<ApiV1OrderUpdateAuto_oddmentServlet> {
  /**
   * Performs the field injection on each servlet this factory builds.
   */
  private final MembersInjector<ApiV1OrderUpdateAuto_oddmentServlet> apiV1OrderUpdateAuto_oddmentServletMembersInjector;

  public ApiV1OrderUpdateAuto_oddmentServlet_Factory(MembersInjector<ApiV1OrderUpdateAuto_oddmentServlet> apiV1OrderUpdateAuto_oddmentServletMembersInjector) {  
    // Active only with JVM assertions enabled; otherwise a null injector fails later, inside
    // get().
    assert apiV1OrderUpdateAuto_oddmentServletMembersInjector != null;
    this.apiV1OrderUpdateAuto_oddmentServletMembersInjector = apiV1OrderUpdateAuto_oddmentServletMembersInjector;
  }

  @Override
  public ApiV1OrderUpdateAuto_oddmentServlet get() {  
    // MembersInjectors.injectMembers hands back the same object it injected, which is returned
    // as-is.
    return MembersInjectors.injectMembers(apiV1OrderUpdateAuto_oddmentServletMembersInjector, new ApiV1OrderUpdateAuto_oddmentServlet());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<ApiV1OrderUpdateAuto_oddmentServlet> create(MembersInjector<ApiV1OrderUpdateAuto_oddmentServlet> apiV1OrderUpdateAuto_oddmentServletMembersInjector) {  
      return new ApiV1OrderUpdateAuto_oddmentServlet_Factory(apiV1OrderUpdateAuto_oddmentServletMembersInjector);
  }
}
