/*
 * Runs the till's actions on takeout orders (manual confirm, reject, agree or reject a refund,
 * partial refund, print, confirmation mode, cancellation reasons) as CloudApi calls. Each call
 * blocks on get() inside doCloudRequest, which turns the cloud's two checked exceptions into
 * RmsException. So a failed call throws before any follow-up work. After a successful
 * state-changing call, one or two events are posted through eventService, each carrying the device
 * id, device type and order id. The three fields are set after construction and must be filled
 * before any method runs.
 */
package com.sankuai.sjst.rms.ls.wm.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.CancelWaimaiByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.WaimaiConfirmModeReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.WaimaiPartRefundRequest;
import com.sankuai.sjst.rms.ls.common.cloud.response.SuccessResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiCancelReasonTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiOrderTO;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.wm.api.request.ConfirmModeReq;
import com.sankuai.sjst.rms.ls.wm.api.request.DeviceContextReq;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiAgreeRefundEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiManualConfirmEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiManualRejectEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiRejectRefundEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiRetreatItemEvent;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService;
import com.sankuai.sjst.rms.ls.wm.print.PrintRemote;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description 外卖Service
 */
@Singleton
@Slf4j
public class WmService {

    /**
     * Client for every remote call here; each returned future is awaited with get(), so every
     * public method blocks until the cloud answers.
     */
    @Inject
    CloudApi cloudApi;

    /**
     * Receives the events posted after a successful confirm, reject or refund decision; nothing is
     * posted when the cloud call throws.
     */
    @Inject
    WaimaiEventService eventService;

    /**
     * Used only by printWaimai, after the order has been fetched from the cloud.
     */
    @Inject
    PrintRemote printRemote;

    /**
     * Fields are not set yet at this point; they are filled in by WmService_MembersInjector after
     * construction.
     */
    @Inject
    public WmService() {

    }

    /**
     * 人工确认外卖订单
     */
    public void confirmOrder(final DeviceContextReq req, final OrderByIdReq orderByIdReq) {
        // The cloud call comes first: if it throws, doCloudRequest rethrows and the confirm event
        // on the next step is never posted.
        doCloudRequest(new CloudRequest<Void>() {
            @Override
            public Void doRequest() throws CloudBusinessException, CloudTimeoutException {
                cloudApi.wmOrderConfirmAcceptance(orderByIdReq).get();
                return null;
            }
        });
        sendConfirmEvent(req, orderByIdReq);
    }

    /**
     * 人工拒单
     */
    public void cancelOrder(final DeviceContextReq req, final CancelWaimaiByIdReq cancelWaimaiByIdReq) {
        doCloudRequest(new CloudRequest<Void>() {
            @Override
            public Void doRequest() throws CloudBusinessException, CloudTimeoutException {
                cloudApi.wmOrderRejectAcceptanceOrCancelOrder(cancelWaimaiByIdReq).get();
                return null;
            }
        });
        // Two events in this order: a retreat event built from the order id alone, then the manual
        // reject event.
        sendRetreatOrderEvent(req, cancelWaimaiByIdReq.getOrderId());
        sendRejectEvent(req, cancelWaimaiByIdReq);
    }

    /**
     * 外卖同意退款
     */
    public void agreeRefund(final DeviceContextReq req, final OrderByIdReq orderByIdReq) {
        doCloudRequest(new CloudRequest<Void>() {
            @Override
            public Void doRequest() throws CloudBusinessException, CloudTimeoutException {
                cloudApi.wmOrderAgreeRefund(orderByIdReq).get();
                return null;
            }
        });
        // Same pattern as cancelOrder: the retreat event first, then the agree-refund event.
        sendRetreatOrderEvent(req, orderByIdReq.getOrderId());
        sendAgreeRefundEvent(req, orderByIdReq);
    }

    /**
     * 外卖拒绝退款
     */
    public void rejectRefund(final DeviceContextReq req, final OrderByIdReq
        orderByIdReq) {
        doCloudRequest(new CloudRequest<Void>() {
            @Override
            public Void doRequest() throws CloudBusinessException, CloudTimeoutException {
                cloudApi.wmOrderRejectRefund(orderByIdReq).get();
                return null;
            }
        });
        // Unlike agreeRefund, only one event is posted here and no retreat event.
        sendRejectRefundOrderEvent(req, orderByIdReq);

    }


    public void printWaimai(final OrderByIdReq orderByIdReq, final PrintContext context) {

        // The order is fetched again by id so the printed data comes from the cloud rather than
        // from the caller.
        WaimaiOrderTO waimaiOrderTO = doCloudRequest(new CloudRequest<WaimaiOrderTO>() {
            @Override
            public WaimaiOrderTO doRequest() throws CloudBusinessException, CloudTimeoutException {
                return cloudApi.wmOrderFindById(orderByIdReq.getOrderId()).get();
            }
        });
        // Overwrites any order id already on the caller's context with the order's view id before
        // printing.
        context.setOrderId(waimaiOrderTO.getWmViewOrderId());
        printRemote.printWaimai(context, waimaiOrderTO);
    }


