/*
 * Assigns the controller dependency of an ApiV1OrderGoodsUnpackServlet from a provider wrapped in
 * DoubleCheck.lazy, so the controller is pulled on the first get() and cached for that servlet.
 * The overridden injectMembers and the static injectOrderGoodsController make the same assignment.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderGoodsUnpackServlet_MembersInjector implements MembersInjector<ApiV1OrderGoodsUnpackServlet> {
  private final Provider<OrderGoodsController> orderGoodsControllerProvider;

  public ApiV1OrderGoodsUnpackServlet_MembersInjector(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    assert orderGoodsControllerProvider != null;
    this.orderGoodsControllerProvider = orderGoodsControllerProvider;
  }

  public static MembersInjector<ApiV1OrderGoodsUnpackServlet> create(
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    return new ApiV1OrderGoodsUnpackServlet_MembersInjector(orderGoodsControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderGoodsUnpackServlet instance) {
    // Fails fast with a descriptive NullPointerException instead of on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call builds its own lazy, so every servlet caches its own controller.
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }

  /**
   * Assigns directly, with no null check on instance.
   */
  public static void injectOrderGoodsController(ApiV1OrderGoodsUnpackServlet instance,
      Provider<OrderGoodsController> orderGoodsControllerProvider) {
    instance.orderGoodsController = DoubleCheck.lazy(orderGoodsControllerProvider);
  }
}
