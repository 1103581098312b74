package com.sankuai.ng.checkout.bean;

/**
 * Texts of a plain prompt dialog (title, sub title, content and the right button), built with
 * {@link Builder}.
 */
public class CommonDialogParams {
    private final String title;
    private final String subTitle;
    private final String content;
    private final String rightBtnText;

    private CommonDialogParams(Builder builder) {
        this.title = builder.title;
        this.subTitle = builder.subTitle;
        this.content = builder.content;
        this.rightBtnText = builder.rightBtnText;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public static class Builder {
        private String title;
        private String subTitle;
        private String content;
        private String rightBtnText;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public CommonDialogParams build() {
            return new CommonDialogParams(this);
        }
    }
}
