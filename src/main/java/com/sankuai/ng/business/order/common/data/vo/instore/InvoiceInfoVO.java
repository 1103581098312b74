/*
 * Display data for one invoice record: text fields, a paper flag and its detail rows.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class InvoiceInfoVO {

    public String mAmount;
    public String mType;
    public String mStatus;
    public String mOperator;
    public String mCompanyName;
    public boolean isPaper;
    public String invoiceWays;
    public String mFailedReason;
    public List<InvoiceDetailVO> mInvoiceList;

}
