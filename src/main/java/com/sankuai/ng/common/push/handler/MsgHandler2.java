package com.sankuai.ng.common.push.handler;

/**
 * Registered per business type. Gets the body data and the whole message as JSON.
 */
public interface MsgHandler2 {
    /**
     * @deprecated 请使用{@link UniqueIdMsgHandler#handleMsg(String, String, String)}
     */
    @Deprecated
    void handleMsg(String msg, String extra);
}
