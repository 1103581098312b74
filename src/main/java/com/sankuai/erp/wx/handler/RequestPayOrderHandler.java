/*
 * Reads a table number and an optional payment flag byte from the payload, then works out whether
 * the payment is cash. It asks the processor for the pay order and writes that cash decision onto
 * the response.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.OrderPayResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestPayOrderHandler implements MessageHandler {

	private static final Logger logger = LoggerFactory.getLogger("dcb.RequestPayOrderHandler");
	private static final int TABLE_NO_LENGTH = 4;

	@Override
	public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {

		OrderPayResponse response;
		byte[] data = message.getData();
		String tableNo = CommonUtils.getStringFromByteArray(data, 0, TABLE_NO_LENGTH);
		byte payByCash = 0;
		// The flag byte follows the table number at index 4 and stays 0 when it is absent. Any
		// value other than 1 or 2 means cash, so a missing flag or 0 counts as cash.
		if (data != null && data.length > TABLE_NO_LENGTH) {
			payByCash = data[TABLE_NO_LENGTH];
		}
		//bool值
		boolean isPayByCash = payByCash != 1 && payByCash != 2;
		logger.info("{}  after handle tableNo:{}  isPayCash:{}", message.getMessageTypeEnum().getInfo(), tableNo, isPayByCash);
		response = messageProcessor.requestPayOrder(tableNo, isPayByCash);
		// A null response from requestPayOrder is returned as is, without the flag.
		if (response != null) {
			response.setCashPayment(isPayByCash);
		}
		return response;
	}
}
