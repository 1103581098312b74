/*
 * Password field that rebuilds its right-side icon buttons from its current state. A clear icon
 * appears when the text is non-empty and clearing is enabled, followed by an open or closed eye
 * when the eye is enabled. No icons appear while the view is disabled. Each refresh passes those
 * icons to setRightDrawables, together with width/height pairs and click listeners matched to each
 * icon by reference. Refreshes run after every text change, on focus change and when a show flag
 * changes. The eye click switches between visible-password and password input types, and the clear
 * click empties the text, unless a user listener takes over.
 */
package com.sankuai.ng.business.epassport.common.ui;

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

import java.util.ArrayList;

/**
 * 密码输入框
 * <p>
 * XML 参数
 * ep_piet_iconClearWidth 删除按钮宽度 px
 * ep_piet_iconClearHeight 删除按钮宽度高度 px
 * ep_piet_iconShownWidth 显示/隐藏按钮宽度 px
 * ep_piet_iconShownHeight 显示/隐藏按钮宽度高度 px
 * ep_piet_isShownText 显示密码明文，默认不显示
 *  <p>
 *  设置删除按钮点击事件 {@link #setOnClearIconClickListener(OnClickListener)}
 *  设置显示/隐藏按钮点击事件 {@link #setOnShownIconClickListener(OnClickListener)}
 */
public class PasswordInputEditText extends MultipleDrawableEditText {
    protected Drawable openEyeIcon;
    /**
     * True means the text is shown. It is read from XML, flipped by the default eye click, and
     * used by getIcons to pick the open or the closed eye.
     */
    protected boolean shownText;
    // 用户设置的监听
    private OnClickListener userClearIconListener;
    /**
     * When set and the view is enabled, the eye click calls this listener and leaves shownText
     * unchanged.
     */
    private OnClickListener userShownIconListener;
    // 内部的监听
    private OnClickListener clearIconListener;
    /**
     * The internal listeners are created once in init and handed out by getIconListeners for the
     * matching icon.
     */
    private OnClickListener eyeIconListener;
    // 删除按钮的图标
    private Drawable clearIcon;
    // 眼睛关闭时候的图标
    private Drawable closeEyeIcon;
    // 按钮大小
    private int iconClearWidth = defaultSize;
    /**
     * defaultSize is inherited. When attributes are given, init replaces all four sizes with the
     * XML dimensions.
     */
    private int iconClearHeight = defaultSize;
    private int iconShownWidth = defaultSize;
    private int iconShownHeight = defaultSize;
    /**
     * A single list reused by every getIcons call. onFocusChanged also removes the clear icon from
     * it directly.
     */
    private ArrayList<Drawable> icons;
    // 是否有删除按钮、眼睛按钮
    private boolean showClearIcon = true;
    private boolean showEyeIcon = true;

    public PasswordInputEditText(Context context) {
        super(context);
        // With no attributes, the sizes stay at defaultSize and shownText stays false.
        init(null);
    }

    public PasswordInputEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PasswordInputEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 设置清除按钮点击事件
     *
     * @param onClickListener
     */
    public void setOnClearIconClickListener(OnClickListener onClickListener) {
        // This listener replaces the default clearing and is only called while the view is
        // enabled.
        userClearIconListener = onClickListener;
    }

    /**
     * 设置显示/隐藏密码按钮点击事件
     *
     * @param onClickListener
     */
    public void setOnShownIconClickListener(OnClickListener onClickListener) {
        userShownIconListener = onClickListener;
    }

