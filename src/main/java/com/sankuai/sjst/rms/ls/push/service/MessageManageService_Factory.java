/*
 * Supplies MessageManageService instances for Dagger. Each get builds a new instance with the
 * no-arg constructor, then runs the members injector to fill sender and slavePosConfigService.
 */
package com.sankuai.sjst.rms.ls.push.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageManageService_Factory implements Factory<MessageManageService> {
  private final MembersInjector<MessageManageService> messageManageServiceMembersInjector;

  public MessageManageService_Factory(
      MembersInjector<MessageManageService> messageManageServiceMembersInjector) {
    this.messageManageServiceMembersInjector = messageManageServiceMembersInjector;
  }

  @Override
  public MessageManageService get() {
    // Injection happens after the constructor returns, so the constructor cannot use the injected
    // fields.
    return MembersInjectors.injectMembers(
        messageManageServiceMembersInjector, new MessageManageService());
  }

  public static Factory<MessageManageService> create(
      MembersInjector<MessageManageService> messageManageServiceMembersInjector) {
    return new MessageManageService_Factory(messageManageServiceMembersInjector);
  }
}
