package com.sankuai.mtmp.connection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.mtmp.ConnectionConfiguration;
import com.sankuai.mtmp.ConnectionListener;
import com.sankuai.mtmp.MtmpConnection;
import com.sankuai.mtmp.connection.packetlistener.AliasResultListener;
import com.sankuai.mtmp.connection.packetlistener.HeartbeatListener;
import com.sankuai.mtmp.connection.packetlistener.InstalledPackagesListener;
import com.sankuai.mtmp.connection.packetlistener.PacketAckListener;
import com.sankuai.mtmp.connection.packetlistener.PushMessageListener;
import com.sankuai.mtmp.connection.packetlistener.SdkAppsListener;
import com.sankuai.mtmp.connection.packetlistener.StatusListener;
import com.sankuai.mtmp.connection.packetlistener.TagResultListener;
import com.sankuai.mtmp.connection.state.ConnectionState;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.proxy.ProxyInfo;
import com.sankuai.mtmp.service.MtmpService;
import com.sankuai.mtmp.type.DeviceSession;
import com.sankuai.mtmp.type.PushConfig;
import com.sankuai.mtmp.type.RegistrationResult;
import com.sankuai.mtmp.util.LogUtil;
import com.sankuai.mtmp.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Owns the one push connection and its keep-alive. All connect work and state events run on a
 * single HandlerThread, so state changes happen one at a time and in the order they were posted.
 */
public class PushConnectionManager {
    public static final String TAG = "PUSH";
    private static final int RESET_RETRY_COUNT = 3;
    private static final int SHORT_SLEEP_COUNT = 5;
    private static final int SLEEP_RETRY_COUNT = 10;
    private static final int MAX_RETRY_COUNT = 15;
    private static PushConnectionManager instance = null;
    /**
     * The connection config to the server
     */
    public ConnectionConfiguration connectionConfiguration;
    private MtmpConnection connection;
    private PushPoller sessionManager;
    public LogUtil logUtil;
    private boolean started;
    private Context context;
    private PushConfig configStore;
    private DeviceSession statusStore;
    private HandlerThread handlerThread;
    private ConnectionState state = ConnectionState.DISCONNECTED;
    private Handler handler;
    private KeepAliveManager connectionPolicy;
    private PacketQueue packetDispatcher;
    private NetworkMonitor heartbeatHelper;
    private Runnable connectRunnable;
    /**
     * Every kind of disconnect becomes Event.DISCONNECTED on the handler thread. The current state
     * then decides whether and when to reconnect.
     */
    ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void reconnectionSuccessful() {
        }

        @Override
        public void reconnectingIn(String message,
                                   int remainingSeconds) {
            PushConnectionManager.this.logUtil.d(
                    "PUSH", "[reconnectingIn]reason:" + message);
            PushConnectionManager.this.postEvent(Event.DISCONNECTED);
        }

        @Override
        public void connectionClosedOnError(Exception cause) {
            PushConnectionManager.this.logUtil.e(
                    "PUSH", "[connectionClosedOnError]");
            PushConnectionManager.this.postEvent(Event.DISCONNECTED);
        }

        @Override
        public void onSleep(String message, int connectTimeout) {
            // sleep for a random 1 to 10 minutes
            int idle = new Random().nextInt(10) + 1;
            PushConnectionManager.this.sleep(idle * 60L * 1000L);
        }

        @Override
        public void onRefresh() {
            PushConnectionManager.this.sessionManager.refreshSchedule();
        }

        @Override
        public void onError(Exception cause) {
            cause.printStackTrace();
        }

