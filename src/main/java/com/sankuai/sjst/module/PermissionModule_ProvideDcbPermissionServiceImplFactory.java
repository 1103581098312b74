/*
 * Resolves DcbPermissionService by taking a DcbPermissionServiceImpl from the stored provider and
 * routing it through PermissionModule.provideDcbPermissionServiceImpl, checked for null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_ProvideDcbPermissionServiceImplFactory implements Factory<DcbPermissionService> {
  private final Provider<DcbPermissionServiceImpl> implProvider;

  public PermissionModule_ProvideDcbPermissionServiceImplFactory(
      Provider<DcbPermissionServiceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public DcbPermissionService get() {
    // Since that module method returns its argument, get() yields exactly the provider's object;
    // the check throws NullPointerException only if the provider gives null. Each call asks the
    // provider again.
    return Preconditions.checkNotNull(
        PermissionModule.provideDcbPermissionServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DcbPermissionService> create(Provider<DcbPermissionServiceImpl> implProvider) {
    return new PermissionModule_ProvideDcbPermissionServiceImplFactory(implProvider);
  }
}
