/*
 * Fills the six Lazy dependency fields of a RotaListener from dagger Providers. injectMembers
 * wraps every provider with DoubleCheck.lazy, so no dependency is created during injection. Each
 * resulting Lazy calls its provider at most once and returns the cached object on later get()
 * calls. The static inject methods set one field each in the same way, for callers that need only
 * a single member.
 */
package com.sankuai.sjst.rms.ls.rota.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.service.RotaValidateService;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RotaListener_MembersInjector implements MembersInjector<RotaListener> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  private final Provider<RotaValidateService> rotaValidateServiceProvider;

  private final Provider<RotaBaseDao> rotaBaseDaoProvider;

  private final Provider<RotaEventService> rotaEventServiceProvider;

  private final Provider<RotaSyncService> rotaSyncServiceProvider;

  /**
   * The providers come in the order event, config, validate, dao, rota event, sync, which differs
   * from the field order in RotaListener, so callers of the constructor or create must follow this
   * parameter order.
   */
  public RotaListener_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<RotaValidateService> rotaValidateServiceProvider,
      Provider<RotaBaseDao> rotaBaseDaoProvider,
      Provider<RotaEventService> rotaEventServiceProvider,
      Provider<RotaSyncService> rotaSyncServiceProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored without any check.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
    assert rotaValidateServiceProvider != null;
    this.rotaValidateServiceProvider = rotaValidateServiceProvider;
    assert rotaBaseDaoProvider != null;
    this.rotaBaseDaoProvider = rotaBaseDaoProvider;
    assert rotaEventServiceProvider != null;
    this.rotaEventServiceProvider = rotaEventServiceProvider;
    assert rotaSyncServiceProvider != null;
    this.rotaSyncServiceProvider = rotaSyncServiceProvider;
  }

  public static MembersInjector<RotaListener> create(
      Provider<IEventService> eventServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<RotaValidateService> rotaValidateServiceProvider,
      Provider<RotaBaseDao> rotaBaseDaoProvider,
      Provider<RotaEventService> rotaEventServiceProvider,
      Provider<RotaSyncService> rotaSyncServiceProvider) {
    return new RotaListener_MembersInjector(
        eventServiceProvider,
        configServiceFacadeProvider,
        rotaValidateServiceProvider,
        rotaBaseDaoProvider,
        rotaEventServiceProvider,
        rotaSyncServiceProvider);
  }

  @Override
  public void injectMembers(RotaListener instance) {
    // This explicit check throws whatever the assertion setting, unlike the constructor asserts,
    // and it fires before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Wrapping defers creation, so no provider is called here. Injecting the same instance again
    // replaces all six wrappers with new ones, and each new wrapper calls its provider afresh on
    // first use.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
    instance.rotaValidateService = DoubleCheck.lazy(rotaValidateServiceProvider);
    instance.rotaBaseDao = DoubleCheck.lazy(rotaBaseDaoProvider);
    instance.rotaEventService = DoubleCheck.lazy(rotaEventServiceProvider);
    instance.rotaSyncService = DoubleCheck.lazy(rotaSyncServiceProvider);
  }

  /**
   * Each static helper replaces only its own field and leaves the other five as they were.
   */
  public static void injectEventService(RotaListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectConfigServiceFacade(RotaListener instance,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
  }

  public static void injectRotaValidateService(RotaListener instance,
      Provider<RotaValidateService> rotaValidateServiceProvider) {
    instance.rotaValidateService = DoubleCheck.lazy(rotaValidateServiceProvider);
  }

  public static void injectRotaBaseDao(RotaListener instance, Provider<RotaBaseDao> rotaBaseDaoProvider) {
    instance.rotaBaseDao = DoubleCheck.lazy(rotaBaseDaoProvider);
  }

  public static void injectRotaEventService(RotaListener instance,
      Provider<RotaEventService> rotaEventServiceProvider) {
    instance.rotaEventService = DoubleCheck.lazy(rotaEventServiceProvider);
  }

  public static void injectRotaSyncService(RotaListener instance,
      Provider<RotaSyncService> rotaSyncServiceProvider) {
    instance.rotaSyncService = DoubleCheck.lazy(rotaSyncServiceProvider);
  }
}
