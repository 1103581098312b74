package com.sankuai.ng.net.status.status;

/**
 * 云端连通检查的结果。
 */
public enum CloudConnectStatus {
    /** 云端可用 */
    NETWORK_OK,
    /** 设备未联网 */
    NETWORK_NOT_CONNECTED,
    /** 请求云端返回失败 */
    NETWORK_REQUEST_MEITUAN_FAIL,
    /** https 握手失败 */
    NETWORK_REQUEST_HTTPS_FAIL,
    /** 云端不通（超时、连不上） */
    NETWORK_PING_FAIL
}
