/*
 * Turns stored order payments into typed payment-detail objects and arranges them for calculation.
 * Two static maps link each PayDetailTypeEnum type code to a detail class and a rule class.
 * getOrderPayDetail and parseOrderPayDetail parse the payDetail JSON with Gson into the detail
 * class for that code. getValidOrderPay keeps only active, non-refunding pays, and the convert2*
 * methods wrap each such pay with its parsed detail in an OrderPayCalcBO, sorted into dish-voucher
 * and cash-voucher kinds. sortOrderPayCalcBOByRank orders these wrappers by detail rank, then
 * creation time, then pay number.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYInCardPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBO;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBOList;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayRule;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 订单支付明细转换工具类
 */
public class OrderPayDetailUtils {

    /**
     * Type code to detail class, used as the Gson target type. It holds 14 entries, covering
     * coupon, offline voucher, Koubei, DouYin, KuaiShou and Alipay kinds.
     */
    private static Map<Integer, Class> orderPayDetailMap = new HashMap<>();

    /**
     * Same 14 type codes, each mapped to its pay-rule class.
     */
    private static Map<Integer, Class> orderPayRuleMap = new HashMap<>();

    static {
        orderPayDetailMap.put(PayDetailTypeEnum.COUPON_CASH.getType(), CouponCashPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.COUPON_DISH.getType(), CouponDishPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType(), OfflineVoucherCashPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType(), OfflineVoucherDishPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.KOUBEI_CASH.getType(), KoubeiCashPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.KOUBEI_DISH.getType(), KoubeiDishPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.KOUBEI_CARD.getType(), KoubeiCardPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.DOUYIN_CASH.getType(), DouYinCashPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.DOUYIN_DISH.getType(), DouYinDishPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.KUAISHOU_CASH.getType(), KuaiShouCashPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.KUAISHOU_DISH.getType(), KuaiShouDishPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.DOUYIN_CARD.getType(), DouYinCardPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.ALIPAY_DISH.getType(), ZhiFuBaoDishPayDetail.class);
        orderPayDetailMap.put(PayDetailTypeEnum.ALIPAY_CASH.getType(), ZhiFuBaoCashPayDetail.class);
        //支付规则map
        orderPayRuleMap.put(PayDetailTypeEnum.COUPON_CASH.getType(), CouponCashPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.COUPON_DISH.getType(), CouponDishPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType(), OfflineVoucherCashPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType(), OfflineVoucherDishPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.KOUBEI_CASH.getType(), KoubeiCashPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.KOUBEI_DISH.getType(), KoubeiDishPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.KOUBEI_CARD.getType(), KoubeiCardPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.DOUYIN_CASH.getType(), DouYinCashPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.DOUYIN_DISH.getType(), DouYinDishPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.KUAISHOU_CASH.getType(), KuaiShouCashPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.KUAISHOU_DISH.getType(), KuaiShouDishPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.DOUYIN_CARD.getType(), DouYInCardPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.ALIPAY_DISH.getType(), ZhiFuBaoDishPayRule.class);
        orderPayRuleMap.put(PayDetailTypeEnum.ALIPAY_CASH.getType(), ZhiFuBaoCashPayRule.class);
    }

    /**
     * 从订单支付转换为支付明细
     *
     * @param orderPay 订单支付
     * @return 订单支付明细
     */
    public static AbstractOrderPayDetail getOrderPayDetail(OrderPay orderPay) {
        // An empty detail string or a type code of zero or below means the pay carries no typed
        // detail, and null is returned.
        String payDetailStr = orderPay.getPayDetail();
        if (StringUtils.isEmpty(payDetailStr) || orderPay.getPayDetailType() <= 0) {
            return null;
        }
        // The cast requires every class registered in orderPayDetailMap to extend
        // AbstractOrderPayDetail.
        return (AbstractOrderPayDetail) GsonUtil.json2T(orderPay.getPayDetail(), orderPayDetailMap.get(orderPay.getPayDetailType()));
    }

    /**
     * Same parsing as getOrderPayDetail, but from a raw JSON string and type code rather than an
     * OrderPay.
     */
    public static AbstractOrderPayDetail parseOrderPayDetail(String payDetailStr, int payDetailType) {
        if (StringUtils.isEmpty(payDetailStr) || payDetailType <= 0) {
            return null;
        }
        return (AbstractOrderPayDetail) GsonUtil.json2T(payDetailStr, orderPayDetailMap.get(payDetailType));
    }

