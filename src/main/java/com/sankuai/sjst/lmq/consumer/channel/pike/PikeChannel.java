/*
 * Pike-based channel whose client subscribes to one message topic, decodes incoming JSON bytes
 * into PackMessage and forwards them through the base listener. Acks and pull controls go out as
 * JSON-encoded PikeRequest objects on two other topics. Each request is addressed with the client
 * id held in PikeContext, which refresh updates and which lapses after a timeout. A reconnect
 * processor created in init can drive reconnect, which closes the client and connects again with
 * the same topics. init, reconnect and close share the instance lock, so a reconnect cannot
 * interleave with startup or shutdown.
 */
package com.sankuai.sjst.lmq.consumer.channel.pike;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTClient;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTHandler;
import com.sankuai.sjst.lmq.base.pike.PikeConnectContext;
import com.sankuai.sjst.lmq.common.bean.ConnectContext;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.common.bean.pike.PikeRequest;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.consumer.channel.BaseChannel;
import com.sankuai.sjst.lmq.consumer.channel.ChannelConstants;
import com.sankuai.sjst.lmq.consumer.channel.reconnect.ChannelReconnectProcessor;
import com.sankuai.sjst.lmq.consumer.channel.reconnect.IChannelReconnector;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.pike.PikeIoTClient;

import java.util.ArrayList;
import java.util.List;

public class PikeChannel extends BaseChannel implements IChannelReconnector {

    /**
     * Holds only the lmq-message topic; the handler below compares against the same literal to
     * accept messages.
     */
    private static final List<String> TOPICS = new ArrayList<>();

    static {
        TOPICS.add("/rrpc/lmq-message");
    }

    private final PikeContext context = new PikeContext();

    private final IPikeIoTClient client = new PikeIoTClient();

    // 重连处理器
    private ChannelReconnectProcessor reconnectProcessor;

    /**
     * The handler is set in the constructor, so it is in place before the first connect in init.
     */
    public PikeChannel() {
        this.client.init(new PikeIoTHandler());
    }

    @Override
    public synchronized void init(ConsumerEnvironment env) throws Exception {
        super.init(env);

        // A new processor is created and started on every init, before the first connect is
        // attempted.
        startReconnectProcessor();

        // Clears the stored client id, so acks and pulls sent before the next refresh carry a null
        // toClientId.
        this.context.reset();
        this.client.connect(PikeConnectContext.create(env, TOPICS));
    }

    private void startReconnectProcessor()
    {
        this.reconnectProcessor = new ChannelReconnectProcessor(this);
        this.reconnectProcessor.start();
    }

    private void stopReconnectProcessor()
    {
        if (this.reconnectProcessor != null) {
            this.reconnectProcessor.close();
        }
    }

    private class PikeIoTHandler implements IPikeIoTHandler {

        @Override
        public void onMessage(String topic, byte[] message) {
            // Only this topic is decoded; anything else is logged and dropped.
            if ("/rrpc/lmq-message".equals(topic)) {
                PackMessage pm = JsonUtils.jsonByte2T(message, PackMessage.class);
                LogHelper.debug("[PUSH-lmq]", "lmq pike receive message : " + pm);
                PikeChannel.this.onMessage(pm);
                return;
            }
            LogHelper.info("[PUSH-lmq]", "pike client receive messages from unexpected topic: {}" + topic);
        }

        @Override
        public void onConnectionLost() {

        }
    }

    @Override
    public void refresh(ConnectContext context) {
        this.context.refresh(context);
    }

    @Override
    public void ack(PackAck ack) {
        // The ack is serialised to a JSON string as the payload, and the whole request is then
        // serialised again to bytes; getEnv() is only set once init has run.
        PikeRequest request = new PikeRequest();
        request.setPayload(JsonUtils.toJson(ack));
        request.setPoiId(getEnv().getPoiId());
        request.setToClientId(context.getLsClientId());

        // A failed publish is logged and the ack is dropped; no retry happens here.
        try {
            this.client.publish("/rrpc/lmq-ack", JsonUtils.t2JsonByte(request));
        } catch (Exception e) {
            LogHelper.warn("[PUSH-lmq]", String.format("Failed to publish message to PikeIoT, packMessage=%s", ack), e);
        }
    }

    @Override
    public void pull(Control control) {
        PikeRequest request = new PikeRequest();
        request.setPayload(JsonUtils.toJson(control));
        request.setPoiId(getEnv().getPoiId());
        request.setToClientId(context.getLsClientId());
        // Marks the request as a pull so the receiver can tell it apart on the control topic.
        request.setControlType("pull");

        try {
            this.client.publish("/rrpc/lmq-control", JsonUtils.t2JsonByte(request));
        } catch (Exception e) {
            LogHelper.warn("[PUSH-lmq]", String.format("Failed to publish message to PikeIoT, control=%s", control), e);
        }
    }

    @Override
    public synchronized void reconnect() throws Exception {
        // Before init, or after close has cleared the flag, a reconnect request does nothing.
        if (!isInit()) {
            LogHelper.info("[PUSH-lmq]", "pike channel has not been initialized");
            return;
        }
        this.client.close();
        this.client.connect(PikeConnectContext.create(getEnv(), TOPICS));
    }

    @Override
    public synchronized void close() {
        // The reconnect processor is stopped before the client closes, and super.close runs last
        // to clear isInit so later reconnect calls return early.
        stopReconnectProcessor();
        this.client.close();
        super.close();
    }

    @Override
    public boolean available() {
        // Reflects the live client connection instead of the base class's constant true.
        return this.client.isConnected();
    }

    @Override
    public String getChannelName() {
        return ChannelConstants.pike;
    }

    @Override
    public int priority() {
        return ChannelConstants.pikePriority;
    }
}
