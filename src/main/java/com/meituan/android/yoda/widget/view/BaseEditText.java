/*
 * An AppCompat edit text that is inflated under the theme taken from the shared UI config. When a
 * switch read from its attributes is on, it applies a default background unless the UI is
 * customised. It picks a cursor tint from the config, or else from styled attributes. On attach it
 * applies that tint and reports focus gain to the registry model found for the view. Page-tracking
 * fields are kept in one private PageInfo, and every PageInfoHolder getter and setter forwards to
 * it.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.model.ModelRegistry.PageInfo;
import com.meituan.android.yoda.model.ModelRegistry.PageInfoHolder;
import com.meituan.android.yoda.util.StyleAttributes;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;

public class BaseEditText extends AppCompatEditText implements PageInfoHolder {

    /**
     * Each instance owns its own PageInfo. Setters return whatever PageInfo's setter returns, so
     * call chaining follows that object rather than this view.
     */
    private PageInfo pageInfo = new PageInfo();

    public BaseEditText(Context context) {
        this(context, null);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass gets a ContextThemeWrapper so the config theme applies to inflation.
        // initAttributes receives the caller's unwrapped context.
        super(new ContextThemeWrapper(context, UiConfig2.getInstance().getThemeResId()), attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * -1 stands for "no tint". The config returns it when no cursor color is configured, and
     * onAttachedToWindow skips tinting on it.
     */
    private int cursorColor = -1;

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (YodaUtils.isYodaSwitchEnabled(context, attrs)) {
            applyDefaultBackground();
        }
        readCursorColor(context, attrs, defStyleAttr);
    }

    /**
     * Apply default style.
     * Skipped when the UI config is customized.
     */
    private void applyDefaultBackground() {
        // With a customised UI the background from the theme and attributes is left in place.
        if (!UiConfig2.getInstance().isCustomUi()) {
            setBackgroundResource(R.drawable.yoda_edittext_background);
        }
    }

    private void readCursorColor(Context context, AttributeSet attrs, int defStyleAttr) {
        cursorColor = UiConfig2.getInstance().getCursorColor();
        // Falls back to the yodaCursorColor styled attribute, searched through the default style
        // attribute and then the YodaBase_TextInputView style, with yoda_default_cursor_color as
        // the last default.
        if (cursorColor == -1) {
            StyleAttributes attributes = StyleAttributes.obtain(context,
                    attrs, R.styleable.YodaBase, defStyleAttr, R.style.YodaBase_TextInputView);
            cursorColor = attributes.getColor(R.styleable.YodaBase_yodaCursorColor,
                    YodaUtils.getColor(R.color.yoda_default_cursor_color));
            // The attribute wrapper is recycled as soon as the single value has been read.
            attributes.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tint is applied on every attach, not in the constructor.
        if (cursorColor != -1) {
            ViewUtils2.applyEditTextTint(this, cursorColor);
        }

        // Installed on each attach and replaces any focus listener set earlier. Only focus gain is
        // forwarded; losing focus is ignored.
        setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                ModelRegistry.get(this).onFocusGained();
            }
        });
    }

    @Override
    public PageInfoHolder setBid(String bid) {
        return pageInfo.setBid(bid);
    }

    @Override
    public String getBid() {
        return pageInfo.getBid();
    }

    @Override
    public PageInfoHolder setConfirmType(int type) {
        return pageInfo.setConfirmType(type);
    }

    @Override
    public int getConfirmType() {
        return pageInfo.getConfirmType();
    }

    @Override
    public PageInfoHolder setRequestCode(String requestCode) {
        return pageInfo.setRequestCode(requestCode);
    }

    @Override
    public String getRequestCode() {
        return pageInfo.getRequestCode();
    }

    @Override
    public PageInfoHolder setPageDuration(long pageDuration) {
        return pageInfo.setPageDuration(pageDuration);
    }

    @Override
    public long getPageDuration() {
        return pageInfo.getPageDuration();
    }

    @Override
    public PageInfoHolder setAction(String action) {
        return pageInfo.setAction(action);
    }

    @Override
    public String getAction() {
        return pageInfo.getAction();
    }

    @Override
    public PageInfoHolder setPageCid(String pageCid) {
        return pageInfo.setPageCid(pageCid);
    }

    @Override
    public String getPageCid() {
        return pageInfo.getPageCid();
    }

    @Override
    public PageInfoHolder setPageInfoKey(String pageInfoKey) {
        return pageInfo.setPageInfoKey(pageInfoKey);
    }

    @Override
    public String getPageInfoKey() {
        return pageInfo.getPageInfoKey();
    }
}
