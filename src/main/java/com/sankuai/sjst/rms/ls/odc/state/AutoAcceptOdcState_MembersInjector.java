/*
 * Fills the injectable fields of an AutoAcceptOdcState from six javax.inject Providers that it
 * receives once at construction and keeps. A Dagger component gets an injector through create and
 * then calls injectMembers on each instance it wants filled. Every call asks each Provider again
 * with get, so whether instances share the same service objects depends on how those Providers are
 * scoped. The two static inject methods each set one field and leave the rest alone.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoAcceptOdcState_MembersInjector
    implements MembersInjector<AutoAcceptOdcState> {
  /**
   * The first four Providers feed fields that every injector in this package fills.
   * GetTaskDetailState uses these fields without declaring them, so they sit on the common
   * superclass. Only the last two Providers also have static single-field setters here.
   */
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  private final Provider<OdcVerifyService> odcVerifyServiceProvider;

  private final Provider<PreAcceptOdcState> preAcceptOdcStateProvider;

  public AutoAcceptOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<OdcVerifyService> odcVerifyServiceProvider,
      Provider<PreAcceptOdcState> preAcceptOdcStateProvider) {
    // These asserts only run when the JVM is started with assertions enabled. Without that, a null
    // Provider is stored quietly and surfaces later as a NullPointerException inside
    // injectMembers.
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
    assert preAcceptOdcStateProvider != null;
    this.preAcceptOdcStateProvider = preAcceptOdcStateProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and only wraps it.
   */
  public static MembersInjector<AutoAcceptOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<OdcVerifyService> odcVerifyServiceProvider,
      Provider<PreAcceptOdcState> preAcceptOdcStateProvider) {
    return new AutoAcceptOdcState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider,
        odcVerifyServiceProvider,
        preAcceptOdcStateProvider);
  }

  @Override
  public void injectMembers(AutoAcceptOdcState instance) {
    // Failing here gives a clear message before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in order. If a later get throws, the fields before it are already set and
    // the ones after it stay unset.
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    instance.odcVerifyService = odcVerifyServiceProvider.get();
    instance.preAcceptOdcState = preAcceptOdcStateProvider.get();
  }

  /**
   * Sets only odcVerifyService. The instance is not checked for null, so passing null fails on the
   * field write.
   */
  public static void injectOdcVerifyService(
      AutoAcceptOdcState instance, Provider<OdcVerifyService> odcVerifyServiceProvider) {
    instance.odcVerifyService = odcVerifyServiceProvider.get();
  }

  public static void injectPreAcceptOdcState(
      AutoAcceptOdcState instance, Provider<PreAcceptOdcState> preAcceptOdcStateProvider) {
    instance.preAcceptOdcState = preAcceptOdcStateProvider.get();
  }
}
