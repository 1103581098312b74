package com.sankuai.ng.waiter.ordertaking.bean;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 订单统计条件：统计类型及参与统计的订单业务状态
 */
@Keep
public class OdcOrderStatisticsTO implements Serializable {
    /**
     * 统计类型
     */
    public int type;
    /**
     * 参与统计的订单业务状态
     */
    public List<Integer> bizOrderStatus;
}
