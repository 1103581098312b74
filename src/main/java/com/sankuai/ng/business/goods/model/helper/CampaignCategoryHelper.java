/*
 * Collects the goods that one campaign applies to, as display-ready GoodsVO items.
 * getCampaignGoods looks up the campaign's SKU ids and combo ids in the supplied collection and
 * hands each list to buildGoods. buildGoods resolves every id through the goods config service and
 * keeps an item only if the discount module reports campaign info for it. Kept items must also
 * pass the visibility checks and the item filter before GoodsConverter turns them into GoodsVO
 * items. Regular goods come first in the result, followed by combos.
 */
package com.sankuai.ng.business.goods.model.helper;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.goods.bean.ValidCategoryInfo;
import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.model.converter.GoodsConverter;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 活动相关类目
 */
public class CampaignCategoryHelper {

    private static final String TAG = "CampaignCategoryHelper";

    /**
     * Resolved once when the class is initialised; getGoodsConfig is called on the located service
     * right away, so IConfigService must be registered before this class is first touched.
     */
    private static final GoodsService configService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();

    /**
     * buildGoods calls this for every resolved item without a null check, so
     * IDiscountModuleService must be registered before campaign goods are built.
     */
    private static final IDiscountModuleService discountModuleService = ServiceLocator.getService
            (IDiscountModuleService.class);

    /** 通过活动id获取对应的活动菜品 */
    public static List<GoodsVO> getCampaignGoods(long campaignId,
            ClockParam clockParam, GoodsMenuParam menuParam,
            CampaignsForSkuCollection campaignsForSkuCollection) {
        // A missing or empty collection means there is no campaign data at all, so no goods are
        // returned.
        if (EmptyUtils.isEmptyObject(campaignsForSkuCollection)) {
            return new ArrayList<>();
        }
        List<GoodsVO> goodsVOS = new ArrayList<>();
        List<Long> skuIds = new ArrayList<>();
        Map<Long, List<Long>> map = campaignsForSkuCollection.getCampaignRelatedSkuIds();
        // skuIds stays an empty list when the map is empty or holds no ids for this campaign,
        // which skips the SKU pass.
        if (!EmptyUtils.isEmptyObject(map) && (!CollectionUtils.isEmpty(map.get(campaignId)))) {
            skuIds = map.get(campaignId);
        }
        if (!EmptyUtils.isEmptyObject(skuIds)) {
            goodsVOS = buildGoods(campaignId, skuIds, false,
                    clockParam, menuParam, campaignsForSkuCollection);
        }

        // Combos are collected the same way from their own map and appended after the regular
        // goods, so regular goods always come first.
        Map<Long, List<Long>> map1 = campaignsForSkuCollection.getCampaignRelatedComboIds();
        List<Long> comboIds = new ArrayList<>();
        if (!EmptyUtils.isEmptyObject(map1) && (!CollectionUtils.isEmpty(map1.get(campaignId)))) {
            comboIds = map1.get(campaignId);
        }
        if (!EmptyUtils.isEmptyObject(comboIds)) {
            List<GoodsVO> combos = buildGoods(campaignId, comboIds, true, clockParam,
                    menuParam, campaignsForSkuCollection);
            goodsVOS.addAll(combos);
        }

        return goodsVOS;
    }

