package com.sankuai.sjst.rms.ls.login.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LinkedVersionConfigsCache_Factory implements Factory<LinkedVersionConfigsCache> {
  private final MembersInjector<LinkedVersionConfigsCache> linkedVersionConfigsCacheMembersInjector;

  public LinkedVersionConfigsCache_Factory(MembersInjector<LinkedVersionConfigsCache> linkedVersionConfigsCacheMembersInjector) {
    assert linkedVersionConfigsCacheMembersInjector != null;
    this.linkedVersionConfigsCacheMembersInjector = linkedVersionConfigsCacheMembersInjector;
  }

  @Override
  public LinkedVersionConfigsCache get() {
    return MembersInjectors.injectMembers(linkedVersionConfigsCacheMembersInjector, new LinkedVersionConfigsCache());
  }

  public static Factory<LinkedVersionConfigsCache> create(MembersInjector<LinkedVersionConfigsCache> linkedVersionConfigsCacheMembersInjector) {
    return new LinkedVersionConfigsCache_Factory(linkedVersionConfigsCacheMembersInjector);
  }
}
