/*
 * Builds the goods rows of a partial-return view from an in-store order detail and its goods,
 * split into kept goods and returned goods. partitionGoods maps each IGoods through buildGoods,
 * which fills name, amounts, count or weight, box, cooking and side extras, discount flags and a
 * Kuaishou mark, and recurses into partitionGoods for combo members. mergeKuaiShouGoods then folds
 * unreturned goods deducted by the same Kuaishou pay into one summary row whose totals
 * processGoods adds up. collectGoodsEntry finally splits the rows by their return flag. The static
 * helpers at the end hold the same per-item steps as named methods.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.order.common.data.to.converter.instore.OrderDiscountConverter;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.CouponType;
import com.annimon.stream.Stream;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 部分退商品提供者
 *
 */
public class ChargePartBackGoodsProvider
        implements
        DetailConverter<Pair<OrderInStoreDetail, List<IGoods>>, Pair<List<OrderChargePartBackVO.Goods>, List<OrderChargePartBackVO.Goods>>> {

    private static final String TAG = "ChargePartBackGoodsProvider";

    /**
     * Looked up once per instance; when it is null, applyDiscount only logs and rows get no
     * discount flag or coupon price.
     */
    private final IDiscountModuleService discountService;

    public ChargePartBackGoodsProvider() {
        this.discountService = ServiceLocator.getService(IDiscountModuleService.class);
    }

    @Override
    public Pair<List<OrderChargePartBackVO.Goods>, List<OrderChargePartBackVO.Goods>> convert(Pair<OrderInStoreDetail, List<IGoods>> data) {
        // Top-level entry: goods are treated as ordinary dishes, not combo members, so both
        // amounts come from GoodsPriceHelper2.
        return partitionGoods(data, false);
    }

    /**
     * Returns the pair (kept rows, returned rows); isCombo true is used when expanding a combo's
     * members, which changes how price is set in buildGoods.
     */
    public Pair<List<OrderChargePartBackVO.Goods>, List<OrderChargePartBackVO.Goods>> partitionGoods(Pair<OrderInStoreDetail, List<IGoods>> data, boolean isCombo) {
        List<OrderChargePartBackVO.Goods> exists = new ArrayList<>();
        List<OrderChargePartBackVO.Goods> refunds = new ArrayList<>(); // 退菜
        // A null goods list gives an empty stream, so both result lists come back empty.
        List<OrderChargePartBackVO.Goods> godlist = Stream.ofNullable(data.second)
                .map((IGoods goods) -> buildGoods(goods, data.first, isCombo))
                .toList();

        // 参与计算的快手商品和对参与计算快手商品进行包装
        Stream.ofNullable(mergeKuaiShouGoods(data.first, godlist)).groupBy(goods -> goods.isRefund)
                .forEach(entry -> collectGoodsEntry(exists, refunds, entry));
        // In the returned list, collectGoodsEntry has flagged the first row to show the return
        // title and the last row to show the divider.
        return new Pair<>(exists, refunds);
    }

    /**
     * 合并快手商品
     */
    private List<OrderChargePartBackVO.Goods> mergeKuaiShouGoods(OrderInStoreDetail detail, List<OrderChargePartBackVO.Goods> goodsList) {
        // 每笔快手支付抵扣的商品编号
        List<List<String>> successGoodsNosList = Stream.of(detail.getksDishPays())
                .filter(ksDishPay -> ksDishPay instanceof KuaiShouDishPayDetail && ksDishPay.getPayDeduction() != null
                        && !CollectionUtils.isEmpty(ksDishPay.getPayDeduction().getPayDeductionGoodsList()))
                .map((AbstractOrderPayDetail ksDishPay) -> Stream.of(ksDishPay.getPayDeduction().getPayDeductionGoodsList())
                        .map((PayDeductionGoods deductionGoods) -> deductionGoods.getGoodsNo())
                        .toList())
                .toList();
        // 每笔快手支付对应一个合并后的商品
        List<OrderChargePartBackVO.Goods> ksGoodsList = Stream.of(successGoodsNosList)
                .map((List<String> goodsNos) -> new OrderChargePartBackVO.Goods())
                .toList();

        // Output keeps input order; a merged Kuaishou row takes the place of its first member, and
        // later members disappear into its subGoods.
        List<OrderChargePartBackVO.Goods> goodsList2 = new ArrayList<>();
        for (OrderChargePartBackVO.Goods goods : goodsList) {
            boolean isMerge = false;

            // Works on copies, so rows built by buildGoods stay unchanged; the copies become the
            // output rows or sub-goods.
            OrderChargePartBackVO.Goods goods2 = goods.copy();
            // Pays are scanned in order, and a goods joins only the first pay whose deducted
            // numbers contain its goodsNo; returned goods are never merged.
            for (int j = 0; j < successGoodsNosList.size(); j++) {
                List<String> successGoodsNoIdList = successGoodsNosList.get(j);
                if (CollectionUtils.isEmpty(successGoodsNoIdList) || goods2.isRefund || !successGoodsNoIdList.contains(goods2.goodsNo)) {
                    continue;
                }

                OrderChargePartBackVO.Goods ksGoods = ksGoodsList.get(j);
                // An empty goodsNo marks a summary row with no member yet, so the first member
                // lends it goodsNo, name and flags. Example: pay 0 deducts A and B, input [A, C,
                // B] gives [merged A holding A and B, C].
                if (StringUtils.isEmpty(ksGoods.goodsNo)) {
                    ksGoods.goodsNo = goods2.goodsNo;
                    ksGoods.name = goods2.name;
                    ksGoods.flag = goods2.flag;
                    ksGoods.flagBackground = goods2.flagBackground;
                    ksGoods.isKuaishouGoods = true;

                    ArrayList<OrderChargePartBackVO.Goods> subGoods = new ArrayList<>();
                    subGoods.add(goods2);
                    ksGoods.subGoods = subGoods;

                    // 增加数据
                    goodsList2.add(ksGoods);
                } else {
                    ksGoods.subGoods.add(goods2);
                }

                isMerge = true;
                // Stops after the first matching pay, so a goods never lands in two summary rows.
                break;
            }

            if (isMerge) {
                continue;
            }

            goodsList2.add(goods2);
        }

        // 汇总合并后快手商品的数量和金额
        Stream.ofNullable(ksGoodsList).forEach(ChargePartBackGoodsProvider::processGoods);
        return goodsList2;
    }

    @NotNull
    OrderChargePartBackVO.Goods buildGoods(IGoods item, OrderInStoreDetail detail, boolean isCombo) {
        OrderChargePartBackVO.Goods goods = new OrderChargePartBackVO.Goods();

        goods.spuId = item.getSpuId();
        goods.skuId = item.getSkuId();
        goods.goodsNo = item.getUUID();
        goods.name = getDisplayName(item);
        goods.isWeight = item.isWeight();
        if (isCombo) {
            // Example: add price 500 and count 2 give price 1000; a zero add price leaves price
            // and originPrice unset.
            if (item.getComboAddPrice() > 0) {
                goods.price = item.getComboAddPrice() * item.getCount();
            }
        } else {
            // Both amounts come from the same helper and differ only in the boolean flag passed.
            goods.originPrice = GoodsPriceHelper2.getAmount(item, false);
            goods.price = GoodsPriceHelper2.getAmount(item, true);
        }

        // Weighed goods show weight and unit and leave count unset; other goods show count only.
        if (item.isWeight()) {
            goods.weight = item.getWeight();
            goods.weightUnit = item.getUnit();
        } else {
            goods.count = item.getCount();
        }

        //控制退菜数据
        goods.isRefund = item.isRetreat();
        goods.isCombo = isComboRoot(item);
        if (goods.isCombo) {
            // A combo root is expanded by running partitionGoods on its members with isCombo true;
            // returned members are appended after kept ones in one sub-goods list.
            Pair<List<OrderChargePartBackVO.Goods>, List<OrderChargePartBackVO.Goods>> pair = ProviderFactory.getInstance(ChargePartBackGoodsProvider.class).partitionGoods(new Pair<>(detail, item.getComboGoodsList()), true);
            pair.first.addAll(pair.second);
            goods.subGoods = pair.first;
        }

        // 附加数据
        buildExtras(item, goods);
        // 促销、优惠
        applyDiscount(detail, item, goods);
        // 快手商品
        markKuaiShouGoods(detail, item, goods);

        return goods;
    }

    /**
     * 标记快手商品
     */
    private void markKuaiShouGoods(OrderInStoreDetail detail, IGoods item, OrderChargePartBackVO.Goods goods) {
        // Only concrete Goods are compared, using getNo rather than the UUID held in goodsNo;
        // other IGoods are never marked here.
        if (!(item instanceof Goods)) {
            return;
        }

        List<AbstractOrderPayDetail> ksDishPays = detail.getksDishPays();
        if (CollectionUtils.isEmpty(ksDishPays)) {
            return;
        }

        for (AbstractOrderPayDetail ksDishPay : ksDishPays) {
            // Only CouponDishPayDetail pays with a non-empty deduction list are checked; the first
            // goods-number match sets the mark and returns.
            if (!(ksDishPay instanceof CouponDishPayDetail)) {
                continue;
            }

            if (ksDishPay.getPayDeduction() == null || CollectionUtils.isEmpty(ksDishPay.getPayDeduction().getPayDeductionGoodsList())) {
                continue;
            }

            for (PayDeductionGoods payDeductionGoods : ksDishPay.getPayDeduction().getPayDeductionGoodsList()) {
                if (StringUtils.contentEquals(payDeductionGoods.getGoodsNo(), ((Goods) item).getNo())) {
                    goods.isKuaishouGoods = true;
                    return;
                }
            }
        }
    }


    private void applyDiscount(OrderInStoreDetail detail, IGoods item, OrderChargePartBackVO.Goods goods) {
        // The order is rebuilt from the detail on each call, so every goods row does its own
        // conversion and discount lookup.
        Order order = ConverterFactory.getConverter(OrderDiscountConverter.class).from(detail);

        if (discountService == null) {

            LogHelper.info(TAG, "mDiscountService == null");
        } else {
            Map<String, GoodsDiscountInfo> discountInfoMap = discountService.getGoodsDiscountInfoMap(order);

            if (!EmptyUtils.isEmptyObject(discountInfoMap)) {
                // The discount map is looked up by goodsNo, which holds the goods UUID.
                GoodsDiscountInfo discountInfo = discountInfoMap.get(goods.goodsNo);
                if (!EmptyUtils.isEmptyObject(discountInfo)) {
                    goods.flag = discountInfo.getDes();
                    goods.flagBackground = discountInfo.getDiscountColor();
                    goods.isUseMemberPrice = discountInfo.isUseMemberPrice();
                    List<OrderDiscount> goodsDiscounts = discountInfo.getDiscounts();
                    if (!EmptyUtils.isEmptyObject(goodsDiscounts)) {
                        for (OrderDiscount goodsDiscount : goodsDiscounts) {
                            // Only the first goods-coupon discount changes price: it subtracts the
                            // item's unit price, clamped at zero. Example: price 3000 and unit
                            // price 1000 give 2000; unit price 4000 gives 0.
                            if (DiscountMode.COUPON == goodsDiscount.getDiscountMode() && goodsDiscount.getSubModeValue() == CouponType.GOODS.getValue()) {
                                // Keeps the pre-coupon amount as origin when none was set, as
                                // happens for combo members.
                                if (0 == goods.originPrice) {
                                    goods.originPrice = goods.price;
                                }

                                goods.price = goods.price - item.getPrice();
                                if (goods.price < 0) {
                                    goods.price = 0;
                                }
                                break;
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Extras are listed boxes first, then cooking attributes, then sides; side extras come from
     * the deputy resolved by addAttrExtras.
     */
    private void buildExtras(IGoods item, OrderChargePartBackVO.Goods goods) {
        ArrayList<OrderChargePartBackVO.Extra> extras = new ArrayList<>();
        addBoxExtras(item, extras);
        IGoods deputy = addAttrExtras(item, extras);
        addSideExtras(deputy, extras);

        goods.extra = extras;
    }

    private IGoods addAttrExtras(IGoods item, List<OrderChargePartBackVO.Extra> extras) {
        // Attributes and sides are read from the deputy when the goods is a UnionGoods inner combo
        // dish.
        final IGoods deputy = resolveDeputy(item);

        // 口味
        if (!EmptyUtils.isEmptyObject(deputy.getAttrs())) {
            for (IGoodsAttr attr : deputy.getAttrs()) {
                // Skips attributes that are not cooking methods or that lack values or a name.
                if (EmptyUtils.isEmptyObject(attr.getValues()) || attr.getType() != GoodsAttrTypeEnum.COOK ||
                        EmptyUtils.isEmptyObject(attr.getName())) {
                    continue;
                }
                for (IGoodsAttrValue value : attr.getValues()) {
                    OrderChargePartBackVO.Extra extra = new OrderChargePartBackVO.Extra();
                    extra.name = String.format("%s：%s", attr.getName(), value.getValue());
                    // Quantity is the weight for percent-increase methods and the count otherwise;
                    // see formatQuantity.
                    extra.count = String.format("x%s", formatQuantity(deputy, value));
                    long priceDifference = value.getTotalPrice();
                    // A price is shown only when the difference is non-zero and the combo does not
                    // already include method price changes.
                    if (priceDifference != 0L && !deputy.isComboIncludeMethodChangePrice()) {
                        extra.price = MoneyUtils.formatYuanBoxed(priceDifference);
                    }

                    extras.add(extra);
                }
            }
        }
        return deputy;
    }

    private void addSideExtras(IGoods deputy, List<OrderChargePartBackVO.Extra> extras) {
        // 加料
        List<IGoods> sideGoodsList = deputy.getSideGoodsList();
        if (!EmptyUtils.isEmptyObject(sideGoodsList)) {
            for (IGoods sideGoods : sideGoodsList) {
                OrderChargePartBackVO.Extra extra = new OrderChargePartBackVO.Extra();
                extra.isRefund = sideGoods.isRetreat();
                extra.name = String.format("加料：%s", sideGoods.getName());
                extra.count = String.format("x%s", sideGoods.getCount());
                // Side price text is empty when the combo includes side prices.
                extra.price = priceText(sideGoods, deputy.isComboIncludeSideGoodsPrice());
                extras.add(extra);
            }
        }
    }

    private void addBoxExtras(IGoods goodsPair, List<OrderChargePartBackVO.Extra> extras) {
        if (goodsPair == null) {
            return;
        }

        IGoods goods = resolveDeputy(goodsPair);

        List<IGoods> boxGoodsList = goods.getBoxes();
        if (CollectionUtils.isEmpty(boxGoodsList)) {
            return;
        }

        // Boxes of an outer combo are scaled by the combo count. Example: one box per combo and
        // combo count 3 give "x3" and three times the box amount.
        int goodsCount = 1;
        if (goods.isCombo() && !goods.isInnerDish()) {
            goodsCount = goods.getCount();
        }

        for (IGoods item : boxGoodsList) {
            if (item == null) {
                continue;
            }

            OrderChargePartBackVO.Extra extra = new OrderChargePartBackVO.Extra();
            extra.name = String.format("餐盒：%s", item.getName());
            extra.count = String.format("x%s", item.getCount() * goodsCount);
            extra.isRefund = item.isRetreat();
            extra.price = MoneyUtils.formatYuanWithSymbol(GoodsPriceHelper2.getAmount(item) * goodsCount);
            extras.add(extra);
        }
    }

    private String priceText(IGoods sideGoods, boolean isComboIncludeSideGoodsPrice) {
        // Returns an empty string instead of a price when the combo's price already covers the
        // side.
        return isComboIncludeSideGoodsPrice ? "" : MoneyUtils.formatYuanBoxed(sideGoods.getTotalPrice());
    }

    private String formatQuantity(IGoods goods, IGoodsAttrValue value) {
        // Prints up to three decimals without trailing zeros. Example: weight 1.5 gives "1.5" and
        // count 2 gives "2".
        DecimalFormat format = new DecimalFormat("####0.###");
        if (value.getChangeType() == GoodsChangePriceEnum.PERCENT_INCREASE.getType()) {
            return format.format(goods.getWeight());
        }
        return format.format(goods.getCount());
    }

    /**
     * Returns the deputy only for a UnionGoods that is an inner combo dish; any other goods is
     * returned as is.
     */
    private static IGoods resolveDeputy(IGoods goods) {
        if (goods instanceof UnionGoods && goods.isCombo() && goods.isInnerDish()) {
            return ((UnionGoods) goods).getDeputy();
        }
        return goods;
    }

    private boolean isComboRoot(IGoods item) {
        // A combo counts as a root when its parent UUID is empty or equals its own UUID.
        return item.isCombo() && (StringUtils.contentEquals(item.getUUID(), item.getParentUUID()) || StringUtils.isEmpty(item.getParentUUID()));
    }

    /**
     * Null goods give an empty name. Specs are appended only when present and the spu has more
     * than one sku, as in "Latte(Large)".
     */
    public static String getDisplayName(IGoods item) {
        if (item == null) {
            return "";
        }

        String text = item.getName();
        if (StringUtils.isEmpty(item.getSpecs())) {
            return text;
        }

        if (isSingleSpec(item)) {
            return text;
        }
        return String.format("%s(%s)", text, item.getSpecs());
    }

    /**
     * 判断商品属于单规格
     */
    public static boolean isSingleSpec(IGoods goods) {
        // An unknown spu or one with zero or one sku counts as single-spec, so no spec suffix is
        // shown.
        GoodsSpu goodsSpu = DealDataService.getInstance().getGoodsSpu(goods.getSpuId());
        if (goodsSpu == null) {
            return true;
        }

        if (CollectionUtils.isEmpty(goodsSpu.getSkus()) || goodsSpu.getSkus().size() == 1) {
            return true;
        }

        return false;
    }


    // Bodies of the lambdas above under the names their split-out lambda classes of this package
    // call (MapEntryConsumer, GoodsConsumer, LongGoodsBiFunction, ...).

    static void collectGoodsEntry(List<OrderChargePartBackVO.Goods> exists, List<OrderChargePartBackVO.Goods> refunds,
            Map.Entry<Boolean, List<OrderChargePartBackVO.Goods>> entry) {
        // The true key holds returned rows; a non-empty returned group gets the title flag on its
        // first row and the divider flag on its last.
        if (entry.getKey()) {
            List<OrderChargePartBackVO.Goods> value = entry.getValue();
            if (!EmptyUtils.isEmptyObject(value)) {
                value.get(0).isShowRefundTitle = true;
                value.get(value.size() - 1).isShowRefundDivider = true;
            }
            refunds.addAll(value);
        } else {
            exists.addAll(entry.getValue());
        }
    }

    /**
     * Same grouping key as partitionGoods uses: the row's return flag.
     */
    static Boolean transformGoods(OrderChargePartBackVO.Goods goods) {
        return goods.isRefund;
    }

    /**
     * Same pay test as the filter in mergeKuaiShouGoods: a Kuaishou pay with a non-empty deduction
     * goods list.
     */
    static boolean matchesPayDetail(AbstractOrderPayDetail ksDishPay) {
        return ksDishPay instanceof KuaiShouDishPayDetail && ksDishPay.getPayDeduction() != null
                && !CollectionUtils.isEmpty(ksDishPay.getPayDeduction().getPayDeductionGoodsList());
    }

    /**
     * Lists the goods numbers deducted by one pay, in deduction order.
     */
    static List<String> convertPayDetail(AbstractOrderPayDetail ksDishPay) {
        return Stream.of(ksDishPay.getPayDeduction().getPayDeductionGoodsList())
                .map(ChargePartBackGoodsProvider::convertDeductionGoods)
                .toList();
    }

    static String convertDeductionGoods(PayDeductionGoods deductionGoods) {
        return deductionGoods.getGoodsNo();
    }

    /** One merged goods per Kuaishou pay, whatever goods numbers it deducted. */
    static OrderChargePartBackVO.Goods convertDeductionGoodsList(List<String> goodsNos) {
        return new OrderChargePartBackVO.Goods();
    }

    static void processGoods(OrderChargePartBackVO.Goods goods) {
        // Only summary rows that received members are totalled; other rows are left as built.
        if (!goods.isKuaishouGoods) {
            return;
        }
        // Sums count, origin amount, price and refund amount over the sub-goods. Example: counts 1
        // and 2, prices 1000 and 1500 give count 3 and price 2500.
        goods.count = Stream.of(goods.subGoods).reduce(0, ChargePartBackGoodsProvider::accumulateMemberDiscount);
        goods.originPrice = Stream.of(goods.subGoods).reduce(0L, ChargePartBackGoodsProvider::accumulateOriginAmount);
        goods.price = Stream.of(goods.subGoods).reduce(0L, ChargePartBackGoodsProvider::accumulateTotalAmount);
        goods.refundAmount = Stream.of(goods.subGoods).reduce(0L, ChargePartBackGoodsProvider::accumulatePromotionFee);
    }

    /**
     * Reducer that adds one sub-goods count to the running total.
     */
    static Integer accumulateMemberDiscount(Integer total, OrderChargePartBackVO.Goods subGoods) {
        return total + subGoods.count;
    }

    static Long accumulateOriginAmount(Long total, OrderChargePartBackVO.Goods subGoods) {
        return total + subGoods.originPrice;
    }

    static Long accumulateTotalAmount(Long total, OrderChargePartBackVO.Goods subGoods) {
        return total + subGoods.price;
    }

    static Long accumulatePromotionFee(Long total, OrderChargePartBackVO.Goods subGoods) {
        return total + subGoods.refundAmount;
    }

}
