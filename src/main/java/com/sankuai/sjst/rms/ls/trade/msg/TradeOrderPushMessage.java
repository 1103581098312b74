package com.sankuai.sjst.rms.ls.trade.msg;

import lombok.Data;

/**
 * 订单推送消息
 *
 */
@Data
public class TradeOrderPushMessage {

    /**
     * 售流版本号，默认为1
     */
    private int orderVersion = 1;

    /***
     * 订单操作时的纳秒时间戳
     */
    private Long nanoTimestamp;

    /**
     * 订单Id
     */
    private Long tradeOrderId;

    /**
     * 任务Id
     */
    private Long taskId;
    /**
     * 单号
     */
    private String orderNo;

    /**
     * 本地Id
     */
    private String localId;

    /**
     * 订单类型code
     */
    private Integer typeCode;

    /**
     * 商户号
     */
    private Integer poiId;

    /**
     * 消息体
     */
    private MessageMap message;


    /**
     * 订单来源
     */
    private Integer source;

    /**
     * 操作来源
     */
    private Integer operateSource;
}
