/*
 * Shop-level stock summary row that extends StockSummaryVO with a global stock id, a shop goods
 * id, an add-on flag and a setting-type code. Besides the setters it has a copy constructor.
 * equals and hashCode mix these four fields with inherited ones read directly, such as name, the
 * quantities and scmLinkSwitch.
 */
package com.sankuai.ng.business.stock.model.bean.vo;

import java.util.Objects;

/**
 * @description: 门店沽清Vo
 */
public class ShopStockSummaryVO extends StockSummaryVO {

    /** 对应商品-全局 id */
    private long stockId;

    /** 对应商品-门店 id */
    private long goodsId;

    /** 是否为加料 */
    private boolean isSideGoods;

    /** 沽清类型 */
    private int settingType;

    public ShopStockSummaryVO() {
    }

    /**
     * Copies the parent's state through the StockSummaryVO copy constructor, then the four fields
     * declared here; a null argument throws NullPointerException no later than the field reads
     * here.
     */
    public ShopStockSummaryVO(ShopStockSummaryVO shopStockSummaryVO) {
        super(shopStockSummaryVO);
        this.stockId = shopStockSummaryVO.stockId;
        this.goodsId = shopStockSummaryVO.goodsId;
        this.isSideGoods = shopStockSummaryVO.isSideGoods;
        this.settingType = shopStockSummaryVO.settingType;
    }

    public long getStockId() {
        return stockId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public boolean isSideGoods() {
        return isSideGoods;
    }

    public void setSideGoods(boolean sideGoods) {
        isSideGoods = sideGoods;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShopStockSummaryVO that = (ShopStockSummaryVO) o;
        // The two quantities are compared as double values with Double.compare, so NaN equals NaN
        // and 0.0 differs from -0.0, unlike ==. The getClass check means an instance of any
        // subclass is never equal to a plain ShopStockSummaryVO.
        return stockId == that.stockId &&
                goodsId == that.goodsId &&
                isCombo == that.isCombo &&
                isWeight == that.isWeight &&
                isSideGoods == that.isSideGoods &&
                Double.compare(that.totalQuantity, totalQuantity) == 0 &&
                Double.compare(that.remainQuantity, remainQuantity) == 0 &&
                settingType == that.settingType &&
                scmLinkSwitch == that.scmLinkSwitch &&
                Objects.equals(name, that.name) &&
                Objects.equals(displayTotalQuantity, that.displayTotalQuantity) &&
                stockType == that.stockType &&
                Objects.equals(displayRemainQuantity, that.displayRemainQuantity) &&
                Objects.equals(displayUnit, that.displayUnit);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects share a hash
        // code; the two lists have to be kept in step.
        return Objects.hash(stockId, goodsId, isCombo, isWeight, isSideGoods, name, totalQuantity, displayTotalQuantity, stockType, remainQuantity, displayRemainQuantity, settingType, displayUnit, scmLinkSwitch);
    }
}
