/*
 * Fills the injected fields of a ManualAcceptOdcState from five Dagger providers. The constructor,
 * or create(), keeps the providers; injectMembers then calls each provider's get() and writes the
 * result straight into the package-private fields, including those inherited from OdcState. The
 * two static inject methods each set a single field from a provider given to them, without
 * building an injector. An instance must be injected before any OdcState logic runs, because those
 * methods read these fields directly.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualAcceptOdcState_MembersInjector implements MembersInjector<ManualAcceptOdcState> {
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  private final Provider<OdcVerifyService> odcVerifyServiceProvider;

  public ManualAcceptOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<OdcVerifyService> odcVerifyServiceProvider) {
    // Java asserts run only when the JVM is started with -ea. Without it, a null provider is
    // stored here and only fails with a NullPointerException at its first get() in injectMembers.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
    assert odcVerifyServiceProvider != null;
    this.odcVerifyServiceProvider = odcVerifyServiceProvider;
  }

  /**
   * Static entry point that wraps the constructor, so callers hold the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<ManualAcceptOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<OdcVerifyService> odcVerifyServiceProvider) {
    return new ManualAcceptOdcState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider,
        odcVerifyServiceProvider);
  }

  @Override
  public void injectMembers(ManualAcceptOdcState instance) {
    // Fails fast on a null instance, so no provider is asked for a value that would be thrown
    // away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    ((OdcState) instance).msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    instance.odcVerifyService = odcVerifyServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
  }

  public static void injectOdcVerifyService(
      ManualAcceptOdcState instance, Provider<OdcVerifyService> odcVerifyServiceProvider) {
    instance.odcVerifyService = odcVerifyServiceProvider.get();
  }

  public static void injectMsgSendHelper(
      ManualAcceptOdcState instance, Provider<MsgSendHelper> msgSendHelperProvider) {
    instance.msgSendHelper = msgSendHelperProvider.get();
  }
}
