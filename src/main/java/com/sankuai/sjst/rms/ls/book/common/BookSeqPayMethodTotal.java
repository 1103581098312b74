/*
 * Pairs a payment method with a count and an amount total for one summary row.
 */
package com.sankuai.sjst.rms.ls.book.common;

import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import lombok.Data;

@Data
public class BookSeqPayMethodTotal {
    /**
     * 支付方式
     */
    PayMethodTypeEnum payMethod;
    /**
     * 数量
     */
    int cnt;

    /**
     * 金额
     */
    long total;

    public BookSeqPayMethodTotal(PayMethodTypeEnum payMethod, int cnt, long total) {
        this.payMethod = payMethod;
        this.cnt = cnt;
        this.total = total;
    }
}
