/*
 * Turns a goods item's stock figures into a short display label. The lookup helpers fetch the SKU,
 * SPU or combo item from the config service, then getStockText classifies the stock with
 * resolveStockType and renders that class with buildStockMessage. The flags for stopped sale,
 * overselling and shortage allowance steer the classification. toKtStockType maps the same classes
 * onto KtGoodsStockTypeEnum.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.sjst.rms.ls.goods.util.StockQuantityUtil;

import io.reactivex.annotations.NonNull;

import java.text.DecimalFormat;
import java.util.Optional;

/**
 * 库存提示计算逻辑
 */
public final class StockTextUtils {

    private static final String UNIT_DEFAULT = "份";
    private static final String SOLD_OUT_TEXT = "售罄";
    private static final String STOP_SALE_TEXT = "今日停售";
    private static final String REMAINING_FORMAT = "剩 %s %s";
    private static final String SHORTAGE_TEXT = "可售数量不足";
    private static final String OVERSOLD_FORMAT = "超售 %s %s";

    /**
     * Formats up to three decimals with no trailing zeros, e.g. 3.0 becomes "3" and 1.23456
     * becomes "1.235".
     */
    private static final DecimalFormat QUANTITY_FORMAT = new DecimalFormat("#.###");

    private StockTextUtils() {
    }

    public static String formatStockQuantity(Double quantity) {
        // A null quantity, or one that StockQuantityUtil treats as unlimited, yields ""; anything
        // else is formatted.
        return Optional.ofNullable(quantity)
                .filter(qty -> !StockQuantityUtil.isUnlimitQuantity(qty))
                .map(QUANTITY_FORMAT::format)
                .orElse("");
    }

    /**
     * 获取商品库存信息
     */
    public static String getStockTextById(long skuId, Double quantity, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Resolves the SKU by identifier from the goods config; getStockTextForGoods returns ""
        // when none is found.
        GoodsSku sku = configService.getGoodsConfig().getSkuByIdentifier(skuId);
        return getStockTextForGoods(sku, quantity, isOutOfSale, stockSaleAllow, isShortageAllow);
    }


    /**
     * 获取商品库存信息
     */
    public static String getStockTextForGoods(GoodsSku sku, Double quantity, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        if (sku == null) {
            return "";
        }
        // The SKU's extra data value is passed on as the SPU ID for the SPU lookup.
        return getStockTextBySpec(sku.getExtraData(), quantity, isOutOfSale, stockSaleAllow, isShortageAllow);
    }

    /**
     * 获取商品库存信息
     */
    public static String getStockTextBySpec(long spuId, Double quantity, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        GoodsSpu spu = configService.getGoodsConfig().getSpuById(spuId);
        return getStockTextForSku(spu, quantity, isOutOfSale, stockSaleAllow, isShortageAllow);
    }


    /**
     * 获取商品库存信息
     */
    public static String getStockTextForSku(GoodsSpu spu, Double quantity, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        if (spu == null) {
            return "";
        }
        // The SPU's start amount becomes the threshold below which stock counts as short, and the
        // SPU's creator value is passed as the unit text.
        return getStockText(quantity, spu.getStartAmount(), spu.getCreator(), isOutOfSale, stockSaleAllow, isShortageAllow);
    }


    /**
     * 获取商品库存信息
     */
    public static String getStockTextByCombo(long comboId, Double quantity, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Looks up the combo through getSkuById, which yields a Goods2; a missing item gives "".
        Goods2 item = configService.getGoodsConfig().getSkuById(comboId);
        return getStockTextForItem(item, quantity, isOutOfSale, stockSaleAllow, isShortageAllow);
    }


    /**
     * 获取商品库存信息
     */
    public static String getStockTextForItem(Goods2 item, Double quantity, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        if (item == null) {
            return "";
        }
        // The item's price is passed as the threshold, and a null unit makes buildStockMessage
        // fall back to "份".
        return getStockText(quantity, item.getPrice(), null, isOutOfSale, stockSaleAllow, isShortageAllow);
    }


