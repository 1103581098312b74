package com.sankuai.ng.account.waiter.init;

/**
 * Account lifecycle callbacks of the waiter app. AccountComponent holds one (LoginBehavior by
 * default) and the connect, reconnect, logout and unbind flows call it.
 */
public interface SyncStrategy {

    /**
     * Called when a login attempt starts.
     */
    void init();

    void onLoginSuccess();

    void onUnBindSuccess();

    void onLogout();

    void onChangeAccount();

    void onReConnectSuccess();

    void onStartReConnect();
}
