/*
 * Wires ApiV1GoodsSalePlanUpdateStockServlet by storing a DoubleCheck.lazy wrapper of the provider
 * in its goodsSalePlanController field. The stock-update POST handler then gets the controller on
 * first use, and later calls reuse it.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1GoodsSalePlanUpdateStockServlet_MembersInjector implements MembersInjector<ApiV1GoodsSalePlanUpdateStockServlet> {
  private final Provider<GoodsSalePlanController> goodsSalePlanControllerProvider;

  public ApiV1GoodsSalePlanUpdateStockServlet_MembersInjector(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    assert goodsSalePlanControllerProvider != null;
    // The preceding assert is skipped unless the JVM runs with assertions enabled.
    this.goodsSalePlanControllerProvider = goodsSalePlanControllerProvider;
  }

  public static MembersInjector<ApiV1GoodsSalePlanUpdateStockServlet> create(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
      return new ApiV1GoodsSalePlanUpdateStockServlet_MembersInjector(goodsSalePlanControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1GoodsSalePlanUpdateStockServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call wraps the provider anew, so every injected servlet carries its own Lazy cache.
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }

  /**
   * Static injection path taking the provider as a parameter. Unlike injectMembers, it does not
   * reject a null instance.
   */
  public static void injectGoodsSalePlanController(ApiV1GoodsSalePlanUpdateStockServlet instance, Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }
}
