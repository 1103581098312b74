/*
 * Injects ApiV1GoodsSalePlanSetServlet by assigning its goodsSalePlanController field a
 * DoubleCheck.lazy wrapper over the stored provider. The provider is not called during injection;
 * it is called on the first get() from the servlet's doPost.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1GoodsSalePlanSetServlet_MembersInjector implements MembersInjector<ApiV1GoodsSalePlanSetServlet> {
  private final Provider<GoodsSalePlanController> goodsSalePlanControllerProvider;

  public ApiV1GoodsSalePlanSetServlet_MembersInjector(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    // Enforced only when assertions are enabled in the JVM.
    assert goodsSalePlanControllerProvider != null;
    this.goodsSalePlanControllerProvider = goodsSalePlanControllerProvider;
  }

  public static MembersInjector<ApiV1GoodsSalePlanSetServlet> create(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
      return new ApiV1GoodsSalePlanSetServlet_MembersInjector(goodsSalePlanControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1GoodsSalePlanSetServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection wraps the provider instead of calling it, so building the servlet does not build
    // the controller.
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }

  /**
   * Static helper that injects with an explicitly given provider and does not check instance for
   * null.
   */
  public static void injectGoodsSalePlanController(ApiV1GoodsSalePlanSetServlet instance, Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }
}
