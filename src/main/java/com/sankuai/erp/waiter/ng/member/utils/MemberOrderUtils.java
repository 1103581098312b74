package com.sankuai.erp.waiter.ng.member.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.ng.checkout.mobile.util.MemberCalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.ng.deal.data.sdk.util.CalculateUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 会员权益落到订单上：生成会员价/会员折扣/券的 OrderDiscount，检查它们与订单已有优惠的冲突，以及会员
 * 资产（积分、储值）支付的合计。生成和检查都在订单的副本上做，传入的订单不变（remove 类方法除外）。
 */
public final class MemberOrderUtils {

    private static final String TAG = "MemberOrderUtils";

    private static final String REASON_MEMBER_PRICE = "会员价";
    private static final String REASON_MEMBER_DISCOUNT = "会员折扣";
    private static final String REASON_COUPON = "会员券";

    private MemberOrderUtils() {
    }

    // ------------------------------------------------------------------ 会员价

    /**
     * 按订单当前菜品生成会员价优惠（订单上已有会员价的菜不再重复生成）
     */
    public static List<OrderDiscount> buildMemberPriceDiscounts(Order order) {
        List<OrderDiscount> result = new ArrayList<>();
        if (order == null) {
            return result;
        }
        Order copy = order.deepCopy();
        // 只按菜品生成，已付的支付不参与：计算器判会员价下付的储值与会员价互斥而不生成，重开已付的订单时会员价就丢了
        copy.pays = null;
        BaseApplyParam param = new BaseApplyParam();
        param.setOrder(copy);
        param.setForce(true);
        DiscountApplyResult applyResult = DiscountCalculator.getInstance().applyMemberPrice(param);
        if (applyResult == null || !applyResult.isSuccess() || applyResult.getOrder() == null) {
            return result;
        }
        Set<String> existing = discountNos(order);
        List<OrderDiscount> applied = applyResult.getOrder().discounts;
        if (applied != null) {
            for (OrderDiscount discount : applied) {
                if (isVip(discount, MemberDiscountType.MEMBER_PRICE.getValue()) && !existing.contains(discount.discountNo)) {
                    result.add(discount);
                }
            }
        }
        return result;
    }

    /**
     * 会员减免，同 {@link #buildMemberPriceDiscounts(Order)}
     */
    public static List<OrderDiscount> buildMemberDiscounts(Order order) {
        return buildMemberPriceDiscounts(order);
    }

