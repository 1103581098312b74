/*
 * Takes waimai order events through post and handles each one later on a background thread owned
 * by a Guava AsyncEventBus. The @Subscribe method that runs is picked by the event's class.
 * Confirm, retreat and print events fetch the order from CloudApi and print it through
 * PrintRemote, while reject and refund events only clear a notice in the message center. The four
 * dependency fields are assigned after the constructor returns, by the members injector, and
 * handlers read them only when an event runs.
 */
package com.sankuai.sjst.rms.ls.wm.event.service;

import com.google.common.eventbus.Subscribe;
import com.google.common.eventbus.AsyncEventBus;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiOrderTO;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.push.service.PushSender;
import com.sankuai.sjst.rms.ls.wm.event.AbstractWaimaiPrintEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiAgreeRefundEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiAutoConfirmEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiManualConfirmEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiManualRejectEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiPrintEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiRejectRefundEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiRetreatItemEvent;
import com.sankuai.sjst.rms.ls.wm.msg.WmMsgBuildHelper;
import com.sankuai.sjst.rms.ls.wm.print.PrintRemote;

import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * This is an extra layer granting the ability to offload waimai events
 * onto a single background thread.
 */
@Slf4j
@Singleton
public class WaimaiEventService {
    @Inject
    CloudApi cloudApi;
    @Inject
    MsgCenterSender msgCenterSender;
    @Inject
    PrintRemote printRemote;
    @Inject
    PushSender pushSender;

    /**
     * Backed by a pool of one thread, so handlers run one at a time and never on the thread that
     * called post.
     */
    final AsyncEventBus eventBus;

    @Inject
    public WaimaiEventService() {
        this.eventBus = new AsyncEventBus(Executors.newFixedThreadPool(1, new ThreadUtil.DefaultThreadFactory("waimai-event")));
        // Registering this instance makes every @Subscribe method below a handler; Guava matches
        // handlers by the posted object's type, so an object that fits no parameter type reaches
        // none of them.
        this.eventBus.register(this);
    }

    /**
     * Returns at once; the matching handler runs later on the waimai-event thread, so the caller
     * sees neither its result nor its exceptions.
     */
    public void post(Object event) {
        this.eventBus.post(event);
    }

    @Subscribe
    public void autoConfirmWaimai(final WaimaiAutoConfirmEvent event) {
        final OrderByIdReq req = new OrderByIdReq();
        req.setOrderId(event.getOrderId());
        // Blocks the bus thread until the cloud accepts the order; any failure is logged and ends
        // the handler, so no notice, push or print follows for that order.
        try {
            cloudApi.wmOrderConfirmAcceptance(req).get();
        } catch (Exception e) {
            log.error("自动接单失败 ", e);
            return;
        }
        msgCenterSender.sendWaimaiAutoReceipt(event.getWaimaiType());
        pushSender.send(WmMsgBuildHelper.buildMessage(GsonUtil.t2Json(event.getWmOrderPush())));
        // The order is read again after acceptance; if that read fails, only the confirmation
        // print is skipped, because the notice and push were already sent.
        final WaimaiOrderTO waimaiOrderTO = getWaimaiOrderTO(event.getOrderId());
        if (waimaiOrderTO != null) {
            PrintContext printContext = getPrintContext(event, waimaiOrderTO.getWmViewOrderId());
            printRemote.printWaimaiConfirmation(printContext, waimaiOrderTO);
        }
    }

    @Subscribe
    public void confirmWaimai(final WaimaiManualConfirmEvent event) {
        final WaimaiOrderTO data = getWaimaiOrderTO(event.getOrderId());
        // Without order data there is nothing to print, and the handler also returns before
        // removing the pending-order notice.
        if (data == null) {
            log.error("data is null for id {}", event.getOrderId());
            return;
        }
        PrintContext printContext = getPrintContext(event, data.getWmViewOrderId());
        printRemote.printWaimaiConfirmation(printContext, data);
        msgCenterSender.removeWaimaiPush(String.valueOf(event.getOrderId()), event.getContent(), event.getWaimaiType());
    }

    @Subscribe
    public void rejectWaimai(final WaimaiManualRejectEvent event) {
        // A rejection prints nothing; it only removes the pending-order notice, which is keyed by
        // the order id as text.
        msgCenterSender.removeWaimaiPush(String.valueOf(event.getOrderId()), event.getContent(), event.getWaimaiType());
    }

    @Subscribe
    public void retreatWaimai(final WaimaiRetreatItemEvent event) {
        final WaimaiOrderTO data = getWaimaiOrderTO(event.getOrderId());
        if (data == null) {
            log.error("data is null for id {}", event.getOrderId());
            return;
        }
        PrintContext printContext = getPrintContext(event, data.getWmViewOrderId());
        printRemote.printWaimaiRemove(printContext, data);
    }

    @Subscribe
    public void rejectRefundWaimai(final WaimaiRejectRefundEvent event) {
        msgCenterSender.removeWaimaiRefund(String.valueOf(event.getOrderId()), event.getContent(), event.getWaimaiType());
    }

    @Subscribe
    public void agreeRefundWaimai(final WaimaiAgreeRefundEvent event) {
        msgCenterSender.removeWaimaiRefund(String.valueOf(event.getOrderId()), event.getContent(), event.getWaimaiType());
    }

    @Subscribe
    public void printWaimai(final WaimaiPrintEvent event) {
        final WaimaiOrderTO data = getWaimaiOrderTO(event.getOrderId());
        if (data == null) {
            log.error("data is null for id {}", event.getOrderId());
            return;
        }
        PrintContext printContext = getPrintContext(event, data.getWmViewOrderId());
        printRemote.printWaimai(printContext, data);
    }

    /**
     * Shared order lookup: a null id gives null without a remote call, and any exception from the
     * blocking get is logged and also gives null, so callers treat null as "skip".
     */
    private WaimaiOrderTO getWaimaiOrderTO(Long orderId) {
        WaimaiOrderTO data = null;
        try {
            data = orderId == null ? null : cloudApi.wmOrderFindById(orderId).get();
        } catch (Exception e) {
            log.error("print waimai with exception ", e);
        }
        return data;
    }

    /**
     * The print target is the device that raised the event, but the context's order id is the view
     * id from the fetched order, not the numeric id in the event.
     */
    private PrintContext getPrintContext(AbstractWaimaiPrintEvent event, String wmViewOrderId) {
        PrintContext context = new PrintContext();
        context.setDeviceId(event.getDeviceId());
        context.setDeviceType(DeviceType.getByType(event.getDeviceType()));
        context.setOrderId(wmViewOrderId);
        return context;
    }
}
