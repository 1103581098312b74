/*
 * Turns a pair made of an order header (CommonGoodsBase) and its goods into a GoodsContainerVO:
 * piece count, total, title, a summary line and a list of OrderIconInfo rows. convert computes the
 * totals from goods that are not retreated, then buildGoodsVos picks one of three layouts from the
 * OrderSettingUtils pay flags and from whether an Order was set through withOrder. Each goods row
 * comes from buildGoodsVo, which adds left-side text lines and then hands off to fillComboGoodsVo
 * or fillNormalGoodsVo. Row kinds are marked by badgeCount: 0 for normal goods, 1 for a combo, 2
 * for a discount section header and 3 for the whole-order comment.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import android.support.annotation.Nullable;

import com.annimon.stream.Stream;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Iterators;
import com.google.common.collect.Multimaps;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfoResult;
import com.sankuai.ng.business.discount.common.bean.OrderGoodsDiscountsQueryParams;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.order.common.data.to.common.CommonGoodsBase;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo.IconStyle;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo.IconStyle.IconStyleBuilder;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.OrderSettingUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.impl.ConfigService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RefundOrderVoProvider implements DetailConverter<Pair<CommonGoodsBase, List<IGoods>>, GoodsContainerVO> {

    private static final String LOG_TAG = "refund_order_provider";

    /**
     * The only instance state, null until withOrder is called. While it is null, buildGoodsVos
     * never queries discounts, and each call logs that fact.
     */
    private Order order;

    /**
     * Fluent setter, so a caller can chain new
     * RefundOrderVoProvider().withOrder(order).convert(pair). The order stays set for every later
     * convert on the same instance.
     */
    public RefundOrderVoProvider withOrder(Order order) {
        this.order = order;
        return this;
    }

    @Override
    public GoodsContainerVO convert(Pair<CommonGoodsBase, List<IGoods>> source) {
        GoodsContainerVO container = new GoodsContainerVO();
        // On a null pair, a null header or a null or empty goods list, callers get null rather
        // than the empty container allocated above.
        if(null == source || null == source.first || CollectionUtils.isEmpty(source.second)) {
            LogHelper.error(LOG_TAG, "provide: source is null");
            return null;
        }
        CommonGoodsBase goodsBase = source.first;
        // The two sums below skip retreated goods. For example, goods with counts 2 and 1 where
        // the second is retreated give goodsCount 2, and totalPrice sums getTotalPrice over that
        // same first goods only.
        List<IGoods> goodsList = source.second;

        // 商品总件数
        container.goodsCount = Stream.of(goodsList)
                .filter(goods -> !goods.isRetreat())
                .mapToLong(goods -> goods.getCount()).sum();

        // 商品总金额
        container.totalPrice = Stream.of(goodsList)
                .filter(goods -> !goods.isRetreat())
                .mapToLong(goods -> goods.getTotalPrice()).sum();

        // The pickup number, when present, becomes a prefix joined with "-".
        container.title = StringUtils.isEmpty(goodsBase.getPickupNo()) ? "菜品信息" : goodsBase.getPickupNo()  + "-菜品信息";
        // 构建菜品列表
        container.goodsVos = this.buildGoodsVos(goodsBase, goodsList);

        // A layout can return an empty list, for example when the discount query fails, so
        // emptyFlag 1 can occur even with goods present.
        container.emptyFlag = CollectionUtils.isEmpty(container.goodsVos) ? 1 : 0;

        if (container.emptyFlag == 1) {
            container.summary =
                    OrderFormatUtils.formatString("共%1$d项，合计%2$s", 0, "¥0");
        } else {
            // Only rows with badgeCount 0 or 1 are counted, so the discount header (2) and the
            // whole-order comment (3) are left out. Retreated goods rows are still counted even
            // though their price is not in totalPrice. Two goods rows plus a header and a comment
            // give a count of 2. The total is signed according to the header's adjust type.
            container.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s",
                    Collections2.filter(container.goodsVos, goodsVo -> goodsVo != null && (goodsVo.badgeCount == 1 || goodsVo.badgeCount == 0)).size(),
                    AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanBoxed(container.totalPrice), goodsBase.getAdjustType()));
        }

        return container;
    }

    /**
     * Three layouts. If an order is set and any pay flag is on, the rows come from the discount
     * query. If the pay flag is off, the rows form a flat list. Otherwise, meaning the pay flag is
     * on but either no order is set or no pay flag counts as "any", the rows are grouped by the
     * goods' own discount flag.
     */
    private List<OrderIconInfo> buildGoodsVos(CommonGoodsBase goodsBase, List<IGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyList();
        }
        LogHelper.monitor(LOG_TAG, "buildGoodsVo order is null " + (this.order == null));
        if (order != null && OrderSettingUtils.isAnyPayFlagEnabled()) {
            return this.buildGoodsVosWithDiscounts(goodsBase, goodsList);
        } else if (!OrderSettingUtils.isPayFlagEnabled()) {
            // 不按优惠分组，直接平铺菜品列表
            List<OrderIconInfo> goodsVos = new ArrayList<>();
            for (IGoods goods : goodsList) {
                // An empty discount list is passed. buildGoodsVo attaches it only when any pay
                // flag is on; otherwise it shows the goods' discount title.
                goodsVos.add(this.buildGoodsVo(goodsBase, goods, new ArrayList<>()));
            }
            if (!StringUtils.isEmpty(goodsBase.getComment())) {
                OrderIconInfo goodsVo = new OrderIconInfo();
                goodsVo.title = "整单备注：" + goodsBase.getComment();
                // badgeCount 3 marks the whole-order comment. It is always appended after the
                // goods rows and is excluded from the summary count.
                goodsVo.badgeCount = 3;
                goodsVos.add(goodsVo);
            }
            return goodsVos;
        }

        // Multimaps.index builds every row and groups the rows by isDiscountedNotFullRetreat,
        // keeping input order inside each group. For example, A discounted, B plain and C
        // discounted but retreated give FALSE = [B, C] and TRUE = [A], so the output is B, C,
        // header, A.
        ImmutableListMultimap<Boolean, OrderIconInfo> pairMap = Multimaps.index(
                FluentIterable.from(goodsList).transform(goods -> buildGoodsVo(goodsBase, goods, new ArrayList<>())),
                this::isDiscountedNotFullRetreat);
        ImmutableList.Builder<OrderIconInfo> goodsVos = new ImmutableList.Builder<>();
        if (!CollectionUtils.isEmpty(pairMap.get(Boolean.FALSE))) {
            goodsVos.addAll(pairMap.get(Boolean.FALSE));
        }

        if (!CollectionUtils.isEmpty(pairMap.get(Boolean.TRUE))) {
            // 优惠title
            OrderIconInfo goodsVo = new OrderIconInfo();
            // An otherwise empty row with badgeCount 2 goes just before the discounted rows as
            // their section header.
            goodsVo.badgeCount = 2;
            goodsVos.add(goodsVo);
            goodsVos.addAll(pairMap.get(Boolean.TRUE));
        }

        if (!StringUtils.isEmpty(goodsBase.getComment())) {
            OrderIconInfo goodsVo = new OrderIconInfo();
            goodsVo.title = "整单备注：" + goodsBase.getComment();
            goodsVo.badgeCount = 3;
            goodsVos.add(goodsVo);
        }
        // The result is an ImmutableList, so callers cannot add to it, and the builder rejects
        // null rows.
        return goodsVos.build();
    }

    /**
     * When no order is set or the query returns null, a mutable empty list is returned, which
     * makes convert report an empty container. For each goods, the discount list is taken from the
     * first union UUID that has entries, falling back to the goods' own UUID. When a union entry
     * is found, the entries of that list are rewritten from totals gathered over all union UUIDs.
     * The GoodsDiscountInfo objects being changed are the ones held in the query result's map.
     */
    private List<OrderIconInfo> buildGoodsVosWithDiscounts(CommonGoodsBase commonGoodsBase, List<IGoods> goodsList) {
        if(order == null){
            return new ArrayList<>();
        }
        GoodsDiscountInfoResult goodsDiscountInfoResult =  queryDiscountResult();
        if(null == goodsDiscountInfoResult){
            return new ArrayList<>();
        }
        Map<String, List<GoodsDiscountInfo>> goodsDiscountInfoMap = goodsDiscountInfoResult.getActualDiscountMaps();
        List<OrderIconInfo> goodsVos = new ArrayList<>();
        for (IGoods goods : goodsList) {
            // A null discount map adds no goods rows at all; only the whole-order comment can
            // still appear.
            if (goodsDiscountInfoMap != null) {
                List<GoodsDiscountInfo> goodsDiscountInfos = findDiscountList(goodsDiscountInfoMap, goods.getUnionsUUidList());
                boolean checked = false;
                if(CollectionUtils.isEmpty(goodsDiscountInfos)){
                    // This fallback lookup may return null, and buildGoodsVo then stores null as
                    // the row's discount list.
                    goodsDiscountInfos = goodsDiscountInfoMap.get(goods.getUUID());
                }else{
                    String desp = "";
                    int additionalCondition = 0;
                    // The walk covers every union UUID, including the one findDiscountList already
                    // matched, so that list's own infoType 2 counts are part of the sum.
                    for(String uuid :goods.getUnionsUUidList()){
                        if(uuid == null){
                            continue;
                        }
                        List<GoodsDiscountInfo> discountList = goodsDiscountInfoMap.get(uuid);
                        if(CollectionUtils.isEmpty(discountList)){
                            continue;
                        }
                        for(GoodsDiscountInfo discountInfo:discountList){
                            if(discountInfo == null){
                                continue;
                            }
                            if(discountInfo.getInfoType() == 2){
                                additionalCondition = additionalCondition + discountInfo.getConditionCount();
                            } else if (discountInfo.getInfoType() == 1) {
                                // A later infoType 1 entry overwrites an earlier one, so the last
                                // description found wins. Finding any infoType 1 entry marks the
                                // row as checked.
                                desp = discountInfo.getDes();
                                checked = true;
                            }
                        }
                    }
                    // Example: union UUIDs u1 and u2 with infoType 2 condition counts 1 and 2 give
                    // additionalCondition 3. The infoType 2 entries of the matched list then get
                    // count 3 and description "促x3". A total of exactly 1 gives plain "促", and a
                    // total of 0 leaves the entries unchanged.
                    for(GoodsDiscountInfo discountInfo:goodsDiscountInfos){
                        if(discountInfo == null){
                            continue;
                        }
                        if(discountInfo.getInfoType() == 2){
                            if(additionalCondition > 0){
                                discountInfo.setConditionCount(additionalCondition);
                                if(additionalCondition==1){
                                    discountInfo.setDes("促");
                                }else{
                                    discountInfo.setDes("促"+"x" + additionalCondition);
                                }
                            }
                        }else if (discountInfo.getInfoType() == 1){
                            if(!StringUtils.isEmpty(desp)){
                                discountInfo.setDes(desp);
                            }
                        }
                    }
                }
                OrderIconInfo goodsVo = this.buildGoodsVo(commonGoodsBase, goods, goodsDiscountInfos);
                // This overrides the goods.isDiscount() value set inside buildGoodsVo. Grouping
                // below therefore depends on finding an infoType 1 union entry, and unlike
                // isDiscountedNotFullRetreat it does not exclude retreated rows.
                goodsVo.checked = checked;
                goodsVos.add(goodsVo);
            }
        }

        // With some pay flag on but the main pay flag off, the rows stay flat and mutable, with
        // only the optional comment appended.
        if(!OrderSettingUtils.isPayFlagEnabled()){
            if (!StringUtils.isEmpty(commonGoodsBase.getComment())) {
                OrderIconInfo goodsVo = new OrderIconInfo();
                goodsVo.title = "整单备注：" + commonGoodsBase.getComment();
                goodsVo.badgeCount = 3;
                goodsVos.add(goodsVo);
            }
            return goodsVos;
        }
        // Groups the rows by the checked value set above. A null row would fall into the FALSE
        // group.
        ImmutableListMultimap<Boolean, OrderIconInfo> pairMap = Multimaps.index(goodsVos, new Function<OrderIconInfo, Boolean>() {
            @Nullable
            @Override
            public Boolean apply(@Nullable OrderIconInfo orderIconInfo) {
                return orderIconInfo != null && orderIconInfo.checked;
            }
        });
        ImmutableList.Builder<OrderIconInfo> goodsVosWithTitle = new ImmutableList.Builder<>();
        if (!CollectionUtils.isEmpty(pairMap.get(Boolean.FALSE))) {
            goodsVosWithTitle.addAll(pairMap.get(Boolean.FALSE));
        }

        if (!CollectionUtils.isEmpty(pairMap.get(Boolean.TRUE))) {
            // 优惠title
            OrderIconInfo goodsVo = new OrderIconInfo();
            goodsVo.badgeCount = 2;
            goodsVosWithTitle.add(goodsVo);
            goodsVosWithTitle.addAll(pairMap.get(Boolean.TRUE));
        }

        if (!StringUtils.isEmpty(commonGoodsBase.getComment())) {
            OrderIconInfo goodsVo = new OrderIconInfo();
            goodsVo.title = "整单备注：" + commonGoodsBase.getComment();
            goodsVo.badgeCount = 3;
            goodsVosWithTitle.add(goodsVo);
        }
        return goodsVosWithTitle.build();

    }

    /**
     * Returns the list of the first UUID, in list order, that maps to a non-empty list. It never
     * returns null: an empty map, an empty UUID list or no match all give an empty list.
     */
    private List<GoodsDiscountInfo> findDiscountList(Map<String, List<GoodsDiscountInfo>> goodsDiscountInfoMap, List<String> unionUuidList) {
        if(CollectionUtils.isEmpty(goodsDiscountInfoMap) || CollectionUtils.isEmpty(unionUuidList)){
            return Collections.emptyList();
        }
        for(String uuid:unionUuidList){
            List<GoodsDiscountInfo> discountInfos = goodsDiscountInfoMap.get(uuid);
            if(CollectionUtils.isEmpty(discountInfos)){
                continue;
            }
            return discountInfos;
        }
        return Collections.emptyList();
    }

    /**
     * Looks up the discount service and queries it with the default parameters for the current
     * order. Any exception thrown on the way is logged and turned into null, which the caller
     * treats as having no rows.
     */
    private GoodsDiscountInfoResult queryDiscountResult() {
        try {
            IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
            OrderGoodsDiscountsQueryParams queryParams = OrderGoodsDiscountsQueryParams.defaultParams(order);
            return discountModuleService.queryGoodsDiscounts(queryParams);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "getGoodsDiscountInfoResult error ", e);
            return null;
        }

    }

    /**
     * Builds one goods row from the header's adjust type and the goods. Example: a weighed goods
     * of 1.25 under a positive adjust type gets the remark "x1.25", while a count of 3 under a
     * negative adjust type gets "-3". The drawableType is 100 for retreated goods, 200 for packed
     * goods and 0 otherwise, and retreated takes precedence over packed.
     */
    private OrderIconInfo buildGoodsVo(CommonGoodsBase commonGoodsBase, IGoods goods, List<GoodsDiscountInfo> discountInfoList) {
        OrderIconInfo items = new OrderIconInfo();
        items.title = goods.getName();

        items.subtitle = StringUtils.isEmpty(goods.getSpecs()) ? "" : "(" + goods.getSpecs() + ")";

        items.remark = String.format("%s%s", AdjustOrderUtils.isNegative(commonGoodsBase.getAdjustType()) ? "-" : "x", formatQuantity(goods));

        items.amount = goods.getWeight();
        items.strikeThrough = goods.isWeight();

        items.important = goods.isRetreat();
        items.count = goods.getCount();
        items.originalPrice = AdjustOrderUtils.signAdjust(GoodsPriceHelper2.formatAmount(goods), commonGoodsBase.getAdjustType());
        // This is only a first value; the discount-query layout replaces checked after the row is
        // built.
        items.checked = goods.isDiscount();
        items.price = AdjustOrderUtils.signAdjust(GoodsPriceHelper2.formatPlainAmount(goods), commonGoodsBase.getAdjustType());
        items.drawableType = goods.isRetreat() ? 100 : (goods.isPack() ? 200 : 0);
        // Exactly one of discountInfos and discountText is filled. Retreated goods get an empty
        // discount text.
        if(OrderSettingUtils.isAnyPayFlagEnabled()){
            items.discountInfos = discountInfoList;
        }else{
            items.discountText = goods.isRetreat() ? "" : goods.getDiscountTitle();
        }

        if (goods.isNotBanquet()) {
            items.leftIcons.add(new Pair<>(new IconStyleBuilder().build(), "非宴会套餐内菜品"));
        }

        String commission = buildCommissionText(goods);
        if(!StringUtils.isEmpty(commission)){
            items.leftIcons.add(new Pair<>(new IconStyleBuilder().build(),  "提成人：" + commission));
        }

        // buildRetreatReason is called twice here with the same arguments and gives the same text
        // both times.
        if(!StringUtils.isEmpty(buildRetreatReason(goods, false))){
            Pair<IconStyle, String> retreatReason = new Pair<>(new IconStyleBuilder().build(), buildRetreatReason(goods, false));
            items.leftIcons.add(retreatReason);
        }

        // The whole box line takes its drawable type from the first entry of goods.getBoxes(). It
        // is 100 only when that entry exists and is retreated.
        String boxStr = buildBoxesDescription(goods, AdjustOrderUtils.isNegative(commonGoodsBase.getAdjustType()));
        if(!StringUtils.isEmpty(boxStr)){
            IGoods box = goods.getBoxes().get(0);
            int drawableType = box == null || !box.isRetreat() ? 0 : 100;
            Pair<IconStyle, String> boxes = new Pair<>(new IconStyleBuilder().setDrawableType(drawableType).build(), boxStr);
            items.leftIcons.add(boxes);
        }

        // For combos the goods comment is added here, before the combo lines. For normal goods it
        // is added by fillNormalGoodsVo after the attribute and side-goods lines, so the comment
        // sits at a different position in each case.
        if (goods.isCombo()) {
            if(!StringUtils.isEmpty(goods.getComment())){
                Pair<IconStyle, String> commentGoods =
                        new Pair<>(new IconStyleBuilder().build(), "备注：" + goods.getComment());
                items.leftIcons.add(commentGoods);
            }

            return this.fillComboGoodsVo(goods, items, AdjustOrderUtils.isNegative(commonGoodsBase.getAdjustType()));
        } else {
            return this.fillNormalGoodsVo(goods, items, AdjustOrderUtils.isNegative(commonGoodsBase.getAdjustType()));
        }
    }

    private String formatQuantity(IGoods goods) {
        // The pattern drops trailing zeros and keeps at most three decimals, so 2.500 becomes
        // "2.5", 3 becomes "3" and 1.23456 becomes "1.235" under DecimalFormat's default half-even
        // rounding.
        DecimalFormat decimalFormat = new DecimalFormat("####0.###");
        return goods.isWeight() ? decimalFormat.format(goods.getWeight()) : decimalFormat.format(goods.getCount());
    }

    /**
     * True for rows marked checked that are not retreated (drawableType 100). Packed rows (200)
     * still qualify.
     */
    final boolean isDiscountedNotFullRetreat(OrderIconInfo goodsVo) {
        return goodsVo != null && goodsVo.checked && goodsVo.drawableType != 100;
    }

    /**
     * Only a top-level combo (a combo that is not an inner dish) multiplies its box counts and
     * prices by its own count; everything else uses 1. Example: a combo of count 2 with one box of
     * count 1 gives "餐盒：<box name> x 2". The price is added only when the box's total price is
     * above 0, as 2 times the GoodsPriceHelper2 amount. Null boxes are skipped and entries are
     * separated by "， ".
     */
    private static String buildBoxesDescription(IGoods goods, boolean isSide) {
        if (goods == null) {
            return "";
        }
        IGoods dish = goods;
        if (goods instanceof UnionGoods && goods.isCombo() && goods.isInnerDish()) {
            dish = ((UnionGoods) goods).getDeputy();
        }

        List<IGoods> boxes = dish.getBoxes();
        if (CollectionUtils.isEmpty(boxes)) {
            return "";
        }
        // An inner-dish combo is already resolved to its deputy above, so its count is not applied
        // again.
        int dishCount = dish.isCombo() && !dish.isInnerDish() ? dish.getCount() : 1;
        StringBuilder boxesDescription = new StringBuilder();
        for (IGoods box : boxes) {
            if (box == null) {
                continue;
            }
            if (!StringUtils.isEmpty(boxesDescription)) {
                boxesDescription.append("， ");
            }
            boxesDescription.append(box.getName()).append(isSide ? " - " : " x ").append(dishCount * box.getCount());
            if (box.getTotalPrice() > 0) {
                boxesDescription.append(" ").append(MoneyUtils.formatYuanWithSymbol(dishCount * GoodsPriceHelper2.getAmount(box)));
            }

        }
        if (!StringUtils.isEmpty(boxesDescription)) {
            boxesDescription.insert(0, "餐盒：");
        }
        return boxesDescription.toString();
    }

    /**
     * Returns "" unless the goods is retreated and has a non-empty reason. isSide only picks which
     * of the two labels is used.
     */
    private String buildRetreatReason(IGoods goods, boolean isSide) {
        if (goods.isRetreat()
                && !StringUtils.isEmpty(goods.getReason())) {
            if(isSide){
                return new StringBuilder().append("退加料菜原因：").append(goods.getReason()).toString();
            }
            return new StringBuilder().append("退菜原因：").append(goods.getReason()).toString();

        }
        return "";
    }

    /**
     * Attributes are read from the deputy-resolved dish, while quantities, the combo price flag
     * and the comment come from the item as given. Only COOK attributes that have a name and at
     * least one value produce a line.
     */
    private OrderIconInfo fillNormalGoodsVo(IGoods item, OrderIconInfo items, boolean isSide) {
        IGoods dish = resolveDeputy(item);
        // 处理attr
        List<IGoodsAttr> goodsAttrs = dish.getAttrs();
        List<Pair<IconStyle, String>> attrPair = new ArrayList<>();

        if (!CollectionUtils.isEmpty(goodsAttrs)) {
            for (IGoodsAttr attr : goodsAttrs) {
                if (CollectionUtils.isEmpty(attr.getValues())) {
                    continue;
                }

                if (attr.getType() == GoodsAttrTypeEnum.COOK && !StringUtils.isEmpty(attr.getName())) {
                    StringBuilder content = new StringBuilder(attr.getName());
                    content.append("：");
                    for (IGoodsAttrValue value : attr.getValues()) {
                        String count = formatAttrValueQuantity(item, value);
                        // Each value becomes "value  xN  " (or "-N" when isSide is set), plus a
                        // boxed price when the value's total is non-zero and the item does not
                        // include the method change price in its combo. Each value is followed by
                        // "，".
                        String valueContent = OrderFormatUtils.formatString(isSide ? "%1$s  -%2$s  " : "%1$s  x%2$s  ", value.getValue(), count);

                        long attrPrice = value.getTotalPrice();
                        if (attrPrice != 0L && !item.isComboIncludeMethodChangePrice()) {
                            valueContent += MoneyUtils.formatYuanBoxed(attrPrice);
                        }

                        content.append(valueContent).append("，");
                    }
                    // Removes the trailing "，" left by the last value. The length is always above
                    // 0 here because the name is non-empty.
                    if (content.length() > 0) {
                        content.deleteCharAt(content.length() - 1);
                    }
                    Pair<IconStyle, String> attrItem = new Pair<>(new IconStyleBuilder().build(), content.toString());
                    attrPair.add(attrItem);
                }
            }
        }
        if (!CollectionUtils.isEmpty(attrPair)) {
            items.leftIcons.addAll(attrPair);
        }

        // 处理加料
        List<Pair<IconStyle, String>> sideGoods = buildSideGoodsItems(item, isSide);
        if (!CollectionUtils.isEmpty(sideGoods)) {
            items.leftIcons.addAll(sideGoods);
        }

        // 商品备注
        if(!StringUtils.isEmpty(item.getComment())){
            Pair<IconStyle, String> commentGoods =
                    new Pair<>(new IconStyleBuilder().build(), "备注：" + item.getComment());
            items.leftIcons.add(commentGoods);
        }

        // badgeCount 0 marks a normal goods row, which convert counts in the summary.
        items.badgeCount = 0;
        return items;
    }

    /**
     * 套餐
     */
    private OrderIconInfo fillComboGoodsVo(IGoods item, OrderIconInfo items, boolean isSide) {
        // rightIcons is replaced only when the combo has sub goods; otherwise it keeps whatever
        // OrderIconInfo starts with. The row is marked as a combo (1) in both cases.
        if (!CollectionUtils.isEmpty(item.getComboGoodsList())) {
            items.rightIcons = new ArrayList<>();
            List<Pair<IconStyle, String>> comboItems = buildComboItems(item, isSide);
            if (!CollectionUtils.isEmpty(comboItems)) {
                items.rightIcons.addAll(comboItems);
            }
        }
        items.badgeCount = 1;
        return items;
    }

    /**
     * Returns null for a null set or a set with no combo goods. Each sub goods of the
     * deputy-resolved set yields, in order: a grey name and quantity line, its COOK attribute
     * lines, side goods, boxes, comment, a non-banquet tag, and a retreat reason.
     */
    private List<Pair<IconStyle, String>> buildComboItems(IGoods set, boolean isSide) {
        if(null == set || CollectionUtils.isEmpty(set.getComboGoodsList())){
            return null;
        }
        IGoods setFather = resolveDeputy(set);
        List<Pair<IconStyle, String>> items = new ArrayList<>();
        // 套餐内商品
        for (IGoods subGoods : setFather.getComboGoodsList()) {
            IGoods subGoodsFather = resolveDeputy(subGoods);
            StringBuilder subGoodsInfo = new StringBuilder(subGoodsFather.getName());
            subGoodsInfo.append(StringUtils.isEmpty(subGoodsFather.getSpecs()) ? "" : "(" + subGoodsFather.getSpecs() + ")");
            subGoodsInfo.append(isSide ? "  -" : "  x");
            // The weight is appended directly, without the DecimalFormat used by formatQuantity
            // for the top-level row.
            if (subGoodsFather.isWeight()) {
                subGoodsInfo.append(subGoodsFather.getWeight());
            } else {
                subGoodsInfo.append(subGoodsFather.getCount());
            }

            // The add price is the per-unit combo add price times the count, so 300 with a count
            // of 2 is formatted from 600. The "  +" prefix appears only when isSide is false.
            if (subGoodsFather.getComboAddPrice() > 0) {
                if(!isSide){
                    subGoodsInfo.append("  +");
                }
                subGoodsInfo.append(AdjustOrderUtils.signAdjust(MoneyUtils.formatYuanWithSymbol(subGoodsFather.getComboAddPrice() * subGoodsFather.getCount()), isSide));
            }
            // Grey colour in ARGB. The retreated (100) and packed (200) marks come from the
            // original sub goods, not its deputy, and apply only while the set itself is not
            // retreated.
            IconStyle subItemStyle = new IconStyleBuilder().setColor(0xFF999999).build();
            if (!set.isRetreat()) {
                if (subGoods.isRetreat()) {
                    subItemStyle.drawableType = 100;
                } else if (subGoods.isPack()) {
                    subItemStyle.drawableType = 200;
                }
            }
            Pair<IconStyle, String> goodsIcons = new Pair<>(subItemStyle, subGoodsInfo.toString());
            items.add(goodsIcons);

            if (CollectionUtils.isEmpty(subGoodsFather.getAttrs())) {
                // do nothing
            } else {
                for (IGoodsAttr attr : subGoodsFather.getAttrs()) {
                    if (CollectionUtils.isEmpty(attr.getValues())) {
                        continue;
                    }
                    if (attr.getType() == GoodsAttrTypeEnum.COOK && !StringUtils.isEmpty(attr.getName())) {
                        StringBuilder content = new StringBuilder(attr.getName());
                        content.append("：");
                        for (IGoodsAttrValue value : attr.getValues()) {
                            // This builds "value  xN" with a different spacing from
                            // fillNormalGoodsVo, and a price is preceded by two spaces.
                            content.append(value.getValue() + " " + (isSide?" -":" x")
                                    + formatAttrValueQuantity(subGoodsFather, value));

                            long attrPrice = value.getTotalPrice();
                            if (attrPrice != 0L && !subGoodsFather.isComboIncludeMethodChangePrice()) {
                                content.append("  ").append(MoneyUtils.formatYuanBoxed(value.getTotalPrice()));
                            }

                            content.append("，");
                        }
                        // Drops the trailing "，" after the last value.
                        if (content.length() > 1) {
                            content.deleteCharAt(content.length() - 1);
                        }

                        Pair<IconStyle, String> attrItem = new Pair<>(new IconStyleBuilder().build(), content.toString());
                        items.add(attrItem);
                    }
                }
            }

            // 处理加料
            List<Pair<IconStyle, String>> sideGoods = buildSideGoodsItems(subGoodsFather, isSide);
            if (!CollectionUtils.isEmpty(sideGoods)) {
                items.addAll(sideGoods);
            }

            String boxStr = buildBoxesDescription(subGoodsFather, isSide);
            if (!StringUtils.isEmpty(boxStr)) {
                // As for the top-level row, the drawable type comes from the first entry of the
                // sub goods' box list.
                IGoods box = subGoodsFather.getBoxes().get(0);
                int drawableType = box == null || !box.isRetreat() ? 0 : 100;
                Pair<IconStyle, String> boxes = new Pair<>(new IconStyleBuilder().setDrawableType(drawableType).build(), boxStr);
                items.add(boxes);
            }

            if (!StringUtils.isEmpty(subGoodsFather.getComment())) {
                Pair<IconStyle, String> commentGoods =
                        new Pair<>(new IconStyleBuilder().build(), "备注：" + subGoodsFather.getComment());

                items.add(commentGoods);
            }

            // 非宴会
            if (set.getType() == GoodsTypeEnum.BANQUET_COMBO && subGoods.isNotBanquet()) {
                items.add(new Pair<>(new IconStyleBuilder().build(), "非宴会套餐内菜品"));
            }

            // When the whole set is retreated, the reasons of its sub goods are omitted.
            if (!(set.isRetreat()) && !StringUtils.isEmpty(buildRetreatReason(subGoodsFather, false))) {
                items.add(new Pair<>(new IconStyleBuilder().build(), buildRetreatReason(subGoodsFather, false)));
            }
        }

        return items;
    }

    /**
     * Only a UnionGoods that is both a combo and an inner dish is replaced by its deputy; any
     * other goods is returned as it is. buildBoxesDescription repeats the same check inline.
     */
    private static IGoods resolveDeputy(IGoods set) {
        IGoods setFather = set;
        if (set instanceof UnionGoods && set.isCombo() && set.isInnerDish()) {
            setFather = ((UnionGoods) set).getDeputy();
        }
        return setFather;
    }

    /**
     * A value whose change type is a percent increase is quantified by the goods' weight; any
     * other value is quantified by the goods' count. Both use the same three-decimal pattern as
     * formatQuantity.
     */
    private String formatAttrValueQuantity(IGoods goods, IGoodsAttrValue value) {
        DecimalFormat decimalFormat = new DecimalFormat("####0.###");
        String weight;
        if (value.getChangeType() == GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue()) {
            weight = decimalFormat.format(goods.getWeight());
        } else {
            weight = decimalFormat.format(goods.getCount());
        }
        return weight;
    }

    /**
     * The first pass joins every side goods that is not partially retreated into one "加料：" line. A
     * side goods counts as partially retreated when it is retreated but its parent is not. The
     * second pass gives each partially retreated side goods its own line, followed by its reason
     * when present. Example: A x1 and a retreated B x2 under a live parent give "加料：Ax1…" and then
     * a separate line for B.
     */
    private List<Pair<IconStyle, String>> buildSideGoodsItems(IGoods item, boolean isSide) {
        List<Pair<IconStyle, String>> items = new ArrayList<>();
        if (!CollectionUtils.isEmpty(item.getSideGoodsList())) {
            StringBuilder sideGoodsInfo = new StringBuilder();
            for (IGoods sideGoods : item.getSideGoodsList()) {
                String discountTitle = StringUtils.isEmpty(sideGoods.getDiscountTitle()) ? "" : "【" + sideGoods.getDiscountTitle() + "】";
                if (sideGoods.isRetreat() && !item.isRetreat()) {
                    // 部分退
                } else {
                    if (!StringUtils.isEmpty(sideGoodsInfo)) {
                        sideGoodsInfo.append("， ");

                    }
                    // The discount title, bracketed, is added only when the side goods itself is
                    // flagged as discounted.
                    sideGoodsInfo.append(sideGoods.getName()).append(isSide ? "-" : "x").append(sideGoods.getCount()).append(sideGoods.isDiscount() ? discountTitle : "")
                            .append(formatSidePrice(sideGoods, item.isComboIncludeSideGoodsPrice()));
                }
            }
            if (!StringUtils.isEmpty(sideGoodsInfo)) {
                sideGoodsInfo.insert(0, "加料：");
                items.add(new Pair<>(new IconStyleBuilder().build(), sideGoodsInfo.toString()));
            }
            for (IGoods sideGoods : item.getSideGoodsList()) {
                if (!sideGoods.isRetreat() || item.isRetreat()) {
                    continue;
                }
                String sideGoodsName = new StringBuilder().append("加料：")
                        .append(" ").append(sideGoods.getName()).append(isSide ? "-": "x").append(sideGoods.getCount())
                        .append(formatSidePrice(sideGoods, item.isComboIncludeSideGoodsPrice())).toString();
                // Only side goods of a parent that is not retreated reach this point, so the
                // drawable type here is always 100.
                int drawableType = item.isRetreat() ? 0 : 100;
                Pair<IconStyle, String> sideGoodsInfoPart =
                        new Pair<>(new IconStyleBuilder().setDrawableType(drawableType).build(), sideGoodsName);
                items.add(sideGoodsInfoPart);
                String sideRetreatReason =  buildRetreatReason(sideGoods, true);
                if(!(item.isRetreat()) && !StringUtils.isEmpty(sideRetreatReason)){
                    items.add(new Pair<>(new IconStyleBuilder().build(), sideRetreatReason));
                }
            }
        }
        return items;
    }

    /**
     * Returns nothing when the combo price already includes side goods; otherwise two spaces and
     * the boxed total of the side goods.
     */
    private String formatSidePrice(IGoods sideGoods, boolean isComboIncludeSideGoodsPrice) {
        return isComboIncludeSideGoodsPrice ? "" : "  " + MoneyUtils.formatYuanBoxed(sideGoods.getTotalPrice());
    }

    /**
     * Each staff id maps to the first matching staff entry in the config, and the raw id is shown
     * when none matches. The results are joined with "，". Each entry shows the staff name, a space
     * and the staff number, as WaiMaiOrderUtils.findStaffName does.
     */
    private String buildCommissionText(IGoods item) {
        // Goods without deduction staff ids return "" without reading any configuration.
        if (CollectionUtils.isEmpty(item.getDeductionStaffId())) {
            return "";
        }

        // 从配置中心获取提成配置
        Collection<CommPoiStaff> staffData = new ConfigService().getCommissionConfig().getStaffs();
        // The commission configuration is read again on every call. An empty staff list is logged
        // and gives "", even when ids are present.
        if(CollectionUtils.isEmpty(staffData)){
            LogHelper.error("business_order", "提成人信息： staffData is empty");
            return "";
        }
        // 找不到对应员工时显示员工id
        return FluentIterable.from(item.getDeductionStaffId())
                .transform(staffId -> Iterators.tryFind(staffData.iterator(),
                                staff -> staff.getStaffId().longValue() == staffId.longValue())
                        .transform(RefundOrderVoProvider::resolveStaffName)
                        .or(String.valueOf(staffId)))
                .join(Joiner.on("，"));
    }

    // Bodies of the lambdas above under the names their split-out lambda classes of this package
    // call (CommPoiStaffMapper, StaffIdFilter, OrderGoodsMapper, ...).

    static String resolveStaffName(CommPoiStaff staff) {
        return OrderFormatUtils.formatString("%1s %2s", staff.getStaffName(), staff.getStrStaffNo());
    }

    /**
     * Compares the values as long, so two distinct Long objects with equal values match. Both ids
     * must be non-null.
     */
    static boolean isStaffMatch(Long staffId, CommPoiStaff staff) {
        return staff.getStaffId().longValue() == staffId.longValue();
    }

    /** The staff's display name, or the id itself when no staff has it. */
    static String findOrderIdMatch(Collection<CommPoiStaff> staffData, Long staffId) {
        // The first match in iteration order wins. An empty staff collection gives the id as text.
        for (CommPoiStaff staff : staffData) {
            if (isStaffMatch(staffId, staff)) {
                return resolveStaffName(staff);
            }
        }
        return String.valueOf(staffId);
    }

    /**
     * Same test as the summary count in convert: only normal (0) and combo (1) rows qualify.
     */
    static boolean isVisibleIcon(OrderIconInfo goodsVo) {
        return goodsVo != null && (goodsVo.badgeCount == 1 || goodsVo.badgeCount == 0);
    }

    /**
     * Keeps out retreated goods, the same test as the totals in convert.
     */
    static boolean isValidGoods(IGoods goods) {
        return !goods.isRetreat();
    }

    /**
     * Identical test to isValidGoods.
     */
    static boolean isGoodsFiltered(IGoods goods) {
        return !goods.isRetreat();
    }

    /**
     * Builds a row with an empty discount list, the same call the flat and grouped layouts make
     * for each goods.
     */
    static OrderIconInfo buildGoodsVoItem(RefundOrderVoProvider provider, CommonGoodsBase goodsBase, IGoods goods) {
        return provider.buildGoodsVo(goodsBase, goods, new ArrayList<>());
    }

}
