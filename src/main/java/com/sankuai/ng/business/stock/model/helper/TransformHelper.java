/*
 * Converts goods, sale-plan and stock records into the view objects used by the stock pages, and
 * turns failed batch stock results into error rows. The summary converters look up sku, spu or
 * combo configuration in a shop or takeaway stock repository chosen by source type and shop, and
 * return null when nothing matches. The StockVO builders ask those same repositories for a summary
 * to fill in the remaining-stock text. The error collectors skip successful results and send each
 * failure through small add* helpers that each append zero or more StockErrorItemVO rows to one
 * shared list, in a fixed order per result.
 */
package com.sankuai.ng.business.stock.model.helper;

import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.constant.GoodsType;
import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockTO;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.bean.vo.WaimaiStockSummaryVO;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepositoryImpl;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockRepository;
import com.sankuai.ng.business.stock.page.container.StockPoiConfigHelper;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.NumberUtil2;
import com.sankuai.ng.business.stock.util.PlanTypeUtil;
import com.sankuai.ng.business.stock.util.StockSourceNameUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.data.sdk.util.StockTextUtils;
import com.sankuai.sjst.rms.ls.common.cloud.response.stock.WaiMaiBatchOperateStockResult;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.CancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.SetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stateless utility holder: every member is static and the private constructor blocks
 * instantiation.
 */
public final class TransformHelper {
    private TransformHelper() {

    }

    /**
     * 将goodsvo转换为报损的item
     */
    public static List<BreakageItemDTO> toBreakageItems(List<GoodsVO> goodsVOList) {
        // The result is the flattened list of breakage rows. Goods entries that give no rows
        // (null, combo, or no skus) add nothing, so the output can be shorter than the input.
        List<BreakageItemDTO> itemDTOList = new ArrayList<>();
        for (GoodsVO goodsVO : goodsVOList) {
            itemDTOList.addAll(goodsToBreakageItems(goodsVO));
        }
        return itemDTOList;
    }

    /**
     * Builds one breakage row per non-null sku of a non-combo goods. For example, a goods with
     * three skus where one entry is null gives two rows. Count and weight start at zero, and the
     * total price starts equal to the unit sku price.
     */
    private static List<BreakageItemDTO> goodsToBreakageItems(GoodsVO goods) {
        List<BreakageItemDTO> itemDTOList = new ArrayList<>();
        if (goods == null) {
            return itemDTOList;
        }
        if (goods.isCombo()) {
            return itemDTOList; //过滤套餐
        }
        List<GoodsSkuVO> skuVOList = goods.getSkus();
        if (!EmptyUtils.isEmptyObject(skuVOList)) {
            for (GoodsSkuVO skuVO : skuVOList) {
                if (skuVO == null) {
                    continue;
                }
                BreakageItemDTO itemDTO = new BreakageItemDTO();
                itemDTO.spuId = goods.getId();
                itemDTO.spuName = skuVO.getSpuName();
                itemDTO.skuId = skuVO.getSkuId();
                itemDTO.specs = skuVO.getSpecName();
                // The category id is copied only when a spu is attached. Otherwise it stays unset
                // and an error is logged, but the row is still produced.
                if (goods.getGoodsSpu() != null) {
                    itemDTO.cateId = goods.getDisplayCategoryId();
                } else {
                    LogHelper.error(TransformHelper.LOG_TAG, "goods.getGoodsSpu()为空");
                }
                // Every row gets the same fixed category name, whatever its real display category.
                itemDTO.cateName = "全部";
                // Weighed goods map to type 2 and all other goods to type 1, using the constants
                // declared further down.
                if (goods.getType() == GoodsType.WEIGHT) {
                    itemDTO.type = TransformHelper.WEIGHT_ITEM_TYPE;
                } else {
                    itemDTO.type = TransformHelper.COUNT_ITEM_TYPE;
                }
                // The unit falls back to "份" when the spu is missing or its sale unit is empty.
                if (goods.getGoodsSpu() != null && !StringUtils.isEmpty(goods.getGoodsSpu().getSaleUnit())) {
                    itemDTO.unit = goods.getGoodsSpu().getSaleUnit();
                } else {
                    itemDTO.unit = "份";
                }
                itemDTO.count = 0L;
                itemDTO.weight = 0d;
                itemDTO.price = skuVO.getPrice();
                itemDTO.totalPrice = itemDTO.price;
                itemDTO.images = new ArrayList<>();
                itemDTOList.add(itemDTO);
            }
        }
        return itemDTOList;
    }

