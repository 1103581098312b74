/*
 * Assigns the injected fields of LsPikeIotSocketServer from providers: eventService and
 * pushCloudApi together in injectMembers, or pushCloudApi alone through the static helper. The
 * factory calls injectMembers on each new instance.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.push.cloud.PushCloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LsPikeIotSocketServer_MembersInjector implements MembersInjector<LsPikeIotSocketServer> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<PushCloudApi> pushCloudApiProvider;

  public LsPikeIotSocketServer_MembersInjector(Provider<IEventService> eventServiceProvider,
      Provider<PushCloudApi> pushCloudApiProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.pushCloudApiProvider = pushCloudApiProvider;
  }

  public static MembersInjector<LsPikeIotSocketServer> create(
      Provider<IEventService> eventServiceProvider, Provider<PushCloudApi> pushCloudApiProvider) {
    return new LsPikeIotSocketServer_MembersInjector(eventServiceProvider, pushCloudApiProvider);
  }

  @Override
  public void injectMembers(LsPikeIotSocketServer instance) {
    // Fails fast with a clear message instead of an NPE at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether instances are shared depends on how each
    // one is bound.
    instance.eventService = eventServiceProvider.get();
    instance.pushCloudApi = pushCloudApiProvider.get();
  }

  /**
   * Sets pushCloudApi only and leaves eventService as it is.
   */
  public static void injectPushCloudApi(LsPikeIotSocketServer instance,
      Provider<PushCloudApi> pushCloudApiProvider) {
    instance.pushCloudApi = pushCloudApiProvider.get();
  }
}
