package com.sankuai.sjst.rms.ls.push.controller;

import com.sankuai.sjst.rms.ls.push.service.MessageManageService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills ApiV1PushRemoveMessageServlet.messageManageService. The MessageManageService itself is not
 * created until the servlet first calls get().
 */
public final class ApiV1PushRemoveMessageServlet_MembersInjector implements MembersInjector<ApiV1PushRemoveMessageServlet> {
  private final Provider<MessageManageService> messageManageServiceProvider;

  public ApiV1PushRemoveMessageServlet_MembersInjector(Provider<MessageManageService> messageManageServiceProvider) {
    assert messageManageServiceProvider != null;
    this.messageManageServiceProvider = messageManageServiceProvider;
  }

  @Override
  public void injectMembers(ApiV1PushRemoveMessageServlet instance) {
    // A null instance fails here with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once per servlet and reuses the result on later
    // get() calls.
    instance.messageManageService = DoubleCheck.lazy(messageManageServiceProvider);
  }

  public static MembersInjector<ApiV1PushRemoveMessageServlet> create(
      Provider<MessageManageService> messageManageServiceProvider) {
    return new ApiV1PushRemoveMessageServlet_MembersInjector(messageManageServiceProvider);
  }

  /**
   * Sets the same lazy field on an existing instance without needing an injector object.
   */
  public static void injectMessageManageService(
      ApiV1PushRemoveMessageServlet instance, Provider<MessageManageService> messageManageServiceProvider) {
    instance.messageManageService = DoubleCheck.lazy(messageManageServiceProvider);
  }
}
