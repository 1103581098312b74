/*
 * Request payload that holds a list of goods sale-plan log records, each describing one sale
 * unit's status and quantity change with its source, idempotency keys and audit fields; Lombok
 * @Data supplies getters, setters, equals, hashCode and toString for both the wrapper and the
 * nested record.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSalePlanLogUploadReq {

    /**
     * Stays null until a setter is called, so readers must handle null as well as an empty list.
     */
    private List<GoodsSalePlanLogSync> goodsSalePlanLogSyncList;

    /**
     * Static nested, so records can be built and added to the list without an outer instance.
     */
    @Data
    public static class GoodsSalePlanLogSync {
        /**
         * RMS传SCC的时候传SaleDailyPlan.Id,
         * SCC传RMS的时候传SaleObjectPlanSyncLog.Id
         */
        private Long planId;

        /**
         * 方案类型
         */
        private Integer planType;

        /**
         * 当前售卖单元ID
         */
        private Long itemId;

        /**
         * 售卖单元类型
         */
        private Integer itemType;

        /**
         * 售卖单元状态，1-沽清 2-售卖 10-停售
         */
        private Integer saleStatus;

        private Integer channelCode;

        private Long onlineSalesId;

        /**
         * 变更数量的类型，1-沽清 2-限量 3-售卖 10-停售 21-预售单增 22-预售单扣
         */
        private Integer operateType;

        /**
         * 变更数量
         */
        private Double operateNum;

        /**
         * 更新前数量
         */
        private Double beforeNum;

        /**
         * 当前数量
         */
        private Double afterNum;

        private String identification;

        private Long identificationTime ;

        private Integer identificationStatus ;

        private String reason;

        private String modifierName;
        private Integer creator;

        /**
         * 修改人
         */
        private Integer modifier;

        /**
         * 创建时间
         */
        private Long createdTime;


        /**
         * 修改时间
         */
        private Long modifiedTime;

        /**
         * Lombok sees this hand-written getter and setter and does not generate its own for
         * mealPeriodJson.
         */
        public String getMealPeriodJson() {
            return mealPeriodJson;
        }

        public void setMealPeriodJson(String mealPeriodJson) {
            this.mealPeriodJson = mealPeriodJson;
        }

        /**
         * Placed after its accessors, so Lombok's toString and equals handle it after modifiedTime
         * in field order.
         */
        private String mealPeriodJson;

        /**
         * MERIT_SYNC 保险同步   LIMIT限量售卖 HISTORY历史状态更新  SELF_GIMME自用   CONSIGNMENT代销
         */
        private Integer operateSource ;

        /**
         * 同步事件，或重复幂等使用
         */
        private String operateUuid;

        private String itemNo;

        private String orderId;

        /**
         * 同步事件，或重复幂等使用
         */
        private Long operateVersion;

        /**
         * 日志uuid
         */
        private String logUuid;

        private Integer wmSource;

        private Integer channel;

        private String syncLogUuid;

    }
}
