/*
 * Fills the four @Inject fields of PermissionServiceImpl from providers, calling each provider's
 * get() at injection time. injectMembers sets all four fields in one pass, while the static inject
 * methods each set a single field on an existing instance. The fields are written directly, so
 * they must stay non-private and in the same package as this class. create and the constructor
 * only store the providers; nothing is fetched until injection.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;
import com.sankuai.sjst.rms.ls.permission.helper.PermissionHelper;
import com.sankuai.sjst.rms.ls.permission.service.checker.BizPermissionCheckerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionServiceImpl_MembersInjector
    implements MembersInjector<PermissionServiceImpl> {
  private final Provider<PermissionConfigService> permissionConfigServiceProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<IAccountServiceThrift.Iface> accountServiceFacadeProvider;

  private final Provider<BizPermissionCheckerFactory> bizPermissionCheckerFactoryProvider;

  public PermissionServiceImpl_MembersInjector(
      Provider<PermissionConfigService> permissionConfigServiceProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<IAccountServiceThrift.Iface> accountServiceFacadeProvider,
      Provider<BizPermissionCheckerFactory> bizPermissionCheckerFactoryProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null provider is
    // stored and fails with NullPointerException at injection.
    assert permissionConfigServiceProvider != null;
    this.permissionConfigServiceProvider = permissionConfigServiceProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert accountServiceFacadeProvider != null;
    this.accountServiceFacadeProvider = accountServiceFacadeProvider;
    assert bizPermissionCheckerFactoryProvider != null;
    this.bizPermissionCheckerFactoryProvider = bizPermissionCheckerFactoryProvider;
  }

  public static MembersInjector<PermissionServiceImpl> create(
      Provider<PermissionConfigService> permissionConfigServiceProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<IAccountServiceThrift.Iface> accountServiceFacadeProvider,
      Provider<BizPermissionCheckerFactory> bizPermissionCheckerFactoryProvider) {
    return new PermissionServiceImpl_MembersInjector(
        permissionConfigServiceProvider,
        permissionHelperProvider,
        accountServiceFacadeProvider,
        bizPermissionCheckerFactoryProvider);
  }

  @Override
  public void injectMembers(PermissionServiceImpl instance) {
    // A null target fails immediately with an explicit message rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether two instances share a dependency depends on
    // how that provider is scoped. The four writes are independent of one another.
    instance.permissionConfigService = permissionConfigServiceProvider.get();
    instance.permissionHelper = permissionHelperProvider.get();
    instance.accountServiceFacade = accountServiceFacadeProvider.get();
    instance.bizPermissionCheckerFactory = bizPermissionCheckerFactoryProvider.get();
  }

  /**
   * Each static helper sets one field from its provider without touching the other three. This
   * allows a single dependency to be set or replaced on an existing instance.
   */
  public static void injectPermissionConfigService(
      PermissionServiceImpl instance, Provider<PermissionConfigService> permissionConfigServiceProvider) {
    instance.permissionConfigService = permissionConfigServiceProvider.get();
  }

  public static void injectPermissionHelper(
      PermissionServiceImpl instance, Provider<PermissionHelper> permissionHelperProvider) {
    instance.permissionHelper = permissionHelperProvider.get();
  }

  public static void injectAccountServiceFacade(
      PermissionServiceImpl instance, Provider<IAccountServiceThrift.Iface> accountServiceFacadeProvider) {
    instance.accountServiceFacade = accountServiceFacadeProvider.get();
  }

  public static void injectBizPermissionCheckerFactory(
      PermissionServiceImpl instance,
      Provider<BizPermissionCheckerFactory> bizPermissionCheckerFactoryProvider) {
    instance.bizPermissionCheckerFactory = bizPermissionCheckerFactoryProvider.get();
  }
}
