/*
 * Sets the controlSyncService field of a QuotaRemainderSyncTask from a provider. injectMembers
 * uses the provider stored at construction. The static injectControlSyncService takes its provider
 * on each call.
 */
package com.sankuai.sjst.rms.ls.control.sync;

import com.sankuai.sjst.rms.ls.control.service.ControlSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotaRemainderSyncTask_MembersInjector implements MembersInjector<QuotaRemainderSyncTask> {
  private final Provider<ControlSyncService> controlSyncServiceProvider;

  public QuotaRemainderSyncTask_MembersInjector(Provider<ControlSyncService> controlSyncServiceProvider) {
    assert controlSyncServiceProvider != null;
    this.controlSyncServiceProvider = controlSyncServiceProvider;
  }

  public static MembersInjector<QuotaRemainderSyncTask> create(Provider<ControlSyncService> controlSyncServiceProvider) {
    return new QuotaRemainderSyncTask_MembersInjector(controlSyncServiceProvider);
  }

  @Override
  public void injectMembers(QuotaRemainderSyncTask instance) {
    // Fails early with a descriptive message; the static injector below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider anew on each injection, so sharing of the sync service across tasks
    // follows the provider's scope.
    instance.controlSyncService = controlSyncServiceProvider.get();
  }

  public static void injectControlSyncService(QuotaRemainderSyncTask instance, Provider<ControlSyncService> controlSyncServiceProvider) {
    instance.controlSyncService = controlSyncServiceProvider.get();
  }
}
