package com.sankuai.mtmp;

/**
 * Told what happens to a push connection: closes, errors and the server's sleep and refresh
 * commands.
 */
public interface ConnectionListener {

    void connectionClosed();

    void connectionClosedOnError(Exception cause);

    void reconnectingIn(String message, int remainingSeconds);

    void reconnectionSuccessful();

    /**
     * The server asks the client to stay away for a while.
     */
    void onSleep(String message, int connectTimeout);

    /**
     * The server asks the client to renew its schedule.
     */
    void onRefresh();

    void onError(Exception cause);
}
