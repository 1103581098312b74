/*
 * Fills PushConfig.actionService from a Provider after construction, so getActionMsgService
 * returns the injected ActionService.
 */
package com.sankuai.sjst.local.server.mns;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushConfig_MembersInjector implements MembersInjector<PushConfig> {
  private final Provider<ActionService> actionServiceProvider;

  public PushConfig_MembersInjector(Provider<ActionService> actionServiceProvider) {
    this.actionServiceProvider = actionServiceProvider;
  }

  public static MembersInjector<PushConfig> create(Provider<ActionService> actionServiceProvider) {
    return new PushConfig_MembersInjector(actionServiceProvider);
  }

  @Override
  public void injectMembers(PushConfig instance) {
    // Injecting into null fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.actionService = actionServiceProvider.get();
  }
}
