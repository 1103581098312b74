/*
 * Builds a ConfirmModeCache with its no-argument constructor, then passes it to the members
 * injector, which sets cloudApi. The cache's loader reads cloudApi, so no load may run before
 * injection.
 */
package com.sankuai.sjst.rms.ls.wm.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfirmModeCache_Factory implements Factory<ConfirmModeCache> {
  private final MembersInjector<ConfirmModeCache> confirmModeCacheMembersInjector;

  public ConfirmModeCache_Factory(MembersInjector<ConfirmModeCache> confirmModeCacheMembersInjector) {
    // Runs only when assertions are enabled, so a null injector is otherwise stored and fails on
    // get().
    assert confirmModeCacheMembersInjector != null;
    this.confirmModeCacheMembersInjector = confirmModeCacheMembersInjector;
  }

  @Override
  public ConfirmModeCache get() {
    return MembersInjectors.injectMembers(confirmModeCacheMembersInjector, new ConfirmModeCache());
  }

  public static Factory<ConfirmModeCache> create(MembersInjector<ConfirmModeCache> confirmModeCacheMembersInjector) {
    return new ConfirmModeCache_Factory(confirmModeCacheMembersInjector);
  }
}
