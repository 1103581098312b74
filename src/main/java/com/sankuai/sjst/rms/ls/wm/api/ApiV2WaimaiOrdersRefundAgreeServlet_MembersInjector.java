/*
 * Injects the refund-agree servlet's controller field as a DoubleCheck lazy over a WmController
 * provider. The provider is called only on the servlet's first get, and later gets return the
 * cached controller.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2WaimaiOrdersRefundAgreeServlet_MembersInjector
    implements MembersInjector<ApiV2WaimaiOrdersRefundAgreeServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV2WaimaiOrdersRefundAgreeServlet_MembersInjector(
      Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV2WaimaiOrdersRefundAgreeServlet> create(
      Provider<WmController> wmControllerProvider) {
    return new ApiV2WaimaiOrdersRefundAgreeServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2WaimaiOrdersRefundAgreeServlet instance) {
    if (instance == null) {
      // Explicit guard so that a null servlet fails with a descriptive message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  /**
   * Static helper making the same assignment without the null check; a null instance fails on the
   * field write.
   */
  public static void injectWmController(
      ApiV2WaimaiOrdersRefundAgreeServlet instance,
      Provider<WmController> wmControllerProvider) {
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}
