/*
 * Request carrying a batch of orders to mark as finished making, either as bare order ids or as
 * order-id-and-source pairs, with Lombok-generated accessors and builders.
 */
package com.sankuai.sjst.rms.ls.trade.model.req;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FinishMakeUnifiedOnlineOrdersReq {
    /**
     * 一批订单id
     */
    private List<Long> orderIds;

    /**
     * 一批订单id以及单个订单的完成做状态数据来源
     */
    private List<BatchFinishMakeTO> batchFinishMakeTOList;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class BatchFinishMakeTO{
        private Long orderId;
        /**
         * Source of the finish-making status data for this single order; a boxed Integer, so it
         * may be null.
         */
        private Integer source;
    }
}
