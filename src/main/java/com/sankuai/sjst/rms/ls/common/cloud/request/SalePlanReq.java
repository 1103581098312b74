/*
 * Defines the request body that carries item sale-plan sync data, with no logic of its own. The
 * top level holds a list of per-item plans and a sync version. Each item plan nests one overall
 * plan, a list of per-meal-period plans, a list of operation log entries and a list of channel
 * routing entries. Lombok generates the accessors, equals, hashCode and toString. Every field is a
 * boxed type, so any of them may be null when it is not set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class SalePlanReq {

    /**
     * 同步估清计划
     */
    private List<GoodsSalePlanSync> planList;

    /**
     * 同步版本
     */
    private Long syncVersion;

    @Data
    public static class GoodsSalePlanSync {
        /**
         * 操作类型
         */
        private Integer operate;
        /**
         * 商品ID
         */
        private Long itemId;
        /**
         * 商品类型
         */
        private Integer itemType;
        /**
         * 计划ID
         */
        private Long planId;
        /**
         * 计划类型
         */
        private Integer planType;
        /**
         * 同步沽清状态
         */
        private Integer syncSellingOff;
        /**
         * 扩展字段
         */
        private String extJson;
        /**
         * 可售状态
         */
        private Integer saleStatus;
        /**
         * 是否允许超卖
         */
        private Integer allowOversold;
        /**
         * SCM系统商品版本号
         */
        private String scmVersion;
        /**
         * SCM系统商品联动开关
         */
        private Integer scmLinkSwitch;
        /**
         * 全局计划
         */
        private TotalPlanSync total;
        /**
         * 分餐段计划列表
         */
        private List<IntervalPlanSync> intervalList;
        /**
         * 创建人id
         */
        private Integer creator;
        /**
         * 修改人id
         */
        private Integer modifier;
        /**
         * 创建时间
         */
        private Long createdTime;
        /**
         * 更新时间
         */
        private Long modifiedTime;
        /**
         * 操作记录
         */
        private List<GoodsSalePlanLogSync> planLogList;
        /**
         * 路由列表
         */
        private List<GoodsSalePlanRouter> planRouterList;
        /**
         * 重置时间
         */
        private Long resetTime;
        /**
         * 设置时间
         */
        private Long settingTime;
        /**
         * 过期标签
         */
        private Integer validityPeriod;
    }

    /**
     * The quantities are Double, so fractional amounts fit. No relation between total, remaining
     * and locked quantity is checked here, so any ordering among them must be kept by the code
     * that fills them.
     */
    @Data
    public static class TotalPlanSync {
        /**
         * 设定数量
         */
        private Double totalQuantity;

        /**
         * 剩余数量
         */
        private Double remainQuantity;

        /**
         * 预订数量
         */
        private Double lockQuantity;
        /**
         * 重置时间
         */
        private Long resetTime;
        /**
         * 创建时间
         */
        private Long createdTime;
        /**
         * 更新时间
         */
        private Long modifiedTime;

    }

    /**
     * Holds one entry per meal period, identified by mealId with start and end times. Unlike the
     * overall plan, it has no set-quantity field, only remaining and locked quantities.
     */
    @Data
    public static class IntervalPlanSync {

        /**
         * 餐期ID
         */
        private Long mealId;
        /**
         * 餐期开始时间
         */
        private Long mealStartTime;
        /**
         * 餐期结束时间
         */
        private Long mealEndTime;
        /**
         * 剩余数量
         */
        private Double remainQuantity;

        /**
         * 预订数量
         */
        private Double lockQuantity;
        /**
         * 重置时间
         */
        private Long resetTime;
        /**
         * 创建时间
         */
        private Long createdTime;
        /**
         * 修改时间
         */
        private Long modifiedTime;
    }

    /**
     * Records one quantity change as the amount changed plus the before and after values. The
     * operator appears twice: once as the String identification and modifierName, and once as the
     * Integer creator and modifier. onlineSalesId has the same name as the routing entry's field.
     */
    @Data
    public static class GoodsSalePlanLogSync {
        /**
         * 操作类型
         */
        private Integer operateType;

        /**
         * 操作数量
         */
        private Double operateNum;

        /**
         * 操作前数量
         */
        private Double beforeNum;

        /**
         * 操作后数量
         */
        private Double afterNum;

        /**
         * 操作人
         */
        private String identification;
        /**
         * 操作时间
         */
        private Long identificationTime;
        /**
         * 标识类型
         */
        private Integer identificationStatus;
        /**
         * 备注
         */
        private String reason;
        /**
         * 修改人
         */
        private String modifierName;
        /**
         * 关联估清id
         */
        private Long onlineSalesId;
        /**
         * 创建人
         */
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
         * 更新时间
         */
        private Long modifiedTime;

        /**
         * 餐段
         */
        private String mealPeriodJson;

        /**
         * 操作来源
         */
        private Integer operateSource;

        /**
         * 操作批次UUID
         */
        private String operateUuid;
        /**
         * 商品编码
         */
        private String itemNo;
    }

    /**
     * These fields are public, unlike those of the other nested types. They can be read and
     * written directly as well as through the Lombok getters and setters, so direct writes bypass
     * any accessor logic.
     */
    @Data
    public static class GoodsSalePlanRouter {
        /**
         * 商品id
         */
        public Long itemId;

        /**
         * 商品类型
         */
        public Integer itemType;

        /**
         * 渠道编码
         */
        public Integer channelCode;

        /**
         * 渠道分组编码
         */
        public String channelGroupCode;

        /**
         * 同步估清计划id
         */
        public Long planId;

        /**
         * 线上估清id
         */
        public Long onlineSalesId;
        /**
         * 创建人id
         */
        public Integer creator;
        /**
         * 修改人id
         */
        public Integer modifier;
        /**
         * 创建时间
         */
        public Long createdTime;
        /**
         * 更新时间
         */
        public Long modifiedTime;
    }

}
