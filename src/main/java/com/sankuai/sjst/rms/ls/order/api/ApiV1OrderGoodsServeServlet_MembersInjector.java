/*
 * Injects the orderGoodsController field of ApiV1OrderGoodsServeServlet by wrapping an
 * OrderGoodsController provider in a Lazy, so the controller is fetched only when a request first
 * needs it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderGoodsServeServlet_MembersInjector
    implements MembersInjector<ApiV1OrderGoodsServeServlet> {
  private final Provider<OrderGoodsController> orderGoodsControllerProvider;

  public ApiV1OrderGoodsServeServlet_MembersInjector(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    // Enforced only with assertions enabled; with them off, a null provider is stored as given.
    assert orderGoodsControllerProvider != null;
    this.orderGoodsControllerProvider = orderGoodsControllerProvider;
  }

  public static MembersInjector<ApiV1OrderGoodsServeServlet> create(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    return new ApiV1OrderGoodsServeServlet_MembersInjector(orderGoodsControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderGoodsServeServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each servlet gets its own DoubleCheck wrapper, so the provider is called at most once for
    // it, on its first get.
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }

  /**
   * Makes the same assignment as injectMembers without its explicit null check, so a null instance
   * fails on the field write.
   */
  public static void injectOrderGoodsController(
      ApiV1OrderGoodsServeServlet instance,
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }
}
