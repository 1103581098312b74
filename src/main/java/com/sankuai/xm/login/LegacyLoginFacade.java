/*
 * Deprecated facade that keeps an older entry point working by passing each call to the
 * ConnectionClient singleton. The exceptions are the token, uid and account methods, which go to
 * LoginSettings directly. It holds no state of its own, so ConnectionClient's rules apply
 * unchanged: connect, setEnvType and setAppStateCheck do nothing until init has finished, and
 * setAppState takes effect asynchronously.
 */
package com.sankuai.xm.login;

import android.content.Context;

import com.sankuai.xm.login.manager.LoginManager;
import com.sankuai.xm.network.setting.EnvType;

@Deprecated
public class LegacyLoginFacade {

    /**
     * Lazy holder singleton; the private constructor below stops other instances.
     */
    private static class SingletonHolder {

        static final LegacyLoginFacade INSTANCE = new LegacyLoginFacade();
    }

    public static LegacyLoginFacade getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private LegacyLoginFacade() {

    }

    /**
     * Uses ConnectionClient's three-argument init, so the client id is 0.
     */
    public void init(Context context, short appId, EnvType env) { //初始化Connectionclient初始化
        ConnectionClient.getInstance().init(context, appId, env);
    }

    public ConnectionClient getConnectionClient() {
        return ConnectionClient.getInstance();
    }

    public void reportInfo(String info) {
        ConnectionClient.getInstance().reportInfo(info);
    }

    public void reportWarn(String warn) {
        ConnectionClient.getInstance().reportWarn(warn);
    }

    public void reportDebug(String debug) {
        ConnectionClient.getInstance().reportDebug(debug);
    }

    public void reportError(String error) {
        ConnectionClient.getInstance().reportError(error);
    }

    public void setEnvType(EnvType type) {
        ConnectionClient.getInstance().setEnvType(type);
    }

    public EnvType getEnvType() {
        return ConnectionClient.getInstance().getEnvType();
    }

    public void addStateCallback(LoginManager.StateCallback listener) {
        ConnectionClient.getInstance().addStateCallback(listener);
    }


    /**
     * Does nothing, apart from a log line, if called before init has finished.
     */
    public void connect(long uid, String token) {
        ConnectionClient.getInstance().connect(uid, token);
    }

    public void setCredentials(String userName, String passWord) {
        ConnectionClient.getInstance().setCredentials(userName, passWord);
    }

    public void connect() {
        ConnectionClient.getInstance().connect();
    }

    public boolean isConnected() {
        return ConnectionClient.getInstance().isConnected();
    }

    public void reset() {
        ConnectionClient.getInstance().reset();
    }

    /**
     * Logs a warning and returns if ConnectionClient was never fully initialised.
     */
    public void release() {
        ConnectionClient.getInstance().release(); //释放库
    }

    public void sendData(byte[] data) {
        ConnectionClient.getInstance().sendData(data);
    }

    public void sendPayload(String payload) {
        ConnectionClient.getInstance().sendPayload(payload);
    }

    public long getTimeOffset(long timeStamp) {
        return ConnectionClient.getInstance().getTimeOffset(timeStamp);
    }

    public short getAppId() {
        return ConnectionClient.getInstance().getAppId();
    }

    /**
     * Reads the stored token and uid from LoginSettings rather than through ConnectionClient.
     */
    public String getToken() {
        return LoginSettings.getInstance().getToken();

    }

    public String getUid() {
        return LoginSettings.getInstance().getUid();
    }

    public void setAccount(String accountName) {
        LoginSettings.getInstance().setAccount(accountName);
    }

    public void refresh(int currentState) {
        ConnectionClient.getInstance().refresh();
    }

    public void reconnect() {
        ConnectionClient.getInstance().reconnect();
    }

    public Context getContext() {
        //获取当前的业务Context
        return ConnectionClient.getInstance().getContext();
    }

    public int getStatus() {
        return ConnectionClient.getInstance().getStatus();
    }

    public void clearSession() {
        ConnectionClient.getInstance().clearSession();
    }

    public boolean isLoggedIn() {
        return ConnectionClient.getInstance().isLoggedIn();
    }

    public long getLoginTime() {
        return ConnectionClient.getInstance().getLoginTime();
    }

    public boolean isInit() {
        return ConnectionClient.getInstance().isInit();
    }

    public boolean isReady() {
        return ConnectionClient.getInstance().isReady();
    }

    public boolean isForeground() {
        return ConnectionClient.getInstance().isForeground();
    }

    public boolean isAuthenticated() {
        return ConnectionClient.getInstance().isAuthenticated();
    }

    public boolean isOnline() {
        return ConnectionClient.getInstance().isOnline();
    }

    public void setAppStateCheck(boolean status) {
        ConnectionClient.getInstance().setAppStateCheck(status);
    }

    /**
     * The state is applied later on a TaskScheduler thread, not within this call.
     */
    public void setAppState(int appState) {
        ConnectionClient.getInstance().setAppState(appState);
    }

    public int queryState(boolean sync) {
        return ConnectionClient.getInstance().queryState(sync);
    }
}
