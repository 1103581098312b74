package com.sankuai.mtmp.connection.state;

import com.sankuai.mtmp.connection.Event;
import com.sankuai.mtmp.connection.PushConnectionManager;

/**
 * The states of the push connection. Each one decides what an event leads to: a connect, a
 * retry alarm, or nothing.
 */
public abstract class ConnectionState {

    /** No connection; a retry, a wakeup or the network coming back connects again. */
    public static final ConnectionState DISCONNECTED = new ConnectionState("disconnected") {
        @Override
        public void onEvent(PushConnectionManager manager, Event event) {
            switch (event) {
                case RETRY:
                case WAKE_UP:
                case NET_ENABLE:
                    connectAgain(manager);
                    break;
                case SLEEP:
                    manager.setState(SLEEPING);
                    break;
                default:
                    break;
            }
        }
    };

    /** A connect is scheduled or running. */
    public static final ConnectionState CONNECTING = new ConnectionState("connecting") {
        @Override
        public void onEvent(PushConnectionManager manager, Event event) {
            switch (event) {
                case CONNECTED:
                    manager.setState(CONNECTED);
                    break;
                case DISCONNECTED:
                case DISREGISTED:
                    manager.cleanup();
                    manager.setState(DISCONNECTED);
                    manager.scheduleRetry();
                    break;
                case SLEEP:
                    manager.cleanup();
                    manager.setState(SLEEPING);
                    break;
                case NET_DISENALE:
                    manager.cleanup();
                    manager.setState(DISCONNECTED);
                    break;
                default:
                    break;
            }
        }
    };

    /** The connection is up; losing it connects again at once. */
    public static final ConnectionState CONNECTED = new ConnectionState("connected") {
        @Override
        public void onEvent(PushConnectionManager manager, Event event) {
            switch (event) {
                case DISCONNECTED:
                    manager.cleanup();
                    connectAgain(manager);
                    break;
                case SLEEP:
                    manager.cleanup();
                    manager.setState(SLEEPING);
                    break;
                case NET_DISENALE:
                    manager.cleanup();
                    manager.setState(DISCONNECTED);
                    break;
                default:
                    break;
            }
        }
    };

    /** The server sent the client to sleep; only the wakeup alarm or a lost network ends it. */
    public static final ConnectionState SLEEPING = new ConnectionState("sleeping") {
        @Override
        public void onEvent(PushConnectionManager manager, Event event) {
            switch (event) {
                case WAKE_UP:
                    connectAgain(manager);
                    break;
                case NET_DISENALE:
                    manager.setState(DISCONNECTED);
                    break;
                default:
                    break;
            }
        }
    };

    private final String name;

    protected ConnectionState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void onEvent(PushConnectionManager manager, Event event);

    private static void connectAgain(PushConnectionManager manager) {
        manager.setState(CONNECTING);
        manager.scheduleConnect();
    }
}
