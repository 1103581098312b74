/*
 * A numeric keypad laid out as a three-column grid of cells inflated from a layout, reporting
 * presses as KEY_* codes through a single KeyClickListener. mapIndexToKey turns a touched cell
 * into a key by its position. Hardware key events go through onKeyDown, mapKeyCodeToIndex and
 * isKeyEnabled. The keyboardMode field is shared by both paths and decides whether the tenth cell
 * acts as a dot, a clear key or nothing. The grid lines come from cell margins laid over a rounded
 * background in the divider colour, and each corner cell is rounded only on its outer corner.
 */
package com.sankuai.ng.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.ng.common.utils.ResourceUtils;

import java.util.Arrays;

public class NumberKeyboard extends GridLayout {
    public static final int MODE_NONE = 0;
    public static final int MODE_DOT = 1;
    public static final int MODE_CLEAR = 2;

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
    public static final int KEY_CLEAR = 10;
    public static final int KEY_DELETE = 11;
    public static final int KEY_DOT = 12;

    /**
     * Corner selectors for createKeyDrawable. Each picks one radius pair in RoundRectShape order:
     * 0 is top-left, 1 top-right, 2 bottom-right and 3 bottom-left.
     */
    private static final int PRIVATE_FLAG_0 = 0;
    private static final int PRIVATE_FLAG_1 = 1;
    private static final int PRIVATE_FLAG_2 = 2;
    private static final int PRIVATE_FLAG_3 = 3;

    private int keyboardMode;
    private KeyClickListener keyClickListener;
    /**
     * Defaults to true and is read again from XML in readAttributes.
     */
    private boolean shieldHid = true;

    @IntDef({MODE_NONE, MODE_DOT, MODE_CLEAR})
    public @interface KeyBoardMode {
    }

    public NumberKeyboard(Context context) {
        this(context, null);
    }

    public NumberKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children must exist before readAttributes runs, because it looks them up by index.
        inflate(context, R.layout.widget_number_keyboard, this);
        readAttributes(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WidgetNumberKeyboard);

        int keyboardMode = a.getInt(R.styleable.WidgetNumberKeyboard_widget_mode, MODE_NONE);
        int textColor = a.getColor(R.styleable.WidgetNumberKeyboard_widget_text_color, ContextCompat.getColor(context, R.color.widgetTitleColor));
        int textSize = a.getDimensionPixelSize(R.styleable.WidgetNumberKeyboard_widget_text_size, getDimenPixelOffset(R.dimen.yn28));
        int deleteIconWidth = a.getDimensionPixelSize(R.styleable.WidgetNumberKeyboard_widget_delete_icon_width, getDimenPixelOffset(R.dimen.xn32));
        int deleteIconHeight = a.getDimensionPixelSize(R.styleable.WidgetNumberKeyboard_widget_delete_icon_height, getDimenPixelOffset(R.dimen.yn24));
        int dividerWidth = a.getDimensionPixelSize(R.styleable.WidgetNumberKeyboard_widget_divider_width, getDimenPixelOffset(R.dimen.xn1));
        int dividerColor = a.getColor(R.styleable.WidgetNumberKeyboard_widget_divider_color, ContextCompat.getColor(context, R.color.widgetDividerLineColor));

        shieldHid = a.getBoolean(R.styleable.WidgetNumberKeyboard_widget_shield_hid, true);
        a.recycle();

        // Listeners are bound per child index, and the key each one reports is worked out at click
        // time, so a later mode change is honoured.
        bindKeyClicks();

        // The mode is applied before the cell text size, so the XML text size also overrides the
        // yn28 size that MODE_CLEAR gives cell 9.
        setKeyboardMode(keyboardMode);
        setCellTextColor(textColor);
        setCellTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setDeleteIconSize(deleteIconWidth, deleteIconHeight);
        setDividerWidth(dividerWidth);
        setDividerColor(dividerColor);

