package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Creates MnsContextListenerAction and injects its fields before handing it out.
 */
public final class MnsContextListenerAction_Factory implements d<MnsContextListenerAction> {
  private final b<MnsContextListenerAction> mnsContextListenerActionMembersInjector;

  public MnsContextListenerAction_Factory(
      b<MnsContextListenerAction> mnsContextListenerActionMembersInjector) {
    assert mnsContextListenerActionMembersInjector != null;
    this.mnsContextListenerActionMembersInjector = mnsContextListenerActionMembersInjector;
  }

  @Override
  public MnsContextListenerAction get() {
    // Construction then member injection; skipping the injector leaves eventService null.
    return MembersInjectors.a(
        mnsContextListenerActionMembersInjector, new MnsContextListenerAction());
  }

  public static d<MnsContextListenerAction> create(
      b<MnsContextListenerAction> mnsContextListenerActionMembersInjector) {
    return new MnsContextListenerAction_Factory(mnsContextListenerActionMembersInjector);
  }
}
