/*
 * Callbacks for the message center: show it inside a FragmentActivity, react to a message being
 * clicked, read or dismissed, follow a schema URL action, and give the unread count.
 */
package com.sankuai.ng.business.messagecenter.common;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;

public interface MessageCenterCallback {
    /**
     * 展示消息中心
     */
    void showMessageCenter(FragmentActivity fragmentActivity);

    void onMessageClick(MessageVO messageVO);

    void onMessageAction(String schemaUrl);

    void onMessageRead(MessageVO messageVO);

    void onMessageDismiss(MessageVO messageVO);

    /**
     * 获取未读消息数
     */
    int getUnreadCount();

}
