/*
 * Singleton that wires the push SDK together. init stores the config and the tunnel, picks the
 * configured token and poll handlers or the defaults, sets up the API layer and the log printer,
 * then connects the tunnel. After that it fronts token binding, which needs a logged-in user, the
 * lazy creation and restart of the polling processor, and the starting and stopping of the tunnel
 * and the shared message dispatcher. Methods that read config or tunnel, such as the token, pull
 * and push calls, need init to have run first.
 */
package com.sankuai.ng.common.push;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.push.bean.PollingResult;
import com.sankuai.ng.common.push.bind.DefaultBindTokenHandler;
import com.sankuai.ng.common.push.config.PollHandler;
import com.sankuai.ng.common.push.config.PushConfig;
import com.sankuai.ng.common.push.config.TokenHandler;
import com.sankuai.ng.common.push.handler.ErrorHandler;
import com.sankuai.ng.common.push.handler.MsgDispatcher;
import com.sankuai.ng.common.push.handler.MsgHandler2;
import com.sankuai.ng.common.push.handler.NotifyHandler;
import com.sankuai.ng.common.push.net.PushApis;
import com.sankuai.ng.common.push.pull.DefaultPullMsgHandler;
import com.sankuai.ng.common.push.pull.InstructionsPollingProcessor;
import com.sankuai.ng.common.push.utils.XPushStatisticsUtils;
import com.sankuai.ng.common.threadpool.ThreadPools;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PushManager {

    private static final String TAG = "xpush::PushManager";

    private PushConfig config;

    private PushTunnel tunnel;

    private TokenHandler tokenHandler;

    private PollHandler pollHandler;

    private InstructionsPollingProcessor pullManager;

    /**
     * Set only after the components are built and the connect call returns, so isInitialized stays
     * false while init is still running or if it throws.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Starts true, and is only stored and exposed here; the bind and unbind helpers toggle it.
     */
    private AtomicBoolean pollingEnabled = new AtomicBoolean(true);

    /**
     * 后台回调线程池，首次使用时创建
     */
    private Executor callbackExecutor;

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class loading makes
     * its creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final PushManager INSTANCE = new PushManager();
    }

    private PushManager() {
    }

    public static PushManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    public void init(PushConfig config, PushTunnel tunnel) {
        if (config == null || tunnel == null) {
            throw new IllegalArgumentException("push config or tunnel can not be null");
        }
        // A repeated init is ignored and the first config and tunnel stay. The warning goes
        // through PushLog, which throws if no printer was ever set.
        if (initialized.get()) {
            PushLog.warn(TAG, "PushManager has been init");
            return;
        }
        this.config = config;
        this.tunnel = tunnel;
        initComponents();
        startTunnel();
        initialized.compareAndSet(false, true);
    }

    private void initComponents() {
        // A handler missing from the config falls back to the default token or poll handler.
        if (config.getTokenHandler() == null) {
            tokenHandler = new DefaultBindTokenHandler();
        } else {
            tokenHandler = config.getTokenHandler();
        }

        if (config.getPollHandler() == null) {
            pollHandler = new DefaultPullMsgHandler();
        } else {
            pollHandler = config.getPollHandler();
        }

        if (config.getConfigProvider() != null) {
            PushApis.init(config.getConfigProvider());
        }

        // Without a printer in the config, PushLog keeps whatever printer was set before, or none,
        // in which case logging throws.
        if (config.getLogPrinter() != null) {
            PushLog.setPrinter(config.getLogPrinter());
        }
    }

    private void startTunnel() {
        tunnel.connect();
    }

    public PushConfig getConfig() {
        return config;
    }

    public PushTunnel getTunnel() {
        return tunnel;
    }

    public String getTunnelName() {
        return tunnel.getTunnelName();
    }

    public TokenHandler getTokenHandler() {
        return tokenHandler;
    }

    public PollHandler getPollHandler() {
        return pollHandler;
    }

    public void setPollingEnabled(boolean enabled) {
        pollingEnabled.set(enabled);
    }

    public boolean isPollingEnabled() {
        return pollingEnabled.get();
    }

    /**
     * 绑定设备与专属推送服务器。调用之前需要确保已经初始化 Push SDK。
     */
    public void bindToken() {
        // Skipped with a warning when the passport login info reports no login; config must
        // already be set.
        if (!config.getPassportLoginInfo().isLogin()) {
            PushLog.warn(TAG, "bind token but not login");
            return;
        }
        tokenHandler.bindToken();
    }

    /**
     * 绑定tunnel,并且开启轮询
     */
    public void bindAndEnable() {
        bindToken();
        setPollingEnabled(true);
    }


    /**
     * 解绑定设备与专属推送服务器 。调用之前需要确保已经初始化 Push SDK。
     */
    public void unbindToken() {
        if (!config.getPassportLoginInfo().isLogin()) {
            PushLog.warn(TAG, "unbind token but not login");
            return;
        }
        tokenHandler.unbindToken();
    }

    /**
     * 解绑tunnel,并且关闭轮询
     */
    public void unbindAndDisable() {
        unbindToken();
        setPollingEnabled(false);
    }

    /**
     * 重置当前 Token 状态，此函数不会主动解绑设备专属推送服务器
     */
    public void resetToken() {
        // Clears the token state through unbindTokenQuietly, under the same login check as
        // bindToken.
        if (!config.getPassportLoginInfo().isLogin()) {
            PushLog.warn(TAG, "unbind token but not login");
            return;
        }
        tokenHandler.unbindTokenQuietly();
    }

    /**
     * 开始轮询获取与当前用户关联的信息，已有的轮询会先停止
     */
    public void startPull() {
        // Each call replaces the processor, and the old one is stopped first so it does not keep
        // polling alongside the new one.
        if (!config.needPullMessage()) {
            PushLog.info(TAG, "don't need pull nsg");
            return;
        }
        if (pullManager != null) {
            pullManager.stop();
        }
        pullManager = new InstructionsPollingProcessor(getConfig().getActionMsgService(), pollHandler);
        getPullManager().start();
    }

    /**
     * 停止轮询
     */
    public void stopPull() {
        // If no processor exists yet, getPullManager builds one and starts the dispatcher before
        // it is stopped.
        getPullManager().stop();
    }

    /**
     * 开始接收推送消息，并启动消息派发
     */
    public void startPush() {
        // A failing tunnel start is logged and not rethrown, so the dispatcher is still started.
        try {
            tunnel.start();
        } catch (Exception e) {
            PushLog.warn(TAG, "startPush exception: " + e);
        }
        MsgDispatcher.getInstance().start();
    }

    /**
     * 暂停接收推送消息
     */
    public void pauseTunnel() {
        // Stops only the tunnel; polling and the dispatcher are left as they are.
        tunnel.stop();
    }

    /**
     * 关闭推送服务，停止轮询，关闭Tunnel，停止消息派发
     */
    public void shutdown() {
        tunnel.stop();
        stopPull();
        MsgDispatcher.getInstance().stop();
    }

    /**
     * 注册指定类型的消息处理器
     *
     * @param type       消息类型
     * @param msgHandler 消息处理器
     */
    public void registerMsgHandler(String type, MsgHandler2 msgHandler) {
        MsgDispatcher.getInstance().registerMsgHandler(type, msgHandler);
    }

    /**
     * 设置消息处理异常处理器
     *
     * @param errorHandler 异常处理器
     */
    public void setErrorHandler(ErrorHandler errorHandler) {
        MsgDispatcher.getInstance().setErrorHandler(errorHandler);
    }

    /**
     * 设置通知处理器
     *
     * @param notifyHandler 通知处理器
     */
    public void setNotifyHandler(NotifyHandler notifyHandler) {
        MsgDispatcher.getInstance().setNotifyHandler(notifyHandler);
    }

    /**
     * 测试时，设置tag
     */
    public void setDebugTag(String debugTag) {
        XPushStatisticsUtils.reportHandle(debugTag);
    }

    /**
     * Package-private alias that returns the same handler as getTokenHandler.
     */
    TokenHandler getBindHandler() {
        return tokenHandler;
    }

    /**
     * 强制从服务端拉取指定类型业务的XPush中的离线消息
     *
     * @param actionType 业务线类型
     */
    public PollingResult pullOfflineMsgByType(final int actionType) {
        // Any exception is logged and turned into a null result, so callers must handle null.
        try {
            return getPullManager().pullByBusinessType(actionType);
        } catch (Exception e) {
            LogHelper.warn(TAG, "pullOfflineMsgByTypeForce::", e);
        }
        return null;
    }

    /**
     * 根据 unionId 强制从服务端拉取XPush中的离线消息
     */
    public void pullOfflineMsgWithUnionId(String unionId) {
        try {
            getPullManager().pullWithUnionId(unionId);
        } catch (Exception e) {
            LogHelper.warn(TAG, "pullOfflineMsgWithUnionId::", e);
        }
    }

    /**
     * 强制处理通过SDK外接口直接获取的业务XPush消息
     */
    public void handleOfflineMsgByForce(PollingResult pollingResult) {
        try {
            getPullManager().onPullResult(pollingResult);
        } catch (Exception e) {
            LogHelper.warn(TAG, "handleOfflineMsgByForce::", e);
        }
    }

    public void sendMessage(String msg) {
        // Passes the text to the tunnel as its device token; nothing is sent from here.
        getTunnel().setDeviceToken(msg);
    }

    public InstructionsPollingProcessor getPullManager() {
        // Lazy creation also starts the shared MsgDispatcher, so it runs even if startPush was
        // never called.
        if (pullManager == null) {
            pullManager = new InstructionsPollingProcessor(getConfig().getActionMsgService(), pollHandler);
            //让msgDispatcher处于启动状态
            MsgDispatcher.getInstance().start();
        }
        return pullManager;
    }

    public Executor getCallbackExecutor() {
        // The config's executor is used when it gives one; only when it gives none is a serial
        // executor named xpush-callback created. Either way the result is cached, so the config is
        // asked only on the first call.
        if (callbackExecutor == null) {
            callbackExecutor = config.getCallBackExecutor();
        }
        if (callbackExecutor == null) {
            callbackExecutor =  ThreadPools.newSerialNewThreadExecutor("xpush-callback");
        }
        return callbackExecutor;
    }

    /**
     * Read from the config on each call and not cached.
     */
    public double getPollIntervalQuotient() {
        return config.getPollIntervalQuotient();
    }
}
