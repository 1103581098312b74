/*
 * Turns takeout order data into display text and view models. getDeliveryText builds the delivery
 * or pickup time line from the order detail. The two assemble methods rebuild a flat item list
 * into top-level goods, with boxes, side goods and combo children attached, sorted newest first.
 * convertToGoodsVo then renders one goods item into an OrderIconInfo and hands off to
 * fillNormalGoodsVo or fillComboGoodsVo. Both share the box, side-goods, attribute, refund-reason
 * and gift-prefix helpers. The class keeps no state of its own; staff names are read from a new
 * ConfigService on each call.
 */
package com.sankuai.ng.business.order.utils;

import com.google.common.collect.Iterators;
import com.sankuai.ng.business.order.common.data.to.customtakeout.OrderCustomTakeoutGoods;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoodsWrapper;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.impl.ConfigService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 外卖订单相关工具类
 */
public final class WaiMaiOrderUtils {

    /**
     * Gift codes matched against the first number of the "additionalAttr" goods extra in
     * getAdditionalAttrText: 201 gives the 买赠 title prefix and 202 gives 满赠.
     */
    public static final int BUY_GIFT_TYPE = 201;
    public static final int FULL_GIFT_TYPE = 202;

    /**
     * Only static helpers, so instances are never created.
     */
    private WaiMaiOrderUtils() {
    }

    /**
     * Picks one of several fixed templates from the pickup flag, deliveryType and the platform
     * checks on detail; deliveryTime 0 means "as soon as possible" rather than a booked time.
     */
    public static String getDeliveryText(OrderWaiMaiDetail detail, long deliveryTime, int deliveryType, long pickUpCode,
                                         long createTime) {

        // Self-pickup and custom orders always show date plus minute; other orders show only the
        // time when deliveryTime is today, otherwise month, day and time.
        String dateStr;
        if (detail.isSelfPickup() || detail.isCustom()) {
            dateStr = DateUtils.formatDateMinute(deliveryTime);
        } else {
            if (DateUtils.isToday(deliveryTime)) {
                dateStr = DateUtils.formatTimeShort(deliveryTime);
            } else {
                dateStr = DateUtils.formatMonthDayTime(deliveryTime);
            }
        }
        // Self-pickup returns early, so deliveryType is never consulted for it.
        if (detail.isSelfPickup()) {
            return deliveryTime == 0 ? "立即自提" : OrderFormatUtils.formatString("预约 %s 自提", dateStr);
        }
        // Any non-zero deliveryType gives the in-store pickup text. With type 0 the checks run in
        // order: isMT or isMTGroupDelivery, then isEleme, then isDY or isKeeta, then custom, and
        // only the first match applies. For the isMT, isMTGroupDelivery and custom cases with
        // deliveryTime 0, the time is createTime scaled by 1000 plus pickUpCode. For isDY or
        // isKeeta, the extra bean's estimatedDeliveredTime is used when present, else plain "立即".
        // Every other case is a booking with dateStr, e.g. type 0, time 0, isEleme gives "立即".
        return deliveryType == 0 ? (deliveryTime == 0 && (detail.isMT() || detail.isMTGroupDelivery())) ? OrderFormatUtils.formatString("立即  期望%s送达", DateUtils.formatTimeShort(pickUpCode + createTime * 1000)) : (deliveryTime == 0 && detail.isEleme()) ? OrderFormatUtils.formatString("立即") : (deliveryTime == 0 && (detail.isDY() || detail.isKeeta())) ? detail != null && detail.getWm() != null && detail.getWm().getExtraBean() != null && detail.getWm().getExtraBean().estimatedDeliveredTime != null ? OrderFormatUtils.formatString("立即  期望%s送达", DateUtils.formatTimeShort(detail.getWm().getExtraBean().estimatedDeliveredTime)) : OrderFormatUtils.formatString("立即") : (deliveryTime == 0 && detail.isCustom()) ? OrderFormatUtils.formatString("预约 %s 送达", DateUtils.formatDateMinute(pickUpCode + createTime * 1000)) : detail.isCustom() ? OrderFormatUtils.formatString("预约 %s 送达", dateStr) : OrderFormatUtils.formatString("预约  %s送达",
                dateStr) : OrderFormatUtils.formatString("到店  %s自取", dateStr);
    }

