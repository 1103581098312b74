/*
 * Process-wide consumer that builds and links a message dispatcher, an ack manager, a channel
 * manager and a timing processor, and gates all traffic on a running flag. init builds them in a
 * fixed order: the dispatcher gets the environment, the ack manager is attached to the dispatcher,
 * and one channel manager is shared by the ack manager and the dispatcher. Channels are registered
 * on that manager before the dispatcher's listener and before the manager is initialised, and an
 * active pull task is queued on the timing processor before it starts. Inbound messages go through
 * consume to the dispatcher, and outbound strings go through send to the ack manager. close tears
 * the parts down again, so a later init can rebuild them while the handler registry survives.
 */
package com.sankuai.sjst.lmq.consumer;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.base.processor.TimingProcessor;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.consumer.channel.pike.PikeChannel;
import com.sankuai.sjst.lmq.consumer.channel.ws.WebSocketChannel;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.env.IConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.handler.LmqHandler;
import com.sankuai.sjst.lmq.consumer.manager.AckManager;
import com.sankuai.sjst.lmq.consumer.manager.ChannelManager;
import com.sankuai.sjst.lmq.consumer.manager.HandlerManager;
import com.sankuai.sjst.lmq.consumer.manager.MessageDispatcher;
import com.sankuai.sjst.lmq.consumer.manager.dup.MessageManager;
import com.sankuai.sjst.lmq.consumer.processor.ActivePullTask;

public class LmqConsumer {

    private AckManager ackManager;

    private ChannelManager channelManager;

    private ConsumerEnvironment env;

    private TimingProcessor timingProcessor;

    /**
     * Read without a lock by consume, send and isRunning, while init and close write it under the
     * instance lock; it turns true only after every init step has finished.
     */
    private volatile boolean running = false;

    /**
     * These three are created once with the singleton and reused across close and init cycles; the
     * dispatcher shares the same message and handler managers.
     */
    private final MessageManager messageManager = new MessageManager();

    private final HandlerManager handlerManager = new HandlerManager();

    private final MessageDispatcher messageDispatcher = new MessageDispatcher(messageManager, handlerManager);

    private LmqConsumer() {

    }

    public boolean isRunning()
    {
        return this.running;
    }

    /**
     * Holder idiom: the instance is created lazily and thread-safely when getInstance first loads
     * this class.
     */
    private static final class HOLDER {

        private static final LmqConsumer INSTANCE = new LmqConsumer();
    }

    public static LmqConsumer getInstance() {
        return HOLDER.INSTANCE;
    }

    private void initMessageDispatcher() {
        messageDispatcher.init(env);
    }

    private void initTimingProcessor() {
        timingProcessor = new TimingProcessor();
    }

    private void startTimingProcess() {
        timingProcessor.start();
    }

    private void closeTimingProcess() {
        if (timingProcessor != null) {
            timingProcessor.close();
            timingProcessor = null;
        }
    }

    private void initAckManager() {
        ackManager = new AckManager(env);
        // 设置为通道管理提供ack的入口
        messageDispatcher.setAckManager(ackManager);
    }

    private void startAckManager() {
        ackManager.start();
    }

    /**
     * The ack manager must already exist, because it receives the channel manager here; the
     * channels and the listener are attached before channelManager.init(env) is called.
     */
    private void initChannelManager() throws Exception {
        channelManager = new ChannelManager();
        ackManager.setChannelManager(channelManager);
        // 设置为分发数据的入口
        messageDispatcher.setChannelManager(channelManager);
        // init channel
        initWebSocketChannel();
        initPikeChannel();
        // init listener
        channelManager.registerMessageListener(messageDispatcher.channelListener());
        // init manager
        channelManager.init(env);
    }

    /**
     * Needs the channel manager and the timing processor to exist already; the task is added
     * before the timing processor is started.
     */
    private void initActivePullTask() {
        ActivePullTask task = new ActivePullTask(channelManager, env);
        timingProcessor.addTask(task);
    }

    private void initWebSocketChannel() {
        // When the environment disables this channel, nothing is registered and only a log line
        // records it.
        if (!env.disableWebSocket()) {
            WebSocketChannel channel = new WebSocketChannel();
            channelManager.registerChannel(channel);
            LogHelper.info("[PUSH-lmq]", "WebSocket channel is starting");
        } else {
            LogHelper.info("[PUSH-lmq]", "WebSocket channel has been closed");
        }
    }

    private void initPikeChannel() {
        if (!env.disablePike()) {
            PikeChannel channel = new PikeChannel();
            channelManager.registerChannel(channel);
            LogHelper.info("[PUSH-lmq]", "Pike channel is starting");
        } else {
            LogHelper.info("[PUSH-lmq]", "Pike channel has been closed");
        }
    }

    private void initDupMessageManager() {
        messageManager.init(false);
    }

    /**
     * A second call while running only logs and returns; an exception from any step propagates and
     * leaves running false, so consume and send keep refusing.
     */
    public synchronized void init(IConsumerEnvironment environment) throws Exception {
        if (running) {
            LogHelper.info("[PUSH-lmq]", "consumer is running, init failed");
            return;
        }
        // The caller's environment is wrapped anew on each init and handed to every part built
        // below.
        env = new ConsumerEnvironment(environment);
        LogHelper.info("[PUSH-lmq]", "consumer is initializing, " + env);
        initTimingProcessor();
        initDupMessageManager();
        initMessageDispatcher();
        // 启动AckManager
        initAckManager();
        // 启动通道
        initChannelManager();
        initActivePullTask();

        startAckManager();
        startTimingProcess();

        // Set last, so callers are admitted only after the ack manager and the timing processor
        // have started.
        running = true;
        LogHelper.info("[PUSH-lmq]", "consumer start success");
    }

    /**
     * While not running, the message is logged and dropped, not queued.
     */
    public void consume(LmqMessage message) {
        if (!running) {
            LogHelper.info("[PUSH-lmq]", "consumer is not running");
            return;
        }
        messageDispatcher.handMessage(message);
    }

    public void send(String clientId, String message)
    {
        if (!running) {
            LogHelper.info("[PUSH-lmq]", "consumer is not running");
            return;
        }
        // Read into a local because close, which is synchronized while send is not, may set the
        // field to null between the check and the call.
        AckManager ackManager = this.ackManager;
        if (ackManager != null) {
            ackManager.send(clientId, message);
        }
    }

    /**
     * Handlers are not touched by close, so they stay registered across a close and a later init.
     */
    public void clearHandlers()
    {
        handlerManager.clearHandlers();
    }

    public void registerHandler(String topic, LmqHandler handler) {
        handlerManager.registerHandler(topic, handler);
    }

    public void unregisterHandler(String topic, LmqHandler handler) { handlerManager.unregisterHandler(topic, handler); }

    /**
     * The running flag is cleared first, so consume and send start refusing before the parts are
     * torn down; nulling the fields lets the next init build fresh ones.
     */
    public synchronized void close()
    {
        LogHelper.info("[PUSH-lmq]", "consumer is closing...");
        running = false;
        closeTimingProcess();
        closeAckManager();
        closeChannelManager();
        closeMessageDispatcher();
        closeDupMessageManager();
    }

    private void closeDupMessageManager()
    {
        messageManager.close();
    }

    private void closeChannelManager()
    {
        if (channelManager != null) {
            channelManager.close();
            channelManager = null;
        }
    }

    private void closeAckManager()
    {
        if (ackManager != null) {
            ackManager.close();
            ackManager = null;
        }
    }

    private void closeMessageDispatcher()
    {
        messageDispatcher.close();
    }
}
