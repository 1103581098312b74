/*
 * Works out the goods list to show after refunds for an order and its refund orders: the remaining
 * quantities of the original goods, followed by new refunded copies. Only refund orders that are
 * refunding or refunded and carry goods are used. Each refund line is matched to order goods by
 * number. Top-level lines create or grow a deep-copied entry with status 5 in a map keyed by
 * number. The matched order goods have the refunded count, prices and attribute prices subtracted
 * in place, so the order's own goods objects are changed.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundGoodsCalculator {
    public static List<OrderGoods> deductRefunds(Order order, List<RefundOrder> refundOrderList) {
        List<OrderGoods> goodsList = order.getGoods();
        // RefundGoodsPredicate filters the refund orders and RefundGoodsExtractor maps each one to
        // its goods, giving one list per qualifying refund order.
        List<List<RefundOrderGoods>> completedRefundGoodList = com.annimon.stream.Stream.of(refundOrderList)
                .filter(RefundGoodsPredicate.getInstance()).map(
                        RefundGoodsExtractor.getInstance()).toList();

        List<OrderGoods> needSplitGoodsList = new ArrayList<>();
        // Keyed by good number; holds one refunded copy per top-level number and merges repeat
        // refunds of that number across refund orders.
        Map<String, OrderGoods> goodsMap = new HashMap<>();

        if (!CollectionUtils.isEmpty(completedRefundGoodList)) {
            for (List<RefundOrderGoods> subRefundOrderGoodList : completedRefundGoodList) {
                if (CollectionUtils.isEmpty(subRefundOrderGoodList)) {
                    continue;
                }

                for (RefundOrderGoods refundOrderGoods : subRefundOrderGoodList) {
                    // Every order good whose number equals the refund line's number is processed.
                    for (OrderGoods orderGoods : goodsList) {
                        if (!StringUtils.contentEquals(refundOrderGoods.getNo(), orderGoods.getNo())) {
                            continue;
                        }
                        OrderGoods needSplitGoods = goodsMap.get(refundOrderGoods.getNo());
                        // A later refund of the same number adds its count and prices to the
                        // existing copy; weighed goods are not merged and only log an error.
                        if (null != needSplitGoods) {
                            if (!needSplitGoods.isIsWeight()) {
                                needSplitGoods.count += refundOrderGoods.count;
                                needSplitGoods.originalTotalPrice += refundOrderGoods.originalTotalPrice;
                                needSplitGoods.totalPrice += refundOrderGoods.totalPrice;
                            } else {
                                LogHelper.error("称重菜重复退");
                            }
                        } else if (StringUtils.contentEquals(refundOrderGoods.getNo(), refundOrderGoods.getParentNo())) {
                            // The copy keeps the good's details but takes the refunded weight or
                            // count and prices, e.g. refunding 2 of 5 gives a copy with count 2.
                            OrderGoods newOrderGoods = orderGoods.deepCopy();
                            if (newOrderGoods.isIsWeight()) {
                                newOrderGoods.weight = refundOrderGoods.weight;
                            } else {
                                newOrderGoods.count = refundOrderGoods.count;
                            }
                            newOrderGoods.originalTotalPrice = refundOrderGoods.originalTotalPrice;
                            newOrderGoods.totalPrice = refundOrderGoods.totalPrice;
                            newOrderGoods.setStatus(5);
                            goodsMap.put(refundOrderGoods.getNo(), newOrderGoods);
                        }

                        // Attribute prices are reduced only when the refund line's number equals
                        // both the good's number and its parent number.
                        deductAttrPrices(orderGoods, refundOrderGoods);

                        // Top-level combo lines and all non-combo lines subtract the refunded
                        // count and prices, e.g. 5 minus 2 leaves 3. Any other line with a
                        // positive weight clears the remaining weight to 0, and combo child lines
                        // without weight change nothing.
                        if (refundOrderGoods.isIsCombo()
                                && StringUtils.contentEquals(refundOrderGoods.getNo(), refundOrderGoods.getParentNo())) {
                            orderGoods.count -= refundOrderGoods.count;
                            orderGoods.originalTotalPrice -= refundOrderGoods.originalTotalPrice;
                            orderGoods.totalPrice -= refundOrderGoods.totalPrice;
                        } else if (refundOrderGoods.getWeight() > 0) {
                            orderGoods.weight = 0d;
                        } else if (!refundOrderGoods.isIsCombo()) {
                            orderGoods.count -= refundOrderGoods.count;
                            orderGoods.originalTotalPrice -= refundOrderGoods.originalTotalPrice;
                            orderGoods.totalPrice -= refundOrderGoods.totalPrice;
                        }
                    }
                }
            }
        }

        for (OrderGoods g : goodsList) {
            // After the deductions, each remaining good's total price is reset to its original
            // total, and each attribute value's total price is reset the same way.
            g.totalPrice = g.originalTotalPrice;

            if (!CollectionUtils.isEmpty(g.attrs)) {
                for (OrderGoodsAttr attr : g.attrs) {
                    if (CollectionUtils.isEmpty(attr.values)) {
                        continue;
                    }

                    for (OrderGoodsAttrValue attrValue : attr.values) {
                        attrValue.totalPrice = attrValue.originalTotalPrice;
                    }
                }
            }

            // A good stays only while something remains: positive weight for weighed goods,
            // positive count otherwise, so fully refunded goods drop out.
            if (g.isIsWeight()) {
                if (g.weight > 0) {
                    needSplitGoodsList.add(g);
                }
            } else if (g.count > 0) {
                needSplitGoodsList.add(g);
            }
        }

        if (!CollectionUtils.isEmpty(goodsMap)) {
            for (OrderGoods newOG : goodsMap.values()) {
                // Each refunded copy gets a fresh random number so it differs from the remaining
                // good; a copy whose number equals its parent number also gets the new number as
                // its parent number.
                String uuid = UUIDUtil.randomUUID();
                if (StringUtils.contentEquals(newOG.no, newOG.parentNo)) {
                    newOG.no = uuid;
                    newOG.parentNo = uuid;
                } else {
                    newOG.no = uuid;
                }

                // Refunded copies are appended after all remaining goods.
                needSplitGoodsList.add(newOG);
            }
        }

        return needSplitGoodsList;
    }

    /**
     * Subtracts refunded attribute value prices from the order good's attribute values, matched by
     * value id. It does nothing on null arguments or empty attribute lists, and does nothing
     * unless the refund line's number equals both the good's number and the good's parent number.
     */
    private static void deductAttrPrices(OrderGoods orderGoods, RefundOrderGoods refundOrderGoods) {
        if (null == orderGoods || null == refundOrderGoods) {
            return;
        }
        if (CollectionUtils.isEmpty(orderGoods.attrs) || CollectionUtils.isEmpty(refundOrderGoods.attrs)) {
            return;
        }

        if (!StringUtils.contentEquals(refundOrderGoods.getNo(), orderGoods.getNo())) {
            return;
        }
        if (!StringUtils.contentEquals(refundOrderGoods.getNo(), orderGoods.getParentNo())) {
            return;
        }

        for (OrderGoodsAttr attr : orderGoods.attrs) {
            if (CollectionUtils.isEmpty(attr.values)) {
                continue;
            }

            for (OrderGoodsAttrValue attrValue : attr.values) {
                for (OrderGoodsAttr refundAttr : refundOrderGoods.attrs) {
                    if (CollectionUtils.isEmpty(refundAttr.values)) {
                        continue;
                    }

                    for (OrderGoodsAttrValue refundAttrValue : refundAttr.values) {
                        // Each refund value with the same id is subtracted, across all refund
                        // attributes of the line.
                        if (attrValue.id != refundAttrValue.id) {
                            continue;
                        }

                        // Both totals drop here, but deductRefunds later copies the original total
                        // back into the total price.
                        attrValue.totalPrice -= refundAttrValue.totalPrice;
                        attrValue.originalTotalPrice -= refundAttrValue.originalTotalPrice;
                    }
                }

            }
        }
    }
}
