/*
 * Builds the starting apportion state for an order, with dish voucher payments taken off. The
 * service fee share is the order's service fee less the context's service fee discount. The
 * per-goods map is keyed by goods number, in the order's goods order. Goods that are combo
 * children with side prices, and cancelled goods, are left out of the map but added to the
 * context's no-deduction goods numbers. Each remaining goods has its voucher payments subtracted
 * by handleGoodsVoucher. The result is stored on orderApportion.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 初始化分摊处理类
 *
 */
public class InitApportionHandler extends AbstractApportionHandler {
    @Override
    public void handle(Order order, OrderApportion orderApportion, OrderCalculateContext context) {
        // Nothing clamps the result: a service fee of 1000 with a discount of 200 gives 800, and a
        // discount larger than the fee gives a negative share.
        orderApportion.setServiceFeeApportion(order.getBase().getServiceFee() - context.getServiceFeeDiscountAmount());
        orderApportion.setGoodsApportionMap(initGoodsApportion(order, context));
    }

    /**
     * 初始化菜品分摊，菜品代金券已支付金额从分摊金额中扣除
     */
    private Map<String, GoodsApportion> initGoodsApportion(Order order, OrderCalculateContext context) {
        List<OrderGoods> goods = order.getGoods();
        // A linked map keeps the goods in order. If a goods number repeats, the later entry
        // overwrites the earlier one.
        Map<String, GoodsApportion> goodsApportionMap = Maps.newLinkedHashMap();
        if (CollectionUtils.isEmpty(goods)) {
            return goodsApportionMap;
        }

        // Built once before the loop. handleGoodsVoucher looks up each goods number in it.
        Map<String, List<AbstractOrderPayDetail>> orderPayGoodsNoListMap
                = OrderPayUtil.getDishVoucherPayGoodsMapWithPayed(order);

        for (OrderGoods it : goods) {
            // Normal combo children are skipped without any record, including in the context's
            // no-deduction list.
            if (OrderGoodsUtils.isComboChildNormalGoods(it)) {
                continue;
            }

            // Feeding children whose price is contained in the combo side price get no apportion
            // entry, and are marked so later deduction steps pass them over.
            if (OrderGoodsUtils.isComboChildFeedingGoods(it) && it.isIsComboContainSidePrice()) {
                context.getNonNeedDeductionGoodsNos().add(it.getNo());
                continue;
            }

            // 过滤已退单菜品
            if (GoodsStatusEnum.CANCEL.getType().intValue() == it.getStatus()
                    || GoodsStatusEnum.ORDERCANCEL.getType().intValue() == it.getStatus()) {
                context.getNonNeedDeductionGoodsNos().add(it.getNo());
                continue;
            }

            GoodsApportion goodsApportion = new GoodsApportion();
            goodsApportion.setGoodsNo(it.getNo());
            goodsApportion.setCreatedTime(it.getCreatedTime());
            // For box-on-combo goods and feeding children, the whole price is goods price and
            // attribute price is zero: originalTotalPrice 300 with spuCount 2 gives 600.
            if (OrderGoodsUtils.isBoxOnComboMainGoodsOrChildGoods(it)
                    || OrderGoodsUtils.isComboChildFeedingGoods(it)) {
                goodsApportion.setGoodsApportionPrice(it.getOriginalTotalPrice() * it.getSpuCount());
                goodsApportion.setAttrApportionPrice(0L);
                goodsApportion.setTotalApportionPrice(goodsApportion.getGoodsApportionPrice());
            } else {
                // The goods share is the total less the attribute price: a total of 1500 with
                // attributes of 200 gives 1300.
                goodsApportion.setAttrApportionPrice(it.getAttrPrice());
                goodsApportion.setTotalApportionPrice(it.getOriginalTotalPrice());
                goodsApportion.setGoodsApportionPrice(goodsApportion.getTotalApportionPrice() - goodsApportion.getAttrApportionPrice());
            }

            // 菜品代金券支付金额、抵算金额处理
            handleGoodsVoucher(orderPayGoodsNoListMap, goodsApportion);
            goodsApportionMap.put(it.getNo(), goodsApportion);
        }

        return goodsApportionMap;
    }

    /**
     * 菜品代金券支付项，抵算金额处理
     *
     * @param orderPayGoodsNoListMap 菜品号到代金券支付明细的映射
     * @param goodsApportion 菜品分摊
     */
    private void handleGoodsVoucher(Map<String, List<AbstractOrderPayDetail>> orderPayGoodsNoListMap, GoodsApportion goodsApportion) {
        // With no voucher payments on the order, the apportion is left unchanged.
        if (CollectionUtils.isEmpty(orderPayGoodsNoListMap)) {
            return;
        }
        if (!orderPayGoodsNoListMap.containsKey(goodsApportion.getGoodsNo())) {
            return;
        }
        // Several pay details may point at the same goods, so their amounts are summed.
        List<AbstractOrderPayDetail> payDetailList = orderPayGoodsNoListMap.get(goodsApportion.getGoodsNo());
        long amount = 0L;
        for (AbstractOrderPayDetail payDetail : payDetailList) {
            // For the voucher types matched here, only the deduction entry under this goods number
            // counts. A deduction map without that key adds nothing.
            if (OrderPayUtil.isCardOrKuaiShouDishVoucher(payDetail.getPayDetailType())) {
                Map<String, Long> deductionAmountMap = OrderPayUtil.getDeductionAmountMap(payDetail.getPayDeduction());
                if (deductionAmountMap.containsKey(goodsApportion.getGoodsNo())) {
                    amount = amount + deductionAmountMap.get(goodsApportion.getGoodsNo());
                }
            } else {
                // Any other pay detail in the list counts its full paid amount.
                amount = amount + payDetail.getPayed();
            }
        }
        // The same amount comes off both the goods and total shares, and the attribute share is
        // left alone. Total 1500 and goods 1300 with 500 paid become 1000 and 800. Nothing clamps
        // either value, so they can go below zero.
        goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - amount);
        goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - amount);
    }

}
