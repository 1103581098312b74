/*
 * Integer codes for the kind of message carried in XmData.type: request 1, response 2, push 3, ack
 * 4.
 */
package com.sankuai.sjst.local.server.xm.model;

/**
 * @Description : 消息数据类型
 */
public enum TypeEnum {
    /**
     * 请求
     */
    REQUEST(1),
    /**
     * 响应
     */
    RESPONSE(2),
    /**
     * 推送
     */
    PUSH(3),
    /**
     * 确认
     */
    ACK(4);

    int type;

    public int getType() {
        return type;
    }

    TypeEnum(int type) {
        this.type = type;
    }
}
