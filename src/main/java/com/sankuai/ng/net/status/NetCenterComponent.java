package com.sankuai.ng.net.status;

/**
 * 网络中心的配置：端适配、断网提示条自动关闭的秒数、提示条被手动关闭后再次提示的间隔、检查周期。
 */
public final class NetCenterComponent {
    private static final NetCenterComponent INSTANCE = new NetCenterComponent();

    private NetCenterUIAdapter netCenterUIAdapter = new NetCenterUIAdapter() {
        @Override
        public boolean isAndroid() {
            return true;
        }
    };
    private int showNotifyPopUpTimeLimit = 8;
    private long notifyPopUpIntervalMillis = 10 * 60 * 1000L;
    private long checkIntervalSeconds = 30;

    private NetCenterComponent() {
    }

    public static NetCenterComponent getInstance() {
        return INSTANCE;
    }

    public NetCenterUIAdapter getNetCenterUIAdapter() {
        return netCenterUIAdapter;
    }

    public void setNetCenterUIAdapter(NetCenterUIAdapter adapter) {
        if (adapter != null) {
            this.netCenterUIAdapter = adapter;
        }
    }

    /**
     * 断网提示条展示多少秒后自动关闭
     */
    public int getShowNotifyPopUpTimeLimit() {
        return showNotifyPopUpTimeLimit;
    }

    public void setShowNotifyPopUpTimeLimit(int seconds) {
        this.showNotifyPopUpTimeLimit = seconds;
    }

    /**
     * 提示条被手动关闭后，至少隔多久再次提示
     */
    public long getNotifyPopUpIntervalMillis() {
        return notifyPopUpIntervalMillis;
    }

    public void setNotifyPopUpIntervalMillis(long millis) {
        this.notifyPopUpIntervalMillis = millis;
    }

    public long getCheckIntervalSeconds() {
        return checkIntervalSeconds;
    }

    public void setCheckIntervalSeconds(long seconds) {
        this.checkIntervalSeconds = Math.max(5, seconds);
    }
}
