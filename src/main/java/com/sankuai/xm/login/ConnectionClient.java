/*
 * Sets up the messaging SDK once and then acts as the app's single entry point to connect, query
 * the connection and report app state, handing the work to IMCore. init runs the component setup
 * through initComponents, then registers this object for login and network events, configures the
 * database and queues initAsync. It marks the client ready only at the end. Most public calls do
 * nothing until initState is INIT_FINISH. After the first successful auth, onAuth registers one
 * remote-config listener that reloads the network config, HTTP engine and IMCore settings whenever
 * a rule changes.
 */
package com.sankuai.xm.login;

import android.content.Context;
import android.net.NetworkInfo;

import com.sankuai.xm.IMCore;
import com.sankuai.xm.base.AppContextHolder;
import com.sankuai.xm.base.db.DatabaseManager;
import com.sankuai.xm.base.extendimpl.ExtendImpl;
import com.sankuai.xm.base.lifecycle.LifecycleService;
import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.login.extendimpl.ExtendFactoryImpl;
import com.sankuai.xm.login.manager.BaseConnectionClient;
import com.sankuai.xm.login.manager.ConnectionListener;
import com.sankuai.xm.login.manager.LoginManager;
import com.sankuai.xm.matrix.MatrixConfig;
import com.sankuai.xm.matrix.MatrixManager;
import com.sankuai.xm.matrix.RemoteConfig;
import com.sankuai.xm.monitor.ElephantMonitorService;
import com.sankuai.xm.monitor.MonitorFacade;
import com.sankuai.xm.monitor.cat.CatMonitorService;
import com.sankuai.xm.monitor.report.ReportManager;
import com.sankuai.xm.network.NetCheckManager;
import com.sankuai.xm.network.http.HttpConnectionFactory;
import com.sankuai.xm.network.httpurlconnection.HttpUrlManager;
import com.sankuai.xm.network.net.config.NetworkConfigManager;
import com.sankuai.xm.network.setting.EnvType;
import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

import java.util.HashMap;

/**
 * Singleton client that initialises the SDK components and forwards connection calls to IMCore.
 */
public class ConnectionClient extends BaseConnectionClient implements NetCheckManager.NetworkChangeListener {
    /**
     * Set by init before setup starts and read by getContext, setAppStateCheck and the async
     * NetCheckManager init, so it stays null until init is first called.
     */
    private Context appContext = null;

    /**
     * Holder-class idiom: the JVM builds INSTANCE on the first getInstance call, and class
     * initialisation makes that build thread-safe without locking.
     */
    private static class SingletonHolder {
        static final ConnectionClient INSTANCE = new ConnectionClient();
    }

    public static ConnectionClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ConnectionClient() {

    }

    /**
     * Runs the whole setup once. A call made after INIT_FINISH returns at once; a call made while
     * another thread runs the setup waits for it. Steps run in order, and initState becomes
     * INIT_FINISH only at the end.
     */
    public synchronized void init(Context context, short appId, EnvType env, long clientId) {
        if (initState == InitState.INIT_FINISH) {
            return;
        }

        // Stored before initComponents, so the context is kept even when setup fails at the
        // loginManager check below.
        appContext = context;
        initComponents(context, appId, env, clientId);
        // A null loginManager means initComponents threw before its last step or IMCore returned
        // none. Returning here leaves initState unchanged, so the next init call reruns the whole
        // setup.
        if (loginManager == null) {
            return;
        }
        // clientId is 0 when called through the three-argument init.
        setUid(clientId);
        StateManager.setStateCheckEnabled(context, true);
        LifecycleService.getInstance().init(context);
        // appId 1 is also the case that gets configure(false, false) below; every other appId gets
        // configure(true, false).
        if (appId == 1) {
            IMCore.getInstance().setPrimaryApp(true);
        }
        // Registers for login callbacks such as onAuth, and below for onNetworkChanged, before the
        // async task starts NetCheckManager.
        loginManager.addListener(this);

        NetCheckManager.getInstance().addListener(this);

        DatabaseManager.getInstance().init(context);
        if (appId == 1) {
            DatabaseManager.getInstance().configure(false, false);
        } else {
            DatabaseManager.getInstance().configure(true, false);
        }

        // Only queued here, so the task can still be running after initState becomes INIT_FINISH.
        initAsync(context, appId, env);

        super.onInitFinished();

        // Set last so that connect, setEnvType, setAppStateCheck and release keep refusing until
        // every step above has run.
        initState = InitState.INIT_FINISH;
    }

    /**
     * Stays null until initComponents reaches its final step, and release relies on it being set.
     */
    private LoginManager loginManager;

