/*
 * Fills the injected fields of an existing LsStateMachineInitListener from the two providers given
 * at construction. The event service is wrapped so that it is resolved only on first use, while
 * the bean provider is fetched at injection time.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.LsBeanProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LsStateMachineInitListener_MembersInjector implements MembersInjector<LsStateMachineInitListener> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<LsBeanProvider> lsBeanProvierProvider;

  public LsStateMachineInitListener_MembersInjector(Provider<IEventService> eventServiceProvider,
      Provider<LsBeanProvider> lsBeanProvierProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.lsBeanProvierProvider = lsBeanProvierProvider;
  }

  @Override
  public void injectMembers(LsStateMachineInitListener instance) {
    // Rejecting null here gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy returns a Lazy that calls the provider once, on the first get(), and reuses
    // that result afterwards.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    // Resolved immediately, so any failure building the bean provider surfaces during injection.
    instance.lsBeanProvier = lsBeanProvierProvider.get();
  }

  public static MembersInjector<LsStateMachineInitListener> create(Provider<IEventService> eventServiceProvider,
      Provider<LsBeanProvider> lsBeanProvierProvider) {
    return new LsStateMachineInitListener_MembersInjector(eventServiceProvider, lsBeanProvierProvider);
  }
}
