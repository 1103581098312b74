/*
 * Fills the six dependency fields of a MonitorApiController from providers held since
 * construction. The constructor and create only capture the providers; nothing is resolved until
 * injectMembers runs. That method calls get() once on each provider and assigns the result
 * straight into the controller's package-visible field of the same name. The static inject methods
 * do the same for a single field, so a caller can set one dependency without touching the others.
 * Whether each get() returns a shared or a fresh object depends on how the provider is bound.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.statemachine.StateMachineUtil;
import com.sankuai.sjst.rms.ls.common.xm.XmDisconnectMsgHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorApiController_MembersInjector
    implements MembersInjector<MonitorApiController> {
  /**
   * Each provider feeds exactly one controller field, and injectMembers assigns them in the order
   * these fields are declared.
   */
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<IEventService> eventServiceProvider;

  private final Provider<LoginServiceImpl> offlineAccountServiceProvider;

  private final Provider<StateMachineUtil> stateMachineUtilProvider;

  private final Provider<XmDisconnectMsgHandler> msgHandlerProvider;

  private final Provider<MultiXmClient> xmClientProvider;

  public MonitorApiController_MembersInjector(Provider<CloudApi> cloudApiProvider,
      Provider<IEventService> eventServiceProvider,
      Provider<LoginServiceImpl> offlineAccountServiceProvider,
      Provider<StateMachineUtil> stateMachineUtilProvider,
      Provider<XmDisconnectMsgHandler> msgHandlerProvider,
      Provider<MultiXmClient> xmClientProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.offlineAccountServiceProvider = offlineAccountServiceProvider;
    this.stateMachineUtilProvider = stateMachineUtilProvider;
    this.msgHandlerProvider = msgHandlerProvider;
    this.xmClientProvider = xmClientProvider;
  }

  /**
   * Same as calling the constructor; because every provider has a distinct type, putting the
   * arguments in the wrong order fails to compile rather than swapping dependencies.
   */
  public static MembersInjector<MonitorApiController> create(
      Provider<CloudApi> cloudApiProvider, Provider<IEventService> eventServiceProvider,
      Provider<LoginServiceImpl> offlineAccountServiceProvider,
      Provider<StateMachineUtil> stateMachineUtilProvider,
      Provider<XmDisconnectMsgHandler> msgHandlerProvider,
      Provider<MultiXmClient> xmClientProvider) {
    return new MonitorApiController_MembersInjector(cloudApiProvider, eventServiceProvider,
        offlineAccountServiceProvider, stateMachineUtilProvider, msgHandlerProvider, xmClientProvider);
  }

  @Override
  public void injectMembers(MonitorApiController instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws part way through, the fields already assigned stay set and the
    // remaining ones keep their previous values.
    instance.cloudApi = cloudApiProvider.get();
    instance.eventService = eventServiceProvider.get();
    instance.offlineAccountService = offlineAccountServiceProvider.get();
    instance.stateMachineUtil = stateMachineUtilProvider.get();
    instance.msgHandler = msgHandlerProvider.get();
    instance.xmClient = xmClientProvider.get();
  }

  /**
   * The single-field variants skip the null check, so a null instance still calls the provider and
   * then fails with a NullPointerException at the assignment.
   */
  public static void injectCloudApi(MonitorApiController instance,
      Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectEventService(MonitorApiController instance,
      Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectOfflineAccountService(MonitorApiController instance,
      Provider<LoginServiceImpl> offlineAccountServiceProvider) {
    instance.offlineAccountService = offlineAccountServiceProvider.get();
  }

  public static void injectStateMachineUtil(MonitorApiController instance,
      Provider<StateMachineUtil> stateMachineUtilProvider) {
    instance.stateMachineUtil = stateMachineUtilProvider.get();
  }

  public static void injectMsgHandler(MonitorApiController instance,
      Provider<XmDisconnectMsgHandler> msgHandlerProvider) {
    instance.msgHandler = msgHandlerProvider.get();
  }

  public static void injectXmClient(MonitorApiController instance,
      Provider<MultiXmClient> xmClientProvider) {
    instance.xmClient = xmClientProvider.get();
  }
}
