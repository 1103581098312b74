package com.sankuai.mtmp.connection.packetlistener;

import android.content.Context;
import android.content.Intent;

import com.sankuai.mtmp.packet.AliasPacket;
import com.sankuai.mtmp.packet.Packet;

/**
 * Forwards the alias result as a broadcast to the package named in the packet. A packet with a
 * null enabled value sends nothing.
 */
public class AliasResultListener implements PacketListener {
    private Context context;

    public AliasResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPacket(Packet packet) {
        AliasPacket iq = (AliasPacket) packet;
        if (iq.getEnabled() != null) {
            Intent intent = new Intent("com.sankuai.mtmp.alias.result");
            intent.putExtra("result", iq.getEnabled());
            intent.setPackage(iq.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    public static class AliasResultFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return packet instanceof AliasPacket;
        }
    }
}
