/*
 * Formats an outgoing message as a string by choosing a ResponseOp for its message type. Five
 * types have dedicated formatters held in a static map, and every other type falls back to a
 * CommonResponseOp.
 */
package com.sankuai.erp.wx.handler.boli;

import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.MessageTypeEnum;
import com.sankuai.erp.wx.handler.boli.operation.response.CommonResponseOp;
import com.sankuai.erp.wx.handler.boli.operation.response.DownloadDataResponseOp;
import com.sankuai.erp.wx.handler.boli.operation.response.QueryOrderResponseOp;
import com.sankuai.erp.wx.handler.boli.operation.response.QueryTableResponseOp;
import com.sankuai.erp.wx.handler.boli.operation.response.ResponseOp;
import com.sankuai.erp.wx.handler.boli.operation.response.SoldOutResponseOp;
import com.sankuai.erp.wx.handler.boli.operation.response.UserResponseOp;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BoliResponseParser {

	private static final Logger log = LoggerFactory
			.getLogger("dcb.BoliRequestInfoParser");

	/**
	 * Filled once in the static block, with one formatter instance shared by all messages of each
	 * mapped type.
	 */
	private static final Map<MessageTypeEnum, ResponseOp> responseHandlers = new HashMap<>();

	static {
		responseHandlers.put(MessageTypeEnum.USER_LOGIN, new UserResponseOp());
		responseHandlers.put(MessageTypeEnum.SOLD_OUT_LIST, new SoldOutResponseOp());
		responseHandlers.put(MessageTypeEnum.LIST_IDLE_TABLE, new QueryTableResponseOp());
		responseHandlers.put(MessageTypeEnum.BILL_QUERY, new QueryOrderResponseOp());
		responseHandlers.put(MessageTypeEnum.DOWNLOAD, new DownloadDataResponseOp());
	}

	public static String parseResponse(Message msg) {
		ResponseOp responseOp = responseHandlers.get(msg.getMessageTypeEnum());
		if (responseOp == null) {
			// The fallback is created anew on each call rather than kept in the map.
			responseOp = new CommonResponseOp();
		}
		log.info("BoliResponseInfoParser processMessage {} {}", msg.getMessageTypeEnum().getInfo(), msg);
		return responseOp.formatMessage(msg);
	}
}