    /***
     * 获取商品库存信息
     * @param quantity       库存量
     * @param safetyQuantity 安全库存
     * @param unitStr        单位，可以为空
     * @param isOutOfSale    是否今日停售
     * @param stockSaleAllow 允许超售
     * @param isShortageAllow 允许欠货
     * @return 用于显示的字符串
     */
    public static String getStockText(Double quantity, double safetyQuantity, String unitStr, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        //根据上述属性来获取，规格、做法展示的内容
        GoodsStockTypeEnum stockTypeEnum = resolveStockType(quantity, safetyQuantity, isOutOfSale, stockSaleAllow, isShortageAllow);
        if (stockTypeEnum == null) {
            return null;
        }
        return buildStockMessage(stockTypeEnum, quantity, unitStr);
    }

    /**
     * 转换库存类型
     *
     * @param type 类型
     * @return Kt 类型
     */
    public static KtGoodsStockTypeEnum toKtStockType(GoodsStockTypeEnum type) {
        // Types not listed map to NONE; a null type throws NullPointerException from the switch.
        switch (type) {
            case NONE:
                return KtGoodsStockTypeEnum.NONE;
            case OVERSOLD:
                return KtGoodsStockTypeEnum.OVERSOLD;
            case SELL_OUT:
                return KtGoodsStockTypeEnum.SELL_OUT;
            case OVERSTOCK:
                return KtGoodsStockTypeEnum.OVERSTOCK;
            case UNDERSTOCK:
                return KtGoodsStockTypeEnum.UNDERSTOCK;
            case STOP_SALE_TODAY:
                return KtGoodsStockTypeEnum.STOP_SALE_TODAY;
            default:
                return KtGoodsStockTypeEnum.NONE;
        }
    }

    @NonNull
    public static GoodsStockTypeEnum resolveStockType(Double quantity, double startAmount, boolean isOutOfSale, boolean stockSaleAllow, boolean isShortageAllow) {
        GoodsStockTypeEnum stockTypeEnum;
        // A stopped sale takes precedence over all other states; after that, a null or unlimited
        // quantity shows nothing (NONE).
        if (isOutOfSale) {
            stockTypeEnum = GoodsStockTypeEnum.STOP_SALE_TODAY;
        } else if (quantity == null || StockQuantityUtil.isUnlimitQuantity(quantity)) {
            stockTypeEnum = GoodsStockTypeEnum.NONE;
        } else {
            // Double.compare orders -0.0 below 0.0, so -0.0 takes the negative branch.
            int signum = Double.compare(quantity, 0d);
            // For zero or negative stock without oversell allowance, the item is sold out. With
            // the allowance, exactly 0 shows as remaining ("剩 0 份") and anything below 0 shows as
            // oversold.
            if (signum <= 0) {
                if (!stockSaleAllow) {
                    stockTypeEnum = GoodsStockTypeEnum.SELL_OUT;
                } else {
                    stockTypeEnum = signum == 0 ? GoodsStockTypeEnum.OVERSTOCK : GoodsStockTypeEnum.OVERSOLD;
                }
            } else if (Double.compare(quantity, startAmount) < 0) {
                stockTypeEnum = stockSaleAllow || isShortageAllow ? GoodsStockTypeEnum.OVERSTOCK : GoodsStockTypeEnum.UNDERSTOCK;
            } else {
                stockTypeEnum = GoodsStockTypeEnum.OVERSTOCK;
            }
        }
        return stockTypeEnum;
    }

    public static String buildStockMessage(GoodsStockTypeEnum stockTypeEnum, Double quantity, String unitStr) {
        String res = "";
        // An empty unit falls back to "份".
        if (StringUtils.isEmpty(unitStr)) {
            unitStr = UNIT_DEFAULT;
        }
        switch (stockTypeEnum) {
            case OVERSOLD:
                // Shows the absolute oversold amount, e.g. quantity -3 gives "超售 3 份".
                if (quantity != null) {
                    res = String.format(OVERSOLD_FORMAT, formatStockQuantity(Math.abs(quantity)), unitStr);
                }
                break;
            case SELL_OUT:
                res = SOLD_OUT_TEXT;
                break;
            case OVERSTOCK:
                // A null quantity leaves the result as "" even in the remaining-stock case.
                if (quantity != null) {
                    res = String.format(REMAINING_FORMAT, formatStockQuantity(quantity), unitStr);
                }
                break;
            case UNDERSTOCK:
                res = SHORTAGE_TEXT;
                break;
            case STOP_SALE_TODAY:
                res = STOP_SALE_TEXT;
                break;
            // NONE, and any type not handled above, yields an empty string.
            case NONE:
            default:
                break;
        }
        return res;
    }
}
