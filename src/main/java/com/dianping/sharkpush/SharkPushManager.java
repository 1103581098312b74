/*
 * Keeps one client session with a push server over a shared tunnel: it registers a stored push
 * token, registers and unregisters push names for subscribers, keeps the session alive with
 * heartbeats, and hands incoming push bodies to listeners. Outgoing frames leave, and incoming
 * frames arrive, as Messages on the Extension event bus; dispatchPacket decodes each incoming
 * frame and sends it to one handler per command byte. Timed work (heartbeats, register and command
 * timeouts, connection-retry backoff, push timeouts) runs as messages on workHandler's daemon
 * looper, while bus events are handled on an RxJava io thread. Both threads share the per-name
 * PushState records, the subscriber lists and the connection status, and these move through
 * register, unregister and failure states as server replies and timeouts arrive. A server-busy
 * frame suspends most sends for an interval the server gives.
 */
package com.dianping.sharkpush;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;

import com.dianping.nvnetwork.NetworkConfig;
import com.dianping.nvnetwork.NetworkConfig2;
import com.dianping.nvnetwork.debug.NVDebugEventCode;
import com.dianping.nvnetwork.debug.NVDebugEventReporter;
import com.dianping.nvnetwork.util.DaemonLooper;
import com.dianping.nvnetwork.util.Extension;
import com.dianping.nvnetwork.util.Logger2;
import com.dianping.nvnetwork.util.NetworkUtils;
import com.dianping.sdk.pike.handler.CashBoxJobProcessor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class SharkPushManager {
    /**
     * Error codes passed to subscriber listeners' onFailure; handleServerBusy instead passes the
     * server's own code from key "c".
     */
    private static final int ERR_REGISTER_FAILED = -1001;
    private static final int ERR_PUSH_TIMEOUT = -1002;
    private static final int ERR_CONNECTION = -1003;
    private static final int ERR_UNKNOWN = -1004;
    /**
     * Work-looper message that drives connection-check retries; arg1 and arg2 carry the two
     * previous delays in seconds, as used in the handler below.
     */
    public static final int MSG_RETRY_CONNECT = 1004;
    private static final String TAG = "SharkPushService";
    private static final String PROTOCOL_VERSION = "6.0";
    /**
     * What codes for workHandler, each handled in handleMessage below.
     */
    private static final int MSG_PUSH_TIMEOUT = 1000;
    private static final int MSG_REGISTER_TIMEOUT = 1002;
    private static final int MSG_HEARTBEAT = 1003;

    private static final int MSG_RECONNECT = 1005;

    /**
     * What codes on the Extension bus: tunnel ready and broke come in, while MSG_CONNECTION_CHECK
     * goes out from requestConnectionCheck.
     */
    private static final int MSG_TUNNEL_READY = 10000;
    private static final int MSG_TUNNEL_BROKE = -10000;
    private static final int MSG_CONNECTION_CHECK = 20000;
    /**
     * Marker placed in arg1 of every message this class posts to the bus; incoming bus messages
     * are acted on as protocol events only when they carry it.
     */
    private static final int MAGIC_ARG = 13579;
    /**
     * Push modes; pushMode is the current one and lastPushMode the one last sent to the server,
     * both static and so shared across the process.
     */
    private static final int MODE_FIRST = 10001;
    private static final int MODE_SECOND = 10002;
    private static final int MODE_DEFAULT = 10003;
    private static final int MSG_LOGIN_STATUS = 10004;
    /**
     * Command bytes read from index 1 of an incoming frame in dispatchPacket.
     */
    private static final int CMD_REGISTER_REPLY = 2;
    private static final int CMD_REGISTER_COMMAND_REPLY = 4;
    private static final int CMD_PUSH_MESSAGE = 5;
    private static final int CMD_HEARTBEAT_REPLY = 8;
    private static final int CMD_SNIFFING = 9;
    private static final int CMD_ACTIVITY_STATUS = 0x0e;
    private static final int CMD_SERVER_BUSY = 0x0f;
    private static final int CMD_GROUP_PUSH = 0x14;
    private static final int CMD_GROUP_PUSH_ACK = 0x15;
    /**
     * Values of connectionStatus; every change goes through setConnectionStatus so the listener
     * sees it.
     */
    private static final int STATUS_DISCONNECTED = 0;
    private static final int STATUS_REGISTERING = 1;
    private static final int STATUS_REGISTERED = 2;
    private static final int STATUS_SERVER_BUSY = 3;
    /**
     * Status value in server replies that means busy, as opposed to STATUS_SERVER_BUSY, which is
     * the local state.
     */
    private static final int SERVER_BUSY = -3;
    /**
     * Upper bound in seconds for the retry delay built in the MSG_RETRY_CONNECT handler.
     */
    private static final int MAX_RETRY_INTERVAL = 30;
    private static int pushMode = MODE_DEFAULT;
    private static int lastPushMode = MODE_DEFAULT;
    private static volatile SharkPushManager INSTANCE;
    /**
     * Milliseconds; replaced from the register reply's "o" field and also used as the timeout for
     * register commands.
     */
    private int registerTimeout = 30 * 1000;
    /**
     * Milliseconds; replaced from the register reply's "h" field, which defaults to 30 seconds
     * there.
     */
    private int heartbeatInterval = 150 * 1000;
    /**
     * Ids of the last 50 delivered messages, used to reject duplicates; filled only by
     * recordMessageId.
     */
    private final ArrayBlockingQueue<Long> recentMessageIds;
    /**
     * Register commands awaiting a reply, keyed by the sequence id sent under "i"; each one also
     * runs as its own timeout.
     */
    private ConcurrentHashMap<Integer, PendingCommand> pendingCommands = new ConcurrentHashMap<>();
    private long lastRegisterTime;
    /**
     * Atomic so the work looper and the Rx io thread read one value; read through
     * getConnectionStatus.
     */
    private AtomicInteger connectionStatus = new AtomicInteger(STATUS_DISCONNECTED);
    private NetworkUtils deviceInfo;
    /**
     * Loaded from preferences at start and replaced on each successful register reply; incoming
     * pushes are checked against it.
     */
    private String pushToken;
    private String unionId;
    private String userName = "";
    /**
     * Name saved by updateUserName when userType 3 clears userName; registration sends it for user
     * types other than 1 and 2.
     */
    private String lastUserName = "";
    private int userType;
    /**
     * Taken from the last group push frame and echoed under "b" in heartbeats and register
     * commands.
     */
    private int batchId = 0;
    private ConnectionStatusCallback listener;

    {
        // Capacity 50 matches the bound recordMessageId keeps, so its offer never fails for lack
        // of room.
        recentMessageIds = new ArrayBlockingQueue<>(50);
    }

    /**
     * Push name (the subscriber's getHost value) mapped to its subscribers; addSubscriber allows
     * only one per name.
     */
    private ConcurrentHashMap<String, List<PushTunnelKey>> subscribers = new ConcurrentHashMap<>();
    /**
     * Push name mapped to its server-side registration state; a state can outlive its subscribers
     * while an unregister is pending.
     */
    private ConcurrentHashMap<String, PushState> pushStates = new ConcurrentHashMap<>();
    /**
     * Set from the tunnel status at start and by bus ready and broke events; gates register
     * retries and command resends.
     */
    private boolean tunnelReady;
    private SharedPreferences prefs;
    /**
     * Epoch milliseconds until which sends are suspended after a server-busy frame; 0 means no
     * suspension was ever set.
     */
    private long suspendUntil = 0L;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on DaemonLooper's thread, so every timed step below is serialised on that one looper.
     */
    private final Handler workHandler = new Handler(DaemonLooper.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HEARTBEAT) {
                // Busy sessions still heartbeat, because sendHeartbeat re-registers first when the
                // status is STATUS_SERVER_BUSY.
                if (getConnectionStatus() == STATUS_REGISTERED
                        || getConnectionStatus() == STATUS_SERVER_BUSY) {
                    sendHeartbeat();
                }
                // The heartbeat reschedules itself whatever the status, keeping one chain alive
                // from the constructor onward.
                workHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
            } else if (msg.what == MSG_PUSH_TIMEOUT) {
                SharkPushUtils.logMessage(TAG, "push timeout.");
                // obj is the subscriber that addSubscriber posted with a delay of its getPort
                // value; removeSubscriber cancels the message if the subscriber leaves first.
                final PushTunnelKey subscriber = (PushTunnelKey) msg.obj;
                // Auto-connect subscribers get their callbacks on the main thread; others get them
                // on this work thread.
                if (subscriber.isAutoConnect()) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.getListener().onFailure(subscriber.getHost(), ERR_PUSH_TIMEOUT, "push timeout.");
                        }
                    });
                } else {
                    subscriber.getListener().onFailure(subscriber.getHost(), ERR_PUSH_TIMEOUT, "push timeout.");
                }
                removeSubscriber(subscriber);
            } else if (msg.what == MSG_REGISTER_TIMEOUT) {
                // Moving back to DISCONNECTED must come before the retry, because
                // registerPushToken returns early while the status is REGISTERING.
                setConnectionStatus(STATUS_DISCONNECTED);
                SharkPushUtils.logMessage(TAG, "register pushtoken timeout.");
                // Reports -200 with the milliseconds elapsed since the register frame was sent.
                SharkPushUtils.reportStat("sharkpush/login", -200, (int) (System.currentTimeMillis() - lastRegisterTime));

                if (tunnelReady && !isSuspended()) {
                    registerPushToken();
                }
            } else if (msg.what == MSG_RETRY_CONNECT) {
                // Retries only while the tunnel is down and the mode allows connection checks;
                // otherwise the chain stops here.
                if (!tunnelReady && (MODE_FIRST == pushMode || ( MODE_SECOND == pushMode && !NetworkConfig2.getInstance().isSecondModeCheckDisabled()))) {
                    requestConnectionCheck();
                    int delay = msg.arg1;
                    int multi = msg.arg2;
                    // Each new delay is the sum of the two before it, capped: starting from (0,1)
                    // the waits are 1, 2, 3, 5, 8, 13, 21 seconds, then 30 from there on, since
                    // 13+21=34 is capped to 30.
                    delay = delay + multi;
                    if (delay > MAX_RETRY_INTERVAL) {
                        delay = MAX_RETRY_INTERVAL;
                    }
                    Logger2.debug(TAG, "check connect and retry after " + delay + "s.");
                    // The arguments shift: the old arg2 becomes arg1 and the new delay becomes
                    // arg2, which is what lets the sum above advance.
                    workHandler.sendMessageDelayed(workHandler.obtainMessage(MSG_RETRY_CONNECT, multi, delay), delay * 1000);
                } else {
                    workHandler.removeMessages(MSG_RETRY_CONNECT);
                }
            } else if (msg.what == MSG_RECONNECT) {
                // Fires after the server-busy interval; sendHeartbeat re-registers first if the
                // status is still STATUS_SERVER_BUSY, then the heartbeat chain resumes.
                sendHeartbeat();
                workHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
            }

        }
    };

    /**
     * Runs once through getInstance: it loads the saved token and union id, then either registers
     * at once or starts the retry chain, subscribes to the bus, and arms the network receiver and
     * the first heartbeat.
     */
    private SharkPushManager() {
        prefs = NetworkConfig.getContext().getSharedPreferences("shark_push", Context.MODE_PRIVATE);
        // Same preference key that handleRegisterReply writes; an empty token just leaves "t" out
        // of registration.
        pushToken = prefs.getString("spushtoken", "");
        unionId = NetworkConfig.getUnionId();

        // MSG_TUNNEL_READY doubles as the ready value compared against getTunnelStatus.
        tunnelReady = CashBoxJobProcessor.getTunnelStatus() == MSG_TUNNEL_READY;
        if (tunnelReady) {
            registerPushToken();
            SharkPushUtils.reportStat("sharkpush/tunnelalready", 200, 0);
        } else {

            // arg1 0 and arg2 1 seed the backoff so the first retry waits one second.
            workHandler.sendMessage(workHandler.obtainMessage(MSG_RETRY_CONNECT, 0, 1));
        }
        Extension.getInstance().toObservable(Message.class)
                .onBackpressureBuffer()
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object msg) {
                        dispatch((Message) msg);
                    }

                    public void dispatch(Message msg) {
                        int id = msg.what;
                        // Only messages carrying the marker are protocol events; the rest are
                        // checked only for MSG_LOGIN_STATUS.
                        if (msg.arg1 == MAGIC_ARG) {
                            if (id == MSG_TUNNEL_READY) {
                                // A ready event while already ready is counted with code 201 but
                                // still re-registers.
                                if (tunnelReady) {
                                    SharkPushUtils.reportStat("sharkpush/tunnelalready", 201, 0);
                                }
                                SharkPushUtils.logMessage(TAG, "tunnel ready");
                                tunnelReady = true;
                                registerPushToken();
                                // The tunnel is up, so the connection-check backoff is stopped.
                                workHandler.removeMessages(MSG_RETRY_CONNECT);
                            } else if (id == MSG_TUNNEL_BROKE) {
                                // Only a change from ready to broken resets states and restarts
                                // the backoff from (0,1); repeated broke events just reset mode
                                // and status.
                                if (tunnelReady) {
                                    SharkPushUtils.logMessage(TAG, "tunnel broke.");
                                    tunnelReady = false;
                                    // Recomputes states so names registered on the old connection
                                    // are batched again by the next register reply.
                                    refreshPushStates();
                                    workHandler.removeMessages(MSG_RETRY_CONNECT);
                                    workHandler.sendMessage(workHandler.obtainMessage(MSG_RETRY_CONNECT, 0, 1));
                                }
                                // Reset because the session is gone; registerPushToken sets it
                                // again when it sends the mode under "f".
                                lastPushMode = MODE_DEFAULT;
                                setConnectionStatus(STATUS_DISCONNECTED);
                            } else if (id == 151) {
                                byte[] data = (byte[]) msg.obj;
                                try {

                                    dispatchPacket(data);
                                } catch (Exception e) {
                                    SharkPushUtils.logMessage(TAG, "read bytes error:" + e.getMessage());
                                    e.printStackTrace();
                                }

                            } else if (id == MODE_SECOND) {
                                // A mode change reaches the server at once only when registered;
                                // otherwise the next registration carries it under "f".
                                if (pushMode != MODE_SECOND) {
                                    pushMode = MODE_SECOND;
                                    if (getConnectionStatus() == STATUS_REGISTERED) {
                                        sendModeUpdate();
                                    }
                                }
                            } else if (id == MODE_FIRST) {
                                if (pushMode != MODE_FIRST) {
                                    pushMode = MODE_FIRST;
                                    if (getConnectionStatus() == STATUS_REGISTERED) {
                                        sendModeUpdate();
                                    }
                                }
                            }
                        } else {
                            if (id == MSG_LOGIN_STATUS) {
                                int status = connectionStatus.get();
                                // Reports the current status to the debug reporter only; no state
                                // changes.
                                NVDebugEventReporter.reportWithValue(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_LOGIN_STATUS_CHANGE, status);
                            } else {
                                SharkPushUtils.logMessage(TAG, "unknown type.");
                            }
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    // Errors from the bus stream end here without further handling.
                    public void onError(Throwable throwable) {
                    }
                });

        // 初始化网络状态监控和心跳消息
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                // Registered from the work looper so network changes are fed to workHandler; a
                // failed registration is printed and the heartbeat still starts.
                try {
                    IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                    NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(workHandler);
                    NetworkConfig.getContext().registerReceiver(networkChangeReceiver, filter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // First heartbeat of the self-rescheduling chain.
                workHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
            }
        });
    }


    /**
     * The listener receives each status change from setConnectionStatus, on whichever thread made
     * that change.
     */
    void setListener(ConnectionStatusCallback listener) {
        this.listener = listener;
    }

    /**
     * Double-checked locking on the volatile INSTANCE makes the constructor, with its side
     * effects, run once per process.
     */
    public static SharkPushManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SharkPushManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SharkPushManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Sends the current mode ("c" is 1 for MODE_FIRST, otherwise 0) with command byte 0x0d and
     * records it in lastPushMode; while suspended nothing is sent and lastPushMode is left
     * unchanged.
     */
    private void sendModeUpdate() {
        if (isSuspended()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("i", SharkPushUtils.nextSequence());
            json.put("c", pushMode == MODE_FIRST ? 1 : 0);
            json.put("f", 1);
            json.put("u", unionId);
            sendPacket((byte) 0x0d, json.toString().getBytes());
            lastPushMode = pushMode;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        return getConnectionStatus() == STATUS_REGISTERED;
    }

    private int getConnectionStatus() {
        return connectionStatus.get();
    }

    /**
     * The listener fires only on a real change, so setting the same status twice is silent.
     */
    private void setConnectionStatus(int newStatus) {
        if (connectionStatus.get() != newStatus) {
            connectionStatus.set(newStatus);
            if (listener != null) {
                listener.onStatus(newStatus);
            }
        }
    }

    /**
     * Resets each state from its first non-null subscriber, since every branch breaks: persistent
     * gives REGISTER_SUCCESS, a pending unregister gives WAIT_UNREGISTER, anything else gives
     * WAIT_REGISTER. Names with no subscriber list keep their state.
     */
    private void refreshPushStates() {
        for (PushState s : pushStates.values()) {
            List<PushTunnelKey> subs = subscribers.get(s.pushName);
            if (subs != null) {
                for (PushTunnelKey sub : subs) {
                    if (sub == null) {
                        continue;
                    }
                    if (sub.isPersistent()) {
                        s.status = Status.REGISTER_SUCCESS;
                        break;
                    } else if (s.needsUnregister()) {
                        s.status = Status.WAIT_UNREGISTER;
                        break;
                    } else {
                        s.status = Status.WAIT_REGISTER;
                        break;
                    }
                }
            }
        }
    }

    /**
     * 注册pushtoken到服务端
     */
    private synchronized void registerPushToken() {
        // Synchronized so two threads cannot both pass the REGISTERING check and send twice; it
        // does nothing while suspended, without a union id, or while a register is outstanding.
        if (isSuspended()) {
            return;
        }
        if (TextUtils.isEmpty(unionId)) {
            SharkPushUtils.logMessage(TAG, "registerPushToken  unionid is empty!!");
            return;
        }
        if (getConnectionStatus() == STATUS_REGISTERING) {
            return;
        }
        // States are recomputed first so the reply can batch every name that needs registering or
        // unregistering.
        refreshPushStates();
        lastRegisterTime = System.currentTimeMillis();
        SharkPushUtils.logMessage(TAG, "start registerPushToken.");
        if (deviceInfo == null) {
            deviceInfo = new NetworkUtils(NetworkConfig.getContext());
        }
        JSONObject json = new JSONObject();
        try {
            json.putOpt("i", SharkPushUtils.nextSequence());
            json.putOpt("v", PROTOCOL_VERSION);
            if (!TextUtils.isEmpty(pushToken)) {
                json.putOpt("t", pushToken);
            }
            // The mode sent here becomes lastPushMode, which lets handleRegisterReply notice a
            // mode change made while the reply was pending.
            lastPushMode = pushMode;
            json.putOpt("f", lastPushMode == MODE_FIRST ? 1 : 0);
            json.putOpt("p", NetworkConfig.getAppId());
            json.putOpt("u", unionId);
            json.putOpt("n", deviceInfo.getNetworkType2());
            json.putOpt("o", 1);
            json.putOpt("a", NetworkConfig.getAppVersion());
            // User types 1 and 2 send the current name; any other type, including 3 after
            // updateUserName cleared the name, sends the saved lastUserName.
            if(userType == 1 || userType == 2) {
                json.putOpt("r", userName);
            } else {
                json.putOpt("r", lastUserName);
            }
            // Type 0 leaves "y" out entirely.
            if (userType != 0) {
                json.put("y", userType);
            }
            SharkPushUtils.logMessage("sp_token", json.toString());
            sendPacket((byte) 0x01, json.toString().getBytes());
            // The status moves to REGISTERING only after the frame is handed to the bus, and the
            // debug event then reports it.
            setConnectionStatus(STATUS_REGISTERING);
            int status = connectionStatus.get();
            NVDebugEventReporter.reportWithValue(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_LOGIN_STATUS_CHANGE,
                    status);
            // Any older timeout is removed so exactly one register timeout is pending.
            workHandler.removeMessages(MSG_REGISTER_TIMEOUT);
            workHandler.sendEmptyMessageDelayed(MSG_REGISTER_TIMEOUT, registerTimeout);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把订阅的监控类名称注册到服务端
     */
    private void sendRegisterCommand(String names, int action) {
        // Sends the names joined by "|" with action 1 to register or 0 to unregister, under a
        // fresh sequence id; the PendingCommand is stored before sending so a fast reply finds it,
        // and is posted as a timeout after registerTimeout.
        if (isSuspended()) {
            return;
        }
        SharkPushUtils.logMessage(TAG, "registerPushCmd  cmd:" + names + "  action:" + action);
        PendingCommand cmd = new PendingCommand(names, SharkPushUtils.nextSequence(), action);
        pendingCommands.put(cmd.commandId, cmd);
        JSONObject json = new JSONObject();
        try {
            json.put("i", cmd.commandId);
            json.put("a", action);
            json.put("c", names);
            json.put("b", batchId);
            sendPacket((byte) 0x03, json.toString().getBytes());
            workHandler.postDelayed(cmd, registerTimeout);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知服务端消息的接收情况
     */
    private void sendPushFeedback(long pushMsgId, String command, int status) {
        // Status values come from handlePushMessage: 0 delivered, -1 no subscriber, -2 token stamp
        // mismatch, -4 duplicate, -7 user name mismatch.
        if (isSuspended()) {
            return;
        }
        SharkPushUtils.logMessage(TAG, "pushFeedback cmd: " + command + "  pushMsgId: " + pushMsgId);
        JSONObject json = new JSONObject();
        try {
            json.put("p", pushMsgId);
            json.put("c", command);
            json.put("s", status);
            sendPacket((byte) 0x06, json.toString().getBytes());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs each id as 8 bytes from longToBytes followed by its status cut to one byte, 9 bytes
     * per entry; two entries give an 18-byte body sent with command byte 0x16, and an empty array
     * still sends a bare 2-byte frame.
     */
    private void sendGroupAck(LongSparseArray<Integer> pushMsgIds) {
        int length = pushMsgIds.size();
        byte[] buf = new byte[length * 9];
        int offset = 0;
        for (int i = 0; i < length; i++) {
            long id = pushMsgIds.keyAt(i);
            System.arraycopy(SharkPushUtils.longToBytes(id), 0, buf, offset, 8);
            offset += 8;
            System.arraycopy(new byte[]{(byte) pushMsgIds.get(id).intValue()}, 0, buf, offset, 1);
            offset += 1;
        }
        sendPacket((byte) 0x16, buf);
        SharkPushUtils.logMessage(TAG, "send group ack");
    }

    /**
     * Called by the heartbeat chain and by MSG_RECONNECT; in the busy state it first tries a full
     * re-registration, then sends the heartbeat frame.
     */
    private void sendHeartbeat() {
        if (isSuspended()) {
            return;
        }
        if (connectionStatus.get() == STATUS_SERVER_BUSY) {
            registerPushToken();
        }
        SharkPushUtils.logMessage(TAG, "heartbeat  cmd with union id :: " + unionId);
        JSONObject json = new JSONObject();
        try {
            json.put("i", SharkPushUtils.nextSequence());
            json.put("u", unionId);
            json.put("p", NetworkConfig.getAppId());
            json.put("o", 1);
            json.put("a", NetworkConfig.getAppVersion());
            json.put("b", batchId);
            json.put("r", userName);
            sendPacket((byte) 0x07, json.toString().getBytes());
            SharkPushUtils.logMessage(TAG, "send heartbeat: " + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 应答服务器监测
     */
    private void replyServerSniffing(int replyId) {
        // Echoes the server's probe id under "i" with command byte 0x0a.
        if (isSuspended()) {
            return;
        }
        SharkPushUtils.logMessage(TAG, "replyServerSniffing  id" + replyId);
        JSONObject json = new JSONObject();
        try {
            json.put("i", replyId);
            sendPacket((byte) 0x0a, json.toString().getBytes());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A frame is the byte 6, the command byte, then the body: a 10-byte body gives a 12-byte frame
     * and a null body a 2-byte one. It leaves as a bus message with what 150 and the marker in
     * arg1.
     */
    private void sendPacket(byte cmd, byte[] body) {
        byte[] data = new byte[body != null ? body.length + 2 : 2];
        data[0] = 6;
        data[1] = cmd;
        if (body != null) {
            System.arraycopy(body, 0, data, 2, body.length);
        }
        Message msg = new Message();
        msg.what = 150;
        msg.obj = data;
        msg.arg1 = MAGIC_ARG;
        Extension.getInstance().post(msg);
    }

    /**
     * Frames shorter than two bytes have no command byte and are dropped; the byte at index 1
     * picks the handler, so 0x14 (20) goes to handleGroupPush.
     */
    private void dispatchPacket(byte[] data) {
        if (data == null || data.length < 2) {
            return;
        }
        try {
            byte cmd = data[1];
            switch (cmd) {
                case CMD_REGISTER_REPLY:
                    handleRegisterReply(data);
                    break;
                case CMD_REGISTER_COMMAND_REPLY:
                    handleRegisterCommandReply(data);
                    break;
                case CMD_PUSH_MESSAGE:
                    handlePushMessage(data);
                    break;
                case CMD_SNIFFING:
                    handleSniffing(data);
                    break;
                case CMD_HEARTBEAT_REPLY:
                    handleHeartbeatReply(data);
                    break;
                case CMD_SERVER_BUSY:
                    handleServerBusy(data);
                    break;
                case CMD_GROUP_PUSH:
                    handleGroupPush(data);
                    break;
                case CMD_GROUP_PUSH_ACK:
                    handleGroupPushAck(data);
                    break;
                case CMD_ACTIVITY_STATUS:
                    handleActivityStatus(data);
                    break;
                default:
                    SharkPushUtils.logMessage(TAG, "unknown cmd:" + cmd);
                    break;
            }
        } catch (Exception e) {
            // Any exception from a handler, such as an out-of-range copy on a short frame, stops
            // here and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 处理注册pushtoken的response
     */
    private void handleRegisterReply(byte[] data) {
        // The register timeout is cancelled first so a late timer cannot reset the status this
        // reply sets.
        workHandler.removeMessages(MSG_REGISTER_TIMEOUT);
        String body = new String(data, 2, data.length - 2);
        int timecost = (int) (System.currentTimeMillis() - lastRegisterTime);
        try {
            JSONObject json = new JSONObject(body);
            // A missing "s" defaults to 1 and so counts as failure.
            int s = json.optInt("s", 1);
            if (s == 0) {
                pushToken = json.optString("t");
                SharkPushUtils.logMessage(TAG, "register pushtoken success:" + pushToken);
                // Persisted so the constructor can send it as "t" on the next start.
                prefs.edit().putString("spushtoken", pushToken).apply();
                // The server gives seconds; with "h" absent the interval becomes 30 × 1000 = 30000
                // ms.
                heartbeatInterval = json.optInt("h", 30) * 1000;
                long timestamp = json.optLong("e");
                int resendTimeout = json.optInt("o", 30);
                // A non-positive "o" falls back to 5 seconds: "o" 0 gives 5000 ms, "o" 12 gives
                // 12000 ms, and an absent "o" gives 30000 ms.
                registerTimeout = (resendTimeout > 0 ? resendTimeout : 5) * 1000;
                setConnectionStatus(STATUS_REGISTERED);
                Collection<PushState> statuses = pushStates.values();
                StringBuilder registerCmd = new StringBuilder();
                StringBuilder unregisterCmd = new StringBuilder();
                boolean isFirst = true;
                boolean isFirst2 = true;
                // Batches pending work: names in WAIT_REGISTER or REGISTER_FAILED go into one
                // register command, names in WAIT_UNREGISTER or UNREGISTER_FAILED into one
                // unregister command, e.g. "a|b". Each name is marked as in flight before the
                // command goes out.
                for (PushState status : statuses) {
                    if (status.status == Status.WAIT_REGISTER || status.status == Status.REGISTER_FAILED) {
                        status.status = Status.REGISTERING;
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            registerCmd.append("|");
                        }
                        registerCmd.append(status.pushName);
                    }
                    if (status.status == Status.WAIT_UNREGISTER || status.status == Status.UNREGISTER_FAILED) {
                        status.status = Status.UNREGISTERING;
                        if (isFirst2) {
                            isFirst2 = false;
                        } else {
                            unregisterCmd.append("|");
                        }
                        unregisterCmd.append(status.pushName);
                    }
                }
                String rcmd = registerCmd.toString();
                if (!TextUtils.isEmpty(rcmd)) {
                    sendRegisterCommand(rcmd, 1);
                }

                String ucmd = unregisterCmd.toString();
                if (!TextUtils.isEmpty(ucmd)) {
                    sendRegisterCommand(ucmd, 0);
                }
                SharkPushUtils.reportStat("sharkpush/login", 200, timecost);
                // The mode changed after registerPushToken captured it, so the new mode is sent
                // now.
                if (pushMode != lastPushMode) {
                    sendModeUpdate();
                }
                // Rescheduling restarts the chain at the server's interval and keeps a single
                // heartbeat pending.
                workHandler.removeMessages(MSG_HEARTBEAT);
                workHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
            } else {
                // Busy keeps the heartbeat path re-registering; any other code leaves the session
                // disconnected until something else triggers registerPushToken.
                if (s == SERVER_BUSY) {
                    setConnectionStatus(STATUS_SERVER_BUSY);
                } else {
                    setConnectionStatus(STATUS_DISCONNECTED);
                }
                String err = json.optString("e");
                SharkPushUtils.logMessage(TAG, "register pushtoken error:" + err);
                // The failure stat code is s - 100, so s = -2 reports -102.
                SharkPushUtils.reportStatWithExtra("sharkpush/login", s - 100, "error:" + err, timecost);
                workHandler.removeMessages(MSG_HEARTBEAT);
                workHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SharkPushUtils.reportStatWithExtra("sharkpush/login", -100, "error:" + stackTraceToString(e), timecost);
        }

        int status = connectionStatus.get();
        NVDebugEventReporter.reportWithValue(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_LOGIN_STATUS_CHANGE,
                status);
    }

    /**
     * 处理注册监听的response
     */
    private void handleRegisterCommandReply(byte[] data) {
        String body = new String(data, 2, data.length - 2);
        try {
            JSONObject json = new JSONObject(body);
            int id = json.optInt("i");
            // "c" is read as a string and parsed again, so a nested object and an object sent as a
            // string both give the per-name codes; an absent "c" gives an empty object.
            JSONObject statuses = new JSONObject(json.optString("c", "{}"));
            // A reply whose command already timed out is not found and is ignored.
            PendingCommand regCmd = pendingCommands.remove(id);
            if (regCmd != null) {
                int timecost = (int) (System.currentTimeMillis() - regCmd.sentTime);
                // Cancels this command's timeout runnable so it will not mark failure or resend.
                workHandler.removeCallbacks(regCmd);
                int s = json.optInt("s", 1);
                SharkPushUtils.reportStatWithExtra("sharkpush/register",
                        s == 0 ? 200 : s - 100,
                        s == 0 ? "command:" + regCmd.command + " action:" + regCmd.action : "command:" + regCmd.command + " action:" + regCmd.action + " error:" + json.optString("e"),
                        timecost);
                String[] cmdArray = regCmd.command.split("\\|");
                // Replies to action 1 skip names that were unsubscribed meanwhile, whose state now
                // needs unregistering.
                if (regCmd.action == 1) {
                    SharkPushUtils.logMessage(TAG, "register command:" + regCmd.command + "  statuscode:" + s);
                    for (String cmd : cmdArray) {
                        PushState status = pushStates.get(cmd);
                        if (status == null || status.needsUnregister()) {
                            continue;
                        }
                        if (s == 0) {
                            setConnectionStatus(STATUS_REGISTERED);
                            // A name missing from "c" gets -9 and is treated as failed.
                            int retCode = statuses.optInt(cmd, -9);
                            if (retCode == 0) {
                                status.status = Status.REGISTER_SUCCESS;
                            } else {
                                status.status = Status.REGISTER_FAILED;
                                notifySubscribersError(cmd, ERR_REGISTER_FAILED, "register push failed: code:" + retCode);
                            }
                        } else if (s == -1) {
                            // Codes -1 and -2 mark failure and re-register; that register reply
                            // then batches the failed names again.
                            status.status = Status.REGISTER_FAILED;
                            registerPushToken();
                        } else if (s == -2) {
                            status.status = Status.REGISTER_FAILED;
                            registerPushToken();
                        } else if (s == -3) {
                            // -3 marks the session busy and tells subscribers; the busy heartbeat
                            // later re-registers.
                            status.status = Status.REGISTER_FAILED;
                            setConnectionStatus(STATUS_SERVER_BUSY);
                            notifySubscribersError(cmd, ERR_CONNECTION, "Server connection unknown error, retrying");
                        } else if (s == -5) {
                            // -5 passes the server's "e" message to subscribers, and the name
                            // waits as REGISTER_FAILED for the next register reply.
                            status.status = Status.REGISTER_FAILED;
                            notifySubscribersError(cmd, ERR_REGISTER_FAILED, "register push failed:" + json.optString("e"));
                        } else {
                            status.status = Status.REGISTER_FAILED;
                            notifySubscribersError(cmd, ERR_UNKNOWN, "Unknown error, retrying");
                        }
                    }
                } else {
                    SharkPushUtils.logMessage(TAG, "unregister command success:" + regCmd.command);
                    for (String cmd : cmdArray) {
                        PushState status = pushStates.get(cmd);
                        // Replies to action 0 skip names that were subscribed again meanwhile, so
                        // a new registration is not undone.
                        if (status == null || !status.needsUnregister()) {
                            continue;
                        }
                        if (s == 0) {
                            setConnectionStatus(STATUS_REGISTERED);
                            int retCode = statuses.optInt(cmd, -9);
                            if (retCode == 0) {
                                // Only a confirmed unregister drops the state; failures stay
                                // UNREGISTER_FAILED and are batched again by the next register
                                // reply.
                                pushStates.remove(cmd);
                            } else {
                                status.status = Status.UNREGISTER_FAILED;
                            }
                        } else if (s == -1) {
                            status.status = Status.UNREGISTER_FAILED;
                            registerPushToken();
                        } else if (s == -2) {
                            status.status = Status.UNREGISTER_FAILED;
                            registerPushToken();
                        } else if (s == -3) {
                            status.status = Status.UNREGISTER_FAILED;
                            setConnectionStatus(STATUS_SERVER_BUSY);
                        } else {
                            status.status = Status.UNREGISTER_FAILED;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SharkPushUtils.reportStatWithExtra("sharkpush/register", -100, stackTraceToString(e), 0);
        }
    }

    /**
     * 处理接收到的消息(队列消息)
     */
    private void handlePushMessage(byte[] data) {
        // Layout: bytes 2–3 token stamp, 4–11 message id, 12 name length, then the name; after 16
        // bytes not read here come a 2-byte body size, the body, and an optional length-prefixed
        // user name. With a 5-byte name the size sits at 34 and the body starts at 36.
        byte[] buf = new byte[2];
        int status = 0;
        System.arraycopy(data, 2, buf, 0, 2);
        char pushTokenStamp = SharkPushUtils.bytesToChar(buf);
        buf = new byte[8];
        System.arraycopy(data, 4, buf, 0, 8);
        long pushMsgId = SharkPushUtils.bytesToLong(buf);
        int len1 = (int) data[12];
        byte[] nameBuf = new byte[len1];
        System.arraycopy(data, 13, nameBuf, 0, len1);
        String command = new String(nameBuf);
        // The stamp must equal SharkPushUtils.hashString of the current token; a mismatch reports
        // -2 and triggers re-registration.
        if (pushTokenStamp != SharkPushUtils.hashString(pushToken)) {
            // invalid pushtoken
            status = -2;
            // 立马重新获取pushtoken
            registerPushToken();
        } else if (recentMessageIds.contains(pushMsgId)) {
            // 消息重复
            status = -4;
        } else {
            List<PushTunnelKey> subs = subscribers.get(command);
            if (subs != null && subs.size() > 0) {
                byte[] lenBuf = new byte[2];
                System.arraycopy(data, 13 + len1 + 16, lenBuf, 0, 2);
                // The body size here is 2 bytes, unlike the 4-byte size inside group frame
                // entries.
                char bodySize = SharkPushUtils.bytesToChar(lenBuf);
                final byte[] body = new byte[bodySize];
                System.arraycopy(data, 13 + len1 + 18, body, 0, bodySize);
                try {
                    // The user name field is read only if bytes remain after the body; a zero
                    // length skips the check.
                    if (data.length > 13 + len1 + 18 + bodySize) {
                        int userNameSize = data[13 + len1 + 18 + bodySize];
                        if (userNameSize != 0) {
                            byte[] uNameBuf = new byte[userNameSize];
                            System.arraycopy(data, 13 + len1 + 18 + bodySize + 1, uNameBuf, 0, userNameSize);
                            if (!new String(uNameBuf).equals(userName)) {
                                status = -7;//非法用户
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A failed read of the user name is ignored and delivery goes ahead.
                    e.printStackTrace();
                    status = 0;
                }

                if (status == 0) {
                    List<PushTunnelKey> toBeRemoved = new ArrayList<>();
                    NVDebugEventReporter.report(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_RECEIVE_MSG);
                    // Every subscriber gets the same body array; those with getPort > 0 are
                    // one-shot and are removed after this delivery, which also cancels their
                    // timeout.
                    for (final PushTunnelKey subscriber : subs) {
                        if (subscriber.isAutoConnect()) {
                            runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    subscriber.getListener().onReceive(subscriber.getHost(), body);
                                }
                            });
                        } else {
                            subscriber.getListener().onReceive(subscriber.getHost(), body);
                        }
                        if (subscriber.getPort() > 0) {
                            toBeRemoved.add(subscriber);
                        }
                    }
                    for (PushTunnelKey s : toBeRemoved) {
                        removeSubscriber(s);
                    }
                    // Only delivered ids are remembered, so a rejected message can still be
                    // accepted if sent again.
                    recordMessageId(pushMsgId);
                }
            } else {
                status = -1;
            }
        }
        // Feedback goes out for every outcome, including duplicates and rejections.
        long current = System.currentTimeMillis();
        SharkPushUtils.logMessage(TAG, "receive push message:" + pushMsgId + "  " + command + " status:" + status + " time:" + current + " msg:" + new String(data));
        // 返回消息接收状态
        sendPushFeedback(pushMsgId, command, status);
    }

    /**
     * 处理心跳包返回数据
     */
    private void handleHeartbeatReply(byte[] data) {
        // Status 0 restores REGISTERED, also from busy; -1 re-registers; -3 marks busy; other
        // codes, including a missing "s", are only logged.
        String body = new String(data, 2, data.length - 2);
        try {
            JSONObject json = new JSONObject(body);
            int s = json.optInt("s", 1);
            SharkPushUtils.logMessage(TAG, "receive heartbeat :" + body);
            if (s != 0) {
                SharkPushUtils.logMessage(TAG, "heartbeat error code:" + s + " msg:" + json.optString("errormsg"));
                if (s == -1) {
                    registerPushToken();
                } else if (s == SERVER_BUSY) {
                    setConnectionStatus(STATUS_SERVER_BUSY);
                }
            } else {
                setConnectionStatus(STATUS_REGISTERED);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理服务器发送的监测包
     */
    private void handleSniffing(byte[] data) {
        // Replies with the probe id, or 0 when "i" is missing.
        String body = new String(data, 2, data.length - 2);
        SharkPushUtils.logMessage(TAG, "receive server sniffing :" + body);
        try {
            JSONObject json = new JSONObject(body);
            int id = json.optInt("i");
            replyServerSniffing(id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logged; no state changes.
     */
    private void handleActivityStatus(byte[] data) {
        String body = new String(data, 2, data.length - 2);
        SharkPushUtils.logMessage(TAG, "receive activity status : " + body);
    }

    /**
     * Layout: bytes 2–3 token stamp, 4–7 batchId, then entries from offset 12, each a 4-byte
     * length followed by that many bytes parsed by handleSinglePush. The loop stops on a negative
     * length or one longer than what remains, and all results are acked together in one frame.
     */
    private void handleGroupPush(byte[] data) {
        byte[] buf = new byte[2];
        System.arraycopy(data, 2, buf, 0, 2);
        char pushTokenStamp = SharkPushUtils.bytesToChar(buf);
        buf = new byte[4];
        System.arraycopy(data, 4, buf, 0, 4);
        batchId = SharkPushUtils.bytesToInt(buf);
        LongSparseArray<Integer> ids = new LongSparseArray<>();
        // Bytes 8–11 are not read here.
        int offset = 12;
        while (offset < data.length) {
            byte[] lenBuf = new byte[4];
            System.arraycopy(data, offset, lenBuf, 0, 4);
            int bodyLen = SharkPushUtils.bytesToInt(lenBuf);
            // With a 40-byte frame at offset 12 a length up to 24 is accepted; a length of 20
            // moves offset to 36.
            if (bodyLen < 0 || bodyLen > data.length - offset - 4) {
                break;
            }
            long[] result = handleSinglePush(data, offset + 4, pushTokenStamp);
            if (result != null) {
                // Ids key the sparse array, so an id repeated within one frame keeps only its last
                // status.
                ids.put(result[0], (int) result[1]);
            }
            offset += bodyLen + 4;
        }
        sendGroupAck(ids);
    }

    /**
     * Same entry loop as handleGroupPush, but entries start at offset 8 and batchId is left
     * unchanged.
     */
    private void handleGroupPushAck(byte[] data) {
        byte[] buf = new byte[2];
        System.arraycopy(data, 2, buf, 0, 2);
        char pushTokenStamp = SharkPushUtils.bytesToChar(buf);
        LongSparseArray<Integer> ids = new LongSparseArray<>();
        int offset = 8;
        while (offset < data.length) {
            byte[] lenBuf = new byte[4];
            System.arraycopy(data, offset, lenBuf, 0, 4);
            int bodyLen = SharkPushUtils.bytesToInt(lenBuf);
            if (bodyLen < 0 || bodyLen > data.length - offset - 4) {
                break;
            }
            long[] result = handleSinglePush(data, offset + 4, pushTokenStamp);
            if (result != null) {
                ids.put(result[0], (int) result[1]);
            }
            offset += bodyLen + 4;
        }
        sendGroupAck(ids);
    }

    /**
     * Entry layout from currentOffset: 8-byte id, 1-byte name length, name, 16 bytes not read
     * here, 4-byte body size, body; with a 4-byte name the size sits at +29 and the body at +33.
     * Returns the id and a status for the ack, or null when the offset is not positive or the body
     * does not fit, and such an entry gets no ack.
     */
    private long[] handleSinglePush(byte[] data, int currentOffset, int tokenStamp) {
        if (data.length <= 0 || currentOffset <= 0) {
            return null;
        }
        byte[] buf = new byte[8];
        System.arraycopy(data, currentOffset, buf, 0, 8);
        long pushMsgId = SharkPushUtils.bytesToLong(buf);
        int len1 = (int) data[currentOffset + 8];
        byte[] nameBuf = new byte[len1];
        System.arraycopy(data, currentOffset + 9, nameBuf, 0, len1);
        String command = new String(nameBuf);

        int status = 0;
        if (tokenStamp != SharkPushUtils.hashString(pushToken)) {
            // invalid pushtoken
            status = -2;
            // 立马重新获取pushtoken
            registerPushToken();
        } else if (recentMessageIds.contains(pushMsgId)) {
            // 消息重复
            status = -4;
        } else {
            List<PushTunnelKey> subs = subscribers.get(command);
            if (subs != null && subs.size() > 0) {
                byte[] lenBuf = new byte[4];
                System.arraycopy(data, currentOffset + 17 + 8 + len1, lenBuf, 0, 4);
                int bodySize = SharkPushUtils.bytesToInt(lenBuf);
                // The bound is measured from the body start, so the body must end within the
                // frame.
                if (bodySize < 0 || bodySize > data.length - (currentOffset + 17 + 12 + len1)) {
                    return null;
                }
                final byte[] body = new byte[bodySize];
                System.arraycopy(data, currentOffset + 17 + 12 + len1, body, 0, bodySize);
                List<PushTunnelKey> toBeRemoved = new ArrayList<>();
                NVDebugEventReporter.report(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_RECEIVE_MSG);
                for (final PushTunnelKey subscriber : subs) {
                    if (subscriber.isAutoConnect()) {
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.getListener().onReceive(subscriber.getHost(), body);
                            }
                        });
                    } else {
                        subscriber.getListener().onReceive(subscriber.getHost(), body);
                    }
                    if (subscriber.getPort() > 0) {
                        toBeRemoved.add(subscriber);
                    }
                }

                for (PushTunnelKey s : toBeRemoved) {
                    removeSubscriber(s);
                }
                // Recorded only after delivery, so a repeat of any of the last 50 delivered ids is
                // answered with -4.
                recordMessageId(pushMsgId);
            } else {
                status = -1;
            }
        }
        long current = System.currentTimeMillis();
        SharkPushUtils.logMessage(TAG, "receive push message:" + pushMsgId + "  " + command + " status:" + status + " time:" + current + " msg:" + new String(data));
        return new long[]{pushMsgId, status};
    }

    /**
     * 订阅监听
     */
    public boolean addSubscriber(PushTunnelKey subscriber) {
        // Fails at once while suspended and tells the listener; it also returns false when the
        // name already has a subscriber, so each name holds one subscriber.
        if (isSuspended()) {
            subscriber.getListener().onFailure(subscriber.getHost(), ERR_CONNECTION, "Server connection error");
            return false;
        }
        List<PushTunnelKey> subTmp = subscribers.get(subscriber.getHost());
        if (subTmp != null && subTmp.size() > 0) {
            return false;
        }
        if (subTmp == null) {
            // Copy-on-write lets delivery loops keep iterating while removeSubscriber changes the
            // list.
            subTmp = new CopyOnWriteArrayList<>();
            subscribers.put(subscriber.getHost(), subTmp);
        }
        subTmp.add(subscriber);

        if (subscriber.getPort() > 0) {
            // A getPort value above 0 serves as a push timeout in milliseconds; MSG_PUSH_TIMEOUT
            // then fails and removes this subscriber.
            workHandler.sendMessageDelayed(workHandler.obtainMessage(MSG_PUSH_TIMEOUT, subscriber), subscriber.getPort());
        }
        PushState status = pushStates.get(subscriber.getHost());
        if (status == null) {
            status = new PushState();
            status.pushName = subscriber.getHost();
            // Persistent names count as already registered and are never sent to the server.
            if (subscriber.isPersistent()) {
                status.status = Status.REGISTER_SUCCESS;
            } else {
                status.status = Status.WAIT_REGISTER;
            }
            pushStates.put(subscriber.getHost(), status);
        }
        // A state already registered or in flight is left alone; any other, including one being
        // unregistered, is registered now if the session is up, or else waits for the next
        // register reply after a connection check.
        if (status.status != Status.REGISTER_SUCCESS && status.status != Status.REGISTERING) {
            if (getConnectionStatus() == STATUS_REGISTERED) {
                status.status = Status.REGISTERING;
                sendRegisterCommand(subscriber.getHost(), 1);
            } else {
                status.status = Status.WAIT_REGISTER;
                requestConnectionCheck();
            }
        }
        return true;
    }

    /**
     * 取消订阅
     */
    public void removeSubscriber(PushTunnelKey subscriber) {
        // Persistent subscribers are never removed.
        if (subscriber.isPersistent()) {
            return;
        }
        workHandler.removeMessages(MSG_PUSH_TIMEOUT, subscriber);
        List<PushTunnelKey> subTmp = subscribers.get(subscriber.getHost());
        if (subTmp != null) {
            // Unregistering happens only when this is the last subscriber of the name.
            if (subTmp.isEmpty() || ((subTmp.size() == 1) && (subTmp.get(0) == subscriber))) {
                if (pushStates.containsKey(subscriber.getHost())) {
                    PushState status = pushStates.get(subscriber.getHost());
                    // A registered name, or one already waiting to unregister, needs a server
                    // unregister; a name never confirmed is just dropped, so a late register reply
                    // finds no state and skips it.
                    if (status.status == Status.REGISTER_SUCCESS || status.status == Status.WAIT_UNREGISTER || status.status == Status.UNREGISTER_FAILED) {
                        if (getConnectionStatus() == STATUS_REGISTERED) {
                            status.status = Status.UNREGISTERING;
                            sendRegisterCommand(subscriber.getHost(), 0);
                        } else {
                            status.status = Status.WAIT_UNREGISTER;
                            requestConnectionCheck();

                        }
                    } else {
                        pushStates.remove(subscriber.getHost());
                    }
                }
            }
            // The subscriber leaves the list after the state decision, and an empty list removes
            // the name.
            subTmp.remove(subscriber);
            if (subTmp.isEmpty()) {
                subscribers.remove(subscriber.getHost());
            }
        }
    }

    /**
     * 通知注册出错
     */
    private void notifySubscribersError(String command, final int errorcode, final String err) {
        // Tells every subscriber of the name, on the main thread for auto-connect ones; one-shot
        // subscribers (getPort > 0) are taken out of the list directly, and the state is dropped
        // once no subscriber is left.
        List<PushTunnelKey> subs = subscribers.get(command);
        if (subs != null && subs.size() > 0) {
            List<PushTunnelKey> toBeRemoved = new ArrayList<>();
            for (final PushTunnelKey s : subs) {
                if (s.getPort() > 0) {
                    toBeRemoved.add(s);
                }
                if (s.isAutoConnect()) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            s.getListener().onFailure(s.getHost(), errorcode, err);
                        }
                    });
                } else {
                    s.getListener().onFailure(s.getHost(), errorcode, err);
                }
            }
            for (PushTunnelKey s : toBeRemoved) {
                subs.remove(s);
            }
            if (subs.isEmpty()) {
                pushStates.remove(command);
            }
        }
    }

    private void runOnMainThread(Runnable runnable) {
        // Runs inline when already on the main looper, otherwise posts to mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * An empty or unchanged id is ignored; a new one triggers re-registration.
     */
    void updateUnionId(String newUnionId) {
        if (!TextUtils.isEmpty(newUnionId) && !newUnionId.equals(unionId)) {
            SharkPushUtils.logMessage(TAG, "update unionid:" + newUnionId);
            unionId = newUnionId;
            registerPushToken();
        }
    }

    /**
     * 发送请求检测服务状态
     */
    private synchronized void requestConnectionCheck() {
        // Nothing is posted in MODE_DEFAULT, or in MODE_SECOND when its check is disabled in
        // config; otherwise MSG_CONNECTION_CHECK goes out on the bus with the marker.
        if(MODE_FIRST == pushMode || ( MODE_SECOND == pushMode && !NetworkConfig2.getInstance().isSecondModeCheckDisabled())) {
            Message msg = new Message();
            msg.what = MSG_CONNECTION_CHECK;
            msg.arg1 = MAGIC_ARG;
            Extension.getInstance().post(msg);
        }
    }

    /**
     * Keeps at most 50 ids by dropping the oldest first: after 51 deliveries the first id is gone,
     * and a resend of it is delivered again.
     */
    private void recordMessageId(long id) {
        if (recentMessageIds.size() >= 50) {
            recentMessageIds.poll();
        }
        recentMessageIds.offer(id);
    }

    /**
     * userType is stored first because registerPushToken reads it. Type 3 moves userName into
     * lastUserName and clears it, so a name "a" set with type 1 and then a call with type 3 leaves
     * registration sending "r" as "a" with "y" 3. Other types change the name only when it is new
     * and non-empty, and re-registration happens only while the tunnel is connected.
     */
    public void updateUserName(String newName, int userType) {
        this.userType = userType;
        if (userType != 3) {
            if (!TextUtils.isEmpty(newName) && !newName.equals(userName)) {
                SharkPushUtils.logMessage(TAG, "update user:" + newName);
                userName = newName;
                if (CashBoxJobProcessor.isTunnelConnected()) {
                    registerPushToken();
                }
            }

        } else {
            lastUserName = userName;
            userName = "";
            if (CashBoxJobProcessor.isTunnelConnected()) {
                registerPushToken();
            }
        }
    }

    /**
     * Prints the trace into a StringWriter for stat reports and closes the PrintWriter afterwards.
     */
    private String stackTraceToString(Throwable e) {
        String info = null;
        StringWriter sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            info = sw.toString();
        } finally {
            if (pw != null) {
                pw.close();
            }
        }
        return info;
    }

    private void handleServerBusy(byte[] data) {
        // Busy is set first, so a frame without "t" or "c", which makes getInt throw, still leaves
        // the session busy but not suspended.
        setConnectionStatus(STATUS_SERVER_BUSY);
        String body = new String(data, 2, data.length - 2);
        try {
            JSONObject json = new JSONObject(body);
            int id = json.optInt("i", 0);
            final int interval = json.getInt("t");
            final int errCode = json.getInt("c");
            long current = System.currentTimeMillis();
            int timeout = interval * 1000;
            // With "t" 60, sends are suspended for 60000 ms.
            suspendUntil = current + timeout;
            // Every subscriber of every name is told, with the server's code from "c".
            for (String command : ((AbstractMap<String, List<PushTunnelKey>>) subscribers).keySet()) {
                final List<PushTunnelKey> subs = subscribers.get(command);
                if (subs != null && subs.size() > 0) {
                    for (final PushTunnelKey subscriber : subs) {
                        if (subscriber.isAutoConnect()) {
                            runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    subscriber.getListener().onFailure(subscriber.getHost(), errCode, "Server connection error， retry after " + interval);
                                }
                            });
                        } else {
                            subscriber.getListener().onFailure(subscriber.getHost(), errCode, "Server connection error， retry after " + interval);
                        }
                    }
                }
            }
            // Heartbeats and the register timeout stop while suspended; MSG_RECONNECT fires 10 ms
            // after suspension ends, because isSuspended still holds at exactly suspendUntil.
            workHandler.removeMessages(MSG_HEARTBEAT);
            workHandler.removeMessages(MSG_REGISTER_TIMEOUT);
            workHandler.sendEmptyMessageDelayed(MSG_RECONNECT, timeout + 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode last sent to the server, reset to MODE_DEFAULT when the tunnel breaks.
     */
    public int getLastPushMode() {
        return lastPushMode;
    }

    /**
     * Suspended while config disables push, or until suspendUntil has passed; 0 means no server
     * suspension.
     */
    private synchronized boolean isSuspended() {
        return NetworkConfig2.getInstance().isSharkPushDisabled() ||
                (suspendUntil > 0 && suspendUntil >= System.currentTimeMillis());
    }

    /**
     * A register or unregister command in flight, posted to workHandler so that run acts as its
     * timeout.
     */
    private class PendingCommand implements Runnable {
        String command;
        int commandId;
        int action;
        long sentTime;

        PendingCommand(String command, int commandId, int action) {
            this.command = command;
            this.commandId = commandId;
            this.action = action;
            // Send time used for timecost stats and the timeout report.
            sentTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            // Removing from pendingCommands first means a reply and this timeout cannot both
            // handle the same command.
            PendingCommand pendingCommand = pendingCommands.remove(commandId);
            if (pendingCommand != null) {
                String[] cmds = pendingCommand.command.split("\\|");
                for (String cmd : cmds) {
                    PushState status = pushStates.get(cmd);
                    if (status != null) {
                        // Marks each name failed for its action so the next register reply batches
                        // it again.
                        if (action == 0) {
                            SharkPushUtils.logMessage(TAG, "unregister command failed: timeout cmd:" + cmd);
                            status.status = Status.UNREGISTER_FAILED;
                        } else {
                            SharkPushUtils.logMessage(TAG, "register command failed: timeout cmd:" + cmd);
                            status.status = Status.REGISTER_FAILED;
                        }
                    }
                }
                SharkPushUtils.reportStatWithExtra("sharkpush/register", -200, "command:" + pendingCommand.command + " action:" + action, (int) (System.currentTimeMillis() - sentTime));
                // Resends the same names under a new id while the tunnel is up, repeating every
                // registerTimeout until a reply arrives.
                if (tunnelReady) {
                    sendRegisterCommand(pendingCommand.command, pendingCommand.action);
                }
            }
        }
    }

    /**
     * Per-name registration state, changed in place by handlers on both threads.
     */
    private static class PushState {
        String pushName;
        Status status;

        /**
         * True for every unregister-side state; used to skip stale replies and to keep
         * refreshPushStates from re-registering a removed name.
         */
        boolean needsUnregister() {
            return status == Status.WAIT_UNREGISTER || status == Status.UNREGISTER_FAILED ||
                    status == Status.UNREGISTERING;
        }
    }
}
