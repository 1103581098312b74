/*
 * Carries the texts and the two button callbacks for a confirmation shown when discounts change.
 * It is filled through the Builder, and any part not set stays null.
 */
package com.sankuai.ng.business.discount.common.bean;

/**
 * 描述: 优惠改变确认
 */
public class DiscountChangeConfirmParam {
    //标题
    String title;
    //子标题
    String subTitle;
    //详情
    String detail;
    //左右按钮
    String leftBtnText;
    /**
     * Paired with leftBtnText; both are plain strings used as given, and null when not set.
     */
    String rightBtnText;
    //左右回调
    DiscountConfirmDialogCallback leftClickCallback;
    /**
     * The callback for the right button. It stays null unless setRightClickCallback is called, so
     * callers should check for null before invoking it.
     */
    DiscountConfirmDialogCallback rightClickCallback;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDetail() {
        return detail;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public DiscountConfirmDialogCallback getLeftClickCallback() {
        return leftClickCallback;
    }

    public DiscountConfirmDialogCallback getRightClickCallback() {
        return rightClickCallback;
    }

    public static class Builder {
        /**
         * One param is created with the builder, and every setter writes directly into it.
         */
        DiscountChangeConfirmParam param = new DiscountChangeConfirmParam();

        public Builder setTitle(String title) {
            param.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            param.subTitle = subTitle;
            return this;
        }

        public Builder setDetail(String detail) {
            param.detail = detail;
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

        public Builder setLeftClickCallback(DiscountConfirmDialogCallback leftClickCallback) {
            param.leftClickCallback = leftClickCallback;
            return this;
        }

        public Builder setRightClickCallback(DiscountConfirmDialogCallback rightClickCallback) {
            param.rightClickCallback = rightClickCallback;
            return this;
        }

        /**
         * Returns the same instance on each call, so one builder cannot produce two independent
         * params.
         */
        public DiscountChangeConfirmParam build() {
            return param;
        }
    }
}
