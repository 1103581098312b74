/*
 * Sets the single injected field of an XmListenerAction. eventService becomes a lazy handle over
 * the provider, so the event service is resolved only when the action first asks for it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class XmListenerAction_MembersInjector implements MembersInjector<XmListenerAction> {
  private final Provider<IEventService> eventServiceProvider;

  public XmListenerAction_MembersInjector(Provider<IEventService> eventServiceProvider) {
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<XmListenerAction> create(Provider<IEventService> eventServiceProvider) {
    return new XmListenerAction_MembersInjector(eventServiceProvider);
  }

  @Override
  public void injectMembers(XmListenerAction instance) {
    if (instance == null) {
      // Injecting into null is refused with an explicit message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() runs at most once for this Lazy, and its result is reused on every
    // later access.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
