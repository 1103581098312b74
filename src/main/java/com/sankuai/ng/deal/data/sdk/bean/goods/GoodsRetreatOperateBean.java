/*
 * Carries one goods line being retreated, plus its breakage details: a damaged count, a damaged
 * weight, a flag for which of the two applies, and a list of GoodsBreakTO records. The goods
 * fields come from the Goods parent. This class only adds the breakage state, with plain getters
 * and setters.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: GoodsRetreatOperateBean
 */
public class GoodsRetreatOperateBean extends Goods {
    /**
     * 损坏的数量
     */
    private int breakageCount;
    /**
     * 损坏的重量
     */
    private double breakageWeight;
    /**
     * 是否是重量损坏
     */
    private boolean isWeightBreakageMode = false;
    /**
     * 损坏商品列表
     */
    private List<GoodsBreakTO> goodsBreakTOS = null;

    public GoodsRetreatOperateBean(){}
    /**
     * Sets both amounts up front; the weight-mode flag stays false until setWeightBreakageMode is
     * called.
     */
    public GoodsRetreatOperateBean(int breakageCount, double breakageWeight){
        this.breakageCount = breakageCount;
        this.breakageWeight = breakageWeight;
    }

    public int getBreakageCount() {
        return breakageCount;
    }

    public void setBreakageCount(int breakageCount) {
        this.breakageCount = breakageCount;
    }

    public double getBreakageWeight() {
        return breakageWeight;
    }

    public void setBreakageWeight(double breakageWeight) {
        this.breakageWeight = breakageWeight;
    }

    public boolean isWeightBreakageMode() {
        return isWeightBreakageMode;
    }

    public void setWeightBreakageMode(boolean weightBreakageMode) {
        isWeightBreakageMode = weightBreakageMode;
    }

    /**
     * While no list exists, returns a new empty list that is not stored, so add through
     * addGoodsBreakTO to keep records.
     */
    public List<GoodsBreakTO> getGoodsBreakTOS() {
        return goodsBreakTOS == null ? new ArrayList<>() : goodsBreakTOS;
    }

    public void setGoodsBreakTOS(List<GoodsBreakTO> goodsBreakTOS) {
        this.goodsBreakTOS = goodsBreakTOS;
    }

    public void addGoodsBreakTO(GoodsBreakTO goodsBreakTO) {
        if(goodsBreakTOS == null){
            goodsBreakTOS = new ArrayList<>();
        }
        goodsBreakTOS.add(goodsBreakTO);
    }

    @Override
    public IGoods deepCopy() {
        return null;
    }

    @Override
    public String getKdsStrikeInfo(){
        return null;
    }

    @Override
    public void setKdsStrikeInfo(String strikeInfo){

    }
}
