/*
 * Shared base for checkers that tie one StockNotificationState to a message-center entry.
 * applyState moves the process-wide machine into the subclass's state with a payload and, when
 * asked, posts the message the subclass builds under that state's id. resetState asks the machine
 * to clear that state and, optionally, removes the message with that id.
 */
package com.sankuai.ng.business.stock.model.notification.checker;

import com.sankuai.ng.business.messagecenter.common.MessageCenterManager;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.stock.model.notification.StockNotificationMachine;
import com.sankuai.ng.business.stock.model.notification.StockNotificationState;

/** 库存检查结果处理类 */
abstract class AbstractStockChecker {

    /**
     * 子类需要实现的抽象方法
     * @return 子类适配的通知状态
     */
    protected abstract StockNotificationState getNotificationState();

    protected abstract MessageVO buildMessage(String msgId, Object payload);

    protected void applyState(Object payload, boolean addMessage) {
        //修改通知状态机状态
        StockNotificationMachine.getInstance().transitionTo(getNotificationState(), payload);
        //执行消息中心的添加/更新
        if (addMessage) {
            MessageVO messageVO = buildMessage(getNotificationState().getMsgId(), payload);
            // A null from buildMessage skips the update, so a subclass can decline payloads it
            // cannot render.
            if (messageVO != null) {
                MessageCenterManager.getInstance().updateOrAddMessage(messageVO);
            }
        }
    }

    protected void resetState(boolean removeMessage) {
        // 移除当前状态
        StockNotificationMachine.getInstance().removeState(getNotificationState());
        // The message is removed even when removeState left the machine alone because another
        // state was current.
        if (removeMessage) {
            String stateMsgId = getNotificationState().getMsgId();
            MessageCenterManager.getInstance().removeMessage(stateMsgId);
            MessageCenterManager.getInstance().isInTodoList(stateMsgId);
        }
    }
}
