/*
 * Base for handlers that check whether a coupon-like pay method can be used on an order and that
 * refresh its split goods. checkPayCouponCanUse is a fixed sequence: the time check, then the
 * maximum-count check, then the default-count step, which subclasses implement for their own pay
 * type. It stops at the first check that returns false and returns the result object as filled so
 * far. updateOrDegree returns the detail unchanged unless a subclass routes it to
 * defaultUpdateOrDegree. That method re-splits the dish vouchers on a copy of the order, writes
 * the resulting goods back onto the original order, and returns the refreshed pay detail only when
 * its goods differ from the current detail.
 */
package com.sankuai.sjst.rms.order.calculator.payCoupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.common.CheckDishVoucherSplitGoodsParm;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractPayCouponHandler {


    /**
     * 默认不做更新，直接返回原支付详情
     *
     * @param order
     * @param orderPayDetail
     * @return
     */
    public AbstractOrderPayDetail updateOrDegree(Order order, AbstractOrderPayDetail orderPayDetail) {
        // Default leaves the detail as it is; subclasses that split goods override this to call
        // defaultUpdateOrDegree.
        return orderPayDetail;
    }

    /**
     * 校验
     * @param orderPayRule 支付工具对应的优惠规则
     * @return
     */
    public VoucherPayAvailableNumResult checkPayCouponCanUse(AbstractOrderPayRule orderPayRule, Order order) {
        // Filled in by the subclass checks; an early return hands back whatever those checks have
        // set so far.
        VoucherPayAvailableNumResult availableNumResult = new VoucherPayAvailableNumResult();

        //1. checkTime
        if (!checkAvailableTime(orderPayRule, availableNumResult)) {
            return availableNumResult;
        }

        //2. checkMaxAvailableCount
        Map<String, Integer> payCouponUseCountMap = OrderPayUtil.computeUsedPayCouponCount(order);
        // Only reached after the time check passes, and the default step below only runs if this
        // check also passes, so subclasses can rely on what these earlier checks established.
        if (!checkMaxAvailableCount(orderPayRule, payCouponUseCountMap, availableNumResult)) {
            return availableNumResult;
        }

        //3. checkDefault
        checkDefaultCount(orderPayRule, payCouponUseCountMap, availableNumResult);

        return availableNumResult;
    }


    /**
     * 校验时间是否符合
     *
     * @param orderPayRule
     * @param availableNumResult
     * @return
     */
    public abstract boolean checkAvailableTime(AbstractOrderPayRule orderPayRule, VoucherPayAvailableNumResult availableNumResult);

    /**
     * 校验支付工具最大使用次数
     *
     * @param orderPayRule
     * @param payCouponUseCountMap
     * @param availableNumResult
     * @return
     */
    public abstract boolean checkMaxAvailableCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult);

    /**
     * 获得默认的优惠券使用次数
     *
     * @param orderPayRule
     * @param payCouponUseCountMap
     * @param availableNumResult
     */
    public abstract void checkDefaultCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult);


    /**
     * 判断拆分券是否需要更新或者降级
     *
     * @param splitOrderPayGoodsList
     * @param currentOrderPayGoodsList
     * @return
     */
    public boolean needUpdateOrDegree(List<PayDeductionGoods> splitOrderPayGoodsList,
                                      List<PayDeductionGoods> currentOrderPayGoodsList) {
        // A missing list on either side means no update.
        if (splitOrderPayGoodsList == null || currentOrderPayGoodsList == null) {
            return false;
        }

        // Different totals mean an update, for example 3 split goods against 2 current goods.
        if (splitOrderPayGoodsList.size() != currentOrderPayGoodsList.size()) {
            return true;
        }

        //按货品分组
        Map<String, List<PayDeductionGoods>> splitOrderPayGoodsListMap = convertToMap(splitOrderPayGoodsList);
        Map<String, List<PayDeductionGoods>> currentOrderPayGoodsListMap = convertToMap(currentOrderPayGoodsList);

        // With equal totals, matching per-goods counts for every current key also rule out extra
        // keys on the split side, since those keys' counts already add up to the full total. For
        // example, split [A, A, B] against current [A, B, B] gives A: 2 vs 1, so the result is
        // true.
        for (String key : currentOrderPayGoodsListMap.keySet()) {
            List<PayDeductionGoods> splitGoodsList = splitOrderPayGoodsListMap.get(key);
            if (splitGoodsList == null) {
                return true;
            }
            if (splitGoodsList.size() != currentOrderPayGoodsListMap.get(key).size()) {
                return true;
            }
        }


        return false;
    }

    /**
     * Groups deduction goods by goods number, keeping the order of first appearance within each
     * group; null or empty input gives an empty map.
     */
    private Map<String, List<PayDeductionGoods>> convertToMap(List<PayDeductionGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Maps.newHashMap();
        }

        Map<String, List<PayDeductionGoods>> result = Maps.newHashMap();
        for (PayDeductionGoods payDeductionGoods : goodsList) {
            if (result.get(payDeductionGoods.getGoodsNo()) == null) {
                result.put(payDeductionGoods.getGoodsNo(), Lists.newArrayList(payDeductionGoods));
            } else {
                List<PayDeductionGoods> deductionGoodsList = result.get(payDeductionGoods.getGoodsNo());
                deductionGoodsList.add(payDeductionGoods);
                result.put(payDeductionGoods.getGoodsNo(), deductionGoodsList);
            }
        }
        return result;
    }


    /**
     * Works on a copy of the order, flagged for split-ordered goods and discount-related goods. It
     * finds the pay with the same pay number, clears that pay's deduction so the split starts
     * fresh, runs the dish-voucher split, and copies the split goods back onto the caller's order.
     * It then re-reads that pay's detail and returns it only if its grouped goods differ from the
     * current detail; if no pay matches, the original detail is returned untouched.
     */
    protected AbstractOrderPayDetail defaultUpdateOrDegree(Order order, AbstractOrderPayDetail orderPayDetail) {

        CheckDishVoucherSplitGoodsParm goodsParm = new CheckDishVoucherSplitGoodsParm();
        goodsParm.setOrder(new Order(order));
        goodsParm.setSplitOrdered(true);
        goodsParm.setCanRelateDiscountGoods(true);


        // This is the copy's own pay list, so changes to a pay found here affect the order handed
        // to the split, not the caller's order.
        List<OrderPay> payListBeforeSplit = goodsParm.getOrder().getPays();

        Map<String, OrderPay> orderPayMap = new HashMap<>();
        for (OrderPay orderPay : payListBeforeSplit) {
            orderPayMap.put(orderPay.getPayNo(), orderPay);
        }


        OrderPay orderPay = orderPayMap.get(orderPayDetail.getPayNo());

        if (orderPay == null) {
            return orderPayDetail;
        }

        AbstractOrderPayDetail newOrderPayDetail = OrderPayDetailUtils.getOrderPayDetail(orderPay);
        newOrderPayDetail.setPayDeduction(new PayDeduction());
        // Written back as JSON because the split reads the pay detail from the pay's serialized
        // form.
        orderPay.setPayDetail(CalculateGsonUtil.t2Json(newOrderPayDetail));

        OrderPayUtil.dishVoucherSplitAndRelateGoods(goodsParm);

        // The caller's order takes the split goods even when the original pay detail is returned
        // below.
        order.setGoods(goodsParm.getOrder().getGoods());

        if (CollectionUtils.isEmpty(payListBeforeSplit)) {
            return orderPayDetail;
        }

        // Re-parsed from the same pay after the split, so it reflects whatever the split wrote
        // into that pay.
        AbstractOrderPayDetail refreshOrderPayDetail = OrderPayDetailUtils.getOrderPayDetail(orderPay);

        if (needUpdateOrDegree(refreshOrderPayDetail.getPayDeduction().getPayDeductionGoodsList(),
                orderPayDetail.getPayDeduction().getPayDeductionGoodsList())) {
            return refreshOrderPayDetail;
        }

        return orderPayDetail;
    }


    /**
     * Upper bound on the usable count reported for a coupon; used as a cap or as a fixed default
     * by the subclasses.
     */
    public static final Integer MAX_USE_COUNT_LIMIT = 100; //最多使用100次

    public static final String COUPON_DEAL_ID = "couponDealId";



}
