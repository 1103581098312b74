/*
 * Entry point that parses a raw push JSON string into a PushExtraMessage and hands it to the
 * MsgDispatcher singleton. Data pushes (type 1) and notification pushes (type 2) are queued for
 * ordered dispatch and then reported to statistics. Any other push type, and any parse or dispatch
 * exception, sends the untouched string to the registered error handler instead. Nothing is
 * processed while polling is disabled in PushManager.
 */
package com.sankuai.ng.common.push.handler;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.bean.PushDataMsg;
import com.sankuai.ng.common.push.bean.PushExtraMessage;
import com.sankuai.ng.common.push.bean.TypeTokenPushExtraMessage;
import com.sankuai.ng.common.push.utils.XPushStatisticsUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;

public final class MessageProcessor2 {

    private MessageProcessor2() {}

    /**
     * msgType picks the generic shape used for parsing: 1 reads data and extra as strings, and any
     * other value reads them as PushDataMsg and JsonObject.
     */
    public static void process(String data, int msgType) {
        try {
            if (!PushManager.getInstance().isPollingEnabled()) {
                PushLog.warn("MessageProcessor", "当前不处理消息:::" + data);
                return;
            }

            TypeTokenPushExtraMessage extraMessage = null;
            if (msgType == 1) {
                extraMessage = (TypeTokenPushExtraMessage) GsonUtils.fromJson(data, new TypeToken<TypeTokenPushExtraMessage<String, String>>() {}.getType());
            } else {
                extraMessage = (TypeTokenPushExtraMessage) GsonUtils.fromJson(data, new TypeToken<TypeTokenPushExtraMessage<PushDataMsg, JsonObject>>() {}.getType());
            }
            PushExtraMessage message = new PushExtraMessage(extraMessage);

            // Statistics are reported after enqueuing, so reporting does not wait for handlers; a
            // business type that is not numeric is reported as -1.
            switch (message.getMsgPushType()) {
                case 1:
                    dispatchExtra(message);
                    XPushStatisticsUtils.reportEventReceived(message.getUniqueId(), GsonUtils.toJson(message.getData()),
                            NumberUtils.parseIntOrDefault(message.getBusinessType(), -1));
                    break;
                case 2:
                    dispatchExtra(message);
                    XPushStatisticsUtils.reportNoticeReceived(message.getUniqueId(), message.getExtra(), NumberUtils.parseIntOrDefault(message.getBusinessType(), -1));
                    break;
                default:
                    dispatchRaw(data);
                    break;
            }
        } catch (Exception e) {
            // 尝试兼容处理
            PushLog.verbose("MessageProcessor", "process error", e);
            dispatchRaw(data);
        }
    }

    private static void dispatchExtra(PushExtraMessage message) {
        MsgDispatcher.getInstance().enqueueMessage(message);
    }

    private static void dispatchRaw(String data) {
        MsgDispatcher.getInstance().dispatchError(data);
    }

}
