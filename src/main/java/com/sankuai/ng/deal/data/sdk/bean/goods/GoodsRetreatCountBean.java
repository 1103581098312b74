/*
 * Holds how much of one goods line a retreat takes back, and how much of that amount is damaged.
 * The damage is kept by count, by weight and as a list of GoodsBreakTO records. For a sub dish
 * inside a combo, it also holds the combo count to use. Callers build it with the count, or the
 * count and break count, then fill the rest through setters.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

import java.util.ArrayList;
import java.util.List;

public class GoodsRetreatCountBean {
    /**
     * 要退的数量
     */
    private int count = 1;
    /**
     * 损坏的数量
     */
    private int breakCount = 0;
    /**
     * 损坏的重量
     */
    private double breakageWeight;
    /**
     * 损坏商品列表
     */
    private List<GoodsBreakTO> goodsBreakTOS = null;
    /**
     * 是否套餐内子菜
     */
    private boolean isComboSubGoods;
    /**
     * 退套餐内子菜时的套餐数量
     */
    private int comboCountForRetreatSubDish;

    public GoodsRetreatCountBean(int count){
        this.count = count;
    }

    public GoodsRetreatCountBean(int count, int breakCount){
        this.count = count;
        this.breakCount = breakCount;
    }

    public boolean isComboSubGoods() {
        return isComboSubGoods;
    }

    public void setComboSubGoods(boolean comboSubGoods) {
        isComboSubGoods = comboSubGoods;
    }

    public int getComboCountForRetreatSubDish() {
        return comboCountForRetreatSubDish;
    }

    public void setComboCountForRetreatSubDish(int comboCountForRetreatSubDish) {
        this.comboCountForRetreatSubDish = comboCountForRetreatSubDish;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getBreakCount() {
        return breakCount;
    }

    public void setBreakCount(int breakCount) {
        this.breakCount = breakCount;
    }

    public double getBreakageWeight() {
        return breakageWeight;
    }

    public void setBreakageWeight(double breakageWeight) {
        this.breakageWeight = breakageWeight;
    }

    /**
     * When no list was ever set or added to, each call returns a new empty list that is not
     * stored. Items added to that result are lost, so add records through addGoodsBreakTO instead.
     */
    public List<GoodsBreakTO> getGoodsBreakTOS() {
        return goodsBreakTOS == null ? new ArrayList<>() : goodsBreakTOS;
    }

    public void setGoodsBreakTOS(List<GoodsBreakTO> goodsBreakTOS) {
        this.goodsBreakTOS = goodsBreakTOS;
    }

    /**
     * Creates the backing list on first use, so a bean whose list was never set can still collect
     * records.
     */
    public void addGoodsBreakTO(GoodsBreakTO goodsBreakTO) {
        if(goodsBreakTOS == null){
            goodsBreakTOS = new ArrayList<>();
        }
        goodsBreakTOS.add(goodsBreakTO);
    }
}
