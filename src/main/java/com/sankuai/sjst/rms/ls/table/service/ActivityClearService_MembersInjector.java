/*
 * Sets the activityDao field of an ActivityClearService from a Provider, either on an instance
 * passed to injectMembers or through the static injectActivityDao helper.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityClearService_MembersInjector implements MembersInjector<ActivityClearService> {
  private final Provider<TableActivityDao> activityDaoProvider;

  public ActivityClearService_MembersInjector(Provider<TableActivityDao> activityDaoProvider) {
    assert activityDaoProvider != null;
    this.activityDaoProvider = activityDaoProvider;
  }

  public static MembersInjector<ActivityClearService> create(Provider<TableActivityDao> activityDaoProvider) {
    return new ActivityClearService_MembersInjector(activityDaoProvider);
  }

  @Override
  public void injectMembers(ActivityClearService instance) {
    // A null instance fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so sharing depends on the provider.
    instance.activityDao = activityDaoProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check, so a null instance throws at the field
   * write.
   */
  public static void injectActivityDao(
      ActivityClearService instance, Provider<TableActivityDao> activityDaoProvider) {
    instance.activityDao = activityDaoProvider.get();
  }
}
