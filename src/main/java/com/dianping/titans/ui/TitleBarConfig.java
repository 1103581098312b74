/*
 * Collects title bar appearance settings: drawable and layout resource ids with built-in defaults,
 * colors, optional height, padding, extra height and mode, a background drawable, a custom title
 * bar and an error-page binder. Every setter just stores its value and every getter returns it,
 * with no checks, so the code that reads the config decides what the values mean. Height, padding,
 * extra height and mode start at -1, and the drawable, title bar and binder start as null, until
 * they are set.
 */
package com.dianping.titans.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dianping.titans.widget.BaseTitleBar;
import com.sankuai.common.utils.h;
import com.sankuai.titans.knbweb.delegate.R;

public class TitleBarConfig {
    private int backIconRes = R.drawable.knb_web_back; //默认返回按钮图标
    private int shareIconRes = R.drawable.knb_web_share; //默认分享按钮图标
    private int searchIconRes = R.drawable.knb_web_search; //默认searchicon
    private int backTextIconRes = R.drawable.knb_web_back_text; //默认左上角返回按钮
    private int closeIconRes = R.drawable.knb_web_close; //默认关闭按钮图标
    private int progressBgRes = R.drawable.knb_webview_progress_bg; //ProgressColor背景

    private int errorLayoutRes = R.layout.knb_error_item; //默认错误页面
    private ErrorItemBinder errorItemBinder = null; //绑定自定义错误处理
    private int searchBoxIconRes = R.drawable.search_box_icon; //默认search box icon

    /**
     * Both default colors are computed once for each instance when it is created, and they stay
     * until a setter replaces them.
     */
    private int titleTextColor = h.a("#999999", -1); // 标题文字颜色
    private int titleBgColor = h.a("#f0f0f0", -1); // 标题背景色

    private int titleBarHeight = -1; // 可选的高度值

    /**
     * All four sides start at -1 and change only together, through setPadding.
     */
    private int paddingLeft = -1;
    private int paddingTop = -1;
    private int paddingRight = -1;
    private int paddingBottom = -1;

    /**
     * 附加标题栏高度
     */
    private int titleBarExtra = -1;
    /**
     * 标题栏模式
     */
    private int titleBarMode = -1;

    private int shadowRes = R.drawable.knb_title_shadow;
    /**
     * Null until setBackgroundDrawable is called; it is kept apart from titleBgColor, which is
     * read through getBgColor.
     */
    private Drawable backgroundDrawable;

    /**
     * A title bar instance supplied by the caller; it is null until setTitleBar is called, and it
     * is only stored and handed back.
     */
    private BaseTitleBar titleBar;


    public void setBackIconRes(int resId) {
        backIconRes = resId;
    }

    public void setShareIconRes(int resId) {
        shareIconRes = resId;
    }

    public void setSearchIconRes(int resId) {
        searchIconRes = resId;
    }

    public void setBackTextIconRes(int res) {
        backTextIconRes = res;
    }

    public void setCloseIconRes(int res) {
        closeIconRes = res;
    }

    public void setProgressBgRes(int res) {
        progressBgRes = res;
    }

    /**
     * Replaces only the layout; a binder set earlier through setErrorItem stays attached.
     */
    public void setErrorLayoutRes(int resId) {
        errorLayoutRes = resId;
    }

    /**
     * Sets the error layout and its binder together; passing a null binder clears any earlier one.
     */
    public void setErrorItem(int resId, ErrorItemBinder binder) {
        errorLayoutRes = resId;
        errorItemBinder = binder;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    /**
     * 设置标题栏背景色
     *
     * @param color 背景色
     */
    public void setTitleBgColor(int color) {
        titleBgColor = color;
    }

    public int getBackIconRes() {
        return backIconRes;
    }

    public int getShareIconRes() {
        return shareIconRes;
    }

    public int getSearchIconRes() {
        return searchIconRes;
    }

    public int getBackTextIconRes() {
        return backTextIconRes;
    }

    public int getCloseIconRes() {
        return closeIconRes;
    }

    public int getProgressBgRes() {
        return progressBgRes;
    }

    public int getErrorLayoutRes() {
        return errorLayoutRes;
    }

    public ErrorItemBinder getErrorItem() {
        return errorItemBinder;
    }

    /**
     * Returns the color set by setTitleBgColor, or the titleBgColor default if it was never set.
     */
    public int getBgColor() {
        return titleBgColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getSearchBoxIconRes() {
        return searchBoxIconRes;
    }

    public void setSearchBoxIconRes(int searchBoxIconRes) {
        this.searchBoxIconRes = searchBoxIconRes;
    }

    public void setTitleBarHeight(int height) {
        this.titleBarHeight = height;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    /**
     * Values are stored as given, so passing -1 for a side puts that side back to its initial
     * value.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public int getTitleBarExtra() {
        return titleBarExtra;
    }

    public void setTitleBarExtra(int height) {
        this.titleBarExtra = height;
    }

    public void setTitleBar(BaseTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    public BaseTitleBar getTitleBar() {
        return titleBar;
    }

    public int getTitleBarMode() {
        return titleBarMode;
    }

    public void setTitleBarMode(int titleBarMode) {
        this.titleBarMode = titleBarMode;
    }

    /**
     * 设置标题栏阴影
     */
    public void setShadowRes(int res) {
        shadowRes = res;
    }

    public int getShadowRes() {
        return shadowRes;
    }

    /**
     * Supplied through setErrorItem; it receives a view plus a status, token and message, and
     * getErrorItem returns it, or null when none was set.
     */
    public interface ErrorItemBinder {
        void onErrorItemBind(View view, int status, String token, String message);
    }
}
