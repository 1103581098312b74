/*
 * Holds one stock summary as a mutable bean. It stores the item name, combo and weight flags,
 * total and remaining quantities with their display strings, a display unit, a stock type and a
 * supply-chain link code. Fields are set one by one through setters and copied all at once by the
 * copy constructor. equals and hashCode compare field by field, so these three places must always
 * list the same fields.
 */
package com.sankuai.ng.business.stock.model.bean.vo;

import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
public class StockSummaryVO  {
    protected boolean isCombo;
    protected boolean isWeight;
    protected String name;
    protected double totalQuantity;
    protected String displayTotalQuantity;

    /**
     * This is the only field with a generated setter; the others use hand-written ones. It starts
     * as NONE, so isStopSaleToday and isAllowOversold both return false until a type is set.
     */
    @Setter
    @Getter
    protected GoodsStockTypeEnum stockType = GoodsStockTypeEnum.NONE;


    protected double remainQuantity;
    protected String displayRemainQuantity;

    protected String displayUnit;

    /**
     * Starts at the NONE code, so isScmAutoCalculation stays false until setScmLinkSwitch stores
     * the OPEN code.
     */
    protected int scmLinkSwitch = ScmLinkSwitchEnum.NONE.getCode();

    public StockSummaryVO() {

    }

    /**
     * Copies all ten fields one by one. A field added to the class must also be added here, or
     * copies will silently drop it. Passing null throws NullPointerException at the first field
     * read.
     */
    public StockSummaryVO(StockSummaryVO summaryVO) {
        this.isCombo = summaryVO.isCombo;
        this.isWeight = summaryVO.isWeight;
        this.name = summaryVO.name;
        this.totalQuantity = summaryVO.totalQuantity;
        this.displayTotalQuantity = summaryVO.displayTotalQuantity;
        this.stockType = summaryVO.stockType;
        this.remainQuantity = summaryVO.remainQuantity;
        this.displayRemainQuantity = summaryVO.displayRemainQuantity;
        this.displayUnit = summaryVO.displayUnit;
        this.scmLinkSwitch = summaryVO.scmLinkSwitch;

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setRemainQuantity(double remainQuantity) {
        this.remainQuantity = remainQuantity;
    }



    public void setDisplayTotalQuantity(String displayTotalQuantity) {
        this.displayTotalQuantity = displayTotalQuantity;
    }

    public void setDisplayRemainQuantity(String displayRemainQuantity) {
        this.displayRemainQuantity = displayRemainQuantity;
    }

    public void setCombo(boolean combo) {
        isCombo = combo;
    }

    public void setWeight(boolean weight) {
        isWeight = weight;
    }

    public void setDisplayUnit(final String displayUnit) {
        this.displayUnit = displayUnit;
    }


    public boolean isStopSaleToday() {
        return stockType == GoodsStockTypeEnum.STOP_SALE_TODAY;
    }

    public boolean isAllowOversold() {
        return stockType == GoodsStockTypeEnum.OVERSOLD;
    }

    public void setScmLinkSwitch(int scmLinkSwitch) {
        this.scmLinkSwitch = scmLinkSwitch;
    }

    public boolean isScmAutoCalculation() {
        return scmLinkSwitch == ScmLinkSwitchEnum.OPEN.getCode();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a WaimaiStockSummaryVO never equals a plain
        // StockSummaryVO, even when every shared field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockSummaryVO that = (StockSummaryVO) o;
        // Doubles go through Double.compare, which treats two NaN values as equal and 0.0 and -0.0
        // as different. This matches how the boxed values hash in hashCode.
        return !(isCombo != that.isCombo  ||
                isWeight != that.isWeight  ||
                Double.compare(that.totalQuantity, totalQuantity) != 0 ||
                Double.compare(that.remainQuantity, remainQuantity) != 0 ||
                scmLinkSwitch!=that.scmLinkSwitch ||
                !Objects.equals(name, that.name) ||
                !Objects.equals(displayTotalQuantity, that.displayTotalQuantity) ||
                stockType!= that.stockType ||
                !Objects.equals(displayRemainQuantity, that.displayRemainQuantity)||
                !Objects.equals(displayUnit, that.displayUnit));
    }

    /**
     * Hashes the same ten fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isCombo,isWeight, name, totalQuantity, displayTotalQuantity,stockType,remainQuantity,displayRemainQuantity,displayUnit,scmLinkSwitch);
    }
}
