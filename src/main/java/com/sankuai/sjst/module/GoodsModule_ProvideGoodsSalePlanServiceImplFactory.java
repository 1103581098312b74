/*
 * Binds IGoodsSalePlanService for injection. get() obtains a GoodsSalePlanServiceImpl from
 * implProvider, passes it to GoodsModule.provideGoodsSalePlanServiceImpl and returns that result
 * once it is checked as non-null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsSalePlanServiceImplFactory implements Factory<IGoodsSalePlanService> {
  private final Provider<GoodsSalePlanServiceImpl> implProvider;

  public GoodsModule_ProvideGoodsSalePlanServiceImplFactory(
      Provider<GoodsSalePlanServiceImpl> implProvider) {
    // Enforced only under -ea; with assertions off, a null provider is stored and fails on the
    // first get().
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public IGoodsSalePlanService get() {
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsSalePlanServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<IGoodsSalePlanService> create(Provider<GoodsSalePlanServiceImpl> implProvider) {
    return new GoodsModule_ProvideGoodsSalePlanServiceImplFactory(implProvider);
  }
}
