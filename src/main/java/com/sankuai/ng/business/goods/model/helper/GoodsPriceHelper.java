/*
 * Fills in display prices on goods view objects. priceGoods returns early unless flag bit 0x80 is
 * set, then splits the items into regular SPUs and combos. It asks PricingFactory for prices at
 * the query time, using the order's price category and the scene mapped from the current business
 * type. It then writes each item's timed prices, its original and member display texts, and
 * whether those texts changed. priceMandatoryGroups flattens the goods of mandatory groups into
 * one list and prices it the same way.
 */
package com.sankuai.ng.business.goods.model.helper;

import com.sankuai.ng.business.deal.host.common.bean.DealHostState;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.interfaces.IDealHostModule;
import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.factory.GoodsPriceCalculator;
import com.sankuai.ng.business.goods.factory.GoodsPriceFormatter;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.pricing.PricingBuilder;
import com.sankuai.ng.deal.common.sdk.goods.pricing.PricingFactory;
import com.sankuai.ng.deal.common.sdk.goods.pricing.PricingResult;
import com.sankuai.ng.deal.data.sdk.DealSceneType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜品价格 辅助类
 */
public final class GoodsPriceHelper {

    /**
     * 展示价格类型
     */
    public enum PriceType {
        /**
         * 常规价格
         */
        ORIGINAL,
        /**
         * 会员价
         */
        MEMBER
    }

    /**
     * Computed when the instance is created; if no host state is available yet it stays null, and
     * resolveBusinessType tries again on every pricing call.
     */
    private BusinessType businessType = resolveBusinessType();
    /**
     * Maps the host business type to a pricing scene. MODIFY_TEMP_COMBO shares DINNER_TABLE with
     * DINNER, and a type not listed here yields a null scene.
     */
    private static HashMap<BusinessType, DealSceneType> SCENE_MAP = new HashMap<>();

    static {
        SCENE_MAP.put(BusinessType.SNACK, DealSceneType.SNACK);
        SCENE_MAP.put(BusinessType.DINNER, DealSceneType.DINNER_TABLE);
        SCENE_MAP.put(BusinessType.BANQUET, DealSceneType.BANQUET_BOOKING);
        SCENE_MAP.put(BusinessType.DINNER_RESERVATION, DealSceneType.DINER_BOOKING);
        SCENE_MAP.put(BusinessType.MODIFY_TEMP_COMBO, DealSceneType.DINNER_TABLE);
    }

    private BusinessType resolveBusinessType() {
        if (businessType == null) {
            IDealHostModule dealHostModule = ServiceLocator.getService(IDealHostModule.class);
            if (dealHostModule != null) {
                DealHostState dealHostState = dealHostModule.getCurrentState();
                if (dealHostState != null) {
                    businessType = dealHostState.getBusinessType();
                }
            }
        }

        return businessType;
    }

    /**
     * 批量定价，主要的定价方法
     */
    public void priceGoods(List<GoodsVO> goodsVOS, long queryTime) {
        // 128 is 0x80, the bit priceGoods requires, so this overload never stops at the flag
        // check.
        priceGoods(goodsVOS, queryTime, 128);
    }

    /**
     * 批量定价，主要的定价方法
     */
    public void priceGoods(List<GoodsVO> goodsVOS, long queryTime, int flag) {
        priceGoods(goodsVOS, queryTime, flag, null);
    }

    /**
     * 批量定价，主要的定价方法
     */
    public void priceGoods(List<GoodsVO> goodsVOS, long queryTime, int flag,
            CampaignsForSkuCollection campaignsForSkuVO) {

        // Bit 0x80 is the pricing switch: flag 0x90 prices, while flag 0x10 returns without
        // touching the goods.
        if ((flag & 0x80) == 0) {
            LogHelper.info("开始定价:flag = " + flag + ", 不执行定价操作");
            return;
        }

        if (EmptyUtils.isEmptyObject(goodsVOS)) {
            LogHelper.info("开始定价:GoodsVO数量 = null");
            return;
        }

        // Null items and items without their SPU or combo record are left out of the pricing
        // request, but applyPrices still visits them.
        Pair<List<GoodsSpu>, List<Goods2>> goodsForPrice = splitGoodsSpus(goodsVOS);

        // The price category comes from the current order in OrderDataCenter and is combined with
        // queryTime to price as of that moment.
        int priceCategoryId = OrderDataCenter.getInstance()
                .getPriceCategoryCode();
        LogHelper.info("开始定价:priceCategoryCode = " + priceCategoryId);
        PricingBuilder pricingBuilder = PricingFactory
                .createPricingAtTime(priceCategoryId, SCENE_MAP.get(resolveBusinessType()), queryTime);
        pricingBuilder.addSpuList(goodsForPrice.first);
        pricingBuilder.setComboSpus(goodsForPrice.second);

        applyPrices(queryTime, goodsVOS, pricingBuilder.getResult(), campaignsForSkuVO);

        LogHelper.info("开始定价:结束定价 ，size = " + goodsVOS.size());
    }

