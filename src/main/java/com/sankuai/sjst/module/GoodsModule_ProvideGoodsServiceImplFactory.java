/*
 * Serves IGoodsService to Dagger. get() fetches a GoodsServiceImpl from implProvider, passes it to
 * GoodsModule.provideGoodsServiceImpl and returns the result once it is known to be non-null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.goods.service.GoodsServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsServiceImplFactory implements Factory<IGoodsService> {
  private final Provider<GoodsServiceImpl> implProvider;

  public GoodsModule_ProvideGoodsServiceImplFactory(Provider<GoodsServiceImpl> implProvider) {
    // Assertion-only check, skipped unless run with -ea.
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public IGoodsService get() {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoodsService> create(Provider<GoodsServiceImpl> implProvider) {
    return new GoodsModule_ProvideGoodsServiceImplFactory(implProvider);
  }
}
