/*
 * Builds the names, messages and result objects that the shopping cart shows for stock checks.
 * getDisplayName resolves a goods name from a count-check result, falling back to lookups in the
 * goods config and formatting with formatNameWithSuffix. The stock helpers turn a StockResult into
 * display text, a StockState or a StockCheckResult, and buildStockInfo reuses
 * getStockStatusMessage. All methods are static and keep no state.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.business.shoppingcart.sdk.stock.StockCheckResult;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockInfo;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.HashSet;
import java.util.Set;

public final class GoodsStockUtil {

    private GoodsStockUtil() {
    }

    /**
     * goodsCountCheckResult must be non-null. A non-empty name on it wins; otherwise the sku id is
     * looked up, and the result is "" when there is no goods service but null when neither goods
     * nor spu is found, so callers must handle both.
     */
    public static String getDisplayName(GoodsCountCheckResult goodsCountCheckResult) {
        if (!StringUtils.isEmpty(goodsCountCheckResult.getName())) {
            return goodsCountCheckResult.getName();
        } else {
            long goodId = goodsCountCheckResult.getSkuId();
            GoodsService goodsService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
            if (goodsService == null) {
                return "";
            } else {
                // 先按skuId查询
                GoodsSku sku = goodsService.getSkuByIdentifier(goodId);
                // The id did not match as a sku identifier, so it is tried as a goods id and that
                // name is used without a suffix.
                if (sku == null) {
                    Goods2 goods = goodsService.getSkuById(goodId);
                    if (goods == null) {
                        return null;
                    } else {
                        return formatNameWithSuffix(goods.getName(), "");
                    }
                } else {
                    // sku.getExtraData() serves as the id of the parent spu.
                    GoodsSpu spu = goodsService.getSpuById(sku.getExtraData());
                    if (spu == null) {
                        return null;
                    }
                    // A spu with no sku list or a single sku shows only its own name; with several
                    // skus the sku name is added, e.g. spu "Tea" and sku "Large" give
                    // "Tea(Large)".
                    if (spu.getSkus() == null || spu.getSkus().size() == 1) {
                        return formatNameWithSuffix(spu.getName(), "");
                    }
                    return formatNameWithSuffix(spu.getName(), sku.getName());
                }

            }

        }
    }

    /**
     * Empty parts are skipped: ("Tea", "") gives "Tea", ("", "Large") gives "(Large)", and two
     * empty parts give "".
     */
    public static String formatNameWithSuffix(String name, String suffix) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(name)) {
            sb.append(name);
        }
        if (!StringUtils.isEmpty(suffix)) {
            sb.append("(").append(suffix).append(")");
        }
        return sb.toString();
    }


    /**
     * 获取库存不足的文案
     */
    public static String getStockStatusText(StockResult stockResult) {
        // Only a result that is not enough gets text; STOP_SALE_TODAY has its own label, and every
        // other type, understock included, gets the sold-out label.
        if (stockResult.isEnough()) {
            return "";
        }
        KtGoodsStockTypeEnum type = stockResult.getType();
        if (type == KtGoodsStockTypeEnum.STOP_SALE_TODAY) {
            return "今日停售";
        }
        return "售罄";
    }

    public static String getStockStatusMessage(StockResult stockResult, String goodsName) {
        KtGoodsStockTypeEnum type = stockResult.getType();
        // In tea mode the message leaves out goodsName; otherwise the name comes first. Types
        // outside the three shortage cases give "", and a null type makes the switch throw
        // NullPointerException.
        if (StockInfo.isTeaMode()) {
            switch (type) {
                case STOP_SALE_TODAY:
                case UNDERSTOCK:
                case SELL_OUT:
                    return "可售量不足";
                default:
                    return "";
            }
        }
        switch (type) {
            case STOP_SALE_TODAY:
                return goodsName + " 今日已停售";
            case UNDERSTOCK:
                return goodsName + " 可售数量不足";
            case SELL_OUT:
                return goodsName + " 已售罄";
            default:
                return "";
        }
    }

    public static int getCountMultiplier(IGoods goods) {
        // Multiplies the counts of the enclosing goods up the chain but not the goods' own count:
        // inside a parent of count 2 that sits in one of count 3 gives 6, and a top-level goods
        // gives 1.
        int multiplier = 1;
        while (goods.getEnclosingGoods() != null) {
            goods = goods.getEnclosingGoods();
            multiplier *= goods.getCount();
        }
        return multiplier;
    }

    public static StockState buildStockResult(StockResult stockResult, String unit) {
        StockState sr = StockState.EMPTY;
        if (stockResult != null) {
            // A null remaining quantity is stored as 0; a null stockResult skips this and returns
            // StockState.EMPTY.
            StockInfo stockInfo = new StockInfo(stockResult.getType(), unit, stockResult.getRemainQuantity() == null ? 0D : stockResult.getRemainQuantity().doubleValue(), 0D);
            sr = StockState.create(stockInfo, unit);
        }
        return sr;
    }

    public static StockCheckResult buildStockInfo(StockResult stockResult, String spuName) {
        // A missing or empty sku id list becomes null, not an empty set; otherwise the ids go into
        // a new HashSet, which drops duplicates.
        Set<Long> skuIds = CollectionUtils.isEmpty(stockResult.getSkuIds()) ? null : new HashSet<>(stockResult.getSkuIds());
        StockCheckResult stockInfo = new StockCheckResult(stockResult
                .isEnough(), GoodsStockUtil.getStockStatusMessage(stockResult, spuName), stockResult.getType(), skuIds);
        return stockInfo;
    }

    public static KtGoodsStockTypeEnum getStockTypeByCode(int code) {
        // Linear scan over the enum; the first constant with a matching code wins, and an unknown
        // code gives NONE rather than null.
        for (KtGoodsStockTypeEnum type : KtGoodsStockTypeEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return KtGoodsStockTypeEnum.NONE;
    }

}
