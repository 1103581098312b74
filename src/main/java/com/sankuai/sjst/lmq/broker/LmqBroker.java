/*
 * Holds the single broker instance, which wires the message queue, database access objects,
 * subscriptions, messages, tasks, channels and dispatch together and runs their lifecycle. init
 * configures the environment and builds the components in dependency order through initStructure.
 * It then starts the batch sender and the timer, and only then marks the broker running. close
 * stops the processors first, then the dispatcher, channels and task manager, and sets each field
 * to null. send turns caller messages into tasks through the task manager and hands them to the
 * dispatcher, and resend does the same for tasks loaded back from storage.
 */
package com.sankuai.sjst.lmq.broker;

import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.sjst.lmq.base.processor.TimingProcessor;
import com.sankuai.sjst.lmq.base.queue.MessageQueue;
import com.sankuai.sjst.lmq.broker.bean.TaskBean;
import com.sankuai.sjst.lmq.broker.channel.connection.Connection;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannel;
import com.sankuai.sjst.lmq.broker.channel.pike.PikeChannel;
import com.sankuai.sjst.lmq.broker.channel.websocket.WebSocketChannel;
import com.sankuai.sjst.lmq.broker.dao.MsgDao;
import com.sankuai.sjst.lmq.broker.dao.TaskDao;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.manager.ChannelManager;
import com.sankuai.sjst.lmq.broker.manager.message.MessageManager;
import com.sankuai.sjst.lmq.broker.manager.reverse.LmqReverseHandler;
import com.sankuai.sjst.lmq.broker.manager.reverse.ReverseHandlerManager;
import com.sankuai.sjst.lmq.broker.manager.subscription.SubscriptionManager;
import com.sankuai.sjst.lmq.broker.manager.task.TaskDispatcher;
import com.sankuai.sjst.lmq.broker.manager.task.TaskManager;
import com.sankuai.sjst.lmq.broker.processor.BatchSendProcessor;
import com.sankuai.sjst.lmq.broker.processor.ReloadSubscriptionTask;
import com.sankuai.sjst.lmq.broker.processor.RetryTask;
import com.sankuai.sjst.lmq.broker.processor.StorageClearTask;
import com.sankuai.sjst.lmq.broker.processor.pike.PikeReconnectTask;
import com.sankuai.sjst.lmq.broker.processor.pike.PikeSyncPipeTask;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * broker入口 定义基础组件 参数等 连接构建 接受消息的启动组件都在这里
 * <p>
 * broker api接口
 */
@Slf4j
public class LmqBroker {

    @Getter
    private LmqProducerEnvironment env;
    @Getter
    private MessageQueue<LmqMessage> messageQueue;
    @Getter
    private WebSocketChannel webSocketChannel;
    @Getter
    private PikeChannel pikeChannel;
    @Getter
    private ChannelManager channelManager;
    @Getter
    private MessageManager messageManager;
    @Getter
    private TaskDispatcher taskDispatcher;
    @Getter
    private SubscriptionManager subscriptionManager;
    @Getter
    private TaskManager taskManager;
    @Getter
    private BatchSendProcessor batchSendProcessor;
    @Getter
    private MsgDao msgDao;
    @Getter
    private TaskDao taskDao;
    /**
     * Set by init and close and read from other threads, hence volatile; it becomes true only
     * after every component has been built and started.
     */
    @Getter
    private volatile boolean running;
    @Getter
    private TimingProcessor timingProcessor;

    //reverse handler manager
    @Getter
    private final ReverseHandlerManager reverseHandlerManager = new ReverseHandlerManager();


    private LmqBroker() {
    }

    /**
     * 初始化单例 解决DCL问题
     */
    private static final class HOLDER {
        /**
         * Created the first time getInstance touches this holder class; JVM class initialization
         * guarantees one instance without explicit locking.
         */
        private static final LmqBroker INSTANCE = new LmqBroker();
    }

    public static LmqBroker getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(LmqProducerEnvironment env) throws Exception {

        // A repeated init on a running broker is ignored, so the first environment and components
        // stay in effect.
        if (running) {
            log.info("[PUSH-lmq] LmqBroker is running!");
            return;
        }

        //set dev env;
        this.env = env;
        // Must run before any component is built, because every init step below reads its sizes,
        // providers, flags and connection source from env.
        this.env.config();

        log.info("[PUSH-lmq] env={}", this.env.toString());

        //初始化基础结构;
        initStructure();

        //处理模块
        startProcessor();

        //現在开始服务了
        running = true;
    }

