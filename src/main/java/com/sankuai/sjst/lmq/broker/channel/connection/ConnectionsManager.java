/*
 * Keeps a registry of live client connections indexed three ways: by client id, by app name and by
 * device id. register and overwriting add entries, unregister and overwriting remove them, and
 * clear empties all three maps; these writers are synchronized so the indexes change together,
 * while lookups read the concurrent maps without locking. Because Connection equality is by client
 * id, a connection is found and removed from a set by its client id alone.
 */
package com.sankuai.sjst.lmq.broker.channel.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectionsManager {
    private static final Logger log = LoggerFactory.getLogger(ConnectionsManager.class);

    /**
     * Each value set is a concurrent set, so a lookup can iterate it while a register or
     * unregister changes it.
     */
    private final ConcurrentHashMap<String, Set<Connection>> appNamesMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, Set<Connection>> devicesMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Connection> connectionMap = new ConcurrentHashMap<>();

    /**
     * Returns a copy that callers can iterate or change without touching the registry; null means
     * the app name was never registered, while an empty set can come back after all its
     * connections have left.
     */
    public Set<Connection> getByAppName(String appName) {
        Set<Connection> connections = appNamesMap.get(appName);
        if (connections != null) {
            return new HashSet<>(connections);
        }
        return null;
    }

    public boolean connected(String clientId) {
        return connectionMap.containsKey(clientId);
    }

    /**
     * Returns the client id of the first connection on this device with the given app name, or
     * null; if several match, which one is returned depends on set iteration order.
     */
    public String getByDeviceId(int deviceId, String appName) {
        Set<Connection> connections = devicesMap.get(deviceId);
        if (connections == null) {
            return null;
        }
        Connection machingConnection = null;
        for (Connection connection : connections) {
            if (connection.getAppName().equals(appName)) {
                machingConnection = connection;
                break;
            }
        }
        if (machingConnection == null) {
            return null;
        }
        return machingConnection.getClientId();
    }

    public synchronized void unregister(String clientId) {
        log.info("[PUSH-lmq] unregisterClientId, clientId:{}", clientId);
        // Removing from connectionMap first supplies the stored Connection, whose app name and
        // device id pick the index sets to clean, so those fields must stay unchanged while
        // registered; an unknown client id does nothing.
        Connection connection = connectionMap.remove(clientId);
        if (connection == null) {
            return;
        }

        unregisterAppName(connection);

        unregisterDeviceId(connection);

        log.info("[PUSH-lmq] unregisterClientId, appNames:{}, devices: {}, connections:{}", appNamesMap, devicesMap, connectionMap);
    }

    private void unregisterDeviceId(Connection connection) {
        Set<Connection> connections = devicesMap.get(connection.getDeviceId());
        // A missing set or missing entry is logged and otherwise ignored.
        if (connections == null || !connections.remove(connection)) {
            log.warn("[PUSH-lmq] failed to remove connection from devices.");
        }
    }

    private void unregisterAppName(Connection connection) {
        Set<Connection> connections = appNamesMap.get(connection.getAppName());
        if (connections == null || !connections.remove(connection)) {
            log.warn("[PUSH-lmq] failed to remove connection from appNames.");
        }
    }

    public synchronized void clear() {
        appNamesMap.clear();
        devicesMap.clear();
        connectionMap.clear();
    }

    /**
     * Makes the registry match the given list: each stored client id absent from the list is
     * removed from all indexes, then each listed connection is registered, replacing any stored
     * one with the same id. With A and B stored and a list of B' and C, A is dropped, B is
     * replaced by B' and C is added.
     */
    public synchronized void overwriting(List<Connection> channelNativeConnections) {
        HashMap<String, Connection> connectionHashMap = new HashMap<>();
        channelNativeConnections.forEach(connection -> connectionHashMap.put(connection.getClientId(), connection));
        List<Connection> overdueConnections = new ArrayList<>();
        // 清理不在 直连中的连接
        connectionMap.entrySet().forEach(kv -> {
            if (!connectionHashMap.containsKey(kv.getKey())) {
                overdueConnections.add(kv.getValue());
            }
        });
        overdueConnections.forEach(overdue -> {
            connectionMap.remove(overdue.getClientId());
            unregisterAppName(overdue);
            unregisterDeviceId(overdue);
        });

        // For each connection, registerConnect must run before the index sets are filled, because
        // removing the previous entry works by client id and would otherwise also remove the newly
        // added one.
        channelNativeConnections.forEach(connection -> {
            registerConnect(connection);
            registerAppName(connection);
            registerDeviceId(connection);
        });

        log.info("[PUSH-lmq] overwriting registerClientId, appNames:{}, devices: {}, connections:{}",
                appNamesMap, devicesMap, connectionMap);
    }

    public synchronized void register(Connection connection) {
        log.info("[PUSH-lmq] registerClientId, connection:{}", connection);

        registerConnect(connection);

        registerAppName(connection);

        registerDeviceId(connection);

        log.info("[PUSH-lmq] registerClientId, appNames:{}, devices: {}, connections:{}", appNamesMap, devicesMap, connectionMap);
    }

    private void registerConnect(Connection connection) {
        // The previous entry leaves both index sets here; without that, the set add that follows
        // would keep the old object, since an equal element already present is not replaced.
        Connection previous = connectionMap.put(connection.getClientId(), connection);
        if (previous != null) {
            unregisterAppName(previous);
            unregisterDeviceId(previous);
        }
    }

    private void registerDeviceId(Connection connection) {
        // This get-then-put is not atomic by itself and relies on callers holding this manager's
        // lock.
        Set<Connection> set = devicesMap.get(connection.getDeviceId());
        if (set == null) {
            set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            devicesMap.put(connection.getDeviceId(), set);
        }
        set.add(connection);
    }

    private void registerAppName(Connection connection) {
        String key = connection.getAppName();
        Set<Connection> set = appNamesMap.get(key);
        if (set == null) {
            set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            appNamesMap.put(key, set);
        }
        set.add(connection);
    }
}
