/*
 * Creates OrderDataSyncTask instances for dependency injection: get builds a task with the
 * no-argument constructor and then runs the members injector, which fills orderSyncService before
 * the task is handed out.
 */
package com.sankuai.sjst.rms.ls.order.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDataSyncTask_Factory implements Factory<OrderDataSyncTask> {
  private final MembersInjector<OrderDataSyncTask> orderDataSyncTaskMembersInjector;

  public OrderDataSyncTask_Factory(MembersInjector<OrderDataSyncTask> orderDataSyncTaskMembersInjector) {
    assert orderDataSyncTaskMembersInjector != null;
    this.orderDataSyncTaskMembersInjector = orderDataSyncTaskMembersInjector;
  }

  @Override
  public OrderDataSyncTask get() {
    // Each call constructs a new task; injectMembers returns that same instance once its fields
    // are set.
    return MembersInjectors.injectMembers(
        orderDataSyncTaskMembersInjector, new OrderDataSyncTask());
  }

  public static Factory<OrderDataSyncTask> create(
      MembersInjector<OrderDataSyncTask> orderDataSyncTaskMembersInjector) {
    return new OrderDataSyncTask_Factory(orderDataSyncTaskMembersInjector);
  }
}
