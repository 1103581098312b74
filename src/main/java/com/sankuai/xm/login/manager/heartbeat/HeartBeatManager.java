/*
 * Connects heartbeat handling to the connection listener interface by forwarding every lifecycle
 * call, connection event and detection setting unchanged to one DefaultHeartBeat built from the
 * given pool and callback. The delegate is fixed at construction, so every start, stop, restart
 * and event call reaches the same heartbeat instance and its state.
 */
package com.sankuai.xm.login.manager.heartbeat;

import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.login.manager.ConnectionListener;
import com.sankuai.xm.login.manager.ConnectionPool;

public class HeartBeatManager extends ConnectionListener {
    private BaseHeartBeat delegate;

    public HeartBeatManager(ConnectionPool pool, BaseHeartBeat.Callback callback) {
        // The concrete heartbeat is chosen here, and callers see only the BaseHeartBeat methods
        // through this wrapper.
        delegate = new DefaultHeartBeat(pool, callback);
    }

    public void start() {
        delegate.start();
    }

    public void stop() {
        delegate.stop();
    }

    public void restart() {
        delegate.restart();
    }

    @Override
    public void onStatusChanged(int status) {
        delegate.onStatusChanged(status);
    }

    @Override
    public void onData(int iReqNo, final byte[] data) {
        delegate.onData(iReqNo, data);
    }

    @Override
    public void onTimeout(int reqid) {
        delegate.onTimeout(reqid);
    }

    @Override
    public void onAuth(LoginInfo2 loginInfo2) {
        delegate.onAuth(loginInfo2);
    }

    @Override
    public void onLogoff(boolean statusFromConn) {
        delegate.onLogoff(statusFromConn);
    }

    @Override
    public void onKickedOut(long appId, int spec) {
        delegate.onKickedOut(appId, spec);
    }

    /**
     * Type values are not checked here before being passed on.
     */
    public void setDetectType(int type) {
        delegate.setDetectType(type);
    }

    public void detect() {
        delegate.detect();
    }
}
