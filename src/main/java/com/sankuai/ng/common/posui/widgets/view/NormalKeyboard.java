/*
 * Numeric keypad built on GridLayout. The constructor inflates the key cells into this grid,
 * caches the confirm, clear, dot, 0 and 00 cells, and applies the styled attributes. Each cell
 * click becomes a key code chosen by the cell's child index and is passed to the
 * OnKeyClickListener, so the child order of the inflated layout must match getKeyCodeByIndex. The
 * style setters either touch the cached cells or walk child indices 0 to 14, skipping fixed
 * positions.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;

/**
 * <p>
 * 数字键盘:组合了GridLayout
 */
public class NormalKeyboard extends GridLayout {

    /**
     * Codes 0–9 are digits; getKeyText gives 10 the text 00 and 11 a dot, and no text for 12–15.
     * Code 15 is also the fallback for any unmapped child index.
     */
    public static final int KEY_CODE_0 = 0;
    public static final int KEY_CODE_1 = 1;
    public static final int KEY_CODE_2 = 2;
    public static final int KEY_CODE_3 = 3;
    public static final int KEY_CODE_4 = 4;
    public static final int KEY_CODE_5 = 5;
    public static final int KEY_CODE_6 = 6;
    public static final int KEY_CODE_7 = 7;
    public static final int KEY_CODE_8 = 8;
    public static final int KEY_CODE_9 = 9;
    public static final int KEY_CODE_10 = 10;
    public static final int KEY_CODE_11 = 11;
    public static final int KEY_CODE_12 = 12;
    public static final int KEY_CODE_13 = 13;
    public static final int KEY_CODE_14 = 14;
    public static final int KEY_CODE_15 = 15;

    private static final String TAG = "CommonNumberInputView";

    private TextView confirmButton;
    private TextView clearButton;
    private TextView dotButton;
    private TextView zeroButton;
    private TextView doubleZeroButton;

    /**
     * Null until setOnKeyClickListener is called; clicks are ignored while it is null.
     */
    private OnKeyClickListener onKeyClickListener;

    public NormalKeyboard(Context context) {
        this(context, null, 0);
    }

