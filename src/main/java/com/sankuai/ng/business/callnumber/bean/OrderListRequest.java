package com.sankuai.ng.business.callnumber.bean;

import java.io.Serializable;

/**
 * 按 tradeNo 批量查询叫号订单详情的请求
 */
public class OrderListRequest implements Serializable {
    private static final long serialVersionUID = 3815209476631982741L;

    private String[] tradeNos;

    public OrderListRequest(String[] tradeNos) {
        this.tradeNos = tradeNos;
    }

    public String[] getTradeNos() {
        return tradeNos;
    }
}
