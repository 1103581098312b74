/*
 * Turns stock data into a GoodsStockVO holding a stock type, a remaining quantity and a display
 * message, and answers whether goods are sold out. getGoodsStock reads from a StockManager passed
 * in by the caller. getGoodsStockByDeal and isSoldOutById go through the stock operation of
 * DealOperations. Sku goods use a per-sku record whose type StockTextUtils resolves from the
 * remaining quantity, minimum count, stop-sale flag and oversell flag. Other goods use a summary
 * or query result that already carries its type. getSellOutDishShowLocationSetting2 supplies the
 * sell-out location that GoodsSortHelper reads when sorting.
 */
package com.sankuai.ng.business.goods.model.helper;

import com.sankuai.ng.business.goods.common.bean.GoodsStockVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.data.sdk.util.StockTextUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.ng.kmp.business.deal.stock.utils.StockFlags;

import java.math.BigDecimal;

public final class GoodsStockHelper {

    private GoodsStockHelper() {

    }

    /**
     * 获取库存金额展示信息
     *
     * @param goodsVO
     */
    public static GoodsStockVO getGoodsStock(GoodsVO goodsVO, StockManager stockManager) {
        // Missing goods or manager return null, the same result as having no stock information.
        if (goodsVO == null || stockManager == null) {
            return null;
        }
        if (goodsVO.isSku()) {
            // Sku goods are looked up as combo stock by sku id; no record returns null.
            GoodsStock goodsStock = stockManager.getComboStock(goodsVO.getSkuId());
            if (goodsStock == null) {
                return null;
            }
            Double reminderQuantity = goodsStock.getRemainQuantity();

            GoodsStockTypeEnum stockStatus = StockTextUtils.resolveStockType(reminderQuantity,
                    goodsVO.getMinCount(),
                    goodsStock.isSaleStopToday(),
                    goodsStock.allowOversold(),
                    goodsVO.isMandatory());
            // The resolved type is mapped back through its code. The message uses the spu creator
            // when a spu exists, and null otherwise.
            return new GoodsStockVO(GoodsStockTypeEnum.getByType(stockStatus.getCode()), reminderQuantity,
                    StockTextUtils.buildStockMessage(stockStatus, reminderQuantity,
                            goodsVO.getGoodsSpu() != null ? goodsVO.getGoodsSpu().getCreator() : null));
        }

        StockResult stockResult = null;
        String creator = null;
        // Combos query by the combo spu's created time. When the StockFlags feature is on, a
        // single COMBO_SPU query is used; otherwise the selectable flag chooses between the two
        // state queries.
        if (goodsVO.isCombo()) {
            Goods2 comboSpu = goodsVO.getComboSpu();
            if (StockFlags.Companion.isFeatureEnabled()) {
                stockResult = stockManager.checkStock(
                        new StockQuery(KtStockType.COMBO_SPU, comboSpu.getCreatedTime(), BigDecimal.valueOf(goodsVO.getMinCount()))
                );
            } else if (goodsVO.isSelectableComBo()) {
                stockResult = getFixComboStock(comboSpu, stockManager, BigDecimal.valueOf(goodsVO.getMinCount()));
            } else {
                stockResult = getSelectableComboStock(comboSpu, stockManager, BigDecimal.valueOf(goodsVO.getMinCount()));
            }
        } else {
            // The spu is read without a null check, so non-combo, non-sku goods must carry one.
            // Only this branch supplies a creator for the message.
            creator = goodsVO.getGoodsSpu().getCreator();
            stockResult = getSpuStock(goodsVO.getGoodsSpu(), stockManager, BigDecimal.valueOf(goodsVO.getMinCount()));
        }

        // A NONE type means nothing to show, so null is returned.
        if (stockResult.getType() == KtGoodsStockTypeEnum.NONE) {
            return null;
        }
        GoodsStockTypeEnum goodsStockType = GoodsStockTypeEnum.getByType(stockResult.getType().getCode());
        // A missing remaining quantity is reported as 0.0.
        Double reminder = stockResult.getRemainQuantity() == null ? 0.0 : stockResult.getRemainQuantity().doubleValue();
        GoodsStockVO goodsStockVO = new GoodsStockVO(goodsStockType, reminder, StockTextUtils.buildStockMessage(goodsStockType, reminder, creator));
        return goodsStockVO;
    }

