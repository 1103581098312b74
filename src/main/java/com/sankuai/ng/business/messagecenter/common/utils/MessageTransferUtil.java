/*
 * Converts backend message list items into MessageVO objects and copies MessageVOs. Each item's
 * id, type, subtype, read seconds and button tips go into a BackendMsg. BackendMsgEnum uses that
 * BackendMsg to choose between a force message and an ordinary backend message from
 * MessageFactory. The resulting VO then gets a header, status, creation time and a body action
 * labelled 站内信. The list variant drops null items and null results and never returns null.
 */
package com.sankuai.ng.business.messagecenter.common.utils;

import com.sankuai.ng.business.messagecenter.common.bean.BackendMsg;
import com.sankuai.ng.business.messagecenter.common.bean.BackendMsgEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageFactory;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.message.bean.MessageList;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageTransferUtil {

    public static List<MessageVO> convertMessageItems(List<MessageList.MessageItem> messageItemList) {
        List<MessageVO> messageVOList = new ArrayList<>();
        // Null or empty input yields a new empty list, not null.
        if (CollectionUtils.isEmpty(messageItemList)) {
            return messageVOList;
        }

        for (MessageList.MessageItem messageItem : messageItemList) {
            MessageVO messageVO = convertMessageItem(messageItem);
            if (messageVO != null) {
                messageVOList.add(messageVO);
            }
        }

        return messageVOList;
    }

    public static MessageVO convertMessageItem(MessageList.MessageItem messageItem) {
        if (messageItem == null) {
            return null;
        }
        BackendMsg backendMsg = new BackendMsg();
        // Numeric fields become strings by concatenation, so an id of 42 is stored as "42".
        backendMsg.setMessageId(messageItem.getMessageId() + "");
        backendMsg.setType(messageItem.getType() + "");
        backendMsg.setReadSeconds(messageItem.getReadSeconds());
        backendMsg.setButtonTips(messageItem.getButtonTips());
        backendMsg.setSubType(messageItem.getSubType() + "");
        MessageVO messageVO;
        // A force message gets the item content as its body, while an ordinary one passes the
        // header in that slot; the header is set again below for both kinds.
        if (BackendMsgEnum.isPushForceMessage(backendMsg.getType(), backendMsg.getSubType())) {
            messageVO = MessageFactory.createForceBackendMessage(messageItem.getMessageId() + "", messageItem.getTitle(), messageItem.getContent(), backendMsg);
        } else {
            messageVO = MessageFactory.createBackendMessage(messageItem.getMessageId() + "", messageItem.getTitle(), messageItem.getHeader(), backendMsg);
        }

        messageVO.setHeader(messageItem.getHeader());
        messageVO.setStatus(messageItem.getStatus());

        UserActionVO userActionVO = new UserActionVO();
        // Every converted message gets the same BODY action named 站内信.
        userActionVO.setAction(UserActionVO.UserActionEnum.BODY);
        userActionVO.setActionName("站内信");
        messageVO.setBtnBodyAction(userActionVO);
        messageVO.setTime(messageItem.getCreatedTime());
        return messageVO;
    }

    public static MessageVO deepCloneMessageVO(MessageVO messageVO) {
        if (messageVO == null) {
            return null;
        }
        MessageVO cloneVO = null;
        try {
            // How deep the copy goes depends on MessageVO.clone; any exception is logged and null
            // is returned, so callers must handle null even for non-null input.
            cloneVO = (MessageVO) messageVO.clone();
        } catch (Exception e) {
            LogHelper.error("MessageTransferUtil", "[deepCloneMessageVO] MessageTransferUtil.deepCloneMessageVO:", e);
        }
        return cloneVO;
    }
}
