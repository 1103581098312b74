/*
 * Fills six fields of a TableServiceImpl: four DAOs, a config cache service and the
 * ActivityEventService, each from its own Provider. injectMembers sets all six in one pass, and
 * each static inject method sets one field with no null check. The providers are kept from the
 * constructor and asked again on every injection, so whether instances are shared depends on the
 * providers.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.table.cache.TableConfigCacheService;
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.db.dao.WaiterTablesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableServiceImpl_MembersInjector implements MembersInjector<TableServiceImpl> {
  private final Provider<TableActivityDao> activityDaoProvider;

  private final Provider<TableDao> tableDaoProvider;

  private final Provider<AreaDao> areaDaoProvider;

  private final Provider<WaiterTablesDao> waiterTablesDaoProvider;

  private final Provider<TableConfigCacheService> tableConfigCacheServiceProvider;

  /**
   * The field is named eventService but holds the ActivityEventService wrapper, not IEventService
   * itself.
   */
  private final Provider<ActivityEventService> eventServiceProvider;

  public TableServiceImpl_MembersInjector(
      Provider<TableActivityDao> activityDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<AreaDao> areaDaoProvider,
      Provider<WaiterTablesDao> waiterTablesDaoProvider,
      Provider<TableConfigCacheService> tableConfigCacheServiceProvider,
      Provider<ActivityEventService> eventServiceProvider) {
    // Each assert checks only when JVM assertions are enabled; with them off, a null provider is
    // stored and fails only at injection time.
    assert activityDaoProvider != null;
    this.activityDaoProvider = activityDaoProvider;
    assert tableDaoProvider != null;
    this.tableDaoProvider = tableDaoProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
    assert waiterTablesDaoProvider != null;
    this.waiterTablesDaoProvider = waiterTablesDaoProvider;
    assert tableConfigCacheServiceProvider != null;
    this.tableConfigCacheServiceProvider = tableConfigCacheServiceProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  /**
   * Takes the six providers in the same order as the constructor.
   */
  public static MembersInjector<TableServiceImpl> create(
      Provider<TableActivityDao> activityDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<AreaDao> areaDaoProvider,
      Provider<WaiterTablesDao> waiterTablesDaoProvider,
      Provider<TableConfigCacheService> tableConfigCacheServiceProvider,
      Provider<ActivityEventService> eventServiceProvider) {
    return new TableServiceImpl_MembersInjector(
        activityDaoProvider,
        tableDaoProvider,
        areaDaoProvider,
        waiterTablesDaoProvider,
        tableConfigCacheServiceProvider,
        eventServiceProvider);
  }

  @Override
  public void injectMembers(TableServiceImpl instance) {
    // A null instance fails here with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one by one, so an exception from a provider leaves the fields before it
    // set and the ones after it unset.
    instance.activityDao = activityDaoProvider.get();
    instance.tableDao = tableDaoProvider.get();
    instance.areaDao = areaDaoProvider.get();
    instance.waiterTablesDao = waiterTablesDaoProvider.get();
    instance.tableConfigCacheService = tableConfigCacheServiceProvider.get();
    instance.eventService = eventServiceProvider.get();
  }

  /**
   * The static helpers set a single field without the null check that injectMembers does, so a
   * null instance throws at the field write.
   */
  public static void injectActivityDao(
      TableServiceImpl instance, Provider<TableActivityDao> activityDaoProvider) {
    instance.activityDao = activityDaoProvider.get();
  }

  public static void injectTableDao(
      TableServiceImpl instance, Provider<TableDao> tableDaoProvider) {
    instance.tableDao = tableDaoProvider.get();
  }

  public static void injectAreaDao(TableServiceImpl instance, Provider<AreaDao> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }

  public static void injectWaiterTablesDao(
      TableServiceImpl instance, Provider<WaiterTablesDao> waiterTablesDaoProvider) {
    instance.waiterTablesDao = waiterTablesDaoProvider.get();
  }

  public static void injectTableConfigCacheService(
      TableServiceImpl instance, Provider<TableConfigCacheService> tableConfigCacheServiceProvider) {
    instance.tableConfigCacheService = tableConfigCacheServiceProvider.get();
  }

  public static void injectEventService(
      TableServiceImpl instance, Provider<ActivityEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }
}
