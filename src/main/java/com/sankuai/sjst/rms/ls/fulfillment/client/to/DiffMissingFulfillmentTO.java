/*
 * Holds the input for a plan diff query: plan IDs mapped to versions, order-time and modify-time
 * bounds, and a result limit. It is filled by the builder and then by chained appendPlanInfo
 * calls.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
@Builder
public class DiffMissingFulfillmentTO {
    @FieldDoc(description = "履约计划ID和对应版本")
    private Map<String, Integer> planIdAndVersionTOMap;

    /**
     * 订单时间
     */
    @FieldDoc(description = "大于等于订单时间")
    private Long geOrderTime;

    /**
     * 修改时间
     */
    @FieldDoc(description = "大于修改时间")
    private Long gtModifyTime;

    /**
     * 修改时间
     */
    @FieldDoc(description = "小于修改时间")
    private Long ltModifyTime;

    /**
     * 数量
     */
    @FieldDoc(description = "数量限制")
    private Long limit;

    public DiffMissingFulfillmentTO appendPlanInfo(String orderId, Integer version) {
        // The map stays null unless the builder set it, so it is created on first use.
        if (planIdAndVersionTOMap == null) {
            planIdAndVersionTOMap = new HashMap<>();
        }
        // A repeated key keeps only the last version: appending ("A",1) then ("A",2) leaves {A=2}.
        planIdAndVersionTOMap.put(orderId, version);
        return this;
    }

    @Builder
    @AllArgsConstructor
    public static class PlanIdAndVersionTO {
        private String fulfillmentPlanId;
        private int version;
    }
}
