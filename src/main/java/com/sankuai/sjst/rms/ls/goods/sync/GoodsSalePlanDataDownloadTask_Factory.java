/*
 * Dagger factory for the download task: each get() call builds a new task with the no-arg
 * constructor, then runs the stored members injector over it so its service field is set before it
 * is returned.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsSalePlanDataDownloadTask_Factory implements Factory<GoodsSalePlanDataDownloadTask> {
  private final MembersInjector<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskMembersInjector;

  public GoodsSalePlanDataDownloadTask_Factory(
      MembersInjector<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskMembersInjector) {
    // The assert only checks the injector when JVM assertions are enabled.
    assert goodsSalePlanDataDownloadTaskMembersInjector != null;
    this.goodsSalePlanDataDownloadTaskMembersInjector = goodsSalePlanDataDownloadTaskMembersInjector;
  }

  @Override
  public GoodsSalePlanDataDownloadTask get() {
    // A fresh instance is created and injected on every call.
    return MembersInjectors.injectMembers(goodsSalePlanDataDownloadTaskMembersInjector, new GoodsSalePlanDataDownloadTask());
  }

  public static Factory<GoodsSalePlanDataDownloadTask> create(
      MembersInjector<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskMembersInjector) {
    return new GoodsSalePlanDataDownloadTask_Factory(goodsSalePlanDataDownloadTaskMembersInjector);
  }
}
