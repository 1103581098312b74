/*
 * Sets ApiV1TablesFreeServlet's waiterTableController field from a Provider. The provider is
 * wrapped with DoubleCheck.lazy, so it is called at most once, on the first get(), and the
 * controller is cached. injectMembers rejects a null servlet, while the static
 * injectWaiterTableController assigns the field with no null check.
 */
package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1TablesFreeServlet_MembersInjector implements MembersInjector<ApiV1TablesFreeServlet> {
  private final Provider<WaiterTableController> waiterTableControllerProvider;

  public ApiV1TablesFreeServlet_MembersInjector(
      Provider<WaiterTableController> waiterTableControllerProvider) {
    // Only checked when assertions are enabled.
    assert waiterTableControllerProvider != null;
    this.waiterTableControllerProvider = waiterTableControllerProvider;
  }

  public static MembersInjector<ApiV1TablesFreeServlet> create(
      Provider<WaiterTableController> waiterTableControllerProvider) {
    return new ApiV1TablesFreeServlet_MembersInjector(waiterTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1TablesFreeServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.waiterTableController = DoubleCheck.lazy(waiterTableControllerProvider);
  }

  public static void injectWaiterTableController(ApiV1TablesFreeServlet instance,Provider<WaiterTableController> waiterTableControllerProvider) {
    instance.waiterTableController = DoubleCheck.lazy(waiterTableControllerProvider);
  }
}
