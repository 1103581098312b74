/*
 * Fills the configController field of an ApiV1ConfigsCvServlet with a Lazy built by
 * DoubleCheck.lazy over the given provider. The Lazy defers the provider call to the servlet's
 * first get() and caches the result, so one servlet reuses a single controller. The static
 * injectConfigController makes the same assignment without the null guard.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1ConfigsCvServlet_MembersInjector implements MembersInjector<ApiV1ConfigsCvServlet> {
  private final Provider<ConfigController> configControllerProvider;

  public ApiV1ConfigsCvServlet_MembersInjector(
      Provider<ConfigController> configControllerProvider) {
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<ApiV1ConfigsCvServlet> create(
      Provider<ConfigController> configControllerProvider) {
    return new ApiV1ConfigsCvServlet_MembersInjector(configControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1ConfigsCvServlet instance) {
    // Rejects a null servlet with a named NullPointerException before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }

  public static void injectConfigController(ApiV1ConfigsCvServlet instance,
      Provider<ConfigController> configControllerProvider) {
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }
}
