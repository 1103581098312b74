/*
 * Callbacks that SocketServer forwards connections, disconnections, decoded messages and acks to,
 * plus the classes it uses to decode message and ack payloads.
 */
package com.sankuai.sjst.local.server.push;

import com.corundumstudio.socketio.SocketIOClient;

/**
 * 监听事件.
 *
 */
public interface SocketServerListener<M, A> {

    void onConnection(SocketIOClient client);

    void onDisConnection(SocketIOClient client);

    void onRecvMessage(SocketIOClient client, M data);

    Class<A> getAckClass();

    void ack(A ackData);

    Class<M> getMessageClass();
}
