/*
 * Holds one provider for each of TableSyncService's three injected fields and copies a value from
 * each into an instance on request. injectMembers rejects a null instance, then assigns the table
 * DAO, the activity DAO and the cloud API in that order. It calls get() on each provider on every
 * call, so the service keeps whatever each provider returns at that moment. The static inject
 * methods each set one field from a provider the caller passes in. create builds an injector from
 * the three providers.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableSyncService_MembersInjector implements MembersInjector<TableSyncService> {
  private final Provider<TableDao> tableDaoProvider;
  private final Provider<TableActivityDao> activityDaoProvider;
  private final Provider<CloudApi> cloudApiProvider;

  public TableSyncService_MembersInjector(
      Provider<TableDao> tableDaoProvider,
      Provider<TableActivityDao> activityDaoProvider,
      Provider<CloudApi> cloudApiProvider) {
    // These null checks run only when assertions are enabled; without them, a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert tableDaoProvider != null;
    this.tableDaoProvider = tableDaoProvider;
    assert activityDaoProvider != null;
    this.activityDaoProvider = activityDaoProvider;
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<TableSyncService> create(
      Provider<TableDao> tableDaoProvider,
      Provider<TableActivityDao> activityDaoProvider,
      Provider<CloudApi> cloudApiProvider) {
    return new TableSyncService_MembersInjector(
        tableDaoProvider, activityDaoProvider, cloudApiProvider);
  }

  @Override
  public void injectMembers(TableSyncService instance) {
    // The instance must exist before injection; no field is touched when it is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tableDao = tableDaoProvider.get();
    instance.activityDao = activityDaoProvider.get();
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectTableDao(
      TableSyncService instance, Provider<TableDao> tableDaoProvider) {
    instance.tableDao = tableDaoProvider.get();
  }

  public static void injectActivityDao(
      TableSyncService instance, Provider<TableActivityDao> activityDaoProvider) {
    instance.activityDao = activityDaoProvider.get();
  }

  public static void injectCloudApi(
      TableSyncService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
