/*
 * Fills the three injected service fields of an OdcVerifyServiceImpl from Dagger providers. The
 * constructor stores one provider per field. injectMembers asks each provider for a value on every
 * call and assigns the trade service, the sale-plan service and the goods-check service, in that
 * order. Each static inject method sets just one of those fields from the provider it is given.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.rms.ls.goods.service.IGoodsCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;
import com.sankuai.sjst.rms.ls.order.service.DcOrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcVerifyServiceImpl_MembersInjector
    implements MembersInjector<OdcVerifyServiceImpl> {
  private final Provider<DcOrderService.Iface> tradeDcOrderServiceProvider;

  private final Provider<IGoodsSalePlanCheckService> goodsSalePlanCheckServiceProvider;

  private final Provider<IGoodsCheckService> goodsCheckServiceProvider;

  public OdcVerifyServiceImpl_MembersInjector(
      Provider<DcOrderService.Iface> tradeDcOrderServiceProvider,
      Provider<IGoodsSalePlanCheckService> goodsSalePlanCheckServiceProvider,
      Provider<IGoodsCheckService> goodsCheckServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails later, when get() is called on it.
    assert tradeDcOrderServiceProvider != null;
    this.tradeDcOrderServiceProvider = tradeDcOrderServiceProvider;
    assert goodsSalePlanCheckServiceProvider != null;
    this.goodsSalePlanCheckServiceProvider = goodsSalePlanCheckServiceProvider;
    assert goodsCheckServiceProvider != null;
    this.goodsCheckServiceProvider = goodsCheckServiceProvider;
  }

  public static MembersInjector<OdcVerifyServiceImpl> create(
      Provider<DcOrderService.Iface> tradeDcOrderServiceProvider,
      Provider<IGoodsSalePlanCheckService> goodsSalePlanCheckServiceProvider,
      Provider<IGoodsCheckService> goodsCheckServiceProvider) {
    return new OdcVerifyServiceImpl_MembersInjector(
        tradeDcOrderServiceProvider, goodsSalePlanCheckServiceProvider, goodsCheckServiceProvider);
  }

  @Override
  public void injectMembers(OdcVerifyServiceImpl instance) {
    // The null target is checked first, so the failure carries a clear message before any provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks the providers again. Whether two instances end up sharing a service
    // depends on the provider's scope, not on this class.
    instance.tradeDcOrderService = tradeDcOrderServiceProvider.get();
    instance.goodsSalePlanCheckService = goodsSalePlanCheckServiceProvider.get();
    instance.goodsCheckService = goodsCheckServiceProvider.get();
  }

  public static void injectTradeDcOrderService(
      OdcVerifyServiceImpl instance, Provider<DcOrderService.Iface> tradeDcOrderServiceProvider) {
    instance.tradeDcOrderService = tradeDcOrderServiceProvider.get();
  }

  public static void injectGoodsSalePlanCheckService(
      OdcVerifyServiceImpl instance,
      Provider<IGoodsSalePlanCheckService> goodsSalePlanCheckServiceProvider) {
    instance.goodsSalePlanCheckService = goodsSalePlanCheckServiceProvider.get();
  }

  public static void injectGoodsCheckService(
      OdcVerifyServiceImpl instance, Provider<IGoodsCheckService> goodsCheckServiceProvider) {
    instance.goodsCheckService = goodsCheckServiceProvider.get();
  }
}
