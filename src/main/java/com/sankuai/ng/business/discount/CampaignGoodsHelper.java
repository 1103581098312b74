/*
 * Builds the CartItem list offered for one level of a campaign. getCampaignGoods picks the source.
 * For VIP campaign types, it takes the level's additional sku ids, filters them by the campaign
 * rule and an optional SkuIdFilter, and turns each id into an item through buildVoBySkuId, running
 * in parallel above 50 ids. Otherwise it takes goods already in the order, drawn from the level's
 * related goods, and maps them through GoodsToVoMapper. Every builder then fills the label fields
 * through getDiscountLabel, getLimitLabel, getMaxSelectCount and getOptionalCountText. These
 * helpers read fields set earlier on the same item, so the order in which fields are set matters.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.utils.CampaignNoticeHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignGoodsUtils;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignRuleFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class CampaignGoodsHelper {

    private CampaignGoodsHelper() {
    }

    /**
     * Both branches dereference specifyLevel before any null check, so callers must pass a
     * non-null level and campaign. skuIdFilter is read only on the VIP branch and may be null.
     */
    public static List<CartItem> getCampaignGoods(Order order, ICampaign campaign, CampaignLevel specifyLevel, SkuIdFilter skuIdFilter) {
        if (OrderDiscountUtils.isVipCampaignType(campaign.getDiscountMode(), campaign.getSubModeValue())) {
            return loadGoodsFromConfig(order, campaign, specifyLevel, skuIdFilter);
        } else {
            return buildCampaignGoods(order, campaign, specifyLevel);
        }
    }

    private static boolean isGoodsPackageType(CampaignType campaignType) {
        if (campaignType == null) {
            return false;
        }

        switch (campaignType) {
            case GOODS_PACKAGE_SPECIAL:
            case GOODS_PACKAGE_DISCOUNT:
            case GOODS_PACKAGE_REDUCE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns text only for the three package campaign types, so a count of 3 gives "可选3份". Every
     * other type, including a null type, gives an empty string.
     */
    public static String getOptionalCountText(ICampaign campaign, int count) {
        return isGoodsPackageType(campaign.getCampaignType()) ? String.format("可选%d份", count) : "";
    }

    /**
     * Returns an empty list when the level, the campaign or its type is null. The three NTH types
     * get one goods per sku group. Every other type gets the related goods with duplicates by sku
     * id removed.
     */
    private static List<IGoods> getRelatedGoods(Order order, ICampaign campaign, CampaignLevel specifyLevel) {
        List<IGoods> relatedGoods;
        if (specifyLevel == null || campaign == null || campaign.getCampaignType() == null) {
            return Collections.emptyList();
        } else if (campaign.getCampaignType() == CampaignType.GOODS_NTH_DISCOUNT
                || campaign.getCampaignType() == CampaignType.GOODS_NTH_REDUCE
                || campaign.getCampaignType() == CampaignType.GOODS_NTH_SPECIAL) {
            // Each related-goods entry is turned into the order goods it names, then grouped. The
            // raw Map holds one list of goods per group key.
            Map groupedGoods = (Map) Stream.ofNullable(specifyLevel.getRelateGoods()).map(OrderGoodsLookup.of(order))
                    .filterNot(GoodsPredicate.getInstance()).groupBy(SkuIdMapper.getInstance())
                    .collect(Collectors.toMap(EntryKeyMapper.getInstance(), EntryValueMapper.getInstance()));

            // 每组商品按价格升序排列
            Stream.ofNullable(groupedGoods).forEach(ListenerNotifier.getInstance());

            // 每组取价格最低的商品
            relatedGoods = Stream.ofNullable(groupedGoods).filter(ErrorFilter.getInstance()).flatMap(LevelKeyMapper.getInstance()).toList();
        } else {
            // distinctBy keeps the first goods met for each sku id, so a sku that appears twice in
            // the order yields one item.
            relatedGoods = Stream.ofNullable(specifyLevel.getRelateGoods()).map(AdditionalSkuMapper.of(order))
                    .distinctBy(SkuIdMapper2.getInstance()).toList();
        }

        return relatedGoods;
    }

    private static List<CartItem> buildCampaignGoods(Order order, ICampaign campaign, CampaignLevel specifyLevel) {
        // The early return checks the level's additional sku ids, not its related goods, so a
        // level with related goods but no additional ids yields no items.
        if (CollectionUtils.isEmpty(specifyLevel.getAdditionalSkuIds())) {
            return Collections.emptyList();
        }

        List<IGoods> goodsList = getRelatedGoods(order, campaign, specifyLevel);

        if (!CollectionUtils.isEmpty(goodsList)) {
            // 按下单时间倒序排列，后点的先展示
            Collections.sort(goodsList, new Comparator<IGoods>() {
                public int compare(IGoods obj1, IGoods obj2) {
                    // Comparing obj2 before obj1 puts the newest created time first. Long.compare
                    // avoids the overflow a subtraction of two longs could cause.
                    return Long.compare(obj2.getCreatedTime(), obj1.getCreatedTime());
                }
            });
        }

        // Each goods becomes one CartItem through GoodsToVoMapper, keeping the sorted order.
        return Stream.ofNullable(goodsList).map(GoodsToVoMapper.of(specifyLevel, campaign)).toList();
    }

    /**
     * Builds an item from config data for one sku id. It first tries the sku plus its spu. If
     * either is missing, it falls back to the shopping-cart goods converter. It returns null when
     * both lookups fail, which is why the mappers' results are filtered for non-null.
     */
    static CartItem buildVoBySkuId(ICampaign campaign, CampaignLevel specifyLevel, long relatedSkuId) {
        GoodsSku relatedSku = DealDataService.getInstance().getSkuById(relatedSkuId);
        TimedGoods<GoodsSku> relatedGoodsSku = DealOperations.getShoppingCartOperation().getTimedSku(relatedSkuId);
        if (relatedSku != null) {
            GoodsSpu spu = DealDataService.getInstance().getSpuById(relatedSku.getExtraData());
            if (spu != null) {
                CartItem gv = new CartItem(1, specifyLevel.getConditionMoneyValue(), specifyLevel.getThresholdGoodsCount());
                gv.setBatchId(specifyLevel.getExtraMoneyValue());

                // Extra amount is set before filling because getDiscountLabel, called inside the
                // fill method, reads it for one campaign type.
                if (!CollectionUtils.isEmpty(specifyLevel.getSkuSpecialPrice())) {
                    gv.setExtraAmount(specifyLevel.getSkuSpecialPrice().get(relatedSkuId));
                }
                gv = fillVoFromSpu(campaign, gv, spu, relatedGoodsSku, specifyLevel);
                // Runs after filling, so the label fields computed inside the fill method never
                // see this value.
                gv.setSortOrder(getMaxSelectCount(campaign, specifyLevel, relatedSkuId));
                gv.setComment(getOptionalCountText(campaign, gv.getSortOrder()));
                return gv;
            }
        }

        // Fallback when the sku or its spu is not found in the deal data.
        TimedGoods<Goods2> goodsSku = DealOperations.getShoppingCartOperation().getGoodsConverter(relatedSkuId);
        if (goodsSku != null) {
            CartItem gv = new CartItem(1, specifyLevel.getConditionMoneyValue(), specifyLevel.getThresholdGoodsCount());
            gv.setBatchId(specifyLevel.getExtraMoneyValue());

            if (!CollectionUtils.isEmpty(specifyLevel.getSkuSpecialPrice())) {
                gv.setExtraAmount(specifyLevel.getSkuSpecialPrice().get(relatedSkuId));
            }

            gv = fillVoFromGoods(campaign, gv, goodsSku, specifyLevel);
            gv.setSortOrder(getMaxSelectCount(campaign, specifyLevel, relatedSkuId));
            gv.setComment(getOptionalCountText(campaign, gv.getSortOrder()));
            return gv;
        }

        return null;
    }

    private static CartItem fillVoFromGoods(ICampaign campaign, CartItem goodsVO, TimedGoods<Goods2> timedGoods, CampaignLevel specifyLevel) {
        // A null item or missing converter goods returns the item unchanged, with only the level
        // fields set by the caller.
        if (goodsVO == null || timedGoods == null || timedGoods.goods == null) {
            return goodsVO;
        }

        Goods2 goods = timedGoods.goods;

        String title = goods.getName();
        goodsVO.setCostPrice(goods.getMinQuota());
        goodsVO.setTitle(title);
        goodsVO.setReturned(true);
        // The discount label reads cost price, so the cost price must already be set above.
        goodsVO.setSpecName(getDiscountLabel(campaign, goodsVO));
        goodsVO.setTotalPrice(goods.getCreatedTime());
        goodsVO.setUnitPrice(goods.getUpdatedTime());

        goodsVO.setUnitName(MoneyUtils.formatYuanWithSymbol(goodsVO.getCostPrice()));
        // getLimitLabel reads total price and unit price, so both must already be set above.
        goodsVO.setBarcode(getLimitLabel(campaign, goodsVO, specifyLevel));
        goodsVO.setSplitCount(1);
        goodsVO.setChecked(false);
        goodsVO.setGift(true); // 非关联商品

        return goodsVO;
    }

    private static CartItem fillVoFromSpu(ICampaign campaign, CartItem goodsVO, GoodsSpu spu, TimedGoods<GoodsSku> timedGoods, CampaignLevel specifyLevel) {
        if (goodsVO == null || timedGoods == null || spu == null) {
            return goodsVO;
        }

        // No skus gives an empty title, and exactly one sku gives the spu name. Several skus
        // append the sku name, so spu "Noodles" with sku "Large" becomes "Noodles(Large)".
        String title = CollectionUtils.isEmpty(spu.getSkus()) ? "" : spu.getSkus().size() != 1 ? spu.getName() + "(" + timedGoods.goods.getName() + ")" : spu.getName(); //此处需要有拼接后缀的逻辑。分一菜多卖的菜品名跟原菜品一致
        goodsVO.setCostPrice(timedGoods.startTime);
        goodsVO.setTitle(title);
        // Total price and unit price receive the sku id and spu id. getLimitLabel and
        // VoValueComparator read those fields later.
        goodsVO.setTotalPrice(timedGoods.goods.getSkuId());
        goodsVO.setUnitPrice(spu.getSpuId());
        goodsVO.setSpecName(getDiscountLabel(campaign, goodsVO));
        goodsVO.setUnitName(MoneyUtils.formatYuanWithSymbol(timedGoods.startTime));
        goodsVO.setBarcode(getLimitLabel(campaign, goodsVO, specifyLevel));
        goodsVO.setSplitCount(1);
        // Checked is true only for weigh-priced spus. The unit below is then the string "1"
        // followed by spu.getCreator(); otherwise it is null.
        goodsVO.setChecked(spu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
        goodsVO.setUnit(goodsVO.isChecked() ? "1" + spu.getCreator() : null);
        goodsVO.setGift(!CollectionUtils.isEmpty(spu.getProductionGroups()) || !CollectionUtils.isEmpty(spu.getSkuGroups())); // 商品后打包规则 和商品后加价规划 都是非关联商品
        goodsVO.setDescription(spu.getCreator());

        return goodsVO;
    }

    /**
     * 活动有可用数量时才需要展示角标
     */
    static String getLimitLabel(ICampaign campaign, CartItem vo, CampaignLevel level) {
        // The spu-level specs are built from the item's total price and unit price fields, with 0L
        // as the third value. A label such as "限3份" appears only when the campaign limits these
        // goods and a remaining count is known.
        if (CampaignNoticeHelper.isGoodsLimitedByCampaign(campaign, new GoodsSpecs(vo.getTotalPrice(), vo.getUnitPrice(), 0L))) {
            Integer remainingCount = CampaignNoticeHelper.getCampaignRemainingCount(campaign, vo.getTotalPrice(), level);
            if (remainingCount != null) {
                return String.format("限%d份", remainingCount);
            }
        }

        return null;
    }

    static String getDiscountLabel(ICampaign campaign, CartItem gv) {
        String priceTip;

        // 按活动类型的序号选择价格提示
        switch (campaign.getCampaignType().ordinal()) {
            case 4:
            case 8:
                priceTip = MoneyUtils.formatYuanWithSymbol(0L);
                break;
            case 5:
                priceTip = MoneyUtils.formatYuanWithSymbol(gv.getExtraAmount());
                break;
            case 11:
                priceTip = MoneyUtils.formatYuanWithSymbol(GoodsHelper.calculatePercent(campaign.getDiscountRate(), gv.getCostPrice()));
                break;
            case 14:
                priceTip = MoneyUtils.formatYuan(CampaignNoticeHelper.getCampaignValue(campaign, gv.getTotalPrice()));
                break;
            case 16:
                // The discount rate map is looked up by the item's quantity, widened to long to
                // match the map's key type.
                Integer maxValue = campaign.getDiscountRateMap().get((long) gv.getQuantity());
                priceTip = MoneyUtils.formatYuanWithSymbol(GoodsHelper.calculatePercent(maxValue, gv.getCostPrice()));
                break;
            default:
                priceTip = "";
                break;
        }

        return priceTip;
    }

    /**
     * The result is the smaller of the level's per-sku count and the campaign's max selectable
     * count, where a missing entry counts as unlimited. Example: a level count of 3 and no
     * campaign entry give min(3, MAX) = 3. With neither entry the result is 0, while
     * ORDER_FULL_GOODS_REDUCE alone returns Integer.MAX_VALUE.
     */
    static int getMaxSelectCount(ICampaign campaign, CampaignLevel specifyLevel, Long relatedSkuId) {
        if (campaign.getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE) {
            return Integer.MAX_VALUE;
        }
        int countlimit = !CollectionUtils.isEmpty(specifyLevel.getSkuCountMap())
                ? NumberUtils.orDefaultInt(specifyLevel.getSkuCountMap().get(relatedSkuId), Integer.MAX_VALUE) : Integer.MAX_VALUE;
        int maxSelectCount = !CollectionUtils.isEmpty(campaign.getMaxSelectAbleSkuCount())
                ? NumberUtils.orDefaultInt(campaign.getMaxSelectAbleSkuCount().get(relatedSkuId), Integer.MAX_VALUE) : Integer.MAX_VALUE;
        int count = Math.min(countlimit, maxSelectCount);
        return count == Integer.MAX_VALUE ? 0 : count;
    }

    private static List<CartItem> loadGoodsFromConfig(Order order, ICampaign campaign, CampaignLevel specifyLevel, SkuIdFilter skuIdFilter) {
        // The start time is used only for the cost figure logged at the end.
        long startTime = System.currentTimeMillis();

        // Additional sku ids are first narrowed by the rule built from the campaign. The optional
        // filter then sees only the ids that survived.
        List<Long> skuIds = CampaignGoodsUtils.filterAvailableGoodsIds(specifyLevel.getAdditionalSkuIds(), CampaignRuleFactory.createRule(campaign));
        if (skuIdFilter != null) {
            skuIds = skuIdFilter.filterSkuIds(skuIds);
        }

        List<CartItem> goodsVoList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(skuIds)) {
            // 数量较多时并行转换
            boolean parallelConvert = skuIds.size() > 50;
            if (parallelConvert) {
                try {
                    // The ids are mapped on the computation scheduler, null items are dropped, and
                    // blockingGet waits for all of them before returning.
                    goodsVoList = (List) io.reactivex.Flowable.fromIterable(skuIds)
                            .parallel()
                            .runOn(Schedulers.computation())
                            .map(CampaignSkuVoMapper.of(campaign, specifyLevel))
                            .filter(RxVoNonNullPredicate.getInstance())
                            .sequential()
                            .toList()
                            .blockingGet();

                } catch (Exception e) {
                    // On any failure the list keeps the empty ArrayList created above, so the
                    // caller gets no items rather than an exception.
                    LogHelper.error("CampaignGoodsVOHelper", "generateGoodsFromConfig err", e);
                }

                // Parallel mapping does not keep input order, so the result is sorted ascending by
                // total price. The sequential branch below keeps the filtered id order instead.
                Collections.sort(goodsVoList, VoValueComparator.getInstance());
            } else {
                // Same mapping as the parallel branch, through buildVoBySkuId, with null items
                // filtered out.
                goodsVoList = Stream.ofNullable(skuIds).map(SkuIdToVoMapper.of(campaign, specifyLevel)).filter(VoNonNullPredicate.getInstance()).toList();
            }
        }

        LogHelper.monitor("CampaignGoodsVOHelper", "generateGoodsFromConfig cost " + (System.currentTimeMillis() - startTime));

        return goodsVoList;
    }

    /**
     * Sorts the goods list of one sku group in place, cheapest first.
     */
    static void notifyListener(Map.Entry entry) {
        Collections.sort((List) entry.getValue(), GoodsPriceComparator.getInstance());
    }

    /**
     * Keeps a sku group that still has goods.
     */
    static boolean isErrorEntry(Map.Entry entry) {
        return entry != null && entry.getValue() instanceof List && !((List) entry.getValue()).isEmpty();
    }

    /**
     * The first goods of a sku group, which is the cheapest once the group is sorted by price.
     */
    static Stream<IGoods> getLevelKey(Map.Entry entry) {
        // Reads element 0 directly, so an empty group list would throw here.
        return Stream.of((IGoods) ((List) entry.getValue()).get(0));
    }

    /**
     * The order goods a related goods entry (goods key to count) stands for.
     */
    static IGoods getAdditionalSkuIds(Order order, Map.Entry item) {
        return order.getGoods((String) item.getKey());
    }

    /**
     * Receives sku ids already filtered by the campaign rule. Its return value replaces them, and
     * a null or empty result yields no items.
     */
    public interface SkuIdFilter {
        List<Long> filterSkuIds(List<Long> goods);
    }
}
