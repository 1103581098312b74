/*
 * Dagger factory for QuotaRemainderSyncTask. get() creates a new task with the no-argument
 * constructor and lets the stored members injector set its controlSyncService before returning it.
 */
package com.sankuai.sjst.rms.ls.control.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuotaRemainderSyncTask_Factory implements Factory<QuotaRemainderSyncTask> {
  private final MembersInjector<QuotaRemainderSyncTask> quotaRemainderSyncTaskMembersInjector;

  public QuotaRemainderSyncTask_Factory(MembersInjector<QuotaRemainderSyncTask> quotaRemainderSyncTaskMembersInjector) {
    // Only enforced when assertions are enabled at runtime.
    assert quotaRemainderSyncTaskMembersInjector != null;
    this.quotaRemainderSyncTaskMembersInjector = quotaRemainderSyncTaskMembersInjector;
  }

  @Override
  public QuotaRemainderSyncTask get() {
    // Each get() yields a new object; any single-instance behaviour has to come from how this
    // factory is wrapped.
    return MembersInjectors.injectMembers(quotaRemainderSyncTaskMembersInjector, new QuotaRemainderSyncTask());
  }

  public static Factory<QuotaRemainderSyncTask> create(MembersInjector<QuotaRemainderSyncTask> quotaRemainderSyncTaskMembersInjector) {
    return new QuotaRemainderSyncTask_Factory(quotaRemainderSyncTaskMembersInjector);
  }
}
