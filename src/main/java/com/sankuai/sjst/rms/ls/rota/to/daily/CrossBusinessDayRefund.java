/*
 * Lombok data holder grouping a list of refund orders with a Total summary of refund amount and
 * count.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>退款信息</p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CrossBusinessDayRefund {
    private List<RefundOrderTO> refundOrderList;
    private Total total;

    /**
     * Total uses primitive fields, so unset values read as 0 rather than null, and it has no
     * builder.
     */
    @Data
    public static class Total {
        private long refundAmount;
        private int refundCount;
    }
}
