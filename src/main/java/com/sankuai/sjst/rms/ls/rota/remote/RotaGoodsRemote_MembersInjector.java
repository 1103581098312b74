/*
 * Sets the goodsService field of a RotaGoodsRemote from a provider, so an instance built by its
 * factory can reach the goods service.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaGoodsRemote_MembersInjector implements MembersInjector<RotaGoodsRemote> {
  private final Provider<IGoodsService> goodsServiceProvider;

  public RotaGoodsRemote_MembersInjector(Provider<IGoodsService> goodsServiceProvider) {
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
  }

  public static MembersInjector<RotaGoodsRemote> create(Provider<IGoodsService> goodsServiceProvider) {
    return new RotaGoodsRemote_MembersInjector(goodsServiceProvider);
  }

  @Override
  public void injectMembers(RotaGoodsRemote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs on every injection, so whether instances share one service depends on
    // how the provider is bound.
    instance.goodsService = goodsServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check; a null instance fails on the field write
   * instead.
   */
  public static void injectGoodsService(
      RotaGoodsRemote instance, Provider<IGoodsService> goodsServiceProvider) {
    instance.goodsService = goodsServiceProvider.get();
  }
}
