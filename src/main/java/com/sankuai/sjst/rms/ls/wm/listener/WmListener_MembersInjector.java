/*
 * Sets WmListener's two Lazy fields from providers. Each provider is wrapped in DoubleCheck.lazy,
 * so it is called on the first get and that result is reused by every later get on the same field.
 */
package com.sankuai.sjst.rms.ls.wm.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WmListener_MembersInjector implements MembersInjector<WmListener> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<ConfirmModeCache> cacheProvider;

  public WmListener_MembersInjector(
      Provider<IEventService> eventServiceProvider, Provider<ConfirmModeCache> cacheProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<WmListener> create(
      Provider<IEventService> eventServiceProvider, Provider<ConfirmModeCache> cacheProvider) {
    return new WmListener_MembersInjector(eventServiceProvider, cacheProvider);
  }

  @Override
  public void injectMembers(WmListener instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes new Lazy wrappers, so two listeners would each call the provider once
    // on their own.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.cache = DoubleCheck.lazy(cacheProvider);
  }

  /**
   * These static setters wrap and assign a single field, without the null check that injectMembers
   * makes.
   */
  public static void injectEventService(
      WmListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectCache(WmListener instance, Provider<ConfirmModeCache> cacheProvider) {
    instance.cache = DoubleCheck.lazy(cacheProvider);
  }
}
