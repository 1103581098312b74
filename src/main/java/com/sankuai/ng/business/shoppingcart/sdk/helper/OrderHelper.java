/*
 * Reads facts about the current or a given Order for the shopping cart: box-charge rules, table
 * name and customer count, a custom-discount label, goods counts under several filters, status
 * checks on the order base, and mandatory-dish selection. Several methods read shared state from
 * OrderDataCenter, DealOperations and ServiceLocator instead of their arguments. getGoodsStream is
 * the common source for the goods-list queries; it applies GoodsFilterPredicate first and then
 * each caller's filters.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.OrderDiscountInfoCollection;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.goods.common.MandatoryGroupService;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBoxChargeType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.AbnormalProcessStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("CPD-START")
public final class OrderHelper {
    /**
     * Refund source code that isRefundBySource compares against.
     */
    private static final int REFUND_SOURCE_VALUE = 2;
    /**
     * Weighed goods add this to count totals in place of their count.
     */
    private static final int ONE_VALUE = 1;

    private OrderHelper() {
        // disabled
    }

    /**
     * True only in snack3 mode and when OrderUtils2 reports box charging on the current order.
     */
    public static boolean isOrderValidForOperation() {
        if (!OrderDataCenter.getInstance().isSnack3()) {
            return false;
        }
        return OrderUtils2.isOrderBoxCharge(OrderDataCenter.getInstance().getOrder());
    }

    /**
     * Manual orders never apply, and outside snack3 box charge always applies. In snack3,
     * GOODS_BOX gives true and ORDER_BOX gives false. Any other value, including the NONE default,
     * falls back to the store config, which applies unless it charges by order.
     */
    public static boolean isBoxChargeApplicable() {
        if (OrderDataCenter.getInstance().getOrder().isManualOrder()) {
            return false;
        }

        if (!OrderDataCenter.getInstance().isSnack3()) {
            return true;
        }
        int boxChargeType = (Integer) NullSafeUtils.getOrDefault(BoxChargeTypeSupplier.getInstance(), OrderBoxChargeType.NONE.getType());

        if (boxChargeType == OrderBoxChargeType.GOODS_BOX.getType()) {
            return true;
        } else if (boxChargeType == OrderBoxChargeType.ORDER_BOX.getType()) {
            return false;
        }

        return !ConfigUtil.isBoxChargeByOrder();
    }

    /**
     * 订单的桌台名，没有订单或桌台时为空串
     */
    public static String getTableName(Order order) {
        return order == null || order.getTable() == null ? "" : order.getTable().getName();
    }

    /**
     * 订单桌台上的就餐人数，没有订单或桌台时为0
     */
    public static int getCustomerCount(Order order) {
        return order == null || order.getTable() == null ? 0 : order.getTable().getCustomerCount();
    }

    /**
     * Labels the first matching order-level custom discount: a reduction entry gives the formatted
     * amount, and a rate entry gives the rate. Returns null when the service, the info or its
     * custom list is missing, or when nothing matches.
     */
    public static String getCustomDiscountText(Order order) {
        IDiscountModuleService discountService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountService == null) {
            return null;
        }
        OrderDiscountInfoCollection discountInfo = discountService.getOrderDiscountInfo(order);
        if (discountInfo == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discountInfo.getCustomDiscounts())) {
            return null;
        }

        List<DiscountInfoEntity> customDiscounts = discountInfo.getCustomDiscounts();
        for (DiscountInfoEntity customDiscount : customDiscounts) {
            if (customDiscount.getSubDiscountType() == CustomType.ORDER_REDUCE.getValue()) {
                return "优免" + MoneyUtils.formatYuanWithSymbol(customDiscount.getTotalDiscountAmount());
            } else if (customDiscount.getSubDiscountType() == CustomType.ORDER_CUSTOM.getValue()) {
                // The order is only dereferenced once an ORDER_CUSTOM entry is reached, and it
                // must be non-null there.
                List<OrderDiscount> allDiscounts = order.getDiscounts();
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allDiscounts) ||
                        com.sankuai.ng.commonutils.CollectionUtils.isEmpty(customDiscount.getDiscountNos())) {
                    // break leaves the outer loop, so later entries, including an ORDER_REDUCE
                    // one, are never examined and null is returned.
                    break;
                }
                for (OrderDiscount discount : allDiscounts) {
                    // Only the entry's first discount number is compared; with no match, the outer
                    // loop moves on to the next entry.
                    if (discount.getDisCountNo().equals(customDiscount.getDiscountNos().get(0))) {
                        // The stored rate is divided by ten before formatting, so a rate of 85 is
                        // passed as 8.5.
                        return String.format("打折%s折", OrderDiscountUtils.formatDecimal(discount.getDiscountRate() / 10.0f));
                    }
                }
            }
        }

        return null;
    }

    /**
     * Combo goods are replaced by their items one level deep, and a combo with no items
     * contributes nothing. The order must be non-null.
     */
    public static List<IGoods> getFlatGoodsList(Order order) {
        List<IGoods> list = new ArrayList<>();
        Collection<IGoods> goodsList = order.getGoodsMap().values();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return list;
        }

        for (IGoods goods : goodsList) {
            if (goods.isCombo()) {
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods.getComboGoodsList())) {
                    list.addAll(goods.getComboGoodsList());
                }
            } else {
                list.add(goods);
            }
        }

        return list;
    }

    /**
     * Counts goods-map values that pass AllowedGoodsPredicate. A null order or empty map gives 0,
     * and the long count is narrowed to int.
     */
    public static int countOrderedGoods(Order order) {
        if (order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getGoodsMap())) {
            return 0;
        }
        return (int) Stream.of(order.getGoodsMap().values())
                .filter(AllowedGoodsPredicate.getInstance())
                .count();
    }

    /**
     * Same pattern as countOrderedGoods, using ComboGoodsPredicate.
     */
    public static int countTempGoods(Order order) {
        if (order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getGoodsMap())) {
            return 0;
        }
        return (int) Stream.of(order.getGoodsMap().values())
                .filter(ComboGoodsPredicate.getInstance())
                .count();
    }

    /**
     * Same pattern again, using WeighedGoodsPredicate.
     */
    public static int countNotServedGoods(Order order) {
        if (order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getGoodsMap())) {
            return 0;
        }
        return (int) Stream.of(order.getGoodsMap().values())
                .filter(WeighedGoodsPredicate.getInstance())
                .count();
    }

    /**
     * Skips goods being served, and a weighed goods adds 1 whatever its count. Example: counts 3
     * and 2, with the second weighed, give 4.
     */
    public static int countActiveGoods(Collection<IGoods> goodsCollection) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsCollection)) {
            return 0;
        }
        int total = 0;
        for (IGoods goods : goodsCollection) {
            if (goods.isServing()) {
                continue;
            }
            total += (goods.isWeight() ? ONE_VALUE : goods.getCount());
        }
        return total;
    }

    /**
     * Unlike countActiveGoods, also skips null entries and both cancelled statuses. Example:
     * counts 2 (served), 3 (CANCEL) and 4 give 4.
     */
    public static int countValidGoods(Collection<IGoods> goodsCollection) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsCollection)) {
            return 0;
        }
        int total = 0;
        for (IGoods goods : goodsCollection) {
            if (goods == null) {
                continue;
            }
            if (goods.isServing()
                    || goods.getStatus() == GoodsStatusEnum.CANCEL
                    || goods.getStatus() == GoodsStatusEnum.ORDERCANCEL) {
                continue;
            }
            total += (goods.isWeight() ? ONE_VALUE : goods.getCount());
        }
        return total;
    }

    public static boolean hasStrikes(Order order) {
        return order != null
                && order.getBase() != null
                && order.getBase().getStrikeCount() > 0;
    }

    /**
     * A missing order or base gives false.
     */
    public static boolean isRefundFailed(Order order) {
        return order != null
                && order.getBase() != null
                && OrderRefundStatusEnum.REFUND_FAIL.getStatus().intValue() == order.getBase().getRefundStatus();
    }

    /**
     * Only goods that GoodsHelper reports as ordered are considered, and the scan stops at the
     * first time-priced one.
     */
    public static boolean hasTimePriceGoods(Order order) {
        if (order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getAllGoodsMap())) {
            return false;
        }
        for (IGoods goods : order.getAllGoodsMap().values()) {
            if (!GoodsHelper.isOrdered(goods)) {
                continue;
            }
            if (goods.isTimePriceGoods()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasTimePriceGoods, looking for a weighed goods instead.
     */
    public static boolean hasWeightGoods(Order order) {
        if (order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getAllGoodsMap())) {
            return false;
        }
        for (IGoods goods : order.getAllGoodsMap().values()) {
            if (!GoodsHelper.isOrdered(goods)) {
                continue;
            }
            if (goods.isWeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a rule kept by MandatoryDishPredicate for idTableDish maps to a code in
     * sideDishCodes. With no configured rules the result is false. Any exception, such as a null
     * sideDishCodes reaching the HashSet constructor, is logged and gives false.
     */
    public static boolean hasMandatoryGoodsSelected(List<Long> sideDishCodes, long idTableDish) {
        try {
            Collection<MandatoryDishDetail> mandatoryDishDetailList =
                    ServiceLocator.getService(IConfigService.class)
                                  .getMandatoryDishesConfig().findAll();
            if (CollectionUtils.isEmpty(mandatoryDishDetailList)) {
                return false;
            }
            IGoodsMenuModule menuModule = ServiceLocator.getService(IGoodsMenuModule.class);
            MandatoryGroupService mandatoryGoodsRepository = menuModule.getMandatoryGoodsRepository();
            // Copying into a hash set lets each rule check membership without scanning the list.
            HashSet<Long> dishCodeSet = new HashSet<>(sideDishCodes);
            return Stream.of(mandatoryDishDetailList)
                    .filter(MandatoryDishPredicate.create(mandatoryGoodsRepository, idTableDish))
                    .map(MandatoryDishMapper.getInstance())
                    .anyMatch(IntegerSetPredicate.create(dishCodeSet));
        } catch (Exception e) {
            LogHelper.logError(OrderHelper.class.getSimpleName(), e);
            return false;
        }
    }

    /**
     * A mandatory-dish rule counts when the goods repository finds it in effect for the given id.
     */
    static boolean isMandatoryDish(MandatoryGroupService goodsRef, long dishId, MandatoryDishDetail detail) {
        return goodsRef.isDishInGroup(detail, dishId);
    }

    static Long getMandatoryDishId(MandatoryDishDetail detail) {
        return detail.getDishId();
    }

    /**
     * The raw set's contains compares the Long by equals against whatever element type the set
     * holds.
     */
    static boolean containsCode(HashSet codeSet, Long code) {
        return codeSet.contains(code);
    }

    static boolean isAllowedGoods(IGoods goods) {
        return GoodsHelper.isOrdered(goods);
    }

    static boolean isComboGoods(IGoods goods) {
        return GoodsHelper.isTemp(goods);
    }

    /**
     * Ordered goods that are not served yet.
     */
    static boolean isWeighedGoods(IGoods goods) {
        return GoodsHelper.isOrdered(goods) && !goods.isServing();
    }

    /**
     * Goods without a discount.
     */
    static boolean isConfigGoods(IGoods goods) {
        return !goods.isDiscount();
    }

    /**
     * With includeFlag the goods must be in the uuid set, otherwise it must not be.
     */
    static boolean isGoodsInSet(Set goodsSet, boolean includeFlag, IGoods goods) {
        return goodsSet.contains(goods.getUUID()) == includeFlag;
    }

    /**
     * Guard that lets mapOrder read the table name without its own null check.
     */
    static boolean matchesOrder(Order order) {
        return order.getTable() != null;
    }

    static String mapOrder(Order order) {
        return order.getTable().getName();
    }

    /**
     * A missing order or base gives false; otherwise the base's abnormal process status decides.
     */
    public static boolean isCancelCheckOut(Order order) {
        return order != null
                && order.getBase() != null
                && AbnormalProcessStatusEnum.checkIsCancelCheckOut(order.getBase().getAbnormalProcessStatus());
    }

    /**
     * A null order is not open. A missing status counts as CREATED, so the order is open unless
     * its status is a final state.
     */
    public static boolean isOrderOpen(Order order) {
        if (order == null) {
            return false;
        }
        OrderStatusEnum status = order.getBase().getStatus() != null ? order.getBase().getStatus() : OrderStatusEnum.CREATED;
        return !OrderStatusEnum.ifFinalState(status.getStatus());
    }

    public static boolean isDealOperationFlagSet() {
        return DealOperations.getMemberOperation().isMemberLoaded();
    }

    /**
     * Returns an empty string for a null order or one that OrderPredicate rejects; otherwise it
     * returns OrderMapper's result.
     */
    public static String getTableName2(Order order) {
        com.annimon.stream.Optional<Order> optionalOrder = com.annimon.stream.Optional.ofNullable(order)
                                                            .filter(OrderPredicate.getInstance());
        return (String) optionalOrder.map(OrderMapper.getInstance()).orElse("");
    }

    /**
     * Unlike getCustomerCount, it reads the base rather than the table and gives 1, not 0, for a
     * null order.
     */
    public static int getCustomerCount2(Order order) {
        return com.annimon.stream.Optional.ofNullable(order).map(CustomerCountMapper.getInstance()).orElse(1);
    }

    /**
     * Each call builds a fresh lazy stream over the cart's goods. A null filter adds no extra
     * step.
     */
    public static Stream<IGoods> getGoodsStream(Predicate<IGoods> filter) {
        Stream<IGoods> stream = Stream.ofNullable(DealOperations.getShoppingCartOperation().getAllGoods())
                                      .filter(GoodsFilterPredicate.getInstance());
        if (filter != null) {
            stream = stream.filter(filter);
        }
        return stream;
    }

    public static List<IGoods> getDiscountEligibleGoods() {
        return getGoodsStream(SellableGoodsPredicate.getInstance())
                      .filter(DiscountGoodsPredicate.getInstance())
                      .toList();
    }

    /**
     * Same base stream as getDiscountEligibleGoods, narrowed by ConfigGoodsPredicate instead.
     */
    public static List<IGoods> getNonDiscountGoods() {
        return getGoodsStream(SellableGoodsPredicate.getInstance())
                      .filter(ConfigGoodsPredicate.getInstance())
                      .toList();
    }

    /**
     * UUIDs come from entries with at least one unconditional, described info, and a null or empty
     * map gives an empty set. The cart goods passing ValidGoodsPredicate are then filtered against
     * that set and the flag.
     */
    public static List<IGoods> getGoodsByDiscountUuids(Map<String, List<GoodsDiscountInfo>> discountMap, boolean discounted) {
        Set<String> goodsUuids = OrderDiscountHelper2.getDiscountedGoodsUuids(discountMap);
        return getGoodsStream(ValidGoodsPredicate.getInstance())
                       .filter(GoodsInSetPredicate.create(goodsUuids, discounted))
                       .toList();
    }

    /**
     * A missing order or base gives false.
     */
    public static boolean isRefundBySource(Order order) {
        return order != null
                && order.getBase() != null
                &&  order.getBase().getRefundSource() == REFUND_SOURCE_VALUE;
    }

    /**
     * The bound is inclusive, so a version equal to the threshold is supported.
     */
    public static boolean isVersionSupported(int clientversion) {
        return clientversion >= 5081000;
    }

}
