/*
 * Dagger factory that creates a FirstLoginSkipDefault with its no-argument constructor and passes
 * it through the held members injector before returning it.
 */
package com.sankuai.sjst.rms.ls.login.check;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FirstLoginSkipDefault_Factory implements Factory<FirstLoginSkipDefault> {
  private final MembersInjector<FirstLoginSkipDefault> firstLoginSkipDefaultMembersInjector;

  public FirstLoginSkipDefault_Factory(
      MembersInjector<FirstLoginSkipDefault> firstLoginSkipDefaultMembersInjector) {
    this.firstLoginSkipDefaultMembersInjector = firstLoginSkipDefaultMembersInjector;
  }

  @Override
  public FirstLoginSkipDefault get() {
    // Each get builds a fresh instance, runs member injection on it through the stored injector,
    // and returns the injected instance.
    return MembersInjectors.injectMembers(
        firstLoginSkipDefaultMembersInjector, new FirstLoginSkipDefault());
  }

  public static Factory<FirstLoginSkipDefault> create(
      MembersInjector<FirstLoginSkipDefault> firstLoginSkipDefaultMembersInjector) {
    return new FirstLoginSkipDefault_Factory(firstLoginSkipDefaultMembersInjector);
  }
}
