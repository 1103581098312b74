/*
 * Fills the six injected fields of a DianCaiBaoStartService from Dagger providers: the DianCaiBao
 * service and manager, the goods, event and login services, and the DcbPermissionService. The
 * providers are fixed at construction. injectMembers asks each one for a value per instance. The
 * static inject methods set a single field from a provider the caller supplies. The message
 * listener field is not touched, since that object sets it itself in doInit.
 */
package com.sankuai.sjst.rms.ls.dcb.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DianCaiBaoStartService_MembersInjector implements MembersInjector<DianCaiBaoStartService> {
  private final Provider<DianCaiBaoService> dianCaiBaoServiceProvider;

  private final Provider<DianCaiBaoManager> dianCaiBaoManagerProvider;

  private final Provider<IGoodsService> goodsServiceProvider;

  private final Provider<IEventService> eventServiceProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  // The field is named permissionService but holds a DcbPermissionService. It is the object the
  // start service hands to its interceptor.
  private final Provider<DcbPermissionService> permissionServiceProvider;

  public DianCaiBaoStartService_MembersInjector(
      Provider<DianCaiBaoService> dianCaiBaoServiceProvider,
      Provider<DianCaiBaoManager> dianCaiBaoManagerProvider,
      Provider<IGoodsService> goodsServiceProvider,
      Provider<IEventService> eventServiceProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<DcbPermissionService> permissionServiceProvider) {
    // These asserts only run with assertions enabled. Without them, a null provider is stored and
    // fails at the first injection.
    assert dianCaiBaoServiceProvider != null;
    this.dianCaiBaoServiceProvider = dianCaiBaoServiceProvider;
    assert dianCaiBaoManagerProvider != null;
    this.dianCaiBaoManagerProvider = dianCaiBaoManagerProvider;
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert loginInterfaceProvider != null;
    this.loginInterfaceProvider = loginInterfaceProvider;
    assert permissionServiceProvider != null;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  // The six arguments are positional and must match the constructor order.
  public static MembersInjector<DianCaiBaoStartService> create(
      Provider<DianCaiBaoService> dianCaiBaoServiceProvider,
      Provider<DianCaiBaoManager> dianCaiBaoManagerProvider,
      Provider<IGoodsService> goodsServiceProvider,
      Provider<IEventService> eventServiceProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<DcbPermissionService> permissionServiceProvider) {
    return new DianCaiBaoStartService_MembersInjector(
        dianCaiBaoServiceProvider,
        dianCaiBaoManagerProvider,
        goodsServiceProvider,
        eventServiceProvider,
        loginInterfaceProvider,
        permissionServiceProvider);
  }

  @Override
  public void injectMembers(DianCaiBaoStartService instance) {
    // Rejects a null target with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, one get() each. A provider that throws leaves the earlier
    // fields set and the later ones unset.
    instance.dianCaiBaoService = dianCaiBaoServiceProvider.get();
    instance.dianCaiBaoManager = dianCaiBaoManagerProvider.get();
    instance.goodsService = goodsServiceProvider.get();
    instance.eventService = eventServiceProvider.get();
    instance.loginInterface = loginInterfaceProvider.get();
    instance.permissionService = permissionServiceProvider.get();
  }

  // Each static helper sets one field and does not check the instance for null.
  public static void injectDianCaiBaoService(
      DianCaiBaoStartService instance, Provider<DianCaiBaoService> dianCaiBaoServiceProvider) {
    instance.dianCaiBaoService = dianCaiBaoServiceProvider.get();
  }

  public static void injectDianCaiBaoManager(
      DianCaiBaoStartService instance, Provider<DianCaiBaoManager> dianCaiBaoManagerProvider) {
    instance.dianCaiBaoManager = dianCaiBaoManagerProvider.get();
  }

  public static void injectGoodsService(
      DianCaiBaoStartService instance, Provider<IGoodsService> goodsServiceProvider) {
    instance.goodsService = goodsServiceProvider.get();
  }

  public static void injectEventService(
      DianCaiBaoStartService instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectLoginInterface(
      DianCaiBaoStartService instance, Provider<LoginInterface> loginInterfaceProvider) {
    instance.loginInterface = loginInterfaceProvider.get();
  }

  public static void injectPermissionService(
      DianCaiBaoStartService instance, Provider<DcbPermissionService> permissionServiceProvider) {
    instance.permissionService = permissionServiceProvider.get();
  }
}
