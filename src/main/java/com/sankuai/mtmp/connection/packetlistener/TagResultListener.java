package com.sankuai.mtmp.connection.packetlistener;

import android.content.Context;
import android.content.Intent;

import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.TagPacket;

/**
 * Forwards the tag list to the package named in the packet. The broadcast is sent on every packet,
 * even when the tags are null.
 */
public class TagResultListener implements PacketListener {
    private Context context;

    public TagResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPacket(Packet packet) {
        TagPacket iq = (TagPacket) packet;
        Intent intent = new Intent("com.sankuai.mtmp.tag.result");
        intent.putExtra("tags", iq.getAll());
        intent.setPackage(iq.getPackageName());
        this.context.sendBroadcast(intent);
    }

    public static class TagResultFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return packet instanceof TagPacket;
        }
    }
}
