package com.sankuai.mtmp.connection.packetlistener;

import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.ReportItem;

public class PacketAckListener implements PacketListener {
    @Override
    public void onPacket(Packet packet) {
        ReportItem item = (ReportItem) packet;
        item.getPacketId();
        item.getPushId();
    }

    /**
     * Accepts only ReportItem packets whose type is ACK.
     */
    public static class PacketAckFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return ((packet instanceof ReportItem)) && (ReportItem.Action.ACK.equals(((ReportItem) packet).getType()));
        }
    }
}
