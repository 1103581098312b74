/*
 * Keeps one process-wide int connection state, starting at 0, behind static methods synchronized
 * on the class; 0 counts as idle.
 */
package com.sankuai.xm.login;

public class ConnectionState {

    private static final ConnectionState instance = new ConnectionState();

    private int state = 0;

    public synchronized static void setState(int state) {
        instance.state = state;
    }

    public synchronized static int getState() {
        return instance.state;
    }

    public synchronized static boolean isIdle() {
        return instance.state == 0;
    }
}
