/*
 * Sets ApiV1GoodsSaleStatusSetServlet's goodsSalePlanController field to a DoubleCheck.lazy
 * wrapper over the stored provider. The status-setting POST handler calls get() on it, which
 * fetches the controller once and then returns the cached value.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1GoodsSaleStatusSetServlet_MembersInjector implements MembersInjector<ApiV1GoodsSaleStatusSetServlet> {
  private final Provider<GoodsSalePlanController> goodsSalePlanControllerProvider;

  public ApiV1GoodsSaleStatusSetServlet_MembersInjector(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    assert goodsSalePlanControllerProvider != null;
    // The null check above takes effect only under -ea.
    this.goodsSalePlanControllerProvider = goodsSalePlanControllerProvider;
  }

  public static MembersInjector<ApiV1GoodsSaleStatusSetServlet> create(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
      return new ApiV1GoodsSaleStatusSetServlet_MembersInjector(goodsSalePlanControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1GoodsSaleStatusSetServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is only wrapped here, not called, so injection itself creates no controller.
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }

  /**
   * Static variant using a supplied provider. It performs no null check on instance.
   */
  public static void injectGoodsSalePlanController(ApiV1GoodsSaleStatusSetServlet instance, Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }
}
