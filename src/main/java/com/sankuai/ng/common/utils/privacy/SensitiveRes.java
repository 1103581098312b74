/*
 * Holds the toggle's icons and texts for the shown and masked states plus the button kind. It is
 * built through SensitiveResBuilder, and PrivacyMaskHelper reads it when painting its toggle view.
 * Any builder field left unset stays null in the built object.
 */
package com.sankuai.ng.common.utils.privacy;

import android.graphics.drawable.Drawable;

public class SensitiveRes {
    /**
     * 可显示时的图片
     */
    private Drawable revealDrawable;
    /**
     * 需隐藏时的图片
     */
    private Drawable maskDrawable;
    /**
     * 可显示时的文字
     */
    private String revealText;
    /**
     * 需隐藏时的文字
     */
    private String maskText;
    /**
     * 展示用button是图片按钮还是文本按钮
     */
    private SensitiveRes.SensitiveBtnType btnType;

    /**
     * Selects which branch of PrivacyMaskHelper.updateView applies: an image view or a button.
     */
    public enum SensitiveBtnType {
        BTN_TEXT,
        BTN_IMAGE;
    }
    /**
     * Copies the values at build time, so later builder calls do not affect an instance that is
     * already built.
     */
    SensitiveRes(SensitiveResBuilder builder) {
        revealDrawable = builder.revealDrawable;
        maskDrawable = builder.maskDrawable;
        revealText = builder.revealText;
        maskText = builder.maskText;
        btnType = builder.btnType;
    }
    public String getRevealText() {
        return revealText;
    }

    public String getMaskText() {
        return maskText;
    }

    public Drawable getRevealDrawable() {
        return revealDrawable;
    }

    public Drawable getMaskDrawable() {
        return maskDrawable;
    }

    public SensitiveBtnType getBtnType() {
        return btnType;
    }

    public static class SensitiveResBuilder {
        /**
         * 可展示时的图片
         */
        private Drawable revealDrawable;
        /**
         * 需隐藏时的图片
         */
        private Drawable maskDrawable;
        /**
         * 可显示时的文字
         */
        private String revealText;
        /**
         * 需隐藏时的文字
         */
        private String maskText;
        /**
         * 展示用button是图片按钮还是文本按钮
         */
        private SensitiveRes.SensitiveBtnType btnType;

        /**
         * A null revealDrawable makes the helper fall back to its default icons and ignore
         * maskDrawable.
         */
        public SensitiveResBuilder setDrawables(Drawable revealDrawable, Drawable maskDrawable) {
            this.revealDrawable = revealDrawable;
            this.maskDrawable = maskDrawable;
            return this;
        }

        /**
         * A null revealText stops the helper from updating the button text at all.
         */
        public SensitiveResBuilder setTexts(String revealText, String maskText) {
            this.revealText = revealText;
            this.maskText = maskText;
            return this;
        }

        /**
         * If this is never set, btnType stays null and the helper paints nothing.
         */
        public SensitiveResBuilder setBtnType(SensitiveRes.SensitiveBtnType btnType) {
            this.btnType = btnType;
            return this;
        }

        public SensitiveRes build() {
            return new SensitiveRes(this);
        }
    }
}
