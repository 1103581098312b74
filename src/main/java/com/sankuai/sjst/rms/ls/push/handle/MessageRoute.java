/*
 * Routes push messages to the processor registered for their type, kept in a concurrent map; a
 * message whose type has no processor is logged at warn level and dropped.
 */
package com.sankuai.sjst.rms.ls.push.handle;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.AbstractPushServer;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class MessageRoute {
    private final Map<String, MessageProcessor> maps = Maps.newConcurrentMap();

    /**
     * Registering a type again replaces the earlier processor; the return value is the replaced
     * processor, or null if the type was new.
     */
    public MessageProcessor init(String msgType, MessageProcessor processor) {
        return maps.put(msgType, processor);
    }

    public void handle(AbstractPushServer abstractPushServer, Message msg) {
        MessageProcessor processor = maps.get(msg.getMsgType());
        if (processor == null) {
            log.warn("不存在当前消息类型 [{}] 的处理器，忽略当前消息 {}", msg.getMsgType(), msg);
            return;
        }
        processor.handle(abstractPushServer, msg);
    }
}
