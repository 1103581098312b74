package com.sankuai.xm;

import com.sankuai.xm.login.ImcoreLog;
import com.sankuai.xm.login.LoginSettings;
import com.sankuai.xm.login.manager.ConnectionListener;
import com.sankuai.xm.login.manager.LoginManager;
import com.sankuai.xm.network.setting.EnvType;
import com.sankuai.xm.network.setting.SettingManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM core: owns the login channel (LoginManager) of the app it was initialised for, the
 * environment, the server clock, and sends the app's data frames. Calls before init are ignored
 * (getters return empty values).
 */
public class IMCore {
    /** Local time converted to the server's clock with the offset learned at login/heartbeat. */
    public static class ServerClock {
        private final LoginManager loginManager;

        ServerClock(LoginManager loginManager) {
            this.loginManager = loginManager;
        }

        public long getOffset() {
            return loginManager == null ? 0 : loginManager.getServerTimeOffset();
        }

        public long toServerTime(long localTime) {
            return localTime + getOffset();
        }
    }

    private static final IMCore INSTANCE = new IMCore();

    private final Map<String, Integer> retries = new ConcurrentHashMap<>();
    private volatile LoginManager loginManager;
    private volatile ServerClock serverClock = new ServerClock(null);
    private volatile EnvType envType = EnvType.ENV_RELEASE;
    private volatile short appId;
    private volatile boolean primaryApp;

    public static IMCore getInstance() {
        return INSTANCE;
    }

    private IMCore() {
    }

    public synchronized void init(short appId, EnvType env, long clientId) {
        if (loginManager != null) {
            return;
        }
        this.appId = appId;
        if (env != null) {
            this.envType = env;
        }
        SettingManager.getInstance().setEnv(envType);
        loginManager = new LoginManager(appId, clientId);
        serverClock = new ServerClock(loginManager);
        LoginSettings.getInstance().setAppId(appId);
        ImcoreLog.printInfo("IMCore::init appId=" + appId + " env=" + envType);
    }

    public LoginManager getLoginManager() {
        return loginManager;
    }

    public void setPrimaryApp(boolean primaryApp) {
        this.primaryApp = primaryApp;
    }

    public boolean isPrimaryApp() {
        return primaryApp;
    }

    public short getAppId() {
        return appId;
    }

    public long getUid() {
        LoginManager lm = loginManager;
        return lm == null ? 0 : lm.getUid();
    }

    public EnvType getEnvType() {
        return envType;
    }

    /** Switches environment; a live connection is re-established against the new settings. */
    public void setEnvType(EnvType env) {
        if (env == null || env == envType) {
            return;
        }
        envType = env;
        SettingManager.getInstance().setEnv(env);
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.reconnect();
        }
    }

    public void addConnectionListener(ConnectionListener listener) {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.addListener(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.removeListener(listener);
        }
    }

    public void addStateCallback(LoginManager.StateCallback callback) {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.addStateCallback(callback);
        }
    }

    public void connect(long uid, String token) {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.connect(uid, token);
        }
    }

    public void setCredentials(String userName, String password) {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.setCredentials(userName, password);
        }
    }

    public void connect() {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.connect();
        }
    }

    public void logout() {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.logout();
        }
    }

    public void setAppState(int state) {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.setAppState(state);
        }
    }

    /** After a network or config change: reconnects a channel that lost its connection. */
    public void refreshNetConfig() {
        LoginManager lm = loginManager;
        if (lm != null) {
            lm.refresh();
        }
    }

    public ServerClock getServerClock() {
        return serverClock;
    }

    /** Counts a resend of the task's data (for the logs). */
    public void markRetry(String taskId) {
        if (taskId == null) {
            return;
        }
        Integer count = retries.get(taskId);
        int next = count == null ? 1 : count + 1;
        retries.put(taskId, next);
        ImcoreLog.printInfo("IMCore::markRetry task=" + taskId + " retry=" + next);
    }

    public int getRetryCount(String taskId) {
        Integer count = taskId == null ? null : retries.get(taskId);
        return count == null ? 0 : count;
    }

    /** Sends a data frame of the message type; false when not logged in. */
    public boolean send(String summary, int dataType, byte[] data) {
        LoginManager lm = loginManager;
        if (lm == null) {
            return false;
        }
        boolean sent = lm.sendData(dataType, data);
        if (!sent) {
            ImcoreLog.printWarn("IMCore::send not sent: " + summary);
        }
        return sent;
    }

    public synchronized void release() {
        LoginManager lm = loginManager;
        loginManager = null;
        serverClock = new ServerClock(null);
        retries.clear();
        if (lm != null) {
            lm.release();
        }
    }
}
