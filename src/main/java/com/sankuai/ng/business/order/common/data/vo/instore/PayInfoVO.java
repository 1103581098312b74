/*
 * Public-field model for the payment section of an order. Most entries are display rows: a Pair
 * holds two strings, a Pair whose second part is a list adds nested pairs, and an ImmutableTriple
 * holds three strings per row. Payment items are kept in five GroupPayItem lists named for cash,
 * member, coupon, third-party and other pays. Every reference field starts null and is read and
 * written directly.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.provider.instore.GroupPayItem;
import com.sankuai.ng.commonutils.Pair;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;

public class PayInfoVO {
    /**
     * 收银员
     */
    public String cashierName;
    /**
     * 商品总价
     */
    public Pair<String, String> totalPrice;
    /**
     * 菜品原价
     */
    public Pair<String, String> orderOriginPrice;

    /**
     * 会员价
     */
    public Pair<String, String> memberPrice;
    /**
     * 固定折扣
     */
    public Pair<String, List<Pair<String, String>>> fixedDiscount;
    /**
     * 自定义折扣
     */
    public List<ImmutableTriple<String, String, String>> customDiscount;
    /**
     * vip折扣
     */
    public Pair<String, List<Pair<String, String>>> vipDiscount;
    /**
     * 优惠券
     */
    public List<ImmutableTriple<String, String, String>> couponDiscount;
    /**
     * 自动抹零
     */
    public Pair<String, String> autoOddment;
    /**
     * 自定义抹零
     */
    public ImmutableTriple<String, String, String> oddment;
    /**
     * 手续费
     */
    public ImmutableTriple<String, String, String> serviceFee;
    /**
     * Each service fee detail row is one three-string triple; the list sits beside the single
     * serviceFee triple, and both are printed by toString.
     */
    public List<ImmutableTriple<String, String, String>> serviceFeeDetails;
    /**
     * 优惠详情
     */
    public List<ImmutableTriple<String, String, String>> paymentDetails;
    /**
     * 结账金额
     */
    public Pair<String, String> receivable;
    /**
     * 已收金额
     */
    public Pair<String, String> totalPayed;
    /**
     * 找零
     */
    public Pair<String, List<Pair<String, String>>> change;

    /**
     * 支付列表
     */
    public List<ImmutableTriple<String, String, String>> payList;

    /**
     * The five GroupPayItem lists are separate fields, so the code that fills them decides which
     * list each item goes into, and none of them is derived from payList.
     */
    public List<GroupPayItem> cashPayList;

    public List<GroupPayItem> memberPayList;

    public List<GroupPayItem> couponPayList;

    public List<GroupPayItem> thirdPayList;

    public List<GroupPayItem> otherPayList;

    // 测算退款
    public List<ImmutableTriple<String, String, String>> refundDetails;
    // 整单折扣明细
    public List<ImmutableTriple<String, String, String>> discountDetails;
    // 优惠券折扣明细
    public List<ImmutableTriple<String, String, String>> couponDetails;
    /**
     * 自由找零
     */
    public String freeChangeV2;
    /**
     * Three-string rows like discountDetails, but unlike that list this one is included in
     * toString.
     */
    public List<ImmutableTriple<String, String, String>> discountPrice;
    /**
     * 【被收银系统】key-支付渠道-第三方渠道的名字 例如：微信、支付宝，value-支出收益
     */
    public Pair<String, String> paysExpense;

    /**
     * 【被收银系统】整单优惠-所有营销活动
     */
    public List<Pair<String, String>> allOrderCampaign;

    /**
     * 【被收银系统】每个支付渠道的收益
     */
    public List<ImmutableTriple<String, String, String>> orderIncomeDetail;

    /**
     * 【被收银系统】一单的总收入, key-收入，value-收入总金额str
     */
    public Pair<String, String> orderIncome;

    /**
     * 是否是第三方来单
     */
    public boolean isThirdOrder;


    /**
     * Prints most fields with an m prefix, but isThirdOrder has none. paymentDetails, the five
     * GroupPayItem lists, refundDetails, discountDetails and couponDetails are left out, so log
     * output built from this never shows them.
     */
    @Override
    public String toString() {
        return "PayInfoVO{" +
                "mCashierName='" + cashierName + '\'' +
                ", mTotalPrice=" + totalPrice +
                ", mOrderOriginPrice=" + orderOriginPrice +
                ", mMemberPrice=" + memberPrice +
                ", mFixedDiscount=" + fixedDiscount +
                ", mCustomDiscount=" + customDiscount +
                ", mVipDiscount=" + vipDiscount +
                ", mCouponDiscount=" + couponDiscount +
                ", mAutoOddment=" + autoOddment +
                ", mOddment=" + oddment +
                ", mServiceFee=" + serviceFee +
                ", mServiceFeeDetails=" + serviceFeeDetails +
                ", mReceivable=" + receivable +
                ", mTotalPayed=" + totalPayed +
                ", mChange=" + change +
                ", mPayList=" + payList +
                ", mFreeChangeV2='" + freeChangeV2 + '\'' +
                ", mDiscountPrice=" + discountPrice +
                ", mPaysExpense=" + paysExpense +
                ", mAllOrderCampaign=" + allOrderCampaign +
                ", mOrderIncomeDetail=" + orderIncomeDetail +
                ", mOrderIncome=" + orderIncome +
                ", isThirdOrder=" + isThirdOrder +
                '}';
    }
}
