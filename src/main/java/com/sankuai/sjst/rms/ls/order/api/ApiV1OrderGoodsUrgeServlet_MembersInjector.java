/*
 * Injects the controller into an ApiV1OrderGoodsUrgeServlet by wrapping the provider in
 * DoubleCheck.lazy, so the controller is fetched on the first get() and then reused by that
 * servlet. The instance method and the static helper make the same assignment.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderGoodsUrgeServlet_MembersInjector implements MembersInjector<ApiV1OrderGoodsUrgeServlet> {
  private final Provider<OrderGoodsController> orderGoodsControllerProvider;

  public ApiV1OrderGoodsUrgeServlet_MembersInjector(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    assert orderGoodsControllerProvider != null;
    this.orderGoodsControllerProvider = orderGoodsControllerProvider;
  }

  public static MembersInjector<ApiV1OrderGoodsUrgeServlet> create(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    return new ApiV1OrderGoodsUrgeServlet_MembersInjector(orderGoodsControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderGoodsUrgeServlet instance) {
    // Guards against a null target with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new lazy is made per injection, so each servlet keeps its own cached controller.
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }

  /**
   * Does the same assignment but leaves the null check out.
   */
  public static void injectOrderGoodsController(ApiV1OrderGoodsUrgeServlet instance,
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }
}