    private void initQueue() {
        // Both the batch size and the queue capacity come from the environment, so these must be
        // configured before init.
        this.messageQueue = new MessageQueue<>(env.getBatchSize(), env.getMsgQueueSize());
    }


    private void initNetwork() {

        BaseConfigProvider apiConfigProvider = env.getApiConfigProvider();

        if (apiConfigProvider == null) {
            // Init stops here with running still false; only the message queue has been created at
            // this point.
            throw new RuntimeException("init LmqBroker error! api config provider is null!");
        }

        // Registers the API service factory under the key lmqApi so the network layer can build
        // services from the provided config.
        NetworkManager.registerServiceFactory("lmqApi", new DefaultServiceFactory(apiConfigProvider));
    }


    private void initDB() throws Exception {
        //初始化数据库操作对象
        msgDao = MsgDao.init(env.getConnectionSource());
        // Both DAOs are built on the same connection source taken from the environment.
        taskDao = TaskDao.init(env.getConnectionSource());
    }


    private void initSubscriptionManager() {
        //初始化订阅管理器
        SubscriptionManager.getInstance().init(env);
        subscriptionManager = SubscriptionManager.getInstance();

        // Adds to timingProcessor, which is why initProcessor must run before this step; the task
        // only starts running once startProcessor starts the timer.
        timingProcessor.addTask(new ReloadSubscriptionTask(subscriptionManager));
    }

    private void initTaskManager() {
        // Receives the queue, the message manager, the reverse handlers and both DAOs, so those
        // steps must finish first; its channel manager is supplied later in initChannelManager.
        taskManager = new TaskManager(env, subscriptionManager, messageQueue, messageManager, reverseHandlerManager,
            msgDao, taskDao);
        taskManager.init(env);
    }

    /**
     * Order matters: the timer must exist before the subscription and Pike setup add tasks to it,
     * subscriptionManager before the message and task managers, taskManager before
     * initChannelManager hands it the channel manager, and channelManager before the dispatcher
     * that wraps it.
     */
    private void initStructure() throws Exception {
        initQueue();
        initNetwork();
        initDB();
        initProcessor();
        initSubscriptionManager();
        initMessageManager();
        initTaskManager();
        initChannelManager();
        initTaskDispatcher();
    }


    private void initTaskDispatcher() {
        this.taskDispatcher = new TaskDispatcher(channelManager);
        this.taskDispatcher.init(env);
    }

    private void initWebSocketChannel() {
        // When WebSocket is disabled, webSocketChannel stays null, and localDevices returns null
        // in that case.
        if (!env.disableWebSocket()) {
            //初始化websocket通道
            webSocketChannel = new WebSocketChannel();
            channelManager.registerChannel(webSocketChannel);
            log.info("[PUSH-lmq] websocket is starting");
        } else {
            log.info("[PUSH-lmq] websocket has been disabled");
        }
    }

    private void initExternChannels(){
        // An empty or missing extended-channel list registers nothing.
        if (CollectionUtils.isEmpty(env.getExtendedChannel())) {
           return;
        }
        for (ExternChannel channel : env.getExtendedChannel()) {
            channelManager.registerExternChannel(channel);
        }
    }

    private void initPikeChannel() {
        if (!env.disablePike()) {
            pikeChannel = new PikeChannel();
            channelManager.registerChannel(pikeChannel);
            // Pike sync and reconnect tasks are scheduled only when Pike is enabled; they are not
            // run until the timer starts in startProcessor.
            timingProcessor.addTask(new PikeSyncPipeTask(pikeChannel));
            timingProcessor.addTask(new PikeReconnectTask(pikeChannel));
            log.info("[PUSH-lmq] pike is starting");
        } else {
            log.info("[PUSH-lmq] pike has been disabled");
        }
    }

    /**
     * msg管理器初始化
     */
    private void initMessageManager() {
        this.messageManager = new MessageManager(subscriptionManager, env);
    }

    private void initChannelManager() {
        channelManager = new ChannelManager();
        // Set here rather than in the constructor, because taskManager is built before
        // channelManager exists.
        taskManager.setChannelManager(channelManager);
        initWebSocketChannel();
        initPikeChannel();
        initExternChannels();
        // Runs only after the WebSocket, Pike and extended channels have all been registered.
        channelManager.init(env);

        // Connects channel-side task events back to the task manager.
        channelManager.registerTaskListener(taskManager.taskListener());
    }

