/*
 * Dagger members injector that fills the download task's package-visible service field from a
 * Provider. injectMembers rejects a null instance and asks the provider for a service on each
 * call. The static inject method does the same assignment without the null check.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSalePlanDataDownloadTask_MembersInjector
    implements MembersInjector<GoodsSalePlanDataDownloadTask> {
  private final Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider;

  public GoodsSalePlanDataDownloadTask_MembersInjector(
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    assert goodsSalePlanServiceProvider != null;
    this.goodsSalePlanServiceProvider = goodsSalePlanServiceProvider;
  }

  public static MembersInjector<GoodsSalePlanDataDownloadTask> create(
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    return new GoodsSalePlanDataDownloadTask_MembersInjector(goodsSalePlanServiceProvider);
  }

  @Override
  public void injectMembers(GoodsSalePlanDataDownloadTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether tasks share one service depends on
    // the binding behind that provider.
    instance.goodsSalePlanService = goodsSalePlanServiceProvider.get();
  }

  public static void injectGoodsSalePlanService(
      GoodsSalePlanDataDownloadTask instance,
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    instance.goodsSalePlanService = goodsSalePlanServiceProvider.get();
  }
}
