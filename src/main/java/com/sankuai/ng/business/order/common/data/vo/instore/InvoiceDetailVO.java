/*
 * Holds one row of an invoice detail table as display strings. getHeader supplies a shared row of
 * type HEADER whose fields hold the column captions.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class InvoiceDetailVO {

    public enum Type {
        NORMAL(0),
        HEADER(1);

        public int type;

        Type(int type) {
            this.type = type;
        }
    }

    private static InvoiceDetailVO header;

    public InvoiceDetailVO() {
    }

    /**
     * Builds the header row lazily on the first call and returns that same instance on every later
     * call, so a change any caller makes to it is seen by all.
     */
    public static InvoiceDetailVO getHeader() {
        if (header == null) {
            header = new InvoiceDetailVO();
            header.mGoodsName = "商品名称";
            header.mTaxRate = "税率";
            header.mTaxAmount = "税额";
            header.mAmount = "金额";
            header.mType = Type.HEADER;
        }
        return header;
    }

    public String mGoodsName;
    public String mTaxRate;
    public String mTaxAmount;
    public String mAmount;
    public Type mType = Type.NORMAL;
}
