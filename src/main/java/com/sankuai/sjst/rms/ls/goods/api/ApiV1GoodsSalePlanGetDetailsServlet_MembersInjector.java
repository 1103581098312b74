/*
 * Fills the goodsSalePlanController field of ApiV1GoodsSalePlanGetDetailsServlet for Dagger. The
 * provider passed in at construction is wrapped by DoubleCheck.lazy each time an instance is
 * injected. As a result, the servlet asks the provider for the controller only on its first get()
 * call and reuses that result afterwards.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1GoodsSalePlanGetDetailsServlet_MembersInjector implements MembersInjector<ApiV1GoodsSalePlanGetDetailsServlet> {
  private final Provider<GoodsSalePlanController> goodsSalePlanControllerProvider;

  public ApiV1GoodsSalePlanGetDetailsServlet_MembersInjector(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    // This null check runs only when the JVM is started with assertions enabled.
    assert goodsSalePlanControllerProvider != null;
    this.goodsSalePlanControllerProvider = goodsSalePlanControllerProvider;
  }

  public static MembersInjector<ApiV1GoodsSalePlanGetDetailsServlet> create(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
      return new ApiV1GoodsSalePlanGetDetailsServlet_MembersInjector(goodsSalePlanControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1GoodsSalePlanGetDetailsServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection creates a fresh Lazy, so caching is per instance. Whether two servlets end up
    // sharing one controller depends on the provider.
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }

  /**
   * Static entry point that injects from a caller-chosen provider and does not null-check the
   * instance.
   */
  public static void injectGoodsSalePlanController(ApiV1GoodsSalePlanGetDetailsServlet instance, Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {  
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }
}
