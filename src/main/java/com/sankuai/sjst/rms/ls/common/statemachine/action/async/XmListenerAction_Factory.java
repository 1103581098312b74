/*
 * Supplies XmListenerAction objects. Each get() builds one with the empty constructor and runs the
 * members injector on it before returning, so callers receive it with eventService set.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class XmListenerAction_Factory implements Factory<XmListenerAction> {
  private final MembersInjector<XmListenerAction> xmListenerActionMembersInjector;

  public XmListenerAction_Factory(MembersInjector<XmListenerAction> xmListenerActionMembersInjector) {
    // This is enforced only when assertions are enabled.
    assert xmListenerActionMembersInjector != null;
    this.xmListenerActionMembersInjector = xmListenerActionMembersInjector;
  }

  @Override
  public XmListenerAction get() {
    // The object is constructed first and then injected; the injector call returns that same
    // object.
    return MembersInjectors.injectMembers(xmListenerActionMembersInjector, new XmListenerAction());
  }

  public static Factory<XmListenerAction> create(MembersInjector<XmListenerAction> xmListenerActionMembersInjector) {
    return new XmListenerAction_Factory(xmListenerActionMembersInjector);
  }
}
