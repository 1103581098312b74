package com.sankuai.sjst.rms.ls.table.api;

import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaiterTableController_MembersInjector implements MembersInjector<WaiterTableController> {
  private final Provider<TableService.Iface> tableServiceProvider;

  public WaiterTableController_MembersInjector(Provider<TableService.Iface> tableServiceProvider) {
    assert tableServiceProvider != null;
    this.tableServiceProvider = tableServiceProvider;
  }

  public static MembersInjector<WaiterTableController> create(Provider<TableService.Iface> tableServiceProvider) {
    return new WaiterTableController_MembersInjector(tableServiceProvider);
  }

  @Override
  public void injectMembers(WaiterTableController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tableService = tableServiceProvider.get();
  }

  public static void injectTableService(WaiterTableController instance, Provider<TableService.Iface> tableServiceProvider) {
    instance.tableService = tableServiceProvider.get();
  }
}
