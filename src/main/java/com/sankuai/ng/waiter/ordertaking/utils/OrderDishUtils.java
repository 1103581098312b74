/*
 * Turns order-taking data into the text, totals and accept or reject decisions that the waiter
 * screens show. Order detail goods arrive as a flat list linked by no and parentNo: buildDishBeans
 * picks the new top-level items, and buildChildDishes and collectFeedingChildren hang combo
 * members, add-ons and boxes beneath them as OdcOrderDishBean trees. The price, description and
 * quantity helpers then read those trees, so they must be built before they are read. Status
 * helpers map integer order statuses, server time and configuration flags to confirm prompts and
 * labels. Money helpers take amounts in cents and format them through MoneyUtils.
 */
package com.sankuai.ng.waiter.ordertaking.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderBaseExtra;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailBase;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailExtra;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetailGoods;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDishBean;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OrderGoodsAttr;
import com.sankuai.ng.waiter.ordertaking.bean.OrderGoodsExtra;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPackEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of static helpers; every method works only on its arguments, server time and
 * configuration reads.
 */
public final class OrderDishUtils {
    /**
     * Status 1 and 2 match the labels in getStatusText; status 3, 4 and 5 are compared as bare
     * literals elsewhere in this class.
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_ACCEPTED = 2;
    public static final int ERROR_CODE_1044 = 1044;
    public static final int ERROR_CODE_22002 = 22002;
    public static final int ERROR_CODE_1606 = 1606;
    public static final int ERROR_CODE_1074 = 1074;
    public static final int ERROR_CODE_1075 = 1075;
    public static final int ERROR_CODE_1212 = 1212;

    /**
     * Header line of the share-conflict message; its one %s takes the name of the item that the
     * listed items cannot be combined with.
     */
    private static final String SHARE_CONFLICT_FORMAT = "以下不能与%s同享，请拒单或到桌台撤销以下优惠或支付";
    /**
     * Five minutes, 300000 ms, the window used by isOrderTimeout and getRemainingAcceptTime.
     */
    private static final long ACCEPT_TIMEOUT_MS = 5 * 60 * 1000L;
    private static final long PAY_CHECK_DELAY_MS = 15 * 1000L;

    /**
     * Private constructor so the class is never instantiated.
     */
    private OrderDishUtils() {}

    public static boolean isOrderTimeout(OdcOrderItem order) {
        // True once ACCEPT_TIMEOUT_MS (5 × 60 × 1000 = 300000 ms) has passed since orderTime, as
        // compared with ServerClock.currentTimeMillis(); reaching the limit exactly already counts as timed out.
        return order.getOrderTime() + ACCEPT_TIMEOUT_MS <= com.meituan.android.time.ServerClock.currentTimeMillis();
    }

