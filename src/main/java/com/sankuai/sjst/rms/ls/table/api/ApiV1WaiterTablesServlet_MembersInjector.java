package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1WaiterTablesServlet_MembersInjector implements MembersInjector<ApiV1WaiterTablesServlet> {
  private final Provider<WaiterTableController> waiterTableControllerProvider;

  public ApiV1WaiterTablesServlet_MembersInjector(Provider<WaiterTableController> waiterTableControllerProvider) {
    this.waiterTableControllerProvider = waiterTableControllerProvider;
  }

  public static MembersInjector<ApiV1WaiterTablesServlet> create(Provider<WaiterTableController> waiterTableControllerProvider) {
    return new ApiV1WaiterTablesServlet_MembersInjector(waiterTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1WaiterTablesServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.waiterTableController = DoubleCheck.lazy(waiterTableControllerProvider);
  }

  public static void injectWaiterTableController(ApiV1WaiterTablesServlet instance, Provider<WaiterTableController> waiterTableControllerProvider) {
    instance.waiterTableController = DoubleCheck.lazy(waiterTableControllerProvider);
  }
}
