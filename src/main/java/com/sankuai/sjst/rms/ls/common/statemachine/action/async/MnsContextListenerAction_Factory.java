/*
 * A Dagger factory for MnsContextListenerAction: each get() creates a new object and runs member
 * injection on it before returning it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class MnsContextListenerAction_Factory implements Factory<MnsContextListenerAction> {
  private final MembersInjector<MnsContextListenerAction> mnsContextListenerActionMembersInjector;

  public MnsContextListenerAction_Factory(
      MembersInjector<MnsContextListenerAction> mnsContextListenerActionMembersInjector) {
    // Only enforced when assertions are turned on.
    assert mnsContextListenerActionMembersInjector != null;
    this.mnsContextListenerActionMembersInjector = mnsContextListenerActionMembersInjector;
  }

  @Override
  public MnsContextListenerAction get() {
    // Construct first, inject second; the returned object is the one just built.
    return MembersInjectors.injectMembers(
        mnsContextListenerActionMembersInjector, new MnsContextListenerAction());
  }

  public static Factory<MnsContextListenerAction> create(
      MembersInjector<MnsContextListenerAction> mnsContextListenerActionMembersInjector) {
    // A static creator that takes the injector to store.
    return new MnsContextListenerAction_Factory(mnsContextListenerActionMembersInjector);
  }
}
