/*
 * Notification states, each carrying the message-center id that the checkers use for their
 * message. onStart posts the constant itself on RxBus so listeners can react to the new state,
 * while onStop only logs. Both are package-private and driven by StockNotificationMachine.
 */
package com.sankuai.ng.business.stock.model.notification;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

/**
 * 库存模块消息状态机状态.
 */

public enum  StockNotificationState implements BusEvent {

    /*
        网络中断状态.
     */
    DISCONNECTION("msg_id_stock_disconnection"),

    /*
        外卖库存同步失败状态.
     */
    WAIMAI_SYNC_FAILED("msg_id_waimai_sync_failed"),

    EMPTY("")
    ;

    private String msgId;

    StockNotificationState(String id) {
        this.msgId = id;
    }

    public String getMsgId() {
        return this.msgId;
    }

    void onStart() {
        LogHelper.info(StockNotificationMachine.LOG_TAG,
                this, " onStart()");
        RxBus.getInstance().post(this);
    }

    void onStop() {
        LogHelper.info(StockNotificationMachine.LOG_TAG,
                this, " onStop()");
    }
}
