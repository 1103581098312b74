/*
 * Builds ThirdPartyListenerAction objects for the injection graph. Each get() runs the no-argument
 * constructor, then hands the new object to the stored members injector, so the caller gets an
 * instance whose injected fields are already filled.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ThirdPartyListenerAction_Factory implements Factory<ThirdPartyListenerAction> {
  private final MembersInjector<ThirdPartyListenerAction> thirdPartyListenerActionMembersInjector;

  public ThirdPartyListenerAction_Factory(MembersInjector<ThirdPartyListenerAction> thirdPartyListenerActionMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert thirdPartyListenerActionMembersInjector != null;
    this.thirdPartyListenerActionMembersInjector = thirdPartyListenerActionMembersInjector;
  }

  @Override
  public ThirdPartyListenerAction get() {
    // Injection has to follow construction, and MembersInjectors.injectMembers returns the same
    // object it was given.
    return MembersInjectors.injectMembers(thirdPartyListenerActionMembersInjector, new ThirdPartyListenerAction());
  }

  public static Factory<ThirdPartyListenerAction> create(MembersInjector<ThirdPartyListenerAction> thirdPartyListenerActionMembersInjector) {
    return new ThirdPartyListenerAction_Factory(thirdPartyListenerActionMembersInjector);
  }
}
