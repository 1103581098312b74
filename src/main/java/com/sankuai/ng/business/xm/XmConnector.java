/*
 * Drives login on the connection client and reports the outcome to every caller of connect.
 * connect answers at once when there is no passport or the token is empty. Otherwise it queues the
 * callback, answers at once if already connected as the same user, or sets credentials to start a
 * login, logging out first when the current account must be dropped. The connection client reports
 * back through the LoginChannelListener methods, and each outcome calls flushPending, which
 * answers and clears the whole queue. The completion listener set by XMClient.init is told about
 * kick-outs and one specific auth failure.
 */
package com.sankuai.ng.business.xm;

import com.sankuai.ng.business.channel.common.ChannelConnectResult;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.business.xm.callback.CompletionCallback;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.xm.base.AccountInfo;
import com.sankuai.xm.login.ConnectionClient;
import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.login.manager.LoginChannelListener;

import java.util.ArrayList;
import java.util.List;

public final class XmConnector implements LoginChannelListener {

    /**
     * Guarded by the XmConnector class lock in connect and flushPending.
     */
    private List<ConnectResultCallback> pendingCallbacks;

    private CompletionCallback listener;

    public static XmConnector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private XmConnector() {
        // Registers with the connection client once, when the singleton is created.
        ConnectionClient.getInstance().addStateCallback(this);
        pendingCallbacks = new ArrayList<>();
    }

    public void setListener(CompletionCallback listener) {
        this.listener = listener;
    }

    public void connect(ConnectResultCallback callback) {
        boolean hasPassport = XMSessionManager.getInstance().isPassportValid();
        if (!hasPassport) {
            callback.onConnectResult(new ChannelConnectResult(false, NetType.XM));
            return;
        }

        String userId = XMSessionManager.getInstance().getPassportToken();

        if(StringUtils.isEmpty(userId)){
            callback.onConnectResult(new ChannelConnectResult(false, NetType.XM));
            return;
        }

        synchronized (XmConnector.class) {
            pendingCallbacks.add(callback);
        }

        AccountInfo account = ConnectionClient.getInstance().getAccount();
        if (ConnectionClient.getInstance().isConnected()) {
            // Connected under another account or none: log out, then log in again with the
            // passport token. Connected as the same user: succeed at once.
            if (account == null || !StringUtils.contentEquals(userId, account.getUserId())) {
                ConnectionClient.getInstance().logout();
            } else {
                flushPending(true);
                return;
            }
        } else if(account != null && StringUtils.contentEquals(userId, account.getUserId())){
            ConnectionClient.getInstance().logout();
        }

        String token = XMSessionManager.getInstance().getPassportJson();
        XMLog.log("connect xm, userId = "+ userId);
        // The result arrives later through onAuth, onStatusChanged or onTimeout.
        ConnectionClient.getInstance().setCredentials(userId, token);
    }

    public void disconnect() {
        ConnectionClient.getInstance().logout();
    }




    @Override
    public void onStatusChanged(int state) {
        if (isFailureStatus(state)) {
            XMLog.log("connect xm failed: status=" + state);
            flushPending(false);
        }
    }

    @Override
    public void onAuth(LoginInfo2 loginInfo) {
        // State 4 counts as logged in, matching XMClient.isLoggedIn; the login uid is stored as
        // the session timestamp.
        if (ConnectionClient.getInstance().getState() == 4) {
            if(loginInfo != null){
                XMSessionManager.getInstance().setTimestamp(loginInfo.getUid());
            }
            flushPending(true);
        } else {
            XMLog.log("connect xm failed: resCode=" + (loginInfo == null ? "" : loginInfo.getAppId()));
            flushPending(false);
            // A failed auth also notifies the completion listener only when the login info reports
            // app id 19.
            if(loginInfo != null && loginInfo.getAppId() == 19) {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        }
    }

    @Override
    public void onKickedOut(long uid, int code) {
        if(listener != null){
            listener.onComplete();
        }
    }

    @Override
    public void onLogoff(boolean show) {

    }

    public void flushPending(boolean success) {
        synchronized (XmConnector.class) {
            if (pendingCallbacks == null || pendingCallbacks.isEmpty()) {
                return;
            }
            // The list is copied and cleared before the callbacks run. A callback that calls
            // connect on this thread re-enters the lock and queues for a later flush instead of
            // being answered in this one.
            List<ConnectResultCallback> snapshot = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (ConnectResultCallback callback : snapshot) {
                callback.onConnectResult(new ChannelConnectResult(success, NetType.XM));
            }
        }
    }

    /**
     * Only -2, -3 and -4 count as failures; other states are ignored here.
     */
    private boolean isFailureStatus(int state) {
        return state == -2
                || state == -3
                || state == -4;
    }


    @Override
    public void onTimeout(int i) {
        XMLog.log("connect xm failed: timeout");
        // Fails every waiting caller, then logs out.
        flushPending(false);
        ConnectionClient.getInstance().logout();
    }

    @Override
    public void onData(int i, byte[] bytes) {

    }

    private static class InstanceHolder {
        private static final XmConnector INSTANCE = new XmConnector();
    }

}
