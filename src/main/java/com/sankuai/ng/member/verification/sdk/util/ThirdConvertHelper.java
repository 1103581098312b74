/*
 * Turns third-party member query and calculation results into view objects for a member
 * verification screen: a member summary, a points panel, a balance panel, coupon cards and fixed
 * operation settings. It also maps refund requests and refund results between the verification
 * SDK's types and the order layer's third-party types. For an Order, it picks out verified
 * third-party member discounts and the two third-party member pay types, builds refund item lists
 * from them and reports which of them were auto-consumed. The order-scanning methods share the
 * same status, type and extra-parsing checks. Payments are read through an ICheckoutCommonModule
 * found via ServiceLocator. Nothing is stored between calls beyond constants.
 */
package com.sankuai.ng.member.verification.sdk.util;

import android.support.annotation.NonNull;

import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState;
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult;
import com.sankuai.ng.kmp.member.consume.third.data.to.CardInfoTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO;
import com.sankuai.ng.member.verification.common.to.PayBackItem;
import com.sankuai.ng.member.verification.common.to.PayBackReq;
import com.sankuai.ng.member.verification.common.to.PayBackResultItem;
import com.sankuai.ng.member.verification.common.to.PayBackResultResp;
import com.sankuai.ng.member.verification.sdk.event.convert.ConvertHelper;
import com.sankuai.ng.member.verification.sdk.vo.BalanceVO;
import com.sankuai.ng.member.verification.sdk.vo.CouponInfo;
import com.sankuai.ng.member.verification.sdk.vo.CouponVO;
import com.sankuai.ng.member.verification.sdk.vo.MemberBriefVO;
import com.sankuai.ng.member.verification.sdk.vo.OperationVO;
import com.sankuai.ng.member.verification.sdk.vo.PointVO;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description 第三方转换帮助类
 */
public class  ThirdConvertHelper {
    /**
     * Tag passed to every LogHelper call in this class.
     */
    private static final String LOG_TAG = "ThirdConvertHelper";

    public static final int TYPE_NONE = 0;
    public static final int TYPE_DEFAULT = 1;
    /**
     * Key looked up in the data map of a parsed OrderDiscountExtra; a non-empty value under it
     * marks a discount or pay as auto-consumed (see isAutoConsumeFromExtra).
     */
    public static final String ORDER_CODE_VERIFICATION_KEY = "orderCodeVerification";

    /**
     * Every member is static, so the private constructor stops instances from being made.
     */
    private ThirdConvertHelper() {
    }

    //************************************************    格式翻译 创建        ********************************************************//

    /**
     * 创建 MemberBriefVO
     *
     * @param searchTO
     * @return
     */
    public static MemberBriefVO createMemberBriefVO(@NonNull ThirdVipMemberSearchTO searchTO) {
        // Returned empty when there are no cards, so callers get a VO with no fields filled rather
        // than null.
        MemberBriefVO briefVO = new MemberBriefVO();
        if (CollectionUtils.isEmpty(searchTO.getCards())) {
            LogHelper.error(LOG_TAG, "createMemberBriefVO : searchTO.cards is empty");
            return briefVO;
        }
        // Only the first card is shown; any further cards in the search result are ignored.
        CardInfoTO cardInfoTO = searchTO.getCards().get(0);
        briefVO.setMemberName(FormatUtils.truncateNameDefault(cardInfoTO.getMemberName()));
        briefVO.setAvatar(cardInfoTO.getAvatar());
        briefVO.setCardLevelName(cardInfoTO.getLevelName());

        // The formatted card number is used as-is; an empty result leaves the description as an
        // empty string.
        String cardNo = FormatUtils.groupWithSpaces(cardInfoTO.getCardNo());
        String cardNoDesc = StringUtils.isEmpty(cardNo) ? "" : ("" + cardNo);
        briefVO.setCardNoDesc(cardNoDesc);
        // The mobile number is masked by FormatUtils before display, and an empty masked value
        // gives an empty description.
        String mobileNo = FormatUtils.maskPhoneNumber(cardInfoTO.getMobile());
        String mobileNoDesc = StringUtils.isEmpty(mobileNo) ? "" : ("" + mobileNo);
        briefVO.setMobileDesc(mobileNoDesc);
        return briefVO;
    }


