package com.sankuai.ng.net.status.status;

/**
 * 主收银（本地服务）连通检查的结果；getMasterPosIP 为最近一次检查所连的主收银地址。
 */
public enum LSConnectStatus {
    /** 主收银可用 */
    NETWORK_OK,
    /** 设备未联网 */
    NETWORK_NOT_CONNECTED,
    /** 本机与主收银不在同一网段 */
    NETWORK_NOT_MATCH,
    /** 连不上主收银 */
    NETWORK_PING_FAIL,
    /** 主收银拒绝了本机的签名 */
    SIGNATURE_TOKEN_ERROR,
    /** 主收银版本低于本机，需联动升级 */
    CODE_VERSION_CHECK_LOW,
    /** 主收银返回失败 */
    NETWORK_REQUEST_FAIL;

    private static volatile String masterPosIP = "";

    public String getMasterPosIP() {
        return masterPosIP;
    }

    public static void setMasterPosIP(String ip) {
        masterPosIP = ip == null ? "" : ip;
    }
}
