/*
 * Holds the texts and click callback for a confirmation dialog, filled through the nested Builder
 * and read back through getters. The outer class has no setters, so code outside this package can
 * set the fields only through a Builder.
 */
package com.sankuai.ng.business.shoppingcart.common.bean.select;

public class ConfirmDialogParam {
    String title; // 标题
    String subTitle; // 副标题
    String detail; // 详情
    String leftBtnText;
    String rightBtnText;
    ConfirmDialogCallback callback;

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

    public ConfirmDialogCallback getCallback() {
        return callback;
    }

    /**
     * Each Builder wraps one param object created in its constructor, and every setter writes into
     * it and returns the builder for chaining. build hands back that same object rather than a new
     * one, so setter calls made after build still change the returned param.
     */
    public static class Builder {
        ConfirmDialogParam param;

        public Builder() {
            param = new ConfirmDialogParam();
        }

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

        public Builder setCallback(ConfirmDialogCallback callback) {
            param.callback = callback;
            return this;
        }

        public ConfirmDialogParam build() {
            return param;
        }
    }
}
