/*
 * Builds the response to an incoming request Message, changing the request object in place.
 * Messages for which isMTWx() is true are routed by type code through a fixed map to a
 * MessageHandler, and all others go to BoliRequestParser. Both paths attach a BaseTeResponse and
 * reverse the message id for the reply. The map is filled once in the static initializer and only
 * read afterwards. One handler instance is shared by every type code it is registered under.
 */
package com.sankuai.erp.wx.util;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.MessageTypeEnum;
import com.sankuai.erp.wx.handler.FinishDishesHandler;
import com.sankuai.erp.wx.handler.RequestPayOrderHandler;
import com.sankuai.erp.wx.handler.ListSoldOutHandler;
import com.sankuai.erp.wx.handler.HastenOrFinishDishesHandler;
import com.sankuai.erp.wx.handler.WholeOrderRemarksHandler;
import com.sankuai.erp.wx.handler.OpenTableHandler;
import com.sankuai.erp.wx.handler.ReflectiveTableHandler;
import com.sankuai.erp.wx.handler.TempDishesHandler;
import com.sankuai.erp.wx.handler.UserLoginHandler;
import com.sankuai.erp.wx.handler.MessageHandler;
import com.sankuai.erp.wx.handler.SwitchMergeTableHandler;
import com.sankuai.erp.wx.handler.GiftAndRetreatDishHandler;
import com.sankuai.erp.wx.handler.ModifyDishesWeightHandler;
import com.sankuai.erp.wx.handler.OrderDishesHandler;
import com.sankuai.erp.wx.handler.OrderVarSpecDishesHandler;
import com.sankuai.erp.wx.handler.QueryAllTableHandler;
import com.sankuai.erp.wx.handler.OrderDiscountHandler;
import com.sankuai.erp.wx.handler.boli.BoliRequestParser;
import com.sankuai.erp.wx.listener.IMessageProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 转换返回消息类型
 *
 */
public class MessageConverter {
    private static final Logger logger = LoggerFactory.getLogger("dcb.MessageConverter");

    /**
     * Keys are message type codes; a code not present marks the message as an error in
     * transformMessage.
     */
    private static final Map<Integer, MessageHandler> handlersByType = new HashMap<Integer, MessageHandler>();

    static {
        handlersByType.put(13, new UserLoginHandler());
        MessageHandler openTableHandler = new OpenTableHandler();
        for ( Integer tableOpt : new Integer[]{
                5, 17, 7
        } ){
            handlersByType.put(tableOpt,openTableHandler) ;
        }
        MessageHandler reflectiveHandler = new ReflectiveTableHandler() ;
        for( Integer tableOpt : new Integer[]{
                26 , 24 ,
                6 , 10,
                27, 12,
                20, 235,
                146
        }){
            handlersByType.put(tableOpt, reflectiveHandler) ;
        }
        MessageHandler mergeTable = new SwitchMergeTableHandler();
        handlersByType.put(9, mergeTable);
        handlersByType.put(8, mergeTable);
        // 赠菜
        MessageHandler giftHandler = new GiftAndRetreatDishHandler();
        handlersByType.put(19, giftHandler);
        handlersByType.put(31, giftHandler);
        // 请求其他支付
        handlersByType.put(34, new RequestPayOrderHandler());
        // 改称
        handlersByType.put(11, new ModifyDishesWeightHandler());
        // 整单备注
        handlersByType.put(14, new WholeOrderRemarksHandler());
        // 催菜
        MessageHandler callDishes = new HastenOrFinishDishesHandler() ;
        for( Integer xHandle :
                new Integer[]{28, 30, 29  , 0x93 }){
            handlersByType.put(xHandle , callDishes ) ;
        }
        // 即起菜
        handlersByType.put(18, new TempDishesHandler());
        // 点菜
        handlersByType.put(16, new OrderDishesHandler());
        // 多规格点菜
        handlersByType.put(144,new OrderVarSpecDishesHandler());
        // 划菜
        handlersByType.put(33, new ListSoldOutHandler());
        // 查询全部桌位
        handlersByType.put(22, new QueryAllTableHandler());
        // 传菜员划菜
        handlersByType.put(83, new FinishDishesHandler());
        // 对单项和整单打折
        handlersByType.put(35, new OrderDiscountHandler());
    }

    private MessageConverter() {
    }

    /**
     * 转换请求消息成返回消息
     */
    public static Message convert(IMessageProcessor processor, Message message) {
        // A null message or processor yields a fresh Message.obtain() instead of an exception.
        if (message == null || processor == null) {
            return Message.obtain();
        } else if(message.isMTWx()) { // 微信消息
            Message response = transformMessage(processor, message);
            // Both branches reverse the message id and set priority 100; only the isMTWx() branch
            // also copies the processor's data-oversize warning info.
            response.reversalMessageIdForResponse();
            response.setPriority(100);
            response.setDataOverSizeWarningInfo(processor.getDataOverSizeWarningInfo());
            return response;
        }else{ // 无人值守消息
            Message unattendedResponse = handleUnattendedMessage( processor , message );
            unattendedResponse.reversalMessageIdForResponse();
            unattendedResponse.setPriority(100);
            return unattendedResponse ;
        }
    }

    /**
     * 到店点餐消息转换
     * 按消息类型分发到对应的处理器, 未知类型标记为错误消息
     */
    public static Message transformMessage(IMessageProcessor msgProcessor, Message requestMsg) {

        // The type is looked up boxed as an Integer key; codes with no handler fall into the else
        // branch.
        MessageHandler handler = handlersByType.get(requestMsg.getType());
        if (handler != null) {
            BaseTeResponse response = handler.handle(msgProcessor, requestMsg);
            // A handler may return null; an empty BaseTeResponse is attached instead, so the reply
            // always carries a response.
            if (response == null) {
                response = new BaseTeResponse();
            }
            requestMsg.setResponse(response);
        } else {
            logger.info("transformMessage2Info message type is unKnow code[{}]", requestMsg.getType());
            // No response is attached here; the message goes back with its type replaced by the
            // ERROR code.
            requestMsg.setType(MessageTypeEnum.ERROR.getTypeCode());
        }

        return requestMsg;
    }

    /**
     * 处理无人值守的消息
     * 具体处理逻辑在UnattendedRequestParser中
     * @param msgProcessor 消息处理器
     * @param requestMsg 请求消息
     * @return 带有返回结果的消息
     */
    private static Message handleUnattendedMessage( IMessageProcessor msgProcessor,Message requestMsg){
        // The work is done by BoliRequestParser.parseRequest; a null result means the operation is
        // not supported and becomes result code -1 with a "not yet supported" message.
        BaseTeResponse response = BoliRequestParser.parseRequest(msgProcessor, requestMsg);
        if (response == null) {
            response = new BaseTeResponse();
            response.setResultCode(-1);
            response.setResultInfo("该操作暂不支持");
        }
        requestMsg.setResponse(response);
        return requestMsg;
    }
}