    /**
     * Runs the steps in order inside one try. The first exception is logged and all later steps
     * are skipped, which leaves loginManager null for init to detect.
     */
    private void initComponents(Context context, short appId, EnvType env, long clientId) {
        try {
            ExtendImpl.getInstance().init(context, appId);
            AppContextHolder.getInstance().init(context);
            // Default is "prod". For example, ENV_STAGING gives "st", and any value not listed
            // keeps "prod". A null env makes the switch throw, which the catch below logs. The
            // string is passed only to ElephantMonitorService.init.
            String envStr = "prod";
            switch (env) {
                case ENV_DEVELOP:
                    envStr = "dev";
                    break;
                case ENV_TEST:
                    envStr = "test";
                    break;
                case ENV_STAGING:
                    envStr = "st";
                    break;
            }

            HttpUrlManager.getInstance().initialize(context);

            CatMonitorService.getInstance().setUid(clientId);
            CatMonitorService.getInstance().init(context, LoginSettings.getInstance().getAppId(), ExtendImpl.getInstance().getVersionName());

            NetworkConfigManager.getInstance().setAppId(appId);

            ElephantMonitorService.init(context, appId, ExtendImpl.getInstance().getVersionName(), envStr);

            // IMCore's login manager is read only after initClient, the next step.
            initClient(appId, env, clientId, new ExtendFactoryImpl());

            loginManager = IMCore.getInstance().getLoginManager();
        } catch (Exception e) {
            LoginLog.logException(e);
        }
    }

    /**
     * Same as the four-argument init with clientId 0.
     */
    public void init(Context context, short appId, EnvType env) {
        init(context, appId, env, 0);
    }

    @Override
    public void release() {
        // Before init finishes this only logs a warning. After it, the base release runs first,
        // then listeners, IMCore, network checks and Matrix are shut down.
        if (initState != InitState.INIT_FINISH) {
            LoginLog.printWarn("ConnectionClient::release:: not init");
            return;
        }
        super.release();

        LoginLog.printInfo("ConnectionClient::release");
        loginManager.removeListener(this);
        IMCore.getInstance().release();
        NetCheckManager.getInstance().release();

        MatrixManager.getInstance().stop();

        // A failing monitor flush is logged and swallowed, so release still returns normally.
        try {
            ElephantMonitorService.getInstance().flush();
        } catch (Exception e) {
            LoginLog.printWarn("ConnectionClient::release:: e = " + e.getMessage());
        }
    }

    public Context getContext() {
        return appContext;
    }

