/*
 * Populates the dinnerOrderController field of ApiV1OrdersDinnerOrderingServlet from a
 * DinnerOrderController provider, wrapped by DoubleCheck.lazy so the provider is called only on
 * the first get() and that result is reused. injectMembers rejects a null target; the static
 * helper writes the same field with no such check.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersDinnerOrderingServlet_MembersInjector implements MembersInjector<ApiV1OrdersDinnerOrderingServlet> {
  private final Provider<DinnerOrderController> dinnerOrderControllerProvider;

  public ApiV1OrdersDinnerOrderingServlet_MembersInjector(
      Provider<DinnerOrderController> dinnerOrderControllerProvider) {
    assert dinnerOrderControllerProvider != null;
    this.dinnerOrderControllerProvider = dinnerOrderControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersDinnerOrderingServlet> create(
      Provider<DinnerOrderController> dinnerOrderControllerProvider) {
    return new ApiV1OrdersDinnerOrderingServlet_MembersInjector(dinnerOrderControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersDinnerOrderingServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes its own Lazy wrapper, so separately injected servlets each call the
    // provider on first use.
    instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
  }

  public static void injectDinnerOrderController(
      ApiV1OrdersDinnerOrderingServlet instance,
      Provider<DinnerOrderController> dinnerOrderControllerProvider) {
    instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
  }
}
