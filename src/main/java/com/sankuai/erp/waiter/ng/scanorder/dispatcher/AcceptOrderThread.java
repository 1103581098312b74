package com.sankuai.erp.waiter.ng.scanorder.dispatcher;

import android.text.TextUtils;

import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageStatusEnum;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.MessageEvents;
import com.sankuai.ng.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Accepts the order of an order message through the cloud, off the main thread, and posts the
 * outcome on the bus for the message's detail page: accepted (with the server's tips when it
 * gives some), rejected meanwhile on another device, or failed (the reason as the tips).
 */
public class AcceptOrderThread extends Thread {

    private static final String TAG = "AcceptOrderThread";

    private final BuffetMessage message;

    public AcceptOrderThread(BuffetMessage message) {
        super(TAG);
        this.message = message;
    }

    @Override
    public void run() {
        if (message == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("messageId", message.getId());
        body.put("tableId", message.getTableId());
        ApiResponse<BuffetMessage> response;
        try {
            response = ServiceFactory.create(ScanOrderService.class).acceptOrder(body).toBlocking().first();
        } catch (Exception e) {
            LoganLogger.error(TAG, "接单异常 message=" + message.getId(), e);
            message.setTips("接单失败，请重试");
            RxBus.getInstance().post(new MessageEvents.AcceptFailEvent(message, true));
            return;
        }
        if (response == null || !response.isSuccess()) {
            message.setTips(response == null ? "接单失败" : response.getErrorMsg("接单失败"));
            RxBus.getInstance().post(new MessageEvents.AcceptFailEvent(message, true));
            return;
        }
        BuffetMessage result = response.getData() == null ? message : response.getData();
        // the detail page matches events by the message id
        result.setId(message.getId());
        if (result.getStatus() == BuffetMessageStatusEnum.DENIED.getStatus()) {
            RxBus.getInstance().post(new MessageEvents.RejectedByOtherEvent(result));
        } else if (!TextUtils.isEmpty(result.getTips())) {
            RxBus.getInstance().post(new MessageEvents.AcceptTipsEvent(result, true));
        } else {
            RxBus.getInstance().post(new MessageEvents.AcceptSuccessEvent(result, true));
        }
    }
}
