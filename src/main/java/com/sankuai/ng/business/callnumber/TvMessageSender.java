/*
 * Sends call numbers, orders and order DTOs to a TV; each method takes one message object and
 * returns nothing.
 */
package com.sankuai.ng.business.callnumber;

import com.sankuai.ng.business.callnumber.bean.SendTvCallNumberMsg;
import com.sankuai.ng.business.callnumber.bean.SendTvOrderMsg;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;

public interface TvMessageSender {


    void sendCallNumber(SendTvCallNumberMsg sendTvCallNumberMsg);


    void sendOrder(SendTvOrderMsg sendTvOrderMsg);


    void sendOrderDto(OrderDTO orderDTO);
}
