/*
 * Dagger members injector for the upload task. It holds one Provider per injected field, and
 * injectMembers copies a value from each provider into the task's package-visible fields. The
 * static inject methods each set a single field from a given provider and skip the null-instance
 * check, so they can fill one dependency on its own.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSalePlanDataUploadTask_MembersInjector
    implements MembersInjector<GoodsSalePlanDataUploadTask> {
  private final Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider;

  private final Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider;

  private final Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider;

  private final Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider;

  private final Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider;

  /**
   * Parameter order matches create and the order in which injectMembers writes the fields.
   */
  public GoodsSalePlanDataUploadTask_MembersInjector(
      Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider,
      Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider,
      Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider,
      Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider,
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    assert goodsSalePlanDaoProvider != null;
    this.goodsSalePlanDaoProvider = goodsSalePlanDaoProvider;
    assert goodsSalePlanTotalDaoProvider != null;
    this.goodsSalePlanTotalDaoProvider = goodsSalePlanTotalDaoProvider;
    assert goodsSalePlanTimeIntervalDaoProvider != null;
    this.goodsSalePlanTimeIntervalDaoProvider = goodsSalePlanTimeIntervalDaoProvider;
    assert goodsSaleStatusDaoProvider != null;
    this.goodsSaleStatusDaoProvider = goodsSaleStatusDaoProvider;
    assert goodsSalePlanServiceProvider != null;
    this.goodsSalePlanServiceProvider = goodsSalePlanServiceProvider;
  }

  /**
   * Equivalent to calling the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<GoodsSalePlanDataUploadTask> create(
      Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider,
      Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider,
      Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider,
      Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider,
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    return new GoodsSalePlanDataUploadTask_MembersInjector(
        goodsSalePlanDaoProvider,
        goodsSalePlanTotalDaoProvider,
        goodsSalePlanTimeIntervalDaoProvider,
        goodsSaleStatusDaoProvider,
        goodsSalePlanServiceProvider);
  }

  @Override
  public void injectMembers(GoodsSalePlanDataUploadTask instance) {
    // A null task fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another. If a provider throws, the earlier fields stay set and the
    // later ones keep their previous values.
    instance.goodsSalePlanDao = goodsSalePlanDaoProvider.get();
    instance.goodsSalePlanTotalDao = goodsSalePlanTotalDaoProvider.get();
    instance.goodsSalePlanTimeIntervalDao = goodsSalePlanTimeIntervalDaoProvider.get();
    instance.goodsSaleStatusDao = goodsSaleStatusDaoProvider.get();
    instance.goodsSalePlanService = goodsSalePlanServiceProvider.get();
  }

  /**
   * Sets only the plan DAO. Unlike injectMembers, it does not check the instance first, so a null
   * instance raises NullPointerException at the assignment.
   */
  public static void injectGoodsSalePlanDao(
      GoodsSalePlanDataUploadTask instance, Provider<GoodsSalePlanDao> goodsSalePlanDaoProvider) {
    instance.goodsSalePlanDao = goodsSalePlanDaoProvider.get();
  }

  /**
   * The remaining static methods follow the same single-field pattern for the other four
   * dependencies.
   */
  public static void injectGoodsSalePlanTotalDao(
      GoodsSalePlanDataUploadTask instance, Provider<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoProvider) {
    instance.goodsSalePlanTotalDao = goodsSalePlanTotalDaoProvider.get();
  }

  public static void injectGoodsSalePlanTimeIntervalDao(
      GoodsSalePlanDataUploadTask instance,
      Provider<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoProvider) {
    instance.goodsSalePlanTimeIntervalDao = goodsSalePlanTimeIntervalDaoProvider.get();
  }

  public static void injectGoodsSaleStatusDao(
      GoodsSalePlanDataUploadTask instance,
      Provider<GoodsSaleStatusDao> goodsSaleStatusDaoProvider) {
    instance.goodsSaleStatusDao = goodsSaleStatusDaoProvider.get();
  }

  public static void injectGoodsSalePlanService(
      GoodsSalePlanDataUploadTask instance,
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    instance.goodsSalePlanService = goodsSalePlanServiceProvider.get();
  }
}