        @Override
        public void connectionClosed() {
        }
    };

    /**
     * The thread is started before the Handler is built on its looper. Every scheduleConnect and
     * postEvent call depends on this handler.
     */
    public PushConnectionManager(Context context) {
        this.context = context;
        logUtil = LogUtil.getInstance(context);
        handlerThread = new HandlerThread("handler_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        configStore = PushConfig.getInstance(context);
        statusStore = DeviceSession.getInstance(context);
        connectionPolicy = new KeepAliveManager(context, this);
        packetDispatcher = new PacketQueue(logUtil);
        TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        WifiManager wm =
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        heartbeatHelper = new NetworkMonitor(context, tm, wm, this);
        sessionManager = PushPoller.getInstance(context, logUtil);
    }

    /**
     * Only the first call creates the instance. Later calls return it and ignore their context
     * argument.
     */
    public static PushConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushConnectionManager(context);
        }
        return instance;
    }

    /**
     * Returns null until getInstance(Context) has run once.
     */
    public static PushConnectionManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Start connect to the server and keep alive
     */
    public void start() {
        // checkAndConnect only posts work, so the connect itself runs later on the handler thread.
        // A second start is ignored while started is true.
        if (!started) {
            logUtil.i(TAG, "[start]");
            checkAndConnect();
            started = true;
        } else {
            logUtil.i(TAG, "[start]started, need not to start");
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Stop connect to the server and keep alive
     */
    public void stop() {
        if (started) {
            logUtil.i(TAG, "[stop]");
            // Dropping the configuration makes the next doConnect call registerForPush again. That
            // uses a stored registration if there is one.
            started = false;
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            PushConnectionManager.this.cleanup();
                            PushConnectionManager.this.connectionConfiguration = null;
                            // A start() after this stop posted a connect that cleanup has just
                            // removed, so the connect is posted again.
                            if (PushConnectionManager.this.started) {
                                PushConnectionManager.this.checkAndConnect();
                            }
                        }
                    });
        } else {
            logUtil.i(TAG, "[stop]unstarted, need not to stop");
        }
    }

    private void checkAndConnect() {
        // Any other network type leaves the state DISCONNECTED and schedules nothing.
        if (NetworkUtil.getNetworkType(context) != 0) {
            setState(ConnectionState.CONNECTING);
            scheduleConnect();
        } else {
            setState(ConnectionState.DISCONNECTED);
        }
    }

    public void setState(ConnectionState stateToShow) {
        state = stateToShow;
        logUtil.d(TAG, "[state]" + stateToShow.getName());
    }

    public ConnectionState getState() {
        return state;
    }

    /**
     * The runnable is kept so cleanup can remove a connect that has not run yet. Only the latest
     * one is tracked.
     */
    public void scheduleConnect() {
        connectRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        PushConnectionManager.this.doConnect();
                    }
                };
        handler.post(connectRunnable);
    }

    /**
     * Keep-alive and monitoring are stopped first, then any pending connect is dropped, then the
     * connection is closed and released.
     */
    public void cleanup() {
        connectionPolicy.cancelKeepAlive();
        heartbeatHelper.stopListening();
        if (connectRunnable != null) {
            handler.removeCallbacks(connectRunnable);
        }
        if (connection != null) {
            if (connection.isConnected()) {
                connection.disconnect();
            }
            connection = null;
        }
    }

    /**
     * Alarm type 0 is RTC_WAKEUP, so this fires 30 s from now and wakes the device. The retry and
     * wakeup PendingIntents differ only by action, so neither alarm replaces the other. Setting
     * this alarm again replaces a pending retry.
     */
    public void scheduleRetry() {
        Intent intent = new Intent(context, MtmpService.class);
        intent.setAction("com.sankuai.mtmp.retry");
        PendingIntent pending = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.set(0, System.currentTimeMillis() + 30L * 1000L, pending);
    }

    /**
     * Clearing the configuration and stored registration forces a network registration after the
     * wakeup alarm. The log divides with integers, so 300000 ms prints 5 minutes.
     */
    public void sleep(long sleepMillis) {
        logUtil.i(TAG, "will sleep " + sleepMillis / 60000L + " minutes");
        connectionConfiguration = null;
        statusStore.clearRegistration();
        postEvent(Event.SLEEP);
        Intent intent = new Intent(context, MtmpService.class);
        intent.setAction("com.sankuai.mtmp.wakeup");
        PendingIntent pending = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.set(0, System.currentTimeMillis() + sleepMillis, pending);
    }

    /**
     * The state is read when the runnable runs, not when it is posted. So the state current at
     * that moment handles the event.
     */
    public void postEvent(Event event) {
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        PushConnectionManager.this.state.onEvent(PushConnectionManager.this, event);
                    }
                });
    }

    /**
     * The retry count lives in statusStore, so it survives restarts. It is incremented before the
     * checks and reset to 0 only after a successful connect. The schedule runs: on 3, drop the
     * registration and register again; on 5, sleep 5 minutes; on 10, 12, 14 and so on, clear token
     * and tag and sleep one hour. Counts 11, 13 and so on try to connect.
     */
    private void doConnect() {
        statusStore.setStoredRetryCount(statusStore.getStoredRetryCount() + 1);
        logUtil.i(TAG, "reconnect count" + statusStore.getStoredRetryCount());
        if ((statusStore.getStoredRetryCount() >= 10) &&
                (statusStore.getStoredRetryCount() % 2 == 0)) {
            statusStore.setToken("");
            statusStore.setPushTag("");
            sleep(3600000L);
            return;
        }
        if (statusStore.getStoredRetryCount() == 5) {
            sleep(300000L);
            return;
        }
        if (statusStore.getStoredRetryCount() == 3) {
            connectionConfiguration = null;
            statusStore.clearRegistration();
        }
        logUtil.i(TAG, "connect");
        // Registration happens only when there is no configuration. A failed registration posts
        // DISREGISTED and creates no connection.
        if ((connectionConfiguration == null) && (!registerForPush())) {
            logUtil.d(TAG, "regist fail");
            postEvent(Event.DISREGISTED);
            return;
        }
        connection = new MtmpConnection(connectionConfiguration);
        connection.setConnectionListener(connectionListener);
        // Every listener is registered with its own filter before connect(), so they are in place
        // from the start.
        connection.addPacketListener(
                connectionPolicy.keepAliveListener,
                new KeepAliveManager.KeepAliveFilter());
        connection.addPacketListener(
                new PushMessageListener(context, this),
                new PushMessageListener.PushMessageFilter());
        connection.addPacketListener(
                new InstalledPackagesListener(context, this),
                new InstalledPackagesListener.InstalledPackagesFilter());
        connection.addPacketListener(
                new PacketAckListener(),
                new PacketAckListener.PacketAckFilter());
        connection.addPacketListener(
                new StatusListener(heartbeatHelper),
                new StatusListener.StatusFilter());
        connection.addPacketListener(
                new SdkAppsListener(context, this),
                new SdkAppsListener.SdkAppsFilter());
        connection.addPacketListener(
                new TagResultListener(context),
                new TagResultListener.TagResultFilter());
        connection.addPacketListener(
                new AliasResultListener(context),
                new AliasResultListener.AliasResultFilter());
        connection.addPacketListener(
                new HeartbeatListener(heartbeatHelper),
                new HeartbeatListener.HeartbeatFilter());
        // The dispatcher gets the new connection before flushQueue. On any exception the retry
        // count is kept, so the next attempt moves further along the schedule.
        try {
            connection.connect();
            postEvent(Event.CONNECTED);
            connectionPolicy.scheduleKeepAlive();
            packetDispatcher.setConnection(connection);
            connectionPolicy.setConnection(connection);
            packetDispatcher.flushQueue();
            heartbeatHelper.startListening();
            statusStore.setStoredRetryCount(0);
        } catch (Exception e) {
            logUtil.e(TAG, "connect error");
            logUtil.d(TAG, Log.getStackTraceString(e));
            postEvent(Event.DISCONNECTED);
        }
    }

    public void triggerKeepAlive() {
        connectionPolicy.onKeepAliveAlarm();
    }

    /**
     * Uses the stored registration if there is one; otherwise it posts the device ids to the
     * server. connectionConfiguration is built only when this returns true.
     */
    private boolean registerForPush() {
        String url = configStore.getServerUrl();
        RegistrationResult result = statusStore.getRegistration();
        boolean success = true;
        if (result == null) {
            logUtil.i(TAG, "[registForPush]net");
            try {
                Map<String, String> params = new HashMap<String, String>();
                params.put("version", "2.0");
                params.put("did", statusStore.getDeviceId());
                params.put("aid", statusStore.getAndroidId());
                params.put("mac", statusStore.getWifiMac());
                String oldToken = statusStore.getToken();
                // An unusable old token clears the registration, token and tag, and the request is
                // sent without a token.
                if (isValidToken(oldToken))
                    params.put("token", oldToken);
                else {
                    connectionConfiguration = null;
                    statusStore.clearRegistration();
                    statusStore.setToken("");
                    statusStore.setPushTag("");
                }
                Log.d(TAG, "url:" + url);
                Log.d(TAG, "params:" + params);
                String response = NetworkUtil.httpPost(context, url, params, "ua");
                Log.d(TAG, "content:" + response);
                if (TextUtils.isEmpty(response)) {
                    logUtil.e(TAG, "[registForPush]no result");
                    success = false;
                } else {
                    result = RegistrationResult.parseResponse(response);
                    if (result == null) {
                        logUtil.w(TAG, "[registForPush]regist result null");
                        success = false;
                    } else if (isValidToken(result.getToken())) {
                        logUtil.i(TAG, "[registForPush]net success");
                        statusStore.saveRegistration(result, response);
                        String token = result.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            statusStore.setPushTag(token);
                            // The broadcast is limited to this app's own package.
                            Intent intent =
                                    new Intent("com.sankuai.mtmp.token.receive");
                            intent.setPackage(context.getPackageName());
                            intent.putExtra("token", token);
                            context.sendBroadcast(intent);
                        }
                    } else {
                        logUtil.w(TAG, "[registForPush]token not valid");
                        success = false;
                    }
                }

            } catch (Exception ex) {
                logUtil.v(TAG, "[registForPush]error");
                ex.printStackTrace();
                success = false;
            }
        } else {
            logUtil.i(TAG, "[registForPush]local");
        }
        if (success) {
            logUtil.i(
                    TAG,
                    "[registForPush]success, token:" +
                            result.getToken());
            String domain = configStore.getDomain();
            connectionConfiguration =
                    new ConnectionConfiguration(
                            result.getServer().getHost(),
                            Integer.parseInt(result.getServer().getPort()),
                            domain,
                            ProxyInfo.forDefaultProxy());
            sessionManager.setAppId(result.getToken());
        }
        return success;
    }

    /**
     * A token is valid when it is non-empty and at most 128 characters; a 129-character token is
     * rejected.
     */
    private boolean isValidToken(String token) {
        return (!TextUtils.isEmpty(token)) && (token.length() <= 128);
    }

    public void sendPacket(Packet packet) {
        packetDispatcher.sendPacket(packet);
    }

    public DeviceSession getStatusStore() {
        return statusStore;
    }
}
