/*
 * Password field that keeps its right-side icons in step with its state: a clear icon while there
 * is text, and an eye icon whose open or closed image follows showPassword. Each change of text,
 * focus or icon flags rebuilds the icon array with getIcons. The array goes to the parent's
 * setRightDrawables together with parallel size and click-listener arrays, which are matched to
 * the icons by reference. Attributes are read once at construction. Tapping the eye switches
 * between visible and hidden password input, and tapping clear empties the text; an outside
 * listener, when set, replaces either action.
 */
package com.meituan.epassport.widgets.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;

/**
 * 输入密码
 */
public class PasswordInputEditText extends MultipleDrawableEditText {
    /**
     * Loaded once in initAttributes; getIconSizes and getIconListeners recognise these drawables
     * by reference, so replacing one needs a rebuild of the icons afterwards.
     */
    private Drawable clearIcon;
    private Drawable closeEyeIcon;
    protected Drawable openEyeIcon;

    /**
     * Icon sizes in pixels, defaulting to the parent's largePadding and overridden by the piet_
     * attributes when the view is inflated with them.
     */
    private int clearIconWidth = largePadding;
    private int clearIconHeight = largePadding;
    private int shownIconWidth = largePadding;
    private int shownIconHeight = largePadding;
    // 是否显示文字
    protected boolean showPassword;

    /**
     * Gate whether getIcons adds the clear or eye icon; the setters rebuild the icons only when a
     * value really changes.
     */
    private boolean showClearIcon = true;
    private boolean showEyeIcon = true;

    /**
     * Reused by every getIcons call; onFocusChanged reads it right after such a call to drop the
     * clear icon.
     */
    private ArrayList<Drawable> icons;
    /**
     * Optional outside handlers; when set they take over from the default clear and toggle actions
     * in the inner listener classes.
     */
    private OnClickListener clearIconClickListener;
    private OnClickListener shownIconClickListener;

    /**
     * Created once in initAttributes and handed out by getIconListeners for the matching icon.
     */
    private OnClickListener clearClickListener;
    private OnClickListener eyeToggleClickListener;

    public PasswordInputEditText(Context context) {
        super(context);
        // Every constructor ends in initAttributes, so a subclass constructor runs its own setup
        // after icons and input type already exist.
        initAttributes(null);
    }

    public PasswordInputEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PasswordInputEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * 设置清除图标点击事件
     *
     * @param clearIconClickListener
     */
    public void setOnClearIconClickListener(OnClickListener clearIconClickListener) {
        this.clearIconClickListener = clearIconClickListener;
    }

    /**
     * 设置文字显示图标点击事件
     *
     * @param shownIconClickListener
     */
    public void setOnShownIconClickListener(OnClickListener shownIconClickListener) {
        this.shownIconClickListener = shownIconClickListener;
    }