    public void addConnectionListener(ConnectionListener listener) {
        IMCore.getInstance().addConnectionListener(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        IMCore.getInstance().removeConnectionListener(listener);
    }

    public void addStateCallback(LoginManager.StateCallback listener) {
        IMCore.getInstance().addStateCallback(listener);
    }

    /**
     * Ignored before init finishes. setUid runs before the connect so the base client and the CAT
     * monitor carry the new uid first.
     */
    public void connect(long uid, String token) {
        if (initState != InitState.INIT_FINISH) {
            LoginLog.printInfo("ConnectionClient::connect:: is not init");
            return;
        }
        setUid(uid);
        MonitorFacade.setLogInterval(uid);
        MonitorFacade.reportDailyActive("connect");

        IMCore.getInstance().connect(uid, token);
    }

    public void setCredentials(String userName, String passWord) {
        IMCore.getInstance().setCredentials(userName, passWord);
    }

    /**
     * Unlike connect(uid, token), this does not change the uid; it only reports daily activity and
     * delegates.
     */
    public void connect() {
        if (initState != InitState.INIT_FINISH) {
            LoginLog.printInfo("ConnectionClient::connect:: is not init");
            return;
        }
        MonitorFacade.reportDailyActive("connect");
        IMCore.getInstance().connect();
    }

    @Override
    public boolean isConnected() {
        // Every isConnected call resets the monitor log interval to 0 before delegating to the
        // base client.
        MonitorFacade.setLogInterval(0);
        return super.isConnected();
    }

    public void setAppStateCheck(boolean status) {
        if (initState != InitState.INIT_FINISH) {
            LoginLog.printInfo("ConnectionClient::openAppStateChangeCheck:: is not init");
            return;
        }

        LoginLog.printInfo("ConnectionClient::openAppStateChangeCheck:: open=" + status);

        StateManager.setStateCheckEnabled(appContext, status);
    }

    /**
     * Queued on TaskScheduler. initState is checked when the task runs, not when the call is made,
     * so a state posted before init finishes is dropped if the task runs first.
     */
    public void setAppState(final int state) {
        TaskScheduler.getInstance().execute(32, new Runnable() {
            @Override
            public void run() {
                if (initState != InitState.INIT_FINISH) {
                    return;
                }
                // The new state goes to StateManager, then ReportManager, then IMCore, in that
                // order.
                StateManager.setAppState(state);

                ReportManager.getInstance().setAppState(state);

                IMCore.getInstance().setAppState(state);
            }
        });
    }

    public EnvType getEnvType() {
        return IMCore.getInstance().getEnvType();
    }

    /**
     * Ignored before init finishes. Matrix gets the environment before IMCore does.
     */
    public void setEnvType(EnvType env) {
        if (initState != InitState.INIT_FINISH) {
            return;
        }

        MatrixManager.getInstance().applyEnv(env);
        IMCore.getInstance().setEnvType(env);
    }

    /**
     * Passes the string straight to ElephantMonitorService.setAppVersion; the next three methods
     * pass theirs to setPackageName, setBuildId and setBuildTag.
     */
    public void reportInfo(String info) {
        ElephantMonitorService.setAppVersion(info);
    }

    public void reportWarn(String warn) {
        ElephantMonitorService.setPackageName(warn);
    }

    public void reportDebug(String debug) {
        ElephantMonitorService.setBuildId(debug);
    }

    public void reportError(String error) {
        ElephantMonitorService.setBuildTag(error);
    }

    public short getAppId() {
        return LoginSettings.getInstance().getAppId();
    }

    @Override
    public void onAuth(LoginInfo2 info) {
        // The base handling runs first, for failed auths too.
        super.onAuth(info);
        // 鉴权成功以后，uid>0; 这里监测uid，避免鉴权失败后上报
        if (info.getUid() > 0) {
            MonitorFacade.setLogInterval(info.getUid());

            MonitorFacade.reportDailyActive("connect");

            // Identity is updated on each successful auth, but registerMatrixListener adds its
            // listener only on the first.
            MatrixManager.getInstance().updateIdentity(LoginSettings.getInstance().getUserId(), LoginSettings.getInstance().getDeviceId());
            registerMatrixListener();
        }
    }

    /**
     * For example, appId 1 yields MatrixConfig.sharkSwitchPrefix followed by "1".
     */
    private String buildKey(int appId) {
        return MatrixConfig.sharkSwitchPrefix + appId;
    }

    private String fetchKey(int appId) {
        return MatrixManager.getInstance().getRuleValue(buildKey(appId));
    }

    /**
     * Null until the first successful auth; from then on, its non-null value stops
     * registerMatrixListener from registering a second time.
     */
    RemoteConfig.RemoteConfigListener netConfigListener;

    /**
     * Idempotent: the first call builds and adds the listener and requests the rules; later calls
     * do nothing.
     */
    private void registerMatrixListener() {
        if (netConfigListener == null) {
            netConfigListener = new RemoteConfig.RemoteConfigListener() {
                @Override
                public void onConfigChanged(String key, String value) {
                    // Rereads the network-config rule for the current app id from MatrixManager on
                    // every rule change.
                    String config = fetchKey(LoginSettings.getInstance().getAppId());

                    NetworkConfigManager.getInstance().setConfig(config);

                    // HttpUrlManager is reset only once loading completes, and only if it was
                    // already initialised.
                    NetworkConfigManager.getInstance().loadConfig(config, new NetworkConfigManager.ConfigCallback() {
                        @Override
                        public void onComplete() {
                            if (HttpUrlManager.getInstance().isInitialized()) {
                                HttpUrlManager.getInstance().reset();
                            }
                        }
                    });

                    HttpConnectionFactory.setEngineType(MatrixManager.getInstance().getRuleValue(MatrixConfig.httpEngine));

                    IMCore.getInstance().refreshNetConfig();
                }
            };

            MatrixManager.getInstance().addRuleListener(netConfigListener);

            // Asks for three rules, the app's network-config key, the HTTP engine key and the
            // config key, each given the value 30 * 1000L.
            HashMap<String, Long> map = new HashMap<>();
            map.put(buildKey(LoginSettings.getInstance().getAppId()), 30 * 1000L);
            map.put(MatrixConfig.httpEngine, 30 * 1000L);
            map.put(LoginConstants.MatrixKey.CONFIG, 30 * 1000L);
            MatrixManager.getInstance().requestRules(map, null);
        }
    }

    /**
     * Runs Matrix start-up, the daily-active report, network checking and a net-config refresh off
     * the calling thread, in that order.
     */
    private void initAsync(final Context context, final short appId, final EnvType env) {
        TaskScheduler.getInstance().executeAsync(new Runnable() {
            @Override
            public void run() {
                MatrixManager.getInstance().start(env);
                MatrixManager.getInstance().setAppId(appId);

                MonitorFacade.reportDailyActive("init");

                // Uses the appContext field that init set before queueing this task.
                NetCheckManager.getInstance().init(appContext);

                IMCore.getInstance().refreshNetConfig();
            }
        });
    }

    /**
     * Keeps the CAT monitor's uid matching the base client's uid; init and connect(uid, token)
     * both go through here.
     */
    @Override
    public void setUid(long uid) {
        super.setUid(uid);
        CatMonitorService.getInstance().setUid(uid);

    }

    @Override
    public void onNetworkChanged(NetworkInfo networkInfo) {
        refresh();
    }
}
