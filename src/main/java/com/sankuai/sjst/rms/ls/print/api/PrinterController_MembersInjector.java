/*
 * Fills PrinterController's service fields from Dagger providers. The providers are stored at
 * construction, and injectMembers asks each one for a value on every call, so every injection uses
 * whatever the providers return at that moment. The static inject methods each set a single field
 * from a given provider.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.rms.ls.login.service.IDeviceService;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterController_MembersInjector implements MembersInjector<PrinterController> {
  private final Provider<PrinterService> printerServiceProvider;
  private final Provider<PrinterExtraService> printerExtraServiceProvider;
  private final Provider<ConfigService> configServiceProvider;
  /**
   * Provides the Iface view of TableService, and that is the type the controller's tableService
   * field receives.
   */
  private final Provider<TableService.Iface > tableServiceProvider;

  private final Provider<IDeviceService> deviceServiceProvider;

  public PrinterController_MembersInjector(
      Provider<PrinterService> printerServiceProvider,Provider<PrinterExtraService> printerExtraServiceProvider,
      Provider<ConfigService> configServiceProvider,Provider<TableService.Iface> tableServiceProvider,Provider<IDeviceService> deviceServiceProvider) {
    // Every provider is required. When assertions are enabled, a null provider fails at
    // construction. Without assertions it would only show up later, as a NullPointerException from
    // get() inside injectMembers.
    assert printerServiceProvider != null;
    this.printerServiceProvider = printerServiceProvider;
    assert printerExtraServiceProvider != null;
    this.printerExtraServiceProvider=printerExtraServiceProvider;
    assert configServiceProvider != null;
    this.configServiceProvider=configServiceProvider;
    assert tableServiceProvider != null;
    this.tableServiceProvider=tableServiceProvider;
    assert deviceServiceProvider != null;
    this.deviceServiceProvider=deviceServiceProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<PrinterController> create(
      Provider<PrinterService> printerServiceProvider,Provider<PrinterExtraService> printerExtraServiceProvider
     ,Provider<ConfigService> configServiceProvider,Provider<TableService.Iface> tableServiceProvider
      ,Provider<IDeviceService> deviceServiceProvider) {
    return new PrinterController_MembersInjector(printerServiceProvider,printerExtraServiceProvider,configServiceProvider,tableServiceProvider,deviceServiceProvider);
  }

  @Override
  public void injectMembers(PrinterController instance) {
    // A null target is rejected up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private. This works because
    // PrinterController is in the same package.
    instance.printerService = printerServiceProvider.get();
    instance.printerExtraService=printerExtraServiceProvider.get();
    instance.configService=configServiceProvider.get();
    instance.tableService=tableServiceProvider.get();
    instance.deviceService=deviceServiceProvider.get();
  }

  /**
   * Sets only printerService. Unlike injectMembers, it does not check instance for null, so a null
   * instance causes a NullPointerException on the field write.
   */
  public static void injectPrinterService(
      PrinterController instance, Provider<PrinterService> printerServiceProvider) {
    instance.printerService = printerServiceProvider.get();
  }

  /**
   * Sets only printerExtraService from the given provider.
   */
  public static void injectPrinterExtraService(
          PrinterController instance, Provider<PrinterExtraService> printerExtraServiceProvider) {
    instance.printerExtraService = printerExtraServiceProvider.get();
  }
  /**
   * Sets only configService from the given provider.
   */
  public static void injectConfigService(
          PrinterController instance, Provider<ConfigService> configServiceProvider) {
    instance.configService = configServiceProvider.get();
  }
  /**
   * Sets only tableService, which receives the TableService.Iface that the provider supplies.
   */
  public static void injectTableService(
          PrinterController instance, Provider<TableService.Iface> tableServiceProvider) {
    instance.tableService = tableServiceProvider.get();}
  /**
   * Sets only deviceService from the given provider.
   */
  public static void injectDeviceService(
          PrinterController instance, Provider<IDeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();}
}
