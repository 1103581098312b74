/*
 * Gives an ApiV1ConfigsSyncServlet its configController as a Lazy made by DoubleCheck.lazy over
 * the provider. The first get() on that Lazy asks the provider for a controller, and later calls
 * return the same object. The controller is therefore only built once a request needs it.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1ConfigsSyncServlet_MembersInjector implements MembersInjector<ApiV1ConfigsSyncServlet> {
  private final Provider<ConfigController> configControllerProvider;

  public ApiV1ConfigsSyncServlet_MembersInjector(
      Provider<ConfigController> configControllerProvider) {
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<ApiV1ConfigsSyncServlet> create(
      Provider<ConfigController> configControllerProvider) {
    return new ApiV1ConfigsSyncServlet_MembersInjector(configControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1ConfigsSyncServlet instance) {
    // Fails fast with a named NullPointerException when no servlet is passed in.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }

  public static void injectConfigController(ApiV1ConfigsSyncServlet instance,
      Provider<ConfigController> configControllerProvider) {
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }
}
