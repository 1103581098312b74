/*
 * Adapts GoodsModule.provideGoodsQuantityChangeServiceImpl to Dagger's Factory interface. Each
 * get() pulls a GoodsQuantityChangeServiceImpl from the held provider and returns the module's
 * IGoodsQuantityChangeService for it.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.goods.service.GoodsQuantityChangeServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsQuantityChangeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsQuantityChangeServiceImplFactory implements Factory<IGoodsQuantityChangeService> {
  private final Provider<GoodsQuantityChangeServiceImpl> implProvider;

  public GoodsModule_ProvideGoodsQuantityChangeServiceImplFactory(
      Provider<GoodsQuantityChangeServiceImpl> implProvider) {
    // Checked only when the JVM runs with assertions enabled; without them a null provider
    // surfaces as a NullPointerException in get().
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public IGoodsQuantityChangeService get() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsQuantityChangeServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoodsQuantityChangeService> create(
      Provider<GoodsQuantityChangeServiceImpl> implProvider) {
    return new GoodsModule_ProvideGoodsQuantityChangeServiceImplFactory(implProvider);
  }
}
