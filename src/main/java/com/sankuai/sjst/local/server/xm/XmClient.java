/*
 * Connects one channel to the messaging SDK's shared singletons and bridges its large-data traffic
 * to an XmConnectListener. The constructor builds the receive listener, initialises the SDK and
 * registers connection and receive callbacks. open or reconnect then hands credentials to
 * ConnectionClient, and a successful auth callback reports the uid back through connect. Incoming
 * payloads pass through onEnd, which asks the listener to accept the sender before handing it the
 * data; replies go out through response, which times each request against the start recorded in
 * taskBeginMap. The volatile closed flag is set by close and cleared by open or reconnect, and it
 * makes the data and auth callbacks do nothing after close.
 */
package com.sankuai.sjst.local.server.xm;

import com.sankuai.erp.xm.IXMMonitior;
import com.sankuai.erp.xm.LargeDataListener;
import com.sankuai.erp.xm.SliceMessenger;
import com.sankuai.xm.login.ConnectionClient;
import com.sankuai.xm.login.LoginSettings;
import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.login.manager.LoginChannelListener;
import com.sankuai.xm.network.setting.EnvType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 用于处理本地服务的xm客户端
 */
public class XmClient implements IXmClient {

    private static Logger log = LoggerFactory.getLogger(XmClient.class);

    /**
     * 记录任务开始时间
     */
    private Map<String, Long> taskBeginMap = new ConcurrentHashMap<>();

    /**
     * 通道id
     */
    private int channel;

    /**
     * 通道连接监听
     */
    private XmConnectListener connectListener;

    /**
     * 初始化参数
     */
    private XmInitParam initParam;

    /**
     * 接收数据监听
     */
    private LargeDataListener.ReceiveListener receiveDataListener;

    /**
     * 连接成功的uid
     */
    private long uid;

    /**
     * 是否已关闭
     */
    private volatile boolean closed;

    /**
     * @param loginReq        登录信息
     * @param channel         通道
     * @param connectListener 通道连接监听
     * @param initParam       初始化参数
     */
    public XmClient(LoginReq loginReq, int channel, XmConnectListener connectListener, XmInitParam initParam) {
        // Fields are assigned before init runs, because init reads initParam and registers
        // receiveDataListener, so both must already exist.
        this.channel = channel;
        this.connectListener = connectListener;
        this.initParam = initParam;
        this.receiveDataListener = new LargeDataListener.ReceiveListener() {
            // Records the arrival time keyed by the receive taskId. response later looks this key
            // up as requestTaskId, so a cost is only reported when the two ids match. Entries are
            // removed on a receive error, on a failed reply, or after timing.
            @Override
            public void onBegin(String taskId, com.sankuai.erp.xm.UserInfo sender, short type, int size) {
                /*记录任务开始*/
                taskBeginMap.put(taskId, System.currentTimeMillis());
            }

            @Override
            public void onProgress(String taskId, com.sankuai.erp.xm.UserInfo sender, short type, int percent) {
            }

            @Override
            public void onEnd(String taskId, com.sankuai.erp.xm.UserInfo sender, short type, byte[] data) {
                try {
                    log.info("[RECV][{}] xm recv data end, task={}, sender={}", channel, taskId, sender);
                    // The listener must accept the sender first; if clientConnect returns false
                    // the payload is dropped and requestData is never called.
                    if (!connectListener.clientConnect(channel, toLSUser(sender), XmClient.this)) {
                        log.warn("[RECV][{}] client connect fail, task={}, client={}", channel, taskId, sender);
                        return;
                    }
                    connectListener.requestData(channel, taskId, toLSUser(sender), data, XmClient.this);
                } catch (Exception e) {
                    // Any exception from the listener is logged here instead of propagating out of
                    // the SDK callback.
                    log.error("[RECV][{}] handle request error, task={}, sender={}", channel, taskId, sender, e);
                }
            }

            @Override
            public void onError(String taskId, com.sankuai.erp.xm.UserInfo sender, short type, int error) {
                log.warn("[RECV-ERROR][{}] xm recv data error, task={}, sender={}, errorCode={}", channel, taskId, sender, error);
                // A failed receive never reaches response, so its start time is discarded here.
                taskBeginMap.remove(taskId);
            }
        };
        // Sets XMContext's channel before init touches the getInstance singletons, as every entry
        // point in this class does before using them.
        XMContext.setChannel(channel);
        init();
    }

    @Override
    public synchronized void open() {
        // closed is cleared before the status check, so the data and auth callbacks act again even
        // when the connection is already up.
        closed = false;
        if (isOpen()) {
            log.info("[OPEN][{}] already open , uid={}", channel, ConnectionClient.getInstance().getUid());
            // Already connected: the listener is notified again with the uid that ConnectionClient
            // currently holds, so the caller gets a connect notification without a new login.
            connectListener.connect(channel, ConnectionClient.getInstance().getUid(), this);
            return;
        }
        LoginReq loginReq = connectListener.getLoginReq(channel);
        XMContext.setChannel(channel);
        // Only the credentials are set here; in this class, connect is otherwise reported only
        // from onAuth once authentication succeeds.
        ConnectionClient.getInstance().setCredentials(loginReq.getUserId(), loginReq.getPassport());
        log.info("[OPEN][{}] success, loginReq={}", channel, loginReq);
    }

