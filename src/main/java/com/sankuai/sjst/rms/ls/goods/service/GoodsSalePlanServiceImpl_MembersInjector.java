package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a GoodsSalePlanServiceImpl from their providers.
 */
public final class GoodsSalePlanServiceImpl_MembersInjector implements MembersInjector<GoodsSalePlanServiceImpl> {
  private final Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider;
  private final Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider;
  private final Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider;
  private final Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider;
  private final Provider<ConfigServiceFacade.Iface> configServiceProvider;

  public GoodsSalePlanServiceImpl_MembersInjector(Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider, Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider, Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider, Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
    assert goodsSalePlanDaoProvider != null;
    this.goodsSalePlanDaoProvider = goodsSalePlanDaoProvider;
    assert goodsSalePlanTotalDaoProvider != null;
    this.goodsSalePlanTotalDaoProvider = goodsSalePlanTotalDaoProvider;
    assert goodsSalePlanTimeIntervalDaoProvider != null;
    this.goodsSalePlanTimeIntervalDaoProvider = goodsSalePlanTimeIntervalDaoProvider;
    assert goodsSaleStatusDaoProvider != null;
    this.goodsSaleStatusDaoProvider = goodsSaleStatusDaoProvider;
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<GoodsSalePlanServiceImpl> create(Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider, Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider, Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider, Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
    return new GoodsSalePlanServiceImpl_MembersInjector(goodsSalePlanDaoProvider, goodsSalePlanTotalDaoProvider, goodsSalePlanTimeIntervalDaoProvider, goodsSaleStatusDaoProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(GoodsSalePlanServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goodsSalePlanDao = goodsSalePlanDaoProvider.get();
    instance.goodsSalePlanTotalDao = goodsSalePlanTotalDaoProvider.get();
    instance.goodsSalePlanTimeIntervalDao = goodsSalePlanTimeIntervalDaoProvider.get();
    instance.goodsSaleStatusDao = goodsSaleStatusDaoProvider.get();
    instance.configService = configServiceProvider.get();
  }

  public static void injectGoodsSalePlanDao(GoodsSalePlanServiceImpl instance, Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider) {
    instance.goodsSalePlanDao = goodsSalePlanDaoProvider.get();
  }

  public static void injectGoodsSalePlanTotalDao(GoodsSalePlanServiceImpl instance, Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider) {
    instance.goodsSalePlanTotalDao = goodsSalePlanTotalDaoProvider.get();
  }

  public static void injectGoodsSalePlanTimeIntervalDao(GoodsSalePlanServiceImpl instance, Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider) {
    instance.goodsSalePlanTimeIntervalDao = goodsSalePlanTimeIntervalDaoProvider.get();
  }

  public static void injectGoodsSaleStatusDao(GoodsSalePlanServiceImpl instance, Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider) {
    instance.goodsSaleStatusDao = goodsSaleStatusDaoProvider.get();
  }

  public static void injectConfigService(GoodsSalePlanServiceImpl instance, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
    instance.configService = configServiceProvider.get();
  }
}
