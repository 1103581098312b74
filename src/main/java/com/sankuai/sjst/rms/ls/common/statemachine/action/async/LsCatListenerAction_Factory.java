package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.b;
import dagger.internal.MembersInjectors;
import dagger.internal.d;

/**
 * Creates LsCatListenerAction and injects its fields before handing it out.
 */
public final class LsCatListenerAction_Factory implements d<LsCatListenerAction> {
  private final b<LsCatListenerAction> lsCatListenerActionMembersInjector;

  public LsCatListenerAction_Factory(
      b<LsCatListenerAction> lsCatListenerActionMembersInjector) {
    assert lsCatListenerActionMembersInjector != null;
    this.lsCatListenerActionMembersInjector = lsCatListenerActionMembersInjector;
  }

  @Override
  public LsCatListenerAction get() {
    // Construction then member injection; skipping the injector leaves eventService null.
    return MembersInjectors.a(
        lsCatListenerActionMembersInjector, new LsCatListenerAction());
  }

  public static d<LsCatListenerAction> create(
      b<LsCatListenerAction> lsCatListenerActionMembersInjector) {
    return new LsCatListenerAction_Factory(lsCatListenerActionMembersInjector);
  }
}