    private void initAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // The indexes read below follow this array's order: 0 clear height, 1 clear width, 2
            // shown height, 3 shown width, 4 start with visible text.
            int[] attrsArray = {
                    R.attr.piet_iconClearHeight, R.attr.piet_iconClearWidth,
                    R.attr.piet_iconShownHeight, R.attr.piet_iconShownWidth,
                    R.attr.piet_isShownText};
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attributeSet, attrsArray);
            clearIconWidth = typedArray
                    .getDimensionPixelSize(1, largePadding);
            clearIconHeight = typedArray.getDimensionPixelSize(0, largePadding);
            shownIconWidth = typedArray
                    .getDimensionPixelSize(3, largePadding);
            shownIconHeight = typedArray.getDimensionPixelSize(2, largePadding);
            showPassword = typedArray.getBoolean(4,false);
            typedArray.recycle();
        }
        clearIcon = getContext().getResources().getDrawable(
                R.drawable.epassport_selector_clear_text);
        closeEyeIcon = getContext().getResources().getDrawable(
                R.drawable.epassport_pretty_close_eye_icon);
        openEyeIcon = getContext().getResources().getDrawable(
                R.drawable.epassport_pretty_open_eye_icon);

        // 初始化右图标，包括尺寸，响应事件初始化
        Drawable[] icons = getIcons();
        // Listeners must exist before getIconListeners runs on the next line.
        clearClickListener = new ClearClickListener();
        eyeToggleClickListener = new EyeToggleClickListener();
        setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));

        // 初始化文字显示
        updateInputType(showPassword, true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Drawable[] icons = getIcons();
                // Rebuilt on each edit, so the clear icon appears with the first character and
                // goes when the text is emptied.
                setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));
            }
        });

    }

    /**
     * 更新输入框输入类型
     *
     * @param showPassword
     * @param forceUpdate
     */
    protected void updateInputType(boolean showPassword, boolean forceUpdate) {
        // 如果固定输入
        if (!isEnabled()&&!forceUpdate) {
            return;
        }
        if (showPassword) {
            setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
        } else {
            setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
        }

        // Puts the cursor at the end of the text after the input type changes; skipped when there
        // is no text.
        Editable text = getText();
        if (!TextUtils.isEmpty(text)) {
            Selection.setSelection(text, text.length());
        }
    }

    private Drawable[] getIcons() {
        if (icons == null) {
            icons = new ArrayList<>();
        }
        icons.clear();
        // A disabled field gets no icons; the empty array makes getIconSizes and getIconListeners
        // return null.
        if (!isEnabled()) {
            return icons.toArray(new Drawable[0]);
        }
        // 设置输入框的清除图标
        if (!TextUtils.isEmpty(getText().toString()) && this.showClearIcon) {
            icons.add(clearIcon);
        }

        // Clear comes first, eye second: for example text "ab", enabled, showPassword false gives
        // [clearIcon, closeEyeIcon].
        if (showEyeIcon) {
            if (showPassword) {
                icons.add(openEyeIcon);
            } else {
                icons.add(closeEyeIcon);
            }
        }
        // A fresh array each call, so callers may keep it while the backing list is reused.
        return icons.toArray(new Drawable[icons.size()]);
    }

    private int[][] getIconSizes(Drawable[] icons) {
        // Null for null or empty input; otherwise one {width, height} pair per icon, at the same
        // index as the icon.
        int[][] sizes = null;
        if (icons != null && icons.length > 0) {
            sizes = new int[icons.length][];
            for (int i = 0; i < icons.length; i++) {
                Drawable drawable = icons[i];
                sizes[i] = new int[2];
                if (drawable == clearIcon) {
                    sizes[i][0] = clearIconWidth;
                    sizes[i][1] = clearIconHeight;
                } else if (drawable == closeEyeIcon || drawable == openEyeIcon) {
                    sizes[i][0] = shownIconWidth;
                    sizes[i][1] = shownIconHeight;
                } else {
                    // Any other drawable falls back to its intrinsic size.
                    sizes[i][0] = drawable.getIntrinsicWidth();
                    sizes[i][1] = drawable.getIntrinsicHeight();
                }
            }
        }
        return sizes;
    }

    private OnClickListener[] getIconListeners(Drawable[] icons) {
        // Same index mapping as getIconSizes: null for empty input, and a null entry for an icon
        // with no action.
        OnClickListener[] listeners = null;
        if (icons != null && icons.length > 0) {
            listeners = new OnClickListener[icons.length];
            for (int i = 0; i < icons.length; i++) {
                Drawable drawable = icons[i];
                if (drawable == clearIcon) {
                    listeners[i] = clearClickListener;
                } else if (drawable == closeEyeIcon || drawable == openEyeIcon) {
                    listeners[i] = eyeToggleClickListener;
                } else {
                    listeners[i] = null;
                }
            }
        }
        return listeners;
    }

    public boolean updatePadding() {
        // Returns only the clear icon flag.
        return showClearIcon;
    }

    public void setShowClearIcon(boolean showClearIcon) {
        if (this.showClearIcon != showClearIcon) {
            this.showClearIcon = showClearIcon;
            Drawable[] icons = getIcons();
            setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));
        }
    }

    public boolean isShowEyeIcon() {
        return showEyeIcon;
    }

    public void setShowEyeIcon(boolean showEyeIcon) {
        if (this.showEyeIcon != showEyeIcon) {
            this.showEyeIcon = showEyeIcon;
            Drawable[] icons = getIcons();
            setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));
        }
    }

    /**
     * For subclasses that set an icon drawable or showPassword directly rather than through the
     * setters.
     */
    protected void refreshIcons() {
        Drawable[] icons = getIcons();
        setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // getIcons refreshes this.icons first; on focus loss the clear icon is then removed, so an
        // unfocused field shows at most the eye icon until the next text change.
        Drawable[] icons = getIcons();
        if (!focused && this.icons.contains(clearIcon)) {
            this.icons.remove(clearIcon);
            icons = this.icons.toArray(new Drawable[this.icons.size()]);
        }
        setRightDrawables(icons, getIconSizes(icons), getIconListeners(icons));
    }

    private class ClearClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps on clear do nothing while the field is disabled.
            if (!isEnabled()){
                return;
            }
            if (clearIconClickListener != null) {
                clearIconClickListener.onClick(v);
            } else {
                setText("");
            }
        }
    }

    private class EyeToggleClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The outside listener takes over only while enabled, and showPassword is then left
            // unchanged; otherwise the flag flips, and the input type follows only if the field is
            // enabled.
            if (shownIconClickListener != null&&isEnabled()) {
                shownIconClickListener.onClick(v);
                return;
            }
            showPassword = !showPassword;
            updateInputType(showPassword, false);
        }
    }
}
