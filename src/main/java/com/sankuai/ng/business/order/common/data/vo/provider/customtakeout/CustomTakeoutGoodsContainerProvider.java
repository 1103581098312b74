/*
 * Turns one custom takeout order detail into the goods container shown in the order detail view.
 * convert first builds goods from the order's items, then processDiscount writes a discount number
 * and title onto each goods that a supported discount affects. It then builds either an empty
 * placeholder container or one container with totals, grouped icon rows and a count summary.
 * buildContainerVO also writes the goods total back onto the order base, so callers that share
 * that base see the new value. The static helpers at the end hold the same logic as the inline
 * lambdas.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.Stream;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Multimap;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiBase;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDiscount;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.order.DiscountTextFormatter;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GoodsContainerVO转换器
 */
public class CustomTakeoutGoodsContainerProvider implements DetailConverter<OrderWaiMaiDetail, List<GoodsContainerVO>> {

    public static final String TAG = "GoodsContainerVOProvider.CustomTakeout";

    @Override
    public List<GoodsContainerVO> convert(OrderWaiMaiDetail detail) {
        // A null detail or a null item list gives an empty list, not a placeholder. An empty but
        // non-null item list goes on and is handled below.
        if (detail == null || detail.getItemList() == null) {
            return Collections.emptyList();
        }
        List<IGoods> goodsList = WaiMaiOrderUtils.assembleWaiMaiGoods(detail.getItemList());
        // This must run before the container is built, because it changes the goods objects in
        // place, and those are the goods that later become icon rows.
        processDiscount(detail, goodsList);
        // When the item list is empty, discount processing found no goods, logged its error and
        // returned. Here a single placeholder container with a zero summary is returned instead.
        if (CollectionUtils.isEmpty(detail.getItemList())) {
            return buildNoItemContainers(detail);
        }
        return buildContainerList(goodsList, detail);
    }

    private List<GoodsContainerVO> buildContainerList(List<IGoods> goodsList, OrderWaiMaiDetail orderDetailVO) {
        List<GoodsContainerVO> goodsContainerList = new ArrayList<>();
        goodsContainerList.add(buildContainerVO(orderDetailVO.getOrderBase(), goodsList));
        return goodsContainerList;
    }

    private List<GoodsContainerVO> buildNoItemContainers(OrderWaiMaiDetail orderDetailVO) {
        GoodsContainerVO container = new GoodsContainerVO();
        container.emptyFlag = 1;
        // The pickup number is used as a title prefix joined by a hyphen. The plain title is the
        // fallback when the order base is null or its pickup number is empty.
        container.title = orderDetailVO.getOrderBase() == null || StringUtils.isEmpty(orderDetailVO.getOrderBase().getPickupNo()) ? "菜品信息" : orderDetailVO.getOrderBase().getPickupNo() + "-菜品信息";
        container.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s", 0, "¥0");
        List<GoodsContainerVO> list = new ArrayList<>();
        list.add(container);
        return list;
    }

    public static void processDiscount(OrderWaiMaiDetail detail, List<IGoods> goodsList) {
        // This is logged as an error and then returned without changes when there is no detail, no
        // discount or no goods. That includes every order that has no discounts.
        if (detail == null || CollectionUtils.isEmpty(detail.getDiscountList()) || CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(TAG, "processDiscount -> source is NULL or discount is empty");
            return;
        }

        // Each order discount is turned into a calculator discount detail from its mode, type and
        // detail payload, keeping the order of the discount list.
        List<AbstractDiscountDetail> discountDetailList =  Stream.ofNullable(detail.getDiscountList())
                .map((OrderWaiMaiDiscount discount) -> DiscountTransformUtils.transform(discount.getMode(),
                        discount.getType(), discount.getDetail()))
                .toList();

        for (IGoods goods : goodsList) {
            for (AbstractDiscountDetail discountDetail : discountDetailList) {
                // A goods is affected when its UUID appears in the discount's list of affected
                // goods numbers. A discount with an empty list affects nothing.
                if (!CollectionUtils.isEmpty(discountDetail.getDiscountAffectGoodsNoList())
                        && discountDetail.getDiscountAffectGoodsNoList().contains(goods.getUUID())) {

                    // 判断是否是支持的优惠
                    boolean isSupport = OrderDiscountUtils.isSupportedDiscountType(DiscountMode.valueOf(discountDetail.getDiscountMode()),
                            discountDetail.getSubDiscountTypeOfMode());

                    // 优惠券以自身的展示标记为准
                    if (discountDetail instanceof CouponDetail) {
                        // This overrides the mode check either way. A coupon that is flagged for
                        // display is shown even when its mode and subtype are not supported.
                        isSupport = ((CouponDetail)discountDetail).isDisplayName();
                    }

                    // The loop keeps going after a match. If discounts A and B both affect one
                    // goods and both are supported, B's number and title replace A's, so the last
                    // one in the list wins.
                    if (isSupport) {
                        goods.setDiscountNo(discountDetail.getDiscountNo());
                        goods.setDiscountTitle(DiscountTextFormatter.describeForGoods(discountDetail, goods));
                    }
                }
            }
        }
    }

