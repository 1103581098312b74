/*
 * Root of all packets. Subclasses supply a type code, and the JSON form and byte size come from
 * serializing the object itself.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.util.GsonUtils2;

/**
 * 消息基类，包含服务端和客户端
 */
public abstract class Packet {

    /**
     * 获取类型
     */
    public abstract int getType();

    /**
     * 生成Json
     */
    public String toJson() {
        return GsonUtils2.toJson(this);
    }

    /**
     * 获取大小，出错时为0
     */
    public int getSize() {
        int size = 0;
        try {
            // Counts bytes in the platform default charset, not characters. Any exception leaves
            // the result at 0.
            size = toJson().getBytes().length;
        } catch (Exception e) {
            //一般不太可能会出问题
        }
        return size;
    }

}
