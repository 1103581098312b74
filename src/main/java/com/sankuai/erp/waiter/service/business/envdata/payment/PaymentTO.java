package com.sankuai.erp.waiter.service.business.envdata.payment;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

/**
 * A way of paying the shop accepts (cash, card, scan, stored value, ...): its pay type id (see
 * PayTypeEnum), the name shown, and a detail text shown with the amount input.
 */
@NoProGuard
public class PaymentTO {
    private int typeId;
    private String name;
    private String detail;

    public PaymentTO() {
    }

    public PaymentTO(int typeId, String name) {
        this.typeId = typeId;
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "PaymentTO{typeId=" + typeId + ", name=" + name + "}";
    }
}
