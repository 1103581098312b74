package com.sankuai.mtmp.connection.packetlistener;

import com.sankuai.mtmp.connection.NetworkMonitor;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.ReportPacket;

/**
 * Any ReportPacket counts as a heartbeat and refreshes the network monitor. The packet's content
 * is not read.
 */
public class HeartbeatListener implements PacketListener {
    private NetworkMonitor networkMonitor;

    public HeartbeatListener(NetworkMonitor listener) {
        this.networkMonitor = listener;
    }

    @Override
    public void onPacket(Packet packet) {
        this.networkMonitor.refresh();
    }

    public static class HeartbeatFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return packet instanceof ReportPacket;
        }
    }
}
