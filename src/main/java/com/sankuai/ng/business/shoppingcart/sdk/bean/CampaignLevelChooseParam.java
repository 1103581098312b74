/*
 * Carries a campaign, an order, an auto-apply switch and an int discount source as one value that
 * callers only read. Outside this package it can be filled in only through the nested Builder,
 * because the constructor is package-private.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public class CampaignLevelChooseParam {
    private ICampaign mCampaign;
    private Order mOrder;
    private boolean isAutoApply;
    private int mDiscountFrom;
    CampaignLevelChooseParam() {

    }

    public ICampaign getCampaign() {
        return mCampaign;
    }

    public Order getOrder() {
        return mOrder;
    }

    public boolean isAutoApply() {
        return isAutoApply;
    }

    public int getDiscountFrom() {
        return mDiscountFrom;
    }

    public static class Builder{
        /**
         * The builder writes straight into this single instance, so build returns the same object
         * each time and a setter called after build still changes the param already handed out.
         */
        CampaignLevelChooseParam param;

        public Builder() {
            param = new CampaignLevelChooseParam();
        }

        public Builder setAutoApply(boolean autoApply){
            param.isAutoApply = autoApply;
            return this;
        }

        public Builder setOrder(Order order){
            param.mOrder = order;
            return this;
        }

        public Builder setCampaign(ICampaign campaign){
            param.mCampaign = campaign;
            return this;
        }

        public Builder setFrom(int discountFrom){
            param.mDiscountFrom = discountFrom;
            return this;
        }

        /**
         * Performs no checks: any setter never called leaves its field at null, false or 0, e.g. a
         * builder with only setOrder yields a null campaign and discount source 0.
         */
        public CampaignLevelChooseParam build(){
            return param;
        }
    }
}
