/*
 * Sets the orderGoodsController field of an ApiV1OrderGoodsWeightUpdateServlet. The provider is
 * wrapped in DoubleCheck.lazy, so the controller is fetched once, when the servlet first calls
 * get(), and is reused after that. Both the interface method and the static helper make this same
 * assignment.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderGoodsWeightUpdateServlet_MembersInjector implements MembersInjector<ApiV1OrderGoodsWeightUpdateServlet> {
  private final Provider<OrderGoodsController> orderGoodsControllerProvider;

  public ApiV1OrderGoodsWeightUpdateServlet_MembersInjector(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    assert orderGoodsControllerProvider != null;
    this.orderGoodsControllerProvider = orderGoodsControllerProvider;
  }

  public static MembersInjector<ApiV1OrderGoodsWeightUpdateServlet> create(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    return new ApiV1OrderGoodsWeightUpdateServlet_MembersInjector(orderGoodsControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderGoodsWeightUpdateServlet instance) {
    // A null target is refused with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection gets a fresh lazy, so a cached controller is never shared between servlets.
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }

  /**
   * Writes the field directly, with no null check on instance.
   */
  public static void injectOrderGoodsController(ApiV1OrderGoodsWeightUpdateServlet instance,
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }
}
