/*
 * Single-method callback that receives a message, the kind of action the user took on it, and
 * whether the action was a cancel.
 */
package com.sankuai.ng.business.messagecenter.common.ui;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;

public interface UserActionHandler {

    /**
     * 处理用户操作
     */
    void handleUserAction(MessageVO messageVO, UserActionVO.UserActionEnum actionEnum, boolean cancel);

}
