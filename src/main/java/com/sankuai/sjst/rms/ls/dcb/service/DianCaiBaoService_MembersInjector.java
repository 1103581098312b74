/*
 * Fills the seven dependency fields of a DianCaiBaoService from Dagger providers. Those fields
 * include table, goods, config, permission and print services and a DianCaiBaoManager. The
 * providers are set once in the constructor or create. injectMembers then asks every provider for
 * a value each time it runs on an instance. The static inject methods set one field at a time from
 * a provider supplied by the caller. DianCaiBaoService_Factory holds one of these injectors and
 * runs it on each new service it builds.
 */
package com.sankuai.sjst.rms.ls.dcb.service;

import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.permission.service.PermissionService;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DianCaiBaoService_MembersInjector implements MembersInjector<DianCaiBaoService> {
  private final Provider<TableService.Iface> tableServiceProvider;

  // The provider is typed IGoodsSalePlanService but stored under the name sellingOff, and it feeds
  // the service field of that same name.
  private final Provider<IGoodsSalePlanService> sellingOffServiceProvider;

  private final Provider<ConfigServiceFacade.Iface> configServiceProvider;

  private final Provider<IGoodsService> goodsServiceProvider;

  // Through this provider the service gets its DianCaiBaoManager. The manager itself is filled by
  // DianCaiBaoManager_MembersInjector, not by this class.
  private final Provider<DianCaiBaoManager> dianCaiBaoManagerProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  private final Provider<PrintInterface> printInterfaceProvider;

  public DianCaiBaoService_MembersInjector(
      Provider<TableService.Iface> tableServiceProvider,
      Provider<IGoodsSalePlanService> sellingOffServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceProvider,
      Provider<IGoodsService> goodsServiceProvider,
      Provider<DianCaiBaoManager> dianCaiBaoManagerProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<PrintInterface> printInterfaceProvider) {
    // The asserts only check for null when assertions are enabled. Otherwise a null provider is
    // accepted and surfaces as a NullPointerException on the first injectMembers call.
    assert tableServiceProvider != null;
    this.tableServiceProvider = tableServiceProvider;
    assert sellingOffServiceProvider != null;
    this.sellingOffServiceProvider = sellingOffServiceProvider;
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
    assert dianCaiBaoManagerProvider != null;
    this.dianCaiBaoManagerProvider = dianCaiBaoManagerProvider;
    assert permissionServiceProvider != null;
    this.permissionServiceProvider = permissionServiceProvider;
    assert printInterfaceProvider != null;
    this.printInterfaceProvider = printInterfaceProvider;
  }

  // The seven arguments are positional and must match the constructor order. Two of them are table
  // and config service interfaces with similar names.
  public static MembersInjector<DianCaiBaoService> create(
      Provider<TableService.Iface> tableServiceProvider,
      Provider<IGoodsSalePlanService> sellingOffServiceProvider,
      Provider<ConfigServiceFacade.Iface> configServiceProvider,
      Provider<IGoodsService> goodsServiceProvider,
      Provider<DianCaiBaoManager> dianCaiBaoManagerProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<PrintInterface> printInterfaceProvider) {
    return new DianCaiBaoService_MembersInjector(
        tableServiceProvider,
        sellingOffServiceProvider,
        configServiceProvider,
        goodsServiceProvider,
        dianCaiBaoManagerProvider,
        permissionServiceProvider,
        printInterfaceProvider);
  }

  @Override
  public void injectMembers(DianCaiBaoService instance) {
    // The explicit null check gives a clear message and stops before any provider.get() call is
    // made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in a fixed order. If one provider throws, the fields assigned before it stay
    // set and the rest stay untouched.
    instance.tableService = tableServiceProvider.get();
    instance.sellingOffService = sellingOffServiceProvider.get();
    instance.configService = configServiceProvider.get();
    instance.goodsService = goodsServiceProvider.get();
    instance.dianCaiBaoManager = dianCaiBaoManagerProvider.get();
    instance.permissionService = permissionServiceProvider.get();
    instance.printInterface = printInterfaceProvider.get();
  }

  // Each static helper writes a single field from the given provider. Nothing here checks the
  // instance for null.
  public static void injectTableService(
      DianCaiBaoService instance, Provider<TableService.Iface> tableServiceProvider) {
    instance.tableService = tableServiceProvider.get();
  }

  public static void injectSellingOffService(
      DianCaiBaoService instance, Provider<IGoodsSalePlanService> sellingOffServiceProvider) {
    instance.sellingOffService = sellingOffServiceProvider.get();
  }

  public static void injectConfigService(
      DianCaiBaoService instance, Provider<ConfigServiceFacade.Iface> configServiceProvider) {
    instance.configService = configServiceProvider.get();
  }

  public static void injectGoodsService(
      DianCaiBaoService instance, Provider<IGoodsService> goodsServiceProvider) {
    instance.goodsService = goodsServiceProvider.get();
  }

  public static void injectDianCaiBaoManager(
      DianCaiBaoService instance, Provider<DianCaiBaoManager> dianCaiBaoManagerProvider) {
    instance.dianCaiBaoManager = dianCaiBaoManagerProvider.get();
  }

  public static void injectPermissionService(
      DianCaiBaoService instance, Provider<PermissionService> permissionServiceProvider) {
    instance.permissionService = permissionServiceProvider.get();
  }

  public static void injectPrintInterface(
      DianCaiBaoService instance, Provider<PrintInterface> printInterfaceProvider) {
    instance.printInterface = printInterfaceProvider.get();
  }
}
