package com.sankuai.ng.business.callnumber.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 叫号订单 tradeNo 列表的响应；没有订单时可能为 null
 */
public class OrderNoListResponse implements Serializable {
    private static final long serialVersionUID = -6271846203357914823L;

    @SerializedName("tradeNos")
    private List<String> orderNos;

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }
}
