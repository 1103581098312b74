/*
 * Fills a listener's two injected fields, wrapping each provider in DoubleCheck.lazy so the
 * dependency is created on its first get() and reused after that. injectMembers sets both fields
 * together, while the static helpers each set a single field for callers that inject them
 * separately.
 */
package com.sankuai.sjst.rms.ls.dcb.listener;

import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoStartService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DianCaiBaoContextListener_MembersInjector
    implements MembersInjector<DianCaiBaoContextListener> {
  private final Provider<DianCaiBaoStartService> dianCaiBaoStartServiceProvider;

  private final Provider<IGoodsService> goodsServiceProvider;

  public DianCaiBaoContextListener_MembersInjector(
      Provider<DianCaiBaoStartService> dianCaiBaoStartServiceProvider,
      Provider<IGoodsService> goodsServiceProvider) {
    assert dianCaiBaoStartServiceProvider != null;
    this.dianCaiBaoStartServiceProvider = dianCaiBaoStartServiceProvider;
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
  }

  public static MembersInjector<DianCaiBaoContextListener> create(
      Provider<DianCaiBaoStartService> dianCaiBaoStartServiceProvider,
      Provider<IGoodsService> goodsServiceProvider) {
    return new DianCaiBaoContextListener_MembersInjector(
        dianCaiBaoStartServiceProvider, goodsServiceProvider);
  }

  @Override
  public void injectMembers(DianCaiBaoContextListener instance) {
    // Rejects null explicitly, so the failure carries a clear message and never surfaces as a bare
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call makes a fresh Lazy, so every injected listener creates and keeps its own instance
    // from the provider, unless the provider itself hands out a shared one.
    instance.dianCaiBaoStartService = DoubleCheck.lazy(dianCaiBaoStartServiceProvider);
    instance.goodsService = DoubleCheck.lazy(goodsServiceProvider);
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectDianCaiBaoStartService(DianCaiBaoContextListener instance,
      Provider<DianCaiBaoStartService> dianCaiBaoStartServiceProvider) {
    instance.dianCaiBaoStartService = DoubleCheck.lazy(dianCaiBaoStartServiceProvider);
  }

  public static void injectGoodsService(DianCaiBaoContextListener instance,
      Provider<IGoodsService> goodsServiceProvider) {
    instance.goodsService = DoubleCheck.lazy(goodsServiceProvider);
  }
}
