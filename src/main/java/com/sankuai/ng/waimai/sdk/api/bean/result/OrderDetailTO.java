/*
 * Carries the full detail of one takeaway order, mapped from JSON by Gson, which also maps the key
 * "detail" onto foods. Top-level fields cover timing, invoice, recipient, money, delivery,
 * cancellation and refund state. The nested static classes model dish lines with their combo
 * sub-items and side items, refunded lines, the store's fee breakdown, grouped shipping and
 * reverse-refund records. No method changes state; the only behaviour is the hand-written
 * toString. Most amounts and times are primitive longs, so keys absent from the payload read as 0
 * rather than null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;

import java.util.List;

import lombok.ToString;

/**
 * 订单详情TO
 */
@Keep
@ToString
public class OrderDetailTO {

    /**
     * 外卖平台标识
     * 0：美团
     * 1：饿了么
     * 2：京东(预留，暂无此渠道的订单)
     */
    public int waimaiType;

    /**
     * 订单号
     */
    public String orderId;

    /**
     * 订单中心订单
     */
    public String orderCenterId;

    /**
     * 外卖平台String型chiper订单号
     */
    public String    wmOrderId;

    /**
     * 标准平台展示单号
     */
    public String wmViewOrderId;

    /**
     * 逆向退款类型,用于售后状态判断是普通退款还是闪电退款，默认值为-1
     */
    public int reverseRefundType;

    /**
     * NCE扩展字段，用于简单，透传使用
     */
    public int extendType;

    /**
     * 注意事项
     */
    public String caution;

    /**
     * 下单时间
     */
    public long ctime;

    /**
     * 入库时间
     */
    public long orderPushTime;

    /**
     * 订单修改时间
     */
    public long utime;

    /**
     * 接单商户名
     */
    public String confirmName;

    /**
     * 订单日流水号
     */
    public String daySeq;

    /**
     * 预计送达时间
     */
    @Deprecated
    public long deliveryTime;

    /**
     * 预计送达时间 与deliveryTime 相同，取值新字段优先
     */
    public long expectingDeliveryTime;

    /**
     * 即时单 or 预约单类型
     * 0：即时单
     * 1：预约单
     */
    public int appointmentType;

    /**
     * 发票类型
     * 1：增值税电子普通发票
     */
    public int invoiceType;

    /**
     * 是否开票
     * false：否（发票类型为0，即不需要开具发票时为false）
     * true：是
     */
    public boolean hasInvoiced;

    /**
     * 开票主体
     * 0：商家/外部系统开票
     * 1：平台开票
     */
    public int invoiceSource;

    /**
     * 发票抬头
     */
    public String invoiceTitle;

    /**
     * 税号
     */
    public String taxpayerId;

    /**
     * 支付方式
     * 1：货到付款
     * 2：在线支付
     */
    public int payType;

    /**
     * 业务类型
     * 0：外卖业务，
     * 1：超市便利，
     * 2：跑腿业务
     */
    public int businessType;

    /**
     * 就餐人数
     */
    public int dinnersNumber;

    /**
     * 收件人
     */
    public String recipientName;

    /**
     * 是否为收藏顾客
     * 1：是, 0：否
     */
    public boolean favorites;

    /**
     * 收件人是否为POI首单
     */
    public boolean poiFirstOrder;

    /**
     * 收件人地址
     */
    public String recipientAddress;

    /**
     * 收件人手机号
     */
    public String recipientPhone;

    /**
     * 配送费：单位：分
     */
    public long shippingFee;

    /**
     * 订单状态
     * 0：待妥投, 1：已妥投, 4：已取消, 5：申请取消, 6：退款中
     */
    public int status;

    /**
     * 出餐状态
     * 10：等待，11：完成
     */
    public int preparationStatus;

    /**
     * 菜品原总价：单位：分
     */
    public long totalPrice;

    /**
     * 菜品原价和：单位：分
     */
    public long originalPrice;

    /**
     * 打包费：单位 分
     */
    public long packageFee;

    /**
     * 配送平台：蜂鸟配送，风先生等(美团外，汇总不为空其他为空)
     */
    public String deliveryName;

    /**
     * 配送平台错误码(美团外，汇总不为空其他为空)
     */
    public int deliveryCode;

    /**
     * 配送平台类型
     */
    public UnifiedDeliveryPlatformTypeEnum deliveryPlatformType;

    /**
     * 配送状态
     * 9：待配送, 10：待抢单, 15：正在重新分配配送, 20：接单（已分配配送）,
     * 25：配送分单中  30：配送分单成功,  35：配送转单  40：配送分单失败,
     * 100：配送中,  105：配送异常, 300：配送妥投, 400：配送取消
     */
    public int shippingStatus;