    /**
     * 设置是否开启外卖自动接单
     */
    public void setConfirmMode(final ConfirmModeReq confirmModeReq) {
        // Checked before any remote call, so a missing mode fails fast with
        // WAIMAI_CONFIRM_MODE_WRONG.
        if (confirmModeReq.getMode() == null) {
            throw new RmsException(ExceptionCode.WAIMAI_CONFIRM_MODE_WRONG);
        }
        doCloudRequest(new CloudRequest<Void>() {
            @Override
            public Void doRequest() throws CloudBusinessException, CloudTimeoutException {
                WaimaiConfirmModeReq req = new WaimaiConfirmModeReq();
                req.setMode(confirmModeReq.getMode());
                // The type sent is always 3, whatever the caller's request holds.
                req.setWmType(3);
                cloudApi.setConfirmMode(req).get();
                return null;
            }
        });
    }

    /**
     * Takes the order id directly so both cancelOrder and agreeRefund can share it;
     * req.getDeviceType() must not be null.
     */
    private void sendRetreatOrderEvent(DeviceContextReq req, Long orderId) {
        WaimaiRetreatItemEvent waimaiEvent = new WaimaiRetreatItemEvent();
        waimaiEvent.setDeviceId(req.getDeviceId());
        waimaiEvent.setDeviceType(req.getDeviceType().getType());
        waimaiEvent.setOrderId(orderId);
        eventService.post(waimaiEvent);
    }

    /**
     * Business errors keep the cloud's own code and message; timeouts become SYSTEM_ERROR with a
     * fixed "network error, please retry later" message; unchecked exceptions pass through
     * unchanged. Both checked cases are logged before rethrowing.
     */
    private <T> T doCloudRequest(CloudRequest<T> request) {
        try {
            return request.doRequest();
        } catch (CloudBusinessException e) {
            log.error("waiami Order error ", e);
            throw new RmsException(e.getCode(), e.getMsg());
        } catch (CloudTimeoutException e) {
            log.error("waiami Order error ", e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR.getCode(), "网络异常，请稍后重试");
        }
    }


    /**
     * Returns the cloud response as is and posts no event.
     */
    public SuccessResp partRefund(final WaimaiPartRefundRequest partRefundRequest) {

        return doCloudRequest(new CloudRequest<SuccessResp>() {
            @Override
            public SuccessResp doRequest() throws CloudBusinessException, CloudTimeoutException {
                return cloudApi.wmOrderDirectPartRefund(partRefundRequest).get();
            }
        });

    }


    /**
     * wmTypeCode is forwarded unchanged, null included; the list comes back exactly as the cloud
     * returned it.
     */
    public List<WaimaiCancelReasonTO> queryCancellationReasons(final Integer wmTypeCode) {

        return doCloudRequest(new CloudRequest<List<WaimaiCancelReasonTO>>() {
            @Override
            public List<WaimaiCancelReasonTO> doRequest() throws CloudBusinessException, CloudTimeoutException {

                return cloudApi.wmMetadataGetWmCancellationReasons(wmTypeCode).get();
            }
        });


    }


    /**
     * Lets each public method supply only its call body while doCloudRequest handles the two
     * checked exceptions in one place.
     */
    private interface CloudRequest<T> {
        T doRequest() throws CloudBusinessException, CloudTimeoutException;
    }


    /**
     * Copies device id, device type and order id into a reject-refund event and posts it.
     */
    private void sendRejectRefundOrderEvent(DeviceContextReq req, OrderByIdReq orderByIdReq) {
        WaimaiRejectRefundEvent waimaiRetreatItemEvent = new WaimaiRejectRefundEvent();
        waimaiRetreatItemEvent.setDeviceId(req.getDeviceId());
        waimaiRetreatItemEvent.setDeviceType(req.getDeviceType().getType());
        waimaiRetreatItemEvent.setOrderId(orderByIdReq.getOrderId());
        eventService.post(waimaiRetreatItemEvent);
    }

    /**
     * Same field copy as the other senders, for the agree-refund event.
     */
    private void sendAgreeRefundEvent(DeviceContextReq req, OrderByIdReq orderByIdReq) {
        WaimaiAgreeRefundEvent waimaiAgreeRefundEvent = new WaimaiAgreeRefundEvent();
        waimaiAgreeRefundEvent.setDeviceId(req.getDeviceId());
        waimaiAgreeRefundEvent.setDeviceType(req.getDeviceType().getType());
        waimaiAgreeRefundEvent.setOrderId(orderByIdReq.getOrderId());
        eventService.post(waimaiAgreeRefundEvent);
    }

    /**
     * Same field copy, for the manual confirm event.
     */
    private void sendConfirmEvent(DeviceContextReq req, OrderByIdReq orderByIdReq) {
        WaimaiManualConfirmEvent waimaiRetreatItemEvent = new WaimaiManualConfirmEvent();
        waimaiRetreatItemEvent.setDeviceId(req.getDeviceId());
        waimaiRetreatItemEvent.setDeviceType(req.getDeviceType().getType());
        waimaiRetreatItemEvent.setOrderId(orderByIdReq.getOrderId());
        eventService.post(waimaiRetreatItemEvent);
    }

    /**
     * Takes the order id from the cancel request, for the manual reject event.
     */
    private void sendRejectEvent(DeviceContextReq req, CancelWaimaiByIdReq cancelWaimaiByIdReq) {
        WaimaiManualRejectEvent waimaiRetreatItemEvent = new WaimaiManualRejectEvent();
        waimaiRetreatItemEvent.setDeviceId(req.getDeviceId());
        waimaiRetreatItemEvent.setDeviceType(req.getDeviceType().getType());
        waimaiRetreatItemEvent.setOrderId(cancelWaimaiByIdReq.getOrderId());
        eventService.post(waimaiRetreatItemEvent);
    }
}
