package com.sankuai.erp.wx.bean;

/**
 * 整单折扣请求 <- Te
 */
public class OrderDiscountBean {
    /**
     * 桌号
     */
    private String tableNo;
    /**
     * 折扣金额（元）
     */
    private float discountMoney;
    /**
     * 折扣率
     */
    private float discountRate;

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public float getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(float discountMoney) {
        this.discountMoney = discountMoney;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    @Override
    public String toString() {
        return "OrderDiscountBean{" +
                "tableNo='" + tableNo + "'" +
                ", discountMoney=" + discountMoney +
                ", discountRate=" + discountRate +
                '}';
    }
}
