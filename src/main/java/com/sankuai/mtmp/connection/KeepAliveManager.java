package com.sankuai.mtmp.connection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sankuai.mtmp.MtmpConnection;
import com.sankuai.mtmp.connection.packetlistener.PacketFilter;
import com.sankuai.mtmp.connection.packetlistener.PacketListener;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.ReportPacket;
import com.sankuai.mtmp.service.MtmpService;
import com.sankuai.mtmp.type.PushConfig;

/**
 * Sends an empty report as heartbeat at each keep-alive alarm; the server echoes it. When the
 * echo of the previous heartbeat never came, the connection counts as lost.
 */
public class KeepAliveManager {
    private final Context context;
    private final PushConnectionManager manager;
    private MtmpConnection connection;
    private volatile long lastSent;
    private volatile long lastReply;

    public final PacketListener keepAliveListener = new PacketListener() {
        @Override
        public void onPacket(Packet packet) {
            lastReply = System.currentTimeMillis();
        }
    };

    public KeepAliveManager(Context context, PushConnectionManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public void setConnection(MtmpConnection connection) {
        this.connection = connection;
        lastSent = 0;
        lastReply = 0;
    }

    public void scheduleKeepAlive() {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + PushConfig.getInstance(context).getShortInterval(), keepAliveIntent());
    }

    public void cancelKeepAlive() {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(keepAliveIntent());
    }

    public void onKeepAliveAlarm() {
        if (connection == null || !connection.isConnected()) {
            return;
        }
        if (lastSent > lastReply) {
            manager.logUtil.w(PushConnectionManager.TAG, "[keepalive]no reply");
            manager.postEvent(Event.DISCONNECTED);
            return;
        }
        lastSent = System.currentTimeMillis();
        manager.sendPacket(new ReportPacket());
        scheduleKeepAlive();
    }

    private PendingIntent keepAliveIntent() {
        Intent intent = new Intent(context, MtmpService.class);
        intent.setAction(MtmpService.ACTION_KEEPALIVE_SEND);
        return PendingIntent.getService(context, 0, intent, 0);
    }

    public static class KeepAliveFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return packet instanceof ReportPacket;
        }
    }
}
