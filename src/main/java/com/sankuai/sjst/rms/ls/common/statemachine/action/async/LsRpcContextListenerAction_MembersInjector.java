/*
 * Supplies LsRpcContextListenerAction with its IEventService, wrapped as a Lazy so the provider is
 * not consulted until the service is first requested.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LsRpcContextListenerAction_MembersInjector
    implements MembersInjector<LsRpcContextListenerAction> {
  private final Provider<IEventService> eventServiceProvider;

  public LsRpcContextListenerAction_MembersInjector(
      Provider<IEventService> eventServiceProvider) {
    // Runs only with assertions enabled.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<LsRpcContextListenerAction> create(
      Provider<IEventService> eventServiceProvider) {
    return new LsRpcContextListenerAction_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(LsRpcContextListenerAction instance) {
    // An explicit null check with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier eventService value; the Lazy caches the first result from the
    // provider.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