    /**
     * 创建积分VO
     *
     * @return
     */
    public static PointVO createPointVO2(MemberQueryResult result) {
        // The points panel is hidden and returned early if the search result has no cards;
        // getSearchTO() is expected to be non-null here.
        PointVO pointVO = new PointVO();
        if (CollectionUtils.isEmpty(result.getSearchTO().getCards())) {
            LogHelper.error(LOG_TAG, "createPointVO() ", result);
            pointVO.setVisible(false);
            return pointVO;
        }
        // The calculate state is read before the card checks but used only once the panel is known
        // to be visible.
        CalculateState checkState = result.getCalculateState();
        CardInfoTO cardInfoTO = result.getSearchTO().getCards().get(0);

        // Visibility depends on whether the card has redeem-rule text, not on how many points it
        // holds, so a card with points but no rule text stays hidden.
        if (StringUtils.isEmpty(cardInfoTO.getRedeemPoints())) {
            pointVO.setVisible(false);
            return pointVO;
        }
        pointVO.setVisible(true);
        pointVO.setAccountPoint(cardInfoTO.getPointNum());

        // Points are whole numbers on this panel, so decimal entry is turned off.
        pointVO.setSupportDecimal(false);
        pointVO.setPointRuleDes(cardInfoTO.getRedeemPoints());
        // 根据校验状态，填充积分VO数据
        fillPointVO(checkState, pointVO);
        // Example: a card with pointNum 0 whose state is checked with a positive discount is first
        // enabled by fillPointVO, then disabled here with the no-points reason.
        if (cardInfoTO.getPointNum() <= 0) {
            pointVO.setEnabled(false);
            pointVO.setDisableReason("当前无可用积分");
        }
        return pointVO;
    }

    /**
     * 填充积分VO，根据校验状态，填充积分VO数据
     *
     * @param checkState
     * @param pointVO
     */
    public static void fillPointVO(CalculateState checkState, PointVO pointVO) {
        // Copies the calculate state onto the VO field by field with no arithmetic; callers can
        // run it again with a new state to refresh an existing VO.
        pointVO.setNeedPay(checkState.getNeedPay());
        pointVO.setUsePoint(checkState.getPointsCount());
        pointVO.setAsAmount(checkState.getPaidAmount());
        pointVO.setPointRuleDes(checkState.getFailReason());
        pointVO.setMaxAvailablePoint(checkState.getDiscountAmount());
        // haveLimit is set only when maxCount is exactly 1; otherwise the VO keeps whatever value
        // it already had.
        if (checkState.getMaxCount() == 1) {
            pointVO.setHaveLimit(true);
        }
        // The enable decision runs in order. An unchecked state disables with a fixed reason. A
        // checked state with discountAmount 0 or less disables with the text from
        // getMemberLevel(). Only a checked state with a positive amount, for example 5, enables
        // the panel.
        if (!checkState.isChecked()) {
            pointVO.setEnabled(false);
            pointVO.setDisableReason("不能与美团优惠同享");
        } else if (checkState.getDiscountAmount() <= 0) {
            pointVO.setEnabled(false);
            pointVO.setDisableReason(checkState.getMemberLevel());
        } else {
            pointVO.setEnabled(true);
        }


    }

    /**
     * 创建充值卡VO
     *
     * @param result
     * @return
     */
    public static BalanceVO createBalanceVO(MemberQueryResult result) {
        // Unlike the points panel, this method does not return early when there are no cards; it
        // still fills enablement and the amount needed from the calculate state.
        BalanceVO balanceVO = new BalanceVO();
        if (!CollectionUtils.isEmpty(result.getSearchTO().getCards())) {
            // The account balance and the available balance both take the first card's balance.
            balanceVO.setAccountBalance(result.getSearchTO().getCards().get(0).getBalance());
            balanceVO.setAvaliableBalance(result.getSearchTO().getCards().get(0).getBalance());
            balanceVO.setVisible(true);
        } else {
            LogHelper.error(LOG_TAG, "createMemberBriefVO : Member cards is empty");
            balanceVO.setVisible(false);
        }
        CalculateState result2 = result.getCalculateState();

        // Enablement mirrors isApplied() directly, whether or not a card was found.
        balanceVO.setEnabled(result2.isApplied());
        if (!result2.isApplied()) {
            balanceVO.setDisableReason("不能与美团优惠同享");
        }

        balanceVO.setBalanceNeedPay(result2.getRemainingPay());
        balanceVO.setDisableReason(result2.getCardType());
        // Recharge is never offered from this panel.
        balanceVO.setShowRecharge(false);
        return balanceVO;
    }

