/*
 * Value object for a goods discount label: campaign title and colour, a purchase-limit tag and the
 * campaign id, with equality defined over all four fields.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Objects;

public class GoodsDiscountVO {
    /**
     * 菜品折扣活动名称，可为空，为空时不显示活动名称（比如无活动，会员菜品）
     */
    private String title;
    /**
     * 菜品折扣活动名称颜色，与title相关，可为空，为空时，与title一起空
     */
    private int campaignColor;
    /**
     * 限购提示标签
     */
    private String purchaseLimitTag;

    /**
     * 活动id
     */
    private long campaignId;

    /**
     * Leaves title and tag null and colour and campaign id at 0.
     */
    public GoodsDiscountVO(){}

    public GoodsDiscountVO(String title, int campaignColor) {
        this.title = title;
        this.campaignColor = campaignColor;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPurchaseLimitTag() {
        return purchaseLimitTag;
    }

    public void setPurchaseLimitTag(String purchaseLimitTag) {
        this.purchaseLimitTag = purchaseLimitTag;
    }

    public boolean hasPurchaseLimited() {
        // True when StringUtils does not consider the limit tag empty.
        return !StringUtils.isEmpty((CharSequence) purchaseLimitTag);
    }

    public int getCampaignColor() {
        return campaignColor;
    }

    public void setCampaignColor(int campaignColor) {
        this.campaignColor = campaignColor;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsDiscountVO that = (GoodsDiscountVO) o;
        // Compares title, then limit tag, then colour, then campaign id, stopping at the first
        // difference; Objects.equals makes two null strings count as equal.
        return !Objects.equals(title, that.title) ? false :
                (!Objects.equals(purchaseLimitTag, that.purchaseLimitTag) ? false :
                        (campaignColor != that.campaignColor ? false : campaignId == that.campaignId));

    }


    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(title, purchaseLimitTag, campaignColor, campaignId);

    }
}
