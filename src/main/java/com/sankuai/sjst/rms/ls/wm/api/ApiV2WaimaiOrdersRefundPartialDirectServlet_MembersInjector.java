/*
 * Sets the wmController field of a partial-refund servlet to a lazy handle. injectMembers and the
 * static injectWmController both wrap the stored WmController provider with DoubleCheck.lazy, so
 * no controller is fetched until the servlet first calls get() on the field. Later calls then
 * return that first result.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2WaimaiOrdersRefundPartialDirectServlet_MembersInjector implements MembersInjector<ApiV2WaimaiOrdersRefundPartialDirectServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV2WaimaiOrdersRefundPartialDirectServlet_MembersInjector(Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV2WaimaiOrdersRefundPartialDirectServlet> create(Provider<WmController> wmControllerProvider) {
    return new ApiV2WaimaiOrdersRefundPartialDirectServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2WaimaiOrdersRefundPartialDirectServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The servlet only holds the lazy wrapper, so building it never forces a controller to be
    // created.
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  public static void injectWmController(ApiV2WaimaiOrdersRefundPartialDirectServlet instance, Provider<WmController> wmControllerProvider) {
    // Unlike injectMembers, there is no null check on instance here, so a null instance fails at
    // the field write with a plain NullPointerException.
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}
