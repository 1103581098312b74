/*
 * Resolves PermissionService by taking a PermissionServiceImpl from the stored provider and
 * passing it through PermissionModule.providePermissionServiceImpl, which returns it as is.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.permission.service.PermissionService;
import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_ProvidePermissionServiceImplFactory implements Factory<PermissionService> {
  private final Provider<PermissionServiceImpl> implProvider;

  public PermissionModule_ProvidePermissionServiceImplFactory(
      Provider<PermissionServiceImpl> implProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at the first get()
    // with NullPointerException.
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public PermissionService get() {
    // No instance is cached here; every call asks the provider anew.
    return Preconditions.checkNotNull(
        PermissionModule.providePermissionServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionService> create(Provider<PermissionServiceImpl> implProvider) {
    return new PermissionModule_ProvidePermissionServiceImplFactory(implProvider);
  }
}