    private void initProcessor() {
        timingProcessor = new TimingProcessor();
    }

    /**
     * 启动处理器
     */
    private void startProcessor() {

        // Receives the whole broker, so it can reach any of the getters above.
        batchSendProcessor = new BatchSendProcessor(this);
        batchSendProcessor.start();

        timingProcessor.addTask(new RetryTask(this));
        timingProcessor.addTask(new StorageClearTask(taskManager));

        // Started last, after every periodic task from init and this method has been added.
        timingProcessor.start();
    }

    /**
     * 关闭Lmq
     */
    public void close() {

        log.info("[PUSH-lmq] lmq close...");

        // Cleared first, so anything that checks running sees the broker as stopped while its
        // components are shut down.
        this.running = false;

        // Producers of work (the batch sender and the timer) stop before the dispatcher, the
        // channels and the task manager they feed.
        closeBatchSendProcessor();

        closeTimingProcessor();

        closeTaskDispatch();

        closeChannelManager();

        closeTaskManager();
    }

    /**
     * 注册ACK 命令处理器
     */
    public void registerReverseHandler(String ackAction, LmqReverseHandler lmqReverseHandler){
          // Handlers are keyed by ackAction in the shared reverseHandlerManager, which was already
          // passed to the task manager during init.
          reverseHandlerManager.registerHandler(ackAction, lmqReverseHandler);
    }


    private void closeTaskDispatch(){
        if (taskDispatcher!=null){
            taskDispatcher.close();
            taskDispatcher = null;
        }
    }

    private void closeChannelManager(){
        if( channelManager != null){
            channelManager.close();
            channelManager = null;
        }
    }

    private void closeTaskManager(){
        if( taskManager !=null ){
            taskManager.close();
            taskManager = null;
        }
    }

    private void closeTimingProcessor() {
        if (timingProcessor != null) {
            timingProcessor.close();
            timingProcessor = null;
        }
    }

    /**
     * Each close helper checks for null and then nulls the field, so close works after a partial
     * init or on a second call.
     */
    private void closeBatchSendProcessor() {
        if (batchSendProcessor != null) {
            batchSendProcessor.close();
            batchSendProcessor = null;
        }
    }

    public void responseVia4G(String ident, byte[] b) {
        // With Pike disabled, the response is dropped without any error.
        if (pikeChannel == null) {
            return;
        }
        pikeChannel.response(ident, b);
    }

    public boolean is4GConnected() {
        if (pikeChannel == null) {
            return false;
        }
        // Reports false when Pike is disabled; otherwise it reports the channel's own
        // availability.
        return pikeChannel.available();
    }

    /**
     * 手动上报登录信息
     */
    public void login() {
        if (pikeChannel == null) {
            return;
        }
        // login and logout do nothing unless the Pike channel was created.
        pikeChannel.connectProcessor().connect();
    }

    /**
     * 手动上报登出
     */
    public void logout() {
        if (pikeChannel == null) {
            return;
        }
        pikeChannel.connectProcessor().disconnect();
    }

    /**
     * 返回当前在线设备
     */
    public Set<Integer> localDevices(String ident) {
        // Returns null rather than an empty set, both when WebSocket is disabled and when ident
        // has no connection set.
        if (webSocketChannel == null) {
            return null;
        }
        Set<Connection> byAppName = webSocketChannel.getConnectionManager().getByAppName(ident);
        if (byAppName == null) {
            return null;
        }
        // Device ids go into a set, so several connections from one device count once.
        Set<Integer> set = new HashSet<>();
        for (Connection c : byAppName) {
            set.add(c.getDeviceId());
        }
        return set;
    }

    public MessageQueue<LmqMessage> connect() {
        return messageQueue;
    }

    /**
     * 业务调用发送消息
     */
    public void send(List<LmqMessage> msgs) {
        // Relies on init having run, since taskManager and taskDispatcher are null before init and
        // after close.
        List<TaskBean> list = taskManager.create(msgs);

        log.info("[PUSH-lmq] ls message queue, msg size:{}; task size:{}", msgs.size(), list.size());
        taskDispatcher.handle(list);
    }

    /**
     * resend bean
     */
    public void resend() {
        List<TaskBean> list = taskManager.load();
        // A null or empty load dispatches nothing and logs nothing.
        if (!CollectionUtils.isEmpty(list)) {
            log.info("[PUSH-lmq] resend bean, size {}", list.size());
            taskDispatcher.handle(list);
        }
    }

}
