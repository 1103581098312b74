package com.sankuai.ng.business.messagecenter.common.model;

/**
 * 本地服务器经长链下发的消息操作：对一条消息做什么（加入、更新、移除 ...）
 */
public class OperateMessageTO {

    public enum Operation {
        ADD,
        UPDATE,
        REMOVE,
        UPDATE_OR_ADD,
        REMOVE_FORM_TODO,
        NOTIFY_ONLY
    }

    private Operation operation;
    private MessageVO message;

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public MessageVO getMessage() {
        return message;
    }

    public void setMessage(MessageVO message) {
        this.message = message;
    }
}
