/*
 * Helpers for force backend messages. They extract the BackendMsg attached to a message, format
 * times, and build countdown button labels. They also recognise the top-priority force message: a
 * FORCE_BACKEND_MSG whose priority is exactly one above what MessageCenterManager's getPriority2
 * returns for that type. The countdown label depends on the BackendMsg extraction, which never
 * returns null.
 */
package com.sankuai.ng.business.messagecenter.common.utils;

import com.sankuai.ng.business.messagecenter.common.MessageCenterManager;
import com.sankuai.ng.business.messagecenter.common.bean.BackendMsg;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.DateUtils;

public class ForceMessageUtils {

    private static final String LOG_TAG = "ForceMessageCommUtils";

    /**
     * 获取系统消息扩展信息
     */
    public static BackendMsg getBackendMsg(MessageVO messageVO) {
        // Starts as an empty BackendMsg so callers never get null; it is replaced only when the
        // message's data is a BackendMsg.
        BackendMsg backendMsg = new BackendMsg();
        if (messageVO == null) {
            LogHelper.error(LOG_TAG, "没有扩展信息，使用默认值");
        } else {
            if (messageVO.getData() instanceof BackendMsg) {
                backendMsg = (BackendMsg) messageVO.getData();
            }
        }
        return backendMsg;
    }

    public static String formatTimestamp(long timestamp) {
        // Formats epoch milliseconds with a 24-hour pattern of year-month-day hour:minute:second.
        return DateUtils.formatMillisByPattern(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 处理消息响应
     *
     * @param messageVO   消息体
     * @param actionEnum  消息触发动作
     */
    public static boolean handleAction(MessageVO messageVO, UserActionVO.UserActionEnum actionEnum, boolean byCancelled) {
        LogHelper.info(LOG_TAG, "handle() called with: messageVO = [" + messageVO + "], actionEnum = [" + actionEnum
                 + "], fromTodo = [" + byCancelled + "], fromPush = [" + isTopPriorityForceMessage(messageVO) + "]");
        return true;
    }

    public static boolean isTopPriorityForceMessage(MessageVO messageVO) {
        // A null message is never top priority, and only an exact match counts, so any other
        // priority value fails.
        return messageVO != null && messageVO.getType() == MessageTypeEnum.FORCE_BACKEND_MSG &&
                messageVO.getPriority() == MessageCenterManager.getInstance().getPriority2(MessageTypeEnum.FORCE_BACKEND_MSG) + 1;
    }

    /**
     * 生成带倒计时的按钮显示
     */
    public static String getButtonTextWithCountdown(MessageVO messageVO, int countdown) {
        // A countdown of 5 appends "(5s)" to the button tips, while zero or a negative value shows
        // the tips alone; a null message takes its tips from an empty BackendMsg.
        String countdownStr = (countdown > 0) ? "(" + countdown + "s)" : "";
        return getBackendMsg(messageVO).getButtonTips() + countdownStr;
    }
}
