/*
 * Describes one selected discount that was disabled: its campaign id, title, discount mode and
 * sub-mode, whether it is only partly disabled, its discount numbers, and four lists of goods
 * strings for recovery and deletion. getKeyCode packs mode, sub-mode and campaign id into one
 * long, so two details with the same three values share a key.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.campain.DiscountMode;

import java.util.List;

/**
 * @description: 已选中的优惠被禁用的详情
 */
public class DiscountDisabledDetail {
    /**
     * Fills the low 32 bits of getKeyCode.
     */
    private long campaignId;
    private String title;
    private boolean isPartlyDisable;
    private DiscountMode mode;
    private int subDiscountMode;
    private List<String> discountNos;
    private List<String> goodsRecovers;
    private List<String> goodsRecoversUid;
    private List<String> goodsDeletes;
    private List<String> goodsDeletesUids;
    public long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public List<String> getGoodsDeletesUids() {
        return goodsDeletesUids;
    }

    public void setGoodsDeletesUids(List<String> goodsDeletesUids) {
        this.goodsDeletesUids = goodsDeletesUids;
    }

    public boolean isPartlyDisable() {
        return isPartlyDisable;
    }

    public void setPartlyDisable(boolean partlyDisable) {
        isPartlyDisable = partlyDisable;
    }

    public List<String> getDiscountNos() {
        return discountNos;
    }

    public void setDiscountNos(List<String> discountNos) {
        this.discountNos = discountNos;
    }

    public List<String> getGoodsRecovers() {
        return goodsRecovers;
    }

    public void setGoodsRecovers(List<String> goodsRecovers) {
        this.goodsRecovers = goodsRecovers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DiscountMode getMode() {
        return mode;
    }

    public void setMode(DiscountMode mode) {
        this.mode = mode;
    }

    public int getSubDiscountMode() {
        return subDiscountMode;
    }

    public void setSubDiscountMode(int subDiscountMode) {
        this.subDiscountMode = subDiscountMode;
    }

    public List<String> getGoodsDeletes() {
        return goodsDeletes;
    }

    public void setGoodsDeletes(List<String> goodsDeletes) {
        this.goodsDeletes = goodsDeletes;
    }

    public List<String> getGoodsRecoversUid() {
        return goodsRecoversUid;
    }

    public void setGoodsRecoversUid(List<String> goodsRecoversUid) {
        this.goodsRecoversUid = goodsRecoversUid;
    }

    /**
     * Computes (mode value << 16) + (subDiscountMode << 8) in int arithmetic, widens it to long,
     * shifts it up 32 bits and adds campaignId. For mode value 2, sub-mode 3 and campaign 100,
     * 131072 + 768 = 131840, which shifted gives 566248488304640, and adding 100 gives
     * 566248488304740. The parts stay apart only while campaignId lies in 0 to 2^32−1,
     * subDiscountMode in 0 to 255 and the mode value below 32768, and mode must be non-null.
     */
    public long getKeyCode(){
        return ((long)((mode.getValue() << 16) + (subDiscountMode << 8)) << 32) + campaignId;
    }

    @Override
    public String toString() {
        return "{" +
                "campaignId=" + campaignId +
                ", title='" + title + '\'' +
                ", isPartlyDisable=" + isPartlyDisable +
                ", mode=" + mode +
                ", subDiscountMode=" + subDiscountMode +
                ", discountNos=" + discountNos +
                ", goodsRecovers=" + goodsRecovers +
                ", goodsRecoversUid=" + goodsRecoversUid +
                ", goodsDeletes=" + goodsDeletes +
                ", goodsDeletesUids=" + goodsDeletesUids +
                '}';
    }
}
