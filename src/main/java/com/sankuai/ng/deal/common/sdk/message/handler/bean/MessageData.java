/*
 * Message payload held in public fields, with getters and a Builder for code that assembles one.
 * The Builder fills a private instance through chained setters, and build() returns a fresh object
 * made by the copy constructor, so later Builder calls do not change messages already built. The
 * copy is shallow: unionOrderTableIdList is shared, not cloned.
 */
package com.sankuai.ng.deal.common.sdk.message.handler.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class MessageData {

    public String msgType;
    public int fromDeviceId;
    public String orderId;
    public String targetOrderId;
    public int messageActionType;
    public String data;
    public List<Long> unionOrderTableIdList;

    /**
     * Leaves the strings and the list null and the ints zero; the Builder starts from this state.
     */
    public MessageData() {

    }

    /**
     * Field-by-field copy used by Builder.build(); toBuild must not be null.
     */
    public MessageData(MessageData toBuild) {
        this.msgType = toBuild.msgType;
        this.fromDeviceId = toBuild.fromDeviceId;
        this.orderId = toBuild.orderId;
        this.targetOrderId = toBuild.targetOrderId;
        this.messageActionType = toBuild.messageActionType;
        this.unionOrderTableIdList = toBuild.unionOrderTableIdList;
        this.data = toBuild.data;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getFromDeviceId() {
        return fromDeviceId;
    }

    public String getData() {
        return data;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTargetOrderId() {
        return targetOrderId;
    }

    public int getMessageActionType() {
        return messageActionType;
    }

    public List<Long> getUnionOrderTableIdList() {
        return unionOrderTableIdList;
    }

    public static class Builder {

        /**
         * One mutable instance reused across calls, so one Builder can produce several messages,
         * each a snapshot of the fields set so far.
         */
        private MessageData messageData = new MessageData();

        public Builder msgType(String msgType) {
            messageData.msgType = msgType;
            return this;
        }

        public Builder fromDeviceId(int fromDeviceId) {
            messageData.fromDeviceId = fromDeviceId;
            return this;
        }

        public Builder orderId(String orderId) {
            messageData.orderId = orderId;
            return this;
        }

        public Builder data(String data) {
            messageData.data = data;
            return this;
        }

        public Builder targetOrderId(String targetOrderId) {
            messageData.targetOrderId = targetOrderId;
            return this;
        }

        public Builder messageActionType(int messageActionType) {
            messageData.messageActionType = messageActionType;
            return this;
        }

        /**
         * The list reference is stored as given and stays shared with the caller and with every
         * message built afterwards.
         */
        public Builder unionOrderTableIdList(List<Long> unionOrderTableIdList) {
            messageData.unionOrderTableIdList = unionOrderTableIdList;
            return this;
        }

        public MessageData build() {
            return new MessageData(messageData);
        }
    }
}