    /**
     * True only when all of these hold: the configured risk value is positive, the passed time is
     * greater than it, auto-take-order is enabled and pay-later is enabled; a configured value of
     * zero or less turns the check off.
     */
    public static boolean isOverTimeout(long orderCreatedTime) {
        long odcOvertime = OdcConfigHelper.getRiskAmount();
        if (odcOvertime <= 0) {
            return false;
        }
        if (orderCreatedTime > odcOvertime && OdcConfigHelper.isAutoTakeOrderEnabled() && OdcConfigHelper.isPayLaterEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Milliseconds left of the five-minute window, measured against server time; the result goes
     * negative once the window has passed, e.g. 320000 ms elapsed gives -20000.
     */
    public static long getRemainingAcceptTime(long orderTime) {
        long elapsed = com.meituan.android.time.ServerClock.currentTimeMillis() - orderTime;
        return ACCEPT_TIMEOUT_MS - elapsed;
    }

    /**
     * Uses the table name or pickup number as the order code and falls back to the business order
     * number from detailExtra when that code is empty; detailExtra is only read in that fallback
     * case.
     */
    public static String buildOrderTitle(@NonNull OdcOrderDetailBase order, OdcOrderDetailExtra detailExtra) {
        String orderCode = getOrderIdentifier(order);
        if (TextUtils.isEmpty(orderCode)) {
            orderCode = detailExtra.getBusinessOrderNo();
        }
        return formatActionLabel(order.orderAction, orderCode);
    }

    /**
     * Actions 3 and 4 get the "加菜-" prefix and 1 and 2 get "接单-"; any other action returns the
     * bare code, e.g. action 1 with code "A12" gives "接单-A12".
     */
    public static String formatActionLabel(int orderAction, String orderCode) {
        String action = orderCode;
        switch (orderAction) {
            case 3:
            case 4:
                action = "加菜" + "-" + orderCode;
                break;
            case 1:
            case 2:
                action = "接单" + "-" + orderCode;
                break;
            default:
                break;
        }
        return action;
    }

    /**
     * Business type 2 gives the table name and 1 the pickup number; every other type gives an
     * empty string, which sends buildOrderTitle to its fallback.
     */
    private static String getOrderIdentifier(@NonNull OdcOrderDetailBase order) {
        if (order.getBusinessType() == 2) {
            return order.getTableName();
        }
        if (order.getBusinessType() == 1) {
            return order.getPickupNo();
        }
        return "";
    }


    /**
     * Only business type 2 shows a head count, wrapped in full-width brackets such as "（4人）";
     * every other type and a null order give an empty string.
     */
    public static String buildCustomerCountText(OdcOrderDetailBase order) {
        if (order == null) {
            return "";
        }
        if (order.getBusinessType() == 2) {
            return String.format("（%s人）", order.getCustomerCount());
        }
        return "";
    }

    /**
     * True if any one condition holds: pending and over the risk limit, status 4, a suspected
     * duplicate payment, pending and urged, or any non-empty pay status text.
     */
    public static boolean needsAcceptConfirm(@Nullable String payStatus, int status, long orderTime,
            boolean isUrged, boolean isSuspectedDuplicate) {
        return isPendingOverdue(status, orderTime) ||
                status == 4 ||
                isSuspectedDuplicate ||
                (status == STATUS_PENDING && isUrged) ||
                !TextUtils.isEmpty(payStatus);
    }

    private static boolean isPendingOverdue(int status, long orderTime) {
        return status == STATUS_PENDING && isOverTimeout(orderTime);
    }

    /**
     * Checks the same flags as needsAcceptConfirm in a fixed priority, duplicate payment first, so
     * only the highest one is shown; status 4 has no own branch and falls through to the generic
     * status label.
     */
    public static String getPayStatusText(@Nullable String payStatus, int status, long orderTime,
            boolean isUrged, boolean isSuspectedDuplicate) {
        if (isSuspectedDuplicate) {
            return "疑似重复支付";
        }
        if (isPendingOverdue(status, orderTime)) {
            return "超额";
        }
        if (status == STATUS_PENDING && isUrged) {
            return "已催单";
        }
        if (!TextUtils.isEmpty(payStatus)) {
            return payStatus;
        }
        return getStatusText(status);
    }

    /**
     * Adds up portions of new, live top-level items: entries whose no differs from parentNo are
     * child entries and are skipped. A weighed dish counts as one portion whatever its weight, so
     * top-level counts 3 and 2 plus one weighed dish give 6.
     */
    public static int countNewDishes(OdcOrderDetail orderDetail) {
        int count = 0;
        if (orderDetail == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDetail.orderGoods)) {
            return count;
        }
        for (OdcOrderDetailGoods dish : orderDetail.orderGoods) {
            if (!TextUtils.equals(dish.no, dish.parentNo) || dish.status == GoodsStatusEnum.CANCEL.getType()
                    || dish.status == GoodsStatusEnum.ORDERCANCEL.getType() || !dish.newAdd) {
                continue;
            }
            if (dish.weightDish) {
                count += 1;
            }
            else {
                count += dish.count;
            }
        }
        return count;
    }

    /**
     * Keeps only newly added entries still in ORDER status, and drops add-ons, child normal dishes
     * and child boxes; combos pass at any level. Combos get their member tree and normal dishes
     * their add-ons and boxes, while top-level boxes keep no children.
     */
    public static List<OdcOrderDishBean> buildDishBeans(@NonNull OdcOrderDetail orderDetail) {
        List<OdcOrderDishBean> resultDishes = new ArrayList<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderDetail.orderGoods)) {
            return resultDishes;
        }
        for (OdcOrderDetailGoods ogDish : orderDetail.orderGoods) {
            if (ogDish == null) {
                continue;
            }
            if (!ogDish.newAdd) {
                continue;
            }
            if (ogDish.status != GoodsStatusEnum.ORDER.getType()) {
                continue;
            }
            if ((ogDish.type == GoodsTypeEnum.NORMAL.getType() && !TextUtils.equals(ogDish.parentNo, ogDish.no))) {
                continue;
            }
            if (ogDish.type == GoodsTypeEnum.FEEDING.getType()) {
                continue;
            }

            if (ogDish.type == GoodsTypeEnum.BOX.getType() && !TextUtils.equals(ogDish.parentNo, ogDish.no)) {
                continue;
            }
            OdcOrderDishBean dishBean = new OdcOrderDishBean();
            dishBean.dish = ogDish;
            if (ogDish.type == GoodsTypeEnum.COMBO.getType()) {
                dishBean.children = buildChildDishes(orderDetail.orderGoods, dishBean, false);
            }
            else if (ogDish.type == GoodsTypeEnum.NORMAL.getType()) {
                dishBean.children = collectFeedingChildren(orderDetail.orderGoods, dishBean, false);
            }
            resultDishes.add(dishBean);
        }
        // The list is reversed after filtering, so the last matching entry in orderGoods comes
        // first.
        Collections.reverse(resultDishes);
        return resultDishes;
    }


    /**
     * Collects the normal and box entries whose parentNo is the parent's no, skipping top-level
     * entries. isCancelled picks the status: true keeps only CANCEL entries, false only ORDER
     * entries. Each child gets a back-reference to the parent, which isSidePriceIncluded reads,
     * and its own add-ons and boxes.
     */
    public static List<OdcOrderDishBean> buildChildDishes(List<OdcOrderDetailGoods> dishes,
            @NonNull OdcOrderDishBean parent, boolean isCancelled) {
        List<OdcOrderDishBean> comboChildren = new ArrayList<>();
        String parentNo = parent.dish.no;
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishes) || TextUtils.isEmpty(parentNo)) {
            return comboChildren;
        }
        for (OdcOrderDetailGoods dish : dishes) {
            if (dish == null) {
                continue;
            }
            if (isCancelled && dish.status != GoodsStatusEnum.CANCEL.getType()) {
                continue;
            }
            if (!isCancelled && dish.status != GoodsStatusEnum.ORDER.getType()) {
                continue;
            }
            if (TextUtils.equals(dish.no, dish.parentNo)) {
                continue;
            }
            if (dish.type != GoodsTypeEnum.NORMAL.getType() && dish.type != GoodsTypeEnum.BOX.getType()) {
                continue;
            }
            if (!TextUtils.equals(dish.parentNo, parentNo)) {
                continue;
            }
            OdcOrderDishBean comboChild = new OdcOrderDishBean();
            comboChild.parent = parent;
            comboChild.dish = dish;
            comboChild.children = collectFeedingChildren(dishes, comboChild, isCancelled);
            comboChildren.add(comboChild);
        }
        return comboChildren;
    }

    /**
     * Collects add-on and box entries under the given parent; with isCancelled false only CANCEL
     * entries are skipped, so other statuses stay, and with true every status is kept. The
     * returned beans carry no parent reference and no children.
     */
    public static List<OdcOrderDishBean> collectFeedingChildren(List<OdcOrderDetailGoods> dishes,
            @NonNull OdcOrderDishBean parent, boolean isCancelled) {
        List<OdcOrderDishBean> feedingChildren = new ArrayList<>();
        String parentNo = parent.dish.no;
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishes) || TextUtils.isEmpty(parentNo)) {
            return feedingChildren;
        }
        for (OdcOrderDetailGoods dish : dishes) {
            if (dish == null) {
                continue;
            }
            if (TextUtils.equals(dish.no, dish.parentNo)) {
                continue;
            }
            if (!isCancelled && dish.status == GoodsStatusEnum.CANCEL.getType()) {
                continue;
            }
            if (dish.type != GoodsTypeEnum.FEEDING.getType() && dish.type != GoodsTypeEnum.BOX.getType()) {
                continue;
            }
            if (!TextUtils.equals(dish.parentNo, parentNo)) {
                continue;
            }
            OdcOrderDishBean feedingChild = new OdcOrderDishBean();
            feedingChild.dish = dish;
            feedingChildren.add(feedingChild);
        }
        return feedingChildren;
    }

    /**
     * Keeps beans whose dish type is NORMAL, dropping beans without a dish; the order of the input
     * is kept.
     */
    public static List<OdcOrderDishBean> filterNormalDishes(List<OdcOrderDishBean> dishBeans) {
        List<OdcOrderDishBean> normalDishes = new ArrayList<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishBeans)) {
            return normalDishes;
        }
        for (OdcOrderDishBean dishBean : dishBeans) {
            if (dishBean.dish == null) {
                continue;
            }
            if (dishBean.dish.type == GoodsTypeEnum.NORMAL.getType()) {
                normalDishes.add(dishBean);
            }
        }
        return normalDishes;
    }

    /**
     * Sums getDishTotalPrice over the list; an empty or null list gives 0.
     */
    public static long sumDishTotal(List<OdcOrderDishBean> dishBeans) {
        long total = 0;
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishBeans)) {
            return total;
        }
        for (OdcOrderDishBean dishBean : dishBeans) {
            total = total + getDishTotalPrice(dishBean);
        }
        return total;
    }

    /**
     * Reads comboAddPrice from the dish's JSON extra; missing extra or a value of zero or less
     * gives 0. A weighed dish returns its totalPrice instead, otherwise the surcharge is
     * multiplied by count, e.g. 200 × 3 = 600.
     */
    public static long getComboAddPrice(OdcOrderDishBean dishBean) {
        if (dishBean == null) {
            return 0L;
        }
        if (dishBean.dish == null) {
            return 0L;
        }
        if (TextUtils.isEmpty(dishBean.dish.extra)) {
            return 0L;
        }
        OrderGoodsExtra extra = GsonUtils.fromJson(dishBean.dish.extra, OrderGoodsExtra.class);
        if (extra == null || extra.comboAddPrice <= 0) {
            return 0L;
        }
        if (dishBean.dish.isWeightDish()) {
            return dishBean.dish.totalPrice;
        }
        return extra.comboAddPrice * dishBean.dish.count;
    }

    /**
     * A normal dish with children adds each child's totalPrice, e.g. 1800 + add-on 300 + box 100 =
     * 2200. Otherwise a dish flagged combo goes to addComboSidePrice, and any other dish returns
     * its own totalPrice.
     */
    public static long getDishTotalPrice(OdcOrderDishBean dishBean) {
        if (dishBean == null || dishBean.dish == null) {
            return 0L;
        }

        long total = dishBean.dish.totalPrice;
        boolean isNormal = dishBean.dish.type == GoodsTypeEnum.NORMAL.getType();

        if (isNormal && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishBean.children)) {
            for (OdcOrderDishBean child : dishBean.children) {
                if (child == null || child.dish == null) {
                    continue;
                }
                total += child.dish.totalPrice;
            }
        }
        else if (dishBean.dish.combo) {
            total = addComboSidePrice(dishBean, total);
        }
        return total;
    }

    /**
     * Box children add totalPrice × count. Under each normal child, add-ons add totalPrice ×
     * spuCount only when the combo does not include side prices, while boxes always add totalPrice
     * × spuCount. With no children at all, a dish that is itself a box has its total multiplied by
     * spuCount.
     */
    private static long addComboSidePrice(OdcOrderDishBean dishBean, long total) {
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishBean.children)) {
            for (OdcOrderDishBean child : dishBean.children) {
                if (child == null) {
                    continue;
                }
                if (child.dish == null) {
                    continue;
                }
                if (child.dish.type == GoodsTypeEnum.BOX.getType()) {
                    total += child.dish.totalPrice * child.dish.count;
                }
                if (child.dish.type == GoodsTypeEnum.NORMAL.getType() && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(child.children)) {
                    for (OdcOrderDishBean grandson : child.children) {
                        if (grandson == null || grandson.dish == null) {
                            continue;
                        }
                        if (grandson.dish.type == GoodsTypeEnum.FEEDING.getType() && !dishBean.dish.comboContainSidePrice) {
                            total += grandson.dish.totalPrice * grandson.dish.spuCount;
                        }
                        else {
                            if (grandson.dish.type == GoodsTypeEnum.BOX.getType()) {
                                total += grandson.dish.totalPrice * grandson.dish.spuCount;
                            }
                        }
                    }
                }
            }
        }
        else {
            if (dishBean.dish.type == GoodsTypeEnum.BOX.getType()) {
                total *= dishBean.dish.spuCount;
            }
        }
        return total;
    }

    /**
     * Parses the dish's JSON extra on every call and compares its pack value with the PACK type; a
     * missing dish or unparsable extra gives false.
     */
    public static boolean isPackDish(OdcOrderDishBean dishBean) {
        if (dishBean == null || dishBean.dish == null) {
            return false;
        }
        OrderGoodsExtra extra = GsonUtils.fromJson(dishBean.dish.extra, OrderGoodsExtra.class);
        if (extra == null) {
            return false;
        }
        return extra.pack == GoodsPackEnum.PACK.getType();
    }

    /**
     * Builds up to four sections in a fixed order: cooking attributes, add-ons, boxes, then the
     * remark after "备注:", each of the first three ending in a newline. Only one trailing newline
     * is trimmed, so a dish with attributes and no remark returns just the attribute line.
     */
    public static String buildDishDescription(@NonNull OdcOrderDishBean dish) {
        StringBuilder description = new StringBuilder();
        if (dish.dish == null) {
            return description.toString();
        }
        if (!TextUtils.isEmpty(dish.dish.attrs)) {
            List<OrderGoodsAttr> attrs = (List<OrderGoodsAttr>) GsonUtils.fromJson(dish.dish.attrs, new TypeToken<List<OrderGoodsAttr>>() {}.getType());
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(attrs)) {
                description.append(buildAttrText(dish, attrs)).append("\n");
            }
        }
        if (hasFeedingChildren(dish)) {
            description.append(buildFeedingText(dish)).append("\n");
        }
        if (hasBoxChildren(dish)) {
            description.append(buildBoxText(dish)).append("\n");
        }
        if (!TextUtils.isEmpty(dish.dish.comment)) {
            description.append("备注:").append(dish.dish.comment);
        }
        String desc = description.toString();
        if (!TextUtils.isEmpty(desc) && desc.endsWith("\n")) {
            desc = desc.substring(0, desc.length() - 1);
        }
        return desc;
    }

    /**
     * Only COOK-type attributes that have values are shown, and the name label is written only
     * before the first one, so later attribute names are left out. Each value is followed by "，"
     * and the last comma is removed at the end.
     */
    private static String buildAttrText(@NonNull OdcOrderDishBean dishBean, List<OrderGoodsAttr> attrs) {
        StringBuilder attrsText = new StringBuilder();
        OdcOrderDetailGoods dish = dishBean.dish;
        if (dish == null || CollectionUtils.isEmpty(attrs)) {
            return attrsText.toString();
        }
        for (OrderGoodsAttr attrEntry : attrs) {
            if (CollectionUtils.isEmpty(attrEntry.values)) {
                continue;
            }
            if (attrEntry.type != GoodsAttrTypeEnum.COOK.getType()) {
                continue;
            }
            if (attrsText.length() == 0) {
                attrsText.append(attrEntry.name).append("：");
            }
            for (OrderGoodsAttrValue attrValue : attrEntry.values) {
                attrsText.append(attrValue.value);
                // A percent-surcharge value on a weighed dish shows weight and total, e.g. "x1.5
                // ¥3"; any other value with a positive actual price shows "x1" and that price, and
                // a value without price shows its text only.
                if (attrValue.getChangeType() == GoodsChangePriceEnum.PERCENT_INCREASE.getType()
                        && dishBean.dish.weightDish && attrValue.totalPrice > 0) {
                    attrsText.append("x").append(formatWeight(dish.weight))
                             .append(" ").append(formatPrice(attrValue.totalPrice));
                }
                else if (attrValue.actual > 0) {
                    attrsText.append("x").append("1").append(" ").append(formatPrice(attrValue.actual));
                }
                attrsText.append("，");
            }
        }
        if (attrsText.length() > 0) {
            attrsText.deleteCharAt(attrsText.length() - 1);
        }
        return attrsText.toString();
    }

    /**
     * Up to three decimals with trailing zeros dropped and at least one integer digit, e.g. 1.50
     * gives "1.5" and 2.0 gives "2".
     */
    public static String formatWeight(double weight) {
        DecimalFormat df = new DecimalFormat("####0.###");
        return df.format(weight);
    }

    /**
     * Lists each add-on child as name x per-portion count, followed by its price unless the combo
     * includes side prices. The header "加料：" is added only when at least one add-on was written,
     * and the final deleteCharAt strips the trailing "，".
     */
    private static String buildFeedingText(@NonNull OdcOrderDishBean dishBean) {
        StringBuilder feedingText = new StringBuilder();
        OdcOrderDetailGoods dish = dishBean.dish;
        if (dish == null || CollectionUtils.isEmpty(dishBean.children)) {
            return feedingText.toString();
        }
        StringBuilder feedingItemsText = new StringBuilder();
        for (OdcOrderDishBean feedingDish : dishBean.children) {
            OdcOrderDetailGoods instance = feedingDish.dish;
            if (instance == null || instance.type != GoodsTypeEnum.FEEDING.getType()) {
                continue;
            }
            // 每份加料数量，套餐按套餐份数计算
            int feediCount = instance.count / Math.max(instance.spuCount, 1);
            if (dish.combo) {
                feediCount = instance.count / Math.max(dish.count, 1);
            }

            feedingItemsText.append(instance.name).append("x").append(feediCount);
            if (instance.totalPrice > 0 && !isSidePriceIncluded(dishBean)) {
                // The add-on's own combo flag picks the divisor: the parent dish count for combo
                // add-ons, otherwise the add-on's spuCount, so a 600 total over 2 portions shows
                // 300.
                if (instance.combo) {
                    feedingItemsText.append(MoneyUtils.formatYuanBoxed(instance.totalPrice / Math.max(dish.count, 1)));
                }
                else {
                    feedingItemsText.append(MoneyUtils.formatYuanBoxed(instance.totalPrice / Math.max(instance.spuCount, 1)));
                }
            }
            feedingItemsText.append("，");
        }
        if (feedingItemsText.length() > 0) {
            feedingText.append("加料：").append(feedingItemsText).deleteCharAt(feedingText.length() - 1);
        }
        return feedingText.toString();
    }

    /**
     * Lists each box child as name x count with an optional price; which count and price are used
     * depends on whether the dish owning the boxes is top-level, and the header "餐盒：" appears only
     * when a box was written.
     */
    private static String buildBoxText(@NonNull OdcOrderDishBean dishBean) {
        StringBuilder boxText = new StringBuilder();
        OdcOrderDetailGoods dish = dishBean.dish;
        if (dish == null || CollectionUtils.isEmpty(dishBean.children)) {
            return boxText.toString();
        }
        StringBuilder boxItemsText = new StringBuilder();
        for (OdcOrderDishBean box : dishBean.children) {
            OdcOrderDetailGoods detailGoods = box.dish;
            if (detailGoods == null || detailGoods.type != GoodsTypeEnum.BOX.getType()) {
                continue;
            }
            int boxCount;
            long totalPrice;
            // A top-level dish has no equal to its parentNo; boxes of a child dish are instead
            // spread over the parent dish count.
            if (TextUtils.equals(dish.no, dish.parentNo)) {
                //一级餐盒
                if (dish.combo) {
                    // 普通套餐
                    boxCount = detailGoods.count;
                    totalPrice = detailGoods.totalPrice;
                }
                else {
                    // Example: box count 4, spuCount 2 gives 2 boxes per portion, priced at
                    // actualPrice × 2.
                    boxCount = detailGoods.count / Math.max(detailGoods.spuCount, 1);
                    totalPrice = detailGoods.actualPrice * boxCount;
                }
            }
            else {
                // 二级餐盒
                boxCount = detailGoods.count / Math.max(dish.count, 1);
                // Example: box count 4 with dish count 2 gives 2, and a totalPrice of 400 gives
                // 200.
                totalPrice = detailGoods.totalPrice / Math.max(dish.count, 1);
            }
            boxItemsText.append(detailGoods.name).append("x").append(boxCount);
            // The raw box totalPrice decides whether a price is shown, even though the shown
            // amount may be a per-portion share.
            if (detailGoods.totalPrice > 0) {
                boxItemsText.append(MoneyUtils.formatYuanBoxed(totalPrice));
            }
            boxItemsText.append("，");
        }
        if (boxItemsText.length() > 0) {
            boxText.append("餐盒：").append(boxItemsText).deleteCharAt(boxText.length() - 1);
        }
        return boxText.toString();
    }

    /**
     * Formats an amount in cents through MoneyUtils.formatYuanBoxed.
     */
    private static String formatPrice(long cent) {
        return MoneyUtils.formatYuanBoxed(cent);
    }

    /**
     * False unless the dish is flagged combo; a COMBO-type dish reads its own
     * comboContainSidePrice, and any other combo member reads its parent's, which needs the parent
     * reference set by buildChildDishes.
     */
    private static boolean isSidePriceIncluded(@NonNull OdcOrderDishBean dish) {
        if (dish.dish == null) {
            return false;
        }
        if (!dish.dish.combo) {
            return false;
        }
        if (dish.dish.type == GoodsTypeEnum.COMBO.getType()) {
            return dish.dish.comboContainSidePrice;
        }
        else if (dish.parent != null && dish.parent.dish != null) {
            return dish.parent.dish.comboContainSidePrice;
        }
        return false;
    }

    /**
     * Same lookup as isSidePriceIncluded, but reads comboContainMethodPrice.
     */
    private static boolean isMethodPriceIncluded(@NonNull OdcOrderDishBean dish) {
        if (dish.dish == null) {
            return false;
        }
        if (!dish.dish.combo) {
            return false;
        }
        if (dish.dish.type == GoodsTypeEnum.COMBO.getType()) {
            return dish.dish.comboContainMethodPrice;
        }
        else if (dish.parent != null && dish.parent.dish != null) {
            return dish.parent.dish.comboContainMethodPrice;
        }
        return false;
    }

    /**
     * True as soon as one child is an add-on; null child dishes are passed over.
     */
    private static boolean hasFeedingChildren(@NonNull OdcOrderDishBean dish) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dish.children)) {
            return false;
        }
        for (OdcOrderDishBean child : dish.children) {
            if (child.dish != null && child.dish.type == GoodsTypeEnum.FEEDING.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as one child is a box; null child dishes are passed over.
     */
    private static boolean hasBoxChildren(@NonNull OdcOrderDishBean dish) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dish.children)) {
            return false;
        }
        for (OdcOrderDishBean child : dish.children) {
            if (child.dish != null && child.dish.type == GoodsTypeEnum.BOX.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a non-empty specs value the name and specs are joined through the
     * nw_order_name_with_specs string resource; otherwise the plain name is returned.
     */
    public static String getDishDisplayName(@NonNull OdcOrderDishBean dishBean) {
        if (dishBean.dish == null) {
            return "";
        }
        if (!TextUtils.isEmpty(dishBean.dish.specs)) {
            return ResourceUtils.getString(R.string.nw_order_name_with_specs, dishBean.dish.name, dishBean.dish.specs);
        }
        return dishBean.dish.name;
    }

    @NonNull
    public static String buildGoodsQuantityText(@NonNull OdcOrderDetailGoods goods) {
        // 只有在套餐节点处，才显示份；其他同成品
        if (goods.combo && !TextUtils.equals(goods.no, goods.parentNo)) {
            return formatQuantity(goods, true);
        } else {
            return formatQuantity(goods, false);
        }
    }

    /**
     * A unit is shown only for combo members, defaulting to "份" when blank; weighed goods show the
     * weight with up to three decimals, the rest show the integer count.
     */
    @NonNull
    private static String formatQuantity(@NonNull OdcOrderDetailGoods goods, boolean isCombo) {
        String unit = goods.unit;
        if (!isCombo) {
            unit = "";
        } else if (TextUtils.isEmpty(unit)) {
            unit = "份";
        }
        if (goods.weightDish) {
            DecimalFormat df = new DecimalFormat("#.###");
            return ResourceUtils.getString(R.string.nw_order_weight_format_with_unit, df.format(goods.weight), unit);
        } else {
            return ResourceUtils.getString(R.string.nw_order_count_format_with_unit, goods.count, unit);
        }
    }

    /**
     * Statuses 2, 4 and 5 get the pay variant of the reject prompt; every other status gets the
     * plain one.
     */
    public static String getRejectConfirmMessage(int orderStatus) {
        if (isTerminalStatus(orderStatus)) {
            return ResourceUtils.getString(R.string.nw_odc_confirm_reject_pay);
        }
        return ResourceUtils.getString(R.string.nw_odc_confirm_reject);
    }

    /**
     * Button label chosen by the same status split as getRejectConfirmMessage.
     */
    public static String getRejectConfirmButton(int orderStatus) {
        if (isTerminalStatus(orderStatus)) {
            return ResourceUtils.getString(R.string.nw_odc_confirm_reject_pay_btn);
        }
        return ResourceUtils.getString(R.string.nw_odc_confirm_reject_btn);
    }

    /**
     * Returns null for empty input and when parsing throws; the exception is logged, not rethrown.
     */
    @Nullable
    public static OdcOrderBaseExtra parseOrderExtra(@Nullable String extra) {
        if (!TextUtils.isEmpty(extra)) {
            try {
                return GsonUtils.fromJson(extra, OdcOrderBaseExtra.class);
            } catch (Exception e) {
                LogHelper.logError(e);
            }
        }
        return null;
    }

    /**
     * Starts from an empty list, so empty input or a parse failure returns an empty list; the
     * failure is logged with its exception.
     */
    public static List<GoodsCountCheckResult> parseCheckResults(String checkResults) {
        List<GoodsCountCheckResult> results = new ArrayList<>();
        if (!TextUtils.isEmpty(checkResults)) {
            try {
                results = (List<GoodsCountCheckResult>) GsonUtils.fromJson(checkResults, new TypeToken<ArrayList<GoodsCountCheckResult>>() {}.getType());
            } catch (Exception e) {
                LogHelper.logError("接单异常转化失败", e);
            }
        }
        return results;
    }

    /**
     * The sign is written before the currency symbol and the magnitude is formatted apart, so -150
     * cents gives "-¥" followed by the formatted 150.
     */
    public static String formatYuan(long cent) {
        StringBuilder price = new StringBuilder();
        if (cent < 0) {
            price.append("-");
        }
        price.append("¥").append(MoneyUtils.formatYuanFixedDecimals(Math.abs(cent)));
        return price.toString();
    }

    /**
     * Same sign handling as formatYuan, but the magnitude goes through MoneyUtils.formatYuan.
     */
    public static String formatYuanPlain(long cent) {
        StringBuilder price = new StringBuilder();
        if (cent < 0) {
            price.append("-");
        }
        price.append("¥").append(MoneyUtils.formatYuan(Math.abs(cent)));
        return price.toString();
    }

    /**
     * Accepts status 1 and status 3 only.
     */
    public static boolean isAcceptableStatus(int status) {
        return status == STATUS_PENDING || status == 3;
    }

    /**
     * For each conflicting item writes the header, a blank line, one line per item it conflicts
     * with, then two more newlines. Keys follow the map's own iteration order, and a null map
     * gives null rather than an empty string.
     */
    public static String buildShareConflictMessage(ShareConflictResult shareConflictResult) {
        Map<ShareRelationItem, List<ShareRelationItem>> conflictRelationItemMap = shareConflictResult.getConflictMap();
        if (conflictRelationItemMap != null) {
            StringBuilder shareConflictTips = new StringBuilder();
            for (ShareRelationItem conflictItem : conflictRelationItemMap.keySet()) {
                shareConflictTips.append(String.format(SHARE_CONFLICT_FORMAT, conflictItem.getName()));
                shareConflictTips.append("\n\n");
                for (ShareRelationItem shareItem : conflictRelationItemMap.get(conflictItem)) {
                    shareConflictTips.append(shareItem.getName());
                    shareConflictTips.append('\n');
                }
                shareConflictTips.append("\n\n");
            }
            return shareConflictTips.toString();

        }
        return null;
    }

    /**
     * 根据状态返回对应的文字提示
     * @param status 订单状态
     * @return 状态对应的文字提示
     */
    private static String getStatusText(int status) {
        if (status == 1) {
            return "待接单";
        }
        if (status == 2) {
            return "已接单";
        }
        if (status == 3) {
            return "已拒单";
        }
        if (status == 4) {
            return "已超时";
        }
        if (status == 5) {
            return "用户取消";
        }
        // Any other status gives an empty string, which getPayStatusText returns unchanged.
        return "";
    }

    /**
     * 判断Status是终态状态
     * @param status 订单状态
     * @return 是否是终态
     */
    private static boolean isTerminalStatus(int status) {
        // Statuses 1 and 3 and any unknown value are treated as not terminal.
        if (status == 2 || status == 4 || status == 5) {
            return true;
        } else {
            return false;
        }
    }
}