    /**
     * Resolves each id in source to a goods item and returns, in source order, the items that pass
     * every check. For combos each id is looked up directly as a combo. Otherwise each id is a SKU
     * whose extra data gives the SPU id, and the GoodsVO built stands for the whole SPU. Ids that
     * resolve to nothing are logged and skipped.
     */
    private static List<GoodsVO> buildGoods(long campaignId, List<Long> source, boolean isCombo,
            ClockParam clockParam, GoodsMenuParam menuParam,
            CampaignsForSkuCollection campaignsForSkuCollection) {
        List<GoodsVO> goodsVOS = new ArrayList<>();
        if (EmptyUtils.isEmptyObject(source)) {
            return goodsVOS;
        }
        // Valid category ids are computed once per call from the sellable and sold-out flags, then
        // reused by every visibility check below.
        ValidCategoryInfo info = GoodsHelper.getValidCategoryInfo(clockParam.isSellable, clockParam.isShowSoldOut);
        // Holds the ids already handled, so several campaign SKUs of one SPU yield a single
        // GoodsVO. The set lives for one call only, so SKU ids and combo ids are never compared
        // with each other.
        Set<Long> spuIds = new HashSet<>();
        for (Long sourceId : source) {
            GoodsSpu spu = null;
            Goods2 comboSpu = null;
            GoodsSku sku = null;
            Long goodsId = null;
            GoodsVO goodsVO = null;
            if (isCombo) {
                comboSpu = configService.getSkuById(sourceId);
                if (comboSpu == null) {
                    LogHelper.error(TAG, sourceId + "ComboSpu 为 null");
                    continue;
                }
                // Combos are keyed by getCreatedTime throughout, matching buildCampaignParam and
                // SpuLinkConverter.
                goodsId = comboSpu.getCreatedTime();
            } else {
                sku = configService.getSkuByIdentifier(sourceId);
                if (sku == null) {
                    LogHelper.error(TAG, sourceId + "获取GoodsSku 为 null");
                    continue;
                }
                spu = configService.getSpuById(sku.getExtraData());
                if (spu == null) {
                    LogHelper.error(TAG, sku.getExtraData() + "获取GoodsSpu 为 null");
                    continue;
                }
                goodsId = spu.getSpuId();
            }
            ConfigGoodsCampaignInfoParam configGoodsCampaignInfoParam = buildCampaignParam(campaignId,
                    spu, sku, comboSpu, campaignsForSkuCollection);
            // An empty answer from the discount module drops the item before any visibility work
            // is done.
            if (!EmptyUtils.isEmptyObject(discountModuleService.queryConfigGoodsCampaigns
                    (configGoodsCampaignInfoParam))) {
                // The id is recorded before the visibility check, so a later SKU of the same SPU
                // is skipped even when the first attempt produced nothing; both would check the
                // same SPU anyway.
                if (goodsId != null && !spuIds.contains(goodsId)) {
                    spuIds.add(goodsId);
                    if (isCombo) {
                        // Combo visibility always uses the BASIC category style and does not take
                        // the filtered, combined or compact flags that the SPU check uses.
                        boolean comboVisible = GoodsHelper.isComboVisible(comboSpu, clockParam.sourceType,
                                clockParam.isNoCache,
                                clockParam.clock.getCurrentTimeInMillis(), clockParam.maxCount,
                                info.getCategoryIds(CategoryStyle.BASIC), clockParam.timeStatuses);
                        if (comboVisible) {
                            // maxResults is passed as the flags of getCampaignCollection, which
                            // fetches a collection only when bit 0x10 is set: 16 queries the
                            // discount module, while 8 yields null.
                            goodsVO = GoodsConverter.createGoodsFromComboDefault(comboSpu,
                                    clockParam.maxResults, clockParam.clock,
                                    menuParam, DiscountHelper.getCampaignCollection(clockParam.clock, clockParam
                                            .maxResults));
                        }
                    } else {
                        boolean goodsSpuVisible = GoodsHelper.isSpuVisible(spu, clockParam.sourceType,
                                clockParam.isFiltered,
                                clockParam.isCombined, clockParam.clock.getCurrentTimeInMillis(),
                                clockParam.isCompact, clockParam.isNoCache, clockParam.maxCount,
                                info.getCategoryIds(clockParam.categoryStyle), clockParam.timeStatuses);
                        if (goodsSpuVisible) {
                            goodsVO = GoodsConverter.createGoodsFromSpu(spu, clockParam.maxResults, clockParam
                                    .clock, menuParam, DiscountHelper.getCampaignCollection(clockParam.clock,
                                    clockParam.maxResults));
                        }
                    }
                    if (goodsVO != null) {
                        goodsVO.setSourceType(clockParam.sourceType);
                        if (GoodsItemFilter.isAccepted(goodsVO, clockParam, clockParam.clock.getCurrentTimeInMillis())) {
                            // Rank is the index of the producing id within its own source list
                            // (its first occurrence if repeated), so SKU ranks and combo ranks
                            // both count from 0.
                            goodsVO.setRank(source.indexOf(sourceId));
                            goodsVO.setDisable(clockParam.isIncludeSuspended);
                            // Linked SKU ids are the GoodsVO's SKUs whose ids appear in source. If
                            // the SPU has SKUs 11, 12 and 13 and the campaign lists 11 and 13, the
                            // result is [11, 13]; a null SKU list gives an empty list.
                            if (!isCombo) {
                                // only the skus of this spu that belong to the campaign
                                goodsVO.setLinkedSkuIds(Stream.ofNullable(goodsVO.getSkus())
                                        .filter(new Predicate<GoodsSkuVO>() {
                                            @Override
                                            public boolean test(GoodsSkuVO skuVO) {
                                                return skuVO != null && source.contains(skuVO.getSkuId());
                                            }
                                        })
                                        .map(new Function<GoodsSkuVO, Long>() {
                                            @Override
                                            public Long apply(GoodsSkuVO t) {
                                                return t.getSkuId();
                                            }
                                        })
                                        .toList()
                                );
                            }
                            goodsVOS.add(goodsVO);
                        }
                    }
                }
            }
        }
        return goodsVOS;
    }

