/*
 * Builds a pair of display price strings for one goods item. The first string is the price to
 * show; the second, when set, is the regular price that a special price undercuts. A caller
 * creates it with forGoods, sets campaigns and a price type through the chained with-methods, then
 * calls buildPriceRange, so both settings must be in place before that call. With the MEMBER type
 * it formats the entries' endTime values. Otherwise it reads startTime, falling back to the SKU or
 * combo min quota when that is negative, and looks up goods special-price campaigns for items that
 * cannot change price.
 */
package com.sankuai.ng.business.goods.factory;

import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.model.helper.GoodsPriceHelper.PriceType;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * @description 商品价格计算器
 *
 */
public final class GoodsPriceCalculator {

    /**
     * An endTime equal to -1 marks an entry without a price, and the format helpers skip it or
     * return null.
     */
    private static final long NO_PRICE = -1L;
    /**
     * Start value for minimum searches; a result still equal to it means no usable price was
     * found.
     */
    private static final long UNSET_PRICE = Long.MAX_VALUE;

    private GoodsVO goods;
    /**
     * Stays null until withCampaigns is called, and while it is null no special-price lookup
     * happens.
     */
    private CampaignsForSkuCollection campaigns;
    private PriceType priceType;

    private GoodsPriceCalculator(GoodsVO goods) {
        this.goods = goods;
    }

    public static GoodsPriceCalculator forGoods(GoodsVO goods) {
        return new GoodsPriceCalculator(goods);
    }

    /**
     * Returns null for null goods, and in the non-member path when the goods has neither a SKU
     * price list nor a combo price. The non-member path prefers the SKU list over the combo. The
     * member path always returns a pair whose second element is null.
     */
    public Pair<String, String> buildPriceRange() {
        if (goods == null) {
            return null;
        }
        if (PriceType.MEMBER == priceType) {
            // In the member path a combo price, when present, replaces the SKU result. With
            // neither list nor combo the pair is ("", null) rather than null.
            String spuMsg = (goods.getGoodsSpuPriceList() != null) ? formatMinSpuPrice(goods.getGoodsSpuPriceList()) : "";
            String comboSpuMsg = (goods.getComboSpuPrice() != null) ? formatComboPrice(goods.getComboSpuPrice()) : spuMsg;
            return new Pair<>(comboSpuMsg, null);
        }

        if (goods.getGoodsSpuPriceList() != null) {
            return buildSpuPriceRange(goods.getGoodsSpuPriceList());
        } else if (goods.getComboSpuPrice() != null) {
            return buildComboPriceRange(goods.getComboSpuPrice());
        }
        return null;
    }

    /**
     * Yields null when endTime is NO_PRICE or when no price type is set; otherwise it yields
     * endTime formatted as yuan.
     */
    private String formatComboPrice(TimedGoods<Goods2> comboSpuPrice) {
        if (comboSpuPrice == null || priceType == null) {
            return null;
        }
        return (comboSpuPrice.endTime != NO_PRICE) ? MoneyUtils.formatYuanBoxed(comboSpuPrice.endTime) : null;
    }

    /**
     * Takes the smallest endTime among the non-null entries, ignoring NO_PRICE. For example,
     * endTimes 1200, -1 and 800 give 800, formatted as yuan. It returns null when no entry
     * qualifies.
     */
    private String formatMinSpuPrice(Collection<TimedGoods<GoodsSku>> goodsSpuPriceList) {
        if (EmptyUtils.isEmptyObject(goodsSpuPriceList) || priceType == null) {
            return null;
        }

        long minPrice = UNSET_PRICE;
        for (TimedGoods<GoodsSku> goodsSkuTimedGoods : goodsSpuPriceList) {
            if (goodsSkuTimedGoods == null) {
                continue;
            }
            long price = goodsSkuTimedGoods.endTime;
            if (price == NO_PRICE) {
                continue;
            }
            minPrice = Math.min(minPrice, price);
        }

        if (minPrice != UNSET_PRICE) {
            return MoneyUtils.formatYuanBoxed(minPrice);
        }
        return null;
    }

    /**
     * A one-entry list takes the single-SKU path, where the campaign price must beat the regular
     * price. Longer lists go through the multi-SKU campaign scan.
     */
    private Pair<String, String> buildSpuPriceRange(List<TimedGoods<GoodsSku>> goodsSpuPriceList) {
        if (EmptyUtils.isEmptyObject(goodsSpuPriceList) || goods == null) {
            return null;
        }

        if (goodsSpuPriceList.size() == 1) {
            TimedGoods<GoodsSku> goodsSku = goodsSpuPriceList.get(0);
            return buildSinglePriceRange(goods, goodsSku);
        } else {
            return buildPriceRangeWithCampaigns(goods, goodsSpuPriceList);
        }
    }

