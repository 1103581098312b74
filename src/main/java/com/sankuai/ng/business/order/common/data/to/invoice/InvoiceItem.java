/*
 * Holds one goods line of an invoice, filled through setters and read back through getters, with
 * unit price and count as int and amount and tax as long. No method derives the amount or tax from
 * price, count or rate, so callers must keep those figures consistent themselves. getInvoiceName
 * is the only computed value.
 */
package com.sankuai.ng.business.order.common.data.to.invoice;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 商品项明细对象
 */
@Keep
public class InvoiceItem {
    /**
     * 货物或系统编码
     */
    private String goodsTypeCode;

    /**
     * 货物或系统名称
     */
    private String goodsTypeName;

    /**
     *规格
     */
    private String sku;

    /**
     * 单位
     */
    private String unit;

    /**
     * 单价
     */
    private int unitPrice;

    /**
     * 数量
     */
    private int count;

    /**
     * 金额
     */
    private long invoiceAmount;

    /**
     * 税率
     */
    private String rate;

    /**
     * 税额
     */
    private long taxAmount;

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    /**
     * Joins name and rate into a label inside full-width parentheses. The %% in the pattern
     * already adds the percent sign, so name Tea with rate "6" gives Tea（税率6%）, a rate stored as
     * "6%" prints the sign twice, and a null name or rate prints as null.
     */
    public String getInvoiceName() {
        return String.format("%1$s（税率%2$s%%）", goodsTypeName, rate);
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(long invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public long getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(long taxAmount) {
        this.taxAmount = taxAmount;
    }


}
