package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a DcOrderServiceImpl with its no-argument constructor and injects its fields.
 */
public final class DcOrderServiceImpl_Factory implements Factory<DcOrderServiceImpl> {
  private final MembersInjector<DcOrderServiceImpl> dcOrderServiceImplMembersInjector;

  public DcOrderServiceImpl_Factory(MembersInjector<DcOrderServiceImpl> dcOrderServiceImplMembersInjector) {
    assert dcOrderServiceImplMembersInjector != null;
    this.dcOrderServiceImplMembersInjector = dcOrderServiceImplMembersInjector;
  }

  @Override
  public DcOrderServiceImpl get() {
    return MembersInjectors.injectMembers(dcOrderServiceImplMembersInjector, new DcOrderServiceImpl());
  }

  public static Factory<DcOrderServiceImpl> create(MembersInjector<DcOrderServiceImpl> dcOrderServiceImplMembersInjector) {
    return new DcOrderServiceImpl_Factory(dcOrderServiceImplMembersInjector);
  }
}