    /**
     * The first loop picks the entry whose SKU has the lowest positive campaign price. Because the
     * comparison is strict, a tie keeps the earlier entry.
     */
    private Pair<String, String> buildPriceRangeWithCampaigns(GoodsVO goods, List<TimedGoods<GoodsSku>> goodsSpuPriceList) {
        if (EmptyUtils.isEmptyObject(goodsSpuPriceList) || goods == null) {
            return null;
        }
        long minPrice = UNSET_PRICE;
        TimedGoods<GoodsSku> minPriceGoods = null;
        long minCampaignPrice = UNSET_PRICE;
        for (TimedGoods<GoodsSku> goodsSpu : goodsSpuPriceList) {
            if (goodsSpu == null || goodsSpu.goods == null) {
                continue;
            }
            // 如果商品能够改价，则不上活动
            long spuCampaignPrice = findMinCampaignPrice(goodsSpu.goods.getSkuId(), campaigns == null ? null : campaigns.getSkuIdToCampaignMap());
            // 优先取特价活动商品
            if (spuCampaignPrice < minCampaignPrice && spuCampaignPrice > 0) {
                minCampaignPrice = spuCampaignPrice;
                minPriceGoods = goodsSpu;
            }
        }

        // The campaign result is used only when the goods cannot change price and a campaign price
        // was found. The first string is formatted through NumberUtils in RMB units. The second is
        // the chosen entry's startTime, or its min quota when startTime is negative. Example: SKU
        // A has startTime 3000 and special price 2500, and SKU B has startTime 2000 and no
        // campaign; the result is (2500, 3000), each formatted.
        if (!goods.isSupportChangePrice() && minCampaignPrice >= 0 && minCampaignPrice < UNSET_PRICE && minPriceGoods != null) {
            String first = NumberUtils.formatMoneyLong(minCampaignPrice, NumberUtils.MONEYUNIT.RMB);
            String second = MoneyUtils.formatYuanBoxed((minPriceGoods.startTime < 0L) ? minPriceGoods.goods.getMinQuota() : minPriceGoods.startTime);
            return new Pair<>(first, second);
        } else {
            // This fallback takes the lowest regular price over all entries and leaves the second
            // element null. Example: startTimes 1500 and -1, where the second entry has min quota
            // 1000, give 1000.
            for (TimedGoods<GoodsSku> goodsSpu : goodsSpuPriceList) {
                if (goodsSpu.goods == null) {
                    continue;
                }
                long trimPrice = (goodsSpu.startTime < 0L) ? goodsSpu.goods.getMinQuota() : goodsSpu.startTime;
                if (minPrice > trimPrice) {
                    minPrice = trimPrice;
                }
            }
            String first = MoneyUtils.formatYuanBoxed(minPrice);
            return new Pair<>(first, null);
        }
    }

    /**
     * The bottom string is the regular price. A special price goes first only when it is
     * non-negative and strictly below the regular price. Example: regular 1800 with special 1500
     * gives (1500, 1800); with special 2000 it gives (1800, null).
     */
    private Pair<String, String> buildSinglePriceRange(GoodsVO goods, TimedGoods<GoodsSku> goodsSpu) {
        if (goodsSpu == null || goodsSpu.goods == null || goods == null || goods.getGoodsSpu() == null) {
            return null;
        }
        long minPrice = (goodsSpu.startTime < 0L) ? goodsSpu.goods.getMinQuota() : goodsSpu.startTime;
        String bottom = MoneyUtils.formatYuanBoxed((goodsSpu.startTime < 0L) ? goodsSpu.goods.getMinQuota() : goodsSpu.startTime);
        //如果可以改价，则不上活动
        if (goods.isSupportChangePrice()) {
            return new Pair<>(bottom, null);
        }
        // findMinCampaignPrice returns -1 when nothing matches, which fails the non-negative check
        // and leaves the regular price alone.
        long campaignPrice = findMinCampaignPrice(goodsSpu.goods.getSkuId(), campaigns == null ? null : campaigns.getSkuIdToCampaignMap());
        if (campaignPrice >= 0L && campaignPrice < minPrice) {
            String first = MoneyUtils.formatYuanBoxed(campaignPrice);
            return new Pair<>(first, bottom);
        }
        return new Pair<>(bottom, null);
    }

