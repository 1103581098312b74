package com.sankuai.ng.common.message.bean;

import java.util.List;

/**
 * 站内信列表的一页
 */
public class MessageList {

    private int total;
    private List<MessageItem> items;

    public int getTotal() {
        return total;
    }

    public List<MessageItem> getItems() {
        return items;
    }

    /**
     * 列表中的一条站内信
     */
    public static class MessageItem {
        private long messageId;
        private int type;
        private int subType;
        private String title;
        private String header;
        private String content;
        /**
         * 强制阅读秒数
         */
        private int readSeconds;
        private String buttonTips;
        private Integer status;
        private long createdTime;

        public long getMessageId() {
            return messageId;
        }

        public int getType() {
            return type;
        }

        public int getSubType() {
            return subType;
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

        public int getReadSeconds() {
            return readSeconds;
        }

        public String getButtonTips() {
            return buttonTips;
        }

        public Integer getStatus() {
            return status;
        }

        public long getCreatedTime() {
            return createdTime;
        }
    }
}
