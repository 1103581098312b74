package com.sankuai.erp.waiter.ng.base;

import com.sankuai.erp.platform.component.socketio.SocketIOClient;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

/**
 * Process-wide objects of the waiter screens: the app's default preferences and the socket.io
 * client while one is connected (null otherwise).
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private volatile SocketIOClient socketClient;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Preferences2 getPreferences() {
        return PreferenceManager2.getInstance().getDefault();
    }

    public SocketIOClient getSocketClient() {
        return socketClient;
    }

    public void setSocketClient(SocketIOClient socketClient) {
        this.socketClient = socketClient;
    }
}