    public NormalKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this grid as root attaches the layout to it and returns the grid itself,
        // so the lookups below search the grid's descendants.
        View rootView = inflate(context, R.layout.posui_normal_keyboard, this);
        confirmButton = rootView.findViewById(R.id.tv_num_confirm);
        clearButton = rootView.findViewById(R.id.tv_num_clear);
        dotButton = rootView.findViewById(R.id.tv_num_dot);
        zeroButton = rootView.findViewById(R.id.tv_num_0);
        doubleZeroButton = rootView.findViewById(R.id.tv_num_00);
        // Set before applyAttributes, which replaces it through setDividerColor with the attribute
        // value or the same default color.
        setBackgroundResource(R.color.widgetDividerLineColor);
        applyAttributes(context, attrs);
    }

    /**
     * 应用自定义属性
     *
     * @param context
     * @param attrs
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.posui_normal_keyboard);
        // Unset attributes fall back to widgetTitleColor for ordinary cells and
        // widget_btn_text_color_selector for the confirm cell.
        int notConfirmCellTextColor =
                a.getColor(R.styleable.posui_normal_keyboard_posui_not_confirm_text_color, ContextCompat.getColor(context,
                        R.color.widgetTitleColor));
        int confirmCellTextColor =
                a.getColor(R.styleable.posui_normal_keyboard_posui_confirm_text_color, ContextCompat.getColor(context,
                        R.color.widget_btn_text_color_selector));

        // These are pixel sizes and are later passed with unit 0, which is
        // TypedValue.COMPLEX_UNIT_PX, so they are not scaled a second time.
        int numTextSize = a.getDimensionPixelSize(R.styleable.posui_normal_keyboard_posui_num_text_size,
                resolveDimenPixelOffset(R.dimen.yn28));
        int hanziTextSize = a.getDimensionPixelSize(R.styleable.posui_normal_keyboard_posui_hanzi_text_size,
                resolveDimenPixelOffset(R.dimen.yn20));
        int dividerColor = a.getColor(R.styleable.posui_normal_keyboard_posui_divider_color,
                ContextCompat.getColor(context, R.color.widgetDividerLineColor));
        // Recycled before the setters run; every value they need is already held in locals.
        a.recycle();

        // Bound after inflation so getChildCount covers all the inflated cells.
        bindCellClickListeners();
        setNotConfirmCellTextColor(notConfirmCellTextColor);
        setConfirmCellTextColor(confirmCellTextColor);
        setNumTextSize(0, numTextSize);
        setHanziTextSize(0, hanziTextSize);
        setDividerColor(dividerColor);
    }

    /**
     * 绑定单元格点击事件
     */
    private void bindCellClickListeners() {
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            // Copied to a final local so each listener keeps its own index; the listener field is
            // read at click time, so a listener set later still gets clicks.
            final int position = childIndex;
            getChildAt(childIndex).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onKeyClickListener != null) {
                        onKeyClickListener.onKeyClick(getKeyCodeByIndex(position));
                    }
                }
            });
        }
    }

    /**
     * 根据索引获取键码
     * @param childIndex
     * @return
     */
    private int getKeyCodeByIndex(int childIndex) {
        LogHelper.debug(TAG, "[method = getKeyCodeByIndex] childIndex = " + childIndex);
        int keyCode = KEY_CODE_15;
        // Mapping: indices 0–2 give 1–3 and 3 gives 12; 4–6 give 4–6 and 7 gives 13; 8–10 give 7–9
        // and 11 gives 11; 12 gives 0, 13 gives 10 and 14 gives 14. Example: index 13 yields code
        // 10, which getKeyText shows as 00. Any other index yields 15.
        switch (childIndex) {
            case 0:
                keyCode = KEY_CODE_1;
                break;
            case 1:
                keyCode = KEY_CODE_2;
                break;
            case 2:
                keyCode = KEY_CODE_3;
                break;
            case 3:
                keyCode = KEY_CODE_12;
                break;

            case 4:
                keyCode = KEY_CODE_4;
                break;
            case 5:
                keyCode = KEY_CODE_5;
                break;
            case 6:
                keyCode = KEY_CODE_6;
                break;
            case 7:
                keyCode = KEY_CODE_13;
                break;

            case 8:
                keyCode = KEY_CODE_7;
                break;
            case 9:
                keyCode = KEY_CODE_8;
                break;
            case 10:
                keyCode = KEY_CODE_9;
                break;
            case 11:
                keyCode = KEY_CODE_11;
                break;

            case 12:
                keyCode = KEY_CODE_0;
                break;
            case 13:
                keyCode = KEY_CODE_10;
                break;
            case 14:
                keyCode = KEY_CODE_14;
                break;
            default:
                keyCode = KEY_CODE_15;
                break;
        }
        return keyCode;
    }

    /**
     * 根据资源ID返回相应的尺寸
     * @param resId
     * @return
     */
    private int resolveDimenPixelOffset(@DimenRes int resId) {
        return getContext().getResources().getDimensionPixelOffset(resId);
    }

    /**
     * 设置未确定按钮文本颜色
     * @param selectorId
     */
    public void setNotConfirmCellTextColor(@ColorInt int selectorId) {
        // Walks a fixed range of 15 indices and leaves index 14 unchanged; getChildAt returns null
        // past the last child and null fails the instanceof test, so fewer children are tolerated.
        for (int childIndex = 0; childIndex < 15; childIndex++) {
            if (childIndex != 14) {
                View childView = getChildAt(childIndex);
                if (childView instanceof TextView) {
                    ((TextView) childView).setTextColor(selectorId);
                }
            }
        }
    }

    /**
     * 设置确认按钮文本颜色
     * @param textColor
     */
    public void setConfirmCellTextColor(@ColorInt int textColor) {
        confirmButton.setTextColor(textColor);
    }

    /**
     * 设置数字大小
     * 第7和第14个单元格除外
     *
     * @param unit
     * @param size
     */
    public void setNumTextSize(int unit, float size) {
        // Uses the same null-tolerant walk over indices 0–14 as setNotConfirmCellTextColor.
        for (int childIndex = 0; childIndex < 15; childIndex++) {
            if (childIndex != 7 && childIndex != 14) {
                View childView = getChildAt(childIndex);
                if (childView instanceof TextView) {
                    ((TextView) childView).setTextSize(unit, size);
                }
            }
        }
    }

    /**
     * 设置汉字大小
     * @param unit
     * @param size
     */
    public void setHanziTextSize(int unit, float size) {
        // Only the two cached cells change, so this size is set apart from setNumTextSize.
        clearButton.setTextSize(unit, size);
        confirmButton.setTextSize(unit, size);
    }

    /**
     * 设置确定按钮背景颜色
     * @param selectorId
     */
    public void setConfirmBackgroundColor(@ColorInt int selectorId) {
        confirmButton.setBackgroundColor(selectorId);
    }

    /**
     * 设置确定按钮背景
     * @param selectorId
     */
    public void setConfirmBackground(@DrawableRes int selectorId) {
        // Takes a drawable resource, unlike setConfirmBackgroundColor, which takes a color int;
        // whichever runs last replaces the other.
        confirmButton.setBackgroundResource(selectorId);
    }

    /**
     * 设置确定按钮文本
     * @param text
     */
    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public TextView getConfirmTextView() {
        return confirmButton;
    }

    /**
     * 设置确定按钮是否可点击
     * @param enabled
     */
    public void setConfirmEnable(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    /**
     * 设置数字键盘清除文本
     * @param text
     */
    public void setClearText(String text) {
        clearButton.setText(text);
    }

    /**
     * 设置数字键盘线条颜色
     * @param color
     */
    public void setDividerColor(@ColorInt int color) {
        // The divider color is the grid's own background color and replaces any background set
        // before.
        setBackgroundColor(color);
    }

    /**
     * 设置小数点按键是否可见
     * @param visable
     */
    public void setDotVisibility(int visable) {
        // Hides the key by blanking its text and disabling it instead of changing View visibility,
        // so the cell keeps its grid slot. Any value other than View.VISIBLE, including INVISIBLE
        // and GONE, hides it; showing restores the text from getKeyText.
        if (visable == View.VISIBLE) {
            dotButton.setText(getKeyText(KEY_CODE_11));
            dotButton.setEnabled(true);
        } else {
            dotButton.setText("");
            dotButton.setEnabled(false);
        }
    }

    /**
     * 设置0按键是否可见
     * @param visable
     */
    public void setZeroVisibility(int visable) {
        // Same blank-and-disable scheme as setDotVisibility, restoring the text 0 when shown.
        if (visable == View.VISIBLE) {
            zeroButton.setText(getKeyText(KEY_CODE_0));
            zeroButton.setEnabled(true);
        } else {
            zeroButton.setText("");
            zeroButton.setEnabled(false);
        }
    }

    /**
     * 设置00按键是否可见
     * @param visable
     */
    public void setDoubleZeroVisibility(int visable) {
        // Same scheme, restoring the 00 text of KEY_CODE_10.
        if (visable == View.VISIBLE) {
            doubleZeroButton.setText(getKeyText(KEY_CODE_10));
            doubleZeroButton.setEnabled(true);
        } else {
            doubleZeroButton.setText("");
            doubleZeroButton.setEnabled(false);
        }
    }

    public void setOnKeyClickListener(OnKeyClickListener onKeyClickListener) {
        this.onKeyClickListener = onKeyClickListener;
    }

    /**
     * 根据键码获取按键文本
     * @param keyCode
     * @return
     */
    public String getKeyText(int keyCode) {
        // Codes 12–15 and any unknown code give an empty string, never null.
        String realText = "";
        switch (keyCode) {
            case KEY_CODE_0:
                realText = "0";
                break;
            case KEY_CODE_1:
                realText = "1";
                break;
            case KEY_CODE_2:
                realText = "2";
                break;
            case KEY_CODE_3:
                realText = "3";
                break;
            case KEY_CODE_4:
                realText = "4";
                break;
            case KEY_CODE_5:
                realText = "5";
                break;
            case KEY_CODE_6:
                realText = "6";
                break;
            case KEY_CODE_7:
                realText = "7";
                break;
            case KEY_CODE_8:
                realText = "8";
                break;
            case KEY_CODE_9:
                realText = "9";
                break;
            case KEY_CODE_10:
                realText = "00";
                break;
            case KEY_CODE_11:
                realText = ".";
                break;
            default:
                break;
        }
        return realText;
    }

    public interface OnKeyClickListener {

        /**
         * Receives the code from getKeyCodeByIndex for the clicked cell, not the cell's text.
         */
        void onKeyClick(int keyCode);
    }
}
