/*
 * Fills the controller's three package-private service fields from Dagger Providers. injectMembers
 * reads each provider at call time, in the order odcManager, odcOrderService, msgCenterSender.
 * Each provider's own scope decides whether that read returns a shared or a new object. The static
 * inject methods set a single field from a given provider without the null guard.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcOrderController_MembersInjector implements MembersInjector<OdcOrderController> {
  private final Provider<OdcManager> odcManagerProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  public OdcOrderController_MembersInjector(
      Provider<OdcManager> odcManagerProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null provider would first
    // show up as a NullPointerException during injection.
    assert odcManagerProvider != null;
    this.odcManagerProvider = odcManagerProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
  }

  public static MembersInjector<OdcOrderController> create(
      Provider<OdcManager> odcManagerProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new OdcOrderController_MembersInjector(
        odcManagerProvider, odcOrderServiceProvider, msgCenterSenderProvider);
  }

  @Override
  public void injectMembers(OdcOrderController instance) {
    // Failing up front gives a clear message instead of a bare NullPointerException at the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcManager = odcManagerProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }

  /**
   * No null check on instance: a null argument throws a NullPointerException when the field is
   * assigned.
   */
  public static void injectOdcManager(
      OdcOrderController instance, Provider<OdcManager> odcManagerProvider) {
    instance.odcManager = odcManagerProvider.get();
  }

  public static void injectOdcOrderService(
      OdcOrderController instance, Provider<OdcOrderService> odcOrderServiceProvider) {
    instance.odcOrderService = odcOrderServiceProvider.get();
  }

  public static void injectMsgCenterSender(
      OdcOrderController instance, Provider<MsgCenterSender> msgCenterSenderProvider) {
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }
}
