/*
 * Fills the eventService field of MnsContextListenerAction with a Lazy over the IEventService
 * provider.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MnsContextListenerAction_MembersInjector
    implements MembersInjector<MnsContextListenerAction> {
  private final Provider<IEventService> eventServiceProvider;

  public MnsContextListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider) {
    // Active only under -ea.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<MnsContextListenerAction> create(
      Provider<IEventService> eventServiceProvider) {
    return new MnsContextListenerAction_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(MnsContextListenerAction instance) {
    // A null target raises NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing is fetched yet: the provider runs on the first get(), and its result is reused
    // afterwards.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
