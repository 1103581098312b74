/*
 * Sets the dinnerOrderController field of ApiV1OrdersDinnerUpdateServlet to a DoubleCheck.lazy
 * view of the DinnerOrderController provider, so the controller is fetched on the servlet's first
 * get() and reused afterwards. Both the instance method and the static helper write the same
 * field; only injectMembers checks for a null target.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersDinnerUpdateServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersDinnerUpdateServlet> {
  private final Provider<DinnerOrderController> dinnerOrderControllerProvider;

  public ApiV1OrdersDinnerUpdateServlet_MembersInjector(
      Provider<DinnerOrderController> dinnerOrderControllerProvider) {
    assert dinnerOrderControllerProvider != null;
    this.dinnerOrderControllerProvider = dinnerOrderControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersDinnerUpdateServlet> create(
      Provider<DinnerOrderController> dinnerOrderControllerProvider) {
    return new ApiV1OrdersDinnerUpdateServlet_MembersInjector(dinnerOrderControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersDinnerUpdateServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
  }

  public static void injectDinnerOrderController(
      ApiV1OrdersDinnerUpdateServlet instance,
      Provider<DinnerOrderController> dinnerOrderControllerProvider) {
    // With a null instance this fails with a plain NullPointerException on the field write instead
    // of the descriptive one above.
    instance.dinnerOrderController = DoubleCheck.lazy(dinnerOrderControllerProvider);
  }
}
