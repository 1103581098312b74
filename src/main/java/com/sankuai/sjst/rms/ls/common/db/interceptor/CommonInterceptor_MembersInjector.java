/*
 * Sets the eventService field of a CommonInterceptor from a Provider; the factory calls
 * injectMembers right after construction. The provider is asked again on each call, so whether
 * instances share one service depends on how the provider is scoped.
 */
package com.sankuai.sjst.rms.ls.common.db.interceptor;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonInterceptor_MembersInjector implements MembersInjector<CommonInterceptor> {
  private final Provider<IEventService> eventServiceProvider;

  public CommonInterceptor_MembersInjector(Provider<IEventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<CommonInterceptor> create(Provider<IEventService> eventServiceProvider) {
    return new CommonInterceptor_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(CommonInterceptor instance) {
    // A null instance fails fast with NullPointerException instead of being skipped silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = eventServiceProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, without the null check.
   */
  public static void injectEventService(
      CommonInterceptor instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }
}
