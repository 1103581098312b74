/*
 * Holds the texts for a member campaign cancel dialog (title, last-line subtitle and two button
 * labels) together with the request built after choosing a campaign failed. The class only offers
 * getters; values come in through the nested Builder.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.campaign.bean.MemberDiscountReq;

/**
 * Description: 会员取消活动， 参数
 **/

public class MemberCampaignCancelParam {

    /**
     * 对话框标题
     */
    String title;

    /**
     * 对话框末行子标题
     */
    String subTitle;

    /**
     * 左侧按钮文案
     */
    String leftBtnText;

    /**
     * 右侧按钮文案
     */
    String rightBtnText;

    /**
     * 选择活动出错后的构造请求
     */
    MemberDiscountReq req;

    /**
     * Public, so an instance can also be made directly; its fields then stay null unless
     * same-package code sets them.
     */
    public MemberCampaignCancelParam() {

    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public MemberDiscountReq getReq() {
        return req;
    }

    /**
     * Creates its instance when the builder is made, not on build, so every build call on one
     * builder returns the same object, and values set after build still reach it.
     */
    public static class Builder {
        MemberCampaignCancelParam param = new MemberCampaignCancelParam();

        public Builder setTitle(String title) {
            param.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            param.subTitle = subTitle;
            return this;
        }

        public Builder setLeftBtnText(String leftBtnText) {
            param.leftBtnText = leftBtnText;
            return this;
        }

        public Builder setRightBtnText(String rightBtnText) {
            param.rightBtnText = rightBtnText;
            return this;
        }

        public Builder setReq(MemberDiscountReq req) {
            param.req = req;
            return this;
        }

        public MemberCampaignCancelParam build() {
            return param;
        }
    }
}