    /**
     * 配送员名称
     */
    public String dispatcherName;

    /**
     * 配送员电话
     */
    public String dispatcherMobile;

    /**
     * 配送小费
     */
    public long deliveryTip;

    /**
     * 配送平均时效
     */
    public long avgSendTime;

    /**
     * 订单完成时间
     */
    public long orderCompleteTime;


    // ----------取消信息-----------

    /**
     * 取消状态:
     * 0：未取消 1：已拒绝取消请求 6：申请取消（待审核）
     * 4：已取消
     */
    public int cancelStatus;

    /**
     * 订单取消操作人
     */
    public String cancelerName;

    /**
     * 订单取消原因
     */
    public String cancelReason;

    /**
     * 申请取消时间
     */
    public long applyCancelTime;


    /**
     * 取消时间
     * agreeCancelTime和orderCancelTime是同一个时间
     */
    public long agreeCancelTime;

    /**
     * 拒绝时间
     */
    public long rejectCancelTime;

    /**
     * Cancellation time as a primitive long. When the payload omits it, Gson leaves it at 0, so 0
     * means "not set" rather than a real time.
     */
    public long orderCancelTime;

    /**
     * 申请仲裁取消时间
     */
    public long applyArbitratingCancelTime;

    /**
     * 仲裁取消时间
     */
    public long agreeArbitratingCancelTime;


    /**
     * 仲裁拒绝时间
     */
    public long rejectArbitratingCancelTime;


    // ----------退款信息-----------

    /**
     * 退款状态
     * 0：未退款
     * 1：申请退款（待审核）
     * 2：退款成功
     * 3：退款驳回
     * 6：申请退款（协商）
     * 7：商家确认退款
     */
    public int refundStatus;


    /**
     * 退款路径
     * 1:前台退款
     * 外卖：2
     * 未接单：4
     * 三方物流取消单子：6
     */
    public String refundPath;

    /**
     * 退款原因
     */
    public String refundReason;

    /**
     * 退款流程类型 注意：有些业务方下游返回的退单金额demo获取不到，所以可以用此字段
     * 1 取消订单退款
     * 2 全单退款
     * 8 整单降菜
     * 9 拒绝接单
     * 10 部分退款
     * 12 修改单价退款
     * 13 加菜并改价
     * 15 缺货降菜（美团）
     * 16 评价无法解答（饿百）
     * 100 特殊商品问题，100以上支持任意金额、CASE：商品效期或破损
     */
    public int refundType;

    /**
     * 申请退菜数量
     */
    public int refundDishCount;

    /**
     * 申请退菜总价
     */
    public double refundDishPrice;

    /**
     * 退款总额
     */
    public long refundPrice;


    /**
     * 临时字段
     */
    public List<RefundDetailTO> refundDetails;

    /**
     * Uses the same element type as refundDetails. It has no initializer, so it stays null when
     * the JSON omits the key, and callers must null-check it before iterating.
     */
    public List<RefundDetailTO> lastRefundDetails;


    /**
     * 申请退款时间
     */
    public long applyRefundTime;

    /**
     * 退款时间
     */
    public long agreeRefundTime;

    /**
     * 拒绝时间
     */
    public long rejectRefundTime;

    /**
     * The refund-section counterpart of orderCancelTime. Like the other refund times it reads 0
     * when the payload leaves it out.
     */
    public long orderRefundTime;


    /**
     * 申请仲裁退款时间
     */
    public long applyArbitratingRefundTime;

    /**
     * 仲裁退款时间
     */
    public long agreeArbitratingRefundTime;

    /**
     * 仲裁拒绝时间
     */
    public long rejectArbitratingRefundTime;


    // ----------其他信息-----------
    /**
     * 详细点餐信息
     */
    @SerializedName("detail")
    public List<FoodTO> foods;

    /**
     * 菜品已退+原如
     */
    public int dishTotalCount;

    /**
     * 菜品已退+原如
     */
    public long dishTotalPrice;

    /**
     * 菜品已退+原如
     */
    public long payDishPrice;

    /**
     * 订单D-2状态的收款明细
     */
    public PoiReceiveDetailTO poiReceiveDetail;

    /**
     * 订单标签,1:准时宝 2:品牌补贴
     */
    public List<Integer> orderTagList;

    /**
     * 老合单透传字段 周期购组 & 同时达组
     */
    public GroupShippingInfo groupShippingInfo;

