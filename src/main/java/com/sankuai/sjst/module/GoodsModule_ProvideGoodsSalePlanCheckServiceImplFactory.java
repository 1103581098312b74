/*
 * Hands IGoodsSalePlanCheckService to Dagger: each get() takes a GoodsSalePlanCheckServiceImpl
 * from implProvider, runs it through GoodsModule.provideGoodsSalePlanCheckServiceImpl and refuses
 * a null result.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanCheckServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsSalePlanCheckServiceImplFactory implements Factory<IGoodsSalePlanCheckService> {
  /**
   * Queried afresh on every get(); this class keeps no instance of its own, so any sharing depends
   * on the provider passed in.
   */
  private final Provider<GoodsSalePlanCheckServiceImpl> implProvider;

  public GoodsModule_ProvideGoodsSalePlanCheckServiceImplFactory(
      Provider<GoodsSalePlanCheckServiceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public IGoodsSalePlanCheckService get() {
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsSalePlanCheckServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, the same as calling the constructor with the same provider.
   */
  public static Factory<IGoodsSalePlanCheckService> create(
      Provider<GoodsSalePlanCheckServiceImpl> implProvider) {
    return new GoodsModule_ProvideGoodsSalePlanCheckServiceImplFactory(implProvider);
  }
}
