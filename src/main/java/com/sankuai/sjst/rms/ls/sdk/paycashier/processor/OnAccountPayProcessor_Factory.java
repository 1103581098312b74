/*
 * Supplies OnAccountPayProcessor instances to Dagger: each get() builds a new processor with the
 * no-argument constructor and runs the stored members injector over it before returning it.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.processor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnAccountPayProcessor_Factory implements Factory<OnAccountPayProcessor> {
  private final MembersInjector<OnAccountPayProcessor> onAccountPayProcessorMembersInjector;

  public OnAccountPayProcessor_Factory(MembersInjector<OnAccountPayProcessor> onAccountPayProcessorMembersInjector) {
    this.onAccountPayProcessorMembersInjector = onAccountPayProcessorMembersInjector;
  }

  @Override
  public OnAccountPayProcessor get() {
    // A fresh instance is made on every call, so nothing is shared between callers unless the
    // binding is scoped elsewhere.
    return MembersInjectors.injectMembers(onAccountPayProcessorMembersInjector, new OnAccountPayProcessor());
  }

  public static Factory<OnAccountPayProcessor> create(
      MembersInjector<OnAccountPayProcessor> onAccountPayProcessorMembersInjector) {
    return new OnAccountPayProcessor_Factory(onAccountPayProcessorMembersInjector);
  }
}
