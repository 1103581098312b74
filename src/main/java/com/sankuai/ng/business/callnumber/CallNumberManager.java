/*
 * Contract for a component that consumes voice data and errors, and reports its queue size. It
 * pushes value lists to display devices through a MessageHandler, and exposes connection state,
 * the current user info and a TV message sender.
 */
package com.sankuai.ng.business.callnumber;

import com.sankuai.ng.common.websocket.MessageHandler;

import java.util.List;

public interface CallNumberManager extends VoiceDataListener, ErrorHandler {
    public static final int STATE_ONE = 1;

    public static final int STATE_TWO = 2;

    public static final int STATE_THREE = 3;

    int getQueueSize();

    /**
     * 添加监听器
     *
     * @param tvListener 监听器
     */
    void addListener(TvEventListener tvListener);

    /**
     * 推送到取餐屏
     *
     * @param messageHandler
     * @param values
     */
    void pushToDevices(MessageHandler messageHandler, List<String> values);

    /**
     * 获取用户信息
     *
     * @return
     */
    public CfnUserInfo getUserInfo();

    public boolean isConnected();

    void disconnect();

    /**
     * 获取TV消息发送器
     *
     * @return
     */
    TvMessageSender getTvSender();
}
