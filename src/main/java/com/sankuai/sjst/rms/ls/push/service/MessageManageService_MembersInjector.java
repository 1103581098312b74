/*
 * Fills MessageManageService's two package-private injected fields from providers. injectMembers
 * sets both fields in one call and rejects a null instance. The static helpers each set one field
 * from the provider they are given.
 */
package com.sankuai.sjst.rms.ls.push.service;

import com.service.SlavePosConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageManageService_MembersInjector implements MembersInjector<MessageManageService> {
  private final Provider<PushSender> senderProvider;

  private final Provider<SlavePosConfigService> slavePosConfigServiceProvider;

  /**
   * The providers are stored, not resolved. get() is called at each injection, so each instance
   * receives whatever its provider returns at that moment.
   */
  public MessageManageService_MembersInjector(Provider<PushSender> senderProvider,
      Provider<SlavePosConfigService> slavePosConfigServiceProvider) {
    this.senderProvider = senderProvider;
    this.slavePosConfigServiceProvider = slavePosConfigServiceProvider;
  }

  public static MembersInjector<MessageManageService> create(
      Provider<PushSender> senderProvider,
      Provider<SlavePosConfigService> slavePosConfigServiceProvider) {
    return new MessageManageService_MembersInjector(
        senderProvider, slavePosConfigServiceProvider);
  }

  @Override
  public void injectMembers(MessageManageService instance) {
    // The explicit check fails with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sender = senderProvider.get();
    instance.slavePosConfigService = slavePosConfigServiceProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check here, so a null instance fails on the assignment.
   */
  public static void injectSender(MessageManageService instance,
      Provider<PushSender> senderProvider) {
    instance.sender = senderProvider.get();
  }

  public static void injectSlavePosConfigService(MessageManageService instance,
      Provider<SlavePosConfigService> slavePosConfigServiceProvider) {
    instance.slavePosConfigService = slavePosConfigServiceProvider.get();
  }
}
