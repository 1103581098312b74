package com.sankuai.mtmp.connection;

import com.sankuai.mtmp.MtmpConnection;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.util.LogUtil;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Packets to send wait here until a connection is up; they are written in order on one worker
 * thread, so callers on the main thread never touch the socket. A packet that fails to go out
 * stays first in the queue for the next connection.
 */
public class PacketQueue {
    private final LogUtil logUtil;
    private final ConcurrentLinkedQueue<Packet> queue = new ConcurrentLinkedQueue<Packet>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile MtmpConnection connection;

    public PacketQueue(LogUtil logUtil) {
        this.logUtil = logUtil;
    }

    public void setConnection(MtmpConnection connection) {
        this.connection = connection;
    }

    public void sendPacket(Packet packet) {
        queue.add(packet);
        flushQueue();
    }

    public void flushQueue() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                MtmpConnection conn = connection;
                Packet packet;
                while (conn != null && conn.isConnected() && (packet = queue.peek()) != null) {
                    try {
                        conn.sendPacket(packet);
                        queue.poll();
                    } catch (Exception e) {
                        logUtil.e(PushConnectionManager.TAG, "[send]" + e.getMessage());
                        return;
                    }
                }
            }
        });
    }
}