    /**
     * 数据模型转换
     */
    public static ShopStockSummaryVO toShopStockSummary(GoodsSalePlan salePlan) {
        if (salePlan == null) {
            return null;
        }
        ShopStockSummaryVO shopStockSummaryVO = new ShopStockSummaryVO();
        shopStockSummaryVO.setName(salePlan.getItemName());
        shopStockSummaryVO.setSettingType(salePlan.getPlanType());
        shopStockSummaryVO.setStockId(salePlan.getId());
        shopStockSummaryVO.setGoodsId(salePlan.getItemId());

        int itemType = salePlan.getItemType();
        if (itemType == GoodsTypeEnum.COMBO.getType()) {
            shopStockSummaryVO.setCombo(true);
        } else {
            // The weigh flag is read from the shop-source repository by item id, not from the plan
            // itself.
            shopStockSummaryVO.setWeight(ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).isWeighGoods(salePlan.getItemId()));
            shopStockSummaryVO.setSideGoods(itemType == GoodsTypeEnum.FEEDING.getType());//配菜
        }

        shopStockSummaryVO.setDisplayUnit(ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getShortUnitName(shopStockSummaryVO.getGoodsId()));

        double totalQuantity = salePlan.getTotalQuantity();
        shopStockSummaryVO.setTotalQuantity(totalQuantity);
        // An unlimited quantity is shown as "-" instead of a number. The raw value is still stored
        // so callers can compare it.
        if (NumberUtil2.isUnlimited(totalQuantity)) {
            shopStockSummaryVO.setDisplayTotalQuantity("-");
        } else {
            shopStockSummaryVO.setDisplayTotalQuantity(NumberUtil2.formatQuantity(totalQuantity));
        }

        double remainQuantity = salePlan.getRemainQuantity();
        shopStockSummaryVO.setRemainQuantity(remainQuantity);
        if (NumberUtil2.isUnlimited(remainQuantity)) {
            shopStockSummaryVO.setDisplayRemainQuantity("-");
        } else {
            shopStockSummaryVO.setDisplayRemainQuantity(NumberUtil2.formatQuantity(remainQuantity));
        }

