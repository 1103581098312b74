package com.sankuai.xm.base.proto.protosingal;

/**
 * One login-server address as the address service lists it: host (IP or name), port and link type.
 */
public class LvsIpInfo {
    public String ip;
    public short port;
    public short type;

    @Override
    public String toString() {
        return "LvsIpInfo{ip=" + ip + ", port=" + port + ", type=" + type + "}";
    }
}
