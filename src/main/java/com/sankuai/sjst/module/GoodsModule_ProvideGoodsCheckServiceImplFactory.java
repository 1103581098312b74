/*
 * Dagger factory for IGoodsCheckService. Each get() fetches a GoodsCheckServiceImpl from its
 * provider and passes it through GoodsModule.provideGoodsCheckServiceImpl, which returns it
 * unchanged as the interface.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.goods.service.GoodsCheckServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsCheckService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsCheckServiceImplFactory implements Factory<IGoodsCheckService> {
  private final Provider<GoodsCheckServiceImpl> GoodsCheckServiceProvider;

  public GoodsModule_ProvideGoodsCheckServiceImplFactory(Provider<GoodsCheckServiceImpl> GoodsCheckServiceProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails with a
    // NullPointerException at get().
    assert GoodsCheckServiceProvider != null;
    this.GoodsCheckServiceProvider = GoodsCheckServiceProvider;
  }

  @Override
  public IGoodsCheckService get() {
    // checkNotNull throws a NullPointerException carrying this message if the provider returns
    // null.
    return Preconditions.checkNotNull(GoodsModule.provideGoodsCheckServiceImpl(GoodsCheckServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoodsCheckService> create(Provider<GoodsCheckServiceImpl> GoodsCheckServiceProvider) {
    return new GoodsModule_ProvideGoodsCheckServiceImplFactory(GoodsCheckServiceProvider);
  }
}
