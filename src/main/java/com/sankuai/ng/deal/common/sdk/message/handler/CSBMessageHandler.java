/*
 * Turns a customer-scan payment result push into an order payment result event. The JSON payload
 * is parsed into a bean, and null beans or beans without an order id are dropped. Each event is
 * force-refreshed.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.CSBMessageBean;

@Deprecated
public class CSBMessageHandler implements com.sankuai.ng.common.websocket.MessageHandler {
    public final static String TAG = "CSBMessageHandler";

    @Override
    public void handleMessage(Message message) {
        LogHelper.debug(TAG, message == null ? "message == null" : message.toString());

        if (message == null) return;
        // A null or unparsable payload yields null here, and isInvalid then drops it.
        CSBMessageBean data = GsonUtils.fromJson(message.data, CSBMessageBean.class);
        if (isInvalid(data)) {
            return;
        }

        this.dispatch(data);
    }

    protected void dispatch(CSBMessageBean data) {
        // Messages without an order id post nothing.
        if (StringUtils.isEmpty(data.getOrderId())) {
            return;
        }
        OpResultEvent event = buildEvent(data);
        EventPoster.post(event);
    }

    private OpResultEvent buildEvent(CSBMessageBean data) {
        return new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_PAY_C_SCAN_B_RESULT).withPayload(data).withForceRefresh(true).build();
    }

    /**
     * Overridable check; the base rule only rejects a null bean.
     */
    protected boolean isInvalid(CSBMessageBean data) {
        return data == null;
    }

}
