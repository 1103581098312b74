/*
 * Collects the text and visual settings of a tag and turns them into a TagItem. Setters and the
 * two preset styles return the builder for chaining; build copies every field into a new TagItem,
 * so one builder can produce several items. Colours stay 0 until a setter or preset assigns them,
 * while border width, corner radius, alpha, margin and elevation start at 1, 2, 0.9, 0 and 0.
 */
package com.sankuai.ng.common.posui.widgets;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.tag.TagItem;

public final class TagStyleBuilder {

    private String text;
    private int backgroundColor;

    private int borderWidth = 1;
    private int borderColor;
    private int textColor;
    private int cornerRadius = 2;
    private float alpha = 0.9f;
    private int margin = 0;
    private int elevation = 0;

    public TagStyleBuilder(String text) {
        this.text = text;
    }

    public static TagStyleBuilder of(String text) {
        return new TagStyleBuilder(text);
    }

    public TagStyleBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public TagStyleBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TagStyleBuilder setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public TagStyleBuilder setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public TagStyleBuilder setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public TagStyleBuilder setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public TagStyleBuilder setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public TagStyleBuilder setElevation(int elevation) {
        this.elevation = elevation;
        return this;
    }

    public TagItem build() {
        TagItem tagItem = new TagItem();
        tagItem.setBackgroundColor(backgroundColor);
        tagItem.setTextColor(textColor);
        tagItem.setBorderWidth(borderWidth);
        tagItem.setCornerRadius(cornerRadius);
        tagItem.setAlpha(alpha);
        tagItem.setBorderColor(borderColor);
        tagItem.setText(text);
        tagItem.setMargin(margin);
        tagItem.setElevation(elevation);
        return tagItem;
    }

    /**
     * 警示样式：标签底色背景，文字与边框使用警示色
     */
    public TagStyleBuilder setWarningStyle() {
        // The presets overwrite background, border and text colour together, so a colour setter
        // called before a preset is lost; call setters afterwards to adjust a single colour.
        this.backgroundColor = ResourceUtils.getColor(R.color.widgetPropsControlLabelBgColor);
        this.borderColor = ResourceUtils.getColor(R.color.widgetCautionColor);
        this.textColor = ResourceUtils.getColor(R.color.widgetCautionColor);
        return this;
    }

    /**
     * 辅助样式：透明背景，文字与边框使用辅助文字色
     */
    public TagStyleBuilder setNeutralStyle() {
        // Same overwrite rule as setWarningStyle; non-colour fields such as border width keep
        // whatever was set.
        this.backgroundColor = ResourceUtils.getColor(R.color.pos_common_transparent);
        this.borderColor = ResourceUtils.getColor(R.color.widgetAssistTextColor);
        this.textColor = ResourceUtils.getColor(R.color.widgetAssistTextColor);
        return this;
    }
}
