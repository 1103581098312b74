/*
 * Numeric keypad built as a GridLayout from the ck_waiter_normal_keyboard layout. Each child view
 * gets a click handler that turns its position in the grid into a key code and passes that code to
 * the registered OnKeyClickListener; getKeyText turns codes 0 to 11 back into the text they enter.
 * Style attributes set the number and confirm text sizes and the divider color. The dot, 0 and 00
 * keys can be blanked and disabled at run time.
 */
package com.sankuai.ng.checkout.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;

public class WaiterNormalKeyboard extends GridLayout {
    private static final String TAG = "WaiterNormalKeyboard";
    /**
     * Key codes passed to OnKeyClickListener. Per getKeyText, 0 to 9 stand for the digits, KEY_10
     * for "00" and KEY_11 for ".", while 12 to 14 have no text there.
     */
    public static final int KEY_0 = 0;
    public static final int KEY_1 = 1;
    public static final int KEY_2 = 2;
    public static final int KEY_3 = 3;
    public static final int KEY_4 = 4;
    public static final int KEY_5 = 5;
    public static final int KEY_6 = 6;
    public static final int KEY_7 = 7;
    public static final int KEY_8 = 8;
    public static final int KEY_9 = 9;
    public static final int KEY_10 = 10;
    public static final int KEY_11 = 11;
    public static final int KEY_12 = 12;
    public static final int KEY_13 = 13;
    public static final int KEY_14 = 14;

    /**
     * Read at click time, so the listener may be set or replaced after construction; clicks are
     * ignored while it is null.
     */
    private OnKeyClickListener keyClickListener;


    private TextView confirmTextView;
    private ImageView doubleDeleteIcon;
    private TextView dotView;
    private TextView zeroView;
    private TextView doubleZeroView;

    public WaiterNormalKeyboard(Context context) {
        this(context, null, 0);
    }

