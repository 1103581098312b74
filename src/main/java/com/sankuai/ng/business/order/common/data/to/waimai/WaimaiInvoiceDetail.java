/*
 * Holds one invoice line of a takeout order: a goods name, a tax rate kept as text, and the tax
 * amount and tax-inclusive amount as long values. All four are set and read through plain
 * accessors.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

//外卖订单发票详情
@Keep
public class WaimaiInvoiceDetail {
    //类型
    private String invoiceGoodsName;

    //税率
    private String taxRate;

    //税额
    private long taxAmt;

    //含税金额
    private long amtIncludeTax;

    public String getInvoiceGoodsName() {
        return invoiceGoodsName;
    }

    public void setInvoiceGoodsName(String invoiceGoodsName) {
        this.invoiceGoodsName = invoiceGoodsName;
    }

    public String getTaxRate() {
        return taxRate;
    }

    /**
     * The rate is stored as a String and never parsed here, so its format is whatever the setter
     * was given.
     */
    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public long getTaxAmt() {
        return taxAmt;
    }

    /**
     * taxAmt is not checked against amtIncludeTax. Both amounts are stored independently as given.
     */
    public void setTaxAmt(long taxAmt) {
        this.taxAmt = taxAmt;
    }

    public long getAmtIncludeTax() {
        return amtIncludeTax;
    }

    public void setAmtIncludeTax(long amtIncludeTax) {
        this.amtIncludeTax = amtIncludeTax;
    }
}
