/*
 * Creates DcbPermissionServiceImpl objects and completes them with the members injector, which
 * sets the config service and permission service fields.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * @see com.sankuai.sjst.rms.ls.permission.service.DcbPermissionServiceImpl
 */
public final class DcbPermissionServiceImpl_Factory implements Factory<DcbPermissionServiceImpl> {
  private final MembersInjector<DcbPermissionServiceImpl> dcbPermissionServiceImplMembersInjector;

  public DcbPermissionServiceImpl_Factory(
      MembersInjector<DcbPermissionServiceImpl> dcbPermissionServiceImplMembersInjector) {
    // Required non-null, but checked only when assertions are enabled.
    assert dcbPermissionServiceImplMembersInjector != null;
    this.dcbPermissionServiceImplMembersInjector = dcbPermissionServiceImplMembersInjector;
  }

  @Override
  public DcbPermissionServiceImpl get() {
    // Each get() constructs a new instance and returns it after injection; the constructor itself
    // sets nothing.
    return MembersInjectors.injectMembers(
        dcbPermissionServiceImplMembersInjector, new DcbPermissionServiceImpl());
  }

  /**
   * Creates a factory for {@link DcbPermissionServiceImpl}.
   * 
   * @return Factory 对象
   */
  public static Factory<DcbPermissionServiceImpl> create(
      MembersInjector<DcbPermissionServiceImpl> dcbPermissionServiceImplMembersInjector) {
    // Only stores the injector; no service is built until get() is called.
    return new DcbPermissionServiceImpl_Factory(dcbPermissionServiceImplMembersInjector);
  }
}