    /**
     * 批量定价，主要的定价方法
     */
    public void priceMandatoryGroups(List<MandatoryGroupVO> mandatoryGroupVOS, long queryTime,
            int flag) {
        priceMandatoryGroups(mandatoryGroupVOS, queryTime, flag, null);
    }

    /**
     * 批量定价，主要的定价方法
     */
    public void priceMandatoryGroups(List<MandatoryGroupVO> mandatoryGroupVOS, long queryTime,
            int flag, CampaignsForSkuCollection campaignsForSkuVO) {
        if ((flag & 0x80) == 0) {
            LogHelper.error("开始必选菜多选一定价:flag = " + flag + ", 不执行定价操作");
            return;
        }
        if (EmptyUtils.isEmptyObject(mandatoryGroupVOS)) {
            LogHelper.error("开始定价:MandatoryGroupVO数量 = null");
            return;
        }
        List<GoodsVO> goodsVOS = new ArrayList<>();
        // Groups without goods are skipped; if no group has any, nothing is priced.
        for (MandatoryGroupVO mandatoryGroupVO : mandatoryGroupVOS) {
            if (!EmptyUtils.isEmptyObject(mandatoryGroupVO.getGoodsList())) {
                goodsVOS.addAll(mandatoryGroupVO.getGoodsList());
            }
        }
        if (EmptyUtils.isEmptyObject(goodsVOS)) {
            LogHelper.error("开始定价:GoodsVO数量 = null");
            return;
        }
        // The flag is passed on, so the 0x80 check runs again in priceGoods and passes.
        priceGoods(goodsVOS, queryTime, flag, campaignsForSkuVO);
    }

    /**
     * 校验数据，将Goods分类Spu和Combo
     */
    private Pair<List<GoodsSpu>, List<Goods2>> splitGoodsSpus(
            List<GoodsVO> spus) {
        List<GoodsSpu> normalSpus = new ArrayList<>();
        List<Goods2> comboSpus = new ArrayList<>();

        LogHelper.info("开始定价:GoodsVO数量 = " + spus.size());
        for (GoodsVO goodsVO : spus) {
            if (goodsVO == null) {
                continue;
            }
            if (goodsVO.isCombo()) {
                Goods2 combo = goodsVO.getComboSpu();
                if (combo != null) {
                    comboSpus.add(combo);
                }
            } else {
                GoodsSpu goodsSpu = goodsVO.getGoodsSpu();
                if (goodsSpu != null) {
                    normalSpus.add(goodsSpu);
                }
            }
        }
        return new Pair<>(normalSpus, comboSpus);
    }

    /**
     * 应用定价结果
     */
    private void applyPrices(long queryTime, List<GoodsVO> goodsVOS, PricingResult result,
            CampaignsForSkuCollection campaignsForSkuVO) {

        // 定价结果
        Map<Long, TimedGoods<GoodsSku>> skuPriceMap = result.getSkuPriceMap();
        Map<Long, TimedGoods<Goods2>> comboPriceMap = result.getComboSpuPriceMap();

        // Combos are priced from the combo map and everything else from the SKU map; null entries
        // are skipped.
        for (GoodsVO goodsVO : goodsVOS) {
            if (goodsVO != null) {
                if (goodsVO.isCombo()) {
                    priceCombo(queryTime, comboPriceMap, goodsVO, campaignsForSkuVO);
                } else {
                    priceSkus(queryTime, skuPriceMap, goodsVO, campaignsForSkuVO);
                }
            }
        }
    }

