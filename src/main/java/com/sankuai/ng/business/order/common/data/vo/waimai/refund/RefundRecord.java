/*
 * Holds one refund entry: operator, remark and time, set by the constructor into public mutable
 * fields.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai.refund;

public class RefundRecord  {

    public RefundRecord(String operator, String remark, long time) {
        this.operator = operator;
        this.remark = remark;
        this.time = time;
    }

    public String operator;

    public String remark;

    public long time;

}
