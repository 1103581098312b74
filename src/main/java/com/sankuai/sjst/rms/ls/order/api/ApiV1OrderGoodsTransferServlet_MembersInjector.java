/*
 * Fills the orderGoodsController field of an ApiV1OrderGoodsTransferServlet from a provider. The
 * provider is wrapped in DoubleCheck.lazy, so each servlet fetches its controller once, on its
 * first get(), and then reuses it. The instance method and the static helper make the same
 * assignment.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderGoodsTransferServlet_MembersInjector implements MembersInjector<ApiV1OrderGoodsTransferServlet> {
  private final Provider<OrderGoodsController> orderGoodsControllerProvider;

  public ApiV1OrderGoodsTransferServlet_MembersInjector(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    assert orderGoodsControllerProvider != null;
    this.orderGoodsControllerProvider = orderGoodsControllerProvider;
  }

  public static MembersInjector<ApiV1OrderGoodsTransferServlet> create(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    return new ApiV1OrderGoodsTransferServlet_MembersInjector(orderGoodsControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderGoodsTransferServlet instance) {
    // Rejects null up front with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new lazy per call, so two injected servlets do not share one cached controller.
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }

  /**
   * Unlike injectMembers, does no null check on instance.
   */
  public static void injectOrderGoodsController(ApiV1OrderGoodsTransferServlet instance,
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }
}
