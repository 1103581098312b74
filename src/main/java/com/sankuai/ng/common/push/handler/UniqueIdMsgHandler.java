/*
 * Business data callback that also receives the message's unique id.
 */
package com.sankuai.ng.common.push.handler;

/**
 * 带消息id的处理回调
 */
public interface UniqueIdMsgHandler extends MsgHandler2 {

    void handleMsg(String msg, String extra, String uniqueId);

}
