/*
 * Turns a request message into its response in place. Each method reverses the message id, sets a
 * BaseTeResponse or a GBK-encoded body, and returns the same Message object. buildResult chooses
 * the body text and the response type code from the message type and the result code. Every case
 * then goes through the four-argument buildMessage, which prepends a one-byte result flag, caps
 * the body size and rewrites the type and the type enum.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.MessageTypeEnum;
import com.sankuai.erp.wx.bean.OrderPayResponse;
import com.sankuai.erp.wx.bean.QueryOrderResponse;
import com.sankuai.erp.wx.bean.QueryTableResponse;
import com.sankuai.erp.wx.bean.SoldOutResponse;
import com.sankuai.erp.wx.util.CommonUtils;
import com.sankuai.erp.wx.util.DcbMessageCoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 构造响应消息
public class MessageBuildFactory {
    private static final Logger logger = LoggerFactory.getLogger("dcb.MessageBuildFactory");

    /**
     * 构造POS机登录校验不通过的消息响应(-1表示登录验证未通过)，点菜宝未登录则报：点菜宝未登录
     * @param message -- 微信POS机未登录的请求消息
     * @return message -- 校验不通过的消息响应
     */
    public static Message applyLoginState(Message message) {
        // Only UN_LOGIN and TIME_QUERY get a new response here. For any other type the existing
        // response, if there is one, stays as it is and only the id is reversed.
        message.reversalMessageIdForResponse();
        if (message.getTypeEnum() == MessageTypeEnum.UN_LOGIN) {
            BaseTeResponse baseTeResponse = new BaseTeResponse();
            baseTeResponse.setResultCode(-1);
            baseTeResponse.setResultInfo("点菜宝未登录");
            message.setResponse(baseTeResponse);
        }

        if (message.getTypeEnum() == MessageTypeEnum.TIME_QUERY) {
            BaseTeResponse baseTeResponse = new BaseTeResponse();
            baseTeResponse.setResultCode(0);
            message.setResponse(baseTeResponse);
        }

        return message;
    }

    /**
     * 构造不支持的消息响应
     * @param message -- 微信POS机无法识别的请求消息
     * @return --不支持的消息响应
     */
    public static Message buildUnsupportedResponse(Message message) {
        message.reversalMessageIdForResponse();
        BaseTeResponse baseTeResponse = new BaseTeResponse();
        baseTeResponse.setResultCode(-1);
        baseTeResponse.setResultInfo("暂不支持该功能");
        message.setResponse(baseTeResponse);
        return message;
    }

    /**
     * 根据响应消息的类型，构造不同类型的响应消息
     * @param message -- 微信POS发给点菜宝的消息
     * @return message -- 点菜宝发给微信POS的响应消息
     */
    public static Message buildResult(Message message) {
        if (null == message) {
            return null;
        }
        // 消息响应
        BaseTeResponse baseTeResponse = message.getResponse();
        if (null == baseTeResponse) {
            baseTeResponse = new BaseTeResponse();
        }
        MessageTypeEnum messageTypeEnum = message.getTypeEnum();

        // Success means result code 0. For example, a BILL_QUERY whose response carries code 3
        // counts as a failure, and the result info is sent back instead of the formatted bill.
        boolean isSuccess = (baseTeResponse.getResultCode() == 0);
        // 支付结果查询
        if (messageTypeEnum == MessageTypeEnum.PAY_RESULT_RESPONSE || messageTypeEnum == MessageTypeEnum.PAY_URL_QUERY_RESPONSE) {
            // Both pay types keep the request's own type code instead of the default 0x30.
            return buildMessage(message, isSuccess, baseTeResponse.getResultInfo(), messageTypeEnum.getTypeCode());
        }
        // 菜品沽清查询
        else if (messageTypeEnum == MessageTypeEnum.SOLD_OUT_LIST) {
            // The response must be a SoldOutResponse, or the cast throws ClassCastException. The
            // list is formatted even on failure, and the result info then replaces it.
            SoldOutResponse soldOutList = (SoldOutResponse)baseTeResponse;
            String soldOut = DcbMessageCoder.formatSoldOutDishes(soldOutList.getBeanList());
            String data = isSuccess ? soldOut : soldOutList.getResultInfo();
            return buildMessage(message, isSuccess, data);
        }
        // 查询餐台状态
        else if (messageTypeEnum == MessageTypeEnum.LIST_IDLE_TABLE) {
            QueryTableResponse tableList = (QueryTableResponse)baseTeResponse;
            // As with sold-out dishes, the tables are formatted first, and that text is discarded
            // when the result code is not 0.
            String data = DcbMessageCoder.formatIdleTables(tableList.getAreaList());
            data = !isSuccess ? tableList.getResultInfo() : data;
            return buildMessage(message, isSuccess, data);
        }
        // 查询账单
        else if (messageTypeEnum == MessageTypeEnum.BILL_QUERY) {
            QueryOrderResponse orderResponse = (QueryOrderResponse)baseTeResponse;
            String data = isSuccess ? DcbMessageCoder.formatOrderQuery(orderResponse.getCustomerCount(), orderResponse.getQueryDishesBeans(), orderResponse.getSum())
                    : orderResponse.getResultInfo();
            return buildMessage(message, isSuccess, data);
        }
        // 结账
        else if (messageTypeEnum == MessageTypeEnum.PRINT_BILL) {
            OrderPayResponse orderPayResponse = (OrderPayResponse)baseTeResponse;
            boolean isCash = orderPayResponse.isCashPayment();
            // 现金支付
            if (isCash) {
                return buildMessage(message, isSuccess, orderPayResponse.getResultInfo());
            }
            // 二维码支付
            else {
                // QR-code payment switches the type to 0xE9 only on success. A failure goes back
                // with the default 0x30 and the result info.
                int type = isSuccess ? 0xE9 : 0x30;
                String data =
                        isSuccess ? DcbMessageCoder.formatPayQrCode(orderPayResponse.getTableNo(), orderPayResponse.getQrLinkInfo()) : orderPayResponse.getResultInfo();
                return buildMessage(message, isSuccess, data, type);
            }
        }
        //同步时间
        else if (messageTypeEnum == MessageTypeEnum.TIME_QUERY) {
            // With type 0xE8, buildMessage ignores the data and builds the body from the current
            // time instead.
            return buildMessage(message, isSuccess, baseTeResponse.getResultInfo(), 0xE8);
        }
        // 开台，点菜，打印类消息
        else {
            return buildMessage(message, isSuccess, baseTeResponse.getResultInfo());
        }
    }

    /**
     * 以默认类型 0x30 构造响应消息
     * @param message 消息实体
     * @param success 是否成功
     * @param data 消息体
     * @return 响应消息
     */
    private static Message buildMessage(Message message, boolean success, String data) {
        return buildMessage(message, success, data, 0x30);
    }

    /**
     * 消息转换，构造响应消息
     * @param message<data,messageId,type,time>  -- 消息实体
     * @param success 是否成功
     * @param data  -- 消息体[响应结果+响应消息]
     * @param type -- 不同类型的响应消息
     * @return message -- 完整的响应消息[响应结果+响应消息]+[messageId,type,time]
     */
    private static Message buildMessage(Message message, boolean success, String data, int type) {
        message.reversalMessageIdForResponse();

        byte[] buff = null;
        if (type == 0xE8) {
            buff = DcbMessageCoder.buildCurrentTime();
        } else {
            // The 980 limit applies to the encoded body before the result byte is added. For
            // example, a body that encodes to 1200 GBK bytes is replaced by the message's own
            // warning text, or by the default text when there is none; the replacement is used
            // without a size check.
            byte[] dataBuff = CommonUtils.getGBKBytes(data == null ? "" : data);
            //写入报文时增加数据体大小控制
            if (dataBuff != null && dataBuff.length > 980) {
                logger.info("data size overflow MAX:[{}]  current:[{}]", 980, dataBuff.length);
                String dataOverSizeWarningInfo = message.getDataOverSizeWarningInfo();
                if (dataOverSizeWarningInfo == null) {
                    dataOverSizeWarningInfo = "请求异常 数据过大";
                }

                dataBuff = CommonUtils.getGBKBytes(dataOverSizeWarningInfo);
            }

            // The flag reads the request's type before setType below overwrites it. For type 0x10
            // or 0x90, success gives 0x00 and failure gives 0x01. For any other type the values
            // are swapped, so success gives 0x01.
            byte[] result = new byte[] {(byte)((message.getType() == 0x10 || message.getType() == 0x90) ? (success ? 0x00 : 0x01) : (success ? 0x01 : 0x00))};
            buff = CommonUtils.mergeArray(result, dataBuff);
        }
        message.setData(buff);
        // The type enum is recomputed from the new code, so it follows the response type rather
        // than the request type.
        message.setType(type);
        message.setMessageTypeEnum(MessageTypeEnum.getMessageType(type));
        return message;
    }

}
