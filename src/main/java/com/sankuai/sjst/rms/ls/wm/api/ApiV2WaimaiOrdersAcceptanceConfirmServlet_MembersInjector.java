/*
 * Sets the accept-confirm servlet's controller field to a DoubleCheck lazy built from a
 * WmController provider. The provider is not called when the field is set; the servlet's first get
 * calls it, and later gets reuse the cached controller.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2WaimaiOrdersAcceptanceConfirmServlet_MembersInjector
    implements MembersInjector<ApiV2WaimaiOrdersAcceptanceConfirmServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV2WaimaiOrdersAcceptanceConfirmServlet_MembersInjector(
      Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV2WaimaiOrdersAcceptanceConfirmServlet> create(
      Provider<WmController> wmControllerProvider) {
    return new ApiV2WaimaiOrdersAcceptanceConfirmServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2WaimaiOrdersAcceptanceConfirmServlet instance) {
    if (instance == null) {
      // Explicit null check with a descriptive message, run before the field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  /**
   * Same assignment as injectMembers for a given provider, without the explicit null check.
   */
  public static void injectWmController(
      ApiV2WaimaiOrdersAcceptanceConfirmServlet instance,
      Provider<WmController> wmControllerProvider) {
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}