    private void init() {
        XmInitializer.init(initParam, getDxEnv(initParam.env));
        registerConnectionListener();
        registerReceiveListener();
        // createMonitor returns null when initParam.monitor is unset, and that null is passed to
        // the SDK as is.
        LargeDataListener.getInstance().setmMonitior(createMonitor());
        // The primary and secondary LargeDataListener instances both get the same device type.
        LargeDataListener.getInstance().setDeviceType(initParam.deviceType);
        LargeDataListener.getSecondaryInstance().setDeviceType(initParam.deviceType);
    }

    private IXMMonitior createMonitor() {
        // With no monitor configured, no adapter is built.
        if (initParam.monitor == null) {
            return null;
        }
        return new IXMMonitior() {
            public void cost(String key, long delay) {
                // Monitor failures are logged at warn level and swallowed, so a failing monitor
                // does not throw into the SDK callback that reported the metric.
                try {
                    initParam.monitor.sendCost(key, delay);
                } catch (Exception e) {
                    log.warn("monitor report cost error", e);
                }
            }

            public void sendQueue(int count) {
                try {
                    initParam.monitor.queueSize(count);
                } catch (Exception e) {
                    log.warn("monitor report size error", e);
                }
            }
        };
    }

    private EnvType getDxEnv(int env) {
        // 1 maps to release and 2 to staging. Any other value, including 0, falls back to test;
        // for example, env 5 gives ENV_TEST.
        switch (env) {
            case 1:
                return EnvType.ENV_RELEASE;
            case 2:
                return EnvType.ENV_STAGING;
            default:
                return EnvType.ENV_TEST;
        }
    }

    private void registerConnectionListener() {
        // One SliceMessenger is created per registration and reused by every onData call of this
        // listener.
        final SliceMessenger largeDataProtoHandler = new SliceMessenger();
        XMContext.setChannel(channel);
        // self is captured because, inside the anonymous listener, this refers to the listener and
        // not the client.
        XmClient self = this;
        ConnectionClient.getInstance().addListener(new LoginChannelListener() {
            @Override
            public void onStatusChanged(int status) {
                log.info("[CONNECT][{}] xm connect status changed, {}", channel, status);
            }

            @Override
            public void onData(int streamId, byte[] data) {
                // After close, raw data is dropped before dispatch.
                if (closed) {
                    return;
                }
                XMContext.setChannel(channel);
                largeDataProtoHandler.dispatch(data);
            }

            @Override
            public void onAuth(LoginInfo2 loginInfo) {
                if (closed) {
                    return;
                }
                log.info("[CONNECT][{}] xm auth result, uid={}, code={}", channel, loginInfo.getUid(), loginInfo.getAppId());
                // A zero from getAppId is taken as auth success; the uid is stored so that close
                // can pass it to disconnect.
                if (loginInfo.getAppId() == 0) {
                    log.info("[CONNECT][{}] xm auth success", channel);
                    uid = loginInfo.getUid();
                    connectListener.connect(channel, uid, self);
                } else {
                    log.info("[CONNECT][{}] xm auth fail", channel);
                }
            }

            @Override
            public void onLogoff(boolean kickedOut) {
                log.info("[CONNECT][{}] xm logoff offline={}", channel, kickedOut);
            }

            @Override
            public void onKickedOut(long uid, int code) {
                log.info("[CONNECT][{}] xm kickedOut  uid={}, reason={}", channel, uid, code);
            }

            @Override
            public void onTimeout(int type) {
                log.info("[CONNECT][{}] xm connect timeout  id={}", channel, type);
            }
        });
    }

    private void registerReceiveListener() {
        // Registered under initParam.xmOriginChannelId; close unregisters this same listener
        // instance under the same id.
        LargeDataListener.getInstance().registerReceiveListener(initParam.xmOriginChannelId, receiveDataListener);
    }