    private GoodsContainerVO buildContainerVO(OrderWaiMaiBase orderBase, List<IGoods> goodsList) {
        if (orderBase == null) {
            LogHelper.error(TAG, "buildContainerVO -> orderBase = null");
            // A null order base or an empty goods list gives a null container. The caller adds
            // that null to the result list as it is.
            return null;
        }

        if (CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(TAG, "buildContainerVO -> goodsList = null");
            return null;
        }

        GoodsContainerVO container = new GoodsContainerVO();
        // This is the sum of getTotalPrice over goods that are not retreated. Example: goods of
        // 1200, 800 (retreated) and 500 give 1700.
        container.goodsTotalPrice = Stream.ofNullable(goodsList)
                .filter((IGoods goods) -> !goods.isRetreat())
                .mapToLong(IGoods::getTotalPrice)
                .sum();
        // This changes the shared order base, so any later reader of its goods total sees this
        // sum.
        orderBase.setGoodsTotalPrice(container.goodsTotalPrice);
        // totalPrice is calculated the same way as goodsTotalPrice, and it is the amount shown in
        // the summary.
        container.totalPrice = Stream.ofNullable(goodsList)
                .filter((IGoods goods) -> !goods.isRetreat())
                .mapToLong(IGoods::getTotalPrice)
                .sum();
        container.title = StringUtils.isEmpty(orderBase.getPickupNo()) ? "菜品信息" : orderBase.getPickupNo() + "-菜品信息";
        container.goodsVos = buildDetailItems(orderBase, goodsList);
        container.emptyFlag = CollectionUtils.isEmpty(container.goodsVos)
                ? 1 : 0;

        if (container.emptyFlag == 1) {
            container.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s",
                    0,
                    "¥0");
        } else {
            // 只统计类型为0或1的明细项
            container.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s",
                    com.google.common.collect.Collections2.filter(container.goodsVos,
                            (OrderIconInfo item) -> item != null && (item.badgeCount == 1 || item.badgeCount == 0)).size(),
                    MoneyUtils.formatYuanBoxed(container.totalPrice));
        }

        return container;
    }

    private List<OrderIconInfo> buildDetailItems(OrderWaiMaiBase orderBase, List<IGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyList();
        }

        // Each goods is turned into an icon row, and the rows are grouped by whether they are
        // checked and have a drawableType other than 100. Order within each group is kept, and a
        // missing group reads as an empty collection.
        Multimap<Boolean, OrderIconInfo> groupResult = Multimaps.index(
                com.google.common.collect.FluentIterable.from(goodsList)
                        .transform((IGoods goods) -> WaiMaiOrderUtils.convertToGoodsVo(goods, false))
                , this::isCheckedNormalIcon);

        ImmutableList.Builder<OrderIconInfo> itemsBuilder = new ImmutableList.Builder<>();
        // Rows that are not in the checked group come first. After them come a blank separator
        // with badgeCount 2 and the checked rows. Last is a note row with badgeCount 3 when the
        // order has a comment.
        if (!CollectionUtils.isEmpty(groupResult.get(false))) {
            itemsBuilder.addAll(groupResult.get(false));
        }
        if (!CollectionUtils.isEmpty(groupResult.get(true))) {
            OrderIconInfo setMealSep = new OrderIconInfo();
            setMealSep.badgeCount = 2;
            itemsBuilder.add(setMealSep);
            itemsBuilder.addAll(groupResult.get(true));
        }
        if (!StringUtils.isEmpty(orderBase.getComment())) {
            OrderIconInfo noteIcon = new OrderIconInfo();
            noteIcon.title = "整单备注：" + orderBase.getComment();
            noteIcon.badgeCount = 3;
            itemsBuilder.add(noteIcon);
        }
        return itemsBuilder.build();
    }

    private boolean isCheckedNormalIcon(OrderIconInfo icon) {
        // A null icon, an unchecked icon or drawableType 100 keeps the row in the first group.
        return icon != null && icon.checked && icon.drawableType != 100;
    }

    // Bodies of the lambdas above under the names their split-out lambda classes of this package
    // call (DiscountMapper, TakeoutBaseFilter, TakeoutMapper, ...).

    static AbstractDiscountDetail extractDiscountName(OrderWaiMaiDiscount discount) {
        // This is the same conversion that processDiscount uses to map each order discount.
        return DiscountTransformUtils.transform(discount.getMode(), discount.getType(), discount.getDetail());
    }

    /** Only detail rows of type 0 or 1 are counted. */
    static boolean isTakeoutIconVisible(OrderIconInfo item) {
        return item != null && (item.badgeCount == 1 || item.badgeCount == 0);
    }

    static boolean isTakeoutGoodsValid(IGoods goods) {
        // This returns true for goods that are not retreated, which is the filter used for both
        // price totals in buildContainerVO.
        return !goods.isRetreat();
    }

    static boolean isTakeoutGoodsEligible(IGoods goods) {
        // This is the same test as isTakeoutGoodsValid.
        return !goods.isRetreat();
    }

    static OrderIconInfo takeoutGoodsKey(IGoods goods) {
        // The goods is converted with the same false flag that buildDetailItems passes.
        return WaiMaiOrderUtils.convertToGoodsVo(goods, false);
    }

    static boolean isTakeoutIconMatch(CustomTakeoutGoodsContainerProvider provider, OrderIconInfo icon) {
        // isCheckedNormalIcon is a private instance method, so a static caller has to supply the
        // provider instance it runs on.
        return provider.isCheckedNormalIcon(icon);
    }

}
