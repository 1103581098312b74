package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

/**
 * 一次库存查询的结果：库存类型、单位、数量和占用系数；文案与是否可售由 {@link StockStatus} 给出。
 */
public final class StockInfo {

    /** 不限库存 */
    public static final StockInfo EMPTY = new StockInfo(KtGoodsStockTypeEnum.NONE, "", 0D, 0D);

    private final KtGoodsStockTypeEnum type;
    private final String unit;
    private final double quantity;
    private final StockStatus status;

    public StockInfo(KtGoodsStockTypeEnum type, String unit, double quantity, double ratio) {
        this.type = type == null ? KtGoodsStockTypeEnum.NONE : type;
        this.unit = unit;
        this.quantity = quantity;
        this.status = new StockStatus(this.type, false, quantity, ratio);
    }

    /**
     * 简化库存文案的应用（应用编码 58、45）：三种缺货统一提示"可售量不足"，不带菜品名
     */
    public static boolean isTeaMode() {
        return StockStatus.isExtendedAppMode();
    }

    public static boolean useSimpleMessage() {
        return isTeaMode();
    }

    public KtGoodsStockTypeEnum getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public double getQuantity() {
        return quantity;
    }

    /** 是否可售（停售、售罄、可售量不足为否） */
    public boolean isEnough() {
        return status.isSellable();
    }

    /** 带单位的库存文案，如"剩 3 份"；unit 为空时用默认单位 */
    public String getMessage(String unit) {
        return status.formatText(unit);
    }

    /** 不带单位的短文案，如"剩3" */
    public String getMessageForTea() {
        return status.formatShortText();
    }

    @Override
    public String toString() {
        return "StockInfo{type=" + type + ", unit='" + unit + "', quantity=" + quantity + "}";
    }
}
