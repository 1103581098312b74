/*
 * Works out how vouchers and coupons can pay an order, and keeps their links to order goods
 * consistent. The counting entry points deep-copy the order and pick the cash or dish algorithm
 * through computeByDishVoucher/computeByCashVoucher. Cash counts come from adding a probe pay with
 * a Long.MAX_VALUE deal value and reading what CalculateManager lets it take; dish counts come
 * from summing the units of goods that survive discount filtering and rule matching. Both are
 * capped by per-deal limits, offline thresholds and MAX_USE_COUNT_LIMIT. The split path builds a
 * map of deductible goods trees and lets existing dish vouchers consume their linked goods in rank
 * order; it then splits goods for vouchers still unlinked and writes each changed detail back as
 * JSON onto its OrderPay. Static state is payDetailMap and the constants, all set at class load
 * and not changed by this class.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtil;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderDishPayCalcGoodsTree;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBO;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBOList;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.bo.TimeLimitRule;
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayRule;
import com.sankuai.sjst.rms.ls.order.common.CheckDishVoucherSplitGoodsParm;
import com.sankuai.sjst.rms.ls.order.common.CouponOrderPayBuildParam;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.ls.order.common.VoucherUnavailableReasonEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderCollectionUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.bo.AutoPayRule;
import com.sankuai.sjst.rms.order.calculator.bo.DishVoucherSplitGoodsCheckResult;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OdcVoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.order.calculator.bo.OfflineVoucherCalcResult;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.ApportionCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountModeAndType;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountUpdateByGoodsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResultAndNewDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountSharedCheckUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.common.BlackOrWhiteEnum;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.common.CouponReturnCodeEnum;
import com.sankuai.sjst.rms.order.calculator.common.ExchangeRuleEnum;
import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum;
import com.sankuai.sjst.rms.order.calculator.common.ThresholdTypeEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.exception.CalcException;
import com.sankuai.sjst.rms.order.calculator.exception.ExceptionCode;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.util.giftcard.GiftCardCalculateResult;
import com.sankuai.sjst.rms.order.calculator.util.giftcard.GiftCardDeductionResult;
import com.sankuai.sjst.rms.order.calculator.util.giftcard.GiftCardInfo;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class OrderPayUtil {

    /**
     * Key under which bulidCouponOrderPay stores the deal id in OrderPay extra.
     * checkCouponVoucherCanUseHandle and computeUsedPayCouponCount read it back to count how many
     * pays of the same deal are already on the order, so renaming it stops pays stored under the
     * old key from being counted.
     */
    public static final String COUPON_DEAL_ID = "couponDealId";
    /**
     * Reason text that reCalCashCouponAvailableNumResult sets when the recomputed count of an
     * OFFLINE_VOUCHER_CASH rule reaches zero and no reason is set yet; no return code goes with
     * it.
     */
    private static final String OFFLINE_VOUCHER_AVAILABLE_NUM_ZERO = "抵用券可用张数为0";
    /**
     * Reason text the same method uses for every other detail type, paired with
     * CouponReturnCodeEnum.VOUCHER_AVAILABLE_NUM_ZERO.
     */
    private static final String COUPON_VOUCHER_AVAILABLE_NUM_ZERO = "优惠券可用张数为0";

    /**
     * Pay method codes that isForeignCurrencyPay treats as foreign currency, which in turn decides
     * what getLastUsedForeignPay can return; a new currency method is recognised only once its
     * code is added here.
     */
    public static final List<Integer> foreignCurrencyPayType = Lists.newArrayList(PayMethodTypeEnum.CASHIER_HK.getCode(),
        PayMethodTypeEnum.CASHIER_MACAO.getCode(), PayMethodTypeEnum.CASHIER_AMERICAN.getCode(),
        PayMethodTypeEnum.CASHIER_YEN.getCode(), PayMethodTypeEnum.CASHIER_EURO.getCode(),
        PayMethodTypeEnum.CASHIER_CAD.getCode(), PayMethodTypeEnum.CASHIER_SWISS.getCode(),
        PayMethodTypeEnum.CASHIER_NZD.getCode(), PayMethodTypeEnum.CASHIER_AUSTRALIAN.getCode(),
        PayMethodTypeEnum.CASHIER_POUND.getCode());

    /**
     * Map keys for the two counts returned by getSameCashVoucherDeduction. updateCashVoucherResult
     * unboxes both values directly, so both keys must always be present, which that method ensures
     * by seeding them with zero before counting.
     */
    private static String OFFLINE_VOUCHER_NUM = "offlineVoucherNum";
    private static String SAME_VOUCHER_NUM = "sameVoucherNum";
    /**
     * 最大可用张数限制
     */
    private static final Integer MAX_USE_COUNT_LIMIT = 100;
    /**
     * Count given to the KUAISHOU_CASH probe detail built by generateCashOrderPay, the one cash
     * case whose detail carries a count.
     */
    private static final Integer DEFAULT_COUNT = 1;

    /**
     * Maps each supported detail type to the class its JSON is decoded into by transform. A type
     * missing here gets a null class passed to the decoder. The static block below fills it, and
     * it is only read afterwards.
     */
    private static Map<PayDetailTypeEnum, Class> payDetailMap = Maps.newHashMap();
    /**
     * Pay type names shown on the temporary balance and point pays built by buildBalanceOrderPay
     * and bulidPointOrderPay.
     */
    private static final String MEMBER_BALANCE_NAME = "会员卡-卡余额消费";
    private static final String MEMBER_POINT_NAME = "会员卡-积分抵现";

    static {
        // Runs once when the class loads, before any static method can reach transform, and
        // registers fourteen detail types.
        payDetailMap.put(PayDetailTypeEnum.COUPON_CASH, CouponCashPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.COUPON_DISH, CouponDishPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH, OfflineVoucherCashPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH, OfflineVoucherDishPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.KOUBEI_CASH, KoubeiCashPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.KOUBEI_DISH, KoubeiDishPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.KOUBEI_CARD, KoubeiCardPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.DOUYIN_CASH, DouYinCashPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.DOUYIN_DISH, DouYinDishPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.KUAISHOU_CASH, KuaiShouCashPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.KUAISHOU_DISH, KuaiShouDishPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.DOUYIN_CARD, DouYinCardPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.ALIPAY_DISH, ZhiFuBaoDishPayDetail.class);
        payDetailMap.put(PayDetailTypeEnum.ALIPAY_CASH, ZhiFuBaoCashPayDetail.class);
    }

    /**
     * Entry point for callers that hold weekdays as strings: it parses them into integers and
     * writes them into the time limit rule of a CouponCashPayRule or CouponDishPayRule, then
     * delegates to computeVoucherPayAvailableNum. The caller's rule object is changed in place.
     * Any failure while converting or writing is swallowed, such as a non-numeric string or a rule
     * without a limit or time rule. The count is then computed with the weekdays left as they
     * were.
     */
    public static VoucherPayAvailableNumResult computeVoucherPayAvailableNumWithWeekStr(
        VoucherPayAvailableNumParm parm, List<String> weekdays) {
        try {
            // 转换
            AbstractOrderPayRule orderPayRule = parm.getOrderPayRule();
            List<Integer> weekdayList = new ArrayList<>();
            if (weekdays != null) {
                for (int i = 0; i < weekdays.size(); i++) {
                    // Integer.valueOf throws on text that is not a base-10 integer, and the empty
                    // catch below absorbs it; for example ["1","7"] becomes [1, 7].
                    weekdayList.add(Integer.valueOf(weekdays.get(i)));
                }
            }
            // Only these two rule classes receive the parsed weekdays; for any other rule the list
            // is built and then dropped.
            if (orderPayRule instanceof CouponCashPayRule) {
                ((CouponCashPayRule) orderPayRule).getLimitRule().getTimeLimitRule().setWeekdays(weekdayList);
            }
            if (orderPayRule instanceof CouponDishPayRule) {
                ((CouponDishPayRule) orderPayRule).getLimitRule().getTimeLimitRule().setWeekdays(weekdayList);
            }
        } catch (Exception e) {

        }
        // Reached whether or not the conversion succeeded.
        return computeVoucherPayAvailableNum(parm);
    }

    /**
     * Counts how many vouchers of the request's rule can be applied and how much they may deduct.
     * Zero-valued oddment settings and goods type are replaced by defaults on the request itself,
     * and the order is deep-copied. Coupon vouchers are first checked against time and per-deal
     * limits; then the dish or cash algorithm produces the final count on the copy. Request and
     * result are logged, except when the coupon check returns early.
     */
    public static VoucherPayAvailableNumResult computeVoucherPayAvailableNum(VoucherPayAvailableNumParm parm) {
        // Captured before any defaults are written, so the log records the request as it arrived.
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.COMPUTE_VOUCHER_PAY_AVAILABLE_NUM,
            parm);
        // Zero is read as "not set" and replaced, so the calculator always receives a concrete
        // oddment mode and oddment pay type.
        if (parm.getAutoOddmentType() == 0) {
            parm.setAutoOddmentType(OddmentEnum.NO_HANDLE.getCode());
        }
        if (parm.getAutoOddmentPayType() == 0) {
            parm.setAutoOddmentPayType(OddmentPayTypeEnum.CASH.getCode());
        }
        AbstractOrderPayRule orderPayRule = parm.getOrderPayRule();
        // Same treatment for the goods type: zero becomes GoodsTypeEnum.NORMAL, which
        // validDishGoodsRule and computeDishVoucherAvailableNum then test.
        if (orderPayRule.getDiscountGoodsType() == 0) {
            orderPayRule.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        }
        VoucherPayAvailableNumResult result = new VoucherPayAvailableNumResult();
        // Both algorithms recalculate the order, and the cash one also adds a probe pay to it;
        // working on a deep copy keeps these changes off the caller's order.
        Order order = parm.getOrder().deepCopy();
        // Stays true while the coupon check supplies a usable per-deal count; the cash and dish
        // algorithms then cap their own count by it.
        Boolean computePayCanUse = true;
        if (PayDetailTypeEnum.isCouponVoucher(orderPayRule.getPayDetailType())) {
            // A non-zero unavailable code from the check ends the computation with that result,
            // before any goods-based counting and without the request log.
            result = PayCouponApi.checkVoucherCanUse(orderPayRule, order);
            if (result.getUnavailableCode() != 0) {
                return result;
            }
            // A zero count from the check carries no per-deal cap, so the later step relies only
            // on the count it derives from the order.
            if (result.getAvailableNum() == 0) {
                computePayCanUse = false;
            }
        }
        // The dish test runs first, so a rule whose actual coupon detail type says dish is counted
        // by goods even if its pay detail type is a cash one. A rule that matches neither
        // algorithm keeps the coupon-check result, or an empty one.
        if (computeByDishVoucher(orderPayRule)) {
            result = computeDishVoucherAvailableNum(order, orderPayRule, parm, result, computePayCanUse);
        } else if (computeByCashVoucher(orderPayRule)) {
            result = computeCashVoucherAvailableNum(order, orderPayRule, parm, result,
                computePayCanUse);
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.COMPUTE_VOUCHER_PAY_AVAILABLE_NUM, result, args);
        return result;
    }

    /**
     * The three detail types whose detail carries a count and may link several goods. For every
     * other dish voucher only the first PayDeductionGoods is used, as genUnionGroup,
     * getDishVoucherPayGoods and checkDishVoucherDeductedGoods show.
     */
    public static boolean isCardOrKuaiShouDishVoucher(int payDetailType) {
        return payDetailType == PayDetailTypeEnum.KOUBEI_CARD.getType()
            || payDetailType == PayDetailTypeEnum.KUAISHOU_DISH.getType()
            || payDetailType == PayDetailTypeEnum.DOUYIN_CARD.getType();
    }

    /**
     * Variant of computeVoucherPayAvailableNum with the same defaults and deep copy. It differs in
     * four ways: it uses VoucherRuleHandlerUtil for the coupon check, it does not stop when that
     * check reports unavailable codes, it picks the algorithm from the pay detail type alone
     * (ignoring the actual coupon detail type), and it writes no request log. A rule that is
     * neither dish nor cash returns the check result unchanged.
     */
    public static VoucherPayAvailableNumResult computeVoucherPayAvailableNumV2(VoucherPayAvailableNumParm parm) {
        OdcVoucherPayAvailableNumResult result = new OdcVoucherPayAvailableNumResult();
        if (parm.getAutoOddmentType() == 0) {
            parm.setAutoOddmentType(OddmentEnum.NO_HANDLE.getCode());
        }
        if (parm.getAutoOddmentPayType() == 0) {
            parm.setAutoOddmentPayType(OddmentPayTypeEnum.CASH.getCode());
        }
        AbstractOrderPayRule orderPayRule = parm.getOrderPayRule();
        if (orderPayRule.getDiscountGoodsType() == 0) {
            orderPayRule.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        }
        Order order = parm.getOrder().deepCopy();
        Boolean computePayCanUse = true;
        if (PayDetailTypeEnum.isCouponVoucher(orderPayRule.getPayDetailType())) {
            result = VoucherRuleHandlerUtil.checkCouponVoucherCanUse(orderPayRule, order);
            // The per-deal count stops acting as a cap only when the check reported no unavailable
            // codes and a zero count; with codes present the flag stays true and the check's count
            // caps the later one.
            if (CollectionUtils.isEmpty(result.getUnavailableCodes()) && result.getAvailableNum() == 0) {
                computePayCanUse = false;
            }
        }
        // Here isDishVoucher on the pay detail type decides, whereas the first version uses
        // computeByDishVoucher, which consults the actual coupon detail type first and then
        // isKindOfDishVoucher.
        if (PayDetailTypeEnum.isDishVoucher(orderPayRule.getPayDetailType())) {
            return computeDishVoucherAvailableNum(order, orderPayRule, parm, result, computePayCanUse);
        } else if (PayDetailTypeEnum.isCashVoucher(orderPayRule.getPayDetailType())) {
            return computeCashVoucherAvailableNum(order, orderPayRule, parm, result,
                computePayCanUse);
        }
        return result;
    }

    /**
     * 构建券支付
     *
     * @param couponOrderPayBuildParam
     * @return
     */
    public static OrderPay bulidCouponOrderPay(CouponOrderPayBuildParam couponOrderPayBuildParam) {
        // Builds a PAID pay of type PAY for a redeemed coupon; the pay and its detail share one
        // random pay number. The detail holds the rule, pay number, detail type and rank, and is
        // stored as JSON in payDetail. It is copied again into extra, together with coupon code,
        // deal title, deal value, deal id and buy price. Five detail types are handled; for any
        // other type no payDetail, pay method or buy price is set, and extra carries a null
        // payDetail.
        OrderPay orderPay = new OrderPay();
        String payNo = CalculateUUIDUtils.randomUUID();
        // The same payNo is written into the detail below; getPayByNo, removePayByNo and
        // mapOrderPayByNo find pays by this number.
        orderPay.setPayNo(payNo);
        orderPay.setStatus(OrderPayStatusEnum.PAID.getStatus());
        orderPay.setType(OrderPayTypeEnum.PAY.getCode());
        orderPay.setTradeNo(couponOrderPayBuildParam.getTradeNo());
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("couponCode", couponOrderPayBuildParam.getCouponCode());
        extraMap.put("dealTitle", couponOrderPayBuildParam.getDealTitle());
        extraMap.put("dealValue", couponOrderPayBuildParam.getDealValue());
        extraMap.put("payMethod", 0);
        // Stored so that per-deal counting in checkCouponVoucherCanUseHandle and
        // computeUsedPayCouponCount can group pays by deal id.
        extraMap.put(COUPON_DEAL_ID, couponOrderPayBuildParam.getDealId());
        AbstractOrderPayRule orderPayRule = couponOrderPayBuildParam.getOrderPayRule();
        // Resolved once here; each branch takes the detail type and rank from it.
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum.getByType(orderPayRule.getPayDetailType());
        if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.COUPON_CASH.getType()) {
            // The cast assumes the rule object's class matches its detail type; a mismatched rule
            // makes it throw ClassCastException.
            CouponCashPayRule couponCashPayRule = (CouponCashPayRule) orderPayRule;
            CouponCashPayDetail couponCashPayDetail = new CouponCashPayDetail();
            // 构建payDetail
            couponCashPayDetail.setOrderPayRule(couponCashPayRule);
            extraMap.put("couponBuyPrice", couponCashPayRule.getVoucherIncome());
            couponCashPayDetail.setPayNo(payNo);
            couponCashPayDetail.setPayDetailType(payDetailTypeEnum.getType());
            couponCashPayDetail.setRank(payDetailTypeEnum.getRank());
            // 设置payDetail
            orderPay.setPayDetail(CalculateGsonUtil.t2Json(couponCashPayDetail));
            orderPay.setPayType(PayMethodTypeEnum.MTDP_GROUP.getCode());
            orderPay.setPayTypeName(PayMethodTypeEnum.MTDP_GROUP.getDescription());
        } else if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.COUPON_DISH.getType()) {
            CouponDishPayRule couponDishPayRule = (CouponDishPayRule) orderPayRule;
            CouponDishPayDetail couponDishPayDetail = new CouponDishPayDetail();
            // 设置Rule
            couponDishPayDetail.setOrderPayRule(couponDishPayRule);
            extraMap.put("couponBuyPrice", couponDishPayRule.getVoucherIncome());
            // 构建PayDetail
            couponDishPayDetail.setPayNo(payNo);
            couponDishPayDetail.setPayDetailType(payDetailTypeEnum.getType());
            couponDishPayDetail.setRank(payDetailTypeEnum.getRank());
            // 构建payDetail
            orderPay.setPayDetail(CalculateGsonUtil.t2Json(couponDishPayDetail));
            orderPay.setPayType(PayMethodTypeEnum.MTDP_GROUP.getCode());
            orderPay.setPayTypeName(PayMethodTypeEnum.MTDP_GROUP.getDescription());
        } else if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.ALIPAY_CASH.getType()) {
            ZhiFuBaoCashPayRule zhiFuBaoCashPayRule = (ZhiFuBaoCashPayRule) orderPayRule;
            ZhiFuBaoCashPayDetail zhiFuBaoCashPayDetail = new ZhiFuBaoCashPayDetail();
            // 设置Rule
            zhiFuBaoCashPayDetail.setOrderPayRule(zhiFuBaoCashPayRule);
            extraMap.put("couponBuyPrice", zhiFuBaoCashPayRule.getVoucherIncome());
            // 构建PayDetail
            zhiFuBaoCashPayDetail.setPayNo(payNo);
            zhiFuBaoCashPayDetail.setPayDetailType(payDetailTypeEnum.getType());
            zhiFuBaoCashPayDetail.setRank(payDetailTypeEnum.getRank());
            // 构建payDetail
            orderPay.setPayDetail(CalculateGsonUtil.t2Json(zhiFuBaoCashPayDetail));
            orderPay.setPayType(PayMethodTypeEnum.ZHIFUBAO_COUPON.getCode());
            orderPay.setPayTypeName(PayMethodTypeEnum.ZHIFUBAO_COUPON.getDescription());
        } else if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.ALIPAY_DISH.getType()) {
            ZhiFuBaoDishPayRule zhiFuBaoDishPayRule = (ZhiFuBaoDishPayRule) orderPayRule;
            ZhiFuBaoDishPayDetail zhiFuBaoDishPayDetail = new ZhiFuBaoDishPayDetail();
            // 设置Rule
            zhiFuBaoDishPayDetail.setOrderPayRule(zhiFuBaoDishPayRule);
            extraMap.put("couponBuyPrice", zhiFuBaoDishPayRule.getVoucherIncome());
            // 构建PayDetail
            zhiFuBaoDishPayDetail.setPayNo(payNo);
            zhiFuBaoDishPayDetail.setPayDetailType(payDetailTypeEnum.getType());
            zhiFuBaoDishPayDetail.setRank(payDetailTypeEnum.getRank());
            // 构建payDetail
            orderPay.setPayDetail(CalculateGsonUtil.t2Json(zhiFuBaoDishPayDetail));
            orderPay.setPayType(PayMethodTypeEnum.ZHIFUBAO_COUPON.getCode());
            orderPay.setPayTypeName(PayMethodTypeEnum.ZHIFUBAO_COUPON.getDescription());
        } else if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.DOUYIN_DISH.getType()) {
            DouYinDishPayRule douYinDishPayRule = (DouYinDishPayRule) orderPayRule;
            // 构建payDetail
            DouYinDishPayDetail douYinDishPayDetail = new DouYinDishPayDetail();
            // 设置Rule
            douYinDishPayDetail.setOrderPayRule(douYinDishPayRule);
            // 设置extra
            extraMap.put("couponBuyPrice", douYinDishPayRule.getVoucherIncome());
            // 构建PayDetail
            douYinDishPayDetail.setPayNo(payNo);
            douYinDishPayDetail.setPayDetailType(payDetailTypeEnum.getType());
            douYinDishPayDetail.setRank(payDetailTypeEnum.getRank());
            // 构建payDetail
            orderPay.setPayDetail(CalculateGsonUtil.t2Json(douYinDishPayDetail));
            orderPay.setPayType(PayMethodTypeEnum.DOUYIN_COUPON.getCode());
            orderPay.setPayTypeName(PayMethodTypeEnum.DOUYIN_COUPON.getDescription());
        }
        // Written after the branches, so extra always carries the detail type and a second copy of
        // the payDetail JSON, even when no branch matched.
        extraMap.put("payDetailType", orderPayRule.getPayDetailType());
        extraMap.put("payDetail", orderPay.getPayDetail());
        orderPay.setExtra(CalculateGsonUtil.t2Json(extraMap));
        orderPay.setPayDetailType(orderPayRule.getPayDetailType());
        // The creation time comes from the request, not from the clock.
        orderPay.setCreatedTime(couponOrderPayBuildParam.getCreatedTime());

        return orderPay;
    }

    /**
     * Estimates how much can still be paid under an auto-pay rule, starting from the receivable.
     * Voucher pays that are paid are subtracted and cancelled ones added back; deposit pays that
     * are unpaid or paid are subtracted and cancelled ones added back. The result is then capped
     * by the rule's maximum and floored at zero. Example: receivable 10000, a paid voucher of 3000
     * and an unpaid deposit of 2000 leave 5000, and a maximum of 4000 gives 4000.
     */
    public static long calCanPayAmount(Order order, AutoPayRule autoPayRule) {
        // 因为会修改订单所以需要复制一个订单出来进行修改
        Order order1 = order.deepCopy();
        long deduction = order1.getBase().getReceivable();
        // Only pays kept by filterInvalidOrderPay take part.
        List<OrderPay> orderPays = OrderPayUtils.filterInvalidOrderPay(order1.getPays());
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                if (PayDetailTypeEnum.isPayVoucher(orderPay.getPayDetailType())) {
                    if (orderPay.getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                        deduction = deduction - orderPay.getPayed();
                    } else if (orderPay.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                        deduction = deduction + orderPay.getPayed();
                    }
                }
                // Deposit pays reduce the amount even while unpaid, whereas voucher pays reduce it
                // only once paid.
                if (orderPay.getPayType() == PayMethodTypeEnum.DEPOSIT_PAY.getCode()) {
                    if (orderPay.getStatus() == OrderPayStatusEnum.UNPAID.getStatus()
                        || orderPay.getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                        deduction = deduction - orderPay.getPayed();
                    } else if (orderPay.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                        deduction = deduction + orderPay.getPayed();
                    }
                }
            }
        }
        // The cap is applied before the zero floor, so a negative remainder still returns 0.
        deduction = Math.min(autoPayRule.getMaxCanUseAmount(), deduction);
        return deduction <= 0 ? 0 : deduction;
    }

    /**
     * 校验订单中是否包含菜品券
     *
     * @param order
     * @return
     */
    public static boolean checkHasDishVoucherPay(Order order) {
        // No pays means no dish voucher. Invalid pays are filtered out before the type test, so a
        // dish voucher pay removed by filterInvalidOrderPay does not count.
        List<OrderPay> orderPayList = order.getPays();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return false;
        }
        orderPayList = OrderPayUtils.filterInvalidOrderPay(orderPayList);
        for (OrderPay orderPay : orderPayList) {
            if (PayDetailTypeEnum.isKindOfDishVoucher(orderPay.getPayDetailType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns, in list order, the dish-voucher pays left after filterInvalidOrderPay; an order
     * without pays yields a new empty list.
     */
    public static List<OrderPay> getAllValidDishVoucherPay(Order order) {
        List<OrderPay> orderPayList = order.getPays();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return new ArrayList<>();
        }
        orderPayList = OrderPayUtils.filterInvalidOrderPay(orderPayList);
        return getAllDishVoucherPay(orderPayList);
    }

    /**
     * Keeps, in list order, the pays whose detail type isKindOfDishVoucher, with no validity
     * filtering; the caller decides which pays to pass in.
     */
    public static List<OrderPay> getAllDishVoucherPay(List<OrderPay> orderPayList) {
        List<OrderPay> dishVoucherPayList = new ArrayList<>();
        for (OrderPay orderPay : orderPayList) {
            if (PayDetailTypeEnum.isKindOfDishVoucher(orderPay.getPayDetailType())) {
                dishVoucherPayList.add(orderPay);
            }
        }
        return dishVoucherPayList;
    }

    /**
     * 校验订单是否包含现金券
     *
     * @param order
     * @return
     */
    public static boolean checkHasCashVoucherPay(Order order) {
        // Same shape as checkHasDishVoucherPay but tests isCashVoucher on the pay detail type; the
        // actual coupon detail type is not consulted here.
        List<OrderPay> orderPayList = order.getPays();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return false;
        }
        orderPayList = OrderPayUtils.filterInvalidOrderPay(orderPayList);
        for (OrderPay orderPay : orderPayList) {
            if (PayDetailTypeEnum.isCashVoucher(orderPay.getPayDetailType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验菜品券是否需要拆单与关联商品
     *
     * @param parm
     * @return
     */
    public static DishVoucherSplitGoodsCheckResult dishVoucherSplitAndRelateGoods(
        CheckDishVoucherSplitGoodsParm parm) {
        // Captured before handling, since the handler rewrites the pay details held on the order.
        String args = CalculatorRequestLogUtils
            .getArgsStr(CalculateMethodEnum.DISH_VOUCHER_SPLIT_AND_RELATE_GOODS, parm);
        DishVoucherSplitGoodsCheckResult result = dishVoucherSplitAndRelateGoodsHandle(parm);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.DISH_VOUCHER_SPLIT_AND_RELATE_GOODS, result,
            args);
        return result;
    }

    /**
     * Links each dish voucher on parm's order to goods, splitting goods where a voucher needs a
     * single unit; it works on that order itself, not a copy. Vouchers are sorted by rank, then
     * the deductible map is built with or without discounted goods, which also lets already-linked
     * vouchers consume their goods. Rank order decides who keeps a shared goods. Then goods are
     * split for unlinked vouchers, goods are related through CalculatePayUtil, and every detail is
     * serialised back onto its pay.
     */
    private static DishVoucherSplitGoodsCheckResult dishVoucherSplitAndRelateGoodsHandle(
        CheckDishVoucherSplitGoodsParm parm) {
        DishVoucherSplitGoodsCheckResult result = new DishVoucherSplitGoodsCheckResult();
        result.setOrderGoodsChange(false);
        Order order = parm.getOrder();
        // Decodes valid pays into calc BOs; their detail objects are edited by the steps below and
        // written back at the end.
        OrderPayCalcBOList orderPayCalcBOList = convert2OrderPayCalcBOList(order);
        // 获取菜品券
        List<OrderPayCalcBO> dishVoucherPayList = orderPayCalcBOList.getDishVoucherPayCalcBOs();
        // With no dish voucher, or no goods, there is nothing to link and the result keeps
        // orderGoodsChange false.
        if (CollectionUtils.isEmpty(dishVoucherPayList)) {
            return result;
        }
        // 判断当前订单商品为空
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return result;
        }
        // 按rank排序
        OrderPayDetailUtils.sortOrderPayCalcBOByRank(dishVoucherPayList);
        // 初始化菜品券可抵扣的商品
        Map<String, OrderDishPayCalcGoodsTree> calcDishVoucherDeductedGoodsList = parm.isCanRelateDiscountGoods()
            ? initCalcDishVoucherDeductedGoodsList(order, dishVoucherPayList)
            : initCalcDishVoucherDeductedGoodsExcludeAllDiscount(order, dishVoucherPayList);
        // Both are filled by getSplitResultMap. splitGoodsList collects every piece split off, and
        // originalSplitGoodsMap maps an original goods number to the goods derived from it. The
        // returned map lists split pieces per original goods.
        List<OrderGoods> splitGoodsList = new ArrayList<>();
        Map<String, List<OrderGoods>> originalSplitGoodsMap = new HashMap<>();
        // 获取拆单商品
        Map<String, List<OrderGoods>> splitResultMap = getSplitResultMap(parm, dishVoucherPayList,
            calcDishVoucherDeductedGoodsList, splitGoodsList, originalSplitGoodsMap);
        // The relate step follows the same discount policy as the map built above, so both must
        // switch on parm.isCanRelateDiscountGoods together.
        if (parm.isCanRelateDiscountGoods()) {
            CalculatePayUtil.dishVoucherRelateGoods(dishVoucherPayList, order, originalSplitGoodsMap);
        } else {
            CalculatePayUtil.dishVoucherRelateGoodsExcludeAllDiscount(dishVoucherPayList, order,
                originalSplitGoodsMap);
        }
        // 更新菜品券deduction信息
        for (OrderPayCalcBO orderPayCalcBO : dishVoucherPayList) {
            AbstractOrderPayDetail abstractOrderPayDetail = orderPayCalcBO.getAbstractOrderPayDetail();
            orderPayCalcBO.getOrderPay().setPayDetail(CalculateGsonUtil.t2Json(abstractOrderPayDetail));
        }
        // orderGoodsChange turns true only when some goods were split; relating goods without a
        // split still rewrites pay details but reports no goods change.
        if (CollectionUtils.isNotEmpty(splitResultMap)) {
            result.setOrderGoodsChange(true);
            result.setSplitResultMap(splitResultMap);
            result.setSplitGoodsList(splitGoodsList);
            result.setOriginalSplitGoodsMap(originalSplitGoodsMap);
        }
        return result;
    }

    /**
     * 判断支付（菜品/现金券）以及配置的规则是否和订单已有的折扣冲突
     *
     * @param orderReq
     * @param allSharedGroupParam
     * @return
     */
    public static DiscountHandleResult checkPayConflictDiscounts(Order orderReq,
        UpdateShareGroupParam allSharedGroupParam) {
        // 备份折扣信息，未采用计算结果时恢复原先的折扣信息
        Map<String, OrderDiscount> backupDiscountMap = OrderDiscountHelperUtils.recordDiscountInfo(orderReq);

        // Recomputes the order's discounts through DiscountCalculator with a CHANGE goods action
        // and the given share-group parameters. The computed order is copied into orderReq only
        // when one came back and DiffUtil.diffRoute accepts the shop; otherwise the discounts
        // backed up just before are restored. The raw result, possibly null, is returned either
        // way.
        DiscountUpdateByGoodsParam updateParam = new DiscountUpdateByGoodsParam();
        updateParam.setOrder(orderReq);
        updateParam.setGoodsAction(GoodsActionEnum.CHANGE.getType());
        updateParam.setAllSharedGroupParam(allSharedGroupParam);

        DiscountHandleResult nullableResult = DiscountCalculator.getInstance()
            .updateOrderDiscount(updateParam);
        // Restoration covers a null result, a result without an order, and shops where diffRoute
        // is false; in that last case the caller still receives the computed result while orderReq
        // keeps its previous discounts.
        if (nullableResult == null || nullableResult.getOrder() == null ||
            !DiffUtil.diffRoute(orderReq.getBase().getPoiId())) {
            // 恢复原先的折扣信息
            OrderDiscountHelperUtils.recoveryDiscountInfo(orderReq, backupDiscountMap);
        } else {
            OrderNoHelper.copyOrder(orderReq, nullableResult.getOrder());
        }
        return nullableResult;
    }

    /**
     * 判断支付（菜品/现金券）以及配置的规则是否和订单已有的折扣冲突
     *
     * @param orderReq
     * @param allSharedGroupParam
     * @return
     */
    public static DiscountHandleResult checkPayConflictDiscountsHasVersion(Order orderReq, int posVersion,
        List<DiscountLimitUsed> discountLimitUsedList, UpdateShareGroupParam allSharedGroupParam) {
        // 备份折扣信息，未采用计算结果时恢复原先的折扣信息
        Map<String, OrderDiscount> backupDiscountMap = OrderDiscountHelperUtils.recordDiscountInfo(orderReq);

        // Same flow as checkPayConflictDiscounts, additionally passing the POS version and the
        // discount limits already used to the discount calculator.
        DiscountUpdateByGoodsParam updateParam = new DiscountUpdateByGoodsParam();
        updateParam.setOrder(orderReq);
        updateParam.setGoodsAction(GoodsActionEnum.CHANGE.getType());
        updateParam.setPosVersion(posVersion);
        updateParam.setAllSharedGroupParam(allSharedGroupParam);
        updateParam.setDiscountLimitUsedList(discountLimitUsedList);
        DiscountHandleResult nullableResult = DiscountCalculator.getInstance()
            .updateOrderDiscount(updateParam);
        // The same three cases restore the backup; only a non-null order on a diffRoute shop is
        // copied into orderReq.
        if (nullableResult == null || nullableResult.getOrder() == null ||
            !DiffUtil.diffRoute(orderReq.getBase().getPoiId())) {
            // 恢复原先的折扣信息
            OrderDiscountHelperUtils.recoveryDiscountInfo(orderReq, backupDiscountMap);
        } else {
            OrderNoHelper.copyOrder(orderReq, nullableResult.getOrder());
        }
        return nullableResult;
    }

    /**
     * For dish vouchers that already have linked goods, collects the goods lists that must be
     * grouped because their root goods shares a union group with other root goods. It first builds
     * a map from union group to root goods numbers. Then updateUnionGroupInfo processes each
     * linked goods: every link for the three count-carrying types, only the first link otherwise.
     * A null map argument is replaced by a new one, and that map is returned.
     */
    private static Map<String, List<OrderGoods>> genUnionGroup(Order order,
        List<OrderPayCalcBO> dishVoucherPayList,
        Map<String, List<OrderGoods>> originalSplitGoodsMap,
        List<OrderGoods> splitGoodsList) {
        if (originalSplitGoodsMap == null) {
            originalSplitGoodsMap = new HashMap<>();
        }
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        Map<String, Set<String>> unionGroupMap = new HashMap<>();
        Map<String, List<OrderGoods>> orderGoodsListMap = OrderGoodsUtils.convertToRootGoodsMap(order.getGoods());
        for (String key : orderGoodsListMap.keySet()) {
            // Keys of the root map are root goods numbers looked up in the flat map; goods without
            // a union group stay out of unionGroupMap.
            OrderGoods orderGoods = orderGoodsMap.get(key);
            String unionGroup = orderGoods.getUnionGroup();
            if (CalculateStringUtil.isNotEmpty(unionGroup)) {
                if (unionGroupMap.get(unionGroup) == null) {
                    unionGroupMap.put(unionGroup, new HashSet<>());
                }
                unionGroupMap.get(unionGroup).add(orderGoods.getNo());
            }
        }
        for (OrderPayCalcBO orderPayCalcBO : dishVoucherPayList) {
            PayDeduction payDeduction = orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
            if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
                continue;
            }
            // Count-carrying vouchers can link several goods, so each link is processed; other
            // vouchers contribute only their first link.
            if (isCardOrKuaiShouDishVoucher(orderPayCalcBO.getAbstractOrderPayDetail().getPayDetailType())) {
                for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
                    updateUnionGroupInfo(payDeductionGoods.getGoodsNo(), orderGoodsMap, unionGroupMap,
                        orderGoodsListMap, originalSplitGoodsMap);
                }
            } else {
                updateUnionGroupInfo(payDeduction.getPayDeductionGoodsList().get(0).getGoodsNo(),
                    orderGoodsMap, unionGroupMap, orderGoodsListMap, originalSplitGoodsMap);

            }

        }
        return originalSplitGoodsMap;
    }

    /**
     * For one linked goods, generates union groups on its goods list when its union group still
     * holds more than one root goods. It then removes that goods from the set, so the next voucher
     * on the same group sees one fewer member. Example: group G holds A and B; a voucher on A sees
     * size 2, groups A's list and leaves {B}; a later voucher on B sees size 1 and does nothing.
     * Unknown numbers and goods without a group are ignored.
     */
    private static void updateUnionGroupInfo(String deductionGoodsNo, Map<String, OrderGoods> orderGoodsMap,
        Map<String, Set<String>> unionGroupGoodsMap,
        Map<String, List<OrderGoods>> orderGoodsListMap,
        Map<String, List<OrderGoods>> originalSplitGoodsMap) {
        OrderGoods payGoods = orderGoodsMap.get(deductionGoodsNo);
        if (payGoods == null) {
            return;
        }
        String unionGroup = payGoods.getUnionGroup();
        Set<String> unionGroupSet = unionGroupGoodsMap.get(unionGroup);
        if (unionGroupGoodsMap.get(unionGroup) != null && CollectionUtils.isNotEmpty(unionGroupSet)) {
            // 组内有多个商品时生成组关联
            if (unionGroupSet.size() > 1) {
                List<OrderGoods> goodsList = orderGoodsListMap.get(payGoods.getNo());
                OrderGoodsUtils.genOrderGoodsUnionGroups(goodsList);
                unionGroupSet.remove(payGoods.getNo());
                // An existing entry is kept, so a goods list recorded by an earlier split is not
                // replaced.
                if (originalSplitGoodsMap.get(payGoods.getNo()) == null) {
                    originalSplitGoodsMap.put(payGoods.getNo(), goodsList);
                }
            }
        }
    }

    /**
     * 根据优惠券规则匹配菜品商品&菜品拆单
     *
     * @param parm
     * @param dishVoucherPayList
     * @param dishPayDeductibleGoodsList
     * @param splitGoodsList
     * @return
     */
    private static Map<String, List<OrderGoods>> getSplitResultMap(CheckDishVoucherSplitGoodsParm parm,
        List<OrderPayCalcBO> dishVoucherPayList,
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList,
        List<OrderGoods> splitGoodsList,
        Map<String, List<OrderGoods>> originalSplitGoodsMap) {
        // Walks the dish vouchers in the given rank order; each voucher that still needs goods may
        // split one, and vouchers failing validDishGoodsRule are skipped. The deductible map is
        // rebuilt right after each split, so the next voucher sees counts reduced by that split
        // and by any discounts it produced.
        Map<String, List<OrderGoods>> splitResultMap = new HashMap<>();
        for (OrderPayCalcBO orderPayCalcBO : dishVoucherPayList) {
            // 规则
            AbstractOrderPayRule orderPayRule = orderPayCalcBO.getAbstractOrderPayDetail().getOrderPayRule();
            // 校验优惠券配置信息是否符合规范
            if (!validDishGoodsRule(orderPayRule)) {
                continue;
            }
            // 信息不全需要补全
            orderPayRule.setPayDetailType(orderPayCalcBO.getAbstractOrderPayDetail().getPayDetailType());
            // 找到关联的菜品商品
            GoodsSplitResultAndNewDiscount newDiscount = getSplitResultMapFor(parm, dishPayDeductibleGoodsList,
                splitResultMap,
                orderPayCalcBO, splitGoodsList, originalSplitGoodsMap);
            // 重新设置符合优惠券规则的菜品列表
            if (newDiscount != null) {
                // newDiscount is null for the count-carrying types, which rebuild inside
                // getSplitResultMapForCard, and for vouchers that are already linked or found no
                // match.
                rebuildWaitOrderGoodsTree(parm.getOrder(), dishPayDeductibleGoodsList, newDiscount);
            }
        }
        //处理组关联
        for (String key : splitResultMap.keySet()) {
            List<OrderGoods> fullGoods = OrderGoodsUtils.findRelatedGoods(key, parm.getOrder());
            if (CollectionUtils.isEmpty(fullGoods)) {
                continue;
            }
            List<String> goodsNoList = OrderGoodsUtils.listGoodsNoOfOrderGoodsList(splitResultMap.get(key));
            for (OrderGoods orderGoods : fullGoods) {
                if (!goodsNoList.contains(orderGoods.getNo())) {
                    splitResultMap.get(key).add(orderGoods);
                }
            }
        }
        return splitResultMap;
    }

    /**
     * Dispatches one voucher. Count-carrying types go to getSplitResultMapForCard and return null;
     * any other voucher that already has linked goods is left alone; the rest get one goods
     * matched and split. When parm.isSplitOrdered is false, ordered multi-unit goods are filtered
     * out first.
     */
    private static GoodsSplitResultAndNewDiscount getSplitResultMapFor(
        CheckDishVoucherSplitGoodsParm parm, Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList,
        Map<String, List<OrderGoods>> splitResultMap,
        OrderPayCalcBO orderPayCalcBO, List<OrderGoods> splitGoodsList,
        Map<String, List<OrderGoods>> originalSplitGoodsMap) {
        if (isCardOrKuaiShouDishVoucher(orderPayCalcBO.getAbstractOrderPayDetail().getPayDetailType())) {
            getSplitResultMapForCard(parm, dishPayDeductibleGoodsList, splitResultMap, orderPayCalcBO, splitGoodsList,
                originalSplitGoodsMap);
            return null;
        }
        PayDeduction payDeduction = orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
        if (payDeduction != null && !CollectionUtils.isEmpty(
            payDeduction.getPayDeductionGoodsList())) {
            return null;
        }
        // 信息不全需要补全
        orderPayCalcBO.getAbstractOrderPayDetail().getOrderPayRule()
            .setPayDetailType(orderPayCalcBO.getAbstractOrderPayDetail().getPayDetailType());
        // Candidates are read fresh from the map on each call, so earlier rebuilds, which remove
        // or reduce goods, are already reflected.
        List<OrderDishPayCalcGoodsTree> treeList = Lists.newArrayList(dishPayDeductibleGoodsList.values());

        if (!parm.isSplitOrdered() && CollectionUtils.isNotEmpty(treeList)) {
            treeList = filterOrderedGoods(treeList);
        }
        // 匹配并更新拆单优惠券关联，并根据匹配结果重新构建可购买商品
        GoodsSplitResultAndNewDiscount newDiscount = findDeductGoodsAndUpdateRelation(treeList,
            orderPayCalcBO.getAbstractOrderPayDetail(), parm, originalSplitGoodsMap, splitResultMap, splitGoodsList);
        return newDiscount;
    }

    /**
     * Matches goods for one voucher, takes the first candidate and splits it with
     * OrderGoodsUtils.splitGoodsV4, recording where the pieces came from in both maps. Returns the
     * split result with any new discounts so the caller can rebuild the deductible map, or null
     * when nothing matches.
     */
    private static GoodsSplitResultAndNewDiscount findDeductGoodsAndUpdateRelation(
        List<OrderDishPayCalcGoodsTree> treeList, AbstractOrderPayDetail payDetail,
        CheckDishVoucherSplitGoodsParm parm, Map<String, List<OrderGoods>> originalSplitGoodsMap,
        Map<String, List<OrderGoods>> splitResultMap, List<OrderGoods> splitGoodsList) {
        AbstractOrderPayRule orderPayRule = payDetail.getOrderPayRule();
        List<OrderDishPayCalcGoodsTree> deductibleGoodsList = new ArrayList<>();
        // Flag read from the order's base extra and passed unchanged to whichever matcher runs.
        boolean includeBoxFee = CalculateUtil.deductionComboAddPrice(parm.getOrder().getBase().getExtra());
        // Only DOUYIN_CARD uses the card matcher with a remaining count; KOUBEI_CARD and
        // KUAISHOU_DISH reach the general matcher once per remaining unit through the loop in
        // getSplitResultMapForCard. Example: a DOUYIN_CARD count of 3 with one goods already
        // linked asks for 2 more.
        if (isDouYinCardVoucher(payDetail.getPayDetailType())) {
            PayDeduction payDeduction = payDetail.getPayDeduction();
            Integer voucherNum = getCountFromCardAndKuaishouVoucher(payDetail);
            // 已关联拆单的菜品数量
            int completedNum =
                (payDeduction != null && CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList())) ?
                    payDeduction.getPayDeductionGoodsList().size() : 0;
            // 剩余可关联的商品数量
            int currentDeductibleNum = voucherNum - completedNum;
            deductibleGoodsList = CalculatePayUtil
                .matchDeductGoodsByRuleByGoodsTreeForCard(parm.getOrder().getGoods(), treeList,
                    orderPayRule, currentDeductibleNum, includeBoxFee);
        } else {
            deductibleGoodsList = CalculatePayUtil.matchDeductGoodsByRuleByGoodsTree(parm.getOrder().getGoods(),
                treeList, orderPayRule, includeBoxFee, false);
        }
        if (CollectionUtils.isEmpty(deductibleGoodsList)) {
            return null;
        }
        // 默认兑换规则下对可抵扣商品排序
        ExchangeRuleEnum exchangeRuleEnum = CalculatePayUtil.getExchangeRules(orderPayRule);
        // Under the default exchange rule the candidates are sorted by CalculatePayUtil before the
        // first is taken; other exchange rules keep the matcher's order.
        if (ExchangeRuleEnum.DEFAULT.equals(exchangeRuleEnum)) {
            CalculatePayUtil.sortDishPayCalcGoodsTreeList(deductibleGoodsList);
        }
        // Only this one candidate is split, so one call links at most one goods.
        OrderGoods deductionGoods = deductibleGoodsList.get(0).getRootGoods();
        // 拆分并把拆单结果放到商品map中
        GoodsDetailBean goodsDetailBean = buildGoodsDetailBean(deductionGoods);
        GoodsSplitResultAndNewDiscount newDiscount = OrderGoodsUtils.splitGoodsV4(parm.getOrder(),
            Lists.newArrayList(goodsDetailBean));
        GoodsSplitResult splitResult = newDiscount.getSplitResult();
        // 把拆单的映射关系放到map中
        for (Entry<String, List<OrderGoods>> stringListEntry : splitResult.getOriginSplitGoodsMap().entrySet()) {
            // 先找到非拆单的原始商品的映射（可能存在sku拆分）
            String originDeductionGoodsNo = stringListEntry.getKey();
            // The pieces are filed under the number findOriginGoods returns for the split key,
            // looked up in originalSplitGoodsMap itself, so repeated splits of one line can gather
            // under a single key.
            String originGoodsNo = OrderGoodsUtils.findOriginGoods(originDeductionGoodsNo, originalSplitGoodsMap);

            //关联拆单的商品
            if (originalSplitGoodsMap.get(originGoodsNo) == null) {
                originalSplitGoodsMap.put(originGoodsNo, new LinkedList<>());
            }
            originalSplitGoodsMap.get(originGoodsNo).addAll(stringListEntry.getValue());
        }
        // The chosen goods is resolved the same way, so splitResultMap and originalSplitGoodsMap
        // use matching keys.
        String originGoodsNo = OrderGoodsUtils.findOriginGoods(deductionGoods.getNo(), originalSplitGoodsMap);
        //关联的抵扣商品
        if (CollectionUtils.isNotEmpty(splitResult.getSplitGoodsList())) {
            if (splitResultMap.get(originGoodsNo) == null) {
                splitResultMap.put(originGoodsNo, new LinkedList<>());
            }
            splitResultMap.get(originGoodsNo).addAll(splitResult.getSplitGoodsList());
        }
        // splitGoodsList accumulates pieces across every voucher, whereas splitResultMap groups
        // them by original goods.
        splitGoodsList.addAll(splitResult.getSplitGoodsList());
        return newDiscount;
    }

    /**
     * 重建待参与拆单的商品信息
     *
     * @param order              订单
     * @param waitOrderGoodsTree 待参与拆单的（订单原始）商品
     * @param newDiscount        折扣匹配后计算结果
     */
    private static void rebuildWaitOrderGoodsTree(Order order, Map<String, OrderDishPayCalcGoodsTree> waitOrderGoodsTree, GoodsSplitResultAndNewDiscount newDiscount) {
        // Brings the deductible map in line with the order after a split. Goods still on the order
        // get their counts recomputed, new split pieces not yet in the map are added with their
        // own counts, and units held by the new discounts are subtracted. A goods left with fewer
        // than one unit is removed. Example: count 3 with a discount holding 2 keeps 1; a discount
        // holding 3 removes the goods.
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        for (Entry<String, OrderDishPayCalcGoodsTree> entry : waitOrderGoodsTree.entrySet()) {
            String key = entry.getKey();
            OrderDishPayCalcGoodsTree orderGoodsTree = entry.getValue();
            // Map entries whose number is no longer on the order keep their previous count.
            if (orderGoodsMap.containsKey(key)) {
                OrderGoods orderGoods = orderGoodsMap.get(key);
                orderGoodsTree.setDeductibleCount(OrderGoodsUtils.calculateFeedingCount(orderGoods));
            }
        }
        // 增加拆单新产生的商品
        GoodsSplitResult splitResult = newDiscount.getSplitResult();
        if (splitResult != null && CollectionUtils.isNotEmpty(splitResult.getSplitGoodsList())) {
            for (OrderGoods orderGoods : splitResult.getSplitGoodsList()) {
                // 不在待拆单商品中的新商品加入
                if (!waitOrderGoodsTree.containsKey(orderGoods.getNo())) {
                    OrderDishPayCalcGoodsTree newOrderGoodsTree = new OrderDishPayCalcGoodsTree();
                    newOrderGoodsTree.setRootGoods(orderGoods);
                    newOrderGoodsTree.setDeductibleCount(OrderGoodsUtils.calculateFeedingCount(orderGoods));
                    waitOrderGoodsTree.put(orderGoods.getNo(), newOrderGoodsTree);
                }
            }
        }
        // 扣除折扣占用的商品数量，不足1份时移除
        if (CollectionUtils.isNotEmpty(newDiscount.getDiscountGoodsBean())) {
            for (GoodsDetailBean discountGoodsBean : newDiscount.getDiscountGoodsBean()) {
                OrderDishPayCalcGoodsTree orderGoodsTree = waitOrderGoodsTree.get(discountGoodsBean.getGoodsNo());
                if (orderGoodsTree != null) {
                    int deductibleCount = orderGoodsTree.getDeductibleCount() - discountGoodsBean.getDiscountCount();
                    if (deductibleCount < 1) {
                        waitOrderGoodsTree.remove(discountGoodsBean.getGoodsNo());
                    } else {
                        orderGoodsTree.setDeductibleCount(deductibleCount);
                    }
                }
            }
        }
    }

    /**
     * 构建GoodsDetailBean
     *
     * @param orderGoods
     */
    private static GoodsDetailBean buildGoodsDetailBean(OrderGoods orderGoods) {
        // Weighed goods pass count 0 with their whole weight, other goods pass count 1 with
        // BigDecimal.ONE; the last argument says whether the goods is feeding or box goods.
        if (orderGoods.isIsWeight()) {
            return new GoodsDetailBean(orderGoods.getNo(), 0, Boolean.TRUE,
                BigDecimal.valueOf(orderGoods.getWeight()), OrderGoodsUtils.isFeedingOrBoxGoods(orderGoods));
        } else {
            return new GoodsDetailBean(orderGoods.getNo(), 1, Boolean.FALSE, BigDecimal.ONE, OrderGoodsUtils.isFeedingOrBoxGoods(orderGoods));
        }
    }

    /**
     * Links a count-carrying voucher to goods, one per pass, until its links match its count.
     * Nothing happens for a missing detail, a missing or non-positive count, or a voucher already
     * holding at least as many links as its count. Example: count 3 with one link runs two passes.
     */
    private static void getSplitResultMapForCard(CheckDishVoucherSplitGoodsParm parm,
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList,
        Map<String, List<OrderGoods>> splitResultMap, OrderPayCalcBO orderPayCalcBO,
        List<OrderGoods> splitGoodsList, Map<String, List<OrderGoods>> originalSplitGoodsMap) {
        PayDeduction payDeduction = orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
        AbstractOrderPayDetail abstractOrderPayDetail = orderPayCalcBO.getAbstractOrderPayDetail();
        if (abstractOrderPayDetail == null) {
            return;
        }
        Integer voucherNum = getCountFromCardAndKuaishouVoucher(abstractOrderPayDetail);
        if (voucherNum == null || voucherNum <= 0) {
            return;
        }
        if (payDeduction != null && !CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())
            && payDeduction.getPayDeductionGoodsList().size() >= voucherNum) {
            return;
        }
        // 信息不全需要补全
        orderPayCalcBO.getAbstractOrderPayDetail().getOrderPayRule()
            .setPayDetailType(orderPayCalcBO.getAbstractOrderPayDetail().getPayDetailType());
        int completedNum =
            (payDeduction != null && !CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) ?
                payDeduction.getPayDeductionGoodsList().size() : 0;
        // 每次关联一个商品
        long currentDeductibleNum = voucherNum - completedNum;
        // Each pass builds its candidate list from the map as the previous pass's rebuild left it;
        // a pass that finds nothing does not stop later passes from trying.
        for (int i = 0; i < currentDeductibleNum; i++) {
            List<OrderDishPayCalcGoodsTree> treeList = Lists
                .newArrayList(dishPayDeductibleGoodsList.values());

            if (!parm.isSplitOrdered() && CollectionUtils.isNotEmpty(treeList)) {
                treeList = filterOrderedGoods(treeList);
            }
            // 匹配并更新拆单优惠券关联，并根据匹配结果重新构建可购买商品
            GoodsSplitResultAndNewDiscount newDiscount = findDeductGoodsAndUpdateRelation(treeList,
                orderPayCalcBO.getAbstractOrderPayDetail(), parm, originalSplitGoodsMap, splitResultMap, splitGoodsList);
            if (newDiscount != null) {
                rebuildWaitOrderGoodsTree(parm.getOrder(), dishPayDeductibleGoodsList, newDiscount);
            }
        }
    }

    /**
     * Reads the voucher count of the three count-carrying types. Any other type yields null, which
     * getSplitResultMapForCard and cardAndKuaiShouVoucherIsFullDeduction treat as nothing to do.
     */
    public static Integer getCountFromCardAndKuaishouVoucher(AbstractOrderPayDetail abstractOrderPayDetail) {
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum.getByType(abstractOrderPayDetail.getPayDetailType());
        Integer voucherNum = null;
        switch (payDetailTypeEnum) {
            case KOUBEI_CARD:
                voucherNum = ((KoubeiCardPayDetail) abstractOrderPayDetail).getCount();
                break;
            case KUAISHOU_DISH:
                voucherNum = ((KuaiShouDishPayDetail) abstractOrderPayDetail).getCount();
                break;
            case DOUYIN_CARD:
                voucherNum = ((DouYinCardPayDetail) abstractOrderPayDetail).getCount();
            default:
                break;
        }
        return voucherNum;
    }

    /**
     * 过滤掉未拆分的已下单非称重商品
     *
     * @param treeList
     * @return
     */
    private static List<OrderDishPayCalcGoodsTree> filterOrderedGoods(List<OrderDishPayCalcGoodsTree> treeList) {
        // Drops candidates whose root goods is already ordered (GoodsStatusEnum.ORDER), is not
        // weighed and has a deductible count other than 1, which are the ones that would need a
        // split; everything else is kept. Example: an ordered line of 2 is dropped; an ordered
        // line of 1, or an ordered weighed goods, is kept.
        List<OrderDishPayCalcGoodsTree> resultList = new ArrayList<>();
        for (OrderDishPayCalcGoodsTree tree : treeList) {
            if (tree.getRootGoods().getStatus() == GoodsStatusEnum.ORDER.getType() && !tree.getRootGoods()
                .isIsWeight() && tree.getDeductibleCount() != 1) {
                continue;
            }
            resultList.add(tree);
        }
        return resultList;
    }

    /**
     * 计算抵用券可用张数
     *
     * @param order
     * @param orderPayRule
     * @param parm
     * @return
     */
    private static VoucherPayAvailableNumResult computeCashVoucherAvailableNum(Order order,
        AbstractOrderPayRule orderPayRule, VoucherPayAvailableNumParm parm, VoucherPayAvailableNumResult result,
        Boolean computePayCanUse) {
        // 校验
        if (!validCashGoodsRule(orderPayRule)) {
            // A rule failing validCashGoodsRule ends with a zero count and keeps whatever the
            // coupon check already put on the result.
            result.setAvailableNum(0);
            return result;
        }
        // The per-deal count from the coupon check, used below as a cap when computePayCanUse is
        // true.
        Integer availableNum = result.getAvailableNum();
        // Read before generateCashOrderPay, which overwrites the same rule object's deal value
        // with Long.MAX_VALUE.
        Long dealValue = VoucherRuleHandlerUtil.getDealValue(orderPayRule);
        Long voucherIncome = VoucherRuleHandlerUtil.getVoucherIncome(orderPayRule);
        String orginalExtra = order.getBase().getExtra();
        // Partial deduction is set for the probe calculation only. The original extra is restored
        // right after CalculateManager runs, so reCalCashCouponAvailableNumResult later sees the
        // caller's own setting.
        CalculateUtil.setCouponFullReceive(order, CouponFullReceiveEnum.PART_DEDUCTION.getCode());
        // 添加一条面值无限大的支付
        OrderPay orderPay = generateCashOrderPay(orderPayRule);
        order.addToPays(orderPay);
        // 计算
        CalculateManager.calculate(
            buildCalculateParam(order, parm.getAutoOddmentType(), parm.getAutoOddmentPayType(),
                parm.getPosVersion()));
        // Only the base extra is restored; the probe pay stays in the copied order, so later scans
        // of its pays must leave it out, as calOfflineVoucherAmount does when given the probe's
        // pay number.
        order.getBase().setExtra(orginalExtra);
        // The probe is found again by its pay number to read the amount the calculation assigned
        // to it.
        OrderPay payDetail = getPayByNo(order, orderPay.getPayNo());
        // 最大可用张数
        Integer count = (int) Math.ceil((double) payDetail.getPayed() / dealValue);
        int maxUseCount = Math.min(count, MAX_USE_COUNT_LIMIT);
        // Coupon vouchers with a per-deal cap also limit the amount to cap × deal value and the
        // count to the cap. Example: cap 2, payed 2550, deal 1000 gives an amount of min(2550,
        // 2000) = 2000 and a count of 2. Without a cap the probe's figures stand.
        if (PayDetailTypeEnum.isCouponVoucher(orderPayRule.getPayDetailType())) {
            result.setMaxDeductibleAmount(computePayCanUse
                ? Math.min(payDetail.getPayed(), availableNum * dealValue) : payDetail.getPayed());
            // 现金券通过maxAvailableNum与maxDeductibleAmount中较小值确定
            if (computePayCanUse && maxUseCount > availableNum) {
                result.setAvailableNum(availableNum);
            } else {
                result.setAvailableNum(maxUseCount);
            }
        } else {
            result.setAvailableNum(maxUseCount);
            result.setMaxDeductibleAmount(payDetail.getPayed());
        }
        // Threshold, time and per-method limits apply only to offline cash vouchers, and only on
        // POS versions that pass the version gate.
        if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
            updateCashVoucherPayAvailableNumResult(result, parm, payDetail, order,
                dealValue);
        }
        // Runs for every cash type but changes nothing unless the order is set to full deduction.
        reCalCashCouponAvailableNumResult(result, order.getBase(), payDetail.getPayed(), dealValue, orderPayRule);
        // 计算划算的可用张数
        calculateVoucherCostEffectiveNum(result, dealValue, voucherIncome);
        return result;
    }

    /**
     * Linear search of order.getPays for the first pay with this number; returns null for a null
     * order, a blank number, an order without pays, or no match.
     */
    public static OrderPay getPayByNo(Order order, String payNo) {
        if (order == null || StringUtil.isBlank(payNo)) {
            return null;
        }
        if (CollectionUtils.isEmpty(order.getPays())) {
            return null;
        }
        for (OrderPay pay : order.getPays()) {
            if (pay.getPayNo().equals(payNo)) {
                return pay;
            }
        }
        return null;
    }

    /**
     * Under the full-deduction setting only whole vouchers count: the count becomes floor(payed /
     * couponIncome), never more than before, and the amount becomes exactly count × couponIncome.
     * Example: payed 2550 with 1000 gives 2 vouchers and 2000, instead of 3 and 2550. A zero count
     * gets a reason if none is set; non-offline types also get VOUCHER_AVAILABLE_NUM_ZERO.
     * couponIncome here is the deal value passed by computeCashVoucherAvailableNum.
     */
    private static void reCalCashCouponAvailableNumResult(VoucherPayAvailableNumResult result, OrderBase orderBase,
        long payedTotal, long couponIncome, AbstractOrderPayRule orderPayRule) {
        // Skipped only when both the count and the voucher value are non-positive.
        if (result.getAvailableNum() <= 0 && couponIncome <= 0) {
            return;
        }
        // 仅全额抵扣设置时重新计算
        if (!CouponFullReceiveEnum
            .isAllDeductionSetting(CalculateUtil.getCouponFullReceive(orderBase.getExtra()))) {
            return;
        }
        int oAvailableNum = calAvailableNum(payedTotal, couponIncome);
        // 抵用券个数受消费个数限制
        int availableNum = Math.min(oAvailableNum, result.getAvailableNum());
        result.setAvailableNum(availableNum);
        result.setMaxDeductibleAmount(availableNum * couponIncome);
        // A reason already present, for example from the offline threshold checks, is kept.
        if (availableNum <= 0) {
            if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() &&
                StringUtil.isEmpty(result.getUnavailableReason())) {
                result.setUnavailableReason(OFFLINE_VOUCHER_AVAILABLE_NUM_ZERO);
            } else if (orderPayRule.getPayDetailType() != PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() &&
                StringUtil.isEmpty(result.getUnavailableReason())) {
                result.setUnavailableCode(CouponReturnCodeEnum.VOUCHER_AVAILABLE_NUM_ZERO.getCode());
                result.setUnavailableReason(COUPON_VOUCHER_AVAILABLE_NUM_ZERO);
            }
        }
    }

    /**
     * Builds the probe pay for computeCashVoucherAvailableNum: PAID, type PAY, a fresh pay number,
     * creation time Long.MAX_VALUE, and a detail whose rule has its deal value raised to
     * Long.MAX_VALUE. Each case casts the rule to its type's class and changes that object in
     * place, so the request's rule keeps the raised deal value. Any type not listed falls to the
     * default and is cast as an OfflineVoucherCashPayRule.
     */
    private static OrderPay generateCashOrderPay(AbstractOrderPayRule orderPayRule) {
        OrderPay payRequest = new OrderPay();
        payRequest.setType(OrderPayTypeEnum.PAY.getCode());
        payRequest.setStatus(OrderPayStatusEnum.PAID.getStatus());
        payRequest.setCreatedTime(Long.MAX_VALUE);
        String payNo = CalculateUUIDUtils.randomUUID();
        payRequest.setPayNo(payNo);
        payRequest.setPayDetailType(orderPayRule.getPayDetailType());
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum
            .getByType(orderPayRule.getPayDetailType());
        AbstractOrderPayDetail payDetail;
        switch (payDetailTypeEnum) {
            case COUPON_CASH:
                payDetail = new CouponCashPayDetail();
                CouponCashPayRule orderPayRuleCash = (CouponCashPayRule) orderPayRule;
                orderPayRuleCash.setDealValue(Long.MAX_VALUE);
                ((CouponCashPayDetail) payDetail).setOrderPayRule(orderPayRuleCash);
                break;
            case KOUBEI_CASH:
                payDetail = new KoubeiCashPayDetail();
                KoubeiCashPayRule orderPayRuleKoubeiCash = (KoubeiCashPayRule) orderPayRule;
                orderPayRuleKoubeiCash.setDealValue(Long.MAX_VALUE);
                ((KoubeiCashPayDetail) payDetail).setOrderPayRule(orderPayRuleKoubeiCash);
                break;
            case DOUYIN_CASH:
                payDetail = new DouYinCashPayDetail();
                DouYinCashPayRule orderPayRuleDouYinCash = (DouYinCashPayRule) orderPayRule;
                orderPayRuleDouYinCash.setDealValue(Long.MAX_VALUE);
                ((DouYinCashPayDetail) payDetail).setOrderPayRule(orderPayRuleDouYinCash);
                break;
            case KUAISHOU_CASH:
                payDetail = new KuaiShouCashPayDetail();
                KuaiShouCashPayRule orderPayRuleKuaiShouCash = (KuaiShouCashPayRule) orderPayRule;
                orderPayRuleKuaiShouCash.setDealValue(Long.MAX_VALUE);
                ((KuaiShouCashPayDetail) payDetail).setCount(DEFAULT_COUNT);
                ((KuaiShouCashPayDetail) payDetail).setOrderPayRule(orderPayRuleKuaiShouCash);
                break;
            // COUPON_DISH has a case because computeByCashVoucher can send a dish coupon here
            // through its actual coupon detail type.
            case COUPON_DISH:
                payDetail = new CouponDishPayDetail();
                CouponDishPayRule orderPayRuleDish = (CouponDishPayRule) orderPayRule;
                orderPayRuleDish.setDealValue(Long.MAX_VALUE);
                ((CouponDishPayDetail) payDetail).setOrderPayRule(orderPayRuleDish);
                break;
            case ALIPAY_CASH:
                payDetail = new ZhiFuBaoCashPayDetail();
                ZhiFuBaoCashPayRule orderPayRuleCash1 = (ZhiFuBaoCashPayRule) orderPayRule;
                orderPayRuleCash1.setDealValue(Long.MAX_VALUE);
                ((ZhiFuBaoCashPayDetail) payDetail).setOrderPayRule(orderPayRuleCash1);
                break;
            default:
                payDetail = new OfflineVoucherCashPayDetail();
                OfflineVoucherCashPayRule orderPayRuleOffLine = (OfflineVoucherCashPayRule) orderPayRule;
                orderPayRuleOffLine.setDealValue(Long.MAX_VALUE);
                ((OfflineVoucherCashPayDetail) payDetail).setOrderPayRule(orderPayRuleOffLine);
                break;
        }
        payDetail.setRank(PayDetailTypeEnum.getByType(orderPayRule.getPayDetailType()).getRank());
        payDetail.setPayNo(payNo);
        payDetail.setPayDetailType(orderPayRule.getPayDetailType());
        // Copying the actual coupon detail type makes computeByDishVoucher and
        // computeByCashVoucher classify the probe the same way as the rule.
        payDetail.setActualCouponDetailType(orderPayRule.getActualCouponDetailType());
        payRequest.setPayDetail(CalculateGsonUtil.t2Json(payDetail));
        return payRequest;
    }

    /**
     * Decides whether the last voucher is still worth using: it is when the amount left for it,
     * maxDeductible − (count − 1) × dealValue, is at least voucherIncome. Example: 3 vouchers,
     * deal 1000, max 2550 leave 550 for the third; with income 800 the cost-effective count is 2,
     * with income 500 it is 3. A zero count gives zero.
     */
    private static void calculateVoucherCostEffectiveNum(VoucherPayAvailableNumResult result, long dealValue,
        long voucherIncome) {
        if (result == null) {
            return;
        }
        if (result.getAvailableNum() == 0) {
            result.setCostEffectiveNum(0);
            return;
        }
        if (result.getMaxDeductibleAmount() - (result.getAvailableNum() - 1) * dealValue >= voucherIncome) {
            result.setCostEffectiveNum(result.getAvailableNum());
            return;
        }
        result.setCostEffectiveNum(result.getAvailableNum() - 1);
    }

    private static void updateCashVoucherPayAvailableNumResult(VoucherPayAvailableNumResult result,
        VoucherPayAvailableNumParm parm, OrderPay payDetail, Order order, long couponIncome) {
        // Older POS versions skip the offline limit rules and keep the counts computed so far.
        if (!PosVersionConstants.isOfflineVoucherCalNumVersion(parm.getPosVersion())) {
            return;
        }
        updateCashVoucherResult(result, parm, payDetail, order, couponIncome);
    }

    private static void updateDishVoucherPayAvailableNumResult(VoucherPayAvailableNumResult result,
        VoucherPayAvailableNumParm parm, Order order, List<OrderDishPayCalcGoodsTree> waitDeductionGoodsList) {
        // Same version gate for offline dish vouchers.
        if (!PosVersionConstants.isOfflineVoucherCalNumVersion(parm.getPosVersion())) {
            return;
        }
        updateDishVoucherResult(result, parm, order, waitDeductionGoodsList);
    }

    /**
     * Applies an offline cash voucher's limit rule. A failed time check clears the result with a
     * reason; a zero goods and service fee base together with a zero probe amount clears it
     * silently. Otherwise the count is recomputed from the threshold type and capped, and the
     * amount follows it. Several cases clear the result with a reason: threshold not reached,
     * deductible amount already taken by other offline vouchers, or nothing left to deduct.
     * couponIncome is the deal value passed by computeCashVoucherAvailableNum.
     */
    private static void updateCashVoucherResult(VoucherPayAvailableNumResult result, VoucherPayAvailableNumParm parm,
        OrderPay payDetail, Order order, long couponIncome) {
        // The cast relies on the caller running this only for OFFLINE_VOUCHER_CASH rules.
        OfflineVoucherCashPayRule rule = (OfflineVoucherCashPayRule) parm.getOrderPayRule();
        VoucherPayLimitRule limit = rule.getLimitRule();
        // Without a limit rule there is nothing more to apply, and the result is returned
        // untouched.
        if (limit == null) {
            return;
        }
        // 校验抵用券是否可用
        if (!checkTimeLimit(limit)) {
            result.setUnavailableReason(VoucherUnavailableReasonEnum.TIME_UNAVAILABLE.getMessage());
            cleanVoucherPayAvailableNumResult(result);
            return;
        }
        // 阈值类型
        ThresholdTypeEnum thresholdType = ThresholdTypeEnum.valueOf(limit.getThresholdType());
        // Service fee share plus the apportioned prices of goods the rule matches.
        long deductionDishAndServiceFee = getDeductionDishAndServiceFee(order, rule);
        if (deductionDishAndServiceFee <= 0 && payDetail.getPayed() <= 0) {
            cleanVoucherPayAvailableNumResult(result);
            return;
        }
        int resultNum = result.getAvailableNum();
        switch (thresholdType) {
            case STEPPED_FULL:
                // The step is the larger of threshold and voucher value, so each step needs at
                // least one voucher value; a non-positive step leaves the count unchanged.
                long threshold = Math.max(limit.getThresholdAmount(), couponIncome);
                if (threshold <= 0) {
                    break;
                }
                // On stepped-full versions the count includes same-method offline vouchers already
                // used: their amounts are added and their thresholds taken off before dividing by
                // the threshold. Example: an earlier voucher paid 1000 with threshold 5000, the
                // probe paid 8000, threshold 5000: (1000 + 8000 − 5000) / 5000 floors to 0.
                if (PosVersionConstants.isOfflineVoucherSteppedFullVersion(parm.getPosVersion())) {
                    // 计入同支付方式已使用的抵用券金额及其门槛
                    OfflineVoucherCalcResult voucherCalcResult = calOfflineVoucherAmount(order, limit.getPaymentNo(),
                        Lists.newArrayList(payDetail.getPayNo()));
                    long paidAmount = voucherCalcResult.getDeductionTotalAmount() + payDetail.getPayed();
                    long paidCompareAmount = paidAmount - voucherCalcResult.getThresholdTotalAmount();

                    resultNum = calAvailableNum(paidCompareAmount, limit.getThresholdAmount());
                } else {
                    // Older versions count steps on the probe amount alone, floor((payed −
                    // threshold) / step) + 1. Example: payed 12000, threshold 5000, step 5000
                    // gives 2.
                    resultNum = calAvailableNum(payDetail.getPayed(), limit.getThresholdAmount(), threshold);
                }
                break;
            case FULL:
                if (couponIncome <= 0) {
                    break;
                }
                // Same formula with the voucher value as the step. Example: payed 8000, threshold
                // 5000, value 1000 gives floor(3) + 1 = 4.
                resultNum = calAvailableNum(payDetail.getPayed(), limit.getThresholdAmount(), couponIncome);
                break;
            default:
                break;
        }
        // 统计已使用的抵用券张数
        Map<String, Integer> numMap = getSameCashVoucherDeduction(limit,
            OrderPayDetailUtils.getValidOrderPay(order));
        // 同支付方式的现金券个数
        int sameVoucherNum = numMap.get(SAME_VOUCHER_NUM);
        // 所有抵用券的个数
        int offlineVoucherNum = numMap.get(OFFLINE_VOUCHER_NUM);
        // 限制张数
        int usedNum = Math.max(Math.min(resultNum, limit.getMaxAvailableNum() - sameVoucherNum), 0);
        // 最大可用的张数不能大于之前计算出来的张数
        usedNum = Math.min(usedNum, result.getAvailableNum());
        // 可抵扣金额已被其他抵用券占用
        if (result.getMaxDeductibleAmount() <= 0 && deductionDishAndServiceFee > 0 &&
            offlineVoucherNum > sameVoucherNum) {
            // Goods to deduct exist, but the probe could take nothing while offline vouchers of
            // other methods are on the order, so the amount is reported as taken by those
            // vouchers.
            result.setUnavailableReason(VoucherUnavailableReasonEnum.PAID_BY_OTHER_VOUCHER.getMessage());
            cleanVoucherPayAvailableNumResult(result);
            return;
        }
        // usedNum is the per-method maximum less same-method vouchers already used, floored at
        // zero and no larger than the earlier count. Example: maximum 3, one used, threshold count
        // 5, earlier count 4 gives min(5, 2) = 2.
        result.setAvailableNum(usedNum);
        // The amount follows the reduced count; for example 2 vouchers of 1000 against 2550
        // available give 2000.
        result.setMaxDeductibleAmount(Math.min(usedNum * couponIncome, result.getMaxDeductibleAmount()));
        // 校验阈值
        if (thresholdType != ThresholdTypeEnum.NO_LIMIT && payDetail.getPayed() < limit.getThresholdAmount()) {
            // The threshold is tested against the probe's amount, and fenToYuanString renders it
            // for the message.
            result.setUnavailableReason(MessageFormat
                .format(VoucherUnavailableReasonEnum.NOT_REACHED_VOUCHER_THRESHOLD.getMessage(),
                    thresholdType.getDesc(), fenToYuanString(limit.getThresholdAmount())));
            cleanVoucherPayAvailableNumResult(result);
        } else if (result.getMaxDeductibleAmount() <= 0 && deductionDishAndServiceFee > 0) {
            // Goods to deduct exist but nothing is left for this voucher after the caps.
            result.setUnavailableReason(VoucherUnavailableReasonEnum.ACHIEVED_MAXIMUM.getMessage());
            cleanVoucherPayAvailableNumResult(result);
        }
        return;
    }

    /**
     * Apportions a deep copy of the order with ApportionCalculator.calcDishApportion, then adds
     * the service fee share to the apportioned totals of goods the rule matches. Without goods
     * apportion entries or matches only the service fee share is returned. Example: fee share 300
     * and matched goods of 2000 and 1500 give 3800.
     */
    private static long getDeductionDishAndServiceFee(Order order, AbstractOrderPayRule rule) {
        OrderCalculateResult result = new OrderCalculateResult();
        result.setOrder(order.deepCopy());
        ApportionCalculator.calcDishApportion(result);
        OrderApportion apportion = result.getApportion();
        Map<String, GoodsApportion> goodsInfoMap = apportion.getGoodsApportionMap();
        // 没有商品分摊信息时只返回服务费分摊
        long feeAmount = apportion.getServiceFeeApportion();
        if (CollectionUtils.isEmpty(goodsInfoMap)) {
            return feeAmount;
        }
        List<OrderGoods> matchList = CalculatePayUtil.matchDeductGoodsByRuleByOrderGoods(order.getGoods(),
            order.getGoods(), rule);
        if (CollectionUtils.isEmpty(matchList)) {
            return feeAmount;
        }
        List<String> matchGoodsNoList = OrderGoodsUtils.listGoodsNoOfOrderGoodsList(matchList);
        for (Entry<String, GoodsApportion> entry : goodsInfoMap.entrySet()) {
            if (matchGoodsNoList.contains(entry.getKey())) {
                feeAmount += entry.getValue().getTotalApportionPrice();
            }
        }
        return feeAmount;
    }

    /**
     * Applies an offline dish voucher's limit rule to the goods-based count. A failed time check
     * or an empty list of deductible goods clears the result. The threshold is checked, then a
     * stepped or full count is derived. That count is capped by the per-method maximum less
     * same-method vouchers already used and by the earlier count. A resulting zero clears the
     * result with ACHIEVED_MAXIMUM.
     */
    private static void updateDishVoucherResult(VoucherPayAvailableNumResult result,
        VoucherPayAvailableNumParm parm, Order order, List<OrderDishPayCalcGoodsTree> deductionGoodsTrees) {
        OfflineVoucherDishPayRule rule = (OfflineVoucherDishPayRule) parm.getOrderPayRule();
        VoucherPayLimitRule limit = rule.getLimitRule();
        if (limit == null) {
            return;
        }
        // 校验抵用券是否可用
        if (!checkTimeLimit(limit)) {
            result.setUnavailableReason(VoucherUnavailableReasonEnum.TIME_UNAVAILABLE.getMessage());
            cleanVoucherPayAvailableNumResult(result);
            return;
        }
        if (CollectionUtils.isEmpty(deductionGoodsTrees)) {
            cleanVoucherPayAvailableNumResult(result);
            return;
        }
        // 已使用的抵用券
        OfflineVoucherCalcResult voucherCalcResult = calOfflineVoucherAmount(order, limit.getPaymentNo(),
            Lists.newArrayList());
        // 订单金额减去已使用的抵用券金额
        long payAmount = order.getBase().getReceivable() + order.getBase().getOddment() + order.getBase()
            .getAutoOddment() - voucherCalcResult.getDeductionTotalAmount();
        // 阈值类型
        ThresholdTypeEnum thresholdType = ThresholdTypeEnum.valueOf(limit.getThresholdType());

        // payAmount above is receivable plus oddment and auto oddment, less what same-method
        // offline vouchers already took; for example 9000 + 50 + 0 − 2000 = 7050. On stepped-full
        // versions the comparison amount becomes the order amount less offline dish pays instead.
        long paidCompareAmount = payAmount;
        if (PosVersionConstants.isOfflineVoucherSteppedFullVersion(parm.getPosVersion())) {
            paidCompareAmount = calDishVoucherSteppedFullCompareAmount(order);
        }

        // 未满足阈值
        if (!checkVoucherThreshold(payAmount, paidCompareAmount, limit.getThresholdAmount(),
            thresholdType)) {
            // Stepped thresholds compare paidCompareAmount, full thresholds compare payAmount, and
            // NO_LIMIT always passes.
            result.setUnavailableReason(MessageFormat
                .format(VoucherUnavailableReasonEnum.NOT_REACHED_VOUCHER_THRESHOLD.getMessage(),
                    thresholdType.getDesc(), fenToYuanString(limit.getThresholdAmount())));
            cleanVoucherPayAvailableNumResult(result);
            return;
        }
        int resultNum = result.getAvailableNum();
        switch (thresholdType) {
            case STEPPED_FULL:
                // 门槛金额不大于0时不重新计算
                if (limit.getThresholdAmount() <= 0) {
                    break;
                }
                if (PosVersionConstants.isOfflineVoucherSteppedFullVersion(parm.getPosVersion())) {
                    // 计入同支付方式已使用的抵用券金额及其门槛
                    long paidAmount = paidCompareAmount + voucherCalcResult.getDeductionTotalAmount();
                    // Adds back the used offline amounts and removes their thresholds before
                    // dividing. Example: compare 7000, used 1000 with threshold 3000, threshold
                    // 3000: (7000 + 1000 − 3000) / 3000 floors to 1.
                    long paidCompareAmount2 = paidAmount - voucherCalcResult.getThresholdTotalAmount();
                    resultNum = calAvailableNum(paidCompareAmount2, limit.getThresholdAmount());
                } else {
                    // Older versions divide payAmount by the threshold, for example 7050 / 3000
                    // floors to 2.
                    resultNum = calAvailableNum(payAmount, limit.getThresholdAmount());
                }
                break;
            case FULL:
                // 排序后逐个商品累计可用张数
                CalculatePayUtil.sortDishPayCalcGoodsTreeList(deductionGoodsTrees);
                // Counts free units goods by goods in the sorted order. Each goods allows freeNum
                // = floor((payAmount − threshold) / price) + 1 units; if that is fewer than the
                // goods' units, freeNum is added and the walk stops. Otherwise all its units
                // (weight rounded up) are added and its amount is subtracted. Example: payAmount
                // 10000, threshold 6000, first goods 2 × 1500: freeNum 3, add 2, left 7000; next
                // goods 1 × 2000: freeNum 1, add 1, left 5000.
                resultNum = 0;
                for (OrderDishPayCalcGoodsTree tree : deductionGoodsTrees) {
                    Long price = tree.getRootGoods().getPrice();
                    // Goods with no positive price add nothing and leave payAmount unchanged.
                    if (price <= 0) {
                        continue;
                    }
                    // 计算需要减免的金额
                    long useAmount;
                    double useNum;
                    if (tree.getRootGoods().isIsWeight()) {
                        useNum = tree.getDeductibleWeight();
                        useAmount = CalculateNumberUtils
                            .multiplyWithLongResult(BigDecimal.valueOf(tree.getDeductibleWeight()), price);
                    } else {
                        useNum = tree.getDeductibleCount();
                        // For non-weighed goods the attribute price is left out of the amount
                        // consumed.
                        useAmount = tree.getRootGoods().getTotalPrice() - tree.getRootGoods().getAttrPrice();
                    }
                    int freeNum = Math.max(calAvailableNum(payAmount, limit.getThresholdAmount(), price),
                        0);
                    if (freeNum < useNum) {
                        resultNum += freeNum;
                        break;
                    }
                    resultNum += Math.ceil(useNum);
                    payAmount = payAmount - useAmount;
                }

                break;
            default:
                break;
        }
        // voucherNum counts same-method offline vouchers of both cash and dish types already on
        // the order.
        int usedNum = Math
            .max(Math.min(resultNum, limit.getMaxAvailableNum() - voucherCalcResult.getVoucherNum()), 0);
        usedNum = Math.min(usedNum, result.getAvailableNum());
        if (usedNum <= 0) {
            result.setUnavailableReason(VoucherUnavailableReasonEnum.ACHIEVED_MAXIMUM.getMessage());
            cleanVoucherPayAvailableNumResult(result);
        } else {
            result.setAvailableNum(Math.min(result.getAvailableNum(), usedNum));
        }
        return;
    }

    /**
     * Zeroes count and amount only; any reason or code already on the result stays.
     */
    private static void cleanVoucherPayAvailableNumResult(VoucherPayAvailableNumResult result) {
        result.setAvailableNum(0);
        result.setMaxDeductibleAmount(0L);
    }

    /**
     * Counts the offline cash voucher pays in the list, and separately those whose pay type equals
     * the limit's payment number. The loop stops before the last element, so the final pay of the
     * list is not counted. An empty list gives zero under both keys.
     */
    private static Map<String, Integer> getSameCashVoucherDeduction(VoucherPayLimitRule limit,
        List<OrderPay> orderPayList) {
        Map<String, Integer> numMap = new HashMap<>();
        numMap.put(OFFLINE_VOUCHER_NUM, 0);
        numMap.put(SAME_VOUCHER_NUM, 0);
        // 统计线下现金抵用券张数，其中与配置支付方式一致的另计
        if (CollectionUtils.isEmpty(orderPayList)) {
            return numMap;
        }
        int offlineVoucherNum = 0;
        int sameVoucherNum = 0;
        for (int i = 0; i < orderPayList.size() - 1; i++) {
            if (orderPayList.get(i).getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
                offlineVoucherNum++;
                if (limit.getPaymentNo() == orderPayList.get(i).getPayType()) {
                    sameVoucherNum++;
                }
            }
        }
        numMap.put(OFFLINE_VOUCHER_NUM, offlineVoucherNum);
        numMap.put(SAME_VOUCHER_NUM, sameVoucherNum);
        return numMap;
    }

    /**
     * 计算抵用
     *
     * @param oAmount
     * @param threshold
     * @param couponIncome
     * @return
     */
    private static int calAvailableNum(long oAmount, long threshold, long couponIncome) {
        // Vouchers allowed when the first needs oAmount to reach threshold and each further one
        // needs another couponIncome: floor((oAmount − threshold) / couponIncome) + 1, at least 0.
        // Examples with threshold 5000 and step 1000: 5000 gives 1, 4900 gives floor(−0.1) + 1 =
        // 0, 7200 gives 3.
        return Math.max((int) Math.floor((oAmount - threshold) / (double) couponIncome) + 1, 0);
    }

    /**
     * 计算抵用
     *
     * @param oAmount
     * @param couponIncome
     * @return
     */
    private static int calAvailableNum(long oAmount, long couponIncome) {
        // Whole vouchers that fit into oAmount, floor(oAmount / couponIncome); for example 2550 /
        // 1000 gives 2. Nothing floors it at zero, so a negative amount yields a negative count.
        return (int) Math.floor((double) oAmount / couponIncome);
    }

    /**
     * 校验时间，时间不可用返回false
     *
     * @param limit
     * @return
     */
    public static Boolean checkTimeLimit(VoucherPayLimitRule limit) {
        // A missing time rule, a missing check time or an empty list of available times all count
        // as available. Start date, end date, unavailable dates and weekdays are checked only when
        // available times are present; TimeLimitUtil then decides against the check time with
        // dates given as yyyyMMdd text.
        if (limit.getTimeLimitRule() == null || limit.getCheckTime() == null) {
            return true;
        }
        TimeLimitRule orderPayRuleTimeLimit = limit.getTimeLimitRule();
        // 时间校验
        if (CollectionUtils.isEmpty(orderPayRuleTimeLimit.getAvailableTime())) {
            return true;
        }
        TimeLimit timeLimit = new TimeLimit();
        timeLimit.setStartDate(longDateToString(orderPayRuleTimeLimit.getStartDate()));
        timeLimit.setEndDate(longDateToString(orderPayRuleTimeLimit.getEndDate()));
        timeLimit.setAvailableTime(orderPayRuleTimeLimit.getAvailableTime());
        timeLimit.setUnavailableDate(orderPayRuleTimeLimit.getUnavailableDate());
        timeLimit.setWeekdays(orderPayRuleTimeLimit.getWeekdays());
        return TimeLimitUtil.isCheckTimeAvailable(limit.getCheckTime(), timeLimit);
    }

    /**
     * longToDate
     *
     * @return
     */
    private static String longDateToString(long dateLong) {
        // Formats in the JVM default time zone. A new SimpleDateFormat per call keeps its mutable
        // state from being shared across threads.
        Date date = new Date(dateLong);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    /**
     * 校验优惠券阈值
     *
     * @return
     */
    private static Boolean checkVoucherThreshold(long oAmount, long paidAmount, long threshold,
        ThresholdTypeEnum thresholdType) {
        // Both comparisons are inclusive, so an amount equal to the threshold passes; NO_LIMIT and
        // any other type pass outright.
        switch (thresholdType) {
            case STEPPED_FULL:
                return paidAmount >= threshold;
            case FULL:
                return oAmount >= threshold;
            case NO_LIMIT:
            default:
                return true;
        }
    }

    /**
     * 计算菜品抵用券可用张数，可以同时存在多张抵用券。
     *
     * @param order
     * @param orderPayRule
     * @param parm
     * @return
     */
    private static VoucherPayAvailableNumResult computeDishVoucherAvailableNum(Order order,
        AbstractOrderPayRule orderPayRule, VoucherPayAvailableNumParm parm, VoucherPayAvailableNumResult result,
        Boolean computePayCanUse) {
        // Counts dish vouchers from goods. After validDishGoodsRule, the copied order is
        // recalculated, existing dish vouchers consume their linked goods in the deductible map,
        // and the rule is matched against what is left. Each matched goods adds its deductible
        // count, or its deductible weight rounded up when weighed; for example 2 units of A and
        // weight 1.2 of B give 2 + 2 = 4. The sum is capped at 100, then by the per-deal count,
        // then by offline dish rules.
        int availableNum = 0;
        // 校验
        if (!validDishGoodsRule(orderPayRule)) {
            result.setAvailableNum(0);
            return result;
        }
        // 全部商品 默认为白名单
        if (GoodsTypeEnum.NORMAL.getType().intValue() == orderPayRule.getDiscountGoodsType()) {
            // Written onto the request's rule object after validation, so the rule leaves this
            // method marked as whitelist.
            orderPayRule.setBlackOrWhite(BlackOrWhiteEnum.WHITE.getCode());
        }
        // 计算
        Order newOrder = (CalculateManager.calculate(
            buildCalculateParam(order, parm.getAutoOddmentType(), parm.getAutoOddmentPayType(),
                parm.getPosVersion()))).getOrder();
        // 1.1、根据商品拆单与折扣策略初始化可抵扣的商品列表
        List<OrderDishPayCalcGoodsTree> deductibleOrderGoodsList;
        // Only dish-algorithm pays of the recalculated order take part, and the deductible map is
        // built from that recalculated order.
        List<OrderPayCalcBO> orderPayCalcBOList = convert2DishOrderPayCalcBO(newOrder);
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList =
            initCalcDishVoucherDeductedGoodsList(newOrder, orderPayCalcBOList);
        if (CollectionUtils.isNotEmpty(dishPayDeductibleGoodsList)) {
            deductibleOrderGoodsList = CalculatePayUtil
                .matchDeductGoodsByRuleByGoodsTree(newOrder.getGoods(),
                    Lists.newArrayList(dishPayDeductibleGoodsList.values()), orderPayRule, true, true);
            if (CollectionUtils.isNotEmpty(deductibleOrderGoodsList)) {
                for (OrderDishPayCalcGoodsTree goodsTree : deductibleOrderGoodsList) {
                    if (goodsTree.getRootGoods().isIsWeight()) {
                        availableNum += Math.ceil(goodsTree.getDeductibleWeight());
                    } else {
                        availableNum += goodsTree.getDeductibleCount();
                    }
                }
            }
        } else {
            deductibleOrderGoodsList = new ArrayList<>();
        }
        availableNum = Math.min(availableNum, MAX_USE_COUNT_LIMIT);
        // Coupon vouchers with a usable per-deal count take the smaller of it and the goods count;
        // in every other case the goods count stands.
        if (computePayCanUse && PayDetailTypeEnum.isCouponVoucher(orderPayRule.getPayDetailType())) {
            result.setAvailableNum(Math.min(result.getAvailableNum(), availableNum));
        } else {
            result.setAvailableNum(availableNum);
        }
        if (orderPayRule.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()) {
            updateDishVoucherPayAvailableNumResult(result, parm, newOrder, deductibleOrderGoodsList);
        }
        return result;
    }

    /**
     * 校验菜品优惠券商品是否符合选择：白名单、 黑名单、商品类型
     *
     * @return
     */
    public static boolean validDishGoodsRule(AbstractOrderPayRule abstractOrderPayRule) {
        // Because && binds tighter than ||, the outer test passes when the goods type is set and
        // not NORMAL, or when specific goods are listed. Examples: NORMAL with no goods listed
        // fails, NORMAL with listed goods passes. FEEDING also needs a valid black/white flag,
        // listed goods when that flag is BLACK or WHITE, and a child goods rule listing goods of
        // its own. A null rule fails.
        if (abstractOrderPayRule == null) {
            return false;
        }
        // 普通商品类型（或未设置）时需指定商品才有效
        if (GoodsTypeEnum.NORMAL.getType().intValue() != abstractOrderPayRule.getDiscountGoodsType()
            && abstractOrderPayRule.getDiscountGoodsType() != 0
            || !CollectionUtils.isEmpty(abstractOrderPayRule.getOrderGoodsSkuIds())) {
            if (GoodsTypeEnum.FEEDING.getType().intValue() == abstractOrderPayRule.getDiscountGoodsType()) {
                if (!BlackOrWhiteEnum.valid(abstractOrderPayRule.getBlackOrWhite())) {
                    return false;
                }
                if (BlackOrWhiteEnum.BLACK.getCode() == abstractOrderPayRule.getBlackOrWhite() ||
                    BlackOrWhiteEnum.WHITE.getCode() == abstractOrderPayRule.getBlackOrWhite()) {
                    //黑白名单需要有规则指定商品
                    if (CollectionUtils.isEmpty(abstractOrderPayRule.getOrderGoodsSkuIds())) {
                        return false;
                    }
                }
                AbstractOrderPayRule goodsRuleTmp = abstractOrderPayRule.getChildGoodsRule();
                if (goodsRuleTmp == null) {
                    return false;
                }
                if (CollectionUtils.isEmpty(goodsRuleTmp.getOrderGoodsSkuIds())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 校验现金券商品是否符合选择：白名单、 黑名单、商品类型
     *
     * @return
     */
    private static boolean validCashGoodsRule(AbstractOrderPayRule abstractOrderPayRule) {
        // Only FEEDING rules are checked, through their child rule: it must exist, carry a valid
        // black/white flag, and list goods when the flag is BLACK or WHITE. Every other goods type
        // passes, including rules that list no goods.
        if (abstractOrderPayRule == null) {
            return false;
        }
        if (GoodsTypeEnum.FEEDING.getType().intValue() == abstractOrderPayRule.getDiscountGoodsType()) {
            AbstractOrderPayRule goodsRuleTmp = abstractOrderPayRule.getChildGoodsRule();
            if (goodsRuleTmp == null) {
                return false;
            }
            if (!BlackOrWhiteEnum.valid(goodsRuleTmp.getBlackOrWhite())) {
                return false;
            }
            //黑白名单需要有规则指定商品
            if (BlackOrWhiteEnum.BLACK.getCode() == goodsRuleTmp.getBlackOrWhite() ||
                BlackOrWhiteEnum.WHITE.getCode() == goodsRuleTmp.getBlackOrWhite()) {
                if (CollectionUtils.isEmpty(goodsRuleTmp.getOrderGoodsSkuIds())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 计算线下抵用券可用张数
     */
    private static int computeOfflineVoucherCashPayAvailableNum(Order order,
        AbstractOrderPayRule orderPayRule) {
        // Receivable less the offline cash voucher pays already on the order, divided by the
        // rule's deal value and rounded up. Example: 5000 − 1000 with deal 1500 gives ceil(2.67) =
        // 3. The cast requires an OfflineVoucherCashPayRule.
        long receivable = order.getBase().getReceivable();
        List<OrderPay> orderPayList = OrderPayUtils.filterInvalidOrderPay(order.getPays());
        if (CollectionUtils.isNotEmpty(orderPayList)) {
            for (OrderPay orderPay : orderPayList) {
                if (orderPay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType()) {
                    receivable = receivable - OrderPayUtils.getPayed(orderPay);
                }
            }
        }
        OfflineVoucherCashPayRule offlineVoucherCashPayRule = (OfflineVoucherCashPayRule) orderPayRule;
        return (int) Math.ceil((double) receivable / offlineVoucherCashPayRule.getDealValue());
    }

    /**
     * 获取菜品支付参与抵扣过的商品列表
     *
     * @return key为商品号
     */
    public static Map<String, List<AbstractOrderPayDetail>> getDishVoucherPayGoodsMap(Order orderCopy) {
        // Maps goods numbers to the dish-algorithm details linked to them, using payed amounts as
        // stored; count-carrying types contribute every linked goods, other types only their
        // first.
        Map<String, List<AbstractOrderPayDetail>> attachmentOfOrderGoodsMap = new HashMap<>();
        List<OrderPayCalcBO> orderPayCalcBOS = convert2DishOrderPayCalcBO(orderCopy);
        if (CollectionUtils.isEmpty(orderPayCalcBOS)) {
            return attachmentOfOrderGoodsMap;
        }
        getDishVoucherPayGoods(attachmentOfOrderGoodsMap, orderPayCalcBOS);
        return attachmentOfOrderGoodsMap;
    }

    /**
     * 获取菜品券支付映射
     *
     * @param order
     * @return
     */
    public static Map<String, List<AbstractOrderPayDetail>> getDishVoucherPayGoodsMapWithPayed(Order order) {
        // Like getDishVoucherPayGoodsMap, but CalculatePayUtil first recalculates the payed
        // amounts of the dish details, so the mapped details carry current amounts;
        // calculateGoodsVoucherTotalAmount relies on that.
        Map<String, List<AbstractOrderPayDetail>> attachmentOfOrderGoodsMap = new HashMap<>();
        List<OrderPayCalcBO> orderPayCalcBOS = convert2DishOrderPayCalcBO(order);
        if (CollectionUtils.isEmpty(orderPayCalcBOS)) {
            return attachmentOfOrderGoodsMap;
        }
        // 设置payed
        CalculatePayUtil.calculateDishVoucherPayed(order, orderPayCalcBOS, 0,
            new ArrayList<>());
        // 获取映射关系
        getDishVoucherPayGoods(attachmentOfOrderGoodsMap, orderPayCalcBOS);
        return attachmentOfOrderGoodsMap;
    }

    /**
     * 获取菜品券-商品映射关系
     *
     * @param attachmentOfOrderGoodsMap
     * @param orderPayCalcBOS
     */
    private static void getDishVoucherPayGoods(
        Map<String, List<AbstractOrderPayDetail>> attachmentOfOrderGoodsMap,
        List<OrderPayCalcBO> orderPayCalcBOS) {
        for (OrderPayCalcBO orderPayCalcBO : orderPayCalcBOS) {
            AbstractOrderPayDetail abstractOrderPayDetail = orderPayCalcBO.getAbstractOrderPayDetail();
            PayDeduction payDeduction = orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction();
            if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
                continue;
            }
            List<PayDeductionGoods> payDeductionGoodsList = payDeduction.getPayDeductionGoodsList();
            for (int i = 0; i < payDeductionGoodsList.size(); i++) {
                // A voucher outside the three count-carrying types maps only its first link, while
                // a card voucher linked to A and B appears under both A and B.
                if (!isCardOrKuaiShouDishVoucher(abstractOrderPayDetail.getPayDetailType()) && i != 0) {
                    continue;
                }
                PayDeductionGoods payDeductionGoods = payDeductionGoodsList.get(i);
                String goodsNo = payDeductionGoods.getGoodsNo();
                if (attachmentOfOrderGoodsMap.get(goodsNo) == null) {
                    attachmentOfOrderGoodsMap.put(goodsNo, new ArrayList<>());
                }
                attachmentOfOrderGoodsMap.get(goodsNo).add(abstractOrderPayDetail);
            }
        }
    }

    /**
     * 获取与当前优惠券有关联的商品号列表
     * @param order
     * @return
     */
    public static Set<String> getDishVoucherRelationGoods(Order order) {
        // Widens linked goods to their whole root groups: each linked number that is a root key in
        // mapGoodsGroupByRootNo brings every goods of that group, and linked numbers that are not
        // root keys add nothing.
        Map<String, List<AbstractOrderPayDetail>> dishVoucherMap = getDishVoucherPayGoodsMap(order);
        if(CollectionUtils.isEmpty(dishVoucherMap)){
            return Sets.newHashSet();
        }
        List<OrderGoods> couponRelationGoods = Lists.newArrayList();
        Map<String, List<OrderGoods>> orderGoodsListMap = OrderGoodsUtils.mapGoodsGroupByRootNo(order.getGoods());
        for (String deductionGoodsNo : dishVoucherMap.keySet()) {
            if(orderGoodsListMap.containsKey(deductionGoodsNo)){
                couponRelationGoods.addAll(orderGoodsListMap.get(deductionGoodsNo));
            }
       }
        Set<String> result = Sets.newHashSet();
        for (OrderGoods orderGoods : couponRelationGoods) {
            result.add(orderGoods.getNo());
        }
        return result;
    }

    /**
     * Adds the goods amount and the combo feeding amount over the goods found by
     * findDishVoucherDeductGoods; the time-dish flag comes from the order base.
     */
    public static long calculateGoodsVoucherAllAmount(Order orderCopy) {
        List<OrderGoods> dishVoucherPayDishGoods = findDishVoucherDeductGoods(orderCopy);
        //商品金额加上套餐加料金额
        long goodsAmount = OrderGoodsUtils.calculateGoodsAmount(dishVoucherPayDishGoods,
            orderCopy.getBase().isTimeDishSupportCrm());
        long comboFeedingGoodsAmount = OrderGoodsUtils.calculateComboFeedingAmount(dishVoucherPayDishGoods);
        return goodsAmount + comboFeedingGoodsAmount;
    }

    /**
     * Resolves linked goods into order goods: a linked feeding goods is taken alone, any other
     * linked goods brings its whole root group. Each goods is kept once by number, and the list
     * order is undefined since it comes from a HashMap.
     */
    public static List<OrderGoods> findDishVoucherDeductGoods(Order orderCopy) {
        Map<String, List<AbstractOrderPayDetail>> attachmentOfOrderGoodsMap = getDishVoucherPayGoodsMap(orderCopy);
        if (CollectionUtils.isEmpty(attachmentOfOrderGoodsMap) || CollectionUtils
            .isEmpty(orderCopy.getGoods())) {
            return Lists.newArrayList();
        }
        Map<String, List<OrderGoods>> orderGoodsListMap = OrderGoodsUtils.mapGoodsGroupByRootNo(orderCopy.getGoods());
        Map<String, OrderGoods> dishVoucherPayDishGoodsMap = Maps.newHashMap();
        for (OrderGoods orderGoods : orderCopy.getGoods()) {
            if (!attachmentOfOrderGoodsMap.containsKey(orderGoods.getNo())) {
                continue;
            }
            // Feeding goods are added without their group, so the group's other goods join only
            // through links of their own.
            if (GoodsTypeEnum.FEEDING.getType().intValue() == orderGoods.getType()) {
                if (!dishVoucherPayDishGoodsMap.containsKey(orderGoods.getNo())) {
                    dishVoucherPayDishGoodsMap.put(orderGoods.getNo(), orderGoods);
                }
            } else if(orderGoodsListMap.containsKey(orderGoods.getNo())){
                for(OrderGoods temp : orderGoodsListMap.get(orderGoods.getNo())){
                    if (!dishVoucherPayDishGoodsMap.containsKey(temp.getNo())) {
                        dishVoucherPayDishGoodsMap.put(temp.getNo(), temp);
                    }
                }
            }
        }
        return Lists.newArrayList(dishVoucherPayDishGoodsMap.values());
    }

    /**
     * Sums payed of the dish details linked to goods, counting each pay number once, since a card
     * voucher linked to A and B sits in the map twice. Example: a card of 3000 on A and B plus a
     * voucher of 1000 on A total 4000, not 7000. The request is logged both on the empty path and
     * after summing.
     */
    public static long calculateGoodsVoucherTotalAmount(Order order) {
        String args = CalculatorRequestLogUtils
            .getArgsStr(CalculateMethodEnum.CALCULATE_GOODS_VOUCHER_TOTAL_AMOUNT, order);
        Map<String, List<AbstractOrderPayDetail>> goodsPayMap = getDishVoucherPayGoodsMapWithPayed(order);
        if (CollectionUtils.isEmpty(goodsPayMap)) {
            CalculatorRequestLogUtils
                .logRequest(CalculateMethodEnum.CALCULATE_GOODS_VOUCHER_TOTAL_AMOUNT, 0L, args);
            return 0;
        }
        // 获取所有的菜品券支付
        long totalAmount = 0;
        Set<String> payedSet = new HashSet<>();
        for (List<AbstractOrderPayDetail> detailList : goodsPayMap.values()) {
            for (AbstractOrderPayDetail detail : detailList) {
                if (payedSet.contains(detail.getPayNo())) {
                    continue;
                }
                totalAmount += detail.getPayed();
                payedSet.add(detail.getPayNo());
            }
        }
        CalculatorRequestLogUtils
            .logRequest(CalculateMethodEnum.CALCULATE_GOODS_VOUCHER_TOTAL_AMOUNT, totalAmount, args);
        return totalAmount;
    }

    /**
     * 获取抵用券抵扣商品的分摊映射关系
     *
     * @param payDeduction
     * @return key为订单商品号
     */
    public static Map<String, Long> getDeductionAmountMap(PayDeduction payDeduction) {
        // Adds the actual deduction amounts per goods number, so repeated links to one goods are
        // summed; for example A 500 and A 300 give A 800.
        if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return Maps.newHashMap();
        }
        Map<String, Long> deductionAmountMap = Maps.newHashMap();
        for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
            if (deductionAmountMap.containsKey(payDeductionGoods.getGoodsNo())) {
                deductionAmountMap.put(payDeductionGoods.getGoodsNo(),
                    deductionAmountMap.get(payDeductionGoods.getGoodsNo()) + payDeductionGoods
                        .getActualDeductionAmount());
            } else {
                deductionAmountMap
                    .put(payDeductionGoods.getGoodsNo(), payDeductionGoods.getActualDeductionAmount());
            }
        }
        return deductionAmountMap;
    }

    public static long calculateOrderVoucherTotalAmount(Order order) {
        String args = CalculatorRequestLogUtils
            .getArgsStr(CalculateMethodEnum.CALCULATE_ORDER_VOUCHER_TOTAL_AMOUNT, order);
        long totalAmount = calculateOrderVoucherTotalAmountHandle(order);
        CalculatorRequestLogUtils
            .logRequest(CalculateMethodEnum.CALCULATE_ORDER_VOUCHER_TOTAL_AMOUNT, Long.valueOf(totalAmount),
                args);
        return totalAmount;
    }

    /**
     * Sums payed of valid pays whose detail type isCashVoucher. The actual coupon detail type is
     * not consulted, so a pay sent to the cash algorithm only by that type is left out.
     */
    private static long calculateOrderVoucherTotalAmountHandle(Order order) {
        long totalAmount = 0;
        if (order == null) {
            return 0;
        }
        List<OrderPay> orderPays = OrderPayDetailUtils.getValidOrderPay(order);
        if (CollectionUtils.isEmpty(orderPays)) {
            return 0;
        }
        for (OrderPay orderPay : orderPays) {
            if (PayDetailTypeEnum.isCashVoucher(orderPay.getPayDetailType())) {
                totalAmount = orderPay.getPayed() + totalAmount;
            }
        }
        return totalAmount;
    }

    /**
     * 获取菜品券支付商品与自己关联的商品的映射
     *
     * @param attachmentOfOrderGoodsMap
     * @param orderPay
     */
    private static void getDishVoucherPayGoods(
        Map<String, List<AbstractOrderPayDetail>> attachmentOfOrderGoodsMap, OrderPay orderPay) {
        // Single-pay counterpart that decodes the pay itself and throws CalcException with
        // PAY_DETAIL_ERROR when decoding yields null. Only the first link is mapped, whatever the
        // detail type.
        if (!PayDetailTypeEnum.isDishVoucher(orderPay.getPayDetailType())) {
            return;
        }
        AbstractOrderPayDetail orderPayDetail = OrderPayDetailUtils.getOrderPayDetail(orderPay);
        if (orderPayDetail == null) {
            throw new CalcException(ExceptionCode.PAY_DETAIL_ERROR);
        }
        PayDeduction payDeduction = orderPayDetail.getPayDeduction();
        if (payDeduction == null) {
            return;
        }
        List<PayDeductionGoods> payDeductionGoodsList = payDeduction.getPayDeductionGoodsList();
        if (CollectionUtils.isEmpty(payDeductionGoodsList)) {
            return;
        }
        //抵用券关联商品号
        String goodsNo = payDeductionGoodsList.get(0).getGoodsNo();
        if (attachmentOfOrderGoodsMap.get(goodsNo) == null) {
            attachmentOfOrderGoodsMap.put(goodsNo, new ArrayList<>());
        }
        attachmentOfOrderGoodsMap.get(goodsNo).add(orderPayDetail);
    }

    /**
     * 获取支付可抵扣的商品
     *
     * @return
     */
    public static Map<String, OrderDishPayCalcGoodsTree> getDishPayDeductibleGoodsList(Order order) {
        // Builds the deductible map keyed by root goods number. Any CUSTOM discount of type
        // ORDER_FREE leaves it empty. Otherwise each root goods tree passes through
        // getDishPayDeductibleGoodsListFor together with the discounts that apply to that goods.
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList = new HashMap<>();
        // 存在免单时菜品券不参与运算
        if(CollectionUtils.isNotEmpty(order.getDiscounts())){
            for (OrderDiscount discount : order.getDiscounts()) {
                if (DiscountMode.CUSTOM.getValue() == discount.getMode()
                    && CustomType.ORDER_FREE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)) {
                    return dishPayDeductibleGoodsList;
                }
            }
        }
        // 1、根据订单初始化可抵扣商品列表
        Map<String, OrderDishPayCalcGoodsTree> waitDeductionGoodsList = OrderGoodsUtils
            .convertToRootGoods(order.getGoods());
        if (CollectionUtils.isEmpty(waitDeductionGoodsList)) {
            return dishPayDeductibleGoodsList;
        }
        // 2、获取商品的折扣
        Map<String, List<AbstractDiscountDetail>> goodsDiscountList = DiscountTransformUtils
            .getGoodsDiscountList(OrderGoodsUtils.getGoodsNoList(order.getGoods()),
                order.getDiscounts());
        // 3、逐个判断商品的折扣并生成支付可以抵扣的商品
        for (OrderDishPayCalcGoodsTree goodsTree : waitDeductionGoodsList.values()) {
            OrderDishPayCalcGoodsTree validGoods = getDishPayDeductibleGoodsListFor(goodsTree,
                goodsDiscountList);
            if (validGoods != null) {
                dishPayDeductibleGoodsList.put(validGoods.getRootGoods().getNo(), validGoods);
            }
        }
        return dishPayDeductibleGoodsList;
    }

    /**
     * 获取支付单品规则计算结果
     *
     * @param orderGoodsTree
     * @param goodsDiscountList
     * @return
     */
    private static OrderDishPayCalcGoodsTree getDishPayDeductibleGoodsListFor(
        OrderDishPayCalcGoodsTree orderGoodsTree,
        Map<String, List<AbstractDiscountDetail>> goodsDiscountList) {
        // Drops cancelled goods, goods excluded by their discounts, zero-price goods, and weighed
        // goods whose weight × price is not positive. The discount filter runs first because it
        // may set a reduced deductible count, which the zero-count initialisation below then
        // leaves in place.
        OrderGoods orderGoods = orderGoodsTree.getRootGoods();
        if (orderGoods.getStatus() == GoodsStatusEnum.CANCEL.getType()
            || orderGoods.getStatus() == GoodsStatusEnum.ORDERCANCEL.getType()) {
            return null;
        }
        List<AbstractDiscountDetail> goodsCampainsDiscounts = goodsDiscountList.get(orderGoods.getNo());
        if (CollectionUtils.isNotEmpty(goodsCampainsDiscounts)) {
            OrderDishPayCalcGoodsTree newOrderGoodsTree = getDishPayDeductibleGoodsListForFilter(
                goodsCampainsDiscounts, orderGoodsTree);
            if (newOrderGoodsTree == null) {
                return null;
            }
        }
        if (orderGoods.getPrice() == 0) {
            return null;
        }
        if (orderGoods.isIsWeight()) {
            long itemPrice = CalculateNumberUtils
                .multiplyWithLongResult(BigDecimal.valueOf(orderGoods.getWeight()),
                    orderGoods.getPrice());
            if (itemPrice <= 0) {
                return null;
            }
        }
        // 未设置时初始化可抵扣数量
        if (orderGoodsTree.getDeductibleCount() == 0) {
            orderGoodsTree.setDeductibleCount(OrderGoodsUtils.calculateFeedingCount(orderGoods));
        }
        // Weight is rounded to three decimals for every goods, weighed or not.
        orderGoodsTree.setDeductibleWeight(CalculateNumberUtils.to3decimal(orderGoods.getWeight()));
        return orderGoodsTree;
    }

    /**
     * 根据赠菜、加价购、积分兑换、礼品券等折扣判断商品是否可抵扣
     *
     * @param discounts
     * @param orderGoodsTree
     * @return
     */
    private static OrderDishPayCalcGoodsTree getDishPayDeductibleGoodsListForFilter(
        List<AbstractDiscountDetail> discounts,
        OrderDishPayCalcGoodsTree orderGoodsTree) {
        // CUSTOM_GOODS_FREE, GOODS_BUY_FREE_CAMPAIGN, ORDER_FULL_FREE_CAMPAIGN, both ADDITION
        // campaigns and MEMBER_CRM_POINT_BUY_CAMPAIGN remove the goods outright. A GOODS_COUPON
        // discount only reserves units: its present-goods counts, or its discount goods count when
        // no present goods are listed, add up as free units. Example: 3 units with 1 free keep
        // calculateFeedingCount − 1 deductible, while 1 unit with 1 free is removed.
        OrderGoods orderGoods = orderGoodsTree.getRootGoods();
        int freeCount = 0;
        for (AbstractDiscountDetail discount : discounts) {
            GlobalDiscountType globalDiscountType = discount.getGlobalDiscountType();
            // 赠菜
            if (globalDiscountType == GlobalDiscountType.CUSTOM_GOODS_FREE
                || globalDiscountType == GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN
                || globalDiscountType == GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN) {
                return null;
            }
            // 加价购
            if (globalDiscountType == GlobalDiscountType.GOODS_ADDITION_CAMPAIGN
                || globalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN) {
                return null;
            }
            // 积分兑换
            if (globalDiscountType == GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN) {
                return null;
            }
            // 优惠券礼品券
            if (globalDiscountType == GlobalDiscountType.GOODS_COUPON) {
                CouponDetail couponDetail = (CouponDetail) discount;
                if (CollectionUtils.isNotEmpty(couponDetail.getGoodsCouponPresentGoodsList())) {
                    for (GoodsDetailBean presentGoods : couponDetail.getGoodsCouponPresentGoodsList()) {
                        freeCount += presentGoods.getDiscountCount();
                    }
                } else {
                    freeCount += couponDetail.getDiscountGoods().getDiscountCount();
                }

            }
        }
        if (freeCount > 0) {
            // The comparison uses the goods count, while the new deductible count is based on
            // calculateFeedingCount.
            if (orderGoods.getCount() > freeCount) {
                orderGoodsTree.setDeductibleCount(OrderGoodsUtils.calculateFeedingCount(orderGoods) - freeCount);
                return orderGoodsTree;
            } else {
                return null;
            }
        }
        return orderGoodsTree;
    }

    /**
     * 获取排除所有折扣后支付可抵扣的商品
     *
     * @return
     */
    public static Map<String, OrderDishPayCalcGoodsTree> getDishPayDeductibleGoodsExcludeAllDiscount(
        Order order) {
        // Stricter variant: any discount at all on a goods removes it, an ORDER_FREE custom
        // discount empties the whole map, and deductible counts are always reset rather than kept.
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList = new HashMap<>();
        // 1、根据订单初始化可抵扣商品列表
        Map<String, OrderDishPayCalcGoodsTree> waitDeductionGoodsList = OrderGoodsUtils
            .convertToRootGoods(order.getGoods());
        if (CollectionUtils.isEmpty(waitDeductionGoodsList)) {
            return dishPayDeductibleGoodsList;
        }
        List<String> orderGoodsNoList = OrderGoodsUtils.getGoodsNoList(order.getGoods());
        // 存在免单时菜品券不参与运算
        if(CollectionUtils.isNotEmpty(order.getDiscounts())){
            for (OrderDiscount discount : order.getDiscounts()) {
                if (DiscountMode.CUSTOM.getValue() == discount.getMode()
                    && CustomType.ORDER_FREE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)) {
                    return dishPayDeductibleGoodsList;
                }
            }
        }
        // 2、获取商品的所有折扣
        Map<String, List<AbstractDiscountDetail>> goodsDiscountList = DiscountTransformUtils
            .getGoodsAllDiscountList(orderGoodsNoList, order.getDiscounts());
        // 3、逐个判断商品的折扣并生成支付可以抵扣的商品
        for (OrderDishPayCalcGoodsTree goodsTree : waitDeductionGoodsList.values()) {
            OrderDishPayCalcGoodsTree validGoods = getGoodsExcludeAllDiscountFor(goodsTree,
                goodsDiscountList);
            if (validGoods != null) {
                dishPayDeductibleGoodsList.put(validGoods.getRootGoods().getNo(), validGoods);
            }
        }
        return dishPayDeductibleGoodsList;
    }

    private static OrderDishPayCalcGoodsTree getGoodsExcludeAllDiscountFor(
        OrderDishPayCalcGoodsTree orderGoodsTree,
        Map<String, List<AbstractDiscountDetail>> goodsDiscountList) {
        OrderGoods orderGoods = orderGoodsTree.getRootGoods();
        if (orderGoods.getStatus() == GoodsStatusEnum.CANCEL.getType()
            || orderGoods.getStatus() == GoodsStatusEnum.ORDERCANCEL.getType()) {
            return null;
        }
        List<AbstractDiscountDetail> goodsCampainsDiscounts = goodsDiscountList.get(orderGoods.getNo());
        if (CollectionUtils.isNotEmpty(goodsCampainsDiscounts)) {
            return null;
        }
        if (orderGoods.getPrice() == 0) {
            return null;
        }
        if (orderGoods.isIsWeight()) {
            long itemPrice = CalculateNumberUtils
                .multiplyWithLongResult(BigDecimal.valueOf(orderGoods.getWeight()),
                    orderGoods.getPrice());
            if (itemPrice <= 0) {
                return null;
            }
        }
        // 初始化可抵扣数量
        orderGoodsTree.setDeductibleCount(OrderGoodsUtils.calculateFeedingCount(orderGoods));
        orderGoodsTree.setDeductibleWeight(CalculateNumberUtils.to3decimal(orderGoods.getWeight()));
        return orderGoodsTree;
    }

    /**
     * 按优惠券黑名单/白名单筛选符合要求的商品
     *
     * @param orderGoodsList 订单商品
     * @param rule           优惠券规则
     */
    public static List<OrderGoods> filterVoucherDeductibleGoodsByPayRule(List<OrderGoods> orderGoodsList,
        AbstractOrderPayRule rule) {
        // Filters goods by the rule's listed SKUs. With no SKUs, a flag of 2 returns null rather
        // than an empty list, and any other flag returns the input list itself. With SKUs, combo
        // goods match against non-NORMAL entries and other goods against NORMAL ones. Flag 1 keeps
        // goods that do not match, flag 2 keeps those that do, and any other flag keeps nothing.
        List<OrderGoods> availableGoods = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return availableGoods;
        }
        List<OrderGoodsSkuId> orderGoodsSkuIdList = (rule.getOrderGoodsSkuIds());
        if (CollectionUtils.isEmpty(orderGoodsSkuIdList)) {
            //白名单，也无指定商品，那就是一个也没有了
            if (rule.getBlackOrWhite() == 2) {
                return null;
            }
            return orderGoodsList;
        }
        Set<Long> normalIds = new HashSet<>();
        Set<Long> comboIds = new HashSet<>();
        //分类存储
        for (OrderGoodsSkuId orderGoodsSkuId : orderGoodsSkuIdList) {
            if (orderGoodsSkuId.getGoodsType() == GoodsTypeEnum.NORMAL.getType()) {
                normalIds.add(orderGoodsSkuId.getSkuId());
            } else {
                comboIds.add(orderGoodsSkuId.getSkuId());
            }
        }
        for (OrderGoods orderGoods : orderGoodsList) {
            boolean matchRule =
                GoodsTypeEnum.isComboGoods(orderGoods.getType()) ? comboIds.contains(orderGoods.getSkuId())
                    : normalIds.contains(orderGoods.getSkuId());
            //支持黑名单
            if (rule.getBlackOrWhite() == 1) {
                //黑名单排除指定的商品
                if (!matchRule) {
                    availableGoods.add(orderGoods);
                }
            }
            if (rule.getBlackOrWhite() == 2) {
                //指定的规则菜品才能使用优惠券
                if (matchRule) {
                    availableGoods.add(orderGoods);
                }
            }
        }
        return availableGoods;
    }

    /**
     * 根据订单已支付排除已支付的商品号
     *
     * @return
     */
    public static List<OrderGoods> filterVoucherDeductibleGoodsByPay(Order order,
        List<OrderGoods> goodsList) {
        // Returns a new list without the goods already linked to a dish voucher on the order,
        // compared by exact goods number.
        List<OrderGoods> goodsListCopy = new LinkedList<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return goodsListCopy;
        }
        Map<String, List<AbstractOrderPayDetail>> paidDishVoucherMap = OrderPayUtil
            .getDishVoucherPayGoodsMap(order);
        for (OrderGoods goods : goodsList) {
            if (CollectionUtils.isNotEmpty(paidDishVoucherMap.get(goods.getNo()))) {
                continue;
            }
            goodsListCopy.add(goods);
        }
        return goodsListCopy;
    }

    /**
     * 构建OrderCalculateParam
     */
    private static OrderCalculateParam buildCalculateParam(Order order, int autoOddmentType,
        int autoOddmentPayType, int posVersion) {
        // The order's own oddment becomes the reduce amount, so a recalculation keeps it.
        OrderCalculateParam orderCalculateParam = new OrderCalculateParam();
        orderCalculateParam.setOrder(order);
        orderCalculateParam.setReduceAmount(order.getBase().getOddment());
        orderCalculateParam.setAutoOddmentType(autoOddmentType);
        orderCalculateParam.setAutoOddmentPayType(autoOddmentPayType);
        orderCalculateParam.setPosVersion(posVersion);
        return orderCalculateParam;
    }

    /**
     * 1 商品抵扣初始化
     *
     * @param orderCopy
     * @param dishVoucherPayList
     * @return
     */
    public static Map<String, OrderDishPayCalcGoodsTree> initCalcDishVoucherDeductedGoodsList(Order orderCopy,
        List<OrderPayCalcBO> dishVoucherPayList) {
        // Builds the deductible map, then lets each existing dish voucher, in list order, check
        // and consume its linked goods. Both the map and the vouchers' deductions change: invalid
        // links are dropped and consumed goods leave the map, so an earlier voucher wins a shared
        // goods.
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList = OrderPayUtil
            .getDishPayDeductibleGoodsList(orderCopy);
        if (CollectionUtils.isNotEmpty(dishVoucherPayList)) {
            for (OrderPayCalcBO orderPayCalcBO : dishVoucherPayList) {
                checkDishVoucherDeductedGoods(orderCopy.getGoods(), dishPayDeductibleGoodsList,
                    orderPayCalcBO);
            }
        }
        return dishPayDeductibleGoodsList;
    }

    /**
     * 1 商品抵扣初始化
     *
     * @param orderCopy
     * @param dishVoucherPayList
     * @return
     */
    public static Map<String, OrderDishPayCalcGoodsTree> initCalcDishVoucherDeductedGoodsExcludeAllDiscount(
        Order orderCopy, List<OrderPayCalcBO> dishVoucherPayList) {
        // Same as initCalcDishVoucherDeductedGoodsList, built on the map that excludes every
        // discounted goods.
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList = OrderPayUtil
            .getDishPayDeductibleGoodsExcludeAllDiscount(orderCopy);
        if (CollectionUtils.isNotEmpty(dishVoucherPayList)) {
            for (OrderPayCalcBO orderPayCalcBO : dishVoucherPayList) {
                checkDishVoucherDeductedGoods(orderCopy.getGoods(), dishPayDeductibleGoodsList,
                    orderPayCalcBO);
            }
        }
        return dishPayDeductibleGoodsList;
    }

    /**
     * 1.1 校验菜品券已抵扣的商品
     */
    private static void checkDishVoucherDeductedGoods(List<OrderGoods> orderGoods,
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList, OrderPayCalcBO orderPayCalcBO) {
        // Count-carrying vouchers keep each valid link and lose invalid ones one at a time through
        // the iterator. Any other voucher is judged by its first link alone and loses its entire
        // link list when that link is invalid.
        AbstractOrderPayDetail abstractOrderPayDetail = orderPayCalcBO.getAbstractOrderPayDetail();
        PayDeduction payDeduction = abstractOrderPayDetail.getPayDeduction();
        if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return;
        }
        if (isCardOrKuaiShouDishVoucher(abstractOrderPayDetail.getPayDetailType())) {
            List<PayDeductionGoods> payDeductionGoodsList = payDeduction.getPayDeductionGoodsList();
            if (CollectionUtils.isEmpty(payDeductionGoodsList)) {
                payDeduction.setPayDeductionGoodsList(null);
                return;
            }
            // 规则
            AbstractOrderPayRule orderPayRule = abstractOrderPayDetail.getOrderPayRule();
            // 信息不全需要补全
            orderPayRule.setPayDetailType(abstractOrderPayDetail.getPayDetailType());
            Iterator<PayDeductionGoods> iterator = payDeductionGoodsList.iterator();
            while (iterator.hasNext()) {
                PayDeductionGoods payGoods = iterator.next();
                PayDeductionGoods validGoods = checkPayDeductionGoods(
                    orderGoods, payGoods, orderPayRule,
                    dishPayDeductibleGoodsList);
                if (validGoods == null) {
                    // 不可抵扣则移除此商品
                    iterator.remove();
                }
            }
        } else {
            PayDeductionGoods payGoods = payDeduction.getPayDeductionGoodsList().get(0);
            // 规则
            AbstractOrderPayRule orderPayRule = abstractOrderPayDetail.getOrderPayRule();
            // 信息不全需要补全
            orderPayRule.setPayDetailType(abstractOrderPayDetail.getPayDetailType());
            PayDeductionGoods validGoods = checkPayDeductionGoods(orderGoods, payGoods, orderPayRule,
                dishPayDeductibleGoodsList);
            // 商品为null
            if (validGoods == null) {
                payDeduction.setPayDeductionGoodsList(null);
            }
        }
    }

    /**
     * 1.1 校验菜品券已抵扣的某一个商品
     */
    private static PayDeductionGoods checkPayDeductionGoods(List<OrderGoods> orderGoodsList,
        PayDeductionGoods payGoods, AbstractOrderPayRule orderPayRule,
        Map<String, OrderDishPayCalcGoodsTree> dishPayDeductibleGoodsList) {
        // A link is valid only if its goods is still in the map and matches the rule. For weighed
        // goods the link's weight is clamped to what remains, raised to min(remaining, 1) when
        // below both, and then taken from the remaining weight. Example: remaining 2.5 with a link
        // of 0.4 becomes 1.0 and leaves 1.5. Non-weighed goods are valid only with exactly one
        // deductible unit, which the link takes whole.
        String goodsNo = payGoods.getGoodsNo();
        // 非正常商品
        if (dishPayDeductibleGoodsList.get(goodsNo) == null) {
            return null;
        }
        // 是否符合菜品券设置的规则
        OrderDishPayCalcGoodsTree goodsTree = dishPayDeductibleGoodsList.get(goodsNo);
        OrderGoods orderGoods = goodsTree.getRootGoods();
        List<OrderGoods> matchDishPay = CalculatePayUtil
            .matchDeductGoodsByRuleByOrderGoods(orderGoodsList, Lists.newArrayList(orderGoods), orderPayRule);
        if (CollectionUtils.isEmpty(matchDishPay)) {
            return null;
        }
        // 校验商品是否还能抵扣（称重和非称重）
        if (orderGoods.isIsWeight()) {
            //商品可抵扣量<=0
            if (goodsTree.getDeductibleWeight() <= 0) {
                // Removed so that later vouchers no longer see this goods as a candidate.
                dishPayDeductibleGoodsList.remove(goodsNo);
                return null;
            }
            //已抵用券数量大于可抵扣数量
            if (payGoods.getWeight() > goodsTree.getDeductibleWeight()) {
                payGoods.setWeight(CalculateNumberUtils.to3decimal(goodsTree.getDeductibleWeight()));
            }
            if (payGoods.getWeight() < goodsTree.getDeductibleWeight() && payGoods.getWeight() < 1) {
                payGoods.setWeight(CalculateNumberUtils.to3decimal(Math.min(goodsTree.getDeductibleWeight(), 1)));
            }
            goodsTree.setDeductibleWeight(CalculateNumberUtils
                .to3decimal(goodsTree.getDeductibleWeight() - payGoods.getWeight()));
            if (goodsTree.getDeductibleWeight() <= 0) {
                dishPayDeductibleGoodsList.remove(goodsNo);
            }
        } else {
            if (goodsTree.getDeductibleCount() != 1) {
                return null;
            }
            dishPayDeductibleGoodsList.remove(goodsNo);
        }
        return payGoods;
    }

    /**
     * 是否是外币支付
     *
     * @param orderPay
     * @return
     */
    public static boolean isForeignCurrencyPay(OrderPay orderPay) {
        return foreignCurrencyPayType.contains(orderPay.getPayType());
    }

    /**
     * 是否是口碑卡券支付
     *
     * @param orderPay
     * @return
     */
    public static boolean isKouBeiCardPay(OrderPay orderPay) {
        return PayDetailTypeEnum.KOUBEI_CARD.getType().equals(orderPay.getPayDetailType());
    }

    /**
     * 是否是口碑抵用券菜品支付
     *
     * @param orderPay
     * @return
     */
    public static boolean isKouBeiGoodsPay(OrderPay orderPay) {
        return PayDetailTypeEnum.KOUBEI_DISH.getType().equals(orderPay.getPayDetailType());
    }

    /**
     * 是否是线下抵用券菜品抵用券
     *
     * @param orderPay
     * @return
     */
    public static boolean isOfflineVoucherDishPay(OrderPay orderPay) {
        return PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType().equals(orderPay.getPayDetailType());
    }

    /**
     * 判断是否是自定义支付方式
     *
     * @param orderPay
     * @return
     */
    public static boolean isCustomPayMethod(OrderPay orderPay) {
        return orderPay.getPayType() > 1000 && orderPay.getPayDetailType() <= 0;
    }

    /**
     * 是否是Crm积分支付
     *
     * @param orderPay
     * @return
     */
    public static boolean isCrmPointPay(OrderPay orderPay) {
        return PayMethodTypeEnum.CRM_POINT_PAY.getCode() == orderPay.getPayType();
    }

    /**
     * 是否是Crm余额支付
     *
     * @param orderPay
     * @return
     */
    public static boolean isCrmBalancePay(OrderPay orderPay) {
        return PayMethodTypeEnum.CRM_STORE_PAY.getCode() == orderPay.getPayType();
    }

    /**
     * 是否是前台码支付
     *
     * @param payType
     * @return
     */
    public static boolean isFrontDeskCode(int payType) {
        return PayMethodTypeEnum.FRONT_DESK_CODE.getCode() == payType;
    }

    /**
     * 转换汇率
     *
     * @param exchangeRate
     * @return
     */
    public static String exchangeRate2String(long exchangeRate) {
        // Divides the integer rate by one million and shows up to six decimals without trailing
        // zeros; for example 7850000 becomes "7.85". Dividing a whole number by 1000000 always
        // terminates, so the exact divide cannot throw here.
        DecimalFormat decimalFormat = new DecimalFormat("#.######");
        BigDecimal bigDecimal = new BigDecimal(exchangeRate);
        bigDecimal = bigDecimal.setScale(10, BigDecimal.ROUND_HALF_UP);
        bigDecimal = bigDecimal.divide(new BigDecimal(1000000));
        double rate = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
        return decimalFormat.format(rate);
    }

    /**
     * 转换金额
     *
     * @param amount
     * @return
     */
    public static String fenToYuanString(long amount) {
        // Divides by 100 and prints at most two decimals without trailing zeros; 1234 gives
        // "12.34" and 500 gives "5". The threshold messages above use it.
        double num = (double) amount / 100;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(num);
    }

    /**
     * 根据汇率把本位币金额换算为外币金额
     *
     * @param localCurrencyAmount 本位币金额
     * @param exchangeRate        汇率
     * @return 外币金额
     */
    public static long local2ForeignCurrencyAmount(long localCurrencyAmount, long exchangeRate) {
        // Multiplies the amount by rate / 1000000, leaving rounding to CalculateNumberUtils; 10000
        // at rate 7850000 gives 78500.
        BigDecimal bigDecimal = new BigDecimal(exchangeRate);
        bigDecimal = bigDecimal.setScale(10, BigDecimal.ROUND_HALF_UP);
        bigDecimal = bigDecimal.divide(new BigDecimal(1000000));
        return CalculateNumberUtils.multiplyWithLongResult(bigDecimal, localCurrencyAmount);
    }

    /**
     * 根据汇率把外币金额换算为本位币金额
     *
     * @param foreignCurrencyAmount 外币金额
     * @param exchangeRate          汇率
     * @return
     */
    public static long foreign2LocalCurrencyAmount(long foreignCurrencyAmount, long exchangeRate) {
        // Divides by rate / 1000000 at scale 10 and rounds half up to a whole amount; setScale(10,
        // 4) uses mode 4, which is ROUND_HALF_UP. For example 78500 at rate 7850000 gives 10000. A
        // zero rate makes divide throw ArithmeticException.
        BigDecimal bigDecimal = new BigDecimal(exchangeRate);
        bigDecimal = bigDecimal.setScale(10, BigDecimal.ROUND_HALF_UP);
        bigDecimal = bigDecimal.divide(new BigDecimal(1000000));
        return new BigDecimal(foreignCurrencyAmount).setScale(10, 4)
            .divide(bigDecimal, 10, BigDecimal.ROUND_HALF_UP)
            .setScale(0, BigDecimal.ROUND_HALF_UP)
            .longValue();
    }

    /**
     * 返回最近的外币支付
     *
     * @return
     */
    public static OrderPay getLastUsedForeignPay(List<OrderPay> orderPays) {
        // Sorts a copy newest first by creation time, so the caller's list keeps its order, and
        // returns the first PAY-type foreign currency pay, or null if there is none.
        List<OrderPay> orderPayList = Lists.newArrayList(orderPays);
        Collections.sort(orderPayList, new Comparator<OrderPay>() {
            @Override
            public int compare(OrderPay o1, OrderPay o2) {
                if (o1.getCreatedTime() > o2.getCreatedTime()) {
                    return -1;
                } else if (o2.getCreatedTime() > o1.getCreatedTime()) {
                    return 1;
                }
                return 0;
            }
        });
        for (OrderPay orderPay : orderPayList) {
            if (orderPay.getType() == OrderPayTypeEnum.PAY.getCode() && OrderPayUtil
                .isForeignCurrencyPay(orderPay)) {
                return orderPay;
            }
        }
        return null;
    }

    /**
     * 返回与项目活动互斥的订单支付
     */
    @Deprecated
    public static List<OrderPay> getDiscountConflictOrderPay(Order orderCopy,
        List<DiscountModeAndType> discountModeAndTypes) {
        // Flattens the conflicting pays of every shared relation reported by
        // DiscountSharedCheckUtils into one list; a pay found in several relations appears several
        // times.
        List<OrderPay> orderPays = new ArrayList<>();
        Map<SharedRelationEntity, List<OrderPay>> sharedRelationMap = DiscountSharedCheckUtils
            .checkSharedRelation(orderCopy).getConflictRelationMap();
        if (CollectionUtils.isNotEmpty(sharedRelationMap) && CollectionUtils
            .isNotEmpty(sharedRelationMap.values())) {
            for (List<OrderPay> value : sharedRelationMap.values()) {
                if (CollectionUtils.isNotEmpty(value)) {
                    orderPays.addAll(value);
                }
            }
        }
        return orderPays;
    }

    /**
     * 判断线下抵用券是否和折扣共享
     *
     * @param orderPay
     * @return
     */
    private static boolean isSharedOfflineVoucher(OrderPay orderPay) {
        // Defaults to shared: a null pay, a non-offline pay, a missing flag or a flag that is not
        // a Boolean all return true. Only a Boolean false stored under sharedWithDiscount in extra
        // returns false.
        if (orderPay == null) {
            return true;
        }
        if (!PayDetailTypeEnum.isOfflineVoucher(orderPay.getPayDetailType())) {

            return true;
        }
        Object aBoolean = ExtraUtils.getExtra(orderPay.getExtra(), "sharedWithDiscount");
        if (aBoolean == null) {
            return true;
        }
        if (aBoolean instanceof Boolean) {
            return Boolean.valueOf(aBoolean.toString());
        }
        return true;
    }

    /**
     * Same weekday conversion as computeVoucherPayAvailableNumWithWeekStr, with failures
     * swallowed, before delegating to checkCouponVoucherCanUse.
     */
    public static VoucherPayAvailableNumResult checkCouponVoucherCanUseWithWeekStr(AbstractOrderPayRule orderPayRule,
        Order order, List<String> weekdays) {
        try {
            List<Integer> weekdayList = new ArrayList<>();
            if (weekdays != null) {
                for (int i = 0; i < weekdays.size(); i++) {
                    weekdayList.add(Integer.valueOf(weekdays.get(i)));
                }
            }
            if (orderPayRule instanceof CouponCashPayRule) {
                ((CouponCashPayRule) orderPayRule).getLimitRule().getTimeLimitRule().setWeekdays(weekdayList);
            }
            if (orderPayRule instanceof CouponDishPayRule) {
                ((CouponDishPayRule) orderPayRule).getLimitRule().getTimeLimitRule().setWeekdays(weekdayList);
            }
        } catch (Exception e) {

        }
        return checkCouponVoucherCanUse(orderPayRule, order);
    }

    /**
     * 校验券支付是否可用
     *
     * @param orderPayRule
     * @param order
     * @return
     */
    public static VoucherPayAvailableNumResult checkCouponVoucherCanUse(AbstractOrderPayRule orderPayRule,
        Order order) {
        String args = CalculatorRequestLogUtils
            .getArgsStr(CalculateMethodEnum.CHECK_COUPON_VOUCHER_CAN_USE, orderPayRule, order);
        VoucherPayAvailableNumResult result = checkCouponVoucherCanUseHandle(orderPayRule, order);
        CalculatorRequestLogUtils
            .logRequest(CalculateMethodEnum.CHECK_COUPON_VOUCHER_CAN_USE, result, args);
        return result;
    }

    /**
     * Checks a coupon rule against time and per-deal limits. COUPON_DISH and COUPON_CASH rules
     * without a limit rule return the default result at once; a failed time check sets TIME and
     * zeroes the result. Otherwise valid, non-refunding coupon pays are counted per deal id, and
     * checkCouponPayCount sets the remaining count or COUNT. Dish coupons also get
     * availableNumInEarliestPay, max − used clamped to 0..100; max 5 with 2 used gives 3.
     */
    private static VoucherPayAvailableNumResult checkCouponVoucherCanUseHandle(AbstractOrderPayRule orderPayRule,
        Order order) {
        VoucherPayAvailableNumResult result = new VoucherPayAvailableNumResult();
        // Defaults used when the rule object is of another class: their null limit rule makes the
        // method return early instead of failing a cast.
        CouponDishPayRule couponDishPayRule = new CouponDishPayRule();
        CouponCashPayRule couponCashPayRule = new CouponCashPayRule();
        if (PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            if (orderPayRule instanceof CouponDishPayRule) {
                couponDishPayRule = (CouponDishPayRule) orderPayRule;
            }
            // 优惠券券限制规则为空，可用
            if (couponDishPayRule.getLimitRule() == null) {
                return result;
            }
            if (!checkCouponPayTime(couponDishPayRule.getLimitRule(), result)) {
                return result;
            }
        }
        if (PayDetailTypeEnum.COUPON_CASH.getType().equals(orderPayRule.getPayDetailType())) {
            if (orderPayRule instanceof CouponCashPayRule) {
                couponCashPayRule = (CouponCashPayRule) orderPayRule;
            }
            // 优惠券券限制规则为空，可用
            if (couponCashPayRule.getLimitRule() == null) {
                return result;
            }
            if (!checkCouponPayTime(couponCashPayRule.getLimitRule(), result)) {
                return result;
            }
        }
        List<OrderPay> orderPayList = order.getPays();
        Map<String, Integer> limitNumMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(orderPayList)) {
            List<OrderPay> validOrderPayList = OrderPayUtils.filterInvalidOrderPay(orderPayList);
            // 过滤退款中的支付
            Iterator<OrderPay> iterator = validOrderPayList.iterator();
            while (iterator.hasNext()) {
                OrderPay orderPay = iterator.next();
                // Refunding pays are removed before counting, so they do not use up a deal's
                // quota.
                if (OrderPayStatusEnum.REFUNDING.getStatus().equals(orderPay.getStatus())) {
                    iterator.remove();
                    continue;
                }
            }
            limitNumMap = Maps.newHashMapWithExpectedSize(validOrderPayList.size());
            for (OrderPay orderPay : validOrderPayList) {
                if (PayDetailTypeEnum.COUPON_CASH.getType().equals(orderPay.getPayDetailType())
                    || PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPay.getPayDetailType())) {
                    // 券id
                    String couponId = String.valueOf(GsonUtil.json2Map(orderPay.getExtra()).get(COUPON_DEAL_ID));
                    if (limitNumMap.get(couponId) == null) {
                        limitNumMap.put(couponId, 1);
                    } else {
                        limitNumMap.put(couponId, limitNumMap.get(couponId) + 1);
                    }
                }
            }
        }

        // 当前券最大可用张数是否可用
        if (PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            if (couponDishPayRule.getLimitRule() != null && !checkCouponPayCount(couponDishPayRule.getLimitRule(),
                result, limitNumMap)) {
                return result;
            }
        }
        if (PayDetailTypeEnum.COUPON_CASH.getType().equals(orderPayRule.getPayDetailType())) {
            if (couponCashPayRule.getLimitRule() != null && !checkCouponPayCount(couponCashPayRule.getLimitRule(),
                result, limitNumMap)) {
                return result;
            }
        }
        //只有菜品券才设置这个字段
        if (PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            // A deal not yet used on the order counts as 0 used.
            int usedCount = limitNumMap.containsKey(couponDishPayRule
                .getLimitRule().getDealId()) ? limitNumMap.get(couponDishPayRule.getLimitRule().getDealId())
                : 0;
            int quantity = Math.min(Math.max(couponDishPayRule
                .getLimitRule().getMaxAvailableNum() - usedCount, 0), MAX_USE_COUNT_LIMIT);
            result.setAvailableNumInEarliestPay(quantity);
        }
        return result;
    }

    public static boolean checkCouponPayTime(VoucherPayLimitRule limit, VoucherPayAvailableNumResult result) {
        // 校验抵用券是否可用
        if (!checkTimeLimit(limit)) {
            result.setUnavailableCode(CouponReturnCodeEnum.TIME.getCode());
            cleanVoucherPayAvailableNumResult(result);
            return false;
        }
        return true;
    }

    /**
     * A deal not yet on the order gets its full maximum. Otherwise the deal is unavailable once
     * the used count reaches the maximum, which sets COUNT and zeroes the result; below that it
     * gets the difference. Example: max 3 with 1 used gives 2, with 3 used gives COUNT.
     */
    public static boolean checkCouponPayCount(VoucherPayLimitRule limit, VoucherPayAvailableNumResult result,
        Map<String, Integer> limitNumMap) {
        // 未使用过
        if (limitNumMap.get(limit.getDealId()) == null) {
            result.setAvailableNum(limit.getMaxAvailableNum());
            return true;
        }
        // 已达最大可用张数
        if (limit.getMaxAvailableNum() <= limitNumMap.get(limit.getDealId())) {
            result.setUnavailableCode(CouponReturnCodeEnum.COUNT.getCode());
            cleanVoucherPayAvailableNumResult(result);
            return false;
        } else {
            result.setAvailableNum(limit.getMaxAvailableNum() - limitNumMap.get(limit.getDealId()));
            return true;
        }
    }

    /**
     * True only when a count-carrying voucher has exactly as many linked goods as its count; count
     * 2 with 2 links is full, with 1 link it is not. Other types and missing counts give false.
     */
    public static boolean cardAndKuaiShouVoucherIsFullDeduction(OrderPay dishVoucherPay) {
        if (!isCardOrKuaiShouDishVoucher(dishVoucherPay.getPayDetailType())) {
            return false;
        }
        OrderPayCalcBO orderPayCalcBO = OrderPayDetailUtils.convert2OrderPayCalcBO(dishVoucherPay);
        AbstractOrderPayDetail abstractOrderPayDetail = orderPayCalcBO.getAbstractOrderPayDetail();
        Integer voucherNum = getCountFromCardAndKuaishouVoucher(abstractOrderPayDetail);
        if (abstractOrderPayDetail == null || voucherNum == null) {
            return false;
        }
        PayDeduction payDeduction = abstractOrderPayDetail.getPayDeduction();
        if(payDeduction != null
            && !CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())){
            return voucherNum == payDeduction.getPayDeductionGoodsList().size();
        }else{
            return false;
        }
    }

    /**
     * 礼品卡规则计算
     *
     * @param amount
     * @param giftCardInfoList 礼品卡因子，按传入顺序依次抵扣
     */
    public static GiftCardCalculateResult giftCardCalculate(long amount, List<GiftCardInfo> giftCardInfoList) {
        // Spends cards greedily in list order and skips cards with nothing usable. A card smaller
        // than what remains is used whole, and the first card that covers the rest pays just that
        // and ends the loop. Example: amount 10000 with cards of 3000, 0 and 9000 uses 3000, skips
        // the empty card and takes 7000 from the last. The total is amount minus what remains, so
        // it falls short when the cards cannot cover the amount.
        if (amount <= 0 || CollectionUtils.isEmpty(giftCardInfoList)) {
            return new GiftCardCalculateResult();
        }
        long result = amount;
        List<GiftCardDeductionResult> giftCardDeductionResultList = Lists.newArrayList();
        for (GiftCardInfo giftCardInfo : giftCardInfoList) {
            if (giftCardInfo.getUsableAmount() <= 0) {
                continue;
            }
            //卡可用金额不足以抵扣剩余金额时全部使用
            if (giftCardInfo.getUsableAmount() < result) {
                result -= giftCardInfo.getUsableAmount();
                GiftCardDeductionResult giftCardDeductionResult = new GiftCardDeductionResult();
                //抵现余额
                giftCardDeductionResult.setGiftCardId(giftCardInfo.getGiftCardId());
                giftCardDeductionResult.setDeductionAmount(giftCardInfo.getUsableAmount());
                giftCardDeductionResult.setGiftCardNo(giftCardInfo.getGiftCardNo());
                giftCardDeductionResult.setExpiredDate(giftCardInfo.getExpiredDate());
                giftCardDeductionResultList.add(giftCardDeductionResult);
            } else {
                GiftCardDeductionResult giftCardDeductionResult = new GiftCardDeductionResult();
                //抵现余额
                giftCardDeductionResult.setGiftCardId(giftCardInfo.getGiftCardId());
                giftCardDeductionResult.setDeductionAmount(result);
                giftCardDeductionResult.setGiftCardNo(giftCardInfo.getGiftCardNo());
                giftCardDeductionResult.setExpiredDate(giftCardInfo.getExpiredDate());
                result = 0;
                giftCardDeductionResultList.add(giftCardDeductionResult);
                break;
            }
        }

        GiftCardCalculateResult giftCardCalculateResult = new GiftCardCalculateResult();
        giftCardCalculateResult.setGiftCardDeductionResults(giftCardDeductionResultList);
        giftCardCalculateResult.setDeductionTotalAmount(amount - result);
        return giftCardCalculateResult;
    }

    /**
     * 获取抵用券关联的商品
     *
     * @param payDeduction
     * @return
     */
    public static List<String> getDeductionGoodsNo(PayDeduction payDeduction) {
        // Goods numbers in link order with duplicates kept; nothing linked gives an immutable
        // empty list.
        if (payDeduction == null || CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
            return Collections.emptyList();
        }
        List<String> goodsList = new ArrayList<>();
        for (PayDeductionGoods payDeductionGoods : payDeduction.getPayDeductionGoodsList()) {
            goodsList.add(payDeductionGoods.getGoodsNo());
        }
        return goodsList;
    }

    /**
     * 判断抵用券是否有最小消费金额
     *
     * @param orderPay
     * @return
     */
    public static boolean hasOfflineDishThreshold(OrderPay orderPay) {
        // Decodes the detail JSON and reports a threshold whenever the limit rule's type is
        // anything but NO_LIMIT; other pay types and missing rules return false.
        if (isOfflineVoucherDishPay(orderPay)) {
            OfflineVoucherDishPayDetail payDetail = (OfflineVoucherDishPayDetail) CalculateGsonUtil
                .json2T(orderPay.getPayDetail(), OfflineVoucherDishPayDetail.class);
            OfflineVoucherDishPayRule orderPayRule = payDetail.getOrderPayRule();
            if (orderPayRule != null && orderPayRule.getLimitRule() != null
                && orderPayRule.getLimitRule().getThresholdType() != ThresholdTypeEnum.NO_LIMIT.getCode()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取线下抵用券消费门槛类型
     *
     * @param orderPay
     * @return
     */
    public static ThresholdTypeEnum getOfflineVoucherThresholdType(OrderPay orderPay) {
        // Offline dish and cash pays return their limit rule's threshold type after decoding;
        // missing rules and every other pay type return NO_LIMIT.
        PayDetailTypeEnum payDetailTypeEnum = PayDetailTypeEnum.getByType(orderPay.getPayDetailType());
        switch (payDetailTypeEnum) {
            case OFFLINE_VOUCHER_DISH:
                OfflineVoucherDishPayDetail payDetail1 = (OfflineVoucherDishPayDetail) CalculateGsonUtil
                    .json2T(orderPay.getPayDetail(), OfflineVoucherDishPayDetail.class);
                OfflineVoucherDishPayRule orderPayRule1 = payDetail1.getOrderPayRule();
                if (orderPayRule1 != null && orderPayRule1.getLimitRule() != null) {
                    return ThresholdTypeEnum.valueOf(orderPayRule1.getLimitRule().getThresholdType());
                } else {
                    return ThresholdTypeEnum.NO_LIMIT;
                }
            case OFFLINE_VOUCHER_CASH:
                OfflineVoucherCashPayDetail payDetail = (OfflineVoucherCashPayDetail) CalculateGsonUtil
                    .json2T(orderPay.getPayDetail(), OfflineVoucherCashPayDetail.class);
                OfflineVoucherCashPayRule orderPayRule = payDetail.getOrderPayRule();
                if (orderPayRule != null && orderPayRule.getLimitRule() != null) {
                    return ThresholdTypeEnum.valueOf(orderPayRule.getLimitRule().getThresholdType());
                } else {
                    return ThresholdTypeEnum.NO_LIMIT;
                }
            default:
                return ThresholdTypeEnum.NO_LIMIT;
        }
    }

    /**
     * 是否包含线上支付券
     *
     * @param orderPay
     * @return
     */
    public static boolean isOnlinePayCoupon(OrderPay orderPay) {
        // Twelve detail types count as online pay coupons; the OFFLINE_VOUCHER types are not among
        // them.
        return PayDetailTypeEnum.COUPON_CASH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.COUPON_DISH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.KOUBEI_CASH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.KOUBEI_DISH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.KOUBEI_CARD.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.DOUYIN_CASH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.DOUYIN_DISH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.DOUYIN_CARD.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.KUAISHOU_CASH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.KUAISHOU_DISH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.ALIPAY_DISH.getType().intValue() == orderPay.getPayDetailType()
            || PayDetailTypeEnum.ALIPAY_CASH.getType().intValue() == orderPay.getPayDetailType();
    }

    public static boolean isDouYinCardVoucher(int payDetailType) {
        return payDetailType == PayDetailTypeEnum.DOUYIN_CARD.getType().intValue();
    }

    public static boolean isCouponDishVoucher(int payDetailType) {
        return payDetailType == PayDetailTypeEnum.COUPON_DISH.getType().intValue();
    }

    /**
     * Only the two card types; KUAISHOU_DISH, which also carries a count, is not included here,
     * unlike in isCardOrKuaiShouDishVoucher.
     */
    public static boolean isCardVoucher(int payDetailType) {
        return payDetailType == PayDetailTypeEnum.KOUBEI_CARD.getType().intValue()
            || payDetailType == PayDetailTypeEnum.DOUYIN_CARD.getType().intValue();
    }

    /**
     * 是否是快手菜品券支付
     *
     * @param orderPay
     * @return
     */
    public static boolean isKuaiShouDishPay(OrderPay orderPay) {
        return PayDetailTypeEnum.KUAISHOU_DISH.getType().equals(orderPay.getPayDetailType());
    }

    public static boolean isDouYinCardPay(OrderPay orderPay) {
        return PayDetailTypeEnum.DOUYIN_CARD.getType().equals(orderPay.getPayDetailType());
    }

    /**
     * 根据订单支付获取已使用的券个数
     *
     * @param order
     * @return
     */
    public static Map<String, Integer> computeUsedPayCouponCount(Order order){
        // Counts valid, non-refunding COUPON_CASH and COUPON_DISH pays per deal id read from
        // extra, skipping pays with a blank id; a null order or an order without pays gives an
        // empty map.
        if(order == null){
            return Maps.newHashMap();
        }
        List<OrderPay> orderPayList = order.getPays();
        if(CollectionUtils.isEmpty(orderPayList)){
            return Maps.newHashMap();
        }
        // 已使用券数 key 为CouponDealId
        Map<String, Integer> usedCouponCountMap = Maps.newHashMap();
        // 获取有效的订单支付
        List<OrderPay> validOrderPayList = OrderPayUtils.filterInvalidOrderPay(orderPayList);
        if(CollectionUtils.isEmpty(validOrderPayList)){
            return usedCouponCountMap;
        }

        //订单中过滤掉退款中的支付
        validOrderPayList = filterOffRefundingOrderPayList(validOrderPayList);
        if (CollectionUtils.isEmpty(validOrderPayList)) {
            return usedCouponCountMap;
        }

        for (OrderPay orderPay : validOrderPayList) {
            if (PayDetailTypeEnum.COUPON_CASH.getType().equals(orderPay.getPayDetailType())
                || PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPay.getPayDetailType())) {
                Map<String, Object> extraMap = GsonUtil.json2Map(orderPay.getExtra());
                String couponDealId = String.valueOf(extraMap.get(COUPON_DEAL_ID));
                if (StringUtilV2.isBlank(couponDealId)) {
                    continue;
                }
                Integer num = usedCouponCountMap.get(couponDealId);
                if (num == null) {
                    usedCouponCountMap.put(couponDealId, 1);
                } else {
                    usedCouponCountMap.put(couponDealId, num + 1);
                }
            }
        }
        return usedCouponCountMap;
    }

    private static List<OrderPay> filterOffRefundingOrderPayList(List<OrderPay> orderPayList) {
        if (CollectionUtils.isEmpty(orderPayList)) {
            return Lists.newArrayList();
        }
        List<OrderPay> resultList = Lists.newArrayList();
        for (OrderPay orderPay : orderPayList) {
            if (OrderPayStatusEnum.REFUNDING.getStatus().equals(orderPay.getStatus())) {
                continue;
            }
            resultList.add(orderPay);
        }
        return resultList;
    }

    /**
     * 获取 线下抵用券已使用金额 和 最小消费金额的总和
     *
     * @param order
     * @param offlineVoucherPaymentNo 线下抵用券支付方式
     * @param sharedRefundNoList      不参与统计的支付号
     * @return
     */
    public static OfflineVoucherCalcResult calOfflineVoucherAmount(
            Order order, int offlineVoucherPaymentNo, List<String> sharedRefundNoList) {
        // Over valid offline cash and dish pays of the given payment method whose numbers are not
        // excluded, sums their payed amounts, counts them, and adds up the thresholdAmount stored
        // in their extra. Pays without that key add amount and count but no threshold. The
        // exclusion list lets updateCashVoucherResult leave its probe pay out.
        OfflineVoucherCalcResult calcResult = new OfflineVoucherCalcResult();
        List<OrderPay> validOrderPayList = OrderPayDetailUtils.getValidOrderPay(order);
        if (CollectionUtils.isEmpty(validOrderPayList)) {
            return calcResult;
        }
        long thresholdAmount = 0L;
        // 当前订单已使用的同支付方式的线下抵用券张数
        int offlineVoucherNum = 0;
        // 当前订单已使用的线下抵用券金额
        long offlineVoucherPaidAmount = 0L;
        for (OrderPay validOrderPay : validOrderPayList) {
            // 线下抵用券，同支付方式，排除指定支付号
            if ((validOrderPay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType()
                    || validOrderPay.getPayDetailType() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType())
                    && offlineVoucherPaymentNo == validOrderPay.getPayType()
                    && !sharedRefundNoList.contains(validOrderPay.getPayNo())) {
                offlineVoucherPaidAmount += validOrderPay.getPayed();
                offlineVoucherNum++;
                Map<String, Object> extraMap = CalculateGsonUtil.json2Map(validOrderPay.getExtra(), Object.class);
                if (CollectionUtils.isEmpty(extraMap) || !extraMap.containsKey("thresholdAmount")) {
                    // 没有thresholdAmount字段时不累计门槛
                    continue;
                }
                // The cast expects the decoder to return this JSON number as a Double; longValue
                // then drops any fractional part.
                Double paidThresholdAmount = (Double) extraMap.get("thresholdAmount");
                thresholdAmount = thresholdAmount + paidThresholdAmount.longValue();
            }
        }
        calcResult.setDeductionTotalAmount(offlineVoucherPaidAmount);
        calcResult.setThresholdTotalAmount(thresholdAmount);
        calcResult.setVoucherNum(offlineVoucherNum);
        return calcResult;
    }

    /**
     * 计算菜品券阶梯满的比较金额
     *
     * @param order
     * @return
     */
    private static Long calDishVoucherSteppedFullCompareAmount(Order order) {
        // Order amount less the offline dish voucher pays, floored at 0; for example 8000 with
        // 3000 of such pays gives 5000.
        Long compareAmount = order.getBase().getAmount();
        List<OrderPay> validOrderPayList = OrderPayDetailUtils.getValidOrderPay(order);
        if (CollectionUtils.isEmpty(validOrderPayList)) {
            return compareAmount;
        }

        for (OrderPay validOrderPay : validOrderPayList) {
            if (!PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType().equals(validOrderPay.getPayDetailType())) {
                continue;
            }
            compareAmount = compareAmount - validOrderPay.getPayed();
        }

        return Math.max(compareAmount, 0L);
    }

    /**
     * Builds a zero-amount PAID point pay with a fresh number, marked isTempPay = 1 and pointNum =
     * 0 in extra.
     */
    public static OrderPay bulidPointOrderPay() {
        OrderPay orderPay = new OrderPay();
        orderPay.setPayType(PayMethodTypeEnum.CRM_POINT_PAY.getCode());
        orderPay.setType(OrderPayTypeEnum.PAY.getCode());
        orderPay.setPayed(0L);
        String payNo = CalculateUUIDUtils.randomUUID();
        orderPay.setPayNo(payNo);
        orderPay.setStatus(OrderPayStatusEnum.PAID.getStatus());
        orderPay.setPayTypeName(MEMBER_POINT_NAME);
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("isTempPay", 1);
        extraMap.put("pointNum", 0);
        orderPay.setExtra(CalculateGsonUtil.t2Json(extraMap));
        return orderPay;
    }

    /**
     * Same as bulidPointOrderPay for the stored-balance method, with only isTempPay in extra.
     */
    public static OrderPay buildBalanceOrderPay() {
        OrderPay balance = new OrderPay();
        balance.setPayType(PayMethodTypeEnum.CRM_STORE_PAY.getCode());
        balance.setType(OrderPayTypeEnum.PAY.getCode());
        balance.setPayed(0L);
        String payNo = CalculateUUIDUtils.randomUUID();
        balance.setPayNo(payNo);
        balance.setStatus(OrderPayStatusEnum.PAID.getStatus());
        balance.setPayTypeName(MEMBER_BALANCE_NAME);
        Map<String, Object> extraMap = Maps.newHashMap();
        extraMap.put("isTempPay", 1);
        balance.setExtra(CalculateGsonUtil.t2Json(extraMap));
        return balance;
    }

    /**
     * A later pay with the same number replaces an earlier one in the map.
     */
    public static Map<String, OrderPay> mapOrderPayByNo(List<OrderPay> orderPays) {
        if (CollectionUtils.isEmpty(orderPays)) {
            return Maps.newHashMap();
        } else {
            Map<String, OrderPay> map = Maps.newHashMap();
            for (OrderPay orderPay : orderPays) {
                map.put(orderPay.getPayNo(), orderPay);
            }
            return map;
        }
    }

    /**
     * Removes matching pays from order.getPays in place through the iterator; an empty number set
     * leaves the order untouched.
     */
    public static void removePayByNo(Order order, Set<String> payNos) {
        if (CollectionUtils.isEmpty(payNos)) {
            return;
        }
        Iterator<OrderPay> it = order.getPays().iterator();
        while (it.hasNext()) {
            OrderPay pay = it.next();
            if (payNos.contains(pay.getPayNo())) {
                it.remove();
            }
        }
    }

    /**
     * All pays whose numbers are in the set, in list order, whereas the single-number getPayByNo
     * returns only the first match.
     */
    public static List<OrderPay> getPayByNo(Order order, Set<String> payNos) {
        if (CollectionUtils.isEmpty(payNos) || order == null) {
            return Lists.newArrayList();
        } else {
            if (CollectionUtils.isEmpty(order.getPays())) {
                return Lists.newArrayList();
            } else {
                List<OrderPay> orderPayList = Lists.newArrayList();
                for (OrderPay orderPay : order.getPays()) {
                    if (payNos.contains(orderPay.getPayNo())) {
                        orderPayList.add(orderPay);
                    }
                }
                return orderPayList;
            }
        }
    }

    /**
     * Empty string for any pay that is not a CRM point pay.
     */
    public static String getDealIdInCRMPoint(OrderPay orderPay) {
        if (!isCrmPointPay(orderPay)) {
            return "";
        }
        return GlobalDiscountType.PAY_CRM_POINT_PAY.getTitle();
    }

    public static String getDealIdInCrmBalance(OrderPay orderPay) {
        if (!isCrmBalancePay(orderPay)) {
            return "";
        }
        return GlobalDiscountType.PAY_CRM_STORE_MONEY.getTitle();
    }

    /**
     * 判断是否用菜品券算法计算
     *
     * @param payRule
     * @return
     */
    public static boolean computeByDishVoucher(AbstractOrderPayRule payRule) {
        // The actual coupon detail type decides first, and only when it names neither algorithm
        // does the pay detail type decide. A rule matching neither returns false here and in
        // computeByCashVoucher, so it belongs to no algorithm.
        if (PayCouponComputeRuleEnum.isDishVoucher(payRule.getActualCouponDetailType())) {
            return true;
        } else if (PayCouponComputeRuleEnum.isCashVoucher(payRule.getActualCouponDetailType())) {
            return false;
        }
        if (PayDetailTypeEnum.isKindOfDishVoucher(payRule.getPayDetailType())) {
            return true;
        } else if (PayDetailTypeEnum.isCashVoucher(payRule.getPayDetailType())) {
            //现金券
            return false;
        }
        return false;
    }

    /**
     * true-现金券算法
     *
     * @param payRule
     * @return
     */
    public static boolean computeByCashVoucher(AbstractOrderPayRule payRule) {
        // Mirror of computeByDishVoucher: the same tests run in the same order with opposite
        // answers, so the two never both return true.
        if (PayCouponComputeRuleEnum.isDishVoucher(payRule.getActualCouponDetailType())) {
            return false;
        } else if (PayCouponComputeRuleEnum.isCashVoucher(payRule.getActualCouponDetailType())) {
            return true;
        }
        if (PayDetailTypeEnum.isKindOfDishVoucher(payRule.getPayDetailType())) {
            return false;
        } else if (PayDetailTypeEnum.isCashVoucher(payRule.getPayDetailType())) {
            //现金券
            return true;
        }
        return false;
    }

    /**
     * 判断是否用菜品券算法计算
     *
     * @param orderPayDetail
     * @return
     */
    public static boolean computeByDishVoucher(AbstractOrderPayDetail orderPayDetail) {
        // Same decision taken from a decoded detail, so a stored pay is classified like the rule
        // that created it.
        if (PayCouponComputeRuleEnum.isDishVoucher(orderPayDetail.getActualCouponDetailType())) {
            return true;
        } else if (PayCouponComputeRuleEnum.isCashVoucher(orderPayDetail.getActualCouponDetailType())) {
            return false;
        }
        if (PayDetailTypeEnum.isKindOfDishVoucher(orderPayDetail.getPayDetailType())) {
            return true;
        } else if (PayDetailTypeEnum.isCashVoucher(orderPayDetail.getPayDetailType())) {
            //现金券
            return false;
        }
        return false;
    }

    /**
     * true-现金券算法
     *
     * @param orderPayDetail
     * @return
     */
    public static boolean computeByCashVoucher(AbstractOrderPayDetail orderPayDetail) {
        if (PayCouponComputeRuleEnum.isDishVoucher(orderPayDetail.getActualCouponDetailType())) {
            return false;
        } else if (PayCouponComputeRuleEnum.isCashVoucher(orderPayDetail.getActualCouponDetailType())) {
            return true;
        }
        if (PayDetailTypeEnum.isKindOfDishVoucher(orderPayDetail.getPayDetailType())) {
            return false;
        } else if (PayDetailTypeEnum.isCashVoucher(orderPayDetail.getPayDetailType())) {
            //现金券
            return true;
        }
        return false;
    }

    /**
     * 将有效支付按菜品券算法和现金券算法分组
     *
     * @param order
     * @return
     */
    public static OrderPayCalcBOList convert2OrderPayCalcBOList(Order order) {
        // Splits valid pays into dish and cash calc lists, testing computeByDishVoucher first;
        // pays that fail to decode, or match neither algorithm, are left out.
        OrderPayCalcBOList result = new OrderPayCalcBOList();
        List<OrderPay> orderPays = OrderPayDetailUtils.getValidOrderPay(order);
        if (OrderCollectionUtils.isEmpty(orderPays)) {
            return result;
        }
        List<OrderPayCalcBO> dishVoucherPayList = new ArrayList<>();
        List<OrderPayCalcBO> cashVoucherPayList = new ArrayList<>();
        for (OrderPay orderPay : orderPays) {
            OrderPayCalcBO orderPayCalcBO = OrderPayDetailUtils.convert2OrderPayCalcBO(orderPay);
            if (orderPayCalcBO == null || orderPayCalcBO.getAbstractOrderPayDetail() == null) {
                continue;
            }
            if (computeByDishVoucher(orderPayCalcBO.getAbstractOrderPayDetail())) {
                // 设置为菜品券算法
                dishVoucherPayList.add(orderPayCalcBO);
            } else if (computeByCashVoucher(orderPayCalcBO.getAbstractOrderPayDetail())) {
                // 设置为现金券算法
                cashVoucherPayList.add(orderPayCalcBO);
            }
        }
        result.setDishVoucherPayCalcBOs(dishVoucherPayList);
        result.setCashVoucherPayCalcBOs(cashVoucherPayList);
        return result;
    }

    /**
     * Cash side of convert2OrderPayCalcBOList only, with the same decoding and skipping.
     */
    public static List<OrderPayCalcBO> convert2CashOrderPayCalcBO(Order order) {
        List<OrderPayCalcBO> result = new ArrayList<>();
        List<OrderPay> orderPays = OrderPayDetailUtils.getValidOrderPay(order);
        if (OrderCollectionUtils.isEmpty(orderPays)) {
            return result;
        }
        for (OrderPay orderPay : orderPays) {
            OrderPayCalcBO orderPayCalcBO = OrderPayDetailUtils.convert2OrderPayCalcBO(orderPay);
            if (orderPayCalcBO == null || orderPayCalcBO.getAbstractOrderPayDetail() == null) {
                continue;
            }
            if (computeByCashVoucher(orderPayCalcBO.getAbstractOrderPayDetail())) {
                result.add(orderPayCalcBO);
            }
        }
        return result;
    }

    /**
     * Dish side of convert2OrderPayCalcBOList only; this is the list the dish counting and goods
     * mapping methods above work from.
     */
    public static List<OrderPayCalcBO> convert2DishOrderPayCalcBO(Order order) {
        List<OrderPayCalcBO> result = new ArrayList<>();
        List<OrderPay> orderPays = OrderPayDetailUtils.getValidOrderPay(order);
        if (OrderCollectionUtils.isEmpty(orderPays)) {
            return result;
        }
        for (OrderPay orderPay : orderPays) {
            OrderPayCalcBO orderPayCalcBO = OrderPayDetailUtils.convert2OrderPayCalcBO(orderPay);
            if (orderPayCalcBO == null || orderPayCalcBO.getAbstractOrderPayDetail() == null) {
                continue;
            }
            if (computeByDishVoucher(orderPayCalcBO.getAbstractOrderPayDetail())) {
                result.add(orderPayCalcBO);
            }
        }
        return result;
    }

    /**
     * Reads a number from extra through its text form; a missing key gives 0, and text that is not
     * a plain integer, such as 12.5, makes parseLong throw NumberFormatException.
     */
    public static long getBalanceFromExtra(OrderPay orderPay, String key) {
        Object o = ExtraUtils.getExtra(orderPay.getExtra(), key);
        if (o == null) {
            return 0;
        } else {
            return Long.parseLong(String.valueOf(o));
        }
    }

    /**
     * Decodes the detail JSON into the class registered in payDetailMap; a null pay or a detail
     * type of zero or less returns null.
     */
    public static AbstractOrderPayDetail transform(OrderPay orderPay) {
        if (orderPay != null && orderPay.getPayDetailType() > 0) {
            Class payDetailClass = payDetailMap.get(PayDetailTypeEnum.getByType(orderPay.getPayDetailType()));
            return (AbstractOrderPayDetail) convertToPayDetail(orderPay.getPayDetail(), payDetailClass);
        }
        return null;
    }

    private static <T> T convertToPayDetail(String payDetail, Class<T> payDetailClass) {
        return CalculateGsonUtil.json2T(payDetail, payDetailClass);
    }

    /**
     * Voucher count of one pay: single-voucher types count 1, the card and both KUAISHOU types
     * report the count stored in their detail, and other types or pays without a detail type give
     * 0.
     */
    public static long getPayCouponCountFromOrderPay(OrderPay orderPay) {
        if (orderPay != null && orderPay.getPayDetailType() > 0) {
            AbstractOrderPayDetail orderPayDetail = OrderPayUtil.transform(orderPay);
            PayDetailTypeEnum typeEnum = PayDetailTypeEnum.getByType(orderPayDetail.getPayDetailType());
            switch (typeEnum) {
                case COUPON_CASH:
                case COUPON_DISH:
                case ALIPAY_CASH:
                case ALIPAY_DISH:
                case OFFLINE_VOUCHER_CASH:
                case OFFLINE_VOUCHER_DISH:
                //以下类型按单张计数
                case KOUBEI_DISH:
                case KOUBEI_CASH:
                case DOUYIN_CASH:
                case DOUYIN_DISH:
                    return 1;
                case KOUBEI_CARD:
                    //口碑卡券返回抵用券个数
                    return ((KoubeiCardPayDetail) orderPayDetail).getCount();
                case DOUYIN_CARD:
                    //抖音卡券返回抵用券个数
                    return ((DouYinCardPayDetail) orderPayDetail).getCount();
                case KUAISHOU_DISH:
                    return ((KuaiShouDishPayDetail) orderPayDetail).getCount();
                case KUAISHOU_CASH:
                    return ((KuaiShouCashPayDetail) orderPayDetail).getCount();
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * True for the three KOUBEI detail types: dish, card and cash.
     */
    public static boolean isKouBeiPayCoupon(OrderPay orderPay) {
        return PayDetailTypeEnum.KOUBEI_DISH.getType().equals(orderPay.getPayDetailType())
            || PayDetailTypeEnum.KOUBEI_CARD.getType().equals(orderPay.getPayDetailType())
            || PayDetailTypeEnum.KOUBEI_CASH.getType().equals(orderPay.getPayDetailType());
    }

    /**
     * Titles for the two third-party CRM pay methods, and an empty string for any other pay.
     */
    public static String getDealIdInThirdPay(OrderPay orderPay) {
        if (orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode()) {
            return GlobalDiscountType.THIRD_CRM_STORE_PAY.getTitle();
        } else if (orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode()) {
            return GlobalDiscountType.THIRD_CRM_POINT_PAY.getTitle();
        }
        return "";
    }
}
