/*
 * Carries the result of pricing a partial refund of a self-operated takeout order: the total
 * refund in fen, per-dish amounts, dishes that must or may be refunded alongside, and what each
 * payment channel can give back. Each payment channel is a subclass of Payment that adds its own
 * refundable quantity, and point payments also carry the rule that turns points into money.
 * PartRefundCalItem lines take some values from the request and some from the calculation, so the
 * object is filled from both. Every field is public with no checks, and boxed fields may be null.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 外卖部分退单算价输出TO
 **/
@TypeDoc(
        description = "自营外卖-部分退款-算价信息"
)
@Keep
public class WmRefundCalculateDishTO {
    /**
     * 聚合订单ID
     */
    @FieldDoc(
            description = "聚合外卖订单ID"
    )
    public Long orderId;

    /**
     * 退款金额(单位分)
     */
    @FieldDoc(
            description = "总的退款金额(单位分)"
    )
    public long totalRefundAmt;

    /**
     * 检测到关联到的优惠可一起退的商品项目
     */
    @FieldDoc(
            description = "检测到关联到的优惠可一起退的商品项目"
    )
    public List<DiscountRemind> discountReminds;

    /**
     * 需要联动退菜一起退的商品项目
     */
    @FieldDoc(
            description = "需要联动退菜一起退的商品项目"
    )
    public List<NeedRefundGoodsResult> needRefundGoodsList;

    /**
     * 支付信息，待支持
     */
    @FieldDoc(
            description = "支付信息，待支持"
    )
    public List<Payment> payments;

    /**
     * 优惠信息，待支持
     */
    @FieldDoc(
            description = "优惠信息，待支持"
    )
    public List<Discount> discounts;

    /**
     * 当前组合支付线上支付可退的支付方式
     */
    @FieldDoc(
            description = "当前组合支付线上支付可退的支付方式"
    )
    public OnlinePayment onlinePayment;

    /**
     * 当前组合支付积分支付可退的支付方式
     */
    @FieldDoc(
            description = "当前组合支付积分支付可退的支付方式"
    )
    public MemberPointPayment memberPointPayment;

    /**
     * 当前组合支付储值支付可退的支付方式
     */
    @FieldDoc(
            description = "当前组合支付储值支付可退的支付方式"
    )
    public MemberAssetsPayment memberAssetsPayment;

    /**
     * 礼品卡
     */
    @FieldDoc(
            description = "礼品卡"
    )
    public GiftCardPayment giftCardPayment;

    /**
     * 菜品明细
     */
    @FieldDoc(
            description = "菜品明细"
    )
    public List<PartRefundCalItem> partRefundCalItems;


    /**
     * 优惠券关联菜
     */
    @FieldDoc(
            description = "优惠券关联菜"
    )
    public List<String> relationItemNos;

    /**
     * Builds the text by plain concatenation; lists print through their own toString, so each
     * nested element's toString shapes the output and null fields appear as null.
     */
    @Override
    public String toString() {
        return "WmRefundCalculateDishTO(orderId=" + orderId + ", totalRefundAmt=" + totalRefundAmt + ", discountReminds=" + discountReminds + ", needRefundGoodsList=" + needRefundGoodsList + ", payments=" + payments + ", discounts=" + discounts + ", onlinePayment=" + onlinePayment + ", memberPointPayment=" + memberPointPayment + ", memberAssetsPayment=" + memberAssetsPayment + ", giftCardPayment=" + giftCardPayment + ", partRefundCalItems=" + partRefundCalItems + ", relationItemNos=" + relationItemNos + ")";
    }


