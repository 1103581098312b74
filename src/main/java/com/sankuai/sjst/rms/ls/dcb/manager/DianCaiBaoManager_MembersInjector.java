/*
 * Fills the dependency fields of a DianCaiBaoManager from seven Dagger providers. The providers
 * are fixed once, through the constructor or create. After that, injectMembers can be run on any
 * number of manager instances, and each call pulls one value from every provider. The static
 * inject methods let a caller set a single field from a provider it passes in, without building an
 * injector. Only package-visible fields are written, so the manager's fields must stay reachable
 * from this package for the assignments to compile.
 */
package com.sankuai.sjst.rms.ls.dcb.manager;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterface;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DianCaiBaoManager_MembersInjector implements MembersInjector<DianCaiBaoManager> {
  // Each provider is kept for the life of the injector and asked with get() on every injection, so
  // the provider decides whether a manager gets a shared or a fresh object.
  private final Provider<OrderInterface> orderInterfaceProvider;

  private final Provider<TableService.Iface> tableServiceProvider;

  private final Provider<ConfigServiceFacade.Iface> configServiceProvider;

  private final Provider<DcbPermissionService> dcbPermissionServiceProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<ConfigServiceRemote> configServiceRemoteProvider;

  public DianCaiBaoManager_MembersInjector(
      Provider<OrderInterface> orderInterfaceProvider,
      Provider<TableService.Iface> tableServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceProvider,
      Provider<DcbPermissionService> dcbPermissionServiceProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<ConfigServiceRemote> configServiceRemoteProvider) {
    // The null checks are Java asserts, so they only run when assertions are enabled with -ea.
    // Without them, a null provider is stored as is and fails later with a NullPointerException
    // inside injectMembers.
    assert orderInterfaceProvider != null;
    this.orderInterfaceProvider = orderInterfaceProvider;
    assert tableServiceProvider != null;
    this.tableServiceProvider = tableServiceProvider;
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
    assert dcbPermissionServiceProvider != null;
    this.dcbPermissionServiceProvider = dcbPermissionServiceProvider;
    assert loginInterfaceProvider != null;
    this.loginInterfaceProvider = loginInterfaceProvider;
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
    assert configServiceRemoteProvider != null;
    this.configServiceRemoteProvider = configServiceRemoteProvider;
  }

  // Returns the injector as the MembersInjector interface, and the arguments must come in the same
  // order as the constructor's. Two of the providers share the parameter type pattern of a config
  // service, so swapping them positionally would still compile.
  public static MembersInjector<DianCaiBaoManager> create(
      Provider<OrderInterface> orderInterfaceProvider,
      Provider<TableService.Iface> tableServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceProvider,
      Provider<DcbPermissionService> dcbPermissionServiceProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<ConfigServiceRemote> configServiceRemoteProvider) {
    return new DianCaiBaoManager_MembersInjector(
        orderInterfaceProvider,
        tableServiceProvider,
        configServiceProvider,
        dcbPermissionServiceProvider,
        loginInterfaceProvider,
        cloudApiProvider,
        configServiceRemoteProvider);
  }

  @Override
  public void injectMembers(DianCaiBaoManager instance) {
    // Fails fast with an explicit message before any provider is touched, so a null target never
    // triggers provider.get() calls whose results would be lost.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order, one get() each. If a provider throws partway, the fields
    // before it are already set and the later ones keep their previous values.
    instance.orderInterface = orderInterfaceProvider.get();
    instance.tableService = tableServiceProvider.get();
    instance.configService = configServiceProvider.get();
    instance.dcbPermissionService = dcbPermissionServiceProvider.get();
    instance.loginInterface = loginInterfaceProvider.get();
    instance.cloudApi = cloudApiProvider.get();
    instance.configServiceRemote = configServiceRemoteProvider.get();
  }

  // Each static helper sets exactly one field and does not check instance for null, so a null
  // instance ends in a plain NullPointerException on the assignment.
  public static void injectOrderInterface(
      DianCaiBaoManager instance, Provider<OrderInterface> orderInterfaceProvider) {
    instance.orderInterface = orderInterfaceProvider.get();
  }

  public static void injectTableService(
      DianCaiBaoManager instance, Provider<TableService.Iface> tableServiceProvider) {
    instance.tableService = tableServiceProvider.get();
  }

  public static void injectConfigService(
      DianCaiBaoManager instance, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
    instance.configService = configServiceProvider.get();
  }

  public static void injectDcbPermissionService(
      DianCaiBaoManager instance, Provider<DcbPermissionService> dcbPermissionServiceProvider) {
    instance.dcbPermissionService = dcbPermissionServiceProvider.get();
  }

  public static void injectLoginInterface(
      DianCaiBaoManager instance, Provider<LoginInterface> loginInterfaceProvider) {
    instance.loginInterface = loginInterfaceProvider.get();
  }

  public static void injectCloudApi(
      DianCaiBaoManager instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectConfigServiceRemote(
      DianCaiBaoManager instance, Provider<ConfigServiceRemote> configServiceRemoteProvider) {
    instance.configServiceRemote = configServiceRemoteProvider.get();
  }
}
