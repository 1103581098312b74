/*
 * Fills the package-private xmClient and xmListener fields of XmCheckTask from providers. It can
 * write them directly only because it shares the task's package.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.rms.ls.common.listener.XmListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XmCheckTask_MembersInjector implements MembersInjector<XmCheckTask> {
  private final Provider<MultiXmClient> xmClientProvider;

  private final Provider<XmListener> xmListenerProvider;

  public XmCheckTask_MembersInjector(Provider<MultiXmClient> xmClientProvider,
      Provider<XmListener> xmListenerProvider) {
    this.xmClientProvider = xmClientProvider;
    this.xmListenerProvider = xmListenerProvider;
  }

  public static MembersInjector<XmCheckTask> create(Provider<MultiXmClient> xmClientProvider,
      Provider<XmListener> xmListenerProvider) {
    return new XmCheckTask_MembersInjector(xmClientProvider, xmListenerProvider);
  }

  @Override
  public void injectMembers(XmCheckTask instance) {
    // Fails fast with an explicit message instead of hitting a NullPointerException later on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so whether instances are shared depends on the
    // provider's scope.
    instance.xmClient = xmClientProvider.get();
    instance.xmListener = xmListenerProvider.get();
  }

  /**
   * The static helpers set a single field and skip the null check, so a null instance throws on
   * the assignment.
   */
  public static void injectXmClient(XmCheckTask instance,
      Provider<MultiXmClient> xmClientProvider) {
    instance.xmClient = xmClientProvider.get();
  }

  public static void injectXmListener(XmCheckTask instance,
      Provider<XmListener> xmListenerProvider) {
    instance.xmListener = xmListenerProvider.get();
  }
}
