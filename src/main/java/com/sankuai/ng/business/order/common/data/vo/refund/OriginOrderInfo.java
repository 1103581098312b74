package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.common.annotation.Keep;

/**
 * The original order a takeout refund belongs to: channel name, pickup (trace) number, cashier
 * order id and the platform order number, all as display text.
 */
@Keep
public class OriginOrderInfo {
    private String waimaiSource;
    private String waimaiTraceNo;
    private String cashierOrderNo;
    private String waimaiOrderNo;

    public String getWaimaiSource() {
        return waimaiSource;
    }

    public void setWaimaiSource(String waimaiSource) {
        this.waimaiSource = waimaiSource;
    }

    public String getWaimaiTraceNo() {
        return waimaiTraceNo;
    }

    public void setWaimaiTraceNo(String waimaiTraceNo) {
        this.waimaiTraceNo = waimaiTraceNo;
    }

    public String getCashierOrderNo() {
        return cashierOrderNo;
    }

    public void setCashierOrderNo(String cashierOrderNo) {
        this.cashierOrderNo = cashierOrderNo;
    }

    public String getWaimaiOrderNo() {
        return waimaiOrderNo;
    }

    public void setWaimaiOrderNo(String waimaiOrderNo) {
        this.waimaiOrderNo = waimaiOrderNo;
    }
}
