/*
 * Sets the package-private xmClient field of XmDisconnectMsgHandler from a provider, on each
 * injection call.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import com.sankuai.sjst.local.server.xm.MultiXmClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XmDisconnectMsgHandler_MembersInjector implements MembersInjector<XmDisconnectMsgHandler> {
  private final Provider<MultiXmClient> xmClientProvider;

  public XmDisconnectMsgHandler_MembersInjector(Provider<MultiXmClient> xmClientProvider) {
    this.xmClientProvider = xmClientProvider;
  }

  public static MembersInjector<XmDisconnectMsgHandler> create(
      Provider<MultiXmClient> xmClientProvider) {
    return new XmDisconnectMsgHandler_MembersInjector(xmClientProvider);
  }

  @Override
  public void injectMembers(XmDisconnectMsgHandler instance) {
    // A null target is rejected with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.xmClient = xmClientProvider.get();
  }

  /**
   * The static helper skips the null check and sets only xmClient.
   */
  public static void injectXmClient(XmDisconnectMsgHandler instance,
      Provider<MultiXmClient> xmClientProvider) {
    instance.xmClient = xmClientProvider.get();
  }
}
