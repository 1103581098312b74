/*
 * Dagger factory for the upload task: each get() call constructs a new task with the no-arg
 * constructor and hands it to the stored members injector. The injector fills the task's four DAO
 * fields and its service field before the task is returned.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsSalePlanDataUploadTask_Factory implements Factory<GoodsSalePlanDataUploadTask> {
  private final MembersInjector<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskMembersInjector;

  public GoodsSalePlanDataUploadTask_Factory(
      MembersInjector<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskMembersInjector) {
    // The assert only checks the injector when JVM assertions are enabled.
    assert goodsSalePlanDataUploadTaskMembersInjector != null;
    this.goodsSalePlanDataUploadTaskMembersInjector = goodsSalePlanDataUploadTaskMembersInjector;
  }

  @Override
  public GoodsSalePlanDataUploadTask get() {
    return MembersInjectors.injectMembers(goodsSalePlanDataUploadTaskMembersInjector, new GoodsSalePlanDataUploadTask());
  }

  public static Factory<GoodsSalePlanDataUploadTask> create(
      MembersInjector<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskMembersInjector) {
    return new GoodsSalePlanDataUploadTask_Factory(goodsSalePlanDataUploadTaskMembersInjector);
  }
}
