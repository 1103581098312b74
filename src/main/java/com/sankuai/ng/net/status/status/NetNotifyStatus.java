package com.sankuai.ng.net.status.status;

/**
 * 网络中心对外的网络状态：OK 正常；POOR_SIGNAL 信号弱但可用；WEAK_NET 已联网但云端不通；
 * DISCONNECT 未联网；CONNECT_LS_ERROR 连不上主收银（本地服务）。
 */
public enum NetNotifyStatus {
    OK,
    POOR_SIGNAL,
    WEAK_NET,
    DISCONNECT,
    CONNECT_LS_ERROR
}
