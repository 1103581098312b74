package com.sankuai.ng.net.status.status;

/**
 * 标题栏网络图标和提示弹窗展示的网络状态，由云端和主收银的连接状态得出
 */
public enum NetNotifyStatus {
    OK,
    /** 网络可用，信号弱 */
    POOR_SIGNAL,
    /** 已连网络，但云端不可用 */
    WEAK_NET,
    /** 未连接网络 */
    DISCONNECT,
    /** 连接主收银失败 */
    CONNECT_LS_ERROR;

    public static NetNotifyStatus from(CloudConnectStatus cloud, LSConnectStatus ls) {
        if (cloud == CloudConnectStatus.NETWORK_NOT_CONNECTED || ls == LSConnectStatus.NETWORK_NOT_CONNECTED) {
            return DISCONNECT;
        }
        if (ls != null && ls != LSConnectStatus.NETWORK_OK && ls != LSConnectStatus.CODE_VERSION_CHECK_LOW) {
            return CONNECT_LS_ERROR;
        }
        if (cloud != null && cloud != CloudConnectStatus.NETWORK_OK) {
            return WEAK_NET;
        }
        return OK;
    }
}
