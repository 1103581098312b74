package com.sankuai.sjst.lmq.common.bean;

import java.util.List;

import lombok.Data;

/**
 * The deliveries sent to one client at once, with the connection context of the sender.
 */
@Data
public class PackMessage {

    private List<TaskMessage> messageList;

    private ConnectContext ctx;

    @SuppressWarnings("unchecked")
    public void setMessageList(List<? extends TaskMessage> messageList) {
        this.messageList = (List<TaskMessage>) messageList;
    }
}
