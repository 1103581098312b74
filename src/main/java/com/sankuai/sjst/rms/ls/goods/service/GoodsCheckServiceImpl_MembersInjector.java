/*
 * Sets the goodsService field of GoodsCheckServiceImpl by calling its provider directly.
 * injectMembers and the static injectGoodsService do the same assignment; the static one takes the
 * provider as an argument.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.goods.service.GoodsCheckServiceImpl
 *
 */
public final class GoodsCheckServiceImpl_MembersInjector
    implements MembersInjector<GoodsCheckServiceImpl> {
  private final Provider<IGoodsService> goodsServiceProvider;

  public GoodsCheckServiceImpl_MembersInjector(Provider<IGoodsService> goodsServiceProvider) {
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
  }

  public static MembersInjector<GoodsCheckServiceImpl> create(
      Provider<IGoodsService> goodsServiceProvider) {
    return new GoodsCheckServiceImpl_MembersInjector(goodsServiceProvider);
  }

  @Override
  public void injectMembers(GoodsCheckServiceImpl instance) {
    // A null instance fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Resolved eagerly, at injection time, unlike the Lazy fields of the listener.
    instance.goodsService = goodsServiceProvider.get();
  }

  public static void injectGoodsService(
      GoodsCheckServiceImpl instance, Provider<IGoodsService> goodsServiceProvider) {
    instance.goodsService = goodsServiceProvider.get();
  }
}
