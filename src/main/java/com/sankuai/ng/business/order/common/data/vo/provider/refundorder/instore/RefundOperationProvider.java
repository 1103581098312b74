/*
 * Builds the refund-operation view from a refund validation response. The response's order, refund
 * orders and bill are passed through, and a goods list is derived that reflects earlier refunds.
 * buildChargePartBackVO deep-copies the order and replaces the copy's goods through
 * buildRefundGoods. It then converts that copy with OrderInStoreRefundConverter and
 * ChargePartBackGoodsProvider, and appends the service fees not yet on a non-failed refund order.
 * buildRefundGoods subtracts refunded counts and prices from the copied goods and adds separate
 * copies of refunded top-level items. The static access$ methods expose single steps (a
 * service-fee test, a flag setter, a refund-order test and a goods getter) to other classes in the
 * package.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.converter.refund.OrderInStoreRefundConverter;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.ChargePartBackGoodsProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.ServiceFeeVOProvider;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOperationVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderGoods;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderServiceFee;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderValidateResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RefundOperationProvider implements DetailConverter<RefundOrderValidateResp, RefundOperationVO> {

    @Override
    public RefundOperationVO convert(RefundOrderValidateResp resp) {
        RefundOperationVO operationVO = new RefundOperationVO();
        operationVO.setOrder(resp.order);
        operationVO.setRefundOrders(resp.refundOrders);
        operationVO.setBill(resp.bill);
        // resp.order must be non-null, because buildChargePartBackVO reads its id, version and
        // base directly.
        operationVO.setGoodsListVO(buildChargePartBackVO(resp.order, resp.refundOrders));
        return operationVO;
    }

    private OrderChargePartBackVO buildChargePartBackVO(Order order, List<RefundOrder> refundOrders) {
        OrderChargePartBackVO chargePartBackVO = new OrderChargePartBackVO();
        chargePartBackVO.orderId = order.getOrderId();
        chargePartBackVO.orderVersion = order.getOrderVersion();
        chargePartBackVO.orderNo = order.getBase().getOrderNo();
        // Working on a deep copy keeps the in-place goods edits in buildRefundGoods away from
        // resp.order, which was already set on the VO unchanged.
        Order refundOrder = order.deepCopy();
        refundOrder.setGoods(buildRefundGoods(refundOrder, refundOrders));
        OrderInStoreDetail orderInStoreDetail = new OrderInStoreRefundConverter().from(refundOrder);
        // The provider returns two lists. The first is the base of the final goods list, and the
        // second is appended last, after the converted service fees.
        Pair<List<OrderChargePartBackVO.Goods>, List<OrderChargePartBackVO.Goods>> pair2 = ProviderFactory.getInstance(ChargePartBackGoodsProvider.class)
                .convert(new Pair<>(orderInStoreDetail, orderInStoreDetail.getCurrentGoodsList()));

        //不计算已在退单上的服务费
        List<OrderServiceFee> serviceFees = Stream.ofNullable(orderInStoreDetail.getCurrentShowServiceFee()).filter(ServiceFeeFilter.create(this, refundOrders)).toList();

        //服务费转为商品项
        List<OrderChargePartBackVO.Goods> chargeFees = Stream.ofNullable(ProviderFactory.getInstance(ServiceFeeVOProvider.class).convert(serviceFees))
                .map(ChargePartBackGoodsMapper.getInstance()).toList();
        if(!EmptyUtils.isEmptyObject(chargeFees)) {
            pair2.first.addAll(chargeFees);
        }

        // These entries go after the converted service fees, so goodsList ends up as the first
        // list, then the service fees, then this second list.
        if(!EmptyUtils.isEmptyObject(pair2.second)) {
            for(OrderChargePartBackVO.Goods serviceFee : pair2.second) {
                //显示金额取原价
                serviceFee.price = serviceFee.originPrice;
            }
            pair2.first.addAll(pair2.second);
        }

        chargePartBackVO.goodsList = pair2.first;

        return chargePartBackVO;
    }

    /**
     * Returns true when the fee's number is on no non-failed refund order. The set is rebuilt on
     * every call, so each test costs a full pass over all refund orders and their fees.
     */
    static boolean access$25900(RefundOperationProvider provider, List<RefundOrder> refundOrders, OrderServiceFee serviceFee) {
        return !provider.collectServiceFeeNos(refundOrders).contains(serviceFee.no);
    }

    /**
     * Marks a goods entry in place as a service fee that is not percentage-based, and returns the
     * same object.
     */
    static OrderChargePartBackVO.Goods access$26000(OrderChargePartBackVO.Goods goods) {
        goods.isServiceFee = true;
        goods.isPercentServiceFee = false;
        return goods;
    }

    /**
     * Collects fee numbers from each refund order that is not in REFUND_FAILED status and has
     * service fees, and duplicate numbers collapse in the set. A null refundOrders list would
     * throw.
     */
    private Set<String> collectServiceFeeNos(List<RefundOrder> refundOrders) {
        Set<String> refundServiceFeeNos = new HashSet<>();
        for (RefundOrder refundOrder : refundOrders) {
            if (refundOrder.base.status != RefundStatusEnum.REFUND_FAILED.getCode()
                    && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrder.serviceFees)) {
                for (RefundOrderServiceFee serviceFee : refundOrder.serviceFees) {
                    refundServiceFeeNos.add(serviceFee.no);
                }
            }
        }
        return refundServiceFeeNos;
    }

    /**
     * Reduces the total and original total of each attribute value on the order item by those of
     * the refund attribute values with the same id. It runs only when both items carry attributes
     * and the refund number equals both the order item's number and its parent number.
     */
    private void mergeRefundAttrs(OrderGoods orderGoods, RefundOrderGoods refundOrderGoods) {
        if (orderGoods == null || refundOrderGoods == null) {
            return;
        }
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderGoods.attrs) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderGoods.attrs)) {
            return;
        }
        if (!StringUtils.contentEquals(refundOrderGoods.getNo(), orderGoods.getNo())) {
            return;
        }
        if (!StringUtils.contentEquals(refundOrderGoods.getNo(), orderGoods.getParentNo())) {
            return;
        }
        for (OrderGoodsAttr attr : orderGoods.attrs) {
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(attr.values)) {
                continue;
            }
            for (OrderGoodsAttrValue attrValue : attr.values) {
                for (OrderGoodsAttr refundAttr : refundOrderGoods.attrs) {
                    if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundAttr.values)) {
                        continue;
                    }
                    for (OrderGoodsAttrValue refundAttrValue : refundAttr.values) {
                        // Every matching refund value is subtracted, so two refund values with the
                        // same id both reduce it: a value of 8 minus refunds of 3 and 2 leaves 3.
                        if (attrValue.id == refundAttrValue.id) {
                            attrValue.totalPrice -= refundAttrValue.totalPrice;
                            attrValue.originalTotalPrice -= refundAttrValue.originalTotalPrice;
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the given order's goods in place and returns a new list. The list holds the
     * remaining items whose count, or weight for weighed items, is still positive, followed by one
     * copy per refunded top-level item number. Only refund orders accepted by RefundOrderFilter
     * contribute goods.
     */
    private List<OrderGoods> buildRefundGoods(Order order, List<RefundOrder> refundOrders) {
        List<OrderGoods> goods = order.getGoods();
        List<List<RefundOrderGoods>> rfdOrderGoods = Stream.of(refundOrders)
                .filter(RefundOrderFilter.getInstance())
                .map(RefundOrderMapper.getInstance())
                .toList();
        List<OrderGoods> newGoods = new ArrayList<>();
        Map<String, OrderGoods> comboOrderGoodsMap = new HashMap<>();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(rfdOrderGoods)) {
            for (List<RefundOrderGoods> refundOrderGoods : rfdOrderGoods) {
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundOrderGoods)) {
                    continue;
                }
                for (RefundOrderGoods refundOrderGood : refundOrderGoods) {
                    // Each order item with the refund item's number is affected, so duplicate
                    // numbers in goods are all reduced.
                    for (OrderGoods orderGood : goods) {
                        if (StringUtils.contentEquals(refundOrderGood.getNo(), orderGood.getNo())) {
                            // 处理存在相同的要退菜品的情况
                            OrderGoods refundGoods = comboOrderGoodsMap.get(refundOrderGood.getNo());
                            // When a copy already exists for this number from an earlier refund
                            // entry, counts add up (1 then 2 gives 3). A repeated refund of a
                            // weighed item is only logged and not added.
                            if (refundGoods != null) {
                                if (!refundGoods.isIsWeight()) {
                                    refundGoods.count += refundOrderGood.count;
                                } else {
                                    LogHelper.error("称重菜重复退");
                                }
                            } else {
                                // Copies are made only for top-level refund items, where the
                                // number equals the parent number. A copy takes the refunded
                                // count, or the refunded weight for weighed items, and keeps the
                                // order item's other fields as they are at this moment.
                                if (StringUtils.contentEquals(refundOrderGood.getNo(), refundOrderGood.getParentNo())) {
                                    refundGoods = orderGood.deepCopy();
                                    if (refundGoods.isIsWeight()) {
                                        refundGoods.weight = refundOrderGood.weight;
                                    } else {
                                        refundGoods.count = refundOrderGood.count;
                                    }
                                    refundGoods.setStatus(5);
                                    comboOrderGoodsMap.put(refundOrderGood.getNo(), refundGoods);
                                }
                            }
                            mergeRefundAttrs(orderGood, refundOrderGood);
                            // A top-level combo refund reduces count and prices. For example,
                            // count 3 and total 30 minus a refund of 1 at 10 leaves count 2 and
                            // total 20.
                            if (refundOrderGood.isIsCombo() &&
                                    StringUtils.contentEquals(refundOrderGood.getNo(), refundOrderGood.getParentNo())) {
                                orderGood.count -= refundOrderGood.count;
                                orderGood.originalTotalPrice -= refundOrderGood.originalTotalPrice;
                                orderGood.totalPrice -= refundOrderGood.totalPrice;
                            } else {
                                // Otherwise, a refund with positive weight clears the weight
                                // fully, and non-combo items are reduced as above. Combo sub-items
                                // without weight are left unchanged here.
                                if (refundOrderGood.getWeight() > 0) {
                                    orderGood.weight = 0;
                                } else if (!refundOrderGood.isIsCombo()){
                                    orderGood.count -= refundOrderGood.count;
                                    orderGood.originalTotalPrice -= refundOrderGood.originalTotalPrice;
                                    orderGood.totalPrice -= refundOrderGood.totalPrice;
                                }
                            }
                        }
                    }
                }
            }
        }
        // In this second pass, each total price is reset to its original total price, which the
        // subtractions above have already reduced, and attribute values get the same reset.
        for (OrderGoods orderGoods : goods) {
            orderGoods.totalPrice = orderGoods.originalTotalPrice;
            if(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderGoods.attrs)) {
                for (OrderGoodsAttr orderGoodsAttr : orderGoods.attrs) {
                    if(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderGoodsAttr.values)) {
                        for (OrderGoodsAttrValue orderGoodsAttrValue : orderGoodsAttr.values) {
                            orderGoodsAttrValue.totalPrice = orderGoodsAttrValue.originalTotalPrice;
                        }
                    }
                }
            }
            // Items reduced to zero or below are dropped, with weighed items judged by weight and
            // the others by count.
            if (orderGoods.isIsWeight()) {
                if (orderGoods.weight > 0) {
                    newGoods.add(orderGoods);
                }
            } else {
                if (orderGoods.count > 0) {
                    newGoods.add(orderGoods);
                }
            }
        }
        // Copies come after the remaining items, in HashMap iteration order, which is not fixed.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(comboOrderGoodsMap)) {
            for (OrderGoods value : comboOrderGoodsMap.values()) {
                // Each copy gets a fresh random UUID as its number, so it no longer shares a
                // number with the remaining item it came from. Top-level copies keep their number
                // and parent number equal.
                String noUuid = UUIDUtil.randomUUID();
                if (StringUtils.contentEquals(value.no, value.parentNo)) {
                    value.no = noUuid;
                    value.parentNo = noUuid;
                } else {
                    value.no = noUuid;
                }
                newGoods.add(value);
            }
        }
        return newGoods;
    }

    /**
     * Returns true for refund orders in REFUNDING or REFUNDED status that have at least one goods
     * entry.
     */
    static boolean access$26100(RefundOrder refundOrder) {
        boolean refunding = refundOrder.getBase().status == RefundStatusEnum.REFUNDING.getCode()
                || refundOrder.getBase().status == RefundStatusEnum.REFUNDED.getCode();
        boolean hasGoods = !CollectionUtils.isEmpty(refundOrder.getGoods());
        return refunding && hasGoods;
    }

    static List<RefundOrderGoods> access$26200(RefundOrder refundOrder) {
        return refundOrder.getGoods();
    }
}