    /**
     * 组装【外卖】菜品列表
     */
    public static List<IGoods> assembleWaiMaiGoods(final List<OrderWaiMaiGoods> orderWaiMaiGoodsList) {
        // Empty or null input yields the shared immutable empty list, so callers must not add to
        // the result.
        if (orderWaiMaiGoodsList == null || CollectionUtils.isEmpty(orderWaiMaiGoodsList)) {
            return Collections.emptyList();
        }
        // 对数据进行分类
        Map<String, List<OrderCustomTakeoutGoods>> boxDataMap = new HashMap<>();
        Map<String, List<OrderCustomTakeoutGoods>> sideDataMap = new HashMap<>();
        Map<String, List<OrderCustomTakeoutGoods>> comboDataMap = new HashMap<>();
        Map<String, OrderCustomTakeoutGoods> normalDataMap = new HashMap<>();

        for (OrderWaiMaiGoods goods : orderWaiMaiGoodsList) {
            // Items with no parent item number are dropped entirely, and so are items with no item
            // number.
            if (goods.getParentItemNo() == null) {
                continue;
            }
            if (goods.getItemNo() != null) {
                OrderCustomTakeoutGoods orderGoods = new OrderCustomTakeoutGoods(goods);
                // A repeated itemNo replaces the earlier wrapper in normalDataMap, but both
                // wrappers may still sit in a child list.
                normalDataMap.put(goods.getItemNo(), orderGoods);
                // Classification here reads parentType: box parents collect boxes whether or not
                // the item is an inner dish. Among the rest, only inner dishes are children, going
                // to sides when the parent type is FEEDING and to combos for any other type.
                if (Objects.equals(goods.getParentType(), GoodsTypeEnum.BOX.getType())) {
                    if (boxDataMap.get(goods.getParentItemNo()) == null) {
                        boxDataMap.put(goods.getParentItemNo(), new ArrayList<>());
                    }
                    boxDataMap.get(goods.getParentItemNo()).add(orderGoods);
                } else {
                    if (orderGoods.isInnerDish()) {
                        Map<String, List<OrderCustomTakeoutGoods>> sourceMap;
                        if (Objects.equals(goods.getParentType(), GoodsTypeEnum.FEEDING.getType())) {
                            sourceMap = sideDataMap;
                        } else {
                            sourceMap = comboDataMap;
                        }
                        if (sourceMap.get(goods.getParentItemNo()) == null) {
                            sourceMap.put(goods.getParentItemNo(), new ArrayList<>());
                        }
                        sourceMap.get(goods.getParentItemNo()).add(orderGoods);
                    }
                }
            }
        }

        List<IGoods> orderGoods = new ArrayList<>();
        // Second pass: each wrapper receives copies of the child lists grouped under a key equal
        // to its getUUID(). Inner dishes also get children attached but are left out of the
        // result, so only top-level goods come back.
        for (OrderCustomTakeoutGoods goods : normalDataMap.values()) {
            if (!CollectionUtils.isEmpty(boxDataMap) && boxDataMap.containsKey(goods.getUUID())) {
                goods.setBoxes(new ArrayList<>(boxDataMap.get(goods.getUUID())));
            }
            if (!CollectionUtils.isEmpty(sideDataMap.get(goods.getUUID()))) {
                goods.setSideGoodsList(new ArrayList<>(sideDataMap.get(goods.getUUID())));
            }
            if (!CollectionUtils.isEmpty(comboDataMap.get(goods.getUUID()))) {
                goods.setComboGoodsList(new ArrayList<>(comboDataMap.get(goods.getUUID())));
            }
            if (!goods.isInnerDish()) {
                orderGoods.add(goods);
            }
        }

        // HashMap iteration order is unspecified, so this sort is what fixes the output order:
        // larger createdTime first, nulls last. For example, times 100 and 200 sort as 200, 100;
        // equal times keep the unspecified map order.
        Collections.sort(orderGoods, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareGoods((IGoods) o1, (IGoods) o2);
            }

            public int compareGoods(IGoods o1, IGoods o2) {

                if (o1 == o2) {
                    return 0;
                }
                if (o1 == null || o2 == null) {
                    return o1 == null ? 1 : -1;
                } else {
                    //后加菜排序在前面
                    return Long.compare(o2.getCreatedTime(), o1.getCreatedTime());
                }
            }
        });
        return orderGoods;
    }

    /**
     * Same two-pass grouping as assembleWaiMaiGoods, for refund items; an empty or null list is
     * logged as an error and returns the immutable empty list.
     */
    public static List<IGoods> assembleWmRefundGoods(final List<WmRefundOrderGoods> itemList) {

        if (CollectionUtils.isEmpty(itemList)) {
            LogHelper.error("refund_order_utils", "processWmRefundGoodsInfo: itemList is null");
            return Collections.emptyList();
        }
        // 对数据进行分类
        Map<String, List<WmRefundOrderGoodsWrapper>> boxDataMap = new HashMap<>();
        Map<String, List<WmRefundOrderGoodsWrapper>> sideDataMap = new HashMap<>();
        Map<String, List<WmRefundOrderGoodsWrapper>> comboDataMap = new HashMap<>();
        Map<String, WmRefundOrderGoodsWrapper> normalDataMap = new HashMap<>();

        for (WmRefundOrderGoods goods : itemList) {

            if (goods.getParentItemNo() == null) {
                continue;
            }
            if (goods.getItemNo() != null) {
                WmRefundOrderGoodsWrapper orderGoods = new WmRefundOrderGoodsWrapper(goods);
                normalDataMap.put(goods.getItemNo(), orderGoods);
                // Unlike the takeout version, boxes and side dishes are recognised by the item's
                // own itemType rather than its parentType.
                if (Objects.equals(goods.getItemType(), GoodsTypeEnum.BOX.getType())) {
                    if (boxDataMap.get(goods.getParentItemNo()) == null) {
                        boxDataMap.put(goods.getParentItemNo(), new ArrayList<>());
                    }
                    boxDataMap.get(goods.getParentItemNo()).add(orderGoods);
                } else {
                    if (orderGoods.isInnerDish()) {
                        Map<String, List<WmRefundOrderGoodsWrapper>> sourceMap;
                        if (Objects.equals(goods.getItemType(), GoodsTypeEnum.FEEDING.getType())) {
                            sourceMap = sideDataMap;
                        } else {
                            sourceMap = comboDataMap;
                        }
                        if (sourceMap.get(goods.getParentItemNo()) == null) {
                            sourceMap.put(goods.getParentItemNo(), new ArrayList<>());
                        }
                        sourceMap.get(goods.getParentItemNo()).add(orderGoods);
                    }
                }
            }
        }

        List<IGoods> result = new ArrayList<>();

        // Children attach to the wrapper whose getUUID() equals the parent number they were
        // grouped under; inner dishes are not returned.
        for (WmRefundOrderGoodsWrapper goods : normalDataMap.values()) {
            if (!CollectionUtils.isEmpty(boxDataMap) && boxDataMap.containsKey(goods.getUUID())) {
                goods.setBoxes(new ArrayList<>(boxDataMap.get(goods.getUUID())));
            }
            if (!CollectionUtils.isEmpty(sideDataMap.get(goods.getUUID()))) {
                goods.setSideGoodsList(new ArrayList<>(sideDataMap.get(goods.getUUID())));
            }
            if (!CollectionUtils.isEmpty(comboDataMap.get(goods.getUUID()))) {
                goods.setComboGoodsList(new ArrayList<>(comboDataMap.get(goods.getUUID())));
            }
            if (!goods.isInnerDish()) {
                result.add(goods);
            }
        }
        // Newest createdTime first, nulls last, same rule as the takeout list.
        Collections.sort(result, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareGoods((IGoods) o1, (IGoods) o2);
            }

            public int compareGoods(IGoods o1, IGoods o2) {

                if (o1 == o2) {
                    return 0;
                }
                if (o1 == null || o2 == null) {
                    return o1 == null ? 1 : -1;
                } else {
                    //后加菜排序在前面
                    return Long.compare(o2.getCreatedTime(), o1.getCreatedTime());
                }
            }
        });
        return result;
    }

    /**
     * 将dish转换为goodsVo
     */
    public static OrderIconInfo convertToGoodsVo(IGoods dish, boolean ifHideSummaryInfo) {
        // Shared fields are filled first, then combo or normal specifics are added. The leftIcons
        // order is commission staff, refund reason, box, comment, and then any lines added by the
        // fill step.
        OrderIconInfo vo = new OrderIconInfo();
        vo.title = dish.getName();
        vo.subtitle = StringUtils.isEmpty(dish.getSpecs()) ? "" : "(" + dish.getSpecs() + ")";
        vo.amount = dish.getWeight();
        vo.strikeThrough = dish.isWeight();
        vo.count = dish.getCount();
        vo.important = dish.isRetreat();
        // Weighed goods show their weight, others their count, e.g. count 3 gives "x3".
        vo.remark = "x" + (dish.isWeight() ? dish.getWeight() : String.valueOf(dish.getCount()));
        // Refunded goods show the plain amount as original price; others use formatAmount.
        vo.originalPrice = dish.isRetreat() ? GoodsPriceHelper2.formatPlainAmount(dish) : GoodsPriceHelper2.formatAmount(dish);
        vo.checked = dish.isDiscount();
        vo.price = GoodsPriceHelper2.formatPlainAmount(dish);

        // Refunded status wins over packing: 100 for refunded, else 200 for packed, else 0.
        vo.drawableType = dish.isRetreat() ? 100 : (dish.isPack() ? 200 : 0);
        vo.discountText = dish.isRetreat() ? "" : dish.getDiscountTitle();
        String deductionPersonName = buildDeductionStaffNames(dish);
        if (!StringUtils.isEmpty(deductionPersonName)) {
            vo.leftIcons.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), "提成人：" + deductionPersonName));
        }
        // The reason is built twice, once to test and once to display; both calls give the same
        // string.
        if (!StringUtils.isEmpty(buildRefundReason(dish, false))) {
            Pair<OrderIconInfo.IconStyle, String> pair = new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), buildRefundReason(dish, false));
            vo.leftIcons.add(pair);
        }
        String boxText = buildBoxesText(dish);
        if (!StringUtils.isEmpty(boxText)) {
            // The box line's icon comes from the dish's first box only: 100 if that box is
            // refunded, else 0.
            IGoods box = dish.getBoxes().get(0);
            Pair<OrderIconInfo.IconStyle, String> pair = new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().setDrawableType((box != null && box
                    .isRetreat()) ? 100 : 0).build(), boxText);
            vo.leftIcons.add(pair);
        }
        if (!StringUtils.isEmpty(dish.getComment())) {
            Pair<OrderIconInfo.IconStyle, String> pair = new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), "备注：" + dish.getComment());
            vo.leftIcons.add(pair);
        }
        // Combos get the gift-prefixed title and child lines on the right side; other goods get
        // attribute and side lines on the left.
        return dish.isCombo() ? fillComboGoodsVo(dish, vo, ifHideSummaryInfo) : fillNormalGoodsVo(dish, vo, ifHideSummaryInfo);
    }

    /**
     * 填充普通菜品相关视图
     */
    private static OrderIconInfo fillNormalGoodsVo(IGoods dish, OrderIconInfo vo,
            boolean ifHideSummaryInfo) {

        // One line per cook attribute that has a name and at least one value, e.g. "做法：微辣  x2  ".
        List<Pair<OrderIconInfo.IconStyle, String>> attrLines = com.annimon.stream.Stream.ofNullable(dish.getAttrs())
                .filter(attr -> !CollectionUtils.isEmpty(attr.getValues()))
                .filter(attr -> attr.getType() == GoodsAttrTypeEnum.COOK)
                .filter(attr -> !StringUtils.isEmpty(attr.getName()))
                .map(attr -> buildCookAttrText(dish, attr))
                .map(text -> new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), text))
                .toList();

        // Only when summary info is hidden do normal goods get the gift prefix, such as "(买赠) ",
        // and a single line of non-cook attribute values; that line comes before the cook lines.
        if (ifHideSummaryInfo) {
            vo.title = (StringUtils.isEmpty(getAdditionalAttrText(dish)) ? "" : "(" + getAdditionalAttrText(dish) + ") ") + dish.getName();
            vo.leftIcons.addAll(buildAttrLines(dish));
        }

        if (!CollectionUtils.isEmpty(attrLines)) {
            vo.leftIcons.addAll(attrLines);
        }
        List<Pair<OrderIconInfo.IconStyle, String>> sideGoodsLines = buildSideGoodsLines(dish, false);
        if (!CollectionUtils.isEmpty(sideGoodsLines)) {
            vo.leftIcons.addAll(sideGoodsLines);
        }
        // Normal goods carry badge count 0, combos 1.
        vo.badgeCount = 0;
        return vo;
    }

    /**
     * 构建做法属性文案，如“做法：xx  x1  ”
     */
    private static String buildCookAttrText(IGoods goods, IGoodsAttr attr) {
        // Value texts are joined with no separator, since each one already ends in two spaces; no
        // values gives "name：".
        String valuesText = com.annimon.stream.Stream.ofNullable(attr.getValues())
                .map(value -> buildCookValueText(goods, value))
                .reduce((first, second) -> first + second)
                .orElse("");
        return attr.getName() + "：" + valuesText;
    }

    /**
     * 构建单个做法值文案，有加价时附带价格
     */
    private static String buildCookValueText(IGoods goods, IGoodsAttrValue value) {
        // For value "微辣", count 2 and actual 100, the text is "微辣  x2  " followed by the formatted
        // 200. The price is omitted when actual is 0 or the combo already includes the method
        // price.
        String text = OrderFormatUtils.formatString("%1$s  x%2$d  ", value.getValue(), goods.getCount());
        return value.getActual() != 0 && !goods.isComboIncludeMethodChangePrice()
                ? text + MoneyUtils.formatYuanBoxed(value.getActual() * goods.getCount()) : text;
    }

    /**
     * 填充组合菜相关视图
     */
    private static OrderIconInfo fillComboGoodsVo(IGoods dish, OrderIconInfo vo, boolean ifHideSummaryInfo) {
        // rightIcons is only replaced when the combo has children; otherwise it is left as the new
        // OrderIconInfo set it.
        if (!CollectionUtils.isEmpty(dish.getComboGoodsList())) {
            vo.rightIcons = new ArrayList<>();
            List<Pair<OrderIconInfo.IconStyle, String>> comboDishesLines = buildComboDetailLines(dish, ifHideSummaryInfo);
            if (!CollectionUtils.isEmpty(comboDishesLines)) {
                vo.rightIcons.addAll(comboDishesLines);
            }
        }
        // Combos always get the gift prefix, whatever ifHideSummaryInfo says.
        vo.title = (StringUtils.isEmpty(getAdditionalAttrText(dish)) ? "" : "(" + getAdditionalAttrText(dish) + ") ") + dish.getName();
        vo.badgeCount = 1;
        return vo;

    }

    /**
     * 构建组合菜品详情信息
     */
    private static List<Pair<OrderIconInfo.IconStyle, String>> buildComboDetailLines(IGoods goods, boolean ifHideSummaryInfo) {
        // Returns null rather than an empty list; the only caller guards with isEmpty.
        if (goods == null || CollectionUtils.isEmpty(goods.getComboGoodsList())) {
            return null;
        }
        List<Pair<OrderIconInfo.IconStyle, String>> comboLines = new ArrayList<>();
        // Each child produces a main line and then, in order, its cook lines, optional non-cook
        // summary, side goods, own boxes and comment.
        for (IGoods combo : goods.getComboGoodsList()) {
            StringBuilder comboText;
            if (combo.isWeight()) {
                comboText = new StringBuilder(combo.getName());
                comboText.append(StringUtils.isEmpty(combo.getSpecs()) ? "" : "(" + combo.getSpecs() + ")");
                comboText.append("  x");
                comboText.append(combo.getWeight());
            } else {
                comboText = new StringBuilder(combo.getName());
                comboText.append(StringUtils.isEmpty(combo.getSpecs()) ? "" : "(" + combo.getSpecs() + ")");
                comboText.append("  x");
                comboText.append(combo.getCount());
            }
            // The surcharge counts once for weighed children and per unit otherwise, e.g. add
            // price 300 with count 2 is formatted from 600.
            if (combo.getComboAddPrice() > 0) {
                comboText.append("  +");
                comboText.append(MoneyUtils.formatYuanWithSymbol(combo.getComboAddPrice() * (combo.isWeight() ? 1 : combo.getCount())));
            }

            // Child main lines are drawn in grey.
            OrderIconInfo.IconStyle iconStyle = new OrderIconInfo.IconStyle.IconStyleBuilder().setColor(0xFF999999).build();
            // 判断是否是换菜商品，加换图标
            Boolean isExchange = false;
            // "1" and a numeric 1.0, whose toString is "1.0", both mark an exchanged child; any
            // exception, such as a null extras map, is logged and the child stays unmarked.
            try {
                Object goodsExchangExt = combo.getGoodsExtra().get("goodsExchange");
                if (goodsExchangExt != null) {
                    isExchange = StringUtils.equals("1", goodsExchangExt.toString()) || StringUtils.equals("1.0", goodsExchangExt.toString());
                }
            } catch (Exception e) {
                LogHelper.error("isWmChangeInnerGoods", "getExtra error ", e);
            }

            if (isExchange) {
                iconStyle.drawableType = 100;
            }

            comboLines.add(new Pair<>(iconStyle, comboText.toString()));
            // Cook lines for children are built inline: a weighed child uses multiplier 1 for both
            // the shown count and the price.
            if (!CollectionUtils.isEmpty(combo.getAttrs())) {
                for (IGoodsAttr attr : combo.getAttrs()) {
                    if (!CollectionUtils.isEmpty(attr.getValues()) && GoodsAttrTypeEnum.COOK == attr.getType() && !StringUtils
                            .isEmpty(attr.getName())) {
                        StringBuilder tmpBuilder = new StringBuilder(attr.getName());
                        tmpBuilder.append("：");
                        for (IGoodsAttrValue iGoodsAttrValue : attr.getValues()) {
                            tmpBuilder.append(iGoodsAttrValue.getValue());
                            tmpBuilder.append(" ");
                            tmpBuilder.append(" x");
                            tmpBuilder.append(combo.isWeight() ? 1 : combo.getCount());
                            if (iGoodsAttrValue.getActual() != 0 && !combo.isComboIncludeMethodChangePrice()) {
                                tmpBuilder.append("  ");
                                tmpBuilder.append(MoneyUtils.formatYuanBoxed(iGoodsAttrValue.getActual() * (combo.isWeight() ? 1 : combo.getCount())));
                            }
                        }
                        comboLines.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), tmpBuilder.toString()));
                    }
                }
            }
            if (ifHideSummaryInfo) {
                comboLines.addAll(buildAttrLines(combo));
            }
            // When the parent combo's price already covers side goods, the side-goods price
            // suffixes are left out.
            List<Pair<OrderIconInfo.IconStyle, String>> sideGoodsLines = buildSideGoodsLines(combo, goods.isComboIncludeSideGoodsPrice());
            if (!CollectionUtils.isEmpty(sideGoodsLines)) {
                comboLines.addAll(sideGoodsLines);
            }
            // 查询组合特有的餐盒
            String boxText = buildBoxesText(combo);
            if (!StringUtils.isEmpty(boxText)) {
                IGoods box = combo.getBoxes().get(0);
                comboLines.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().setDrawableType((box != null && box.isRetreat()) ?
                        100 : 0).build(), boxText));
            }

            if (!StringUtils.isEmpty(combo.getComment())) {
                comboLines.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), "备注：" + combo.getComment()));
            }
        }
        return comboLines;
    }

    /**
     * 构建商品属性详情信息
     */
    private static List<Pair<OrderIconInfo.IconStyle, String>> buildAttrLines(IGoods goods) {
        // Produces at most one line: all non-cook values are concatenated with no separator, e.g.
        // "大份" and "少冰" become "大份少冰". It returns an empty list when nothing is found.
        List<Pair<OrderIconInfo.IconStyle, String>> attrLines = new ArrayList<>();
        if (CollectionUtils.isEmpty(goods.getAttrs())) {
            return attrLines;
        }
        StringBuilder attrs = new StringBuilder();
        for (IGoodsAttr attr : goods.getAttrs()) {
            if (GoodsAttrTypeEnum.COOK == attr.getType()) {
                continue;
            }
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            for (IGoodsAttrValue iGoodsAttrValue : attr.getValues()) {
                attrs.append(iGoodsAttrValue.getValue());
            }
        }
        if (StringUtils.isEmpty(attrs)) {
            return attrLines;
        }
        attrLines.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), attrs.toString()));
        return attrLines;
    }

    /**
     * 构建商品餐盒信息
     */
    private static String buildBoxesText(IGoods dish) {
        // Null dish and dishes without boxes give "", so callers test for emptiness before reading
        // boxes.
        if (dish == null) {
            return "";
        }

        // An inner combo child wrapped as UnionGoods reports its deputy's boxes.
        if (dish instanceof UnionGoods && dish.isCombo() && dish.isInnerDish()) {
            dish = ((UnionGoods) dish).getDeputy();
        }
        List<IGoods> boxes = dish.getBoxes();
        if (CollectionUtils.isEmpty(boxes)) {
            return "";
        }
        // Only a top-level combo scales box counts and prices by its own count: a box of count 1
        // in a combo of count 3 prints "x 3" and triples the amount.
        int parentCount = 1;
        if (dish.isCombo() && !dish.isInnerDish()) {
            parentCount = dish.getCount();
        }
        StringBuilder boxText = new StringBuilder();
        for (IGoods box : boxes) {
            if (box == null) {
                continue;
            }
            boxText.append(StringUtils.isEmpty(boxText) ? "" : "， ");
            boxText.append(box.getName());
            boxText.append(" x ");
            boxText.append(box.getCount() * parentCount);
            // A price is shown only for boxes with a positive total price; the amount shown comes
            // from GoodsPriceHelper2.getAmount.
            if (box.getTotalPrice() > 0) {
                boxText.append(" ");
                boxText.append(MoneyUtils.formatYuanWithSymbol(GoodsPriceHelper2.getAmount(box) * parentCount));
            }
        }
        // The "餐盒：" label is added only if at least one non-null box was printed.
        if (!StringUtils.isEmpty(boxText)) {
            boxText.insert(0, "餐盒：");
        }
        return boxText.toString();
    }

    /**
     * 构建小料详情信息
     */
    private static List<Pair<OrderIconInfo.IconStyle, String>> buildSideGoodsLines(IGoods dish, boolean ifIncludePrice) {
        // Two passes over the sides. The first joins every side not refunded separately into one
        // "加料：" line; when the parent itself is refunded, every side is treated this way. The
        // second gives each side refunded while the parent is not its own line with icon 100, plus
        // a reason line.
        List<Pair<OrderIconInfo.IconStyle, String>> sideLines = new ArrayList<>();
        if (CollectionUtils.isEmpty(dish.getSideGoodsList())) {
            return sideLines;
        }
        StringBuilder sideText = new StringBuilder();
        for (IGoods sideGoods : dish.getSideGoodsList()) {
            if (sideGoods.isRetreat() && !dish.isRetreat()) {
                continue;
            }
            sideText.append(StringUtils.isEmpty(sideText) ? "" : "， ");
            sideText.append(sideGoods.getName());
            // Specs follow a dash and a trailing space, e.g. "珍珠-大 x2".
            sideText.append(StringUtils.isEmpty(sideGoods.getSpecs()) ? "" : "-" + sideGoods.getSpecs() + " ");
            sideText.append("x");
            sideText.append(sideGoods.getCount());
            sideText.append(buildPriceSuffix(sideGoods, ifIncludePrice));
        }
        if (!StringUtils.isEmpty(sideText)) {
            sideText.insert(0, "加料：");
            sideLines.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), sideText.toString()));
        }

        for (IGoods sideGoods : dish.getSideGoodsList()) {
            if (sideGoods.isRetreat() && !dish.isRetreat()) {
                StringBuilder sideGoodsRetreatText = new StringBuilder();
                sideGoodsRetreatText.append("加料：");
                sideGoodsRetreatText.append(" ").append(sideGoods.getName());
                sideGoodsRetreatText.append("x").append(sideGoods.getCount());
                sideGoodsRetreatText.append(buildPriceSuffix(sideGoods, ifIncludePrice));
                // Inside this branch the parent is never refunded, so the icon is always 100.
                sideLines.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().setDrawableType(dish.isRetreat() ? 0 :
                        100).build(), sideGoodsRetreatText.toString()));

                String sideGoodsRetreatReason = buildRefundReason(sideGoods, true);
                if (!dish.isRetreat() && !StringUtils.isEmpty(sideGoodsRetreatReason)) {
                    sideLines.add(new Pair<>(new OrderIconInfo.IconStyle.IconStyleBuilder().build(), sideGoodsRetreatReason));
                }
            }
        }

        return sideLines;
    }

    /**
     * 构建退菜原因详情信息
     */
    private static String buildRefundReason(IGoods dish, boolean isSideGoods) {
        // Only refunded goods with a non-empty reason produce text; side goods use a separate
        // label.
        String retreatReason = "";
        if (dish.isRetreat() && !StringUtils.isEmpty(dish.getReason())) {
            retreatReason = (isSideGoods ? new StringBuilder().append("退加料菜原因：") : new StringBuilder().append("退菜原因：")).append(dish.getReason()).toString();
        }
        return retreatReason;
    }

    /**
     * 构建价格后缀
     */
    private static String buildPriceSuffix(IGoods dish, boolean ifIncludePrice) {
        // ifIncludePrice true means the parent price already covers this item, so no suffix;
        // otherwise two spaces and the formatted total price.
        return ifIncludePrice ? "" : "  " + MoneyUtils.formatYuanBoxed(dish.getTotalPrice());
    }

    // 提成人
    private static String buildDeductionStaffNames(IGoods goods) {
        // Each staff id becomes "name staffNo", or the bare id when no match is found, joined with
        // "，". A missing staff list is logged and gives "".
        if (CollectionUtils.isEmpty(goods.getDeductionStaffId())) {
            return "";
        }
        Collection<CommPoiStaff> staffCollection = new ConfigService().getCommissionConfig().getStaffs();
        if (CollectionUtils.isEmpty(staffCollection)) {
            LogHelper.error("business_order", "提成人信息： staffData is empty");
            return "";
        }
        return com.google.common.collect.FluentIterable.from(goods.getDeductionStaffId())
                .transform(staffId -> findStaffName(staffCollection, staffId))
                .join(com.google.common.base.Joiner.on("，"));
    }

    /**
     * 按员工id查找提成人名称和工号，找不到时返回id本身
     */
    private static String findStaffName(Collection<CommPoiStaff> staffCollection, Long staffId) {
        // The first staff with an equal id wins. "%1s" and "%2s" are minimum widths, so a
        // one-character staff number is padded to two characters with a leading space.
        return Iterators.tryFind(staffCollection.iterator(), staff -> staff.getStaffId().longValue() == staffId.longValue())
                .transform(staff -> String.format("%1s %2s", staff.getStaffName(), staff.getStrStaffNo()))
                .or(String.valueOf(staffId));
    }

    /**
     * 获取属性的额外文案，如果没有，返回empty字符串
     */
    private static String getAdditionalAttrText(IGoods goods) {
        // Expects the extra as an ArrayList whose first element is a Double: [201.0] gives "买赠"
        // and [202.0] gives "满赠". Any other shape, an empty list or another code gives "".
        if (goods == null || goods.getGoodsExtra() == null) {
            return "";
        }
        Object object = goods.getGoodsExtra().get("additionalAttr");
        if (object instanceof ArrayList) {
            ArrayList<Double> objects = (ArrayList<Double>) object;
            if (!CollectionUtils.isEmpty(objects)) {
                if (objects.get(0) instanceof Double) {
                    int value = objects.get(0).intValue();
                    return value == BUY_GIFT_TYPE ? "买赠" : value == FULL_GIFT_TYPE ? "满赠" : "";
                }
            }
        }
        return "";
    }
}
