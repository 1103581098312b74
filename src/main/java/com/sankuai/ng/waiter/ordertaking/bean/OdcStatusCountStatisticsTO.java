/*
 * Serializable pair of an order business status and the number of orders matching it, exposed
 * through public fields and plain getters and setters.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import android.support.annotation.Keep;

import com.sankuai.sjst.rms.ls.trade.model.BizOrderStatusEnum;

import java.io.Serializable;

@Keep
public class OdcStatusCountStatisticsTO implements Serializable {
    /**
     * 目标订单业务状态
     */
    public BizOrderStatusEnum bizOrderStatus;
    /**
     * 业务状态查询条件下的订单数量
     */
    public Integer count;

    public OdcStatusCountStatisticsTO() {
    }

    public BizOrderStatusEnum getBizOrderStatus() {
        return bizOrderStatus;
    }

    public void setBizOrderStatus(BizOrderStatusEnum bizOrderStatus) {
        this.bizOrderStatus = bizOrderStatus;
    }

    /**
     * Can return null because count is a boxed Integer with no initial value, and unboxing that
     * null into an int throws.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
