/*
 * An EditText that shows a clear icon on the right while it is enabled and holds text, drops the
 * icon when focus is lost, and empties itself when the icon is tapped. Each refresh builds three
 * index-aligned arrays of drawables, sizes and click listeners and passes them to
 * setRightDrawablesWithSizes. Refreshes run at construction, after every text change and on each
 * focus change.
 */
package com.meituan.epassport.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.epassport.base.R;

import java.util.ArrayList;

/**
 * 带清空按钮的文本输入框 View
 */
public class InputClearEditText extends MultipleDrawableEditText {

    /**
     * Clear icon size in pixels. defaultSize comes from the superclass and is kept when the
     * attribute is absent or no AttributeSet is given.
     */
    private int iconWidth = defaultSize;
    private int iconHeight = defaultSize;
    private Drawable clearIcon;
    private View.OnClickListener clearIconListener;
    private View.OnClickListener clearClickListener;
    /**
     * Backing list for getIcons, cleared on each call.
     */
    private ArrayList<Drawable> icons;

    public InputClearEditText(Context context) {
        super(context);
        readAttributes(null);
    }

    public InputClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public InputClearEditText(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.InputClearEditText);
            iconWidth = ta.getDimensionPixelSize(R.styleable.InputClearEditText_ep_iconWidth, defaultSize);
            iconHeight = ta.getDimensionPixelSize(R.styleable.InputClearEditText_ep_iconHeight, defaultSize);
            ta.recycle();
        }
        clearIcon = getContext().getResources().getDrawable(R.drawable.epassport_selector_clear_text);
        clearIconListener = new ClearIconClickListener();
        // The first refresh runs here so the icon state matches the starting text.
        Drawable[] icons = getIcons();
        setRightDrawablesWithSizes(icons, getIconSizes(icons), getIconListeners(icons));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilt after every edit, so the icon appears with the first character and
                // disappears when the text becomes empty, provided the view is enabled.
                Drawable[] icons = getIcons();
                setRightDrawablesWithSizes(icons, getIconSizes(icons), getIconListeners(icons));
            }
        });
    }

    public void setOnClearIconClickListener(View.OnClickListener listener) {
        clearClickListener = listener;
    }

    private Drawable[] getIcons() {
        // Returns a one-element array holding clearIcon when the text is non-empty and the view is
        // enabled, and an empty array otherwise. The list is cleared first, so repeated calls do
        // not accumulate icons.
        if (icons == null) {
            icons = new ArrayList<>();
        }
        icons.clear();
        if (!TextUtils.isEmpty(getText().toString()) && isEnabled()) {
            icons.add(clearIcon);
        }
        Drawable[] result = new Drawable[icons.size()];
        return icons.toArray(result);
    }

    private int[][] getIconSizes(Drawable[] icons) {
        // An empty input gives null rather than an empty array. getIconListeners does the same, so
        // both arguments are null together when no icon is shown.
        if (icons == null || icons.length <= 0) {
            return null;
        }
        int[][] result = new int[icons.length][];
        for (int i = 0; i < icons.length; i++) {
            Drawable icon = icons[i];
            result[i] = new int[2];
            // Identity comparison: only the exact clearIcon instance gets the configured size, and
            // any other drawable gets its intrinsic size.
            if (icon == this.clearIcon) {
                result[i][0] = iconWidth;
                result[i][1] = iconHeight;
            } else {
                result[i][0] = icon.getIntrinsicWidth();
                result[i][1] = icon.getIntrinsicHeight();
            }
        }
        return result;
    }

    private OnClickListener[] getIconListeners(Drawable[] icons) {
        if (icons == null || icons.length <= 0) {
            return null;
        }
        OnClickListener[] result = new View.OnClickListener[icons.length];
        for (int i = 0; i < icons.length; i++) {
            // Each listener sits at the same index as its drawable, and non-clear entries get
            // null.
            if (icons[i] == this.clearIcon) {
                result[i] = this.clearIconListener;
            } else {
                //后续其他集合内容
                result[i] = null;
            }
        }
        return result;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        Drawable[] icons ;
        // Losing focus passes an empty array to remove the icon. Gaining focus recomputes the icon
        // from the current text.
        if (focused) {
            icons = getIcons();
        } else {
            icons = new Drawable[0];
        }
        setRightDrawablesWithSizes(icons, getIconSizes(icons), getIconListeners(icons));
    }

    private class ClearIconClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A listener set through setOnClearIconClickListener replaces the default clearing, so
            // it must clear the text itself if that is wanted.
            if (clearClickListener != null) {
                clearClickListener.onClick(v);
            } else {
                setText("");
            }
        }
    }
}
