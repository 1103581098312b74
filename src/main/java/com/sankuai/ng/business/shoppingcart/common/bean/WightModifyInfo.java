/*
 * Mutable holder for a weight edit: the target goods, a list of all main goods, max and min weight
 * bounds, a modify type and an edit flag. The weight bounds default to -1 whichever constructor is
 * used. modifyType stays null until it is set.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class WightModifyInfo {
    /**
     * -1 is the unset value for both bounds; the no-arg constructor repeats the same values.
     */
    private double maxWeight = -1;
    private double minWeight = -1;
    private IGoods goods;
    private List<IGoods> allMainGoods;
    private WeightModifyType modifyType;
    /**
     * 是否是编辑数据
     */
    private boolean mIsEdit = false;

    public WightModifyInfo() {
        this.maxWeight = -1;
        this.minWeight = -1;
    }

    /**
     * Stores the list reference as given; goods and modifyType are left null.
     */
    public WightModifyInfo(List<IGoods> allMainGoods) {
        this.allMainGoods = allMainGoods;
    }

    public double getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(double maxWeight) {
        this.maxWeight = maxWeight;
    }

    public double getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(double minWeight) {
        this.minWeight = minWeight;
    }

    public IGoods getGoods() {
        return goods;
    }

    public void setGoods(IGoods goods) {
        this.goods = goods;
    }

    public List<IGoods> getAllMainGoods() {
        return allMainGoods;
    }

    public void setAllMainGoods(List<IGoods> allMainGoods) {
        this.allMainGoods = allMainGoods;
    }

    public WeightModifyType getModifyType() {
        return modifyType;
    }

    public void setModifyType(WeightModifyType modifyType) {
        this.modifyType = modifyType;
    }

    public boolean isEdit() {
        return mIsEdit;
    }

    public void setEdit(boolean edit) {
        mIsEdit = edit;
    }
}
