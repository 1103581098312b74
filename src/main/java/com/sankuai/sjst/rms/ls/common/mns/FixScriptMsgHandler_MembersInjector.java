/*
 * Dagger members injector that assigns FixScriptMsgHandler's package-private cloudApi field from a
 * Provider. injectMembers rejects a null instance with NullPointerException before asking the
 * provider, whereas the static injectCloudApi makes the same assignment without that check.
 */
package com.sankuai.sjst.rms.ls.common.mns;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixScriptMsgHandler_MembersInjector implements MembersInjector<FixScriptMsgHandler> {
  private final Provider<CloudApi> cloudApiProvider;

  public FixScriptMsgHandler_MembersInjector(Provider<CloudApi> cloudApiProvider) {
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<FixScriptMsgHandler> create(Provider<CloudApi> cloudApiProvider) {
    return new FixScriptMsgHandler_MembersInjector(cloudApiProvider);
  }

  @Override
  public void injectMembers(FixScriptMsgHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so each handler gets whatever the provider returns
    // at that moment.
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectCloudApi(FixScriptMsgHandler instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
