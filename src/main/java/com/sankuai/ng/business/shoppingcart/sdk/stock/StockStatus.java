/*
 * Holds one goods item's stock state (type, quantity, use ratio, unlimited flag) and derives from
 * it whether it sells, how much can be sold, and display text. The sellable flag is fixed at
 * construction from the type; getAvailableAmount and getSellableCount both treat a zero ratio as
 * unlimited before looking at the type. Static helpers merge a map of stock types into the one
 * with the largest code to judge whether all are sellable, and some text depends on the running
 * app code.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.util.StockTextUtils;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * 商品可售库存状态。
 */
public final class StockStatus {

    /** 默认商品单位（份） */
    static final String DEFAULT_UNIT = "份";

    /** 不限量时的可售量 */
    static final double UNLIMITED_AMOUNT = 99999;
    /** 不限量时的可售份数 */
    static final int UNLIMITED_COUNT = 99999;

    private static final String SOLD_OUT_TEXT = "售罄";
    private static final String STOP_SALE_TODAY_TEXT = "今日停售";
    private static final String SHORTAGE_TEXT = "可售量不足";
    private static final String SHORTAGE_QTY_TEXT = "可售数量不足";
    private static final String REMAIN_FORMAT = "剩 %s %s";
    private static final String OVERSOLD_FORMAT = "超售 %s %s";
    private static final String REMAIN_SHORT_FORMAT = "剩%s";
    private static final String OVERSOLD_SHORT_FORMAT = "超售%s";

    /**
     * EMPTY has ratio 0, so it reports the unlimited amount and count, and its NONE type is
     * sellable.
     */
    public static final StockStatus EMPTY = new StockStatus(KtGoodsStockTypeEnum.NONE, true, 0, 0);

    /** 商品库存类型 */
    private final KtGoodsStockTypeEnum type;
    /** 是否不限量 */
    private final boolean unlimitedRatio;
    /** 库存数量 */
    private final double quantity;
    /** 库存占用系数 */
    private final double ratio;
    /** 是否可售 */
    private final boolean sellable;

    public StockStatus(KtGoodsStockTypeEnum type, boolean unlimitedRatio, double quantity, double ratio) {
        this.type = type;
        this.unlimitedRatio = unlimitedRatio;
        this.quantity = quantity;
        this.ratio = ratio;
        // sellable is derived once here from the final type, so it always matches it.
        this.sellable = isSellableType(type);
    }

    public static boolean isSellableType(KtGoodsStockTypeEnum stockType) {
        // A null type throws NullPointerException from the switch; any type not listed counts as
        // sellable.
        switch (stockType) {
            case OVERSOLD:
            case NONE:
            case OVERSTOCK:
                return true;
            case UNDERSTOCK:
            case STOP_SALE_TODAY:
            case SELL_OUT:
                return false;
            default:
                return true;
        }
    }

    public static boolean isAllSellable(Map<Long, KtGoodsStockTypeEnum> stockStatusMap) {
        // A null or empty map reduces to NONE, which is sellable; otherwise the type with the
        // largest code decides.
        return isSellableType((KtGoodsStockTypeEnum) com.annimon.stream.Stream.ofNullable(stockStatusMap)
            .map(MapEntryValueFunction.getInstance())
            .reduce(MergeTypeFunction.getInstance())
            .orElse(KtGoodsStockTypeEnum.NONE));
    }