    /**
     * Each CouponVO carries exactly one CouponInfo. Its checked flag is the erase argument and its
     * certify price is the coupon's discount amount.
     */
    private static CouponInfo createCouponInfo(CouponsInfoTO infoTO, boolean erase) {
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setCouponId(1L);
        couponInfo.setChecked(erase);
        couponInfo.setCertifyPrice(infoTO.getDiscountAmount());
        couponInfo.setType(1);
        return couponInfo;
    }

    /**
     * 生成优惠券VO List
     *
     * @return
     */
    private static List<CouponVO> createCouponVOList(List<CouponsInfoTO> couponsInfoTOList, boolean erasable) {
        // A null or empty input gives an empty list, so callers can add the result without null
        // checks.
        List<CouponVO> couponVOList = new ArrayList<>();
        if (CollectionUtils.isEmpty(couponsInfoTOList)) {
            return couponVOList;
        }
        for (CouponsInfoTO infoTO : couponsInfoTOList) {
            // One CouponVO is built per coupon and keeps the raw CouponsInfoTO as data. The
            // validity text joins beginAt and endAt, and the coupon code is the aggregation key.
            // Every card is marked enabled whichever list it came from.
            CouponVO couponVO = CouponVO.builder()
                    .data(infoTO)
                    .title(infoTO.getTitle())
                    .limit(infoTO.getCondition())
                    .couponValue(infoTO.getContext())
                    .validity("" + ConvertHelper.joinWithSeparator(infoTO.getBeginAt(), infoTO.getEndAt(), ""))
                    .enable(true)
                    .couponAggregationKey(infoTO.getCode())
                    .couponType(1)
                    .payStatus(infoTO.getStatus())
                    .couponInfoList(Collections.singletonList(createCouponInfo(infoTO, erasable)))
                    .build();
            couponVOList.add(couponVO);
        }
        return couponVOList;

    }

    /**
     * 构建优惠券
     *
     * @param result
     */
    public static List<CouponVO> buildCouponList(CalculateState result) {
        // Unusable coupons come first and usable ones after, each in input order. The unusable
        // list is built with erasable true and the usable list with false, which sets each
        // CouponInfo's checked flag.
        List<CouponVO> couponList = new ArrayList<>();
        couponList.addAll(createCouponVOList(result.getUnusableCoupons(), true));
        couponList.addAll(createCouponVOList(result.getUsableCoupons(), false));
        return couponList;
    }

    /**
     * 创建 OperationVO
     *
     * @param result
     * @return
     */
    public static OperationVO createOperationVO(MemberQueryResult result) {
        // The query result is not read; the VO always hides the switch-card option and has empty
        // confirm text.
        OperationVO operationVO = new OperationVO();
        operationVO.setShowSwitchCard(false);
        operationVO.setConfirmText("");
        return operationVO;
    }


    //************************************************    格式翻译 分割线        ********************************************************//


    /**
     * 转换会员退款结果响应对象
     * ThirdVipPayBackResp  ——》 PayBackResultResp
     *
     * @param thirdVipPayBackResp
     * @return
     */
    public static PayBackResultResp convertPayBackResult(ThirdVipPayBackResp thirdVipPayBackResp) {
        // The order version is copied as-is. Null pay or coupon lists become empty lists through
        // the converters below.
        PayBackResultResp payBackResultResp = new PayBackResultResp();
        payBackResultResp.setOrderVersion(thirdVipPayBackResp.orderVersion);
        payBackResultResp.setPayList(convertPayResultItems(thirdVipPayBackResp.getPayList()));
        payBackResultResp.setCouponList(convertCouponResultItems(thirdVipPayBackResp.getCouponList()));
        return payBackResultResp;
    }