    @Override
    public void response(UserInfo userInfo, String requestTaskId, String taskId, byte[] data) {
        XMContext.setChannel(channel);
        XmClient self = this;
        // Sends the reply to the single requesting user without ack; the SendListener reacts only
        // to the overall result.
        LargeDataListener.getInstance().sendDataWithoutAck(
                data,
                taskId,
                initParam.xmOriginChannelId,
                Arrays.asList(toXmUser(userInfo)),
                new LargeDataListener.SendListener() {
                    @Override
                    public void onPreSend(String s) {

                    }

                    @Override
                    public void onItemProgress(String s, com.sankuai.erp.xm.UserInfo userInfo, int i) {

                    }

                    @Override
                    public void onItemResult(String s, com.sankuai.erp.xm.UserInfo userInfo, int i) {

                    }

                    @Override
                    public void onResult(String s, List<com.sankuai.erp.xm.UserInfo> success, List<com.sankuai.erp.xm.UserInfo> fail) {
                        try {
                            handleSendResult(s, success, fail);
                            // If any recipient failed, the timing entry is discarded and no cost
                            // is reported.
                            if (fail != null && fail.size() > 0) {
                                for (com.sankuai.erp.xm.UserInfo user : fail) {
                                    log.info("[DISCONNECT] userInfo={}", user);
                                    connectListener.clientConnect(channel, toLSUser(user), self);
                                }
                                taskBeginMap.remove(requestTaskId);
                                return;
                            }
                            // Example: onBegin stored 1000 and the result arrives at 1250, so the
                            // cost is 250 ms. It is logged, and passed to httpCost when a monitor
                            // is set. The entry is removed afterwards, so a later result for the
                            // same id reports nothing.
                            if (taskBeginMap.containsKey(requestTaskId)) {
                                Long beginTime = taskBeginMap.get(requestTaskId);
                                long cost = System.currentTimeMillis() - beginTime;
                                log.info("[HTTP-COST] {} : {} cost:{} ms", requestTaskId, taskId, cost);
                                if (initParam.monitor != null) {
                                    initParam.monitor.httpCost(requestTaskId, taskId, cost);
                                }
                                taskBeginMap.remove(requestTaskId);
                            }
                        } catch (Exception e) {
                            // Errors from logging, the listener or the monitor are swallowed here,
                            // so the SDK's result callback never sees them.
                            log.warn("[RESULT] handle error", e);
                        }
                    }
                }
        );
    }

    @Override
    public void send(byte[] data, String taskId, UserInfo userInfo) {
        log.info("[XM-PUSH][{}] user={}, taskId={}", channel, userInfo, taskId);
        XMContext.setChannel(channel);
        // Unlike response, this push uses the static SliceMessenger call with a null listener, so
        // nothing is timed and this class learns nothing of the result.
        SliceMessenger.sendDataWithoutAck(
                data,
                taskId,
                initParam.xmOriginChannelId,
                Collections.singletonList(toXmUser(userInfo)),
                null
        );
    }

    private void handleSendResult(String taskName, List<com.sankuai.erp.xm.UserInfo> success, List<com.sankuai.erp.xm.UserInfo> fail) {
        log.info("[SEND][{}] xm send result, task={}, success={}, fail={}", channel, taskName, success, fail);
    }

    @Override
    public void close() {
        XMContext.setChannel(channel);
        // closed is raised before logout, so onData and onAuth ignore anything fired during or
        // after logout.
        closed = true;
        ConnectionClient.getInstance().logout();
        LargeDataListener.getInstance().unregisterReceiveListener(initParam.xmOriginChannelId, this.receiveDataListener);
        // uid is the one recorded by onAuth, or 0 if authentication never succeeded on this
        // client.
        connectListener.disconnect(channel, uid);
        log.info("[CLOSE][{}] success", channel);
    }

    /**
     * Copies only appId, deviceType and uid from the SDK user type to the local one.
     */
    private UserInfo toLSUser(com.sankuai.erp.xm.UserInfo user) {
        UserInfo userInfo = new UserInfo();
        userInfo.setAppId(user.getAppId());
        userInfo.setDeviceType(user.getDeviceType());
        userInfo.setUid(user.getUid());
        return userInfo;
    }

    /**
     * Copies only appId, deviceType and uid from the local user type to the SDK one.
     */
    private com.sankuai.erp.xm.UserInfo toXmUser(UserInfo user) {
        com.sankuai.erp.xm.UserInfo userInfo = new com.sankuai.erp.xm.UserInfo();
        userInfo.setAppId(user.getAppId());
        userInfo.setDeviceType(user.getDeviceType());
        userInfo.setUid(user.getUid());
        return userInfo;
    }

    @Override
    public synchronized void reconnect() {
        // Same as open, except that a connection that is already open gets no connect
        // notification.
        closed = false;
        log.info("[RECONNECT][{}]", channel);
        if (isOpen()) {
            log.info("[RECONNECT][{}] is open", channel);
            return;
        }
        LoginReq loginReq = connectListener.getLoginReq(channel);
        XMContext.setChannel(channel);
        ConnectionClient.getInstance().setCredentials(loginReq.getUserId(), loginReq.getPassport());
        log.info("[RECONNECT][{}] success", channel);
    }

    @Override
    public void reset() {
        XMContext.setChannel(channel);
        // Clears the SDK's pending tasks and then resets it; taskBeginMap is left untouched.
        LargeDataListener.getInstance().clearTasks();
        LargeDataListener.getInstance().reset();
    }

    @Override
    public boolean isOpen() {
        XMContext.setChannel(channel);
        // 状态 4 视为已连接
        return ConnectionClient.getInstance().getStatus() == 4;
    }

    @Override
    public LoginReq getLoginReq() {
        XMContext.setChannel(channel);
        // Built from the SDK's current LoginSettings rather than from the listener's getLoginReq,
        // with the numeric user id converted to a string.
        LoginReq loginReq = new LoginReq();
        loginReq.setUserId(String.valueOf(LoginSettings.getInstance().getUserId()));
        loginReq.setPassport(LoginSettings.getInstance().getPassport());
        return loginReq;
    }
}
