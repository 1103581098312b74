/*
 * Sets the serviceFeeController field of an ApiV1OrdersService_feeUpdateServlet to a Lazy over a
 * stored ServiceFeeController Provider; the servlet's factory calls injectMembers right after
 * construction, before returning the servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersService_feeUpdateServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersService_feeUpdateServlet> {
  private final Provider<ServiceFeeController> serviceFeeControllerProvider;

  public ApiV1OrdersService_feeUpdateServlet_MembersInjector(
      Provider<ServiceFeeController> serviceFeeControllerProvider) {
    assert serviceFeeControllerProvider != null;
    this.serviceFeeControllerProvider = serviceFeeControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersService_feeUpdateServlet> create(
      Provider<ServiceFeeController> serviceFeeControllerProvider) {
    return new ApiV1OrdersService_feeUpdateServlet_MembersInjector(serviceFeeControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersService_feeUpdateServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Lazy calls the provider once, on the servlet's first get(), and returns that same
    // controller on later calls.
    instance.serviceFeeController = DoubleCheck.lazy(serviceFeeControllerProvider);
  }

  /**
   * Static path for a caller that supplies its own provider; it skips the null check, so a null
   * instance fails on the field write instead.
   */
  public static void injectServiceFeeController(
      ApiV1OrdersService_feeUpdateServlet instance,
      Provider<ServiceFeeController> serviceFeeControllerProvider) {
    instance.serviceFeeController = DoubleCheck.lazy((serviceFeeControllerProvider));
  }
}
