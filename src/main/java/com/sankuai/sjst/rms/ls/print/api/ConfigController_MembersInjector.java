/*
 * Dagger members injector that fills the three service fields of ConfigController from Providers.
 * injectMembers sets all three fields in one call, and the static inject methods each set one
 * field. Each assignment calls the provider's get() at injection time, so whether instances are
 * shared depends on the providers passed in. The fields are package-private, which is what allows
 * this class in the same package to set them directly.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigController_MembersInjector implements MembersInjector<ConfigController> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ReceiptService> receiptServiceProvider;

  private final Provider<TableService.Iface> tableServiceProvider;

  public ConfigController_MembersInjector(
      Provider<ConfigService> configServiceProvider,
      Provider<ReceiptService> receiptServiceProvider,
      Provider<TableService.Iface> tableServiceProvider) {
    // These asserts guard against null providers only when assertions are enabled; with assertions
    // off, a null provider fails when injectMembers is called.
    assert configServiceProvider != null;
    this.configServiceProvider = configServiceProvider;
    assert receiptServiceProvider != null;
    this.receiptServiceProvider = receiptServiceProvider;
    assert tableServiceProvider != null;
    this.tableServiceProvider = tableServiceProvider;
  }

  public static MembersInjector<ConfigController> create(
      Provider<ConfigService> configServiceProvider,
      Provider<ReceiptService> receiptServiceProvider,
      Provider<TableService.Iface> tableServiceProvider) {
    return new ConfigController_MembersInjector(
        configServiceProvider, receiptServiceProvider, tableServiceProvider);
  }

  @Override
  public void injectMembers(ConfigController instance) {
    // A null target fails fast with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection call asks every provider again, so injecting the same controller twice may
    // replace the fields with new instances.
    instance.configService = configServiceProvider.get();
    instance.receiptService = receiptServiceProvider.get();
    instance.tableService = tableServiceProvider.get();
  }

  /**
   * Sets just this one field, leaving the other two unchanged; unlike injectMembers, a null
   * instance is not checked here and fails on the assignment.
   */
  public static void injectConfigService(
      ConfigController instance, Provider<ConfigService> configServiceProvider) {
    instance.configService = configServiceProvider.get();
  }

  public static void injectReceiptService(
      ConfigController instance, Provider<ReceiptService> receiptServiceProvider) {
    instance.receiptService = receiptServiceProvider.get();
  }

  public static void injectTableService(
      ConfigController instance, Provider<TableService.Iface> tableServiceProvider) {
    instance.tableService = tableServiceProvider.get();
  }
}
