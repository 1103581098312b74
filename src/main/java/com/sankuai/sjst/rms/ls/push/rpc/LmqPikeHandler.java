/*
 * Runs one cloud RPC for an already parsed RpcData. It notifies ConnectManager, calls the named
 * module method with the string data, puts the result back into data, and sends the same object as
 * JSON on the request topic through the broker. Any failure is logged and no reply is sent.
 */
package com.sankuai.sjst.rms.ls.push.rpc;

import com.sankuai.rmslocalserver.rpc.domain.RpcData;
import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.ls.rpc.connect.ConnectManager;
import com.sankuai.sjst.ls.rpc.proxy.MethodInvoker;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class LmqPikeHandler {

    public static void handle(String topic,  RpcData rd, LmqBroker broker) {
        log.info("[ls rpc connect]: handel message. [topic: {}]", topic);
        try {
            ConnectManager.onCall(rd);
            String ret = MethodInvoker.invoke(rd.getLsModule(), rd.getLsMethod(), rd.getData());
            // The request object is reused, so the reply keeps the module, the method and every
            // other field, and only data is swapped for the result.
            rd.setData(ret);
            broker.responseVia4G(topic, JsonUtils.t2JsonByte(rd));
        } catch (Exception e) {
            log.warn("[ls rpc connect]: failed to handle message. [topic: {}]", topic, e);
        }
    }

}