    /**
     * The regular price i is the combo's startTime, or its min quota when startTime is negative. A
     * lookup runs only when the combo does not support price change and campaigns are set. That
     * lookup keys the combo campaign map by the combo's getCreatedTime value. A hit returns
     * (special, regular); every other case returns (regular, null).
     */
    private Pair<String, String> buildComboPriceRange(TimedGoods<Goods2> goodsCombo) {
        if (goods == null || goodsCombo == null || goodsCombo.goods == null) {
            return null;
        }
        final long i;
        if (goodsCombo.startTime < 0L) {
            i = goodsCombo.goods.getMinQuota();
        } else {
            i = (goodsCombo.startTime);
        }
        Goods2 goodsCrt = goodsCombo.goods;
        if (!goodsCrt.isPriceChangeSupport() && campaigns != null) {
            long comboCampaignPrice = findMinCampaignPrice(goodsCrt.getCreatedTime(), campaigns.getComboIdToCampaignMap());
            if (comboCampaignPrice < 0L) {
                return new Pair<>(MoneyUtils.formatYuanBoxed(i), null);
            }
            String first = MoneyUtils.formatYuanBoxed(i);
            String second = MoneyUtils.formatYuanBoxed(comboCampaignPrice);
            return new Pair<>(second, first);
        } else {
            return new Pair<>(MoneyUtils.formatYuanBoxed(i), null);
        }
    }

    /**
     * Returns -1 when the id is not positive, when the map is empty, or when the id has no
     * campaigns. Otherwise it walks the campaigns in list order and returns the first positive
     * price that findSpecialPrice gives, without comparing later campaigns.
     */
    private long findMinCampaignPrice(long entityId, Map<Long, List<AbstractCampaign>> map) {
        if (entityId <= 0 || EmptyUtils.isEmptyObject(map)) {
            return -1L;
        }
        List<AbstractCampaign> campaigns = map.get(entityId);
        if (EmptyUtils.isEmptyObject(campaigns)) {
            return -1L;
        }

        long minCampaignPrice = UNSET_PRICE;
        for (AbstractCampaign campaign : campaigns) {
            long price = findSpecialPrice(entityId, campaign);
            if (price > 0 && price < UNSET_PRICE) {
                minCampaignPrice = price;
                break;
            }
        }
        return (minCampaignPrice != UNSET_PRICE) ? minCampaignPrice : -1L;
    }

    /**
     * Only campaigns that have the GOODS_SPECIAL_PRICE type and are GoodsSpecialCampaign instances
     * count; anything else yields UNSET_PRICE. The first non-null rule whose SKU id or combo id
     * equals entityId supplies the price, with a null id read as 0. Callers pass only positive
     * ids, so a rule with null ids never matches.
     */
    private long findSpecialPrice(long entityId, AbstractCampaign campaign) {
        long minCampaignPrice = UNSET_PRICE;
        if (campaign == null || campaign.getCampaignType() != CampaignType.GOODS_SPECIAL_PRICE.getValue()) {
            return minCampaignPrice;
        }
        GoodsSpecialCampaign goodsCampaign = (campaign instanceof GoodsSpecialCampaign) ? (GoodsSpecialCampaign) campaign : null;
        if (goodsCampaign == null || EmptyUtils.isEmptyObject(goodsCampaign.getElementCampaignRuleList())) {
            return UNSET_PRICE;
        }
        for (GoodsSpecialCampaign.GoodsSpecialCampaignElementRule rule : goodsCampaign.getElementCampaignRuleList()) {
            if (rule == null) {
                continue;
            }
            long skuId = NumberUtils.orDefaultLong(rule.getSkuId(), 0L);
            long comboId = NumberUtils.orDefaultLong(rule.getComboId(), 0L);
            if ((skuId == entityId || comboId == entityId) && rule.getSpecialPrice() < UNSET_PRICE) {
                minCampaignPrice = rule.getSpecialPrice();
                break;
            }
        }
        return minCampaignPrice;
    }

    /**
     * Returns this for chaining. Passing null turns campaign lookups off.
     */
    public GoodsPriceCalculator withCampaigns(CampaignsForSkuCollection campaigns) {
        this.campaigns = campaigns;
        return this;
    }

    /**
     * Returns this for chaining. A null type sends buildPriceRange down the non-member path.
     */
    public GoodsPriceCalculator withPriceType(PriceType priceType) {
        this.priceType = priceType;
        return this;
    }
}
