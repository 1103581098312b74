package com.sankuai.ng.net.status.status;

/**
 * 云端连接状态：本机网络和收银云端服务（健康检查接口）的连通结果
 */
public enum CloudConnectStatus {
    /** 云端可用 */
    NETWORK_OK,
    /** 本机未连接网络 */
    NETWORK_NOT_CONNECTED,
    /** 云端不可达（域名解析、连接或读取超时） */
    NETWORK_PING_FAIL,
    /** 云端可达，但收银服务的应答不成功 */
    NETWORK_REQUEST_MEITUAN_FAIL,
    /** https 握手失败（证书、系统时间） */
    NETWORK_REQUEST_HTTPS_FAIL
}
