/*
 * A Dagger factory that creates LsCatListenerAction with new, then runs the members injector on it
 * before handing it out.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.async;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsCatListenerAction_Factory implements Factory<LsCatListenerAction> {
  /**
   * Supplies eventService to every instance this factory builds.
   */
  private final MembersInjector<LsCatListenerAction> lsCatListenerActionMembersInjector;

  public LsCatListenerAction_Factory(
      MembersInjector<LsCatListenerAction> lsCatListenerActionMembersInjector) {
    // Evaluated only when assertions are on.
    assert lsCatListenerActionMembersInjector != null;
    this.lsCatListenerActionMembersInjector = lsCatListenerActionMembersInjector;
  }

  @Override
  public LsCatListenerAction get() {
    // Injection happens after construction, so the constructor cannot rely on eventService.
    return MembersInjectors.injectMembers(
        lsCatListenerActionMembersInjector, new LsCatListenerAction());
  }

  public static Factory<LsCatListenerAction> create(
      MembersInjector<LsCatListenerAction> lsCatListenerActionMembersInjector) {
    return new LsCatListenerAction_Factory(lsCatListenerActionMembersInjector);
  }
}
