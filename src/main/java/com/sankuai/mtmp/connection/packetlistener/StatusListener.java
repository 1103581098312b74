package com.sankuai.mtmp.connection.packetlistener;

import com.sankuai.mtmp.connection.NetworkMonitor;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.SettingsPacket;

/**
 * Only an enabled settings packet switches the monitor on. A disabled one leaves the running flag
 * as it was.
 */
public class StatusListener implements PacketListener {
    private NetworkMonitor heartbeatHelper;

    public StatusListener(NetworkMonitor l) {
        this.heartbeatHelper = l;
    }

    @Override
    public void onPacket(Packet packet) {
        SettingsPacket request = (SettingsPacket) packet;
        if (request.getEnabled())
            this.heartbeatHelper.setRunning(true);
    }

    public static class StatusFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return packet instanceof SettingsPacket;
        }
    }
}
