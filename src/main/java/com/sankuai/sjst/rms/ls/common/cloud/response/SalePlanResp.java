/*
 * Carries one page of sale-plan data as plain Lombok beans with no logic of their own. The outer
 * object holds the plan list, the start ID for the next page and a sync version. Each plan has
 * fields for both total-quantity data and a list of time-interval data, plus change-log entries
 * and channel routing entries. Each nested class has its own @Data, so each gets its own generated
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class SalePlanResp {
    /**
     * This field has no initializer, so it stays null until set; null and an empty list are
     * different states for anyone reading it.
     */
    private List<GoodsSalePlanData> planList;
    /**
     * 下一页起点ID
     */
    private Long nextStartId;
    /**
     * 全量/增量
     */
    private Long syncVersion;

    /**
     * &#064;description 售卖计划
     */
    @Data
    public static class GoodsSalePlanData{
        /**
         * 商品ID
         */
        private Long itemId;
        /**
         * 商品类型  1-SKU，2-套餐 3-SPU
         */
        private Integer itemType;
        /**
         * 售卖计划ID
         */
        private Long planId;
        /**
         * 售卖计划类型
         * 1-总量计划   2-时段计划
         */
        private Integer planType;

        /**
         * 是否售罄后同步  0：否  1：是
         */
        private Integer syncSellingOff;

        /**
         *  售卖计划规则info
         */
        private String extJson;

        /**
         * Held as text, and no code here ties it to the outer Long syncVersion.
         */
        private String version;
        /**
         * 商品当前状态
         * <p>
         * 商品当前在售卖计划的状态  1：有货  2：沽清
         */
        private Integer saleStatus;

        /**
         * 商品是否允许超卖
         */
        private Integer allowOversold;

        /**
         * 供应链开关 0-关闭 1-打开
         */
        private Integer scmLinkSwitch;
        /**
         * 供应链插件版本，单品级别
         */
        private String scmVersion;

        /***
         * 总量计划
         */
        private TotalPlanData total;
        /***
         * 时段计划
         */
        private List<IntervalPlanData> intervalList;
        /***
         * 创建人
         */
        private Integer creator;
        /***
         * 修改人
         */
        private Integer modifier;
        /***
         * 创建时间
         */
        private Long createdTime;
        /***
         * 修改时间
         */
        private Long modifiedTime;
        /**
         * 售卖规则更新记录
         */
        private List<GoodsSalePlanLogSync> planLogList;
        /***
         * 渠道设置
         */
        private List<GoodsSalePlanRouterData> planRouterList;

        /**
         * 重置时间
         */
        private Long  resetTime;
        /**
         * 设置生效时间
         */
        private Long  settingTime;

        /**
         * Like the other numeric fields, this is a boxed type, so an absent value is null rather
         * than 0, and unboxing a null into an int throws NullPointerException.
         */
        private Integer validityPeriod;
    }
    /**
     * 售卖计划更新记录
     */
    @Data
    public static class GoodsSalePlanLogSync {
        /**
         * 操作类型 1-设置 2-设置重置 3-出品划菜 4-后厨划菜 5-给套餐分配沽清 6-后厨确认由于转了档口导致原本沽清的商品有货 7-打包
         */
        private Integer operateType;

        /**
         * 操作数量
         */
        private Double operateNum;
        /**
         * 更新前数量
         */
        private Double  beforeNum;
        /**
         * 更新后数量
         */
        private Double  afterNum;
        /**
         * 订单或档口编号
         */
        private String identification;
        /**
         * 出品或划菜时间
         */
        private Long identificationTime;

        /**
         * Sits beside identification and identificationTime in the same log entry; its codes are
         * not defined in this class.
         */
        private Integer identificationStatus;

        private String reason;

        /**
         * A text value kept separately from the Integer modifier field below; nothing here links
         * the two.
         */
        private String modifierName;

        /**
         * 售卖计划渠道
         */
        private Integer channelCode;
        /**
         * 线上商品售卖计划ID
         */
        private Long onlineSalesId;
        /**
         * The router class repeats the same creator, modifier and time fields, and each class
         * keeps its own copy.
         */
        private Integer creator;
        /**
         * 最后修改人
         */
        private Integer modifier;
        /**
         * 创建时间
         */
        private Long createdTime;
        /**
         * 最后修改时间
         */
        private Long modifiedTime;

  /**
   * Stored as a raw JSON string that this class never parses, unlike the structured
   * IntervalPlanData list on the plan.
   */
  private String mealPeriodJson;
  private Integer operateSource;
  private String operateUuid;

  /**
   * A text value, unlike the Long itemId used in the plan and router classes.
   */
  private String itemNo;
}
    /**
     * 售卖计划渠道类目
     */
    @Data
    public static class GoodsSalePlanRouterData {
        /**
         * 商品ID
         */
        private Long itemId;
        /**
         * 商品类型  1-SKU，2-套餐 3-SPU
         */
        private Integer itemType;
        /**
         * 售卖计划ID
         */
        private Long planId;
        /**
         * 售卖计划渠道
         */
        private Integer channelCode;
        /**
         * 售卖计划渠道组
         */
        private String channelGroupCode;
        /**
         * 线上商品售卖计划ID
         */
        private Long onlineSalesId;
        private Integer creator;
        /**
         * 最后修改人
         */
        private Integer modifier;
        /**
         * 创建时间
         */
        private Long createdTime;
        /**
         * 最后修改时间
         */
        private Long modifiedTime;
    }

    /**
     * @description 总份数计划
     */
    @Data
    public static class TotalPlanData {
        /**
         * 总数量
         */

        private Double totalQuantity;
        /**
         * 可售剩余总量
         */
        private Double remainQuantity;
        /**
         * 售卖锁定总量
         */
        private Double lockQuantity;
        /**
         * 重置时间
         */
        private Long resetTime;
        /***
         * 创建时间
         */
        private Long createdTime;
        /***
         * 修改时间
         */
        private Long modifiedTime;
    }

    /**
     * @description 时段计划
     */
    @Data
    public static class IntervalPlanData {
        /**
         * 售卖时段ID
         */
        private Long mealId;
        /**
         * 开始时间：分钟
         */
        private Long mealStartTime;
        /**
         * 结束分钟
         */
        private Long mealEndTime;
        /**
         * 可售剩余量
         */
        private Double remainQuantity;
        /**
         * 售卖锁定份数
         */
        private Double lockQuantity;
        /**
         * 重置时间
         */
        private Long resetTime;

        /***
         * 创建时间
         */
        private Long createdTime;
        /***
         * 修改时间
         */
        private Long modifiedTime;
    }

}
