/*
 * Gives a reject-refund servlet its wmController field as a lazy wrapper around the stored
 * WmController provider. injectMembers does this as full injection, and the static
 * injectWmController does it for that one field. With DoubleCheck.lazy, the controller is taken
 * from the provider on the first get() call, and that same value is returned afterwards.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2WaimaiOrdersRefundRejectServlet_MembersInjector implements MembersInjector<ApiV2WaimaiOrdersRefundRejectServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV2WaimaiOrdersRefundRejectServlet_MembersInjector(Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV2WaimaiOrdersRefundRejectServlet> create(Provider<WmController> wmControllerProvider) {
    return new ApiV2WaimaiOrdersRefundRejectServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2WaimaiOrdersRefundRejectServlet instance) {
    if (instance == null) {
      // A null instance is rejected here with an explicit message, before any field write is
      // tried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  public static void injectWmController(ApiV2WaimaiOrdersRefundRejectServlet instance, Provider<WmController> wmControllerProvider) {
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}
