/*
 * An edit field that shows a clear icon on its right side while it holds text and is enabled, and
 * hides it when focus is lost. getIcons picks the icons to show, and getIconSizes and
 * getIconListeners build arrays that match it index by index. The three arrays are handed to
 * setRightDrawables on construction, after every text change and on every focus change. Clicking
 * the icon empties the field, unless a caller has registered its own clear listener.
 */
package com.meituan.epassport.widgets.edittext;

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

import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;

public class InputClearEditText extends MultipleDrawableEditText {

    private Drawable clearIcon;
    /**
     * Default size until initAttributes reads the icet_iconWidth and icet_iconHeight attributes.
     */
    private int iconWidth = largePadding;
    private int iconHeight = largePadding;
    private View.OnClickListener defaultClearListener;
    /**
     * Optional; when set it replaces the default clearing behaviour entirely.
     */
    private View.OnClickListener clearListener;
    /**
     * Reused buffer that getIcons clears and refills on each call.
     */
    private ArrayList<Drawable> iconList;

    public InputClearEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public InputClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public InputClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attr) {
        if (attr != null) {
            // Attributes
            int[] attrs = new int[]{
                    R.attr.icet_iconHeight,
                    R.attr.icet_iconWidth,
            };
            TypedArray array = getContext().obtainStyledAttributes(attr, attrs);
            // Indices follow positions in the attrs array: 0 is height and 1 is width.
            iconWidth = array.getDimensionPixelSize(1, largePadding);
            iconHeight = array.getDimensionPixelSize(0, largePadding);
            array.recycle();
        }

        // Must be assigned before getIcons runs, since the size and listener lookups find the
        // clear icon by reference identity.
        clearIcon = getContext().getResources().getDrawable(R.drawable.epassport_selector_clear_text);
        defaultClearListener = new ClearClickListener();

        // Initial icons
        Drawable[] icons = getIcons();
        // With empty initial text, icons is empty, so both the sizes and listeners passed here are
        // null.
        setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable menu_s) {
                // Rebuilding on every edit makes the icon appear on the first typed character and
                // vanish once the text is emptied; focus is not checked here.
                Drawable[] icons = getIcons();
                setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));
            }
        });
    }

    public void setOnClearIconClickListener(View.OnClickListener clearListener) {
        this.clearListener = clearListener;
    }

    /**
     * Result holds zero or one drawable: the clear icon only when text is non-empty and the view
     * is enabled.
     */
    private Drawable[] getIcons() {
        if (iconList == null) iconList = new ArrayList<>();
        iconList.clear();

        if (!TextUtils.isEmpty(getText().toString()) && isEnabled()) {
            iconList.add(clearIcon);
        }

        Drawable[] drawables = new Drawable[iconList.size()];
        return iconList.toArray(drawables);
    }

    /**
     * Returns null rather than an empty array when there are no icons; otherwise row i holds
     * {width, height} for icons[i].
     */
    private int[][] getIconSizes(Drawable[] icons) {
        int[][] iconSizes = null;

        if (icons != null && icons.length > 0) {
            iconSizes = new int[icons.length][];

            for (int i = 0; i < icons.length; i++) {
                Drawable icon = icons[i];
                iconSizes[i] = new int[2];

                // Only the clear icon gets the configured size; any other drawable falls back to
                // its intrinsic size.
                if (icon == clearIcon) {
                    iconSizes[i][0] = iconWidth;
                    iconSizes[i][1] = iconHeight;
                } else {
                    // Use icon's own size
                    iconSizes[i][0] = icon.getIntrinsicWidth();
                    iconSizes[i][1] = icon.getIntrinsicHeight();
                }
            }
        }

        return iconSizes;
    }

    private View.OnClickListener[] getIconListeners(Drawable[] icons) {
        View.OnClickListener[] iconListeners = null;

        if (icons != null && icons.length > 0) {
            iconListeners = new View.OnClickListener[icons.length];

            for (int i = 0; i < icons.length; i++) {
                if (icons[i] == clearIcon) {
                    iconListeners[i] = defaultClearListener;
                } else {
                    iconListeners[i] = null;
                }
            }
        }

        return iconListeners;
    }

    private class ClearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (clearListener != null) {
                clearListener.onClick(v);
            } else {
                // Emptying the text fires afterTextChanged, which then removes the clear icon.
                setText("");
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        Drawable[] icons;

        // 显示/隐藏 删除按钮
        if (focused) {
            icons = getIcons();
        } else {
            // Losing focus always hides the icon, regardless of the text; the sizes and listeners
            // then become null.
            icons = new Drawable[0];
        }

        setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));
    }
}
