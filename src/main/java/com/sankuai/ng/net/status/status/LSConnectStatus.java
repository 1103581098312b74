package com.sankuai.ng.net.status.status;

/**
 * 局域网内主收银（LS）的连接状态，附带检查时所连的主收银地址
 */
public enum LSConnectStatus {
    /** 主收银可用 */
    NETWORK_OK,
    /** 本机未连接网络 */
    NETWORK_NOT_CONNECTED,
    /** 主收银不可达，且与本机不在同一网段 */
    NETWORK_NOT_MATCH,
    /** 主收银不可达 */
    NETWORK_PING_FAIL,
    /** 主收银应答签名或时间戳校验失败 */
    SIGNATURE_TOKEN_ERROR,
    /** 本机版本低于主收银要求（联动升级处理） */
    CODE_VERSION_CHECK_LOW,
    /** 主收银可达，但应答不成功 */
    NETWORK_REQUEST_FAIL;

    private volatile String masterPosIP;

    public String getMasterPosIP() {
        return masterPosIP;
    }

    /** The check (NetWorkCheck) records the address it probed. */
    public LSConnectStatus withMasterPosIP(String ip) {
        this.masterPosIP = ip;
        return this;
    }
}