    /**
     * 逆向退款详情
     */
    public List<WmOrderReverseRefundTO> reverseRefund;

    @Override
    public String toString() {
        // Prints the fields in declaration order, and nested objects print through their own
        // Lombok toString. The list under the Gson key "detail" is labelled "foods=" here, as the
        // Java field name.
        return "OrderDetailTO(waimaiType=" + waimaiType + ", orderId=" + orderId + ", orderCenterId=" + orderCenterId + ", wmOrderId=" + wmOrderId + ", wmViewOrderId=" + wmViewOrderId + ", reverseRefundType=" + reverseRefundType + ", extendType=" + extendType + ", caution=" + caution + ", ctime=" + ctime + ", orderPushTime=" + orderPushTime + ", utime=" + utime + ", confirmName=" + confirmName + ", daySeq=" + daySeq + ", deliveryTime=" + deliveryTime + ", expectingDeliveryTime=" + expectingDeliveryTime + ", appointmentType=" + appointmentType + ", invoiceType=" + invoiceType + ", hasInvoiced=" + hasInvoiced + ", invoiceSource=" + invoiceSource + ", invoiceTitle=" + invoiceTitle + ", taxpayerId=" + taxpayerId + ", payType=" + payType + ", businessType=" + businessType + ", dinnersNumber=" + dinnersNumber + ", recipientName=" + recipientName + ", favorites=" + favorites + ", poiFirstOrder=" + poiFirstOrder + ", recipientAddress=" + recipientAddress + ", recipientPhone=" + recipientPhone + ", shippingFee=" + shippingFee + ", status=" + status + ", preparationStatus=" + preparationStatus + ", totalPrice=" + totalPrice + ", originalPrice=" + originalPrice + ", packageFee=" + packageFee + ", deliveryName=" + deliveryName + ", deliveryCode=" + deliveryCode + ", deliveryPlatformType=" + deliveryPlatformType + ", shippingStatus=" + shippingStatus + ", dispatcherName=" + dispatcherName + ", dispatcherMobile=" + dispatcherMobile + ", deliveryTip=" + deliveryTip + ", avgSendTime=" + avgSendTime + ", orderCompleteTime=" + orderCompleteTime + ", cancelStatus=" + cancelStatus + ", cancelerName=" + cancelerName + ", cancelReason=" + cancelReason + ", applyCancelTime=" + applyCancelTime + ", agreeCancelTime=" + agreeCancelTime + ", rejectCancelTime=" + rejectCancelTime + ", orderCancelTime=" + orderCancelTime + ", applyArbitratingCancelTime=" + applyArbitratingCancelTime + ", agreeArbitratingCancelTime=" + agreeArbitratingCancelTime + ", rejectArbitratingCancelTime=" + rejectArbitratingCancelTime + ", refundStatus=" + refundStatus + ", refundPath=" + refundPath + ", refundReason=" + refundReason + ", refundType=" + refundType + ", refundDishCount=" + refundDishCount + ", refundDishPrice=" + refundDishPrice + ", refundPrice=" + refundPrice + ", refundDetails=" + refundDetails + ", lastRefundDetails=" + lastRefundDetails + ", applyRefundTime=" + applyRefundTime + ", agreeRefundTime=" + agreeRefundTime + ", rejectRefundTime=" + rejectRefundTime + ", orderRefundTime=" + orderRefundTime + ", applyArbitratingRefundTime=" + applyArbitratingRefundTime + ", agreeArbitratingRefundTime=" + agreeArbitratingRefundTime + ", rejectArbitratingRefundTime=" + rejectArbitratingRefundTime + ", foods=" + foods + ", dishTotalCount=" + dishTotalCount + ", dishTotalPrice=" + dishTotalPrice + ", payDishPrice=" + payDishPrice + ", poiReceiveDetail=" + poiReceiveDetail + ", orderTagList=" + orderTagList + ", groupShippingInfo=" + groupShippingInfo + ", reverseRefund=" + reverseRefund + ")";
    }

    /**
     * 菜品信息明细
     * 展示在订单信息中
     */
    @Keep
    @ToString
    public static class FoodTO {
        /**
         * spu id
         */
        public String  spuId;

        /**
         * sku id
         */
        public String  skuId;

        /**
         * 菜品商品ID，仅美团外卖会返回
         */
        public String  itemNo;

        /**
         * 订单商品附加信息，仅美团返回 0：询单商品  1：包厢商品  2：999预售秒杀
         */
        public List<Integer> additionalAttr;

        /**
         * 菜品名称
         */
        @Deprecated
        public String foodName;

