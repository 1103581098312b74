/*
 * Sets the confirm-mode servlet's wmController field to DoubleCheck.lazy over the stored
 * WmController provider. The full injectMembers path and the static injectWmController path give
 * the same result. The provider is not called until the servlet first uses the field, and its
 * first result is kept for later calls.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2WaimaiShopModeAcceptanceConfirmServlet_MembersInjector implements MembersInjector<ApiV2WaimaiShopModeAcceptanceConfirmServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV2WaimaiShopModeAcceptanceConfirmServlet_MembersInjector(Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV2WaimaiShopModeAcceptanceConfirmServlet> create(Provider<WmController> wmControllerProvider) {
    return new ApiV2WaimaiShopModeAcceptanceConfirmServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2WaimaiShopModeAcceptanceConfirmServlet instance) {
    // The explicit check gives a clear message for a null instance instead of a bare failure at
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  public static void injectWmController(ApiV2WaimaiShopModeAcceptanceConfirmServlet instance, Provider<WmController> wmControllerProvider) {
    // No null check on instance is made here.
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}
