/*
 * Connection request the client sends with a protocol version, a connect mode and an address. It
 * keeps ActionPacket's default action name and its no-op callbacks.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 终端发起的连接消息
 */
public class ConnectPacket extends ActionPacket {

    /**
     * API协议的版本
     */
    @SerializedName("a")
    public int protocol;

    /**
     * 连接的模式
     */
    @SerializedName("c")
    public int mode;

    /**
     * 连接地址
     */
    @SerializedName("d")
    public String address;

    @Override
    public int getType() {
        return 1;
    }

}
