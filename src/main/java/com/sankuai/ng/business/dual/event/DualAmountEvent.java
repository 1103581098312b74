/*
 * Bus event that carries a single long amount, which stays 0 until setAmount is called.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 类描述：调整金额事件
 * 用于输入完成后，将金额传给副屏幕
 *
 */
public class DualAmountEvent implements BusEvent{

    private long amount = 0L;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
