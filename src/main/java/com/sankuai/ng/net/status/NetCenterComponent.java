package com.sankuai.ng.net.status;

/**
 * 网络中心组件：宿主设置的界面适配和提示弹窗的时长设置
 */
public final class NetCenterComponent {

    private static final NetCenterComponent INSTANCE = new NetCenterComponent();

    private NetCenterUIAdapter netCenterUIAdapter = new NetCenterUIAdapter();
    /** 提示弹窗自动关闭前的展示秒数 */
    private int showNotifyPopUpTimeLimit = 8;
    /** 手动关闭提示弹窗后，再次提示前的间隔毫秒数 */
    private long notifyPopUpIntervalMillis = 10 * 60 * 1000L;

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

    public int getShowNotifyPopUpTimeLimit() {
        return showNotifyPopUpTimeLimit;
    }

    public void setShowNotifyPopUpTimeLimit(int seconds) {
        this.showNotifyPopUpTimeLimit = seconds;
    }

    public long getNotifyPopUpIntervalMillis() {
        return notifyPopUpIntervalMillis;
    }

    public void setNotifyPopUpIntervalMillis(long millis) {
        this.notifyPopUpIntervalMillis = millis;
    }
}
