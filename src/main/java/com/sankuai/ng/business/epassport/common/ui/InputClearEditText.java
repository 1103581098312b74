/*
 * Shows a clear icon at the right of a MultipleDrawableEditText while the text is non-empty and
 * the view is enabled. The right drawables are rebuilt after each text change, at construction and
 * on focus changes. Each rebuild passes parallel arrays of drawables, sizes and click listeners to
 * setRightDrawables. Losing focus passes an empty set. The clear icon's listener calls the
 * caller's listener if one is set and otherwise empties the text.
 */
package com.sankuai.ng.business.epassport.common.ui;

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

import java.util.ArrayList;

public class InputClearEditText extends MultipleDrawableEditText {

    private View.OnClickListener clearIconClickListener;
    private View.OnClickListener clearClickListener;
    private Drawable             clearIcon;
    private ArrayList<Drawable>  icons;
    /**
     * defaultSize comes from MultipleDrawableEditText and applies when the attributes give no icon
     * size.
     */
    private int iconWidth  = defaultSize;
    private int iconHeight = defaultSize;

    public InputClearEditText(Context context) {
        super(context);
        init(null);
    }

    public InputClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InputClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ep_InputClearEditText);
            iconWidth = array.getDimensionPixelSize(R.styleable.ep_InputClearEditText_ep_icet_iconWidth, defaultSize);
            iconHeight = array.getDimensionPixelSize(R.styleable.ep_InputClearEditText_ep_icet_iconHeight, defaultSize);
            array.recycle();
        }
        clearIcon = getContext().getResources().getDrawable(R.drawable.ep_selector_clear_text);
        clearIconClickListener = new ClearIconClickListener();
        Drawable[] icons = getIcons();
        // The first icon set follows the starting text and enabled state. Neither this call nor
        // afterTextChanged checks focus.
        setRightDrawables(icons, getIconSizes(icons), getIconClickListeners(icons));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Drawable[] icons = getIcons();
                setRightDrawables(icons, getIconSizes(icons), getIconClickListeners(icons));
            }
        });
    }

    /**
     * Replaces the default clearing; the listener then owns what a tap on the icon does.
     */
    public void setOnClearIconClickListener(View.OnClickListener clearClick) {
        clearClickListener = clearClick;
    }

    private Drawable[] getIcons() {
        // Reuses one list, cleared on each call, and returns a new array of length 0 or 1.
        if (icons == null) {
            icons = new ArrayList<>();
        }
        icons.clear();
        if (!TextUtils.isEmpty(getText().toString()) && isEnabled()) {
            icons.add(clearIcon);
        }
        Drawable[] buttons = new Drawable[icons.size()];
        return icons.toArray(buttons);
    }

    private int[][] getIconSizes(Drawable[] icons) {
        // An empty icon array yields null here and in getIconClickListeners, and setRightDrawables
        // receives those nulls.
        if (icons == null || icons.length <= 0) {
            return null;
        }
        int[][] sizes = new int[icons.length][];
        for (int i = 0; i < icons.length; i++) {
            Drawable icon = icons[i];
            sizes[i] = new int[2];
            // Compared by identity, so only the clearIcon instance gets the configured size; any
            // other drawable uses its intrinsic size.
            if (icon == clearIcon) {
                sizes[i][0] = iconWidth;
                sizes[i][1] = iconHeight;
            } else {
                sizes[i][0] = icon.getIntrinsicWidth();
                sizes[i][1] = icon.getIntrinsicHeight();
            }
        }
        return sizes;
    }

    private OnClickListener[] getIconClickListeners(Drawable[] icons){
        if (icons == null || icons.length <= 0) {
            return null;
        }
        OnClickListener[] listeners = new OnClickListener[icons.length];
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] == clearIcon){
                listeners[i] = clearIconClickListener;
            }else {
                listeners[i] = null;
            }
        }
        return listeners;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        Drawable[] icons = null;
        // A focus gain shows the clear icon if there is text. A loss passes an empty array, so
        // sizes and listeners are null.
        if (focused) {
            icons = getIcons();
        } else {
            icons = new Drawable[0];
        }
        setRightDrawables(icons, getIconSizes(icons), getIconClickListeners(icons));
    }

    private class ClearIconClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // A caller's listener is called instead of setText(""), so it must clear the text
            // itself if that is wanted.
            if (clearClickListener != null) {
                clearClickListener.onClick(view);
            } else {
                setText("");
            }
        }
    }
}
