package com.sankuai.mtmp.connection.packetlistener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sankuai.mtmp.connection.PushConnectionManager;
import com.sankuai.mtmp.packet.ContentIq;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.ReportItem;
import com.sankuai.mtmp.util.PacketIdCache;

import java.util.List;

public class PushMessageListener implements PacketListener {
    private PushConnectionManager connectionManager;
    private Context context;

    public PushMessageListener(Context context,
                               PushConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
        this.context = context;
    }

    /**
     * A packet id already in the cache is reported as duplicate and no broadcast is sent.
     * Otherwise the id is saved after the status is chosen, so a redelivery is reported as
     * duplicate.
     */
    public static ReportItem buildPushResponse(Context context, ContentIq rawPacket) {
        String packetId = rawPacket.getPacketId();
        String messageId = rawPacket.getPushId();

        String status;
        if (PacketIdCache.containsPacketId(packetId)) {
            ReportItem iqResult =
                    ReportItem.create(packetId, messageId, ReportItem.STATUS_DUPLICATE);
            PacketIdCache.savePacketId(context, packetId);
            return iqResult;
        }
        // The message counts as delivered when the package is installed, even if its content is
        // empty. Only non-empty content is broadcast.
        if (isPackageInstalled(context, rawPacket.getPackageName())) {
            status = ReportItem.STATUS_DELIVERED;
            if (!TextUtils.isEmpty(rawPacket.getContent())) {
                Intent intent = new Intent("com.sankuai.mtmp.message.receive");
                intent.setPackage(rawPacket.getPackageName());
                intent.putExtra("app", rawPacket.getPackageName());
                intent.putExtra("pushid", rawPacket.getPushId());
                intent.putExtra("content", rawPacket.getContent());
                context.sendBroadcast(intent);
            }
        } else {
            status = ReportItem.STATUS_NOT_INSTALLED;
        }
        ReportItem iqResult = ReportItem.create(packetId, messageId, status);
        PacketIdCache.savePacketId(context, packetId);
        return iqResult;
    }

    /**
     * Compares against every installed package in turn.
     */
    public static boolean isPackageInstalled(Context context, String aPackage) {
        boolean installed = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> infolist = pm.getInstalledPackages(0);
        for (PackageInfo info : infolist) {
            if (TextUtils.equals(aPackage, info.packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }

    @Override
    public void onPacket(Packet packet) {
        // Every content packet gets a report sent back, whatever its status.
        ContentIq rawPacket = (ContentIq) packet;

        ReportItem item = buildPushResponse(context, rawPacket);
        connectionManager.sendPacket(item);
    }

    public static class PushMessageFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return packet instanceof ContentIq;
        }
    }
}
