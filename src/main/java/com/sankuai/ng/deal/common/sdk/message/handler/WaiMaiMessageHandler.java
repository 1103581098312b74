/*
 * Turns a delivery-order websocket message into an app event. handleMessage logs the raw message,
 * parses its JSON data field into WaiMaiMessageData, maps the numeric type to
 * WaiMaiMessageTypeEnum and hands it to dispatchWaiMaiType, which posts an OpResultEvent whose
 * event type matches the message type. Only the type is carried forward; the order id and device
 * id parsed from the payload are not put on the posted event. An empty message, a null parse
 * result and an unmatched type all produce no event.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.enums.WaiMaiMessageTypeEnum;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.WaiMaiMessageData;

/**
 * 外卖webSocket消息处理
 */
public class WaiMaiMessageHandler implements MessageHandler {

    private static final String LOG_TAG = "WaiMaiMessageHandler";

    @Override
    public void handleMessage(Message message) {
        //webSocket 消息分发
        LogHelper.info(LOG_TAG, "handleMessage:" + message);
        // A null message or an empty data string ends handling quietly, before any parse is tried.
        if (message == null || StringUtils.isEmpty(message.data)) {
            return;
        }

        WaiMaiMessageData wmOperate = GsonUtils.fromJson(message.data, WaiMaiMessageData.class);
        if (wmOperate == null) {
            LogHelper.error(LOG_TAG, "WmOperateTO is null");
            return;
        }
        // The enum lookup alone decides the branch below; the rest of the parsed payload is
        // dropped here.
        WaiMaiMessageTypeEnum messageType = WaiMaiMessageTypeEnum.getType(wmOperate.type);
        dispatchWaiMaiType(messageType);
    }

    /**
     * 分发外卖类型
     *
     * @param messageType 外卖消息类型
     */
    private void dispatchWaiMaiType(WaiMaiMessageTypeEnum messageType) {
        // Each of the four known types maps one-to-one to an ORDER_WM_* event built with only its
        // event type set.
        switch (messageType) {
            case NEW:
                EventPoster.post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_WM_NEW).build());
                break;
            case REFUND:
                EventPoster.post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_WM_REFUND).build());
                break;
            case CANCEL:
                EventPoster.post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_WM_CANCEL).build());
                break;
            case AUTO_CONFIRM:
                EventPoster.post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_WM_AUTO_CONFIRM).build());
                break;
            // Any other enum value is only logged, so no event listener hears about it.
            default:
                LogHelper.error(LOG_TAG, "handleOperateType:" + messageType);
        }
    }

}
