/*
 * Transfer object for one refunded order; the refund count is a BigDecimal, so fractional
 * quantities fit, while the amount is a whole Long.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RefundOrderTO {
    private String orderNumber;//订单编号
    private Long businessDay;//营业日
    private BigDecimal refundCount;//退款数量
    private Long refundAmount;//退款金额
}
