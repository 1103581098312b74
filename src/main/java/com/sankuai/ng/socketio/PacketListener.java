package com.sankuai.ng.socketio;

/**
 * Packets carry either received data or an error, so check getError before using getData.
 */
public interface PacketListener {
    /**
     * 消息回调
     *
     * @param packet 接受的数据
     */
    void onMessage(Packet packet);
}
