/*
 * Pushes packed messages to remote clients through a Pike IoT client and dispatches whatever
 * arrives on its subscribed topics. onInit starts a PikeConnectProcessor, whose worker calls back
 * into connect, disconnect and reconnect, all synchronized on this channel. Each incoming message
 * refreshes a PikeConnectChecker, which checkConnection consults before queuing a reconnect. Sync
 * control messages feed PikePipeManager, which rewrites the connection registry that doBatchTask
 * checks before publishing. isConnected is the channel's own flag, while available also requires
 * the client to report a live session.
 */
package com.sankuai.sjst.lmq.broker.channel.pike;

import com.sankuai.sjst.lmq.base.pike.IPikeIoTClient;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTHandler;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTInvoker;
import com.sankuai.sjst.lmq.base.pike.PikeConnectContext;
import com.sankuai.sjst.lmq.broker.channel.BaseChannel;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.processor.pike.PikeSyncPipeTask;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.common.bean.pike.PikeRequest;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;
import com.sankuai.sjst.lmq.pike.PikeIoTClient;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PikeChannel extends BaseChannel {
    private static final Logger log = LoggerFactory.getLogger(PikeChannel.class);
    /**
     * Passed to every connect and reconnect; the handler below dispatches on these same names, and
     * it only logs any topic it does not recognise.
     */
    private static final List<String> TOPICS = new ArrayList<>();
    private PikeConnectProcessor connectProcessor;
    private PikeSyncPipeTask syncPipeTask;

    private final PikeConnectChecker connectChecker = new PikeConnectChecker();
    /**
     * Raised only by connect and cleared by disconnect and onInit; volatile because getClientId,
     * checkConnection and available read it without the channel lock.
     */
    private volatile boolean isConnected = false;

    private final PikePipeManager pikePipeManager = new PikePipeManager();
    private final IPikeIoTClient client;

    static {
        TOPICS.add("/rrpc/lmq-control");
        TOPICS.add("/rrpc/lmq-ack");
        TOPICS.add("/rrpc/lmq-cloud-reserve-invoke");
        TOPICS.add("/pikerrpc/+//rrpc/lmq-cloud-invoke");
        TOPICS.add("/pikerrpc/+//rrpc/lmq-local-invoke");
    }

    public void setSyncPipeTask(PikeSyncPipeTask syncPipeTask) {
        this.syncPipeTask = syncPipeTask;
    }

    public PikeChannel() {
        pikePipeManager.setPikeChannel(this);
        client = new PikeIoTClient();
        client.init(new PikeIoTHandler());
    }

    /**
     * Returns null whenever the channel flag is down, even if the client still holds an id.
     */
    public String getClientId() {
        if (isConnected) {
            return client.getClientId();
        }
        return null;
    }

    public PikeConnectProcessor connectProcessor() {
        return connectProcessor;
    }

    /**
     * Drops the message with a log line when the target client is not registered as connected.
     * onBatchTaskSuccess runs only after publish returns, so a failed publish is logged and
     * swallowed without reporting the message as sent.
     */
    @Override
    protected void doBatchTask(String clientId, PackMessage message) {
        if (!getConnectionManager().connected(clientId)) {
            log.info("[PUSH-lmq] connection is unavailable:{}", clientId);
            return;
        }

        PikeRequest request = new PikeRequest();
        request.setToClientId(clientId);
        request.setPayload(JsonUtils.toJson(message));
        try {
            client.publish("/rrpc/lmq-message", JsonUtils.t2JsonByte(request));
            onBatchTaskSuccess(message);
        } catch (Throwable e) {
            log.warn("[PUSH-lmq] Failed to publish message to PikeIoT, clientId={}, packMessage={}",
                clientId, message, e);
        }
    }

    public void response(String topic, byte[] payload) {
        try {
            client.publish(topic, payload);
        } catch (Throwable e) {
            log.warn("[PUSH-lmq] Failed to publish rpc response to PikeIoT RPC server. [topic: {}]", topic, e);
        }
    }

    /**
     * Does nothing while disconnected; otherwise a stale checker queues a reconnect on the
     * processor thread rather than reconnecting inline. needReconnect re-marks the time, so
     * further checks queue nothing for another full window.
     */
    public void checkConnection() {
        if (!isConnected) {
            log.info("[PUSH-lmq] there is no connection.");
            return;
        }

        if (connectChecker.needReconnect()) {
            connectProcessor.reconnect();
        }
    }

    /**
     * Publishes a sync control request for this poi to ask for the current pipe list. Returns
     * false only when not available; a publish failure is logged but still returns true.
     */
    public boolean syncPipe() {
        if (!available()) {
            log.info("[PUSH-lmq] pike channel isn't ready. try later [connected: {}]", isConnected);
            return false;
        }

        PikeRequest request = new PikeRequest();
        request.setPoiId(getEnv().getPoiId());
        request.setToClientId(client.getClientId());
        request.setControlType("sync");

        try {
            client.publish("/rrpc/lmq-control", JsonUtils.t2JsonByte(request));
        } catch (Throwable e) {
            log.warn("[PUSH-lmq] Failed to publish control to PikeIoT RPC server, request={}", request, e);
        }
        return true;
    }

    @Override
    protected void onControl(Control control) {
        if ("sync".equals(control.getType())) {
            pikePipeManager.onReceive(control.getSyncPikePipeMessage());
        } else if ("pull".equals(control.getType())) {
            super.onControl(control);
        } else {
            log.warn("[PUSH-lmq] pike client receive control messages with unexpected type: {}", control.getType());
        }
    }

    /**
     * A reconnect queued before a disconnect becomes a no-op here because the flag is already
     * down. Resetting the checker afterwards gives the new session a full window before the next
     * forced reconnect.
     */
    public synchronized void reconnect() throws Exception {
        if (!isConnected) {
            log.info("[PUSH-lmq] pike channel has disconnected.");
            return;
        }

        client.close();
        client.connect(PikeConnectContext.create(getEnv(), TOPICS));
        connectChecker.reset();
    }

    /**
     * syncPipeTask must already be set, since it is triggered once the flag is up. When not
     * initialised it returns without throwing, which PikeConnectProcessor counts as success.
     */
    public synchronized void connect() throws Exception {
        if (!isInit()) {
            log.info("[PUSH-lmq] pike channel has not been initialized. [init: {}]", isInit());
            return;
        }

        client.close();
        client.connect(PikeConnectContext.create(getEnv(), TOPICS));
        connectChecker.reset();
        isConnected = true;
        syncPipeTask.trigger();
    }

    private void startConnectProcessor() {
        connectProcessor = new PikeConnectProcessor(this);
        connectProcessor.start();
    }

    private void stopConnectProcessor() {
        if (connectProcessor != null) {
            connectProcessor.close();
        }
    }

    public synchronized void disconnect() {
        if (!isInit()) {
            log.info("[PUSH-lmq] pike channel has not been initialized. [init: {}]", isInit());
            return;
        }

        // The flag drops before the client closes, so available and getClientId stop reporting a
        // session first. Clearing the registry makes doBatchTask reject every client until a later
        // sync repopulates it.
        isConnected = false;
        client.close();
        getConnectionManager().clear();
    }

    @Override
    protected void onInit(LmqProducerEnvironment environment) {
        pikePipeManager.setEnv(environment);
        startConnectProcessor();
        isConnected = false;
    }

    @Override
    public boolean available() {
        return isConnected && client.isConnected();
    }

    @Override
    protected void onClose() {
        stopConnectProcessor();
        disconnect();
    }

    @Override
    public String getChannelName() {
        return "pike";
    }

    private class PikeIoTHandler implements IPikeIoTHandler {

        @Override
        public void onMessage(String topic, byte[] payload) {
            // Any inbound message counts as proof of life, whatever its topic, and pushes back the
            // reconnect deadline.
            connectChecker.reset();

            // 处理控制消息
            if ("/rrpc/lmq-control".equals(topic)) {
                Control control = JsonUtils.jsonByte2T(payload, Control.class);
                PikeChannel.this.onControl(control);
            }
            // 处理ACK
            else if ("/rrpc/lmq-ack".equals(topic)) {
                PackAck ack = JsonUtils.jsonByte2T(payload, PackAck.class);
                PikeChannel.this.onAck(ack);
            }
            // 处理RPC请求
            else if (topic.startsWith("/pikerrpc") || "/rrpc/lmq-cloud-reserve-invoke".equals(topic)) {
                IPikeIoTInvoker pikeIoTInvoker = PikeChannel.this.getEnv().getPikeContext().getPikeIoTInvoker();
                if (pikeIoTInvoker != null) {
                    pikeIoTInvoker.onRequest(topic, payload);
                }
            }
            else {
                log.warn("[PUSH-lmq] pike client receive messages from unexpected topic: {}", topic);
            }
        }

        @Override
        public void onConnectionLost() {
        }
    }
}
