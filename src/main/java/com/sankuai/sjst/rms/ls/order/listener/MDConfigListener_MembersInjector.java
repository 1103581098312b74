/*
 * Fills the three injectable fields of MDConfigListener from Dagger providers. Each field receives
 * a Lazy from DoubleCheck.lazy over its provider, which calls the provider once on the first get
 * and then returns that same cached instance. injectMembers sets all three fields and is the path
 * the factory uses. The static inject methods each set a single field from a supplied provider.
 */
package com.sankuai.sjst.rms.ls.order.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.order.cache.MDConfigCacheService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MDConfigListener_MembersInjector implements MembersInjector<MDConfigListener> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  private final Provider<MDConfigCacheService> cacheServiceProvider;

  public MDConfigListener_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<MDConfigCacheService> cacheServiceProvider) {
    // Each null check is a Java assert, effective only with assertions enabled; each provider is
    // stored only after its check.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
    assert cacheServiceProvider != null;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  public static MembersInjector<MDConfigListener> create(
      Provider<IEventService> eventServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<MDConfigCacheService> cacheServiceProvider) {
    return new MDConfigListener_MembersInjector(
        eventServiceProvider, configServiceFacadeProvider, cacheServiceProvider);
  }

  @Override
  public void injectMembers(MDConfigListener instance) {
    // A null instance is rejected before any field is written, so injection never half-completes
    // on that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new Lazy is made for every injected instance, so the cached service is per listener
    // object, while what the provider itself returns is up to the provider.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
    instance.cacheService = DoubleCheck.lazy(cacheServiceProvider);
  }

  /**
   * These single-field setters skip the null check in injectMembers, so a null instance fails with
   * a plain NullPointerException on the field write.
   */
  public static void injectEventService(
      MDConfigListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectConfigServiceFacade(
      MDConfigListener instance, Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
  }

  public static void injectCacheService(
      MDConfigListener instance, Provider<MDConfigCacheService> cacheServiceProvider) {
    instance.cacheService = DoubleCheck.lazy(cacheServiceProvider);
  }
}
