package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApiV1WaiterTablesServlet_Factory implements Factory<ApiV1WaiterTablesServlet> {
  private final MembersInjector<ApiV1WaiterTablesServlet> apiV1WaiterTablesServletMembersInjector;

  public ApiV1WaiterTablesServlet_Factory(MembersInjector<ApiV1WaiterTablesServlet> apiV1WaiterTablesServletMembersInjector) {
    this.apiV1WaiterTablesServletMembersInjector = apiV1WaiterTablesServletMembersInjector;
  }

  @Override
  public ApiV1WaiterTablesServlet get() {
    ApiV1WaiterTablesServlet instance = new ApiV1WaiterTablesServlet();
    apiV1WaiterTablesServletMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApiV1WaiterTablesServlet> create(MembersInjector<ApiV1WaiterTablesServlet> apiV1WaiterTablesServletMembersInjector) {
    return new ApiV1WaiterTablesServlet_Factory(apiV1WaiterTablesServletMembersInjector);
  }
}
