package com.sankuai.ng.common.message.bean;

/**
 * 一条站内信的详情
 */
public class MessageDetail {

    private long messageId;
    private String title;
    private String header;
    private String content;
    private long createdTime;

    public long getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
