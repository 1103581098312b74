/*
 * Parse target for the delivery websocket payload; WaiMaiMessageHandler reads only its type field.
 */
package com.sankuai.ng.deal.common.sdk.message.handler.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * WaiMaiMessageData-Socket外卖订单消息体
 */
@Keep
public class WaiMaiMessageData {

    public String orderId;

    public String deviceUUID;

    public int type;


}
