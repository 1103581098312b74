package com.sankuai.sjst.rms.ls.push.constant;

/**
 * 推送消息头的键
 */
public enum PushHeaderEnum {

    /**
     * 开始发送的时间(毫秒)
     */
    SEND_START_TIME("sendStartTime");

    private final String key;

    PushHeaderEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
