/*
 * Builds a BizReadyLastAction for Dagger: it calls the no-argument constructor, passes the new
 * object through the stored members injector, and returns it. The static create method only wraps
 * an injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BizReadyLastAction_Factory implements Factory<BizReadyLastAction> {
  private final MembersInjector<BizReadyLastAction> bizReadyLastActionMembersInjector;

  public BizReadyLastAction_Factory(MembersInjector<BizReadyLastAction> bizReadyLastActionMembersInjector) {
    this.bizReadyLastActionMembersInjector = bizReadyLastActionMembersInjector;
  }

  @Override
  public BizReadyLastAction get() {
    // Each call makes a fresh instance; injectMembers fills its injected members and returns that
    // same object.
    return MembersInjectors.injectMembers(bizReadyLastActionMembersInjector, new BizReadyLastAction());
  }

  public static Factory<BizReadyLastAction> create(MembersInjector<BizReadyLastAction> bizReadyLastActionMembersInjector) {
    return new BizReadyLastAction_Factory(bizReadyLastActionMembersInjector);
  }
}
