/*
 * Builds the starting apportion state for an order without deducting dish voucher payments. The
 * service fee share is the order's service fee less the context's service fee discount. Each goods
 * gets an entry keyed by its goods number, in order. Normal combo children, feeding children whose
 * price is in the combo side price, and cancelled goods are skipped. Unlike the voucher-aware
 * handler, skipped goods are not recorded in the context.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 初始化分摊处理类（不处理菜品代金券）
 *
 */
public class InitApportionWithoutVoucherHandler extends AbstractApportionHandler {
    @Override
    public void handle(Order order, OrderApportion orderApportion, OrderCalculateContext context) {
        orderApportion.setServiceFeeApportion(order.getBase().getServiceFee() - context.getServiceFeeDiscountAmount());
        orderApportion.setGoodsApportionMap(initGoodsApportion(order));
    }

    /**
     * 初始化菜品分摊
     *
     * @param order 订单
     */
    private Map<String, GoodsApportion> initGoodsApportion(Order order) {
        List<OrderGoods> goods = order.getGoods();
        // A linked map keeps the order's goods order. A repeated goods number overwrites the
        // earlier entry.
        Map<String, GoodsApportion> goodsApportionMap = Maps.newLinkedHashMap();
        if (CollectionUtils.isEmpty(goods)) {
            return goodsApportionMap;
        }
        // Each goods passes through at most one of the skip checks below, and each remaining goods
        // yields exactly one apportion entry.
        for (OrderGoods it : goods) {
            if (OrderGoodsUtils.isComboChildNormalGoods(it)) {
                continue;
            }

            if (OrderGoodsUtils.isComboChildFeedingGoods(it) && it.isIsComboContainSidePrice()) {
                continue;
            }

            // 过滤已退单菜品
            if (GoodsStatusEnum.CANCEL.getType().intValue() == it.getStatus()
                    || GoodsStatusEnum.ORDERCANCEL.getType().intValue() == it.getStatus()) {
                continue;
            }

            GoodsApportion goodsApportion = new GoodsApportion();
            goodsApportion.setGoodsNo(it.getNo());
            goodsApportion.setCreatedTime(it.getCreatedTime());
            // Feeding children and box-on-combo goods carry their full price times spuCount as
            // goods share, with zero attribute share: 300 times 2 gives 600.
            if (OrderGoodsUtils.isComboChildFeedingGoods(it) || OrderGoodsUtils.isBoxOnComboMainGoodsOrChildGoods(it)){
                goodsApportion.setGoodsApportionPrice(it.getOriginalTotalPrice() * it.getSpuCount());
                goodsApportion.setAttrApportionPrice(0L);
                goodsApportion.setTotalApportionPrice(goodsApportion.getGoodsApportionPrice());
            } else {
                // Other goods split originalTotalPrice into attribute and goods shares: 1500 with
                // attributes of 200 leaves 1300 for goods.
                goodsApportion.setAttrApportionPrice(it.getAttrPrice());
                goodsApportion.setTotalApportionPrice(it.getOriginalTotalPrice());
                goodsApportion.setGoodsApportionPrice(goodsApportion.getTotalApportionPrice() - goodsApportion.getAttrApportionPrice());
            }
            goodsApportionMap.put(it.getNo(), goodsApportion);
        }

        return goodsApportionMap;
    }

}
