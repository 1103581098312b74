package com.sankuai.sjst.rms.ls.push.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds the servlet with its no-arg constructor and then fills its injected fields. This factory
 * caches nothing, so each get() returns a new instance.
 */
public final class ApiV1PushRemoveMessageServlet_Factory implements Factory<ApiV1PushRemoveMessageServlet> {
  private final MembersInjector<ApiV1PushRemoveMessageServlet> apiV1PushRemoveMessageServletMembersInjector;

  public ApiV1PushRemoveMessageServlet_Factory(MembersInjector<ApiV1PushRemoveMessageServlet> apiV1PushRemoveMessageServletMembersInjector) {
    // This check runs only when assertions are enabled. Otherwise a null is stored here and fails
    // later in get().
    assert apiV1PushRemoveMessageServletMembersInjector != null;
    this.apiV1PushRemoveMessageServletMembersInjector = apiV1PushRemoveMessageServletMembersInjector;
  }

  @Override
  public ApiV1PushRemoveMessageServlet get() {
    return MembersInjectors.injectMembers(apiV1PushRemoveMessageServletMembersInjector, new ApiV1PushRemoveMessageServlet());
  }

  public static Factory<ApiV1PushRemoveMessageServlet> create(
      MembersInjector<ApiV1PushRemoveMessageServlet> apiV1PushRemoveMessageServletMembersInjector) {
    return new ApiV1PushRemoveMessageServlet_Factory(apiV1PushRemoveMessageServletMembersInjector);
  }
}
