/*
 * Reads and merges an order's service fees. The lookup and test methods stream the order's fee
 * list through small predicate classes, treating a null list as empty. The merge path works on
 * maps from order id to fee lists: groupTemporaryFees pulls status-1 fees from a main order and
 * its sub orders, while mergeServiceFeesByOrder and applyServiceFees fold such a map into order
 * fees. In both merges, a fee already on the order wins over a temporary fee with the same id.
 * isCheckoutWithoutServiceFees combines the fee test with the current page state.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.deal.host.common.bean.DealHostState;
import com.sankuai.ng.business.deal.host.common.constants.ActionType;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.business.deal.host.common.interfaces.IDealHostModule;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 费用工具类
 */
public final class ServiceFees {

    private ServiceFees() {
    }

    /**
     * 根据费用单号查找费用
     *
     * @param order 订单
     * @param feeNo 费用单号
     * @return 费用
     */
    public static Optional<OrderServiceFee> filterFeesByNo(final Order order,
                                                           final String feeNo) {
        // Returns the first fee whose number FeeNoPredicate matches. A null fee list gives an
        // empty Optional, but order itself must be non-null.
        return Stream.ofNullable(order.getOrderServiceFees()).filter(FeeNoPredicate.of(feeNo)).findFirst();
    }

    /**
     * 判断是否存在可以手动添加的费用
     *
     * @param order 订单
     * @return true 表示存在
     */
    public static boolean hasAvailableServiceFees(final Order order) {
        // Example: with fees [A accepted by both predicates, B accepted only by the available
        // one], only B remains, so the result is true.
        return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(Stream.ofNullable(order.getOrderServiceFees())
                .filter(ServiceFeeAvailablePredicate.getInstance())
                .filterNot(ServiceFeeExcludedPredicate.getInstance())
                .toList());
    }

    /**
     * 判断是否存在至少一项生效的费用
     *
     * @param order 订单
     * @return true 表示存在
     */
    public static boolean hasActiveServiceFees(final Order order) {
        // A fee counts only if it is time based, valid and not manual or stopped. A null fee list,
        // or one where every fee fails a test, returns false.
        return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(Stream.ofNullable(order.getOrderServiceFees())
                .filter(ServiceFeeActivePredicate.getInstance())
                .filter(ServiceFeeValidPredicate.getInstance())
                .filterNot(ServiceFeeInactivePredicate.getInstance())
                .toList());
    }

    /**
     * 计算订单费用数量
     *
     * @param order 订单
     * @return 费用数量
     */
    public static int countServiceFees(final Order order) {
        // A null fee list counts as 0. The long count is narrowed to int.
        return (int) Stream.ofNullable(order.getOrderServiceFees()).count();
    }

    /**
     * 合并费用
     *
     * @param order      需要合并的订单
     * @param mFeeMap    临时费用信息集合
     * @return 合并后的费用信息集合
     */
    public static Map<String, List<OrderServiceFee>> mergeServiceFeesByOrder(
            final Order order,
            final Map<String, List<OrderServiceFee>> mFeeMap) {
        // order must be non-null even when mFeeMap is empty, because this check runs first.
        Objects.requireNonNull(order);
        // A null or empty mFeeMap yields Collections.emptyMap, which rejects any later put.
        if (CollectionUtils.isEmpty(mFeeMap)) {
            // 不存在任何费用信息
            return Collections.emptyMap();
        }
        // 订单上原有费用
        final List<OrderServiceFee> serviceFees = order.getOrderServiceFees();
        // 直接以本地数据为准
        final LinkedHashMap<String, List<OrderServiceFee>> finalMap = new LinkedHashMap<>(mFeeMap);
        // The copy keeps mFeeMap's key order but shares its list objects, so these removals also
        // change the lists inside mFeeMap. Example: mFeeMap {A:[id 3, id 4]} with order fees [A id
        // 3] gives {A:[id 4]}. A list emptied this way stays under its key.
        Stream.ofNullable(serviceFees)
                .groupBy(OrderIdKeyFunction.getInstance())
                .forEach(EntryPutConsumer.of(finalMap));
        return finalMap;
    }

    /**
     * 根据费用id查找费用
     *
     * @param feeId    id
     * @param fees     费用集合
     * @return 目标费用集合
     */
    public static Optional<OrderServiceFee> filterFeesById(
            final long feeId, final List<OrderServiceFee> fees) {
        // A null fees list gives an empty Optional. Only the first fee carrying feeId is returned,
        // even if several share it.
        return Stream.ofNullable(fees).filter(ServiceFeeIdPredicate.of(feeId)).findFirst();
    }