        shopStockSummaryVO.setScmLinkSwitch(salePlan.getScmLinkSwitch());
        // The stock type is derived from the remaining quantity against a threshold of 0.0. The
        // two flags passed say whether the plan status is sold-out and whether overselling is
        // allowed, so a sold-out or oversold plan can change the type even when the quantity is
        // positive.
        shopStockSummaryVO.setStockType(StockTextUtils.resolveStockType(shopStockSummaryVO.getRemainQuantity(), 0.0,
                SaleStatusEnum.SALE_OUT.getStatus() == salePlan.getStatus(),
                AllowOversoldEnum.ALLOW_OVERSOLD.getCode() == salePlan.getAllowOversold(), true)
        );
        return shopStockSummaryVO;
    }

    /**
     * 外卖商品缓存、更改状态返回数据——TO到VO
     */
    public static WaimaiStockSummaryVO toWaimaiStockSummary(WaimaiStockTO waimaiStockTO, GoodsSourceType sourceType) {
        if (waimaiStockTO == null) {
            return null;
        }
        WaimaiStockSummaryVO stockSummaryVO = new WaimaiStockSummaryVO();
        // 根据某个sku获取该sku是否是套餐以及是否是称重菜
        WaimaiStockRepository waimaiCache = StockRepositories.getWaimaiRepository(sourceType, waimaiStockTO.getOnlineSalesId());
        GoodsSpu spu = null;
        // The sku's extra data is used as the spu id both for the spu lookup and for the summary's
        // spu id.
        GoodsSku sku = waimaiCache.getSkuConfig(waimaiStockTO.getSkuId());
        if (sku != null) {
            spu = waimaiCache.getSpuConfig(sku.getExtraData(), ChannelUtil.toChannelCodeType(sourceType));
        }
        if (spu != null && sku != null) {
            stockSummaryVO.setSpuId(sku.getExtraData());
            stockSummaryVO.setCombo(false);
            stockSummaryVO.setWeight(spu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
            stockSummaryVO.setName(StockSourceNameUtil.getSpecDisplayName(spu, sku));
        } else {
            Goods2 combo = waimaiCache.getComboConfig(waimaiStockTO.getSkuId(), ChannelUtil.toChannelCodeType(sourceType));
            if (combo == null) {
                return null;
            }
            stockSummaryVO.setSpuId(combo.getUpdatedTime());
            stockSummaryVO.setCombo(true);
            stockSummaryVO.setWeight(false);
            stockSummaryVO.setName(combo.getName());
        }
        stockSummaryVO.setSkuId(waimaiStockTO.getSkuId());
        stockSummaryVO.setSourceType(sourceType);
        stockSummaryVO.setDisplayUnit(waimaiCache.getShortUnitName(stockSummaryVO.getSkuId()));
        // Total comes from the record's limit number and remaining from its current number. The
        // display strings below are derived from these stored values.
        stockSummaryVO.setTotalQuantity(waimaiStockTO.getLimitNum());
        stockSummaryVO.setRemainQuantity(waimaiStockTO.getNum());
        stockSummaryVO.setScmLinkSwitch(waimaiStockTO.getScmLinkSwitch());
        stockSummaryVO.setWmLinkSwitch(waimaiStockTO.getWmLinkSwitch());
        double totalQuantity = stockSummaryVO.getTotalQuantity();
        stockSummaryVO.setTotalQuantity(totalQuantity);
        if (NumberUtil2.isUnlimited(totalQuantity)) {
            stockSummaryVO.setDisplayTotalQuantity("-");
        } else {
            stockSummaryVO.setDisplayTotalQuantity(NumberUtil2.formatQuantity(totalQuantity));
        }
        double remainQuantity = stockSummaryVO.getRemainQuantity();
        stockSummaryVO.setRemainQuantity(remainQuantity);
        if (NumberUtil2.isUnlimited(remainQuantity)) {
            stockSummaryVO.setDisplayRemainQuantity("-");
        } else {
            stockSummaryVO.setDisplayRemainQuantity(NumberUtil2.formatQuantity(remainQuantity));
        }
        // Unlike the shop version, the sold-out and oversold flags are always passed as false
        // here, so the stock type depends only on the remaining quantity.
        stockSummaryVO.setStockType(StockTextUtils.resolveStockType(stockSummaryVO.getRemainQuantity(), 0.0, false, false, true));
        stockSummaryVO.setStockStatus(waimaiStockTO.getStockStatus());
        return stockSummaryVO;
    }

    /**
     * 把GoodsSalePlanTO转换成 WaimaiStockSummaryVO
     */
    public static WaimaiStockSummaryVO toWaimaiStockSummaryFromPlan(GoodsSalePlanTO goodsSalePlan, GoodsSourceType sourceType) {
        if (goodsSalePlan == null) {
            return null;
        }

        WaimaiStockSummaryVO stockSummaryVO = new WaimaiStockSummaryVO();
        // 根据某个sku获取该sku是否是套餐以及是否是称重菜
        WaimaiStockRepository waimaiCache = StockRepositories.getWaimaiRepository(sourceType, StockPoiConfigHelper.normalizePoiId(goodsSalePlan.getOnlineSalesId()));
        GoodsSpu spu = null;
        GoodsSku sku = waimaiCache.getSkuConfig(goodsSalePlan.getItemId());
        if (sku != null) {
            spu = waimaiCache.getSpuConfig(sku.getExtraData(), ChannelUtil.toChannelCodeType(sourceType));
        }

        // A spu is only looked up after a sku was found, so a non-null spu here also means the sku
        // is non-null.
        if (spu != null) {
            stockSummaryVO.setSpuId(sku.getExtraData());
            stockSummaryVO.setCombo(false);
            stockSummaryVO.setWeight(spu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
            stockSummaryVO.setName(StockSourceNameUtil.getSpecDisplayName(spu, sku));
        } else {
            Goods2 combo = waimaiCache.getComboConfig(goodsSalePlan.getItemId(), ChannelUtil.toChannelCodeType(sourceType));
            if (combo == null) {
                return null;
            }
            stockSummaryVO.setSpuId(combo.getUpdatedTime());
            stockSummaryVO.setCombo(true);
            stockSummaryVO.setWeight(false);
            stockSummaryVO.setName(combo.getName());
        }
        stockSummaryVO.setSkuId(goodsSalePlan.getItemId());
        stockSummaryVO.setSourceType(sourceType);
        stockSummaryVO.setDisplayUnit(waimaiCache.getShortUnitName(stockSummaryVO.getSkuId()));
        stockSummaryVO.setScmLinkSwitch(goodsSalePlan.getScmLinkSwitch());
        stockSummaryVO.setWmLinkSwitch(goodsSalePlan.getWmLinkSwitch());

        // Quantities come from the takeaway-specific limit and remaining fields, not from any
        // in-store totals on the plan.
        double totalQuantity = goodsSalePlan.getWmLimitQuantity();
        stockSummaryVO.setTotalQuantity(totalQuantity);
        if (NumberUtil2.isUnlimited(totalQuantity)) {
            stockSummaryVO.setDisplayTotalQuantity("-");
        } else {
            stockSummaryVO.setDisplayTotalQuantity(NumberUtil2.formatQuantity(totalQuantity));
        }

        double remainQuantity = goodsSalePlan.getWmRemainQuantity();
        stockSummaryVO.setRemainQuantity(remainQuantity);
        if (NumberUtil2.isUnlimited(remainQuantity)) {
            stockSummaryVO.setDisplayRemainQuantity("-");
        } else {
            stockSummaryVO.setDisplayRemainQuantity(NumberUtil2.formatQuantity(remainQuantity));
        }

        stockSummaryVO.setStockType(StockTextUtils.resolveStockType(stockSummaryVO.getRemainQuantity(), 0.0, false, false, true));
        stockSummaryVO.setStockStatus(goodsSalePlan.getStockStatus());
        return stockSummaryVO;
    }

    /**
     * Each input goods has its online id overwritten before conversion, because goodsToStockVOs
     * and the stock lookup read the shop from the goods. This mutates the caller's objects.
     */
    public static List<StockVO> toStockVOs(List<GoodsVO> goodsVOList, long onlineId) {
        List<StockVO> stockVOList = new ArrayList<>();
        for (GoodsVO goodsVO : goodsVOList) {
            goodsVO.setOnlineId(onlineId);
            stockVOList.addAll(goodsToStockVOs(goodsVO));
        }
        return stockVOList;
    }

    /**
     * Builds a takeaway summary for a StockVO with default quantities: total 10000 and remaining
     * 0, with both link switches set to none. It returns null when the sku, its spu or the combo
     * cannot be found in the repository for the stock's source type and online id.
     */
    public static WaimaiStockSummaryVO toWaimaiStockSummaryFromStock(StockVO stockVO) {
        if (stockVO == null) {
            return null;
        }
        WaimaiStockRepository waimaiCache = StockRepositories.getWaimaiRepository(stockVO.getSourceType(), stockVO.getOnlineId());

        WaimaiStockSummaryVO stockSummaryVO = new WaimaiStockSummaryVO();
        stockSummaryVO.setCombo(stockVO.isCombo());
        stockSummaryVO.setSkuId(stockVO.getSkuId());
        // The source type is taken from the resolved repository rather than copied from the
        // StockVO.
        stockSummaryVO.setSourceType(waimaiCache.getSourceType());
        stockSummaryVO.setDisplayUnit(waimaiCache.getShortUnitName(stockSummaryVO.getSkuId()));
        stockSummaryVO.setTotalQuantity(10000L);// 默认数量
        stockSummaryVO.setRemainQuantity(0L);// 默认数量
        stockSummaryVO.setScmLinkSwitch(ScmLinkSwitchEnum.NONE.getCode());
        stockSummaryVO.setWmLinkSwitch(WmLinkSwitchEnum.NONE.getCode());
        if (!stockVO.isCombo()) {
            GoodsSku spu = waimaiCache.getSkuConfig(stockSummaryVO.getSkuId());
            if (spu == null) {
                return null;
            }
            GoodsSpu sku = waimaiCache.getSpuConfig(spu.getExtraData(), ChannelUtil.toChannelCodeType(stockVO.getSourceType()));
            if (sku == null) {
                return null;
            }
            stockSummaryVO.setSpuId(spu.getExtraData());
            stockSummaryVO.setCombo(false);
            stockSummaryVO.setWeight(sku.getSpuType() == GoodsSpuType.WEIGH_PRICE);
            stockSummaryVO.setName(StockSourceNameUtil.getSpecDisplayName(sku, spu));
        } else {
            Goods2 combo = waimaiCache.getComboConfig(stockSummaryVO.getSkuId(), ChannelUtil.toChannelCodeType(stockVO.getSourceType()));
            if (combo == null) {
                return null;
            }
            stockSummaryVO.setSpuId(combo.getUpdatedTime());
            stockSummaryVO.setCombo(true);
            stockSummaryVO.setWeight(false);
            stockSummaryVO.setName(combo.getName());
        }
        // With the remaining default of 0, the stock type is resolved from zero remaining stock.
        stockSummaryVO.setStockType(StockTextUtils.resolveStockType(stockSummaryVO.getRemainQuantity(), 0.0, false, false, true));
        return stockSummaryVO;
    }

    /**
     * Empty input returns the shared immutable empty list, so callers must not add to it.
     * Otherwise there is one StockVO per price change, in input order.
     */
    public static List<StockVO> toStockVOsFromSalePlans(List<GoodsPriceChange> goodsSalePlans) {
        if (CollectionUtils.isEmpty(goodsSalePlans)) {
            return Collections.emptyList();
        }
        List<StockVO> result = new ArrayList<>();
        for (GoodsPriceChange priceChange : goodsSalePlans) {
            result.add(TransformHelper.toStockVO(priceChange));
        }
        return result;
    }

    /**
     * Always produces a shop-source StockVO with no goods type. The change key is used as the sku
     * id, and stock info is filled from the shop repository.
     */
    public static StockVO toStockVO(GoodsPriceChange priceChange) {
        StockVO stockVO = new StockVO();
        stockVO.setSourceType(GoodsSourceType.SHOP);
        stockVO.setType(null);
        stockVO.setSkuId(priceChange.getChangeKey());
        stockVO.setSkuName(priceChange.getChangeName());
        fillShopStockInfo(stockVO);
        return stockVO;
    }

    /**
     * Looks up the non-combo shop summary by sku id. When none exists, the stock id, link switch
     * and remaining text stay unset.
     */
    private static void fillShopStockInfo(StockVO stockVO) {
        ShopStockSummaryVO shopStockSummaryVO = ShopStockRepositoryImpl.getInstance().getShopStockSummary(false, stockVO.getSkuId());
        if (shopStockSummaryVO != null) {
            stockVO.setStockId(shopStockSummaryVO.getStockId());
            stockVO.setScmLinkSwitch(shopStockSummaryVO.getScmLinkSwitch());
            stockVO.setDisplayRemaningStock(StockTextUtils.buildStockMessage(shopStockSummaryVO.getStockType(),
                    shopStockSummaryVO.getRemainQuantity(), ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getUnitName(shopStockSummaryVO.getGoodsId())));
        }
    }

    /**
     * A non-combo goods yields one StockVO per non-null sku. A combo yields a single StockVO keyed
     * by the goods id.
     */
    private static List<StockVO> goodsToStockVOs(GoodsVO goods) {
        List<StockVO> stockVOList = new ArrayList<>();
        if (goods == null) {
            return stockVOList;
        }
        boolean isCombo = goods.isCombo();
        if (!isCombo) {
            List<GoodsSkuVO> skuVOList = goods.getSkus();
            if (!EmptyUtils.isEmptyObject(skuVOList)) {
                int size = skuVOList.size();
                for (GoodsSkuVO skuVO : skuVOList) {
                    if (skuVO == null) {
                        continue;
                    }
                    StockVO stockVO = new StockVO();
                    stockVO.setSourceType(goods.getSourceType());
                    stockVO.setType(goods.getType());
                    stockVO.setSkuId(skuVO.getSkuId());
                    stockVO.setSpuName(skuVO.getSpuName());
                    // The spec name is set only when the goods has more than one sku entry. For
                    // example, a single-sku goods gets no sku name, while two specs each get
                    // theirs. The size counts null entries too.
                    if (size > 1) {
                        stockVO.setSkuName(skuVO.getSpecName());
                    }
                    stockVO.setDisplayPrice(MoneyUtils.formatYuanBoxed(skuVO.getPrice()));
                    stockVO.setDisplayCode(goods.getDisplayCode());
                    stockVO.setOnlineId(goods.getOnlineId());
                    fillStockInfo(stockVO, false);
                    stockVOList.add(stockVO);
                }
            }
        } else {
            StockVO stockVO = new StockVO();
            stockVO.setType(goods.getType());
            stockVO.setSourceType(goods.getSourceType());
            stockVO.setSkuId(goods.getId());
            stockVO.setSpuName(goods.getName());
            stockVO.setOnlineId(goods.getOnlineId());
            stockVO.setDisplayPrice(goods.getDisplayPrice());
            stockVO.setDisplayCode(goods.getDisplayCode());
            fillStockInfo(stockVO, true);
            stockVOList.add(stockVO);
        }
        return stockVOList;
    }

    /**
     * Fills the stock id, link switches and remaining-stock text. It returns without changes when
     * the StockVO or its source type is null.
     */
    private static void fillStockInfo(StockVO stockVO, boolean isCombo) {
        if (stockVO == null || stockVO.getSourceType() == null) {
            return;
        }
        GoodsSourceType sourceType = stockVO.getSourceType();
        // Shop repositories are used when the channel switch is on or the source is not one of the
        // two takeaway channels. Only takeaway sources with the switch off read the takeaway
        // cache.
        if (ChannelUtil.isChannelSwitchOn() || (sourceType != GoodsSourceType.WAIMAI_MEITUAN && sourceType != GoodsSourceType.WAIMAI_ELEME)) {
            // The repository is chosen per source type and shop, so the same sku can have
            // different summaries in different shops.
            ShopStockSummaryVO shopStockSummaryVO = ShopSalePlanRepository.forSourceTypeAndShop(sourceType, stockVO.getOnlineId()).getShopStockSummary(isCombo, stockVO.getSkuId());
            if (shopStockSummaryVO != null) {
                stockVO.setStockId(shopStockSummaryVO.getStockId());
                stockVO.setScmLinkSwitch(shopStockSummaryVO.getScmLinkSwitch());
                stockVO.setDisplayRemaningStock(StockTextUtils.buildStockMessage(shopStockSummaryVO.getStockType(),
                        shopStockSummaryVO.getRemainQuantity(), ShopSalePlanRepository.forSourceTypeAndShop(sourceType, stockVO.getOnlineId()).getUnitName(shopStockSummaryVO.getGoodsId())));
            }
        } else {
            // The takeaway branch sets the takeaway link switch as well, and the unit name is read
            // from the shop-source repository using the sku id.
            WaimaiStockRepository waimaiCache = StockRepositories.getWaimaiRepository(sourceType, stockVO.getOnlineId());
            WaimaiStockSummaryVO waimaiStockSummaryVO = waimaiCache.getStockSummary(isCombo, stockVO.getSkuId());
            if (waimaiStockSummaryVO != null) {
                stockVO.setDisplayRemaningStock(StockTextUtils.buildStockMessage(waimaiStockSummaryVO.getStockType(),
                        waimaiStockSummaryVO.getRemainQuantity(), ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getUnitName(waimaiStockSummaryVO.getSkuId())));
                stockVO.setScmLinkSwitch(waimaiStockSummaryVO.getScmLinkSwitch());
                stockVO.setWmLinkSwitch(waimaiStockSummaryVO.getWmLinkSwitch());
            }
        }
    }

    private static String describeRemaining(double remainQuantity) {
        if (NumberUtil2.isUnlimited(remainQuantity)) {
            return null;
        }
        if (Double.compare(remainQuantity, 0.0) == 0) {
            return "售罄";
        }
        return String.format("剩 %s 份", NumberUtil2.formatQuantity(remainQuantity));
    }

    /**
     * Breakage row type for weighed goods, chosen when the goods type is WEIGHT.
     */
    private static final int WEIGHT_ITEM_TYPE = 2;
    /**
     * Breakage row type for all goods that are not weighed.
     */
    private static final int COUNT_ITEM_TYPE = 1;
    /**
     * Tag used for error logs from this class.
     */
    private static final String LOG_TAG = "TransformHelper";

    /**
     * 将失败结果进行映射转换为失败页面展示对象
     */
    public static StockShopEditFailedVO toShopEditFailedVO(SetGoodsSalePlanResult shopResult) {
        StockShopEditFailedVO stockShopEditFailedVO = new StockShopEditFailedVO();
        // The display name is looked up by item id in the shop repository. The result's own item
        // name is not used here.
        stockShopEditFailedVO.setSkuName(ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayName(shopResult.getItemId()));
        stockShopEditFailedVO.setPlanType(shopResult.getPlanType());
        stockShopEditFailedVO.setPlanId(shopResult.getPlanId());
        ArrayList<StockErrorItemVO> itemVOList = new ArrayList<>();
        addPlanErrors(shopResult, itemVOList, false);
        stockShopEditFailedVO.setList(itemVOList);
        return stockShopEditFailedVO;
    }

    /**
     * Collects error rows for every failed set-plan result. For each failure it appends, in this
     * order, plan-check rows, supply-chain rows, a deleted row and a channel-link row, so one item
     * can produce several rows.
     */
    public static List<StockErrorItemVO> collectSetPlanErrors(List<SetGoodsSalePlanResult> results) {
        List<StockErrorItemVO> items = new ArrayList<>();
        String itemName;
        if (!EmptyUtils.isEmptyObject(results)) {
            for (SetGoodsSalePlanResult result : results) {
                if (result.isSuccess()) {
                    continue;
                }
                // The result's own item name is preferred, and the repository name is used only
                // when that is empty. The same name labels all rows for this result.
                if (!StringUtils.isEmpty(result.getItemName())) {
                    itemName = result.getItemName();
                } else {
                    itemName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayNameOrBase(result.getItemId());
                }
                addPlanErrors(result, items, true);
                addScmErrors(ScmErrorScene.BATCH_SET_SHOP_STOCK, itemName, result.getScmLinkCheck(), items);
                addDeletedError(itemName, result.getGoodsCheck(), items);
                addChannelLinkError(itemName, result.getChannelCode(), items);
            }
        }
        return items;
    }

    /**
     * Cancel failures only report supply-chain link conflicts. Any other cause of failure adds no
     * row, so a failed cancel can yield nothing.
     */
    public static List<StockErrorItemVO> collectCancelPlanErrors(List<CancelGoodsSalePlanResult> cancelResults) {
        List<StockErrorItemVO> items = new ArrayList<>();
        String itemName;
        if (!EmptyUtils.isEmptyObject(cancelResults)) {
            for (CancelGoodsSalePlanResult cancelResult : cancelResults) {
                if (cancelResult.isSuccess()) {
                    continue;
                }
                itemName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayNameOrBase(cancelResult.getItemId());
                addScmErrors(ScmErrorScene.BATCH_CANCEL_SHOP_STOCK, itemName, cancelResult.getScmLinkCheck(), items);
            }
        }
        return items;
    }

    /**
     * Takeaway batch failures can report a supply-chain conflict, a deleted item and a sync
     * conflict. The passed cache is used only to name items whose result carries no name.
     */
    public static List<StockErrorItemVO> collectWaimaiOperateErrors(WaimaiStockRepository waimaiCache, List<WaiMaiBatchOperateStockResult> operateResults) {
        List<StockErrorItemVO> items = new ArrayList<>();
        String itemName;
        if (!EmptyUtils.isEmptyObject(operateResults)) {
            for (WaiMaiBatchOperateStockResult operateResult : operateResults) {
                if (operateResult.isSuccess()) {
                    continue;
                }
                if (!StringUtils.isEmpty(operateResult.getItemName())) {
                    itemName = operateResult.getItemName();
                } else {
                    itemName = waimaiCache.getDisplayNameOrBase(operateResult.getSkuId());
                }
                addScmErrors(ScmErrorScene.BATCH_OPERATE_WAIMAI_STOCK, itemName, operateResult.getScmLinkCheck(), items);
                addDeletedError(itemName, operateResult.getGoodsCheck(), items);
                addSyncError(itemName, operateResult.getWmLinkCheck(), items);
            }
        }
        return items;
    }

    /**
     * Chooses which checks to report from the plan type. Combined types add the total row first
     * and then the day or meal rows. For example, total-plus-business-day yields up to two rows. A
     * plan type that matches no branch adds nothing.
     */
    private static void addPlanErrors(SetGoodsSalePlanResult result, List<StockErrorItemVO> items, boolean isResultNotStockType) {
        int planType = result.getPlanType();
        if (PlanTypeUtil.isTotalStock(planType)) {
            addTotalErrors(result, items, isResultNotStockType);
        } else if (PlanTypeUtil.isLimitSellBusinessDay(planType)) {
            addDayErrors(result, items, isResultNotStockType);
        } else if (PlanTypeUtil.isLimitSellMealSection(planType)) {
            addMealErrors(result, items, isResultNotStockType);
        } else if (PlanTypeUtil.isTotalStockAndLimitSellBusinessDay(planType)) {
            addTotalErrors(result, items, isResultNotStockType);
            addDayErrors(result, items, isResultNotStockType);
        } else if (PlanTypeUtil.isTotalStockAndLimitSellMealSection(planType)) {
            addTotalErrors(result, items, isResultNotStockType);
            addMealErrors(result, items, isResultNotStockType);
        }
    }

    /**
     * Adds one row per non-null meal-section check. In the batch mode the title is the item name;
     * otherwise the title shows the set count and the info adds the total booked count.
     */
    private static void addMealErrors(SetGoodsSalePlanResult result, List<StockErrorItemVO> items, boolean isResultNotStockType) {
        List<SetGoodsSalePlanResult.CheckResult> mealResults = result.getMealResults();
        if (!CollectionUtils.isEmpty(mealResults)) {
            int mealResLength = mealResults.size();
            for (int i = 0; i < mealResLength; i++) {
                SetGoodsSalePlanResult.CheckResult checkResult = mealResults.get(i);
                if (checkResult != null) {
                    StockErrorItemVO itemVO = new StockErrorItemVO();
                    // The meal id is turned into a readable meal-section name for the message.
                    String mealName = StockSourceNameUtil.getSpecNameWithDetail(checkResult.getMealId());
                    String requiredCountLabel = NumberUtil2.formatQuantity(checkResult.getRequiredCount());
                    String unitName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getUnitName(result.getItemId());
                    if (isResultNotStockType) {
                        itemVO.setTitle(!StringUtils.isEmpty(result.getItemName()) ? result.getItemName() : ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayNameOrBase(result.getItemId()));
                        itemVO.setInfo(String.format("%s 至少需要 %s %s才能满足当前餐段预订单预定数量", mealName, requiredCountLabel, unitName));
                    } else {
                        itemVO.setTitle(String.format("%s 已设置 %s %s", mealName, NumberUtil2.formatQuantity(checkResult.getSetCount()), unitName));
                        itemVO.setInfo(String.format("该菜品至少需要 %s %s才能满足预订单预订数量,总被预订 %s %s", requiredCountLabel, unitName, NumberUtil2.formatQuantity(checkResult.getTotalCount()), unitName));
                    }
                    items.add(itemVO);
                }
            }
        }
    }

    /**
     * Adds at most one row for the business-day check. The meal time of the check is formatted as
     * year, month and day to name the day that needs the stock.
     */
    private static void addDayErrors(SetGoodsSalePlanResult result, List<StockErrorItemVO> items, boolean isResultNotStockType) {
        SetGoodsSalePlanResult.CheckResult dayResult = result.getDayResult();
        if (dayResult != null) {
            StockErrorItemVO itemVO = new StockErrorItemVO();
            String requiredCountLabel = NumberUtil2.formatQuantity(dayResult.getRequiredCount());
            String unitName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getUnitName(result.getItemId());
            String businessDayLabel = DateUtils.formatDateByPattern(dayResult.getMealTime(), "yyyy年MM月dd日");
            if (isResultNotStockType) {
                itemVO.setTitle(!StringUtils.isEmpty(result.getItemName()) ? result.getItemName() : ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayNameOrBase(result.getItemId()));
                itemVO.setInfo(String.format("至少需要 %s %s才能满足%s预订单预定数量", requiredCountLabel, unitName, businessDayLabel));
            } else {
                itemVO.setTitle(String.format("每日限售数：已设置 %s %s", NumberUtil2.formatQuantity(dayResult.getSetCount()), unitName));
                itemVO.setInfo(String.format("该菜品至少需要 %s %s才能满足%s预订单预订数量,总被预订 %s %s", requiredCountLabel, unitName, businessDayLabel, NumberUtil2.formatQuantity(dayResult.getTotalCount()), unitName));
            }
            items.add(itemVO);
        }
    }

    /**
     * Adds at most one row for the total-stock check. The info text with the required count is the
     * same in both modes; only the title changes.
     */
    private static void addTotalErrors(SetGoodsSalePlanResult result, List<StockErrorItemVO> items, boolean isResultNotStockType) {
        SetGoodsSalePlanResult.CheckResult totalResult = result.getTotalResult();
        if (totalResult != null) {
            StockErrorItemVO itemVO = new StockErrorItemVO();
            String unitName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getUnitName(result.getItemId());
            if (isResultNotStockType) {
                itemVO.setTitle(!StringUtils.isEmpty(result.getItemName()) ? result.getItemName() : ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayNameOrBase(result.getItemId()));
            } else {
                itemVO.setTitle(String.format("总数：已设置 %s %s", NumberUtil2.formatQuantity(totalResult.getSetCount()), unitName));
            }
            itemVO.setInfo(String.format("该菜品至少需要 %s %s才能满足预订单预订数量", NumberUtil2.formatQuantity(totalResult.getRequiredCount()), unitName));
            items.add(itemVO);
        }
    }

    /**
     * Check code 1 means the item itself is linked to raw-material stock, and code 2 means the
     * shop-wide setting is on. Any other non-null code adds nothing. The message chosen depends on
     * the operation scene.
     */
    private static void addScmErrors(ScmErrorScene operationType, String itemName, Integer checkCode, List<StockErrorItemVO> items) {
        if (checkCode == null) {
            return;
        }
        String info = null;
        if (checkCode == 1) {
            switch (operationType) {
                case BATCH_SET_SHOP_STOCK:
                    info = "菜品可售数量由原材料库存自动计算,不支持更改沽清设置";
                    break;
                case BATCH_CANCEL_SHOP_STOCK:
                    info = "已开启菜品开启可售数量由原材料库存自动计算,不支持取消沽清设置";
                    break;
                case BATCH_OPERATE_WAIMAI_STOCK:
                    info = "菜品可售数量由供应链原材料库存自动计算";
                    break;
                default:
                    break;
            }
            // A row is added for code 1 even if no scene case matched, in which case the info
            // would be null.
            items.add(new StockErrorItemVO(itemName, info));
        } else if (checkCode == 2) {
            switch (operationType) {
                case BATCH_SET_SHOP_STOCK:
                    info = "门店已开启店内菜品可售数量由原材料库存自动计算,仅支持设置“总数”模式";
                    break;
                case BATCH_CANCEL_SHOP_STOCK:
                    info = "门店已开启了店内菜品可售数量由原材料库存自动计算,不支持取消沽清设置";
                    break;
                case BATCH_OPERATE_WAIMAI_STOCK:
                    info = "菜品可售数量由供应链原材料库存自动计算";
                    break;
                default:
                    break;
            }
            items.add(new StockErrorItemVO(itemName, info));
        }
    }

    /**
     * Only check code 1 adds a row, reporting that the takeaway count is synced from the in-store
     * count. Null or other codes are ignored.
     */
    private static void addSyncError(String itemName, Integer checkCode, List<StockErrorItemVO> items) {
        if (checkCode == null) {
            return;
        }
        if (checkCode == 1) {
            items.add(new StockErrorItemVO(itemName, "菜品可售数量由店内菜品可售数量自动同步"));
        }
    }

    /**
     * Only goods check code 1 adds a deleted-item row.
     */
    private static void addDeletedError(String itemName, Integer goodsCheckCode, List<StockErrorItemVO> items) {
        if (goodsCheckCode == null) {
            return;
        }
        if (goodsCheckCode == 1) {
            items.add(new StockErrorItemVO(itemName, "菜品已删除"));
        }
    }

    /**
     * The channel code is compared with the type codes of the two takeaway sources. Each match
     * adds a row naming that channel's link failure, and other codes add nothing.
     */
    private static void addChannelLinkError(String itemName, Integer channelCode, List<StockErrorItemVO> items) {
        if (channelCode == null) {
            return;
        }
        if (channelCode == GoodsSourceType.WAIMAI_ELEME.getType()) {
            items.add(new StockErrorItemVO(itemName, "饿了么外卖渠道关联失败"));
        }
        if (channelCode == GoodsSourceType.WAIMAI_MEITUAN.getType()) {
            items.add(new StockErrorItemVO(itemName, "美团外卖渠道关联失败"));
        }
    }

    /**
     * Operation scene that selects the wording of supply-chain errors in addScmErrors.
     */
    private enum ScmErrorScene {
        BATCH_SET_SHOP_STOCK, BATCH_CANCEL_SHOP_STOCK, BATCH_OPERATE_WAIMAI_STOCK
    }
}