    private static StockResult getSelectableComboStock(Goods2 comboSpu, StockManager stockManager, BigDecimal minQuantity) {
        return stockManager.checkStock(
                new StockQuery(KtStockType.SELECTABLE_COMBO_STATE, comboSpu.getCreatedTime(), minQuantity)
        );
    }

    private static StockResult getFixComboStock(Goods2 comboSpu, StockManager stockManager, BigDecimal minQuantity) {
        return stockManager.checkStock(
                new StockQuery(KtStockType.FIX_COMBO_STATE, comboSpu.getCreatedTime(), minQuantity)
        );
    }

    private static StockResult getSpuStock(GoodsSpu spu, StockManager stockManager, BigDecimal minQuantity) {
        // Unlike the combo queries, this one is keyed by spu id and passes BigDecimal.ONE before
        // the minimum quantity.
        return stockManager.checkStock(
                new StockQuery(KtStockType.SPU, spu.getSpuId(), BigDecimal.ONE, minQuantity)
        );
    }

    /**
     * 获取库存金额展示信息，走DealOperations接口
     *
     * @param goodsVO
     * @return
     */
    public static GoodsStockVO getGoodsStockByDeal(GoodsVO goodsVO) {
        if (goodsVO == null) {
            return null;
        }
        // Non-sku goods read the sale-plan summary by goods id. The summary's own format method
        // builds the message from the mandatory flag.
        if (!goodsVO.isSku()) {
            SalePlanStock salePlanStock = DealOperations.getStockOperation().getStockSummary(goodsVO.getId());
            if (salePlanStock != null) {
                return new GoodsStockVO(GoodsStockTypeEnum.getByType(salePlanStock.getType().getCode()), salePlanStock.getRemainQuantity(),
                        salePlanStock.format(goodsVO.isMandatory()));
            }
            return null;
        }

        // Follows the same resolution as the sku path in getGoodsStock, but reads the record from
        // DealOperations.
        GoodsStock goodsStock = DealOperations.getStockOperation().getStockRecord(goodsVO.getSkuId());
        if (goodsStock == null) {
            return null;
        }
        Double reminderQuantity = goodsStock.getRemainQuantity();
        GoodsStockTypeEnum stockStatus = StockTextUtils.resolveStockType(reminderQuantity,
                goodsVO.getMinCount(),
                goodsStock.isSaleStopToday(),
                goodsStock.allowOversold(),
                goodsVO.isMandatory());
        return new GoodsStockVO(GoodsStockTypeEnum.getByType(stockStatus.getCode()), reminderQuantity, StockTextUtils.buildStockMessage(stockStatus, reminderQuantity,
                goodsVO.getGoodsSpu() != null ? goodsVO.getGoodsSpu().getCreator() : null));
    }

    /**
     * 菜品是否沽清，SKU 不判断沽清
     */
    public static boolean isGoodsSoldOut(GoodsVO goods) {
        if (goods == null) {
            return false;
        }
        // Sku goods always report not sold out.
        if (!goods.isSku()) {
            return isSoldOutById(goods.getId());
        }
        return false;
    }

    public static boolean isSoldOutById(long goodsId) {
        SalePlanStock goodsStock = DealOperations.getStockOperation().getStockDetail(goodsId);
        if (goodsStock != null) {
            KtGoodsStockTypeEnum type = goodsStock.getType();
            // Both sell-out and stop-sale-today count as sold out. Having no record counts as not
            // sold out.
            return KtGoodsStockTypeEnum.SELL_OUT == type || KtGoodsStockTypeEnum.STOP_SALE_TODAY == type;
        }
        return false;
    }

    /**
     * 沽清菜品的排序放置样式
     *
     * @return
     */
    public static int getSellOutDishShowLocationSetting2() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // The getter walks the whole config chain down to sellOutDishShowLocation. The value 2 is
        // the default given to NullSafeUtils for when no value comes back.
        Integer sellOutLocation = NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                return fetchSellOutLocation();
            }

            public Integer fetchSellOutLocation() {
                return configService.getBaseConfig()
                        .getConfigs()
                        .getPosBusinessSettingConfig().getExtendCommonBusinessSetting()
                        .getUniversalOrderCommonBusinessSetting().getSellOutDishShowLocationSetting()
                        .sellOutDishShowLocation;
            }
        }, 2);
        return sellOutLocation;
    }
}
