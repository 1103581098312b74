/*
 * Supplies ApiV1GoodsSalePlanGetAllDetailsServlet with its controller. The servlet receives a
 * DoubleCheck.lazy wrapper, which calls the Provider once, on the first get(), and caches the
 * controller for all later calls. The instance method guards against a null target, while the
 * static helper performs the bare assignment.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1GoodsSalePlanGetAllDetailsServlet_MembersInjector implements MembersInjector<ApiV1GoodsSalePlanGetAllDetailsServlet> {
  private final Provider<GoodsSalePlanController> goodsSalePlanControllerProvider;

  public ApiV1GoodsSalePlanGetAllDetailsServlet_MembersInjector(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {
    // Only checked when the JVM has assertions enabled.
    assert goodsSalePlanControllerProvider != null;
    this.goodsSalePlanControllerProvider = goodsSalePlanControllerProvider;
  }

  public static MembersInjector<ApiV1GoodsSalePlanGetAllDetailsServlet> create(Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {
    return new ApiV1GoodsSalePlanGetAllDetailsServlet_MembersInjector(goodsSalePlanControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1GoodsSalePlanGetAllDetailsServlet instance) {
    if (instance == null) {
      // Refuses a null target before doing any work.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new Lazy is created for each servlet, so the cached controller is per servlet instance.
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }

  public static void injectGoodsSalePlanController(ApiV1GoodsSalePlanGetAllDetailsServlet instance, Provider<GoodsSalePlanController> goodsSalePlanControllerProvider) {
    // Lacks the null guard, so passing null throws NullPointerException when the field is
    // assigned.
    instance.goodsSalePlanController = DoubleCheck.lazy(goodsSalePlanControllerProvider);
  }
}
