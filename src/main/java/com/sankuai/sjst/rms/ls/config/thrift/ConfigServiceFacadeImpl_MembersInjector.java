/*
 * Fills the four dependency fields of a ConfigServiceFacadeImpl from Dagger providers.
 * injectMembers sets the DAO, push sender, cloud API and event service in one pass, asking each
 * provider once per call. Each static inject method sets a single field from a provider passed in.
 * Nothing here caches values, so whether repeated injections share objects depends on the
 * providers.
 */
package com.sankuai.sjst.rms.ls.config.thrift;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigServiceFacadeImpl_MembersInjector
    implements MembersInjector<ConfigServiceFacadeImpl> {
  private final Provider<CashierConfigDao> cashierConfigDaoProvider;

  private final Provider<PushSender> pushSenderProvider;

  private final Provider<CloudApi> cloudApiServiceProvider;

  private final Provider<IEventService> eventServiceProvider;

  public ConfigServiceFacadeImpl_MembersInjector(
      Provider<CashierConfigDao> cashierConfigDaoProvider,
      Provider<PushSender> pushSenderProvider,
      Provider<CloudApi> cloudApiServiceProvider,
      Provider<IEventService> eventServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // during injection.
    assert cashierConfigDaoProvider != null;
    this.cashierConfigDaoProvider = cashierConfigDaoProvider;
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
    assert cloudApiServiceProvider != null;
    this.cloudApiServiceProvider = cloudApiServiceProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<ConfigServiceFacadeImpl> create(
      Provider<CashierConfigDao> cashierConfigDaoProvider,
      Provider<PushSender> pushSenderProvider,
      Provider<CloudApi> cloudApiServiceProvider,
      Provider<IEventService> eventServiceProvider) {
    return new ConfigServiceFacadeImpl_MembersInjector(
        cashierConfigDaoProvider,
        pushSenderProvider,
        cloudApiServiceProvider,
        eventServiceProvider);
  }

  @Override
  public void injectMembers(ConfigServiceFacadeImpl instance) {
    // Fails at once with a clear message instead of a bare dereference when no instance is passed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cashierConfigDao = cashierConfigDaoProvider.get();
    instance.pushSender = pushSenderProvider.get();
    instance.cloudApiService = cloudApiServiceProvider.get();
    // ConfigServiceFacadeImplClosure.call reads eventService and cashierConfigDao from the facade,
    // so these fields must be set before any save runs.
    instance.eventService = eventServiceProvider.get();
  }

  /**
   * Sets one field and, unlike injectMembers, does not check instance for null.
   */
  public static void injectCashierConfigDao(
      ConfigServiceFacadeImpl instance,
      Provider<CashierConfigDao> cashierConfigDaoProvider) {
    instance.cashierConfigDao = cashierConfigDaoProvider.get();
  }

  public static void injectPushSender(
      ConfigServiceFacadeImpl instance,
      Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }

  public static void injectCloudApiService(
      ConfigServiceFacadeImpl instance,
      Provider<CloudApi> cloudApiServiceProvider) {
    instance.cloudApiService = cloudApiServiceProvider.get();
  }

  public static void injectEventService(
      ConfigServiceFacadeImpl instance,
      Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }
}
