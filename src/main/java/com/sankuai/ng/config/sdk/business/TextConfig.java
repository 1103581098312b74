/*
 * Holds four text slots: header, body, footer and note. Callers set them only through the nested
 * Builder, and build() returns a copy, so a built instance cannot be changed from outside.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * @description: 通用-文案配置
 */
public class TextConfig {
    /**
     * All four texts are null until their setter is called; getters return null in that case, not
     * an empty string.
     */
    private String headerText;      // 头部文字
    private String bodyText;        // 中部文字
    private String footerText;      // 底部文字
    private String noteText;        // 备注文字

    public String getHeaderText() {
        return headerText;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getNoteText() {
        return noteText;
    }

    public TextConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config 源对象
     */
    public TextConfig(TextConfig config) {
        // config must not be null; all four string references are copied across.
        this.headerText = config.headerText;
        this.bodyText = config.bodyText;
        this.footerText = config.footerText;
        this.noteText = config.noteText;
    }

    public static class Builder {
        private TextConfig configObj;

        public Builder() {
            configObj = new TextConfig();
        }

        public Builder setHeaderText(String headerText) {
            configObj.headerText = headerText;
            return this;
        }

        public Builder setBodyText(String bodyText) {
            configObj.bodyText = bodyText;
            return this;
        }

        public Builder setFooterText(String footerText) {
            configObj.footerText = footerText;
            return this;
        }

        public Builder setNoteText(String noteText) {
            configObj.noteText = noteText;
            return this;
        }

        /**
         * Each call returns a new object, so later setter calls on the builder do not change texts
         * already built.
         */
        public TextConfig build() {
            return new TextConfig(configObj);
        }
    }
}
