package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.ApportionContext;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.GoodsRefundOperateParam;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.NeedRefundGoodsResult;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.PartRefundOrderApportionParam;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 逆向（部分退款）分摊的工具：分摊上下文的构建，以及本次部分退款必须一并退掉的商品的计算。
 */
public class ReverseOrderApportionUtil {

    private ReverseOrderApportionUtil() {
    }

    /**
     * 构建部分退款的分摊上下文：订单的商品、优惠、支付、服务费按编号建索引，商品按根单分组（根单排在首位），
     * 并记下本次和之前退款的商品。
     *
     * @param refundGoodsList         本次要退的商品
     * @param previousRefundGoodsList 之前已经退了的商品
     * @param order                   订单
     */
    public static ApportionContext buildApportionContext(List<GoodsRefundOperateParam> refundGoodsList,
                                                         List<GoodsRefundOperateParam> previousRefundGoodsList, Order order) {
        ApportionContext context = new ApportionContext();
        context.setRefundGoodsList(refundGoodsList);
        context.setPreviousRefundGoodsList(previousRefundGoodsList);
        if (order == null) {
            return context;
        }
        context.setOrderId(order.getOrderId());
        context.setGoodsMap(OrderGoodsUtils.mapGoodsByNo(order.getGoods()));
        context.setRootGoodsRelationMap(OrderGoodsUtils.convertToRootGoodsMap(order.getGoods()));

        Map<String, OrderDiscount> discountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            for (OrderDiscount discount : order.getDiscounts()) {
                discountMap.put(discount.getDiscountNo(), discount);
            }
        }
        context.setDiscountMap(discountMap);

        Map<String, OrderPay> payMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(order.getPays())) {
            for (OrderPay pay : order.getPays()) {
                payMap.put(pay.getPayNo(), pay);
            }
        }
        context.setPayMap(payMap);

        Map<String, OrderServiceFee> serviceFeeMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(order.getServiceFees())) {
            for (OrderServiceFee serviceFee : order.getServiceFees()) {
                serviceFeeMap.put(serviceFee.getNo(), serviceFee);
            }
        }
        context.setOrderServiceFeeMap(serviceFeeMap);
        return context;
    }

    /**
     * 计算本次部分退款一定要一并退掉的商品，追加到 needRefundGoodsList 后返回。
     * <p>
     * 抵扣类支付（如菜品券）按商品抵扣：本次退款只要退到某笔有效支付所抵扣的一个商品，这笔支付抵扣的其余商品
     * 也必须在本次退掉（之前已退的、已取消的除外），每个商品按其剩余份数列出。上下文要求忽略抵扣商品校验时
     * 不做此项计算。
     *
     * @param param               本次退款的订单和商品
     * @param context             buildApportionContext 构建的上下文
     * @param needRefundGoodsList 结果列表，结果追加在其后
     */
    public static List<NeedRefundGoodsResult> calNeedRefundGoodsList(PartRefundOrderApportionParam param, ApportionContext context,
                                                                     List<NeedRefundGoodsResult> needRefundGoodsList) {
        List<NeedRefundGoodsResult> result = needRefundGoodsList == null ? new ArrayList<>() : needRefundGoodsList;
        if (param == null || param.getOrder() == null || context == null || context.isNeedIgnoreCheckDeductionGoods()) {
            return result;
        }
        List<GoodsRefundOperateParam> refundGoodsList = param.getRefundGoodsList() != null ? param.getRefundGoodsList()
                : context.getRefundGoodsList();
        if (CollectionUtils.isEmpty(refundGoodsList)) {
            return result;
        }
        Map<String, OrderGoods> goodsMap = context.getGoodsMap() != null ? context.getGoodsMap()
                : OrderGoodsUtils.mapGoodsByNo(param.getOrder().getGoods());

        Set<String> refundRootNos = rootNos(refundGoodsList, goodsMap);
        Set<String> previousRootNos = rootNos(context.getPreviousRefundGoodsList(), goodsMap);
        Map<String, Integer> refundCount = countByNo(refundGoodsList);
        Map<String, Integer> previousCount = countByNo(context.getPreviousRefundGoodsList());

        Set<String> added = new HashSet<>();
        for (NeedRefundGoodsResult item : result) {
            added.add(item.getNo());
        }
        for (OrderPay pay : OrderPayDetailUtils.getValidOrderPay(param.getOrder())) {
            AbstractOrderPayDetail detail = OrderPayDetailUtils.getOrderPayDetail(pay);
            PayDeduction payDeduction = detail == null ? null : detail.getPayDeduction();
            List<String> deductionGoodsNos = OrderPayUtil.getDeductionGoodsNo(payDeduction);
            if (CollectionUtils.isEmpty(deductionGoodsNos)) {
                continue;
            }
            Set<String> deductionRootNos = new LinkedHashSet<>();
            for (String goodsNo : deductionGoodsNos) {
                OrderGoods root = OrderGoodsUtils.findRootGoods(goodsMap.get(goodsNo), goodsMap);
                deductionRootNos.add(root == null ? goodsNo : root.getNo());
            }
            boolean touched = false;
            for (String rootNo : deductionRootNos) {
                if (refundRootNos.contains(rootNo)) {
                    touched = true;
                    break;
                }
            }
            if (!touched) {
                continue;
            }
            for (String rootNo : deductionRootNos) {
                OrderGoods goods = goodsMap.get(rootNo);
                if (goods == null || OrderGoodsUtils.isCancel(goods) || added.contains(rootNo)) {
                    continue;
                }
                int left = goods.getCount() - previousCount.getOrDefault(rootNo, 0) - refundCount.getOrDefault(rootNo, 0);
                if (left <= 0 || (previousRootNos.contains(rootNo) && previousCount.getOrDefault(rootNo, 0) >= goods.getCount())) {
                    continue;
                }
                added.add(rootNo);
                result.add(NeedRefundGoodsResult.builder()
                        .no(goods.getNo())
                        .name(goods.getName())
                        .specs(goods.getSpecs())
                        .count(left)
                        .type(goods.getType())
                        .build());
            }
        }
        return result;
    }

    private static Set<String> rootNos(List<GoodsRefundOperateParam> goodsList, Map<String, OrderGoods> goodsMap) {
        Set<String> rootNos = new HashSet<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return rootNos;
        }
        for (GoodsRefundOperateParam item : goodsList) {
            OrderGoods root = OrderGoodsUtils.findRootGoods(goodsMap.get(item.getGoodsNo()), goodsMap);
            rootNos.add(root == null ? item.getGoodsNo() : root.getNo());
        }
        return rootNos;
    }

    private static Map<String, Integer> countByNo(List<GoodsRefundOperateParam> goodsList) {
        Map<String, Integer> counts = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return counts;
        }
        for (GoodsRefundOperateParam item : goodsList) {
            counts.merge(item.getGoodsNo(), item.getCount(), Integer::sum);
        }
        return counts;
    }
}
