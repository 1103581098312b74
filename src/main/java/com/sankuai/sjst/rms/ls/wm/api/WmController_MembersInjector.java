/*
 * Dagger members injector for WmController that holds one provider for each of three injected
 * fields: the confirm-mode cache, the event service and the wm service. injectMembers assigns all
 * three, and each static inject method sets one field from a given provider.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService;
import com.sankuai.sjst.rms.ls.wm.service.WmService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WmController_MembersInjector implements MembersInjector<WmController> {
  private final Provider<ConfirmModeCache> cacheProvider;

  private final Provider<WaimaiEventService> eventServiceProvider;

  private final Provider<WmService> wmServiceProvider;

  public WmController_MembersInjector(Provider<ConfirmModeCache> cacheProvider,
                                      Provider<WaimaiEventService> eventServiceProvider,
                                      Provider<WmService> wmServiceProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider is
    // stored and fails at injection time.
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert wmServiceProvider != null;
    this.wmServiceProvider = wmServiceProvider;
  }

  public static MembersInjector<WmController> create(Provider<ConfirmModeCache> cacheProvider,
                                       Provider<WaimaiEventService> eventServiceProvider,
                                       Provider<WmService> wmServiceProvider) {
    return new WmController_MembersInjector(cacheProvider, eventServiceProvider, wmServiceProvider);
  }

  @Override
  public void injectMembers(WmController instance) {
    // Fails fast with an explicit message instead of the bare exception the first field write
    // would raise.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so the provider decides whether a shared or a new object
    // is returned.
    instance.cache = cacheProvider.get();
    instance.eventService = eventServiceProvider.get();
    instance.wmService = wmServiceProvider.get();
  }

  public static void injectCache(WmController instance, Provider<ConfirmModeCache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectEventService(WmController instance,
                                        Provider<WaimaiEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectWmService(WmController instance, Provider<WmService> wmServiceProvider) {
    instance.wmService = wmServiceProvider.get();
  }
}
