/*
 * Sets ApiV1TableIdValidServlet's waiterTableController field from a Provider. DoubleCheck.lazy
 * wraps the provider so the controller is fetched at most once, on the first get(), and then
 * reused. injectMembers refuses a null servlet with a NullPointerException, while the static
 * injectWaiterTableController sets the same field without that guard.
 */
package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1TableIdValidServlet_MembersInjector implements MembersInjector<ApiV1TableIdValidServlet> {
  private final Provider<WaiterTableController> waiterTableControllerProvider;

  public ApiV1TableIdValidServlet_MembersInjector(
      Provider<WaiterTableController> waiterTableControllerProvider) {
    // Only checked when assertions are enabled.
    assert waiterTableControllerProvider != null;
    this.waiterTableControllerProvider = waiterTableControllerProvider;
  }

  public static MembersInjector<ApiV1TableIdValidServlet> create(
      Provider<WaiterTableController> waiterTableControllerProvider) {
    return new ApiV1TableIdValidServlet_MembersInjector(waiterTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1TableIdValidServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.waiterTableController = DoubleCheck.lazy(waiterTableControllerProvider);
  }

  public static void injectWaiterTableController(ApiV1TableIdValidServlet instance,Provider<WaiterTableController> waiterTableControllerProvider) {
    instance.waiterTableController = DoubleCheck.lazy(waiterTableControllerProvider);
  }
}