    public WaiterNormalKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaiterNormalKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root adds the layout's views as direct children of the grid,
        // which setupKeyClicks and setNumTextSize address by position. The field lookups must come
        // before initStyle, because setCharacterTextSize uses confirmTextView.
        View view = inflate(context, R.layout.ck_waiter_normal_keyboard, this);
        confirmTextView = view.findViewById(R.id.commit);
        doubleDeleteIcon = view.findViewById(R.id.keyboard_double_delete);
        dotView = view.findViewById(R.id.tv_num_dot);
        zeroView = view.findViewById(R.id.tv_num_0);
        doubleZeroView = view.findViewById(R.id.tv_num_00);
        // Temporary background; initStyle replaces it with the divider color attribute, whose
        // default is this same color.
        setBackgroundResource(R.color.widgetDividerLineColor);
        initStyle(context, attrs);

    }

    private void initStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.waiter_normal_keyboard);

        int numTextSize = typedArray.getDimensionPixelSize(R.styleable.waiter_normal_keyboard_waiter_num_text_size,
                getDimenPixelSize(R.dimen.sp_20));

        int characterTextSize = typedArray.getDimensionPixelSize(
                R.styleable.waiter_normal_keyboard_waiter_character_text_size,
                getDimenPixelSize(R.dimen.sp_18)
        );

        int dividerColor = typedArray.getColor(R.styleable.waiter_normal_keyboard_waiter_divider_color,
                ContextCompat.getColor(context, R.color.widgetDividerLineColor));

        typedArray.recycle();
        // Handlers are attached only to the children present now, so views added to the grid later
        // get no click handling.
        setupKeyClicks();
        setNumTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        setCharacterTextSize(TypedValue.COMPLEX_UNIT_PX, characterTextSize);
        setDividerColor(dividerColor);
    }

    private int getDimenPixelSize(@DimenRes int dimenResId) {
        return getContext().getResources().getDimensionPixelOffset(dimenResId);
    }

    private void setupKeyClicks() {
        // childIndex is captured on each pass so that every handler reports its own position.
        for (int i = 0; i < getChildCount(); i++) {
            final int childIndex = i;
            View childView = getChildAt(i);
            childView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (keyClickListener != null) {
                        keyClickListener.onKeyClick(getKeyCodeByIndex(childIndex));
                    }
                }
            });
        }
    }


    /**
     * Maps grid position to key code. Positions 4 to 9 keep their value; 0 to 2 become 1 to 3; 3
     * becomes 12; 10 becomes 11 ("."); 11 becomes 0; 12 becomes 10 ("00"); 13 stays 13; any other
     * position gives 14. For example, a tap on child 11 sends 0, whose getKeyText is "0".
     */
    private int getKeyCodeByIndex(int childIndex) {
        int code = 0;
        LogHelper.debug(TAG, "[method = getKeyCodeByIndex] childIndex = " + childIndex);
        switch (childIndex) {
            case KEY_0:
                code = KEY_1;
                break;
            case KEY_1:
                code = KEY_2;
                break;
            case KEY_2:
                code = KEY_3;
                break;
            case KEY_3:
                code = KEY_12;
                break;
            case KEY_4:
                code = KEY_4;
                break;
            case KEY_5:
                code = KEY_5;
                break;
            case KEY_6:
                code = KEY_6;
                break;
            case KEY_7:
                code = KEY_7;
                break;
            case KEY_8:
                code = KEY_8;
                break;
            case KEY_9:
                code = KEY_9;
                break;
            case KEY_10:
                code = KEY_11;
                break;
            case KEY_11:
                code = 0;
                break;
            case KEY_12:
                code = KEY_10;
                break;
            case KEY_13:
                code = 13;
                break;
            default:
                code = KEY_14;
                break;
        }
        return code;

    }

    /**
     * 设置数字的大小
     */
    public void setNumTextSize(int unit, float size) {
        // Walks positions 0 to 12 (13 is skipped) and sets size and bold on those that are
        // TextViews. Image keys fail the instanceof check, and so do positions past the child
        // count, where getChildAt returns null.
        for (int i = 0; i < 14; i++) {
            if (i == 13) {
                continue;
            }
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(unit, size);
                ((TextView) child).setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * 设置文字的大小
     */
    public void setCharacterTextSize(int unit, float size) {
        confirmTextView.setTextSize(unit, size);
        confirmTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 设置确认键的背景颜色
     */
    public void setConfirmBackgroundColor(@ColorInt int color) {
        confirmTextView.setBackgroundColor(color);
    }

    /**
     * 设置确认键的背景图片
     */
    public void setConfirmBackground(@DrawableRes int background) {
        confirmTextView.setBackgroundResource(background);
    }

    /**
     * 设置确认按钮的文字内容
     */
    public void setConfirmText(String text) {
        confirmTextView.setText(text);
    }

    public TextView getConfirmTextView() {
        return confirmTextView;
    }

    /**
     * 设定确认键是否可用
     */
    public void setConfirmEnable(boolean enabled) {
        confirmTextView.setEnabled(enabled);
    }

    /**
     * 设置小数点是否显示
     */
    public void setDotVisibility(int visibility) {
        // Any value other than VISIBLE, whether INVISIBLE or GONE, empties the key's text and
        // disables it. The view itself stays in its grid cell, so the layout does not shift.
        if (visibility == VISIBLE) {
            dotView.setText(getKeyText(KEY_11));
            dotView.setEnabled(true);
        } else {
            dotView.setText("");
            dotView.setEnabled(false);
        }
    }

    /**
     * 设置0是否显示
     */
    public void setZeroVisibility(int visibility) {
        // Same rule as setDotVisibility; making the key visible restores "0" from
        // getKeyText(KEY_0).
        if (visibility == VISIBLE) {
            zeroView.setText(getKeyText(KEY_0));
            zeroView.setEnabled(true);
        } else {
            zeroView.setText("");
            zeroView.setEnabled(false);
        }
    }

    /**
     * 设置双0是否显示
     */
    public void setDoubleZeroVisibility(int visibility) {
        // Same rule, restoring "00" from getKeyText(KEY_10).
        if (visibility == VISIBLE) {
            doubleZeroView.setText(getKeyText(KEY_10));
            doubleZeroView.setEnabled(true);
        } else {
            doubleZeroView.setText("");
            doubleZeroView.setEnabled(false);
        }
    }

    /**
     * 设置分割线的颜色
     */
    public void setDividerColor(@ColorInt int dividerColor) {
        // The divider color is the grid's own background color, not a separate drawable.
        setBackgroundColor(dividerColor);
    }

    public void setOnKeyClickListener(OnKeyClickListener keyClickListener) {
        this.keyClickListener = keyClickListener;
    }

    public interface OnKeyClickListener {
        /**
         * keyIndex receives the code from getKeyCodeByIndex, not the child position.
         */
        void onKeyClick(int keyIndex);
    }

    /**
     * Returns the text a key code enters: 0 to 9 give the digit, 10 gives "00", 11 gives ".", and
     * every other code, 12 to 14 included, gives an empty string.
     */
    public String getKeyText(int index) {
        String keyText = "";
        switch (index) {
            case KEY_0:
                keyText = "0";
                break;
            case KEY_1:
                keyText = "1";
                break;
            case KEY_2:
                keyText = "2";
                break;
            case KEY_3:
                keyText = "3";
                break;
            case KEY_4:
                keyText = "4";
                break;
            case KEY_5:
                keyText = "5";
                break;
            case KEY_6:
                keyText = "6";
                break;
            case KEY_7:
                keyText = "7";
                break;
            case KEY_8:
                keyText = "8";
                break;
            case KEY_9:
                keyText = "9";
                break;
            case KEY_10:
                keyText = "00";
                break;
            case KEY_11:
                keyText = ".";
                break;
        }
        return keyText;
    }
}
