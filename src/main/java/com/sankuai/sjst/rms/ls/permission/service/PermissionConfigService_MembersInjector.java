/*
 * Populates the two injected fields of PermissionConfigService. The configuration facade is
 * wrapped in DoubleCheck.lazy and resolved on the first refreshConfig, while the PermissionHelper
 * is fetched from its provider at injection time. The static methods each set one field, using the
 * same wrapping as injectMembers.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.permission.helper.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.permission.service.PermissionConfigService
 */
public final class PermissionConfigService_MembersInjector implements
    MembersInjector<PermissionConfigService> {
  private final Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public PermissionConfigService_MembersInjector(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    assert configServiceFacadeProvider != null;
    this.configServiceFacadeProvider = configServiceFacadeProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<PermissionConfigService> create(
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new PermissionConfigService_MembersInjector(
        configServiceFacadeProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(PermissionConfigService instance) {
    // A null instance throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the facade is deferred, creating the service does not need the configuration facade
    // to be available yet; only the first fetch in refreshConfig calls get() on it.
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
    // The helper must be in place before any refresh or register call, since every key is
    // generated through it.
    instance.permissionHelper = permissionHelperProvider.get();
  }

  public static void injectConfigServiceFacade(
      PermissionConfigService instance,
      Provider<ConfigServiceFacade.Iface> configServiceFacadeProvider) {
    instance.configServiceFacade = DoubleCheck.lazy(configServiceFacadeProvider);
  }

  public static void injectPermissionHelper(
      PermissionConfigService instance, Provider<PermissionHelper> permissionHelperProvider) {
    instance.permissionHelper = permissionHelperProvider.get();
  }
}