    /**
     * Adds no fields, so an online refund is described wholly by the inherited payName, payType
     * and totalRefund.
     */
    @TypeDoc(
            description = "当前组合支付线上支付可退的支付方式"
    )
    @Keep
    public static class OnlinePayment extends Payment {
        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.OnlinePayment()";
        }
    }

    /**
     * Adds the points that can go back and the rule linking points to money: every pointsAmount
     * points stand for asMoney fen, e.g. pointsAmount 100 with asMoney 50 makes 300 points worth
     * 150 fen.
     */
    @TypeDoc(
            description = "当前组合支付积分支付可退的支付方式"
    )
    @Keep
    public static class MemberPointPayment extends Payment {
        /**
         * A count of points, not money, kept apart from the inherited totalRefund in fen.
         */
        @FieldDoc(
                description = "当前支付方式可退的资产数量,单位:积分数量"
        )
        public long totalRefundPoints;
        /**
         * 每X积分
         */
        @FieldDoc(
                description = "规则，每X积分"
        )
        public int pointsAmount;
        /**
         * 抵扣Y金额，单位：分
         */
        @FieldDoc(
                description = "规则，抵扣Y金额，单位：分"
        )
        public long asMoney;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.MemberPointPayment(totalRefundPoints=" + totalRefundPoints + ", pointsAmount=" + pointsAmount + ", asMoney=" + asMoney + ")";
        }
    }

    /**
     * Stored-value refund; totalRefundAssets is in fen, the same unit as the inherited
     * totalRefund.
     */
    @TypeDoc(
            description = "当前组合支付储值支付可退的支付方式"
    )
    @Keep
    public static class MemberAssetsPayment extends Payment {
        @FieldDoc(
                description = "当前支付方式可退的资产数量,单位:分"
        )
        public long totalRefundAssets;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.MemberAssetsPayment(totalRefundAssets=" + totalRefundAssets + ")";
        }
    }

    /**
     * 礼品卡
     */
    @Keep
    public static class GiftCardPayment extends Payment {
        /**
         * Boxed Long, unlike the primitive longs of the other payment types, so it can be null;
         * toString then prints null, and unboxing it throws NullPointerException.
         */
        @FieldDoc(
                description = "当前支付方式可退的资产数量,单位:分"
        )
        public Long totalRefundAmount;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.GiftCardPayment(totalRefundAmount=" + totalRefundAmount + ")";
        }
    }

    /**
     * Names one discount and the items that may be refunded with it; each Item's count is a
     * double, so fractional portions can be carried.
     */
    @TypeDoc(
            description = "检测到关联到的优惠可一起退的商品项目"
    )
    @Keep
    public static class DiscountRemind {

        @FieldDoc(
                description = "优惠名称"
        )
        public String discountName;
        @FieldDoc(
                description = "关联检测到可一起退的商品项（计算退后的项目）"
        )
        public List<Item> relatedItems;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.DiscountRemind(discountName=" + discountName + ", relatedItems=" + relatedItems + ")";
        }

        @TypeDoc(
                description = "商品项目"
        )
        @Keep
        public static class Item {
            @FieldDoc(
                    description = "UUID"
            )
            public String itemNo;

            @FieldDoc(
                    description = "名称"
            )
            public String name;

            @FieldDoc(
                    description = "可退份数"
            )
            public double count;

            @Override
            public String toString() {
                return "WmRefundCalculateDishTO.DiscountRemind.Item(itemNo=" + itemNo + ", name=" + name + ", count=" + count + ")";
            }
        }
    }

    /**
     * An inner class, not static, so each instance is bound to an enclosing
     * WmRefundCalculateDishTO and can only be created through one, as in outer.new Discount(); its
     * boxed fields may be null.
     */
    @Keep
    public class Discount {
        @FieldDoc(
                description = "优惠名称"
        )
        public String name;
        @FieldDoc(
                description = "优惠no"
        )
        public String no;
        @FieldDoc(
                description = "优惠金额"
        )
        public Long amount;
        @FieldDoc(
                description = "优惠mode"
        )
        public Integer promotionMode;
        @FieldDoc(
                description = "优惠type"
        )
        public Integer promotionType;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.Discount(name=" + name + ", no=" + no + ", amount=" + amount + ", promotionMode=" + promotionMode + ", promotionType=" + promotionType + ")";
        }
    }

    /**
     * Mixes request values with computed ones: itemNo and quantity come from the refund request,
     * while amount is filled in by the pricing and excludes discounts. All three are boxed, so any
     * may be null.
     */
    @Keep
    public static class PartRefundCalItem {
        /**
         * 唯一建，入参获取
         */
        @FieldDoc(
                description = "唯一建，入参获取"
        )
        public String itemNo;
        /**
         * 操作数量，入参获取
         */
        @FieldDoc(
                description = "操作数量，入参获取"
        )
        public Double quantity;
        /**
         * 退款金额，不包含优惠，算价获取
         */
        @FieldDoc(
                description = "退款金额，不包含优惠，算价获取"
        )
        public Long amount;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.PartRefundCalItem(itemNo=" + itemNo + ", quantity=" + quantity + ", amount=" + amount + ")";
        }
    }

}
