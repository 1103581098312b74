/*
 * Fills XmListener's four Lazy fields from their providers. Each field is wrapped so its provider
 * is called at most once, on first use. The static inject methods set one field at a time, and
 * injectMembers sets all four.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.xm.XmSyncImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class XmListener_MembersInjector implements MembersInjector<XmListener> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<MultiXmClient> xmClientProvider;

  private final Provider<XmSyncImpl> xmSyncProvider;

  private final Provider<XmMonitor> xmMonitorProvider;

  /**
   * The constructor stores the providers in the order the create factory passes them: event
   * service, client, sync, then monitor.
   */
  public XmListener_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<MultiXmClient> xmClientProvider,
      Provider<XmSyncImpl> xmSyncProvider,
      Provider<XmMonitor> xmMonitorProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.xmClientProvider = xmClientProvider;
    this.xmSyncProvider = xmSyncProvider;
    this.xmMonitorProvider = xmMonitorProvider;
  }

  public static MembersInjector<XmListener> create(
      Provider<IEventService> eventServiceProvider,
      Provider<MultiXmClient> xmClientProvider,
      Provider<XmSyncImpl> xmSyncProvider,
      Provider<XmMonitor> xmMonitorProvider) {
    return
        new XmListener_MembersInjector(
            eventServiceProvider, xmClientProvider, xmSyncProvider, xmMonitorProvider);
  }

  @Override
  public void injectMembers(XmListener instance) {
    // A null target fails fast with NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy caches the first provider result with double-checked locking, so later
    // get() calls on each field return the same object.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.xmClient = DoubleCheck.lazy(xmClientProvider);
    instance.xmSync = DoubleCheck.lazy(xmSyncProvider);
    instance.xmMonitor = DoubleCheck.lazy(xmMonitorProvider);
  }

  /**
   * This does the same wrapping as injectMembers, but for the event service field only.
   */
  public static void injectEventService(XmListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectXmClient(XmListener instance, Provider<MultiXmClient> xmClientProvider) {
    instance.xmClient = DoubleCheck.lazy(xmClientProvider);
  }

  public static void injectXmSync(XmListener instance, Provider<XmSyncImpl> xmSyncProvider) {
    instance.xmSync = DoubleCheck.lazy(xmSyncProvider);
  }

  public static void injectXmMonitor(XmListener instance, Provider<XmMonitor> xmMonitorProvider) {
    instance.xmMonitor = DoubleCheck.lazy(xmMonitorProvider);
  }
}
