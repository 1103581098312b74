/*
 * Keeps a process-wide map from string keys to connection factories, and hands out a connection
 * for a key by asking its factory. getInstance creates the single instance lazily. Every read and
 * write of the map locks on the map itself. The local server is just an entry under a fixed key,
 * so registering that key by hand replaces it.
 */
package com.sankuai.ng.common.websocket;

import java.util.HashMap;
import java.util.Map;

// 服务注册类，按 key 注册连接工厂，并按 key 获取连接
public final class ServerRegistry {

    private static final String LOCAL_SERVER_KEY = "KEY_LOCAL_SERVER";

    private Map<String, SocketConnectionFactory> factories = new HashMap<>();

    private static volatile ServerRegistry instance;

    private ServerRegistry() {
    }

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to other
     * threads once the null check passes.
     */
    public static ServerRegistry getInstance() {
        if (instance == null) {
            synchronized (ServerRegistry.class) {
                if (instance == null) {
                    instance = new ServerRegistry();
                }
            }
        }
        return instance;
    }

    public void registerLocalServer() {
        synchronized (factories) {
            // Each call builds a fresh provider and overwrites any earlier local entry.
            SocketConnectionFactory localServerFactory = new SocketConnectionProvider(new DefaultSocketConfig());
            factories.put(LOCAL_SERVER_KEY, localServerFactory);
        }
    }

    public void register(String key, SocketConnectionFactory factory) {
        if (key == null || key.length() == 0) {
            throw new IllegalArgumentException("key is null or blank");
        }
        if (factory == null) {
            throw new IllegalArgumentException("factory == null");
        }
        synchronized (factories) {
            // A duplicate key replaces the earlier factory without any signal.
            factories.put(key, factory);
        }
    }

    public void unregister(String key) {
        if (key == null || key.length() == 0) {
            throw new IllegalArgumentException("key is null or blank");
        }
        synchronized (factories) {
            // Removing a key that is not present does nothing.
            factories.remove(key);
        }
    }

    public SocketConnection getLocalServer() {
        return getServer(LOCAL_SERVER_KEY);
    }

    public SocketConnection getServer(String key) {
        // Unlike register, a null or empty key here returns null instead of throwing.
        if (key == null || key.length() == 0) {
            return null;
        }

        SocketConnectionFactory factory;
        synchronized (factories) {
            factory = factories.get(key);
        }

        // getConnection runs outside the lock, so a slow factory does not block registration; an
        // unknown key yields null.
        if (factory != null) {
            return factory.getConnection();
        } else {
            return null;
        }
    }


}