    public KtGoodsStockTypeEnum getType() {
        return type;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getRatio() {
        return ratio;
    }

    public boolean isSellable() {
        return sellable;
    }

    /**
     * 可售量；占用系数为 0 时视为不限量
     */
    public double getAvailableAmount() {
        // The BigDecimal compare treats 0.0 and -0.0 alike as a zero ratio.
        if (BigDecimal.valueOf(ratio).compareTo(BigDecimal.ZERO) == 0) {
            return UNLIMITED_AMOUNT;
        }
        // 按库存类型的枚举序号取值
        switch (type.ordinal()) {
            // These cases follow the enum's declaration order, so reordering its constants changes
            // the result: ordinals 4 and 5 give 0, ordinals 0 and 1 give the unlimited amount, and
            // all others the raw quantity.
            case 5:
            case 4:
                return 0;
            case 0:
            case 1:
                return UNLIMITED_AMOUNT;
            default:
                return quantity;
        }
    }

    /**
     * 可售份数：库存数量除以占用系数向下取整；占用系数为 0 时视为不限量
     */
    public int getSellableCount() {
        if (BigDecimal.valueOf(ratio).compareTo(BigDecimal.ZERO) == 0) {
            return UNLIMITED_COUNT;
        }
        switch (type) {
            case OVERSOLD:
            case NONE:
                // 无限库存，特殊处理
                return UNLIMITED_COUNT;
            case STOP_SALE_TODAY:
            case UNDERSTOCK:
            case SELL_OUT:
                return 0;
            default:
                // Example: quantity 7 with ratio 2 gives 3, the division rounding toward zero.
                return unlimitedRatio
                    ? UNLIMITED_COUNT
                    : BigDecimal.valueOf(quantity).divide(BigDecimal.valueOf(ratio), RoundingMode.DOWN).intValue();
        }
    }

    /** 当前应用编码是否为 58 或 45 */
    public static boolean isExtendedAppMode() {
        return AppInfo.appCode == 58 || AppInfo.appCode == 45;
    }

    /** 当前应用编码是否为 58 */
    public static boolean isPrimaryAppMode() {
        return AppInfo.appCode == 58;
    }

    // region API
    public String formatText(String unit) {
        // An empty or null unit falls back to the default portion unit.
        if (StringUtils.isEmpty(unit)) {
            unit = DEFAULT_UNIT;
        }
        switch (type) {
            case STOP_SALE_TODAY:
                // Stop-sale text depends on the app code: the primary mode shows the sold-out text
                // instead.
                if (isPrimaryAppMode()) {
                    return SOLD_OUT_TEXT;
                } else {
                    return STOP_SALE_TODAY_TEXT;
                }
            case UNDERSTOCK:
                return isExtendedAppMode() ? SHORTAGE_TEXT : SHORTAGE_QTY_TEXT;
            case SELL_OUT:
                return SOLD_OUT_TEXT;
            case OVERSOLD:
                // A negative oversold quantity shows the oversold format with its absolute value;
                // zero or positive shows the remaining format.
                return String.format(quantity < 0 ? OVERSOLD_FORMAT : REMAIN_FORMAT, StockTextUtils.formatStockQuantity(Math.abs(quantity)), unit);
            case OVERSTOCK:
                return String.format(REMAIN_FORMAT, StockTextUtils.formatStockQuantity(quantity), unit);
            default:
                return "";
        }
    }

    /**
     * Same choices as formatText, using the short formats without a unit.
     */
    public String formatShortText() {
        switch (type) {
            case STOP_SALE_TODAY:
                if (isPrimaryAppMode()) {
                    return SOLD_OUT_TEXT;
                } else {
                    return STOP_SALE_TODAY_TEXT;
                }
            case UNDERSTOCK:
                return isExtendedAppMode() ? SHORTAGE_TEXT : SHORTAGE_QTY_TEXT;
            case SELL_OUT:
                return SOLD_OUT_TEXT;
            case OVERSOLD:
                return String.format(quantity < 0 ? OVERSOLD_SHORT_FORMAT : REMAIN_SHORT_FORMAT, StockTextUtils.formatStockQuantity(Math.abs(quantity)));
            case OVERSTOCK:
                return String.format(REMAIN_SHORT_FORMAT, StockTextUtils.formatStockQuantity(quantity));
            default:
                return "";
        }
    }

    // endregion

    /**
     * 合并商品库存类型，取 code 更大的一种。<br/>
     * 如果第一个参数为 null，则直接返回第二个参数。<br/>
     * 如果第二个参数为 null，则返回第一个参数。
     *
     * @param type1 第一个商品库存类型，可为 null
     * @param type2 第二个商品库存类型，可为 null
     * @return 合并后的商品库存类型
     */
    static KtGoodsStockTypeEnum mergeType(KtGoodsStockTypeEnum type1, KtGoodsStockTypeEnum type2) {
        if (type1 == null) {
            return type2;
        }
        if (type2 == null) {
            return type1;
        }
        // On equal codes type1 is kept.
        return type2.getCode() > type1.getCode() ? type2 : type1;
    }

    @Override
    public String toString() {
        // No unit is passed, so the text uses the default unit.
        return "{state=" + formatText(null) + ", isEnough=" + isSellable() + "}";
    }
}
