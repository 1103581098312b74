/*
 * Holds a delivery order's full detail as plain data with no logic of its own. The outer object
 * carries one group object per concern: identity, status, kitchen, times, prices, customer, store,
 * shipping, operation log, dishes, campaigns, payments, membership, cancel and refund, and
 * invoice. Small value types declared at the bottom (Reason, Contact, DiscountingPrice,
 * SourcingQuantity) are reused by many groups. Cancel and refund items point back into the dish
 * tree through ItemGroup.Item1. Lombok generates the accessors, equality and string forms, except
 * where a nested type carries no Lombok annotation.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAppointmentTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderCancelStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderCancelTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderImportanceEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderInvoiceFormEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderInvoiceRoleEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderInvoiceStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderOperateTypeEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.pay.UnifiedWmOrderPayBehaviorEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPayOnlineTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPickUpTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderRefundTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderStatusCategoryEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmOperateRoleEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmRequestSourceEnum;

import java.util.List;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Keep
@TypeDoc(description = "外卖订单详情TO")
@ToString
public class WmOrderDetailV2TO {

    @FieldDoc(description = "ID聚合信息")
    public Identity identity;

    @FieldDoc(description = "基础信息")
    public Base base;

    @FieldDoc(description = "后厨信息")
    public KitchenGroup kitchen;

    @FieldDoc(description = "关键时间信息")
    public Milestone milestone;

    @FieldDoc(description = "价格信息")
    public PricingGroup pricing;

    @FieldDoc(description = "C端用户点餐信息")
    public ConsigneeGroup consignee;

    @FieldDoc(description = "B端商家收餐信息")
    public ConsignerGroup consigner;

    @FieldDoc(description = "配送汇总信息")
    public ShippingGroup shipping;

    @FieldDoc(description = "操作日志汇总信息")
    public OperateLogGroup operateLog;

    @FieldDoc(description = "菜品子项汇总信息")
    public ItemGroup item;

    @FieldDoc(description = "优惠汇总信息")
    public CampaignGroup campaign;

    @FieldDoc(description = "支付汇总信息")
    public PaymentGroup payment;

    @FieldDoc(description = "会员汇总信息")
    public MembershipGroup membership;

    /**
     * Both the cancellation and the refund sub-groups can be filled at the same time; abortType is
     * what tells a reader which flow is current.
     */
    @FieldDoc(description = "取退信息")
    public AbortingGroup aborting;

    @FieldDoc(description = "发票信息")
    public Invoicing invoicing;

    /**
     * Boxed Integer, so null (not filled) stays distinct from 0, which the field doc reserves for
     * no match.
     */
    @FieldDoc(description = "卡餐场景:0-未命中卡餐;1-订单金额过大;2-订单商品种类;3-骑手等餐过长;4-短期进单量过大;5-其他卡餐场景")
    public Integer kcScene;

    /**
     * 基础聚合信息
     */
    @Keep
    @TypeDoc(description = "基础聚合信息")
    @Data
    @Builder
    public static class Base {
        @FieldDoc(description = "聚合外卖订单状态")
        public UnifiedWmOrderStatusEnum status;

        @FieldDoc(description = "订单状态分类")
        private UnifiedWmOrderStatusCategoryEnum statusCategory;
    }

    /**
     * ID聚合信息
     */
    @Keep
    @TypeDoc(description = "ID聚合信息")
    @Data
    @Builder
    public static class Identity {
        /**
         * Primitive long, so an unset id reads as 0, not null.
         */
        @FieldDoc(description = "聚合外卖订单ID")
        public long wmOrderId;

        @FieldDoc(description = "平台侧外卖订单ID")
        public String platformOrderId;

        @FieldDoc(description = "平台侧外卖订单ViewID")
        public String platformOrderViewId;

        @FieldDoc(description = "日流水号")
        public String platformDaySeq;

        @FieldDoc(description = "外卖订单平台类型")
        public UnifiedWmPlatformTypeEnum wmPlatformType;

        @FieldDoc(description = "订单版本")
        @Builder.Default
        public int orderVersion = 1;

        /**
         * Plain int with no enum, so any value passes; nothing in this class checks the range.
         */
        @FieldDoc(description = "三方服务商类型, 区分是否三方自营外卖")
        public int serviceProvider;
    }

    /**
     * 后厨聚合信息
     */
    @Keep
    @TypeDoc(description = "后厨聚合信息")
    @Data
    @Builder
    public static class KitchenGroup {
        /**
         * Built through builder() like Base; this group has this one field only.
         */
        @FieldDoc(description = "聚合外卖出餐子状态")
        public UnifiedWmOrderPreparationStatusEnum preparationStatus;
    }

    /**
     * 重要时间信息
     */
    @Keep
    @TypeDoc(description = "订单的关键时间信息")
    @Data
    public static class Milestone {

        @FieldDoc(description = "下单时间")
        public long placeTime;

        @FieldDoc(description = "接单时间")
        public long confirmTime;

        @FieldDoc(description = "完成时间")
        public long completeTime;

        @FieldDoc(description = "取消时间")
        public long cancelTime;

        @FieldDoc(description = "退款时间")
        public long refundTime;

        @FieldDoc(description = "备餐超时时间")
        public long preparationOverdueTime;
    }


    /**
     * 配送聚合信息
     */
    @Keep
    @TypeDoc(description = "配送信息")
    @Data
    public static class ShippingGroup {

        /**
         * lastApplication and applications are separate fields filled independently; nothing in
         * this class ties lastApplication to an element of the list.
         */
        @FieldDoc(description = "最新的配送信息")
        public Application lastApplication;

        @FieldDoc(description = "历史配送信息列表（包含当前正在配送的）")
        public List<Application> applications;

        @FieldDoc(description = "门店的签约配送类型")
        public UnifiedWmOrderShippingTypeEnum contractShippingType;

        @FieldDoc(description = "门店的签约配送类型名称")
        public String contractShippingTypeName;

        @Keep
        @TypeDoc(description = "配送申请")
        @Data
        public static class Application {

            /**
             * Each shipping application keeps its own ordered history of steps, using the History
             * type nested below.
             */
            @FieldDoc(description = "流程历史")
            public List<History> histories;
            @FieldDoc(description = "配送状态")
            public UnifiedWmOrderShippingStatusEnum status;

            @FieldDoc(description = "配送类型")
            public UnifiedWmOrderShippingTypeEnum type;

            @FieldDoc(description = "配送类型名称")
            public String name;

            @FieldDoc(description = "三方配送平台")
            public UnifiedDeliveryPlatformTypeEnum deliveryPlatformType;

            /**
             * fee and tip are boxed Long, so null (not reported) stays distinct from 0, unlike the
             * primitive amounts in the refund types.
             */
            @FieldDoc(description = "商家付给配送平台的配送费")
            public Long fee;

            @FieldDoc(description = "商家付给配送平台的小费（部分配送类型有，例如众包，达达等）")
            public Long tip;

            /**
             * Reuses the outer Contact type, the same one used for the customer and the member.
             */
            @FieldDoc(description = "骑手联系方式")
            public Contact shipper;


            @Keep
            @TypeDoc(description = "配送申请流程历史")
            @Data
            public static class History {

                /**
                 * Uses the same operate-type enum as the refund and cancel histories and the
                 * operation log, so one behavior value can appear in several of them.
                 */
                @FieldDoc(description = "配送行为，请关注DELIVERY_STARTED开头的字段")
                public UnifiedWmOrderOperateTypeEnum behavior;

                /**
                 * Resolves to the outer Reason type, shared with the refund and cancel histories.
                 */
                @FieldDoc(description = "原因")
                public Reason reason;

                /**
                 * Boxed Long here, while the refund and cancel histories use primitive long, so an
                 * unset time is null here but 0 there.
                 */
                @FieldDoc(description = "流程创建时间")
                public Long createdTime;

                @FieldDoc(description = "操作人名字")
                public String operatorName;
            }

        }
    }

    @Keep
    @TypeDoc(description = "取消信息汇总信息")
    @Data
    public static class AbortingGroup {

        @FieldDoc(description = "当前的取退类型，可以根据本字段确认当前订单是否处于取消流程还是退款流程中")
        public UnifiedWmOrderAbortTypeEnum abortType;

        @FieldDoc(description = "取消汇总信息")
        public CancellationGroup cancellation;

        @FieldDoc(description = "退款汇总信息")
        public RefundingGroup refunding;

        /**
         * Inside the refund and cancel Application classes, the name Item resolves to this class,
         * so both flows share one item shape.
         */
        @Keep
        @TypeDoc(description = "取消/退款菜品信息")
        @Data
        public static class Item {

            /**
             * Points to a top-level dish node of ItemGroup, so a refunded or cancelled line refers
             * to the same type the dish list uses.
             */
            @FieldDoc(description = "关联的菜品实例")
            public ItemGroup.Item1 dish;

            /**
             * quantity and currentRefundNum are both boxed Double, so either may be null, and
             * fractional counts are representable.
             */
            @FieldDoc(description = "本次退款数量")
            public Double quantity;

            /**
             * Primitive long in cents, so an item with no price set reads as 0.
             */
            @FieldDoc(description = "菜品实际退款金额（单位：分）")
            public long price;

            @FieldDoc(description = "此次退款菜品数量")
            public Double currentRefundNum;
        }

        /**
         * 退款聚合信息
         */
        @Keep
        @TypeDoc(description = "退款汇总信息")
        @Data
        public static class RefundingGroup {

            /**
             * Holds the latest refund request separately from the full list below; the two are not
             * linked by this class.
             */
            @FieldDoc(description = "最新的退款信息")
            public Application lastApplication;

            /**
             * Deprecated; its field doc describes it as a merge of partial and full refunds with
             * duplicates removed, built elsewhere, not here.
             */
            @Deprecated
            @FieldDoc(description = "总的退款信息：部分退+全单退会叠加去重")
            public Application totalApplication;

            @FieldDoc(description = "历史退款信息列表（包含当前正在处理的）")
            public List<Application> applications;

            @Keep
            @TypeDoc(description = "退款申请")
            @Data
            public static class Application {

                @FieldDoc(description = "流程历史")
                public List<History> histories;

                /**
                 * Elements are AbortingGroup.Item, each linking back to a dish from the dish tree.
                 */
                @FieldDoc(description = "本次退菜列表")
                public List<Item> items;

                @FieldDoc(description = "状态")
                public UnifiedWmOrderRefundStatusEnum status;

                @FieldDoc(description = "类型")
                public UnifiedWmOrderRefundTypeEnum type;

                /**
                 * Primitive long in cents for the whole request; nothing in this class sums or
                 * checks it against the items' prices.
                 */
                @FieldDoc(description = "退款金额（单位：分）")
                public long price;


                /**
                 * Free-form string with no enum, so its values are not checked here.
                 */
                @FieldDoc(description = "退款路径")
                public String refundPath;


                @Keep
                @TypeDoc(description = "退款申请流程历史")
                @Data
                public static class History {

                    @FieldDoc(description = "行为")
                    public UnifiedWmOrderOperateTypeEnum behavior;

                    @FieldDoc(description = "原因")
                    public Reason reason;

                    /**
                     * Primitive long, so an unset time reads as 0.
                     */
                    @FieldDoc(description = "流程创建时间")
                    public long createdTime;

                    @FieldDoc(description = "操作人名字")
                    public String operatorName;
                }

            }
        }

        /**
         * 取消聚合信息
         */
        @Keep
        @TypeDoc(description = "取消信息")
        @Data
        public static class CancellationGroup {

            /**
             * Unlike refunds, only a single latest cancel request is kept here, with no history
             * list of requests.
             */
            @FieldDoc(description = "最新的取消信息")
            public Application application;

            @Keep
            @TypeDoc(description = "取消申请")
            @Data
            public static class Application {

                @FieldDoc(description = "状态")
                public UnifiedWmOrderCancelStatusEnum status;

                @FieldDoc(description = "类型")
                public UnifiedWmOrderCancelTypeEnum type;

                @FieldDoc(description = "流程历史")
                public List<History> histories;

                /**
                 * Resolves to AbortingGroup.Item, the same item type the refund requests use.
                 */
                @FieldDoc(description = "本次退菜列表")
                public List<Item> items;

                @Keep
                @TypeDoc(description = "取消申请流程历史")
                @Data
                public static class History {

                    @FieldDoc(description = "取消行为")
                    public UnifiedWmOrderOperateTypeEnum behavior;

                    @FieldDoc(description = "原因")
                    public Reason reason;

                    @FieldDoc(description = "流程创建时间")
                    public long createdTime;

                    @FieldDoc(description = "操作人名字")
                    public String operatorName;

                }
            }

        }
    }

    /**
     * ToC用户收餐信息
     */
    @Keep
    @TypeDoc(description = "C端用户点餐信息")
    @Data
    public static class ConsigneeGroup {

        /**
         * ConsigneeGroup and the groups after it have no builder and are filled through setters or
         * public fields.
         */
        @FieldDoc(description = "取餐类型")
        public UnifiedWmOrderPickUpTypeEnum pickUpType;

        @FieldDoc(description = "预约类型（立即单/预约单）")
        public UnifiedWmOrderAppointmentTypeEnum appointmentType;

        /**
         * Milliseconds, and primitive, so an order with no expected time reads as 0.
         */
        @FieldDoc(description = "订单预计配送时间（预约单专有），单位毫秒")
        public long expectingDeliveryTime;

        /**
         * The field doc equates diners with tableware sets; the int is stored as given, with no
         * range check.
         */
        @FieldDoc(description = "就餐人数 = 餐具数")
        public int dinnerNumber;

        /**
         * Outer Contact type; its phone and address appear in this object's toString output.
         */
        @FieldDoc(description = "接收人联系信息")
        public Contact recipient;

        @FieldDoc(description = "备注")
        public String caution;

        @FieldDoc(description = "订单重要程度")
        public UnifiedWmOrderImportanceEnum importance;

        @FieldDoc(description = "取餐号")
        public String pickupCode;


    }

    /**
     * B端商家收餐信息
     */
    @Keep
    @TypeDoc(description = "B端商家收餐信息")
    @Data
    public static class ConsignerGroup {

        /**
         * The store id is a long, while platform order and dish ids elsewhere in this file are
         * strings.
         */
        @FieldDoc(description = "外卖侧门店ID")
        public long platformPoiId;

        @FieldDoc(description = "外卖侧门店名称")
        public String platformPoiName;

        /**
         * Seconds, not milliseconds like the consignee's expected time; for example, 1800 means 30
         * minutes.
         */
        @FieldDoc(description = "平均送达时长，单位秒")
        public int avgShippingDuration;
    }


    /**
     * 价格聚合信息
     */
    @Keep
    @TypeDoc(description = "价格聚合信息")
    @Data
    public static class PricingGroup {

        /**
         * Uses DiscountingPrice, so it carries both the original amount and the amount paid.
         */
        @FieldDoc(description = "用户实付")
        public DiscountingPrice payed;

        @FieldDoc(description = "商家实收")
        public long receivable;

        @FieldDoc(description = "包装费")
        public long packageFee;

        @FieldDoc(description = "服务费")
        public long serviceFee;

        @FieldDoc(description = "优惠减免")
        public long campaignFee;

        @FieldDoc(description = "门店活动支出")
        public long campaignFeeByPoi;

        @FieldDoc(description = "平台活动支出")
        public long campaignFeeByPlatform;

        @FieldDoc(description = "顾客付给商家/平台的配送费，单位为分")
        public long customerShippingFee;

        /**
         * Deprecated in favour of customerShippingFee, which is in cents; shippingTip is separate
         * from both.
         */
        @Deprecated
        @FieldDoc(description = "配送费")
        public long shippingFee;

        @FieldDoc(description = "配送小费")
        public long shippingTip;
    }

    /**
     * 活动汇总聚合信息
     */
    @Keep
    @TypeDoc(description = "优惠活动汇总信息")
    @Data
    public static class CampaignGroup {
        @FieldDoc(description = "优惠活动子项")
        public List<Item> items;

        /**
         * Aggregate values stored as given; nothing here derives them from the items list.
         */
        @FieldDoc(description = "总活动补贴/商家活动支出")
        protected long activityFee;

        @FieldDoc(description = "总优惠减免金额")
        protected long campaignReduce;

        @FieldDoc(description = "门店承担活动费")
        protected long campaignChargePoi;

        @FieldDoc(description = "平台承担活动费")
        protected long campaignChargePlatform;

        @Keep
        @TypeDoc(description = "优惠活动子项")
        @Data
        public static class Item {
            /**
             * Stored as a raw int because the type numbering differs per platform, so its meaning
             * depends on the order's platform type.
             */
            @FieldDoc(description = "活动类型编号（不同平台的类型不同，因此不能采用枚举来加强语义化表达）")
            public int code;

            @FieldDoc(description = "优惠名称")
            public String name;

            /**
             * reduction, platformCharge and poiCharge are all in cents; this class does not check
             * how they relate to each other.
             */
            @FieldDoc(description = "优惠金额（单位：分）")
            public long reduction;

            @FieldDoc(description = "平台承担的部分金额（单位：分）")
            public long platformCharge;

            @FieldDoc(description = "商家承担的部分金额（单位：分）")
            public long poiCharge;
        }
    }

    /**
     * 支付汇总聚合信息
     */
    @Keep
    @TypeDoc(description = "支付汇总信息")
    @Data
    public static class PaymentGroup {

        /**
         * Payment lines for the order; the class keeps them as a list with no totals.
         */
        @FieldDoc(description = "支付子项")
        public List<Item> items;

        @Keep
        @TypeDoc(description = "支付子项")
        @Data
        public static class Item {

            @FieldDoc(description = "支付流水")
            public String tradeNo;

            @FieldDoc(description = "支付类型名")
            public String name;

            /**
             * Cents, held as a primitive long.
             */
            @FieldDoc(description = "支付金额（单位为分）")
            public long amount;

            /**
             * This behavior enum is imported from a different package than the other enums in this
             * file.
             */
            @FieldDoc(description = "支付行为类型")
            public UnifiedWmOrderPayBehaviorEnum behavior;

            @FieldDoc(description = "支付在线类型。到店还是到付")
            public UnifiedWmOrderPayOnlineTypeEnum onlineType;
        }

    }

    /**
     * 会员汇总聚合信息
     */
    @Keep
    @TypeDoc(description = "会员汇总信息")
    @Data
    public static class MembershipGroup {
        /**
         * The member's Contact reuses the outer type, so it also appears in toString output.
         */
        @FieldDoc(description = "会员卡号")
        public String cardNo;

        @FieldDoc(description = "会员联系方式")
        public Contact owner;
    }

    /**
     * 订单行为聚合信息
     */
    @Keep
    @TypeDoc(description = "订单操作信息")
    @Data
    public static class OperateLogGroup {

        /**
         * Sets rely on the entries' equals and hashCode over all their fields. An entry must not
         * be changed after it is added, or its hash no longer matches its bucket.
         */
        @FieldDoc(description = "操作成功的行为列表")
        public Set<Item> successItems;

        @FieldDoc(description = "操作失败的行为列表")
        public Set<FailedItem> failedItems;


        /**
         * Equality covers all six fields. Two successful entries with the same source, role, type,
         * time, operator id and name count as one, so adding both leaves a set of size 1.
         */
        @Keep
        @TypeDoc(description = "订单基础信息")
        @Data
        @EqualsAndHashCode
        public static class Item {

            @FieldDoc(description = "操作请求来源")
            public WmRequestSourceEnum requestSource;
            @FieldDoc(description = "操作者角色")
            public WmOperateRoleEnum operateRole;
            @FieldDoc(description = "操作行为类型")
            public UnifiedWmOrderOperateTypeEnum operateType;
            @FieldDoc(description = "操作时间")
            public long operateTime;
            @FieldDoc(description = "操作人ID")
            public int operatorId;
            @FieldDoc(description = "操作人名字")
            public String operatorName;
        }

        /**
         * callSuper = true makes equality cover the six inherited fields plus the failure reason,
         * so two failures that differ only in their reason both stay in the set.
         */
        @Keep
        @TypeDoc(description = "操作失败的日志信息")
        @Data
        @EqualsAndHashCode(callSuper = true)
        public static class FailedItem extends Item {
            @FieldDoc(description = "操作失败原因")
            public String operateFailedReason;
        }

    }

    /**
     * 菜品聚合信息
     */
    @Keep
    @TypeDoc(description = "菜品汇总信息")
    @Data
    public static class ItemGroup {

        /**
         * The dish list is a tree at most three levels deep: Item1 holds Item2 children, and Item2
         * holds Item3 leaves.
         */
        @FieldDoc(description = "菜品列表")
        public List<Item1> items;

        @FieldDoc(description = "菜品数量")
        public SourcingQuantity dishTotalQuantity;

        /**
         * Deprecated; readers use dishTotalAggregatePrice, which has the same DiscountingPrice
         * shape.
         */
        @Deprecated
        @FieldDoc(description = "菜品的累加总价")
        public DiscountingPrice dishTotalPrice;

        @FieldDoc(description = "菜品的累加总价")
        public DiscountingPrice dishTotalAggregatePrice;

        /**
         * Box count and box price are kept apart from the dish totals above.
         */
        @FieldDoc(description = "餐盒/包装费数量")
        public SourcingQuantity boxTotalQuantity;

        @FieldDoc(description = "餐盒/包装费的累加总价")
        public DiscountingPrice boxTotalPrice;


        /**
         * With callSuper = true on equals and toString, a node's comparison and text include the
         * inherited Item fields and then recurse into its children.
         */
        @Keep
        @TypeDoc(description = "菜品信息（第一层）")
        @Data
        @EqualsAndHashCode(callSuper = true)
        @ToString(callSuper = true)
        public static class Item1 extends Item {

            @FieldDoc(description = "菜品信息（第二层）")
            public List<Item2> subItems;
        }

        /**
         * The middle level; it compares and prints the same way as Item1.
         */
        @Keep
        @TypeDoc(description = "菜品信息（第二层）")
        @Data
        @EqualsAndHashCode(callSuper = true)
        @ToString(callSuper = true)
        public static class Item2 extends Item {

            @FieldDoc(description = "菜品信息（第三层）")
            public List<Item3> subItems;
        }

        /**
         * The leaf level has no subItems field, which caps the tree at three levels.
         */
        @Keep
        @TypeDoc(description = "菜品信息（第三层）")
        @Data
        @EqualsAndHashCode(callSuper = true)
        @ToString(callSuper = true)
        public static class Item3 extends Item {

        }

        /**
         * Common fields shared by all three levels through inheritance.
         */
        @Keep
        @TypeDoc(description = "菜品子项")
        @Data
        public static class Item {

            @FieldDoc(description = "订单子项号")
            public String itemNo;

            @FieldDoc(description = "口袋号")
            public String cartId;

            /**
             * The SourcingQuantity shape tracks ordered, remaining and removed counts for the
             * line.
             */
            @FieldDoc(description = "数量")
            public SourcingQuantity quantity;

            @FieldDoc(description = "菜品总价 = 菜品原始总价+加量价格+做法价格+餐盒费价格")
            public DiscountingPrice aggregatePrice;

            @FieldDoc(description = "菜品信息")
            public Dish dish;

            /**
             * Discount has no Lombok equals, so two Item objects are equal only if their discounts
             * lists hold the very same Discount objects, not merely equal values.
             */
            @FieldDoc(description = "优惠信息(since v5.8.10)")
            public List<Discount> discounts;

            /**
             * Has no Lombok annotation: no getters, setters, equals or toString, only public
             * fields, and it prints as the default class-and-hash form.
             */
            @Keep
            @TypeDoc(description = "优惠信息(since v5.8.10)")
            public static class Discount {
                @FieldDoc(description = "活动类型")
                public String activityType;

                @FieldDoc(description = "优惠标签")
                public String discountTag;
            }


            @Keep
            @TypeDoc(description = "菜品信息")
            @Data
            public static class Dish {

                @FieldDoc(description = "餐生收银侧SPU_ID")
                public long spuId;

                @FieldDoc(description = "餐生收银侧SKU_ID")
                public long skuId;

                @FieldDoc(description = "平台侧SKU_ID")
                public String platformSkuId;

                /**
                 * Deprecated; nameV2 carries the name readers are meant to use.
                 */
                @Deprecated
                @FieldDoc(description = "商品名称")
                public String name;

                @FieldDoc(description = "商品名称")
                public String nameV2;

                @FieldDoc(description = "计量单位")
                public String unitOfMeasure;

                /**
                 * Per its field doc, this price may be before or after discount depending on the
                 * platform, so it cannot be assumed to be the original unit price.
                 */
                @FieldDoc(description = "菜品单价（注：这里的价格由开放平台决定，可能是原价，可能为优惠后价格）")
                public DiscountingPrice unitPrice;

                @FieldDoc(description = "商品属性")
                public String properties;

                @FieldDoc(description = "商品规格")
                public String specifications;

                /**
                 * Plain int with no enum, stored as given.
                 */
                @FieldDoc(description = "商品类型")
                public int typeCode;

                @FieldDoc(description = "商品扩展属性")
                public AttrContext attrContext;

                @TypeDoc(description = "菜品扩展信息")
                public static class AttrContext {
                    /**
                     * Boxed Integer, so null means not set.
                     */
                    @FieldDoc(description = "菜品附加属性，FoodAdditionTypeEnum，1：外卖默认餐盒")
                    public Integer additionType;

                    /**
                     * A list of Integer codes with no enum; nothing in this class checks its
                     * contents.
                     */
                    @FieldDoc(description = "商品扩展属性列表")
                    public List<Integer> additionalAttr;

                    @FieldDoc(description = "外卖套餐子菜支持做法加料虚拟子菜及做法加料信息-白名单商户配置特殊菜品会有")
                    public String specialSubItemInfo;

                    @FieldDoc(description = "简化后的菜品名称-去除菜品末尾括号内信息")
                    public String simplifiedDishName;
                }
            }
        }
    }


    /**
     * Shared by the shipping, refund and cancel history types.
     */
    @Keep
    @TypeDoc(description = "原因")
    @Data
    public static class Reason {

        @FieldDoc(description = "编号")
        public int code;

        @FieldDoc(description = "描述")
        public String description;
    }

    @Keep
    @TypeDoc(description = "联系信息")
    @Data
    public static class Contact {

        @FieldDoc(description = "名字")
        public String name;

        @FieldDoc(description = "接收人手机号")
        public String phone;

        @FieldDoc(description = "地址")
        public String address;
    }

    /**
     * Both amounts are in cents. For example, origin 3000 and actual 2500 mean 500 cents were
     * taken off; this class stores both values and computes nothing.
     */
    @Keep
    @TypeDoc(description = "折扣计价")
    @Data
    public static class DiscountingPrice {

        @FieldDoc(description = "原始价格（单位为分）")
        public long origin;

        @FieldDoc(description = "支付价格（单位为分）")
        public long actual;
    }

    /**
     * double fields allow fractional counts. Nothing here keeps reduction equal to initial minus
     * remain, so the code that fills it must: for example, initial 3 and remain 1 give reduction
     * 2.
     */
    @Keep
    @TypeDoc(description = "溯源计量")
    @Data
    public static class SourcingQuantity {

        @FieldDoc(description = "初始数量")
        public double initial;

        @FieldDoc(description = "剩余数量")
        public double remain;

        @FieldDoc(description = "扣减数量 = 初始数量 - 剩余数量")
        public double reduction;
    }

    /**
     * The same relation as SourcingQuantity, in whole cents: for example, initial 2000 and remain
     * 1500 give reduction 500.
     */
    @Keep
    @TypeDoc(description = "溯源计价")
    @Data
    public static class SourcingPrice {

        @FieldDoc(description = "初始价格（单位为分）")
        public long initial;

        @FieldDoc(description = "剩余价格（单位为分）")
        public long remain;

        @FieldDoc(description = "扣减价格 = 初始价格 - 剩余价格")
        public long reduction;
    }

    /**
     * Keeps what the customer asked for apart from what the merchant actually issued; the two use
     * the same Detail shape.
     */
    @Keep
    @TypeDoc(description = "发票信息")
    @Data
    public static class Invoicing {
        @FieldDoc(description = "顾客期望开的发票详情")
        public Detail customerExpectation;

        @FieldDoc(description = "商家实际开的发票详情")
        public Detail merchantActuality;

        @Keep
        @TypeDoc(description = "发票详情")
        @Data
        public static class Detail {
            @FieldDoc(description = "抬头")
            public String title;

            @FieldDoc(description = "纳税人ID")
            public String taxpayerId;

            /**
             * Primitive long, so even though the field doc says it may be empty, it reads as 0
             * when absent and cannot be null.
             */
            @FieldDoc(description = "金额（可能为空）")
            public long amount;

            @FieldDoc(description = "角色")
            public UnifiedWmOrderInvoiceRoleEnum role;

            @FieldDoc(description = "类型")
            public UnifiedWmOrderInvoiceTypeEnum type;

            @FieldDoc(description = "状态")
            public UnifiedWmOrderInvoiceStatusEnum status;

            @FieldDoc(description = "形式")
            public UnifiedWmOrderInvoiceFormEnum form;
        }
    }
}