    /**
     * 会员价与订单已有优惠的冲突；订单上没有可享会员价的菜时为空
     */
    public static List<ConflictDiscountDetailInfo> checkMemberPriceConflicts(Order order) {
        if (order == null) {
            return new ArrayList<>();
        }
        Order copy = order.deepCopy();
        MemberPriceMatchResult match = DiscountCalculator.getInstance().matchMemberPrice(copy);
        List<String> goodsNos = match == null ? null : match.getUsableGoodsNoList();
        List<ConflictDiscountDetailInfo> conflicts = DiscountCalculator.getInstance().checkMemberPriceConflicts(copy, goodsNos);
        // 逐个菜加会员价时各菜的会员价也彼此检出，只留订单已有的优惠
        List<ConflictDiscountDetailInfo> result = new ArrayList<>();
        Set<String> existing = discountNos(order);
        for (ConflictDiscountDetailInfo info : conflicts == null ? new ArrayList<ConflictDiscountDetailInfo>() : conflicts) {
            if (info != null && info.getConflictDiscountDetail() != null && existing.contains(info.getConflictDiscountDetail().getDiscountNo())) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * 享会员价比原价少付的金额（分）；会员价比原价高时为负。订单上已有会员价时取已有的金额。
     */
    public static long getMemberPriceDiscount(Order order) {
        if (order == null) {
            return 0;
        }
        int mode = DiscountMode.VIP.getValue();
        int type = MemberDiscountType.MEMBER_PRICE.getValue();
        if (MemberCardUtils.hasMemberPrice(order)) {
            return CalculateUtil.getDiscountAmountByType(order, mode, type);
        }
        Order copy = order.deepCopy();
        List<OrderDiscount> discounts = buildMemberPriceDiscounts(copy);
        if (discounts.isEmpty()) {
            return 0;
        }
        addDiscounts(copy, discounts);
        Order calculated = calculate(copy);
        return CalculateUtil.getDiscountAmountByType(calculated, mode, type);
    }

    // ------------------------------------------------------------------ 会员折扣

    /**
     * 会员折扣优惠，discountValue 是折扣率（如 85 为八五折）
     */
    public static OrderDiscount buildMemberDiscount(int discountValue) {
        MemberDiscountDetail detail = DiscountDetailBuilder.buildMemberDiscountDetail(discountValue);
        if (detail.getDiscountNo() == null) {
            detail.setDiscountNo(UUID.randomUUID().toString());
        }
        return DiscountTransformUtils.buildOrderDiscount(detail, REASON_MEMBER_DISCOUNT);
    }

    /**
     * 卡折扣即卡等级的会员折扣，同 {@link #buildMemberDiscount(int)}
     */
    public static OrderDiscount buildCardDiscount(int discountValue) {
        return buildMemberDiscount(discountValue);
    }

    public static List<ConflictDiscountDetailInfo> checkMemberDiscountConflicts(Order order, int discountValue) {
        if (order == null) {
            return new ArrayList<>();
        }
        List<ConflictDiscountDetailInfo> conflicts = DiscountCalculator.getInstance()
                .checkConflict(order.deepCopy(), DiscountDetailBuilder.buildMemberDiscountDetail(discountValue));
        return conflicts == null ? new ArrayList<>() : conflicts;
    }

    // ------------------------------------------------------------------ 券

    /**
     * 把所选的券依次用到订单副本上，返回新生成的券优惠
     */
    public static List<OrderDiscount> buildCouponDiscounts(Order order, List<CertifyCouponVO> coupons) {
        List<OrderDiscount> result = new ArrayList<>();
        if (order == null || coupons == null || coupons.isEmpty()) {
            return result;
        }
        Set<String> existing = discountNos(order);
        Order copy = order.deepCopy();
        for (CertifyCouponVO coupon : coupons) {
            if (coupon == null) {
                continue;
            }
            CouponApplyParam param = new CouponApplyParam();
            param.setOrder(copy);
            param.setForce(true);
            param.setCouponInfo(CouponUtils.toCouponInfo(coupon));
            param.setApplyTime(System.currentTimeMillis());
            DiscountApplyResult applyResult = DiscountCalculator.getInstance().applyCoupon(param);
            if (applyResult != null && applyResult.isSuccess() && applyResult.getOrder() != null) {
                copy = applyResult.getOrder();
            }
        }
        if (copy.discounts != null) {
            for (OrderDiscount discount : copy.discounts) {
                if (discount != null && discount.mode == DiscountMode.COUPON.getValue() && !existing.contains(discount.discountNo)) {
                    result.add(discount);
                }
            }
        }
        return result;
    }

    /**
     * 所选券与订单（已按勾选应用了会员价、会员折扣）的冲突
     */
    public static List<ConflictDiscountDetailInfo> checkCouponConflict(Order order, boolean priceChecked, boolean discountChecked,
                                                                       List<CertifyCouponVO> coupons, int discountValue) {
        List<ConflictDiscountDetailInfo> conflicts = new ArrayList<>();
        if (order == null || coupons == null || coupons.isEmpty()) {
            return conflicts;
        }
        for (OrderDiscount discount : buildCouponDiscounts(order, coupons)) {
            AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
            if (detail == null) {
                continue;
            }
            List<ConflictDiscountDetailInfo> found = DiscountCalculator.getInstance().checkConflict(order.deepCopy(), detail);
            if (found != null) {
                conflicts.addAll(found);
            }
        }
        return conflicts;
    }

    /**
     * 会员价、会员折扣、所选券一起用时的全部冲突
     */
    public static List<ConflictDiscountDetailInfo> checkConflicts(Order order, boolean priceChecked, boolean discountChecked,
                                                                  List<CertifyCouponVO> coupons, int discountValue) {
        List<ConflictDiscountDetailInfo> conflicts = new ArrayList<>();
        if (order == null) {
            return conflicts;
        }
        if (priceChecked && !MemberCardUtils.hasMemberPrice(order)) {
            conflicts.addAll(checkMemberPriceConflicts(order));
        }
        if (discountChecked && !MemberCardUtils.hasMemberDiscount(order)) {
            conflicts.addAll(checkMemberDiscountConflicts(order, discountValue));
        }
        if (conflicts.isEmpty()) {
            Order built = buildOrder(order, priceChecked, discountChecked, discountValue);
            conflicts.addAll(checkCouponConflict(built, priceChecked, discountChecked, coupons, discountValue));
        }
        return conflicts;
    }

    public static void showConflicts(List<ConflictDiscountDetailInfo> conflicts, Context context) {
        if (conflicts == null || conflicts.isEmpty() || context == null) {
            return;
        }
        Set<String> names = new LinkedHashSet<>();
        for (ConflictDiscountDetailInfo info : conflicts) {
            if (info != null && info.getConflictDiscountDetail() != null && info.getConflictDiscountDetail().getDiscountName() != null) {
                names.add(info.getConflictDiscountDetail().getDiscountName());
            }
        }
        String message = names.isEmpty() ? "与订单已有优惠冲突，无法同时使用" : "与以下优惠冲突，无法同时使用：" + String.join("、", names);
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // ------------------------------------------------------------------ 组合

    /**
     * 订单副本：按勾选加上或去掉会员价、会员折扣
     */
    public static Order buildOrder(Order order, boolean priceChecked, boolean discountChecked, int discountValue) {
        if (order == null) {
            return null;
        }
        Order copy = order.deepCopy();
        if (copy.discounts == null) {
            copy.discounts = new ArrayList<>();
        }
        if (priceChecked) {
            if (!MemberCardUtils.hasMemberPrice(copy) && checkMemberPriceConflicts(copy).isEmpty()) {
                addDiscounts(copy, buildMemberPriceDiscounts(copy));
            }
        } else {
            MemberCardUtils.removeMemberPrice(copy);
        }
        if (discountChecked) {
            if (!MemberCardUtils.hasMemberDiscount(copy) && checkMemberDiscountConflicts(copy, discountValue).isEmpty()) {
                copy.discounts.add(buildMemberDiscount(discountValue));
            }
        } else {
            MemberCardUtils.removeMemberDiscount(copy);
        }
        return copy;
    }

    /**
     * 会员核销用的订单：现金减免即会员价，卡折扣即会员折扣，同 {@link #buildOrder(Order, boolean, boolean, int)}
     */
    public static Order buildVipOrder(Order order, boolean useCashDiscount, boolean useCardDiscount, int discountValue) {
        return buildOrder(order, useCashDiscount, useCardDiscount, discountValue);
    }

    // ------------------------------------------------------------------ 金额

    /**
     * 会员优惠合计（会员权益 + 会员券）
     */
    public static long getMemberBenefit(Order order) {
        return MemberCalculateUtils.getVipDiscount(order) + MemberCalculateUtils.getCouponDiscount(order);
    }

    public static long getPointPayAmount(Order order) {
        return MemberCalculateUtils.getMemberPointPay(order);
    }

    public static long getBalancePayAmount(Order order) {
        return MemberCalculateUtils.getMemberBalancePay(order);
    }

    /**
     * 会员资产支付合计（积分 + 储值）
     */
    public static long getMemberPayAmount(Order order) {
        return MemberCalculateUtils.getMemberPayTotal(order);
    }

    // ------------------------------------------------------------------ helpers

    private static Order calculate(Order order) {
        Order calculated = CalculateUtils2.calculate(new OrderTO().setOrder(order), true).getOrder();
        return calculated == null ? order : calculated;
    }

    private static void addDiscounts(Order order, List<OrderDiscount> discounts) {
        if (order.discounts == null) {
            order.discounts = new ArrayList<>();
        }
        order.discounts.addAll(discounts);
    }

    private static boolean isVip(OrderDiscount discount, int type) {
        return discount != null && discount.mode == DiscountMode.VIP.getValue() && discount.type == type;
    }

    private static Set<String> discountNos(Order order) {
        Set<String> nos = new HashSet<>();
        if (order.discounts != null) {
            for (OrderDiscount discount : order.discounts) {
                if (discount != null && discount.discountNo != null) {
                    nos.add(discount.discountNo);
                }
            }
        }
        return nos;
    }
}
