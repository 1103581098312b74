/*
 * Serializable extra data for a refunded in-store goods line: a pack type code, a combo surcharge
 * and the ids of staff credited with commission, each set and read through plain accessors.
 */
package com.sankuai.ng.business.order.common.data.to.refundorder.instore;

import java.io.Serializable;
import java.util.List;

public class RefundOrderGoodsExtra implements Serializable {

    /**
     * 打包类型
     */
    private int pack;

    /**
     * 套餐加价
     */
    private long comboAddPrice;

    /**
     * 提成员工id列表
     */
    private List<Long> commissionStaffIds;

    public int getPack() {
        return pack;
    }

    public void setPack(int pack) {
        this.pack = pack;
    }

    public long getComboAddPrice() {
        return comboAddPrice;
    }

    public void setComboAddPrice(long comboAddPrice) {
        this.comboAddPrice = comboAddPrice;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up here; it is null until
     * set.
     */
    public List<Long> getCommissionStaffIds() {
        return commissionStaffIds;
    }

    public void setCommissionStaffIds(List<Long> commissionStaffIds) {
        this.commissionStaffIds = commissionStaffIds;
    }

    /**
     * Prints pack and comboAddPrice as bare numbers.
     */
    @Override
    public String toString() {
        return "RefundOrderGoodsExtra{" +
                "pack=" + pack +
                ", comboAddPrice=" + comboAddPrice +
                '}';
    }
}
