package com.sankuai.ng.business.messagecenter.common.utils;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.common.log.LogHelper;

/**
 * Decides whether a user action taken on a message window is passed on as a MessageCenterEvent:
 * a button or body tap only counts when the message actually offers that entrance; an automatic
 * close is always passed on.
 */
public final class SettingEntranceCheckUtil {

    private static final String TAG = "SettingEntranceCheckUtil";

    private static final SettingEntranceCheckUtil INSTANCE = new SettingEntranceCheckUtil();

    private SettingEntranceCheckUtil() {
    }

    public static SettingEntranceCheckUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param messageVO 弹窗中的消息
     * @param action    用户在弹窗上的操作
     * @return 该操作是否需要发出交互事件
     */
    public boolean checkActionPostOnSlave(MessageVO messageVO, UserActionVO.UserActionEnum action) {
        if (messageVO == null || action == null) {
            return false;
        }
        UserActionVO entrance;
        switch (action) {
            case AUTO_CLOSE:
                return true;
            case FIRST:
                entrance = messageVO.getBtnFirstAction();
                break;
            case SECOND:
                entrance = messageVO.getBtnSecondAction();
                break;
            case BODY:
                entrance = messageVO.getBtnBodyAction();
                break;
            default:
                entrance = null;
                break;
        }
        if (entrance == null) {
            LogHelper.info(TAG, "消息没有该操作入口，不发出事件：" + action + ", id = " + messageVO.getId());
            return false;
        }
        return true;
    }
}
