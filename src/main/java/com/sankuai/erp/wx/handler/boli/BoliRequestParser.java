/*
 * Routes an incoming request message to the operation registered for its message type and returns
 * that operation's response. A static table, built once at class load, maps each of twenty message
 * types to a single shared RequestOperation instance, and parseRequest looks it up on every call.
 * The payload bytes are decoded as GBK and passed to the operation's handle method along with the
 * caller's IMessageProcessor.
 */
package com.sankuai.erp.wx.handler.boli;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.MessageTypeEnum;
import com.sankuai.erp.wx.handler.boli.operation.request.CancelDishesOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.DownloadDataOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.FinishDishesOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.GiftDishesOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.HastenDishesByFoodOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.HastenTableOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.ConfirmWeightOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.LoginOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.MergeTableOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.ModifyTableInfoOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.OpenTableOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.OrderDishesOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.PrePrintOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.QueryAllTableOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.QueryOrderOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.QueryTableByTableOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.RequestOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.RequestPayOrderOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.ListSoldOutOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.SwitchTableOperation;
import com.sankuai.erp.wx.handler.boli.operation.request.TempDishesOperation;
import com.sankuai.erp.wx.listener.IMessageProcessor;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BoliRequestParser {

    /**
     * The logger name differs from the class name, and BoliResponseParser uses the same name, so
     * both parsers log under one category.
     */
    private static final Logger log = LoggerFactory
            .getLogger("dcb.BoliRequestInfoParser");

    /**
     * Filled only in the static block below and only read afterwards. Each handler instance is
     * reused for every message of its type.
     */
    private static final Map<MessageTypeEnum, RequestOperation> requestHandlers = new HashMap<>();

    static {
        requestHandlers.put(MessageTypeEnum.USER_LOGIN, new LoginOperation());
        requestHandlers.put(MessageTypeEnum.OPEN_TABLE, new OpenTableOperation());
        requestHandlers.put(MessageTypeEnum.MERGE_TABLE, new MergeTableOperation());
        requestHandlers.put(MessageTypeEnum.MODIFY_TABLE, new ModifyTableInfoOperation());
        requestHandlers.put(MessageTypeEnum.SWITCH_TABLE, new SwitchTableOperation());
        requestHandlers.put(MessageTypeEnum.PRINT_MENU, new PrePrintOperation());
        requestHandlers.put(MessageTypeEnum.PRINT_BILL, new RequestPayOrderOperation());
        requestHandlers.put(MessageTypeEnum.TEMP_FOOD, new TempDishesOperation());
        requestHandlers.put(MessageTypeEnum.RETREAT_FOOD, new CancelDishesOperation());
        requestHandlers.put(MessageTypeEnum.GIFT_FOOD, new GiftDishesOperation());
        requestHandlers.put(MessageTypeEnum.URGE_ALL, new HastenTableOperation());
        requestHandlers.put(MessageTypeEnum.URGE_BY_FOOD, new HastenDishesByFoodOperation());
        requestHandlers.put(MessageTypeEnum.BILL_QUERY, new QueryOrderOperation());
        requestHandlers.put(MessageTypeEnum.LIST_IDLE_TABLE, new QueryAllTableOperation());
        requestHandlers.put(MessageTypeEnum.LIST_IDLE_TABLE_BYNAME, new QueryTableByTableOperation());
        requestHandlers.put(MessageTypeEnum.MODIFY_FOOD, new ConfirmWeightOperation());
        requestHandlers.put(MessageTypeEnum.SOLD_OUT_LIST, new ListSoldOutOperation());
        requestHandlers.put(MessageTypeEnum.FINISH_FOOD, new FinishDishesOperation());
        requestHandlers.put(MessageTypeEnum.DOWNLOAD, new DownloadDataOperation());
        requestHandlers.put(MessageTypeEnum.ORDER_FOOD, new OrderDishesOperation());
    }

    /**
     * Returns null in three cases: the payload is null, no handler exists for the type, or the JVM
     * does not support GBK. The no-handler case includes a null type, since HashMap.get(null)
     * simply returns null. Exceptions thrown by the handler itself are not caught here.
     */
    public static BaseTeResponse parseRequest(IMessageProcessor processor, Message msg) {
        if (msg.getData() == null) {
            return null;
        }
        try {
            // replaceFirst treats its first argument as a regex, which here matches a literal CR
            // LF. It removes only the first occurrence, wherever it falls, so later line breaks
            // reach the operation intact.
            String data = new String(msg.getData(), "GBK").replaceFirst("\r\n", "");
            RequestOperation requestOperation = requestHandlers.get(msg.getMessageTypeEnum());
            if (requestOperation == null) {
                return null;
            }
            // Logging happens only after a handler is found, so messages of unknown types pass
            // without a log line.
            log.info("BoliRequestInfoParser processMessage {} {} {}", msg.getMessageTypeEnum().getInfo(), msg.getTypeKey(), data);
            return requestOperation.handle(processor, data);
        } catch (UnsupportedEncodingException e) {
            log.error("processMessage error", e);
            return null;
        }
    }
}
