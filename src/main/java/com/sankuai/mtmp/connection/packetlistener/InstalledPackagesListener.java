package com.sankuai.mtmp.connection.packetlistener;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sankuai.mtmp.connection.PushConnectionManager;
import com.sankuai.mtmp.packet.AppsIq;
import com.sankuai.mtmp.packet.Packet;

import java.util.List;

public class InstalledPackagesListener implements PacketListener {
    private PushConnectionManager connectionManager;
    private Context context;

    public InstalledPackagesListener(Context context,
                                     PushConnectionManager connectionManager) {
        this.context = context;
        this.connectionManager = connectionManager;
    }

    /**
     * The match uses indexOf, so it is a substring test: "com.a" matches when the request lists
     * "com.ab". The result keeps a trailing comma, for example "a,b,". The request packet itself
     * is sent back as the reply.
     */
    @Override
    public void onPacket(Packet packet) {
        AppsIq request = (AppsIq) packet;
        String packages = request.getApps();
        StringBuffer buffer = new StringBuffer();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> infolist = pm.getInstalledPackages(0);
        for (PackageInfo info : infolist) {
            if (TextUtils.indexOf(packages, info.packageName) >= 0) {
                buffer.append(info.packageName);
                buffer.append(',');
            }
        }
        request.setApps(buffer.toString());
        connectionManager.sendPacket(request);
    }

    public static class InstalledPackagesFilter implements PacketFilter {
        @Override
        public boolean accepts(Packet packet) {
            return packet instanceof AppsIq;
        }
    }
}
