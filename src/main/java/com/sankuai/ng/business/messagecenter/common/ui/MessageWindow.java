/*
 * Contract for the message dialog window. It shows and dismisses the dialog for a message, reports
 * whether a dialog or a tagged view is on screen, and takes the handler for user actions. It also
 * answers whether a message may pop up now, or whether its configuration allows a pop-up at all.
 */
package com.sankuai.ng.business.messagecenter.common.ui;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;

public interface MessageWindow {

    void showMessageDialog(MessageVO messageVO);

    void setUserActionHandler(UserActionHandler userActionHandler);

    boolean isMessageDialogShowing();

    boolean isMessageTagShowing(String tag);

    void dismissMessageDialog(MessageVO messageVO);

    /**
     * 反馈当前消息窗口是否可以显示
     *
     * @param messageVO 消息model
     * @return true 可以显示， false 不可以显示
     */
    boolean canShowMessageDialog(MessageVO messageVO);

    /**
     * 检查当前消息是否可以支持 弹窗
     */
    boolean isShowDialogConfigOpen(MessageVO messageVO);
}