        /**
         * 菜品名称V2，优先取该值
         */
        public String foodNameV2;

        /**
         * 菜品规格
         */
        public String spec;

        /**
         * 菜品属性描述
         */
        public String  foodProperty;

        /**
         * 平台码，仅饿百返回
         */
        public String  platformSku;

        /**
         * 打包盒数量
         */
        public float boxNum;

        /**
         * 打包费，单位：分
         */
        public long boxPrice;

        /**
         * 单位
         */
        public String  unit;

        /**
         * 菜品数量
         */
        public int quantity;

        /**
         * 菜品单价，单位：分
         */
        public long price;

        /**
         * 套餐中的单品
         * 仅美团返回，饿百平台请解析food_property字段
         * 最大层数2层，3层及以上处理逻辑说明
         * 场景一，三层拍平，仅展示前两层，将第三层单品拍平先过滤
         */
        public List<DishItemTO> items;

        /**
         * 商品类型
         * 0：普通商品
         * 1：主商品
         * 2：套餐组
         * 3：套餐子品
         * 4：加料组
         * 5：加料
         * 6：对应后台的"许可定制"
         */
        public int typeCode;

        /**
         * 组合类型
         * 0：-
         * 1：固定组合
         * 2：可选组合
         */
        public int wmComboType;

        /**
         * 平台还在区分主菜&配菜的方式,普通商品 typeCode 0:在sideItems找是否有配菜,有就是主菜,无就是普通商品
         * 套餐组合商品 wmComboType为1或2: 都是主菜,单组单个美团返回 0[主菜]，1[加料组]，多个返回 1[从菜]
         * 其它：配菜
         */
        public List<WmOrderDishItemTO> sideItems;

        /**
         * One item inside a combo. Ids, price and fromChange are boxed types, so missing values
         * stay null rather than 0. Unboxing them without a null check throws NullPointerException,
         * which differs from WmOrderDishItemTO, whose spuId and skuId are primitive longs.
         */
        @Keep
        @ToString
        public static class DishItemTO {
            /**
             * spu id
             */
            public Long spuId;
            /**
             * sku id
             */
            public Long skuId;
            /**
             * 菜品名称
             */
            @Deprecated
            public String  foodName;

            /**
             * 菜品名称V2，优先取该值
             */
            public String foodNameV2;

            /**
             * 菜品规格
             */
            public String spec;

            /**
             * 菜品属性描述
             */
            public String  foodProperty;

            /**
             * 单位
             */
            public String  unit;

            /**
             * 价格(单位:分)
             */
            public Long price;

            /**
             * 仅美团外卖
             * 早起的版本 直接返回菜品名字 没有id 倒查不到菜品
             * 后来修复了问题 美团返回 套餐名字 同时返回子菜品id 这样就可以在全部菜品列表中倒查出来子菜品
             * 仅美团外卖
             */
            public String amountOnCombo;

            /**
             * 父套餐spuId
             */
            public Long parentSpuId;

            /**
             * 父套餐skuId
             */
            public Long parentSkuId;

            /**
             * 套餐组id,取自入单接口
             * 仅美团外卖
             */
            public Long groupId;

            /**
             * 菜品商品ID，仅美团外卖会返回
             */
            public String  itemNo;

            /**
             * 是否来自规格变化，仅美团外卖
             * 0：非阿拉丁规格变更的商品
             * 1：来自阿拉丁的 商品属性-规格变化数据
             */
            public Integer fromChange;
        }
    }

    /**
     * 订单详情套餐中的商品
     */
    @Keep
    @ToString
    public static class WmOrderDishItemTO {
        /**
         * spu id
         */
        public long spuId;
        /**
         * sku id
         */
        public    long    skuId;
        /**
         * 菜品名称
         */
        public String foodName;

        /**
         * 菜品规格
         */
        public String spec;

        /**
         * 单位
         */
        public String  unit;

        /**
         * 价格(单位:分)
         */
        public Long price;

        /**
         * 仅美团外卖
         * 早起的版本 直接返回菜品名字 没有id 倒查不到菜品
         * 后来修复了问题 美团返回 套餐名字 同时返回子菜品id 这样就可以在全部菜品列表中倒查出来子菜品
         * 仅美团外卖
         */
        public String amountOnCombo;

        /**
         * 父套餐spuId
         */
        public Long parentSpuId;

        /**
         * 父套餐skuId
         */
        public Long parentSkuId;
        /**
         * 订单详情套餐中的商品类别id
         */
        public Long categoryId;

