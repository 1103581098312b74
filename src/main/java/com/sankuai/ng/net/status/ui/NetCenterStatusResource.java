package com.sankuai.ng.net.status.ui;

import com.sankuai.ng.net.status.status.NetNotifyStatus;

/**
 * 网络状态在标题栏的图标：正常绿色、信号弱/云端不可用黄色、断网/主收银连接失败红色
 */
public final class NetCenterStatusResource {

    private NetCenterStatusResource() {
    }

    public static Resource getNotifyStatusResource(NetNotifyStatus status) {
        if (status == null) {
            return new Resource(android.R.drawable.presence_online);
        }
        switch (status) {
            case POOR_SIGNAL:
            case WEAK_NET:
                return new Resource(android.R.drawable.presence_away);
            case DISCONNECT:
            case CONNECT_LS_ERROR:
                return new Resource(android.R.drawable.presence_busy);
            default:
                return new Resource(android.R.drawable.presence_online);
        }
    }

    public static class Resource {
        public final int icon;

        public Resource(int icon) {
            this.icon = icon;
        }
    }
}