    /**
     * 定价普通菜
     */
    private void priceSkus(long queryTime, Map<Long, TimedGoods<GoodsSku>> skuPriceMap,
            GoodsVO goodsVO, CampaignsForSkuCollection campaignsForSkuVO) {
        if (goodsVO == null) {
            return;
        }
        List<GoodsSkuVO> skuVOS = goodsVO.getSkus();
        if (EmptyUtils.isEmptyObject(skuVOS)) {
            return;
        }

        // Collects the timed price of each SKU found in the result. SKUs without a price are
        // dropped, so the stored list can be shorter than the SKU list, or empty.
        List<TimedGoods<GoodsSku>> skuPrices = new ArrayList<>();
        for (GoodsSkuVO skuVO : skuVOS) {
            if (skuVO == null) {
                continue;
            }
            TimedGoods<GoodsSku> timedSkuVO = skuPriceMap.get(skuVO.getSkuId());
            if (timedSkuVO != null) {
                skuPrices.add(timedSkuVO);
            }
        }
        goodsVO.setGoodsSpuPriceList(skuPrices);

        // Display texts are recomputed and applied even when no SKU had a price.
        Pair<String, String> price = calcDisplayPrice(goodsVO, campaignsForSkuVO, PriceType.ORIGINAL);
        Pair<String, String> memberPrice = calcDisplayPrice(goodsVO, campaignsForSkuVO, PriceType.MEMBER);
        applyDisplayPrices(queryTime, goodsVO, price, memberPrice);
    }

    /**
     * 定价套餐
     */
    private void priceCombo(long queryTime, Map<Long, TimedGoods<Goods2>> comboPriceMap,
            GoodsVO goodsVO, CampaignsForSkuCollection campaignsForSkuVO) {
        // A combo missing from the result is left unchanged, including its display prices and
        // update flag.
        TimedGoods<Goods2> comboPrice =
                comboPriceMap.get(goodsVO.getId());
        if (comboPrice != null) {
            goodsVO.setComboSpuPrice(comboPrice);

            Pair<String, String> price = calcDisplayPrice(goodsVO, campaignsForSkuVO, PriceType.ORIGINAL);
            Pair<String, String> memberPrice = calcDisplayPrice(goodsVO, campaignsForSkuVO, PriceType.MEMBER);
            applyDisplayPrices(queryTime, goodsVO, price, memberPrice);
        }
    }


    /**
     * 刷新Goods显示的价格
     */
    private void applyDisplayPrices(long queryTime, GoodsVO goodsVO, Pair<String, String> originalPrice,
            Pair<String, String> memberPrice) {
        if (goodsVO == null) {
            return;
        }
        // The previous texts are read before being overwritten so the change check below can
        // compare them.
        String oldPrice = goodsVO.getDisplayPrice();
        String oldMemberPrice = goodsVO.getDisplayMemberPrice();

        String price = "";
        String member = "";
        String originText = "";
        // When originalPrice is null, all three texts become empty strings. Otherwise the member
        // text is the first element of memberPrice and the original text is the second element of
        // originalPrice.
        if (originalPrice != null) {
            price = originalPrice.first;
            member = memberPrice.first;
            originText = originalPrice.second;
        }

        goodsVO.setDisplayPrice(price);
        goodsVO.setDisplayMemberPrice(member);
        goodsVO.setOriginalDisplayPrice(originText);

        // Marks the item as re-priced at queryTime, with a flag that is true if either text
        // differs: old price "10" and new price "12" with the same member text gives true.
        goodsVO.setUpdatePrice(queryTime,
                !StringUtils.contentEquals(oldPrice, price) || !StringUtils.contentEquals(oldMemberPrice, member));
    }

    /**
     * 计算可用于展示的价格
     */
    private Pair<String, String> calcDisplayPrice(GoodsVO goodsVO,
            CampaignsForSkuCollection campaignsForSkuVO,
            PriceType priceType) {
        // For app codes 58 and 45, the price comes from GoodsPriceCalculator with campaigns
        // applied and fills both elements. Every other app uses GoodsPriceFormatter, ignores
        // campaigns and leaves the second element null.
        if (AppInfo.appCode == 58 || AppInfo.appCode == 45) {
            return GoodsPriceCalculator.forGoods(goodsVO)
                    .withCampaigns(campaignsForSkuVO)
                    .withPriceType(priceType)
                    .buildPriceRange();
        }
        return new Pair<>(GoodsPriceFormatter.forGoods(goodsVO).withPriceType(priceType).formatPriceText(), null);
    }
}
