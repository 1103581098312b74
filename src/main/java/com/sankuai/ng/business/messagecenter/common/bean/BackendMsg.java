/*
 * Holds one backend-pushed message as plain bean properties: a string type and subtype pair, the
 * message id, the click entity id, a click tip and a read time in seconds.
 * BackendMsgEnum.isPushForceMessage(MessageVO) checks whether the type and subtype pair marks a
 * forced push.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 后台下发的消息体
 */
@Keep
public class BackendMsg {
    /**
     * Kept as a string and matched by exact equals against codes such as "11", so "011" or " 11"
     * would not match.
     */
    private String type;
    //消息id
    private String messageId;
    /**
     * 点击实体id
     */
    private String emid;
    // 消息子类型
    private String subType;
    // 点击提示
    private String buttonTips;
    // 阅读时长，单位：秒
    private int readSeconds;

    @Override
    public String toString() {
        // Built through the getters, so unset string fields print as "null".
        return "BackendMsg(type=" + getType() + ", messageId=" + getMessageId() + ", emid=" + getEmid() + ", subType=" + getSubType() + ", buttonTips=" + getButtonTips() + ", readSeconds=" + getReadSeconds() + ")";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getEmid() {
        return emid;
    }

    public void setEmid(String emid) {
        this.emid = emid;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getButtonTips() {
        return buttonTips;
    }

    public void setButtonTips(String buttonTips) {
        this.buttonTips = buttonTips;
    }

    public int getReadSeconds() {
        return readSeconds;
    }

    public void setReadSeconds(int readSeconds) {
        this.readSeconds = readSeconds;
    }
}
