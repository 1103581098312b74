package com.sankuai.xm.login.manager;

import com.sankuai.xm.login.beans.LoginInfo2;

/**
 * Connection events of the IM client: state changes (LoginConstants.State), login results, being
 * kicked out by the server, logging off, and the data frames received (by message type).
 */
public interface ConnectionListener {
    void onStatusChanged(int status);

    void onAuth(LoginInfo2 loginInfo);

    void onKickedOut(long uid, int code);

    void onLogoff(boolean kickedOut);

    void onData(int dataType, byte[] data);
}
