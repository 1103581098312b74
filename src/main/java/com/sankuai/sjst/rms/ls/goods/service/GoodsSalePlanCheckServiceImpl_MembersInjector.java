package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanLogDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a GoodsSalePlanCheckServiceImpl from their providers.
 */
public final class GoodsSalePlanCheckServiceImpl_MembersInjector implements MembersInjector<GoodsSalePlanCheckServiceImpl> {
  private final Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider;
  private final Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider;
  private final Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider;
  private final Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider;
  private final Provider<GoodsSalePlanLogDao> goodsSalePlanLogDaoProvider;
  private final Provider<IEventService> eventServiceProvider;
  private final Provider<IGoodsService> goodsServiceProvider;

  public GoodsSalePlanCheckServiceImpl_MembersInjector(Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider, Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider, Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider, Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider, Provider<GoodsSalePlanLogDao> goodsSalePlanLogDaoProvider, Provider<IEventService> eventServiceProvider, Provider<IGoodsService> goodsServiceProvider) {
    assert goodsSaleStatusDaoProvider != null;
    this.goodsSaleStatusDaoProvider = goodsSaleStatusDaoProvider;
    assert goodsSalePlanDaoProvider != null;
    this.goodsSalePlanDaoProvider = goodsSalePlanDaoProvider;
    assert goodsSalePlanTotalDaoProvider != null;
    this.goodsSalePlanTotalDaoProvider = goodsSalePlanTotalDaoProvider;
    assert goodsSalePlanTimeIntervalDaoProvider != null;
    this.goodsSalePlanTimeIntervalDaoProvider = goodsSalePlanTimeIntervalDaoProvider;
    assert goodsSalePlanLogDaoProvider != null;
    this.goodsSalePlanLogDaoProvider = goodsSalePlanLogDaoProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
  }

  public static MembersInjector<GoodsSalePlanCheckServiceImpl> create(Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider, Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider, Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider, Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider, Provider<GoodsSalePlanLogDao> goodsSalePlanLogDaoProvider, Provider<IEventService> eventServiceProvider, Provider<IGoodsService> goodsServiceProvider) {
    return new GoodsSalePlanCheckServiceImpl_MembersInjector(goodsSaleStatusDaoProvider, goodsSalePlanDaoProvider, goodsSalePlanTotalDaoProvider, goodsSalePlanTimeIntervalDaoProvider, goodsSalePlanLogDaoProvider, eventServiceProvider, goodsServiceProvider);
  }

  @Override
  public void injectMembers(GoodsSalePlanCheckServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goodsSaleStatusDao = goodsSaleStatusDaoProvider.get();
    instance.goodsSalePlanDao = goodsSalePlanDaoProvider.get();
    instance.goodsSalePlanTotalDao = goodsSalePlanTotalDaoProvider.get();
    instance.goodsSalePlanTimeIntervalDao = goodsSalePlanTimeIntervalDaoProvider.get();
    instance.goodsSalePlanLogDao = goodsSalePlanLogDaoProvider.get();
    instance.eventService = eventServiceProvider.get();
    instance.goodsService = goodsServiceProvider.get();
  }
}
