package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.business.messagecenter.common.model.MessageCatalogEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO.UserActionEnum;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖待办：把按状态查到的订单转成消息中心的待办消息。
 * ACCEPT 为待接单（人工接单），CONFIRMED 为超时未下单制作，其余（OTHER）为顾客申请退款/取消中的订单。
 * 消息 id 为订单 id，与推送来的同一订单的消息视为同一条。
 */
public final class TodoListMapper {

    private TodoListMapper() {
    }

    public static List<MessageVO> mapToMessages(List<OrderLiteVO> orders, WmStatusEnum statusEnum) {
        List<MessageVO> messages = new ArrayList<>();
        if (orders == null) {
            return messages;
        }
        for (OrderLiteVO order : orders) {
            MessageVO message = toMessage(order, statusEnum);
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * 平台与状态没有对应消息类型的订单不进待办，返回 null
     */
    static MessageVO toMessage(OrderLiteVO order, WmStatusEnum statusEnum) {
        if (order == null || order.orderId == null) {
            return null;
        }
        MessageTypeEnum type = typeOf(order.platform, statusEnum);
        if (type == null) {
            return null;
        }
        MessageVO vo = new MessageVO();
        vo.setId(order.orderId);
        vo.setType(type);
        vo.setCatalog(MessageCatalogEnum.WAIMAI);
        vo.setTitle(titleOf(statusEnum));
        vo.setHeader(order.daySeq == null ? "" : "#" + order.daySeq);
        vo.setContent(order.todoMessageDeliveryTime != null ? order.todoMessageDeliveryTime : order.deliveryTime);
        vo.setTime(order.todoMessageTime);
        vo.setData(order);
        vo.setVoiceStr(new String[]{""});
        vo.setAutoCancelAddToDo(true);
        UserActionVO body = new UserActionVO();
        body.setAction(UserActionEnum.BODY);
        body.setActionName("");
        UserActionVO first = new UserActionVO();
        first.setAction(UserActionEnum.FIRST);
        first.setActionName("");
        first.setAddTodo(false);
        first.setMainAction(true);
        vo.setBtnBodyAction(body);
        vo.setBtnFirstAction(first);
        return vo;
    }

    static String titleOf(WmStatusEnum statusEnum) {
        if (WmStatusEnum.ACCEPT.equals(statusEnum)) {
            return "您有新的外卖订单，请及时处理";
        } else if (WmStatusEnum.CONFIRMED.equals(statusEnum)) {
            return "外卖订单超时未下单制作，请及时处理";
        }
        return "有外卖用户申请退款，请您及时处理";
    }

    static MessageTypeEnum typeOf(WmPlatformTypeEnum platform, WmStatusEnum statusEnum) {
        if (platform == null) {
            return null;
        }
        if (WmStatusEnum.ACCEPT.equals(statusEnum)) {
            switch (platform) {
                case MT:
                    return MessageTypeEnum.WAIMAI_HAND_RECEIPT;
                case ELE:
                    return MessageTypeEnum.ELEME_WAIMAI_HAND_RECEIPT;
                case DY:
                    return MessageTypeEnum.DY_WAIMAI_HAND_RECEIPT;
                case SELF_RUN:
                    return MessageTypeEnum.SELF_TAKEAWAY_HAND_RECEIPT;
                case SELF_PICK:
                    return MessageTypeEnum.SELF_PICKUP_HAND_RECEIPT;
                default:
                    return null;
            }
        } else if (WmStatusEnum.CONFIRMED.equals(statusEnum)) {
            switch (platform) {
                case MT:
                    return MessageTypeEnum.WAIMAI_MAKE_OVER_TIME;
                case ELE:
                    return MessageTypeEnum.ELEME_WAIMAI_MAKE_OVER_TIME;
                case SELF_RUN:
                    return MessageTypeEnum.SELF_TAKEAWAY_MAKE_OVER_TIME;
                default:
                    return null;
            }
        }
        switch (platform) {
            case MT:
                return MessageTypeEnum.WAIMAI_REFUND;
            case ELE:
                return MessageTypeEnum.ELEME_WAIMAI_REFUND;
            case SELF_RUN:
                return MessageTypeEnum.SELF_TAKEAWAY_APPLY_REFUND;
            default:
                return null;
        }
    }
}
