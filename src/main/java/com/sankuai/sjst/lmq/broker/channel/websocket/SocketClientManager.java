package com.sankuai.sjst.lmq.broker.channel.websocket;

import com.corundumstudio.socketio.SocketIOClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The socket of each connected client, by client id.
 */
public class SocketClientManager {

    private final Map<String, SocketIOClient> clients = new ConcurrentHashMap<>();

    public SocketIOClient fetchClient(String clientId) {
        return clientId == null ? null : clients.get(clientId);
    }

    /**
     * Puts the client's socket (a reconnect replaces the old one). False when this very socket was
     * there already.
     */
    public boolean addToClients(String clientId, SocketIOClient client) {
        if (clientId == null || client == null) {
            return false;
        }
        return clients.put(clientId, client) != client;
    }

    /**
     * Removes the client only while this socket is still its current one, so the late disconnect
     * of a replaced socket leaves the new connection alone.
     */
    public boolean removeFromClients(String clientId, SocketIOClient client) {
        if (clientId == null || client == null) {
            return false;
        }
        return clients.remove(clientId, client);
    }

    public void clear() {
        clients.clear();
    }
}
