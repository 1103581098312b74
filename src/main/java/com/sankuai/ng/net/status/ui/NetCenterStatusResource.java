package com.sankuai.ng.net.status.ui;

import com.sankuai.ng.net.status.status.NetNotifyStatus;

/**
 * 网络状态的展示资源：标题栏图标与文案。
 */
public final class NetCenterStatusResource {

    /** 一种状态的图标与文案 */
    public static final class Resource {
        public final int icon;
        public final String text;

        public Resource(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }

    private NetCenterStatusResource() {
    }

    public static Resource getNotifyStatusResource(NetNotifyStatus status) {
        if (status == null) {
            status = NetNotifyStatus.OK;
        }
        switch (status) {
            case POOR_SIGNAL:
                return new Resource(android.R.drawable.presence_away, "信号弱");
            case WEAK_NET:
                return new Resource(android.R.drawable.presence_away, "网络不稳定");
            case DISCONNECT:
                return new Resource(android.R.drawable.presence_offline, "网络已断开");
            case CONNECT_LS_ERROR:
                return new Resource(android.R.drawable.presence_busy, "主收银连接异常");
            case OK:
            default:
                return new Resource(android.R.drawable.presence_online, "网络正常");
        }
    }
}
