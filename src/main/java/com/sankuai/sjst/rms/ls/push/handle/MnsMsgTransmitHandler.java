/*
 * Handles the queue messages that the MsgHandler annotation binds to this class: each JSON payload
 * is parsed into a Message and passed to PushSender for delivery. The pushSender field is set by
 * field injection after the no-argument constructor runs, so handle depends on that injection. The
 * tag argument is not used.
 */
package com.sankuai.sjst.rms.ls.push.handle;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.annotation.MsgHandler;
import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MsgHandler(value = "54")
@Singleton
public class MnsMsgTransmitHandler extends MnsMsgHandler {

    private static final Logger log = LoggerFactory.getLogger(MnsMsgTransmitHandler.class);

    @Inject
    PushSender pushSender;

    @Inject
    public MnsMsgTransmitHandler() {
    }

    @Override
    protected void handle(String data, String tag, String msgId) {
        log.info("收到消息数据data:{}, msgUniqueID:{}", data, msgId);
        // Empty payloads stop here, after the log line and before any parsing.
        if (StringUtils.isEmpty(data)) {
            // 无message
            return;
        }
        Message message = GsonUtils.fromJson(data, Message.class);
        pushSender.send(message);
    }
}