    /**
     * Sorts the list in place. Each element, its detail and its OrderPay must be non-null, because
     * all three are read without checks.
     */
    public static void sortOrderPayCalcBOByRank(List<OrderPayCalcBO> list) {
        Collections.sort(list, new Comparator<OrderPayCalcBO>() {
            @Override
            public int compare(OrderPayCalcBO presale1, OrderPayCalcBO presale2) {
                if (presale1.getAbstractOrderPayDetail().getRank() != presale2.getAbstractOrderPayDetail().getRank()) {
                    // Lower rank sorts first. For example, ranks 1 and 3 give -2, so the rank-1
                    // pay comes before the rank-3 pay.
                    return presale1.getAbstractOrderPayDetail().getRank() - presale2.getAbstractOrderPayDetail().getRank();
                }

                // Only the sign of the long difference is used instead of casting it to int, which
                // could truncate it and flip its sign. With equal ranks and creation times 100 and
                // 250, diff is -150, so the earlier pay comes first.
                long diff = presale1.getOrderPay().getCreatedTime() - presale2.getOrderPay().getCreatedTime();
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                }

                // Ties on rank and time fall back to the payNo string order. If either payNo is
                // null the two count as equal, and the sort keeps their input order because
                // Collections.sort is stable.
                if (presale1.getOrderPay().getPayNo() == null || presale2.getOrderPay().getPayNo() == null) {
                    return 0;
                } else {
                    return presale1.getOrderPay().getPayNo().compareTo(presale2.getOrderPay().getPayNo());
                }
            }
        });
    }

    /**
     * Returns null, not a half-filled wrapper, when the pay has no parseable detail: an empty
     * detail string or a type code of zero or below.
     */
    public static OrderPayCalcBO convert2OrderPayCalcBO(OrderPay orderPay) {
        OrderPayCalcBO orderPayCalcBO = new OrderPayCalcBO();
        orderPayCalcBO.setOrderPay(orderPay);
        AbstractOrderPayDetail orderPayDetail = getOrderPayDetail(orderPay);
        if (orderPayDetail == null) {
            return null;
        }
        orderPayCalcBO.setAbstractOrderPayDetail(orderPayDetail);
        return orderPayCalcBO;
    }

    /**
     * Pays whose type is neither a dish-voucher kind nor a cash voucher are dropped. An order with
     * no valid pays yields a list object whose two lists are not set here.
     */
    public static OrderPayCalcBOList convert2OrderPayCalcBOList(Order order) {
        OrderPayCalcBOList orderPayCalcBOList = new OrderPayCalcBOList();
        List<OrderPay> orderPayList = getValidOrderPay(order);
        if (OrderCollectionUtils.isEmpty(orderPayList)) {
            return orderPayCalcBOList;
        }
        List<OrderPayCalcBO> dishVoucherPayCalcBOs = new ArrayList<>();
        List<OrderPayCalcBO> cashVoucherPayCalcBOs = new ArrayList<>();
        for (OrderPay orderPay : orderPayList) {
            // Checked first, so a type accepted by both predicates lands only in the dish-voucher
            // list.
            if (PayDetailTypeEnum.isKindOfDishVoucher(orderPay.getPayDetailType())) {
                // The added element is null when convert2OrderPayCalcBO finds no detail for this
                // pay.
                dishVoucherPayCalcBOs.add(convert2OrderPayCalcBO(orderPay));
            } else if (PayDetailTypeEnum.isCashVoucher(orderPay.getPayDetailType())) {
                cashVoucherPayCalcBOs.add(convert2OrderPayCalcBO(orderPay));
            }
        }
        orderPayCalcBOList.setDishVoucherPayCalcBOs(dishVoucherPayCalcBOs);
        orderPayCalcBOList.setCashVoucherPayCalcBOs(cashVoucherPayCalcBOs);
        return orderPayCalcBOList;
    }


    /**
     * 获取有效的订单支付列表（排除状态无效及退款中的支付）
     */
    public static List<OrderPay> getValidOrderPay(Order order) {
        // Starts from OrderPayUtils.filterInvalidOrderPay and then prunes that list further in
        // place.
        List<OrderPay> payList = OrderPayUtils.filterInvalidOrderPay(order.getPays());
        if (OrderCollectionUtils.isEmpty(payList)) {
            return payList;
        }
        // Removal goes through the iterator, so deleting during traversal does not throw
        // ConcurrentModificationException.
        Iterator<OrderPay> it = payList.iterator();
        while (it.hasNext()) {
            OrderPay next = it.next();
            // Keeps a pay only when its status is above zero and is not REFUNDING. A status of 0
            // or the refunding status is removed.
            if (!((next.getStatus() > 0) && (OrderPayStatusEnum.REFUNDING.getStatus().intValue() != next.getStatus()))) {
                it.remove();
            }
        }
        return payList;
    }

    /**
     * Wraps only dish-voucher kinds from the valid pays; the same null-element rule as
     * convert2OrderPayCalcBOList applies.
     */
    public static List<OrderPayCalcBO> convert2DishOrderPayCalcBO(Order order) {
        List<OrderPayCalcBO> result = new ArrayList<>();
        List<OrderPay> orderPayList = getValidOrderPay(order);
        if (OrderCollectionUtils.isEmpty(orderPayList)) {
            return result;
        }
        for (OrderPay orderPay : orderPayList) {
            if (PayDetailTypeEnum.isKindOfDishVoucher(orderPay.getPayDetailType())) {
                result.add(convert2OrderPayCalcBO(orderPay));
            }
        }
        return result;
    }

}
