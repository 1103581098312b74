/*
 * Holds every content and styling option for one custom toast: texts, typefaces, colours, sizes,
 * icon, background, width bounds, horizontal alignment and display length. The constructor fills
 * in defaults from the Context's dimension resources, so that Context must be non-null before
 * anything else is called, and all sizes are stored as pixel floats. Plain getters and setters let
 * the builder overwrite values one at a time, and the factory reads them back when it inflates the
 * toast view. Setters assign without validation, so the last value written wins.
 */
package com.sankuai.ng.ui.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.IntDef;
import android.widget.Toast;

import com.sankuai.ng.ui.component.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 餐饮通用吐丝配置
 */
public class RMSToastConfig {
    /**
     * 吐丝位置声明
     */
    public enum GravityEnum {
        /**
         * The factory maps START to Gravity.START and END to Gravity.END on the toast's inner
         * LinearLayout, and MIDDLE to Gravity.CENTER_HORIZONTAL.
         */
        START,
        MIDDLE,
        END
    }

    /**
     * toast展示时长
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // With SOURCE retention this is checked only by lint, so any int still compiles and
            // reaches Toast.setDuration unchanged.
            Toast.LENGTH_SHORT,
            Toast.LENGTH_LONG})
    public @interface Duration {}
    /**
     * Used to resolve the dimension defaults below and, through the builder and factory, to create
     * the Toast and its inflater; replacing it later does not recompute sizes already stored.
     */
    private Context context;
    //title
    private CharSequence title;
    // 内容
    private CharSequence content;
    // 字体
    private Typeface titleTypeface;
    // title字体颜色
    @ColorInt
    private int titleColor ;
    // 字体大小
    private float titleSize ;
    // 内容字体
    private Typeface contentTypeface;
    // 内容文字字体颜色
    @ColorInt
    private int contentColor ;
    // 内容字体大小
    private float contentSize ;
    //icon
    // 提示图标draw
    private Drawable icon;
    // icon 的size
    private float iconSize ;
    // 吐丝容器背景颜色
    @ColorInt
    private int backgroundColor;
    // 圆角
    private float cornerRadius;
    // 吐丝最小宽度
    private float width ;
    // 吐丝最大宽度
    private float maxWidth ;
    // 位置靠左 居中 靠右
    private GravityEnum gravity ;
    // 显示时长
    private int  duration ;

    /**
     * Defaults are a white title at sp_20, white content at sp_16, a black background with dp_6
     * corners, a minimum width of dp_240, a max width of dp_520, centred, short duration. Texts,
     * typefaces and the icon stay null, and iconSize stays 0 until set.
     */
    public RMSToastConfig(Context context) {
        this.context=context;
        this.titleColor = Color.WHITE;
        this.titleSize = getDimension(R.dimen.sp_20);

        this.contentColor = Color.WHITE;
        this.contentSize = getDimension(R.dimen.sp_16);

        this.backgroundColor =  Color.BLACK;

        this.cornerRadius =  getDimension(R.dimen.dp_6);
        this.width = getDimension(R.dimen.dp_240);
        this.maxWidth = getDimension(R.dimen.dp_520);
        this.gravity = GravityEnum.MIDDLE;
        this.duration = Toast.LENGTH_SHORT;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public void setTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
    }

    public float getTitleSize() {
        return titleSize;
    }

    /**
     * Read as raw pixels, because the factory applies it with TypedValue.COMPLEX_UNIT_PX; pass a
     * density-scaled value, not an sp number.
     */
    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public float getContentSize() {
        return contentSize;
    }

    public Typeface getContentTypeface() {
        return contentTypeface;
    }

    public void setContentTypeface(Typeface contentTypeface) {
        this.contentTypeface = contentTypeface;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentSize(float contentSize) {
        this.contentSize = contentSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public float getIconSize() {
        return iconSize;
    }

    /**
     * The factory truncates this to an int for both the icon's width and height, so 23.7 gives a
     * 23 by 23 px icon; left at 0, both are set to 0.
     */
    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public GravityEnum getGravity() {
        return gravity;
    }

    public void setGravity(GravityEnum gravity) {
        this.gravity = gravity;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(@Duration int duration) {
        this.duration = duration;
    }



    /**
     * Called only from the constructor, so it always uses the Context passed there; getDimension
     * converts the resource's declared unit into pixels for the current display.
     */
    private float getDimension(@DimenRes int id) {
        return context.getResources().getDimension(id);
    }
}