    private void init(AttributeSet attrs) {
        // 从 XML 读取图标高度等
        if (attrs != null) {
            // Each value falls back to defaultSize, or to false for shownText, when the attribute
            // is absent. The TypedArray is then recycled.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ep_PasswordInputEditText);
            iconClearWidth = typedArray.getDimensionPixelSize(R.styleable.ep_PasswordInputEditText_ep_piet_iconClearWidth, defaultSize);
            iconClearHeight = typedArray.getDimensionPixelSize(R.styleable.ep_PasswordInputEditText_ep_piet_iconClearHeight, defaultSize);
            iconShownWidth = typedArray.getDimensionPixelSize(R.styleable.ep_PasswordInputEditText_ep_piet_iconShownWidth, defaultSize);
            iconShownHeight = typedArray.getDimensionPixelSize(R.styleable.ep_PasswordInputEditText_ep_piet_iconShownHeight, defaultSize);
            shownText = typedArray.getBoolean(R.styleable.ep_PasswordInputEditText_ep_piet_isShownText, false);

            typedArray.recycle();
        }

        // Icons are later recognised with ==, so these exact instances are what identify each
        // button.
        clearIcon = getContext().getResources().getDrawable(R.drawable.ep_selector_clear_text);
        closeEyeIcon = getContext().getResources().getDrawable(R.drawable.ep_pretty_close_eye_icon);
        openEyeIcon = getContext().getResources().getDrawable(R.drawable.ep_pretty_open_eye_icon);

        // 图标按钮
        Drawable[] drawables = getIcons();
        // 初始化图标点击实现
        clearIconListener = new ClearIconClickListener();
        // Both listeners must exist before getIconListeners runs in the next step, or the button
        // slots would receive null.
        eyeIconListener = new EyeIconClickListener();

        // 设置按钮
        setRightDrawables(drawables, getIconSizes(drawables), getIconListeners(drawables));
        // 更新类型
        updateInputType(shownText, true);

        // 监听内容变化
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 刷新按钮区域
                Drawable[] drawables = getIcons();
                // Rebuilding after every edit adds the clear icon when text first appears and
                // drops it when the text becomes empty.
                setRightDrawables(drawables, getIconSizes(drawables), getIconListeners(drawables));
            }
        });
    }

    /**
     * 更新
     *
     * @param isView
     * @param isInitial 是否初始化
     */
    protected void updateInputType(boolean isView, boolean isInitial) {
        // 不可用的情况下禁止修改类型, 初始化除外
        if (!isEnabled() && !isInitial) {
            // isInitial lets init apply the XML shownText even when the view starts disabled.
            return;
        }

        if (isView) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // 定位光标到文末
        Editable editable = getText();
        // Empty text is skipped, so no selection is set.
        if (!TextUtils.isEmpty(editable)) {
            Selection.setSelection(editable, editable.length());
        }
    }

    /**
     * 获取图标按钮
     *
     * @return
     */
    private Drawable[] getIcons() {
        if (icons == null) {
            icons = new ArrayList<Drawable>();
        }
        icons.clear();
        // 如果为不可用的时候，不显示图标
        if (!isEnabled()) {
            // A disabled view gets an empty array, so getIconSizes and getIconListeners return
            // null.
            return icons.toArray(new Drawable[0]);
        }

        // 输入内容不为空的时候，显示删除图标
        if (!TextUtils.isEmpty(getText().toString()) && showClearIcon) {
            icons.add(clearIcon);
        }
        if (showEyeIcon) {
            // 显示/隐藏密码的时候，显示图标
            if (shownText) {
                icons.add(openEyeIcon);
            } else {
                icons.add(closeEyeIcon);
            }
        }
        // The order is clear first, then eye. With text "abc", both flags on and the text hidden,
        // the result is [clearIcon, closeEyeIcon]. With empty text it is [closeEyeIcon].
        Drawable[] drawables = new Drawable[icons.size()];
        return icons.toArray(drawables);
    }

    /**
     * 根据图标按钮，返回按钮大小
     *
     * @param iconDrawables
     * @return
     */
    private int[][] getIconSizes(Drawable[] iconDrawables) {
        // With no icons, this returns null rather than an empty array.
        if (iconDrawables == null || iconDrawables.length <= 0) {
            return null;
        }

        int[][] sizes = new int[iconDrawables.length][];
        Drawable d;
        for (int i = 0; i < iconDrawables.length; i++) {
            d = iconDrawables[i];
            sizes[i] = new int[2];
            // Each row is {width, height}. For [clearIcon, openEyeIcon] the result is
            // {{iconClearWidth, iconClearHeight}, {iconShownWidth, iconShownHeight}}.
            if (d == clearIcon) {
                sizes[i][0] = iconClearWidth;
                sizes[i][1] = iconClearHeight;
            } else if (d == closeEyeIcon || d == openEyeIcon) {
                sizes[i][0] = iconShownWidth;
                sizes[i][1] = iconShownHeight;
            } else {
                sizes[i][0] = d.getIntrinsicWidth();
                sizes[i][1] = d.getIntrinsicHeight();
            }

        }
        return sizes;
    }

    /**
     * 根据图标，返回对应的点击事件
     *
     * @param iconDrawables
     * @return
     */
    private OnClickListener[] getIconListeners(Drawable[] iconDrawables) {
        if (iconDrawables == null || iconDrawables.length <= 0) {
            return null;
        }

        OnClickListener[] onClickListeners = new OnClickListener[iconDrawables.length];
        Drawable d;
        for (int i = 0; i < iconDrawables.length; i++) {
            d = iconDrawables[i];
            // Index i lines up with the drawable and size arrays, so each button gets its own
            // listener.
            if (d == clearIcon) {
                onClickListeners[i] = clearIconListener;
            } else if (d == closeEyeIcon || d == openEyeIcon) {
                onClickListeners[i] = eyeIconListener;
            } else {
                onClickListeners[i] = null;
            }
        }
        return onClickListeners;
    }

    /**
     * 是否显示删除按钮
     * @return
     */
    public boolean isShowClearIcon() {
        return showClearIcon;
    }

    /**
     * 设置删除按钮的状态：是否可见。
     */
    public void setShowClearIcon(boolean isShow){
        // A refresh happens only when the flag actually changes.
        if (showClearIcon != isShow) {
            showClearIcon = isShow;
            // 刷新按钮区域
            Drawable[] drawables = getIcons();
            setRightDrawables(drawables, getIconSizes(drawables), getIconListeners(drawables));
        }
    }

    /**
     * 是否显示眼睛图标
     * @return
     */
    public boolean isShowEyeIcon() {
        return showEyeIcon;
    }

    /**
     * 设置是否显示眼睛图标
     */
    public void setShowEyeIcon(boolean showEye) {
        if (showEyeIcon != showEye) {
            showEyeIcon = showEye;
            // 刷新按钮区域
            Drawable[] drawables = getIcons();
            setRightDrawables(drawables, getIconSizes(drawables), getIconListeners(drawables));
        }
    }

    /**
     * Performs the same rebuild as the other refresh points and is exposed to subclasses.
     */
    protected void refreshIcons() {
        // 刷新按钮区域
        Drawable[] drawables = getIcons();
        setRightDrawables(drawables, getIconSizes(drawables), getIconListeners(drawables));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        Drawable[] drawables = getIcons();
        // getIcons has already refilled icons, so removing the clear icon from that list and
        // converting it again gives the unfocused set. For example, with text "abc" and both flags
        // on, losing focus leaves [closeEyeIcon]. Regaining focus restores the clear icon.
        if (!focused && icons.contains(clearIcon)) {
            icons.remove(clearIcon);
            drawables = icons.toArray(new Drawable[icons.size()]);
        }
        setRightDrawables(drawables, getIconSizes(drawables), getIconListeners(drawables));
    }

    /**
     * 显示/隐藏密码按钮监听实现
     */
    private class EyeIconClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // 用户的自定义事件,不为空且控件可用的情况下
            if (userShownIconListener != null && isEnabled()) {
                userShownIconListener.onClick(v);
            }
            // 未定义用户事件或者控件不可用的时候，默认自身的处理方式
            else {
                // This branch is taken when there is no user listener or the view is disabled. In
                // the disabled case, updateInputType returns without changing the type.
                shownText = !shownText;
                updateInputType(shownText, false);
            }
        }
    }

    /**
     * 删除按钮监听实现
     */
    private class ClearIconClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // 控件不可用的情况下不处理
            if (!isEnabled()) {
                // While disabled, neither the user listener nor the default clearing runs.
                return;
            }

            // 用户的自定义事件
            if (userClearIconListener != null) {
                userClearIconListener.onClick(v);
            }
            // 用户删除默认的操作
            else {
                // Setting the text to empty fires afterTextChanged, which removes the clear icon.
                setText("");
            }
        }
    }
}