    /**
     * Builds the discount-module query for one item: a combo when comboSpu is non-null, otherwise
     * a SKU, which then needs both sku and spu. Only campaigns whose id equals campaignId are
     * passed on, and a missing map entry yields an empty campaign list.
     */
    private static ConfigGoodsCampaignInfoParam buildCampaignParam(long campaignId, GoodsSpu spu,
            GoodsSku sku, Goods2 comboSpu, CampaignsForSkuCollection campaignsForSkuCollection) {
        ConfigGoodsCampaignInfoParam.Builder builder = new ConfigGoodsCampaignInfoParam.Builder();
        if (comboSpu != null) {
            long comboId = comboSpu.getCreatedTime();
            Map<Long, List<AbstractCampaign>> campaignMap = campaignsForSkuCollection.getComboIdToCampaignMap();
            List<AbstractCampaign> campaigns = Stream.ofNullable(campaignMap.get(comboId))
                    .filter(new Predicate<AbstractCampaign>() {
                        @Override
                        public boolean test(AbstractCampaign t) {
                            return t != null && t.getCampaignId() == campaignId;
                        }
                    })
                    .toList();
            // A combo uses its created-time id as both SPU and SKU id and its min quota as price,
            // and is never time-priced or weighed.
            builder.setCombo(true)
                    .setTimePrice(false)
                    .setPrice(comboSpu.getMinQuota())
                    .setWeight(false)
                    .setSpuId(comboId)
                    .setSkuId(comboId)
                    .setCampaigns(campaigns);
        } else {
            Map<Long, List<AbstractCampaign>> campaignMap = campaignsForSkuCollection.getSkuIdToCampaignMap();
            List<AbstractCampaign> campaigns = Stream.ofNullable(campaignMap.get(sku.getSkuId()))
                    .filter(new Predicate<AbstractCampaign>() {
                        @Override
                        public boolean test(AbstractCampaign t) {
                            return t != null && t.getCampaignId() == campaignId;
                        }
                    })
                    .toList();
            // A SKU is priced at its min quota, is time-priced when its SPU supports price
            // changes, and counts as weighed only for WEIGH_PRICE SPUs.
            builder.setCombo(false)
                    .setSpuId(spu.getSpuId())
                    .setPrice(sku.getMinQuota())
                    .setSkuId(sku.getSkuId())
                    .setTimePrice(spu.isPriceChangeSupported())
                    .setWeight(spu.getSpuType() == GoodsSpuType.WEIGH_PRICE)
                    .setCampaigns(campaigns);
        }
        return builder.build();
    }
}
