/*
 * Display holder for one goods-break entry: the source transfer object plus name, remark, count,
 * amount, weighted flag, level, ratio, sku id and end time, each read and written through plain
 * accessors.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

/**
 * 划菜展示使用Info
 */
public class GoodsBreakInfo {

    // 原始划菜单
    private GoodsBreakTO goodsBreak;

    private String name;

    private String remark;

    private int count;

    private double amount;

    private boolean weighted;

    private int level;

    private double ratio;

    private long skuId;

    /**
     * Kept as a raw long; no conversion happens in this class.
     */
    private long endTime;


    /**
     * The fallback object is not stored, so while the field is null each call returns a new one
     * and any changes made to it are lost.
     */
    public GoodsBreakTO getGoodsBreak() {
        // 为空时返回新对象
        return this.goodsBreak == null ? new GoodsBreakTO() : goodsBreak;
    }

    /**
     * Passing null brings back the fallback behaviour of getGoodsBreak.
     */
    public void setGoodsBreak(GoodsBreakTO goodsBreak) {
        this.goodsBreak = goodsBreak;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isWeighted() {
        return weighted;
    }

    public void setWeighted(boolean weighted) {
        this.weighted = weighted;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
