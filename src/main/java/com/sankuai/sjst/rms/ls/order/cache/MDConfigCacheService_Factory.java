package com.sankuai.sjst.rms.ls.order.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a MDConfigCacheService with its no-argument constructor and injects its fields.
 */
public final class MDConfigCacheService_Factory implements Factory<MDConfigCacheService> {
  private final MembersInjector<MDConfigCacheService> mDConfigCacheServiceMembersInjector;

  public MDConfigCacheService_Factory(MembersInjector<MDConfigCacheService> mDConfigCacheServiceMembersInjector) {
    assert mDConfigCacheServiceMembersInjector != null;
    this.mDConfigCacheServiceMembersInjector = mDConfigCacheServiceMembersInjector;
  }

  @Override
  public MDConfigCacheService get() {
    return MembersInjectors.injectMembers(mDConfigCacheServiceMembersInjector, new MDConfigCacheService());
  }

  public static Factory<MDConfigCacheService> create(MembersInjector<MDConfigCacheService> mDConfigCacheServiceMembersInjector) {
    return new MDConfigCacheService_Factory(mDConfigCacheServiceMembersInjector);
  }
}
