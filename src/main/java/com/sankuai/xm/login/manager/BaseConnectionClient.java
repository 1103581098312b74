package com.sankuai.xm.login.manager;

import com.sankuai.xm.IMCore;
import com.sankuai.xm.base.AccountInfo;
import com.sankuai.xm.extend.ExtendManager;
import com.sankuai.xm.extend.ExtendProvider;
import com.sankuai.xm.login.InitState;
import com.sankuai.xm.login.LoginConstants;
import com.sankuai.xm.login.LoginLog;
import com.sankuai.xm.login.LoginSettings;
import com.sankuai.xm.login.StateManager;
import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.network.setting.EnvType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the SDK's connection client: the init state, the client's own listeners (every
 * connection event and data frame of the login channel is passed on to them) and the calls that
 * go straight to IMCore's login channel.
 */
public abstract class BaseConnectionClient implements LoginManager.StateCallback {
    protected volatile InitState initState = InitState.INIT_NONE;

    private final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    /** Registers the host services and starts IMCore for the app. */
    protected void initClient(short appId, EnvType env, long clientId, ExtendProvider provider) {
        ExtendManager.getInstance().init(provider);
        LoginSettings.getInstance().setAppId(appId);
        IMCore.getInstance().init(appId, env, clientId);
    }

    protected void onInitFinished() {
        LoginLog.printInfo("BaseConnectionClient::init finished");
    }

    public boolean isInit() {
        return initState == InitState.INIT_FINISH;
    }

    public void release() {
        initState = InitState.INIT_NONE;
        listeners.clear();
    }

    public void addListener(ConnectionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    public void setUid(long uid) {
        if (uid > 0) {
            LoginSettings.getInstance().setUserId(uid);
        }
    }

    public long getUid() {
        return IMCore.getInstance().getUid();
    }

    public int getState() {
        LoginManager lm = IMCore.getInstance().getLoginManager();
        return lm == null ? LoginConstants.State.DISCONNECTED : lm.getState();
    }

    public int getStatus() {
        return getState();
    }

    public boolean isConnected() {
        LoginManager lm = IMCore.getInstance().getLoginManager();
        return lm != null && lm.isConnected();
    }

    public AccountInfo getAccount() {
        LoginManager lm = IMCore.getInstance().getLoginManager();
        return lm == null ? null : lm.getAccount();
    }

    public long getLoginTime() {
        LoginManager lm = IMCore.getInstance().getLoginManager();
        return lm == null ? 0 : lm.getLoginTime();
    }

    public long getTimeOffset() {
        return IMCore.getInstance().getServerClock().getOffset();
    }

    /** How far the server clock is ahead at the given local time. */
    public long getTimeOffset(long timeStamp) {
        return IMCore.getInstance().getServerClock().toServerTime(timeStamp) - timeStamp;
    }

    public boolean isLoggedIn() {
        return isConnected();
    }

    public boolean isAuthenticated() {
        return isConnected();
    }

    /** The connection to the server is up (logged in or not yet). */
    public boolean isOnline() {
        return getState() >= LoginConstants.State.CONNECTED;
    }

    public boolean isReady() {
        return isInit() && IMCore.getInstance().getLoginManager() != null;
    }

    public boolean isForeground() {
        return StateManager.isForeground();
    }

    /** The connection state; the state is kept up to date, so sync changes nothing. */
    public int queryState(boolean sync) {
        return getState();
    }

    /** Forgets the session of the last login (uid, token, passport). */
    public void clearSession() {
        LoginSettings.getInstance().clearSession();
    }

    /** Logs out and forgets the session. */
    public void reset() {
        logout();
        clearSession();
    }

    /** Reconnects a login channel that lost its connection. */
    public void refresh() {
        LoginManager lm = IMCore.getInstance().getLoginManager();
        if (lm != null) {
            lm.refresh();
        }
    }

    public void reconnect() {
        LoginManager lm = IMCore.getInstance().getLoginManager();
        if (lm != null) {
            lm.reconnect();
        }
    }

    public void logout() {
        IMCore.getInstance().logout();
    }

    /** Sends a data frame on the stream; false when not logged in. */
    public boolean sendData(int streamId, byte[] data) {
        LoginManager lm = IMCore.getInstance().getLoginManager();
        return lm != null && lm.sendData(streamId, data);
    }

    /** Sends a data frame on this app's stream. */
    public boolean sendData(byte[] data) {
        return sendData(IMCore.getInstance().getAppId(), data);
    }

    public boolean sendPayload(String payload) {
        return payload != null && sendData(payload.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    public void onStatusChanged(int status) {
        for (ConnectionListener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }

    @Override
    public void onAuth(LoginInfo2 info) {
        for (ConnectionListener listener : listeners) {
            listener.onAuth(info);
        }
    }

    @Override
    public void onKickedOut(long uid, int code) {
        for (ConnectionListener listener : listeners) {
            listener.onKickedOut(uid, code);
        }
    }

    @Override
    public void onLogoff(boolean kickedOut) {
        for (ConnectionListener listener : listeners) {
            listener.onLogoff(kickedOut);
        }
    }

    @Override
    public void onTimeout(int type) {
        for (ConnectionListener listener : listeners) {
            if (listener instanceof LoginManager.StateCallback) {
                ((LoginManager.StateCallback) listener).onTimeout(type);
            }
        }
    }

    @Override
    public void onData(int streamId, byte[] data) {
        for (ConnectionListener listener : listeners) {
            listener.onData(streamId, data);
        }
    }
}
