/*
 * Holds the price calculation for a partial refund of a self-operated delivery order. It carries
 * the total refundable amount, the items that a discount lets go back together, and the refundable
 * share of each channel in a combined payment. The three channel classes extend Payment, so each
 * has payType, payName and totalRefund, and the points and stored-value classes add their own
 * asset counts. All fields are public and set directly, and nothing checks the total against the
 * per-channel amounts.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

@Keep
@TypeDoc(description = "自营外卖-部分退款-算价信息")
public class WmRefundCalculateDishTO {
    @FieldDoc(description = "聚合外卖订单ID")
    public Long orderId;
    @FieldDoc(description = "总的退款金额(单位分)")
    public long totalRefundAmt;
    @FieldDoc(description = "检测到关联到的优惠可一起退的商品项目")
    public List<DiscountRemind> discountReminds;
    @FieldDoc(description = "当前组合支付线上支付可退的支付方式")
    public OnlinePayment onlinePayment;
    @FieldDoc(description = "当前组合支付积分支付可退的支付方式")
    public MemberPointPayment memberPointPayment;
    @FieldDoc(description = "当前组合支付储值支付可退的支付方式")
    public MemberAssetsPayment memberAssetsPayment;

    @Override
    public String toString() {
        // Joins every field into one line; null fields print as null, and nested objects and lists
        // render through their own toString.
        return "WmRefundCalculateDishTO(orderId=" + orderId + ", totalRefundAmt=" + totalRefundAmt + ", discountReminds=" + discountReminds + ", onlinePayment=" + onlinePayment + ", memberPointPayment=" + memberPointPayment + ", memberAssetsPayment=" + memberAssetsPayment + ")";
    }


    @Keep
    @TypeDoc(description = "检测到关联到的优惠可一起退的商品项目")
    public static class DiscountRemind {
        @FieldDoc(description = "优惠名称")
        public String discountName;
        @FieldDoc(description = "关联检测到可一起退的商品项（计算退后的项目）")
        public List<Item> relatedItems;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.DiscountRemind(discountName=" + discountName + ", relatedItems=" + relatedItems + ")";
        }

        @Keep
        @TypeDoc(description = "商品项目")
        public static class Item {
            @FieldDoc(description = "UUID")
            public String itemNo;
            @FieldDoc(description = "名称")
            public String name;
            @FieldDoc(description = "可退份数")
            public double count;

            @Override
            public String toString() {
                return "WmRefundCalculateDishTO.DiscountRemind.Item(itemNo=" + itemNo + ", name=" + name + ", count=" + count + ")";
            }
        }
    }

    @Keep
    @TypeDoc(description = "当前组合支付线上支付可退的支付方式")
    public static class OnlinePayment extends Payment {

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.OnlinePayment()";
        }
    }

    @Keep
    @TypeDoc(description = "当前组合支付线上支付可退的支付方式")
    public static class Payment {
        @FieldDoc(description = "支付方式")
        public int payType;
        @FieldDoc(description = "支付名称")
        public String payName;
        @FieldDoc(description = "当前支付方式可退的金额，单位分")
        public long totalRefund;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.Payment(payType=" + payType + ", payName=" + payName + ", totalRefund=" + totalRefund + ")";
        }
    }

    @Keep
    @TypeDoc(description = "当前组合支付积分支付可退的支付方式")
    public static class MemberPointPayment extends Payment {

        @FieldDoc(description = "当前支付方式可退的资产数量,单位:积分数量")
        public long totalRefundPoints;
        /**
         * Together with asMoney forms the exchange rule: pointsAmount points offset asMoney cents,
         * so with 100 and 100, refunding 300 points stands for 300 cents.
         */
        @FieldDoc(description = "规则，每X积分")
        public int pointsAmount;
        @FieldDoc(description = "规则，抵扣Y金额，单位：分")
        public long asMoney;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.MemberPointPayment(totalRefundPoints=" + totalRefundPoints + ", pointsAmount=" + pointsAmount + ", asMoney=" + asMoney + ")";
        }
    }

    @Keep
    @TypeDoc(description = "当前组合支付储值支付可退的支付方式")
    public static class MemberAssetsPayment extends Payment {

        @FieldDoc(description = "当前支付方式可退的资产数量,单位:分")
        public long totalRefundAssets;

        @Override
        public String toString() {
            return "WmRefundCalculateDishTO.MemberAssetsPayment(totalRefundAssets=" + totalRefundAssets + ")";
        }
    }

}
