/*
 * Extends the stock summary with takeaway data: source type, SPU and SKU ids, a nullable stock
 * status and a takeaway link code. The copy constructor first copies the inherited fields through
 * the parent's copy constructor, then copies its own five. equals, hashCode and toString restate
 * every inherited field themselves instead of calling the parent. A field added to the parent must
 * therefore be added here as well.
 */
package com.sankuai.ng.business.stock.model.bean.vo;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;

@Getter
public class WaimaiStockSummaryVO extends StockSummaryVO implements Serializable {
    private GoodsSourceType sourceType;
    private long spuId;
    private long skuId;
    private Integer stockStatus;
    /**
     * Starts at the NONE code, so isWmLinkSwitchOpen stays false until setWmLinkSwitch stores the
     * OPEN code.
     */
    private int wmLinkSwitch = WmLinkSwitchEnum.NONE.getCode();

    public WaimaiStockSummaryVO() {
        super();
    }

    /**
     * Passing null throws NullPointerException inside super(vo), before any field of this class is
     * read.
     */
    public WaimaiStockSummaryVO(WaimaiStockSummaryVO vo) {
        super(vo);
        this.sourceType = vo.sourceType;
        this.spuId = vo.spuId;
        this.skuId = vo.skuId;
        this.stockStatus = vo.stockStatus;
        this.wmLinkSwitch = vo.wmLinkSwitch;
    }

    public void setSourceType(GoodsSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setStockStatus(Integer stockStatus) {
        this.stockStatus = stockStatus;
    }

    public boolean isResetNextDay() {
        // The null check guards the unboxing in the comparison below, which would otherwise throw
        // NullPointerException.
        if (stockStatus == null) {
            return false;
        }
        // Only status 1 means reset: 1 gives true, while 0 or any other value gives false.
        return stockStatus == 1;
    }

    public void setWmLinkSwitch(int wmLinkSwitch) {
        this.wmLinkSwitch = wmLinkSwitch;
    }

    public boolean isWmLinkSwitchOpen() {
        return wmLinkSwitch == WmLinkSwitchEnum.OPEN.getCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check keeps instances of this class from ever matching a plain
        // StockSummaryVO, in either direction.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WaimaiStockSummaryVO that = (WaimaiStockSummaryVO) o;
        // Compares all fifteen fields, ten inherited and five declared here. The two quantities go
        // through Double.compare, and stockStatus goes through Objects.equals, so two null
        // statuses match.
        return !(spuId != that.spuId ||
                skuId != that.skuId ||
                isCombo != that.isCombo ||
                isWeight != that.isWeight ||
                Double.compare(that.totalQuantity, totalQuantity) != 0 ||
                Double.compare(that.remainQuantity, remainQuantity) != 0 ||
                scmLinkSwitch != that.scmLinkSwitch ||
                wmLinkSwitch != that.wmLinkSwitch ||
                sourceType != that.sourceType ||
                !Objects.equals(name, that.name) ||
                !Objects.equals(displayTotalQuantity, that.displayTotalQuantity) ||
                !Objects.equals(displayRemainQuantity, that.displayRemainQuantity) ||
                !Objects.equals(stockStatus, that.stockStatus) ||
                !Objects.equals(displayUnit, that.displayUnit) ||
                stockType != that.stockType);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares.
        return Objects.hash(sourceType, spuId, skuId, isCombo, isWeight, name, totalQuantity, displayTotalQuantity, remainQuantity, displayRemainQuantity, stockStatus,displayUnit,scmLinkSwitch,wmLinkSwitch,stockType);
    }

    @Override
    public String toString() {
        // Prints totalQuantity and displayTotalQuantity under the labels limitQuantity and
        // displayLimitQuantity, so search logs by those names.
        return "WaimaiStockSummaryVO{" +
                "sourceType=" + sourceType +
                ", spuId=" + spuId +
                ", skuId=" + skuId +
                ", isCombo=" + isCombo +
                ", isWeight=" + isWeight +
                ", name='" + name + '\'' +
                ", limitQuantity=" + totalQuantity +
                ", displayLimitQuantity='" + displayTotalQuantity + '\'' +
                ", remainQuantity=" + remainQuantity +
                ", displayRemainQuantity='" + displayRemainQuantity + '\'' +
                ", stockStatus=" + stockStatus +
                ", displayUnit='" + displayUnit + '\'' +
                ", scmLinkSwitch=" + scmLinkSwitch +
                ", wmLinkSwitch=" + wmLinkSwitch +
                ", stockType=" + stockType +
                '}';
    }
}