    /**
     * 应用服务费信息
     *
     * @param orderTO 支付通知数据
     * @param feeMap  服务费
     * @return 支付通知数据
     */
    public static OrderTO applyServiceFees(final OrderTO orderTO,
                                           final Map<String, List<OrderServiceFee>> feeMap) {
        // orderTO.getOrder() is also dereferenced without a check, so it must be non-null too.
        Objects.requireNonNull(orderTO);
        // 没有需要应用的费用
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(feeMap)) {
            // In this case no fee list is rebuilt.
            return orderTO;
        }
        // 主单
        final com.sankuai.sjst.rms.ls.order.bo.Order order = orderTO.getOrder();
        // 主单费用
        final List<OrderServiceFee> serviceFees = order.getServiceFees();
        // 主单id
        final String orderId = order.getOrderId();
        // feeMap.get returns null when the main order has no entry. mergeServiceFees then just
        // copies the existing fees into a new list.
        order.setServiceFees(mergeServiceFees(orderId, serviceFees, feeMap.get(orderId)));
        // Each sub order is merged the same way under its own order id, and a null sub order list
        // is skipped. orderTO is changed in place and the same object is returned.
        Stream.ofNullable(order.getSubs()).forEach(SubOrderFeeSetter.of(feeMap));
        return orderTO;
    }

    /**
     * 融合动账和面板费用
     *
     * @param orderId 订单ID
     * @param paymentServiceFees 动账费用
     * @param feeMap 面板新增和删减的临时费用
     * @return 合并后的最终费用
     */
    static List<OrderServiceFee> mergeServiceFees(
            final String orderId,
            final List<OrderServiceFee> paymentServiceFees,
            final List<OrderServiceFee> feeMap) {
        // Always builds a new list, which is empty when both inputs are null or empty.
        final List<OrderServiceFee> finalServiceFees = new ArrayList<>();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(paymentServiceFees)) {
            // 添加非临时费用
            finalServiceFees.addAll(paymentServiceFees);
        }
        // Removals work on a copy of feeMap's list, so the caller's list keeps its elements.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(feeMap)) {
            // 查找全部临时费用
            final ArrayList<OrderServiceFee> temporaryFees = new ArrayList<>(feeMap);
            // 去掉动账费用中已有的同id费用
            if (paymentServiceFees != null) {
                // Each payment fee removes at most one temporary fee with its id. Example: payment
                // ids [5, 7] and temporary ids [7, 9] leave [9], so the result is [5, 7, 9]. With
                // two temporary fees of id 7, one would survive.
                for (final OrderServiceFee paymentServiceFee : paymentServiceFees) {
                    filterFeesById(paymentServiceFee.getServiceFeeId(), temporaryFees)
                            .ifPresent(FeeRemover.of(temporaryFees));
                }
            }
            // 添加全部临时费用
            for (final OrderServiceFee temporaryFee : temporaryFees) {
                // Each remaining temporary fee is appended after all payment fees, as its deepCopy
                // with the order id set to orderId.
                finalServiceFees.add(temporaryFee.deepCopy().setOrderId(orderId));
            }
        }
        return finalServiceFees;
    }

    /**
     * 分类收集临时费用
     *
     * @param orderTO 动账数据
     * @return 临时费用集合
     */
    public static Map<String, List<OrderServiceFee>> groupTemporaryFees(final OrderTO orderTO) {
        // Keys are inserted in the order the loop first meets them, which follows the HashMap
        // built by collect below.
        final Map<String, List<OrderServiceFee>> feeMap = new LinkedHashMap<>();
        // Main order fees and all sub order fees are streamed together, grouped by order id, and
        // collected into a HashMap through MapSupplier and MapEntryPutter.
        for (final Map.Entry<String, List<OrderServiceFee>> entry : Stream.concat(
                Stream.ofNullable(orderTO.getOrder().getServiceFees()),
                Stream.ofNullable(orderTO.getOrder().getSubs()).flatMap(SubOrderFeesGetter.getInstance()))
                .groupBy(OrderIdGetter.getInstance())
                .collect(MapSupplier.getInstance(), MapEntryPutter.getInstance())
                .entrySet()) {
            final String orderId = entry.getKey();
            final List<OrderServiceFee> fees = entry.getValue();
            if (!CollectionUtils.isEmpty(fees)) {
                for (final OrderServiceFee fee : fees) {
                    // Only status 1 is collected, while isNotTemporary treats only 0 as
                    // non-temporary, so other values fall into neither. Example: main M [status 1
                    // id 2, status 0 id 3] and sub S [status 0] gives {M:[id 2]}.
                    if (fee.getTemporaryStatus() == 1) {
                        // A list is created only when an order id's first temporary fee appears,
                        // so order ids without one get no key.
                        List<OrderServiceFee> temporaryFees = feeMap.get(orderId);
                        if (temporaryFees == null) {
                            temporaryFees = new ArrayList<>();
                            feeMap.put(orderId, temporaryFees);
                        }
                        // 直接清空费用内部的绑定信息
                        temporaryFees.add(fee.setOrderId(""));
                    }
                }
            }
        }
        return feeMap;
    }

    /**
     * 判断费用是否临时
     *
     * @param fee 费用
     * @return true非临时 false临时
     */
    public static boolean isNotTemporary(final OrderServiceFee fee) {
        // Returns true only for status 0, and fee must be non-null.
        return fee.getTemporaryStatus() == 0;
    }
    //region: 判断是否处于CheckOutState

    /**
     * 获取当前DealHost的State
     * @return 当前页面的State，为DealHostState对象，通过其操作接口，可获得该页面所处业务、页面以及action的类型
     */
    private static DealHostState getDealHostState() {
        IDealHostModule dealHostModule = ServiceLocator.getService(IDealHostModule.class);
        // When the locator returns no module, a default state of snack business, order page and
        // default action is used instead.
        if (dealHostModule == null) {
            return new DealHostState(BusinessType.SNACK, PageType.ORDER, ActionType.DEFAULT);

        }
        return dealHostModule.getCurrentState();
    }

    /**
     * 判断是否处于结账状态且订单没有生效的费用
     * @param order 订单
     * @return true 表示处于结账状态且没有生效的费用
     */
    public static boolean isCheckoutWithoutServiceFees(final Order order) {
        // The && short-circuits, so the fee check runs, and order is read, only in checkout state.
        return getDealHostState().isCheckoutState() && !ServiceFees.hasActiveServiceFees(order);
    }
    //end region
}
