/*
 * Injects the eight Lazy dependency fields of TableConfigListener from dagger providers.
 * injectMembers sets them all at once. The static inject methods each set one field with the same
 * wrapping. Each provider is wrapped in DoubleCheck.lazy, which calls the provider on the first
 * get() and returns the cached result afterwards. This keeps the provider lookup out of the
 * constructor and off startup until a field is first used.
 */
package com.sankuai.sjst.rms.ls.table.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.table.cache.TableConfigCacheService;
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.db.dao.WaiterTablesDao;
import com.sankuai.sjst.rms.ls.table.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.table.service.ActivityClearService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TableConfigListener_MembersInjector implements MembersInjector<TableConfigListener> {
  /**
   * One provider per injected field, kept for the injector's lifetime and rewrapped on each
   * injection.
   */
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  private final Provider<AreaDao> areaDaoProvider;

  private final Provider<TableDao> tableDaoProvider;

  private final Provider<TableConfigCacheService> tableConfigCacheServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<WaiterTablesDao> waiterTablesDaoProvider;

  private final Provider<ActivityClearService> activityClearServiceLazyProvider;

  /**
   * Argument order must match create and the field it feeds; the asserts below run only when
   * assertions are enabled.
   */
  public TableConfigListener_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<AreaDao> areaDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<TableConfigCacheService> tableConfigCacheServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<WaiterTablesDao> waiterTablesDaoProvider,
      Provider<ActivityClearService> activityClearServiceLazyProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
    assert tableDaoProvider != null;
    this.tableDaoProvider = tableDaoProvider;
    assert tableConfigCacheServiceProvider != null;
    this.tableConfigCacheServiceProvider = tableConfigCacheServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert waiterTablesDaoProvider != null;
    this.waiterTablesDaoProvider = waiterTablesDaoProvider;
    assert activityClearServiceLazyProvider != null;
    this.activityClearServiceLazyProvider = activityClearServiceLazyProvider;
  }

  /**
   * Static entry point with the same parameters and order as the constructor.
   */
  public static MembersInjector<TableConfigListener> create(
      Provider<IEventService> eventServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<AreaDao> areaDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<TableConfigCacheService> tableConfigCacheServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<WaiterTablesDao> waiterTablesDaoProvider,
      Provider<ActivityClearService> activityClearServiceLazyProvider) {
    return new TableConfigListener_MembersInjector(
        eventServiceProvider,
        configServiceFacadeProvider,
        areaDaoProvider,
        tableDaoProvider,
        tableConfigCacheServiceProvider,
        msgSendHelperProvider,
        waiterTablesDaoProvider,
        activityClearServiceLazyProvider);
  }

  /**
   * Rejects null with a NullPointerException before touching any field. Each call builds fresh
   * Lazy wrappers, so injecting the same instance twice replaces the earlier wrappers along with
   * any value they had already cached.
   */
  @Override
  public void injectMembers(TableConfigListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy resolves under double-checked locking, so concurrent first get() calls
    // share one provider result.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
    instance.areaDao = DoubleCheck.lazy(areaDaoProvider);
    instance.tableDao = DoubleCheck.lazy(tableDaoProvider);
    instance.tableConfigCacheService = DoubleCheck.lazy(tableConfigCacheServiceProvider);
    instance.msgSendHelper = DoubleCheck.lazy(msgSendHelperProvider);
    instance.waiterTablesDao = DoubleCheck.lazy(waiterTablesDaoProvider);
    instance.activityClearServiceLazy = DoubleCheck.lazy(activityClearServiceLazyProvider);
  }

  /**
   * Unlike injectMembers, this does no null check on instance; a null instance fails with
   * NullPointerException on the field write.
   */
  public static void injectEventService(
      TableConfigListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectConfigServiceFacade(
      TableConfigListener instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
  }

  public static void injectAreaDao(
      TableConfigListener instance, Provider<AreaDao> areaDaoProvider) {
    instance.areaDao = DoubleCheck.lazy(areaDaoProvider);
  }

  public static void injectTableDao(
      TableConfigListener instance, Provider<TableDao> tableDaoProvider) {
    instance.tableDao = DoubleCheck.lazy(tableDaoProvider);
  }

  /**
   * Same single-field pattern; the wrapper is created here, but the provider is not called until
   * the listener's first get().
   */
  public static void injectTableConfigCacheService(
      TableConfigListener instance,
      Provider<TableConfigCacheService> tableConfigCacheServiceProvider) {
    instance.tableConfigCacheService = DoubleCheck.lazy(tableConfigCacheServiceProvider);
  }

  public static void injectWaiterTablesDao(
      TableConfigListener instance, Provider<WaiterTablesDao> waiterTablesDaoProvider) {
    instance.waiterTablesDao = DoubleCheck.lazy(waiterTablesDaoProvider);
  }

  /**
   * Sets the Lazy behind the scheduled activity cleanup; replacing it after start affects later
   * runs because the task reads the field on each run.
   */
  public static void injectActivityClearServiceLazy(
      TableConfigListener instance, Provider<ActivityClearService> activityClearServiceLazyProvider) {
    instance.activityClearServiceLazy = DoubleCheck.lazy(activityClearServiceLazyProvider);
  }
}
