/*
 * DNS lookup reply listing IPv4 and IPv6 addresses and one port. It has no isSuccess override, so
 * it always reports success.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DNS拉取后的IP地址返回
 */
public class DnsResultPacket extends ResponsePacket {

    /**
     * v4地址
     */
    @SerializedName("v4")
    public List<String> ipv4Addresses;

    /**
     * v6地址
     */
    @SerializedName("v6")
    public List<String> ipv6Addresses;

    /**
     * 端口
     */
    @SerializedName("p")
    public int port;

    @Override
    public int getType() {
        return 2;
    }

}