        setCellBackgrounds();
    }

    private void setCellBackgrounds() {
        // Each child index is passed where getCellBackground expects a KEY_* value. The values
        // line up with the grid corners: child 0 is top-left, 2 top-right, 9 bottom-left and 11
        // bottom-right.
        for (int i = 0; i < KEY_DOT; i++) {
            ViewCompat.setBackground(getChildAt(i), getCellBackground(i));
        }
    }

    private void bindKeyClicks() {
        for (int i = 0; i < getChildCount(); i++) {
            final int key = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyClickListener != null) {
                        keyClickListener.onKeyClick(mapIndexToKey(key));
                    }
                }
            });
        }
    }

    /**
     * Cells run row by row. Children 0 to 8 give keys 1 to 9, child 10 gives KEY_0 and child 11
     * gives KEY_DELETE. Child 9 gives KEY_CLEAR in MODE_CLEAR and KEY_DOT otherwise, but in
     * MODE_NONE that cell is not clickable.
     */
    private int mapIndexToKey(int index) {
        if (index < 9) {
            return index + 1;
        } else if (index == 9) {
            return keyboardMode == MODE_CLEAR ? KEY_CLEAR : KEY_DOT;
        } else if (index == 10) {
            return KEY_0;
        } else {
            return KEY_DELETE;
        }
    }

    /**
     * Set the keyboard mode.
     *
     * @param keyboardMode {@link #MODE_NONE}, {@link #MODE_DOT} or {@link #MODE_CLEAR}
     */
    public void setKeyboardMode(@KeyBoardMode int keyboardMode) {
        setKeyboardMode(keyboardMode, ResourceUtils.getString(R.string.widget_clear), ResourceUtils.getDimensionPixelSize(R.dimen.yn28));
    }

    /**
     * keyText and keyTextSize are used only for MODE_CLEAR, and the other modes leave cell 9's
     * text size as it was. Cell 9 is clickable in every mode except MODE_NONE.
     */
    public void setKeyboardMode(@KeyBoardMode int keyboardMode, String keyText, int keyTextSize) {
        this.keyboardMode = keyboardMode;
        TextView key = (TextView) getChildAt(9);

        if (this.keyboardMode == MODE_NONE) {
            key.setText("");
        } else if (this.keyboardMode == MODE_DOT) {
            key.setText("\uff65");
        } else {
            key.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
            key.setText(keyText);
        }
        key.setClickable(keyboardMode != MODE_NONE);
    }

    public void setOnKeyClickListener(KeyClickListener keyClickListener) {
        this.keyClickListener = keyClickListener;
    }

    /**
     * The last column (i % 3 == 2) gets no right margin, and only children 0 to 8 get a bottom
     * margin, so the last row has none. Padding of the same width on all four sides lets the
     * divider-coloured background show as lines between and around the cells.
     */
    public void setDividerWidth(int dividerWidth) {
        for (int i = 0; i < KEY_DOT; i++) {
            View key = getChildAt(i);
            LayoutParams params = (LayoutParams) key.getLayoutParams();
            params.rightMargin = i % 3 == 2 ? 0 : dividerWidth;
            params.bottomMargin = i / 9 == 0 ? dividerWidth : 0;
            key.setLayoutParams(params);
        }
        setPadding(dividerWidth, dividerWidth, dividerWidth, dividerWidth);
    }

    public void setDividerColor(@ColorInt int dividerColor) {
        ViewCompat.setBackground(this, createDividerDrawable(dividerColor));
    }

    @NonNull
    private ShapeDrawable createDividerDrawable(@ColorInt int dividerColor) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.getPaint().setColor(dividerColor);
        float radius = getResources().getDimension(R.dimen.yn6);
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        drawable.setShape(new RoundRectShape(radii, null, null));
        return drawable;
    }

    public void setCellTextSize(int unit, float size) {
        // Children 0 to 10 must be TextViews; child 11, the delete key, is left out.
        for (int i = 0; i < KEY_DELETE; i++) {
            TextView key = (TextView) getChildAt(i);
            key.setTextSize(unit, size);
        }
    }

    public void setCellTextColor(@ColorInt int color) {
        for (int i = 0; i < KEY_DELETE; i++) {
            TextView key = (TextView) getChildAt(i);
            key.setTextColor(color);
        }
    }

    /**
     * The icon is found by id, so this works wherever the delete icon sits in the layout.
     */
    public void setDeleteIconSize(int width, int height) {
        ImageView delete = findViewById(R.id.delete_icon);
        ViewGroup.LayoutParams params = delete.getLayoutParams();
        params.width = width;
        params.height = height;
        delete.setLayoutParams(params);
    }

    private int getDimenPixelOffset(@DimenRes int id) {
        return getContext().getResources().getDimensionPixelOffset(id);
    }


    /**
     * If the superclass handled the event, or the event is shielded as HID input, this returns
     * false and the listener is not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (super.onKeyDown(keyCode, event) || isShieldedEvent(event)) {
            return false;
        }
        // For example, KEYCODE_NUMPAD_5 maps to KEY_5, and KEYCODE_PERIOD maps to KEY_DOT, which
        // is passed on only in MODE_DOT. No key code maps to KEY_CLEAR, so clear comes only from
        // touch.
        int key = mapKeyCodeToIndex(keyCode);
        if (isKeyEnabled(key)) {
            if (keyClickListener != null) {
                keyClickListener.onKeyClick(key);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns a KEY_* value, not a cell index. Each digit range is offset from its own zero code,
     * and an unknown code gives -1, which isKeyEnabled rejects.
     */
    private int mapKeyCodeToIndex(int keyCode) {
        if (isKeypadKeyCode(keyCode)) {
            int index;
            if (isNumpadKeyCode(keyCode)) {
                index = keyCode - KeyEvent.KEYCODE_NUMPAD_0;
            } else {
                index = keyCode - KeyEvent.KEYCODE_0;
            }

            return KEY_0 + index;
        } else if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            return KEY_DELETE;
        } else if (keyCode == KeyEvent.KEYCODE_NUMPAD_DOT || keyCode == KeyEvent.KEYCODE_PERIOD) {
            return KEY_DOT;
        } else {
            return -1;
        }
    }

    /**
     * KEY_DOT and KEY_CLEAR depend on the mode. Digits and KEY_DELETE are always enabled, and any
     * other value, such as -1, is not.
     */
    boolean isKeyEnabled(int key) {
        if (key == KEY_DOT) {
            return keyboardMode == MODE_DOT;
        } else if (key == KEY_CLEAR) {
            return keyboardMode == MODE_CLEAR;
        } else {
            return (key >= KEY_0 && key <= KEY_9) || key == KEY_DELETE;
        }
    }

    private boolean isKeypadKeyCode(int keyCode) {
        return isNumpadKeyCode(keyCode) || isNumpadNumberKeyCode(keyCode);
    }

    /**
     * With shieldHid off, nothing is shielded. Otherwise the event is converted to the HID SDK's
     * form and shielded when the SDK reports it as supported hardware input.
     */
    private boolean isShieldedEvent(KeyEvent event) {
        return shieldHid && KeyEventSdk.isHIDSupportHardwareInput(HidContextHelper.toUnifiedKeyEvent(event));
    }

    /**
     * 设置是否屏蔽hid设备输入
     * @param shieldHid
     */
    public void setShieldHid(boolean shieldHid) {
        this.shieldHid = shieldHid;
    }

    /**
     * Compares a child index against KEY_* values. Only the four grid corners get a rounded shape;
     * every other cell shares the selector drawable.
     */
    private Drawable getCellBackground(int key) {
        switch (key) {
            case KEY_0:
                return createKeyStateDrawable(PRIVATE_FLAG_0);

            case KEY_2:
                return createKeyStateDrawable(PRIVATE_FLAG_1);

            case KEY_9:
                return createKeyStateDrawable(PRIVATE_FLAG_3);

            case KEY_DELETE:
                return createKeyStateDrawable(PRIVATE_FLAG_2);

            default:
                return ContextCompat.getDrawable(getContext(), R.drawable.widget_num_keyboard_selector);
        }
    }

    private StateListDrawable createKeyStateDrawable(int privateFlags) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        ShapeDrawable drawableUp = createKeyDrawable(privateFlags, false);
        ShapeDrawable drawableDown = createKeyDrawable(privateFlags, true);

        // The pressed entry comes first because the first matching state wins. StateSet.NOTHING
        // matches any state, so the second entry is the fallback.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawableDown);
        stateListDrawable.addState(StateSet.NOTHING, drawableUp);
        return stateListDrawable;
    }

    /**
     * isHotKey selects the pressed colour. Only the radius pair chosen by privateFlags is set: for
     * flag 2, radii[4] and radii[5] round the bottom-right corner and the other corners stay
     * square.
     */
    private ShapeDrawable createKeyDrawable(int privateFlags, boolean isHotKey) {
        ShapeDrawable bg = new ShapeDrawable();
        Paint paint = bg.getPaint();
        int bgColor = isHotKey ? ResourceUtils.getColor(R.color.widgetSubBackgroundColor) : ResourceUtils.getColor(R.color.widgetBaseWhite);
        paint.setColor(bgColor);
        float radius = getContext().getResources().getDimension(R.dimen.yn6);
        float[] rectRadius = new float[8];
        rectRadius[privateFlags * 2 + 1] = radius;
        rectRadius[privateFlags * 2] = radius;
        bg.setShape(new RoundRectShape(rectRadius, null, null));
        return bg;
    }

    private boolean isNumpadKeyCode(int keyCode) {
        return keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9;
    }

    /**
     * Matches the top-row digit codes KEYCODE_0 through KEYCODE_9.
     */
    private boolean isNumpadNumberKeyCode(int keyCode) {
        return keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9;
    }

    public interface KeyClickListener {
        void onKeyClick(int key);
    }
}