    /**
     * 转换支付退款结果资源列表
     * ThirdVipPayBackResultItem  ——》 PayBackResultItem
     *
     * @param thirdVipPayBackResultItems
     * @return
     */
    private static List<PayBackResultItem> convertPayResultItems(List<ThirdVipPayBackResultItem> thirdVipPayBackResultItems) {
        // Maps pay statuses to result codes: CANCEL becomes 1, REFUNDING becomes 2, and
        // REFUND_FAIL or a null item becomes 3. Any other status adds an item with no result set.
        // Every input element adds exactly one output element, so output and input sizes match.
        List<PayBackResultItem> payBackResultItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(thirdVipPayBackResultItems)) {
            for (ThirdVipPayBackResultItem thirdVipPayBackResultItem : thirdVipPayBackResultItems) {
                PayBackResultItem payBackResultItem = new PayBackResultItem();
                if (thirdVipPayBackResultItem == null) {
                    payBackResultItem.setResult(3);
                    payBackResultItem.setMsg("");
                } else if (thirdVipPayBackResultItem.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                    payBackResultItem.setResult(1);
                } else if (thirdVipPayBackResultItem.getStatus() == OrderPayStatusEnum.REFUNDING.getStatus()) {
                    payBackResultItem.setResult(2);
                } else if (thirdVipPayBackResultItem.getStatus() == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
                    payBackResultItem.setResult(3);
                    // A failure message is copied only if non-empty; otherwise an empty string is
                    // used, so failed items never carry a null message.
                    payBackResultItem.setMsg(StringUtils.isEmpty(thirdVipPayBackResultItem.getMsg()) ? "" : thirdVipPayBackResultItem.getMsg());
                }
                payBackResultItems.add(payBackResultItem);
            }
        }
        return payBackResultItems;
    }

    /**
     * 转换优惠券退款结果资源列表
     * ThirdCouponBackResultItem ——》 PayBackResultItem
     *
     * @param thirdCouponBackResultItems
     * @return
     */
    private static List<PayBackResultItem> convertCouponResultItems(List<ThirdCouponBackResultItem> thirdCouponBackResultItems) {
        // Coupon statuses use the refund enum: REFUNDED becomes 1, UNDERWAY becomes 2, REFUND_FAIL
        // becomes 3. Any other status adds an item with no result, and a null item counts as
        // failed with an empty message.
        List<PayBackResultItem> payBackResultItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(thirdCouponBackResultItems)) {
            for (ThirdCouponBackResultItem thirdCouponBackResultItem : thirdCouponBackResultItems) {
                PayBackResultItem payBackResultItem = new PayBackResultItem();
                if (thirdCouponBackResultItem == null) {
                    payBackResultItem.setResult(3);
                    payBackResultItem.setMsg("");
                } else if (thirdCouponBackResultItem.getStatus() == OrderRefundStatusEnum.UNDERWAY.getStatus()) {
                    payBackResultItem.setResult(2);
                } else if (thirdCouponBackResultItem.getStatus() == OrderRefundStatusEnum.REFUNDED.getStatus()) {
                    payBackResultItem.setResult(1);
                } else if (thirdCouponBackResultItem.getStatus() == OrderRefundStatusEnum.REFUND_FAIL.getStatus()) {
                    payBackResultItem.setResult(3);
                    // Unlike the pay converter, the message is copied without an empty check, so
                    // it may be null.
                    payBackResultItem.setMsg(thirdCouponBackResultItem.getMsg());
                }
                payBackResultItems.add(payBackResultItem);
            }
        }
        return payBackResultItems;
    }

    //************************************************    退款 SDK触发    ********************************************************//

    public static ThirdVipPayBackReq convertToThirdPayBackReq(PayBackReq payBackReq) {

        // Builds the order-layer refund request. Each pay item's id becomes payId and each coupon
        // item's id becomes discountNo, with reasons copied. Absent lists become empty lists,
        // never null.
        ThirdVipPayBackReq payBackReq1 = new ThirdVipPayBackReq();
        payBackReq1.setOrderId(payBackReq.getOrderId());
        payBackReq1.setOrderVersion(payBackReq.getOrderVersion());
        List<ThirdVipPayBackItem> payList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(payBackReq.getPayList())) {
            for (PayBackItem payBackItem : payBackReq.getPayList()) {
                ThirdVipPayBackItem payBackItem2 = new ThirdVipPayBackItem();
                payBackItem2.payId = payBackItem.getId();
                payBackItem2.reason = payBackItem.getReason();
                payList.add(payBackItem2);
            }
        }

        payBackReq1.setPayList(payList);

        List<ThirdCouponBackItem> couponList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(payBackReq.getCouponList())) {
            for (PayBackItem payBackItem : payBackReq.getCouponList()) {
                ThirdCouponBackItem couponBackItem = new ThirdCouponBackItem();
                couponBackItem.discountNo = payBackItem.getId();
                couponBackItem.reason = payBackItem.getReason();
                couponList.add(couponBackItem);
            }
        }

        payBackReq1.setCouponList(couponList);
        return payBackReq1;
    }

    /**
     * 通过extra映射 OrderDiscount
     * @param bizId 券、优惠的标识信息
     * @param discounts 订单内的优惠
     * @return
     */
    public static String findDiscountNo(String bizId, List<OrderDiscount> discounts) {
        // Inputs are logged before validation, so calls with empty arguments also leave a trace.
        LogHelper.info(LOG_TAG, "[getDiscountNo] bizId: " + bizId + " discounts: " + discounts);
        // Returns null, not an empty string, when there is nothing to search or no id to search
        // for.
        if (CollectionUtils.isEmpty(discounts) || StringUtils.isEmpty(bizId)) {
            return null;
        }
        for (OrderDiscount discount : discounts) {
            // This is a plain substring test on the raw extra text, not a parsed field; the first
            // discount in list order whose extra contains bizId wins.
            if (discount.getExtra().contains(bizId)) {
                return discount.getDiscountNo();
            }
        }
        return null;
    }

    @NonNull
    public static VipPayBackReq createVipPayBackReq(@NonNull Order order) {
        // Combines the pay refund items and the coupon refund items of one order into one request
        // stamped with the order's id and version; both lists are non-null.
        VipPayBackReq thirdPayBackReq = new VipPayBackReq();
        thirdPayBackReq.orderId = order.orderId;
        thirdPayBackReq.orderVersion = order.orderVersion;
        thirdPayBackReq.payList = buildVipPayBackItems(order);
        thirdPayBackReq.couponList = buildCouponBackItems(order);
        return thirdPayBackReq;
    }

    /**
     * 将优惠项，适配到券退款项列表
     * @param order
     * @return
     */
    @NonNull
    public static List<CouponBackItem> buildCouponBackItems(@NonNull Order order) {
        // Tracks discount numbers already added, so an order with two verified third-party coupon
        // discounts both numbered D1 yields one refund item.
        Set<String> couponNoSets = new HashSet<>();
        List<CouponBackItem> couponBackItems = new ArrayList<>();
        if (CollectionUtils.isEmpty(order.discounts)) {
            LogHelper.error(LOG_TAG, "convertCouponBackList: order.discounts is empty");
            return couponBackItems;
        }
        for (OrderDiscount orderDiscount : order.discounts) {
            // 1. 过滤出有效的 OrderDiscount
            if (!isVerifiedDiscountStatus(orderDiscount)) {
                // Discounts outside the four verified statuses are logged and skipped before the
                // type check.
                LogHelper.error(LOG_TAG, "该OrderDiscount不是核销状态，排除 - " + orderDiscount);
                continue;
            }
            // 2. 过滤出有效优惠券
            if (!isThirdMemberCouponDiscount(orderDiscount)) {
                continue;
            }
            // 3. 按 discountNo 去重后加入退款券
            CouponBackItem couponBackItem = new CouponBackItem();
            couponBackItem.discountNo = orderDiscount.discountNo;
            couponBackItem.reason = "";
            // Set.add returns false for a discount number already seen, so only the first
            // occurrence is kept and list order follows order.discounts.
            if (couponNoSets.add(couponBackItem.discountNo)) {
                couponBackItems.add(couponBackItem);
            }
        }
        return couponBackItems;
    }

    /**
     * 判断是否有配置自动消耗或是触发自动消耗  ↓优惠、↓支付
     * @param order
     * @return
     */
    public static Boolean hasAutoConsumePayOrDiscount(Order order) {
        // A null order counts as having nothing auto-consumed.
        if (order == null) {
            LogHelper.error(LOG_TAG, "isHasAutoConsumePayOrDiscount order 为null ");
            return false;
        }
        // 1. 如果为优惠项,查看自动消耗的标识
        if (!CollectionUtils.isEmpty(order.discounts)) {
            // Discounts are checked before pays, and the method returns true on the first verified
            // third-party coupon or member-price discount whose extra carries the auto-consume
            // key.
            for (OrderDiscount discount : order.discounts) {
                // 过滤掉非核销状态的优惠
                if (!isVerifiedDiscountStatus(discount)) {
                    LogHelper.error(LOG_TAG, "该OrderDiscount不是核销状态，排除 - " + discount);
                    continue;
                }
                // 判断优惠券类型是第三方优惠券 或第三方价格调整优惠，校验是否可以自动消耗
                if (isThirdMemberCouponDiscount(discount) || isThirdMemberPriceDiscount(discount)) {
                    if (isAutoConsumeDiscount(discount)) {
                        return true;
                    }
                }
            }
        }

        // 2. 只有积分支付或是充值卡支付才有自动消耗的操作
        if (!CollectionUtils.isEmpty(order.pays)) {
            // If the checkout module cannot be found, the answer is false even when a pay was
            // auto-consumed, though discounts have already been checked.
            ICheckoutCommonModule checkoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);
            if (checkoutCommonModule == null) {
                LogHelper.error(LOG_TAG, "convertVipPayBackList: checkoutCommonModule is null");
                return false;
            }
            // Iterates the module's current pays for the order, not order.pays directly;
            // order.pays is only tested for emptiness. The raw cast assumes every element is an
            // OrderPay.
            for (OrderPay orderPay : (List<OrderPay>) (List) checkoutCommonModule.getAllCurrentPays(order)) {
                // 仅处理第三方储值卡支付、积分支付
                if (orderPay.payType== PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId() || orderPay.payType== PayTypeEnum.THIRD_CRM_POINT_PAY.getTypeId()) {
                    if (isAutoConsumeFromExtra(orderPay.extra)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据Order，收集自动消耗的优惠信息与支付类型名称
     * @param order
     * @return
     */
    public static List<String> getAutoConsumePayOrDiscountList(Order order) {

        // Uses the same scan as hasAutoConsumePayOrDiscount but collects every match instead of
        // stopping: first the discount info of matching discounts, then the pay type names of
        // matching pays.
        List<String> autoList = new ArrayList<>();
        if (order == null) {
            LogHelper.error(LOG_TAG, "getAutoConsumePayOrDiscountList order 为null ");
            return autoList;
        }
        // 1. 如果为优惠项,查看自动消耗的标识, 是否有值
        if (!CollectionUtils.isEmpty(order.discounts)) {
            for (OrderDiscount discount : order.discounts) {
                // 过滤掉非核销状态的优惠
                if (!isVerifiedDiscountStatus(discount)) {
                    LogHelper.error(LOG_TAG, "该OrderDiscount不是核销状态，排除 - " + discount);
                    continue;
                }
                // 判断优惠券类型是第三方优惠券 或第三方价格调整优惠，校验是否可以自动消耗
                if (isThirdMemberCouponDiscount(discount) || isThirdMemberPriceDiscount(discount)) {
                    // 判断是否被自动消耗
                    if (isAutoConsumeDiscount(discount)) {
                        autoList.add(discount.getDiscountInfo());
                    }
                }
            }
        }
        // 2. 如果为支付项, 查看是否自动消耗的标识
        if (!CollectionUtils.isEmpty(order.pays)) {
            ICheckoutCommonModule checkoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);
            if (checkoutCommonModule == null) {
                LogHelper.error(LOG_TAG, "convertVipPayBackList: checkoutCommonModule is null");
                // A missing checkout module returns the discount entries already collected,
                // without any pay names.
                return autoList;
            }
            for (OrderPay orderPay : (List<OrderPay>) (List) checkoutCommonModule.getAllCurrentPays(order)) {
                // 仅处理第三方储值卡支付、积分支付
                if (orderPay.payType== PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId() || orderPay.payType== PayTypeEnum.THIRD_CRM_POINT_PAY.getTypeId()) {
                    if (isAutoConsumeFromExtra(orderPay.extra)) {
                        autoList.add(orderPay.getPayTypeName());
                    }
                }
            }
        }
        return autoList;
    }


    /**
     * 根据Order,获取第三方会员调整优惠
     * @param order
     * @return
     */
    public static List<OrderDiscount> getThirdMemberDiscounts(Order order) {
        // Unlike the other order scans, this one does not filter by status, so discounts in any
        // status that match the member-price type and VIP mode are returned.
        List<OrderDiscount> memberDiscounts = new ArrayList<>();
        if (order == null || CollectionUtils.isEmpty(order.discounts)) {
            return memberDiscounts;
        }

        for (OrderDiscount discount : order.discounts) {
            if (isThirdMemberPriceDiscount(discount)) {
                memberDiscounts.add(discount);
            }
        }

        return memberDiscounts;
    }

    /**
     * 判断 是否是第三方会员调整优惠
     *
     * @param discount
     * @return
     */
    private static boolean isThirdMemberPriceDiscount(@NonNull OrderDiscount discount) {
        // Both the type and the mode must match, so a member-price type under another mode is
        // excluded.
        return discount.type == MemberDiscountType.THIRD_MEMBER_PRICE.getValue() && discount.mode == DiscountMode.VIP.getValue();
    }

    /**
     * 判断是否为第三方会员 优惠券
     *
     * @param discount
     * @return
     */
    private static boolean isThirdMemberCouponDiscount(@NonNull OrderDiscount discount) {
        // Requires coupon mode together with the third-party member coupon type.
        return discount.mode == DiscountMode.COUPON.getValue() && discount.type == CouponType.THIRD_MEMBER.getValue();
    }

    /**
     * 判断该OrderDiscount是否是自动消耗触发
     * @param discount
     * @return
     */
    private static boolean isAutoConsumeDiscount(@NonNull OrderDiscount discount) {
        // Discounts and pays share one extra format, so both route through the same parser.
        String orderDiscountExtra = discount.extra;
        return isAutoConsumeFromExtra(orderDiscountExtra);
    }

    /**
     * 判断extra值，是否包含自动消耗标识
     * @param orderDiscountExtra
     * @return
     */
    public static boolean isAutoConsumeFromExtra(String orderDiscountExtra) {

        // Null or empty extra text means not auto-consumed, and the parser is not called.
        if (StringUtils.isEmpty(orderDiscountExtra)) {
            return false;
        }
        try {
            // Any parse failure is logged and treated as not auto-consumed, so malformed extra
            // never throws to callers.
            OrderDiscountExtra extra = OrderDiscountExtra.fromJson(orderDiscountExtra);
            if (extra == null || extra.getData() == null) {
                return false;
            }
            // A missing key yields an empty string, so the result is false; a present key whose
            // value's String.valueOf text is non-empty yields true.
            String value = extra.getData().containsKey(ORDER_CODE_VERIFICATION_KEY) ? String.valueOf(extra.getData().get(ORDER_CODE_VERIFICATION_KEY)) : "";
            return !StringUtils.isEmpty(value);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "isAutoConsumeFromExtra is exception from map:\n" + e);
            return false;
        }
    }

    /**
     * 判断一个优惠项OrderDiscount 状态是否是核销状态，包括[核销成功、核销中失败、核销中、已核销待退款]
     * @param discount
     * @return
     */
    private static boolean isVerifiedDiscountStatus(@NonNull OrderDiscount discount) {
        // Counts four statuses as verified: placed, placed while paying, placed but invalid, and
        // refunding. Any other status is excluded from the refund and auto-consume scans.
        return discount.status == OrderDiscountStatusEnum.PLACE.getStatus()
                || discount.status == OrderDiscountStatusEnum.PLACE_PAYING.getStatus()
                || discount.status == OrderDiscountStatusEnum.PLACE_INVALID.getStatus()
                || discount.status == OrderDiscountStatusEnum.REFUNDING.getStatus();
    }

    /**
     * 将支付项，适配到支付退款项列表
     *
     * @param order
     * @return
     */
    @NonNull
    public static List<VipPayBackItem> buildVipPayBackItems(@NonNull Order order) {
        // Returns an empty list when the order has no pays or the checkout module is unavailable;
        // the list is never null.
        List<VipPayBackItem> vipPayBackItems = new ArrayList<>();
        if (CollectionUtils.isEmpty(order.pays)) {
            return vipPayBackItems;
        }
        ICheckoutCommonModule checkoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);
        if (checkoutCommonModule == null) {
            LogHelper.error(LOG_TAG, "convertVipPayBackList: checkoutCommonModule is null");
            return vipPayBackItems;
        }
        // As in the auto-consume checks, this reads the module's current pays rather than
        // order.pays, and skips every pay type except third-party stored-value and point pays.
        for (OrderPay orderPay : (List<OrderPay>) (List) checkoutCommonModule.getAllCurrentPays(order)) {
            // 仅处理第三方储值卡支付、积分支付
            if (orderPay.payType != PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId()
                    && orderPay.payType != PayTypeEnum.THIRD_CRM_POINT_PAY.getTypeId()) {
                continue;
            }
            VipPayBackItem vipPayBackItem = new VipPayBackItem();
            // The pay's trade number, turned into a string, is used as the refund pay id, and the
            // reason is always empty.
            vipPayBackItem.payId = String.valueOf(orderPay.tradeNo);
            vipPayBackItem.reason = "";
            vipPayBackItems.add(vipPayBackItem);
        }
        return vipPayBackItems;

    }
}