        /**
         * 菜品名称V2，优先取该值
         */
        public String foodNameV2;
    }

    /**
     * One refunded dish line, used as the element type of both refundDetails and
     * lastRefundDetails. Its ids are Strings, unlike the Long ids of DishItemTO. The dish field
     * carries a full FoodTO for the line.
     */
    @Keep
    @ToString
    public static class RefundDetailTO{

        /**
         * skuId.
         */
        public String platformSku;

        /**
         * Kept as a String like FoodTO.spuId, so it can be compared with entries in foods without
         * conversion.
         */
        public String spuId;

        /**
         * skuId.
         */
        public String skuId;

        /**
         * 菜品名称
         */
        @Deprecated
        public String dishName;

        /**
         * 菜品名称V2，优先取该值
         */
        public String dishNameV2;

        /**
         * 规格,目前显示为菜品属性
         */
        @Deprecated
        public String spec;

        /**
         * 属性播报后台存在的字段
         */
        @Deprecated
        public String foodProperty;

        /**
         * 退菜数量.
         */
        public int quantity;

        /**
         * 菜品原价(菜品数量*菜品标准价格)，单位：分
         */
        public long originalPrice;

        /**
         * 退菜金额
         */
        public long refundPrice;
        /**
         * 退菜详情里面的菜 兼容标品id查询
         */
        public FoodTO dish;
    }

    /**
     * One promotion applied to an order: a type code from the list below, the amount it took off
     * as a long in reductionFee, and the strategy name. It defines no behaviour beyond Lombok's
     * toString.
     */
    @Keep
    @ToString
    public static class CampaignDetailTO{
        /**
         * 1-满减
         * 2-满赠
         * 3-品牌补贴
         * 4-优惠券
         * 5-活动5
         * 6-打包费减免
         * 7-免配送费
         * 8-商品免费  //-实际是折扣
         * 9-单品津贴
         * 10-津贴商品券
         */
        public int type;

        /**
         * 减免金额
         */
        public long reductionFee;

        /**
         * 策略名称
         */
        public String name;
    }

    /**
     * The store-side fee breakdown as separate long amounts. The class computes no total, so any
     * sum or check against receivable has to be done by the caller from these fields.
     */
    @Keep
    @ToString
    public static class PoiReceiveDetailTO{
        /**
         * 该商家这笔单子收费类型 0后付 1先付
         */
        public int chargeMode;

        /**
         * basefee 服务费
         */
        public long serviceFee;

        /**
         * 新服务费 绩效服务费
         */
        public long performanceServiceFee;

        /**
         * 时效履约费
         */
        public long slaFee;

        /**
         * 食材费用
         */
        public long priceFee;

        /**
         * 配送距离费
         */
        public long distanceFee;

        /**
         * 技术服务费
         */
        public long technicalServiceFee;

        /**
         * 活动费用
         */
        public long campaignFee;

        /**
         * 商家该笔订单实收（已剔除履约，活动，罚款等），已剔除食材费用
         */
        public long receivable;
    }

    /**
     * Groups this store's own node with the nodes of the other stores in a combined shipment. Both
     * fields are null when the payload leaves them out.
     */
    @Keep
    @ToString
    public static class GroupShippingInfo {
        public GroupShippingNodeInfo selfInfo; // 自身商户的信息
        /**
         * Can be null or empty; iterate only after checking.
         */
        public List<GroupShippingNodeInfo> groupInfo;//合单里其他商户信息
    }

    /**
     * One store's entry in a combined shipment, identified by the platform order number and its
     * day sequence.
     */
    @Keep
    @ToString
    public static class GroupShippingNodeInfo{
        /**
         * A String order number, matching the String id fields of the outer order.
         */
        public String platformOrderId;
        public int orderType;    //美团老合单 1是周期购，2是同时达
        /**
         * An int here, while the outer OrderDetailTO.daySeq is a String, so matching the two needs
         * a conversion.
         */
        public int daySeq; // 门店内部序列号
    }

    /**
     * One reverse-refund record in the reverseRefund list. Its order id is a long, while the outer
     * orderId is a String, and refundNo is kept as text alongside the numeric refundOrderId.
     */
    @Keep
    @ToString
    public static class WmOrderReverseRefundTO{

        /**
         * A primitive long, so a missing value reads as 0. Compare it with the outer String
         * orderId only after parsing.
         */
        public long orderId;
        public long refundOrderId;
        public String refundNo;
        /**
         * The apply time of this one refund record, separate from the order-level applyRefundTime
         * field.
         */
        public long applyRefundTime;
    }
}
