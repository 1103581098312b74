/*
 * Holds one operation-log row as strings for the operation type, operator, time, order number,
 * action data and source. It also lists the orders that the operation touched, each as an
 * OrderInfo with string amounts, a status code and a refund flag.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class LogListVO {
    public int type;
    public String mOperationType;
    public String mOperator;
    public String mOpTime;
    public String mOrderNo;
    public String mActionData;
    public String mOpSource;
    /**
     * Starts true, so a row counts as odd until a caller sets it false.
     */
    public boolean isOdd = true;

    public List<OrderInfo> mOrderInfos;

    @Keep
    public static class OrderInfo {
        public int displayStatus = 1;

        public String mSource;
        public String mBriefOrderNo;
        public String mOrderNo;
        public String mIncomeAmt;
        public String mDiscountAmt;
        public String mLocalId;
        public String mAmount;
        public String mPickupNo;

        public int orderStatus;
        public boolean refundOrder;


        public int type;
    }
}
