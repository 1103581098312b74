/*
 * Gives the print servlet a lazily resolved controller by wrapping a WmController provider in
 * DoubleCheck.lazy. The wrapper calls the provider once, on the first get, and returns the cached
 * controller after that.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2WaimaiOrdersPrintServlet_MembersInjector
    implements MembersInjector<ApiV2WaimaiOrdersPrintServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV2WaimaiOrdersPrintServlet_MembersInjector(
      Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV2WaimaiOrdersPrintServlet> create(
      Provider<WmController> wmControllerProvider) {
    return new ApiV2WaimaiOrdersPrintServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2WaimaiOrdersPrintServlet instance) {
    if (instance == null) {
      // Refuses a null target with a clear message before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  /**
   * Performs the same assignment for a given instance and provider, without the null check.
   */
  public static void injectWmController(
      ApiV2WaimaiOrdersPrintServlet instance, Provider<WmController> wmControllerProvider) {
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}
