/*
 * A touch and hardware number pad that turns taps and key presses into one of the KEY_* codes and
 * passes it to a single NumberKeyCallback. The constructor reads whether a confirm key is shown,
 * inflates the layout, and wires grid cells through per-cell listeners and the extra buttons
 * through onClick. It then styles the key backgrounds and draws the divider lines. A listener set
 * with setOnChildClickListener takes priority over the callback for every touch tap. Hardware keys
 * arrive in onKeyDown, which skips HID events while shieldHid is set and maps digit, numpad,
 * period and delete codes onto the same KEY_* values.
 */
package com.sankuai.ng.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.erp.hid.KeyEventSdk;
import com.sankuai.erp.hid.device.HidContextHelper;
import com.sankuai.ng.common.utils.ResourceUtils;

import java.util.Arrays;

/**
 * 数字键盘控件
 */
public class NumberKeyboardWithExtraButton extends RelativeLayout implements View.OnClickListener {
    /**
     * Values passed to NumberKeyCallback.onKeyPress; KEY_0 to KEY_9 equal their digit, so
     * keyCodeToButton can return the digit offset directly.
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
    public static final int KEY_EXTRA_1 = 10;
    public static final int KEY_EXTRA_2 = 11;
    public static final int KEY_DOT = 12;
    public static final int KEY_DELETE = 13;
    public static final int KEY_CONFIRM = 14;

    /**
     * Corner index used by createCornerDrawable: 0 rounds top-left, 1 top-right, 2 bottom-right, 3
     * bottom-left, following RoundRectShape's radii order.
     */
    private static final int STYLE_ZERO_KEY = 0;
    private static final int STYLE_EXTRA_1 = 1;
    private static final int STYLE_EXTRA_2 = 2;
    private static final int STYLE_DOT_KEY = 3;


    /**
     * While true, onKeyDown returns false for events that KeyEventSdk reports as HID hardware
     * input, so they are not turned into key presses.
     */
    private boolean shieldHid = true;
    /**
     * Decides whether the confirm button is visible, whether it gets a click listener, and whether
     * it or extraButton2 gets a custom background.
     */
    private boolean showConfirm = false;

    private Context context;
    private GridLayout numberGrid;
    private View extraButton1;
    private View extraButton2;
    private View confirmButton;
    /**
     * When set, every grid cell and extra button tap goes only to this listener and the callback
     * is not called.
     */
    private OnClickListener childClickListener;
    private NumberKeyCallback callback;

    @SuppressLint("Recycle")
    public NumberKeyboardWithExtraButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Read before initLayout because initLayout and updateBackgrounds branch on showConfirm.
        TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyboardWithExtraButton, defStyleAttr, 0);
        if (customAttrs != null) {
            showConfirm = customAttrs.getBoolean(R.styleable.NumberKeyboardWithExtraButton_widget_show_confirm, false);
            customAttrs.recycle();
        }

        setFocusable(true);
        setFocusableInTouchMode(true);
        // initLayout must run first: it binds numberGrid and the extra buttons that the next four
        // calls dereference.
        initLayout(context);
        updateBackgrounds();
        setDividerLine(getResources().getDimensionPixelOffset(R.dimen.xn1));
        // Defaults: cell 9 shows "." and the image with id delete_icon is cleared, since -1 means
        // no image.
        setLeftBottomCornerText(".");
        setRightBottomCorner(-1);
    }

    public NumberKeyboardWithExtraButton(Context context) {
        this(context, null);
    }

    public NumberKeyboardWithExtraButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void bindViews(View view) {
        extraButton1 = view.findViewById(R.id.tv_extra_1);
        extraButton2 = view.findViewById(R.id.tv_extra_2);
        confirmButton = view.findViewById(R.id.tv_extra_3);
        numberGrid = view.findViewById(R.id.gl_number_key);
    }

    /**
     * Paints this view with a rounded divider-coloured background and gives cells right and bottom
     * margins, so the gaps show that colour as grid lines of width lineWidth.
     */
    public void setDividerLine(int lineWidth) {
        ViewCompat.setBackground(this, createDividerDrawable(getResources().getColor(R.color.widgetDividerLineColor)));
        // 设置grid的分割线宽
        for (int i = 0; i < 12; i++) {
            View childAt = numberGrid.getChildAt(i);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.rightMargin = lineWidth;
            // Cells 0 to 8 get a bottom margin (i / 9 == 0), while cells 9 to 11 get none; with
            // lineWidth 1, cell 4 gets right 1 and bottom 1, and cell 10 gets right 1 and bottom
            // 0.
            layoutParams.bottomMargin = i / 9 == 0 ? lineWidth : 0;
            childAt.setLayoutParams(layoutParams);
        }
        // 设置附加按钮的下边距
        if (extraButton1 != null) {
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) extraButton1.getLayoutParams();
            layoutParams.bottomMargin = lineWidth;
            extraButton1.setLayoutParams(layoutParams);
            // Padding on all sides exposes the divider background as an outer border; it is
            // applied only when extraButton1 exists.
            setPadding(lineWidth, lineWidth, lineWidth, lineWidth);
        }
    }

    private void initLayout(Context context) {
        // Inflates straight into this RelativeLayout; subclasses can supply another layout through
        // getRes, as long as it contains the same view ids.
        View view = LayoutInflater.from(context).inflate(getRes(), this, true);
        bindViews(view);
        // 设置数字按钮的点击事件
        setupNumberCallbacks(numberGrid);
        // 设置附加按钮的点击事件
        setExtraKeyCallbacks(view);
        // 设置确认按钮
        if (confirmButton != null) {
            confirmButton.setVisibility(showConfirm ? VISIBLE : GONE);
        }
        // Repeats the visibility update and also attaches the extra and confirm click listeners.
        refreshConfirmButton();
    }

    private void refreshConfirmButton() {
        if (confirmButton == null) {
            return;
        }
        confirmButton.setVisibility(showConfirm ? VISIBLE : GONE);
        setExtraKeyCallbacks(this);
    }

    public int getRes() {
        return R.layout.widget_number_keyboard_with_extra_button;
    }

    /**
     * Gives each grid child its own listener that remembers the child's position, and mapCellToKey
     * turns that position into a key code.
     */
    private void setupNumberCallbacks(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            // A copy of i made for the anonymous class, so each listener keeps its own position.
            int index = i;
            viewGroup.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickListener != null) {
                        childClickListener.onClick(v);
                    } else {
                        int key = mapCellToKey(index);
                        if (callback != null) {
                            callback.onKeyPress(key);
                        }
                    }
                }
            });
        }
    }


    /**
     * Resizes the image inside the delete cell; the size takes effect on the next layout pass.
     */
    public void setDeleteIconSize(int width, int height) {
        ImageView ivDelete = findViewById(R.id.delete_icon);
        ViewGroup.LayoutParams imageViewLayoutParams = ivDelete.getLayoutParams();
        imageViewLayoutParams.width = width;
        imageViewLayoutParams.height = height;
        ivDelete.setLayoutParams(imageViewLayoutParams);
    }

    /**
     * Resizes extraButton2 itself, not an inner image; it does nothing when the layout has no such
     * view.
     */
    public void setExtraDeleteIconSize(int width, int height) {
        if (extraButton2 == null) {
            return;
        }
        ViewGroup.LayoutParams imageViewLayoutParams = extraButton2.getLayoutParams();
        imageViewLayoutParams.width = width;
        imageViewLayoutParams.height = height;
        extraButton2.setLayoutParams(imageViewLayoutParams);
    }

    /**
     * 设置数字按钮中的文字尺寸
     *
     * @param unit 文字单位
     * @param size 文字大小
     */
    public void setCellTextSize(int unit, float size) {
        // Only TextView children are resized, so image-based cells keep their size; extraButton1
        // follows when it is a TextView.
        for (int i = 0; i < numberGrid.getChildCount(); i++) {
            View childAt = numberGrid.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView tv = (TextView) childAt;
                tv.setTextSize(unit, size);
            }
        }
        if (extraButton1 != null && extraButton1 instanceof TextView) {
            ((TextView) extraButton1).setTextSize(unit, size);
        }
    }

    /**
     * 设置数字按钮中的文字颜色
     *
     * @param color 字体颜色
     */
    public void setCellTextColor(@ColorInt int color) {
        for (int i = 0; i < numberGrid.getChildCount(); i++) {
            View childAt = numberGrid.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView tv = (TextView) childAt;
                tv.setTextColor(color);
            }
        }
        if (extraButton1 != null && extraButton1 instanceof TextView) {
            ((TextView) extraButton1).setTextColor(color);
        }
    }

    /**
     * 设置数字按钮的背景
     */
    private void updateBackgrounds() {
        // Runs once from the constructor, so the background choice between confirm and
        // extraButton2 follows showConfirm at construction time.
        int childCount = numberGrid.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = numberGrid.getChildAt(i);
            childAt.setBackground(getKeyBackground(i));
        }
        if (extraButton1 != null) {
            extraButton1.setBackground(createKeyBackground(STYLE_EXTRA_1));
        }

        if (showConfirm) {
            if (confirmButton != null) {
                confirmButton.setBackground(ResourceUtils.getDrawable(R.drawable.widget_bg_number_keyboard_confirm));
            }
        } else {
            if (extraButton2 != null) {
                extraButton2.setBackground(createKeyBackground(STYLE_EXTRA_2));
            }
        }
    }

    /**
     * Cell 0 gets a rounded top-left corner and cell 9 a rounded bottom-left corner; all other
     * cells share the selector drawable.
     */
    private Drawable getKeyBackground(int keyIndex) {
        switch (keyIndex) {
            case 0:
                return createKeyBackground(STYLE_ZERO_KEY);
            case 9:
                return createKeyBackground(STYLE_DOT_KEY);
            default:
                return ContextCompat.getDrawable(getContext(), R.drawable.widget_num_keyboard_selector);
        }
    }

    /**
     * The pressed state is added first because StateListDrawable uses the first matching entry,
     * and StateSet.NOTHING matches any state.
     */
    private StateListDrawable createKeyBackground(int keyIndex) {
        StateListDrawable keyBackground = new StateListDrawable();
        ShapeDrawable normalDrawable = createCornerDrawable(keyIndex, false);
        ShapeDrawable pressedDrawable = createCornerDrawable(keyIndex, true);
        keyBackground.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        keyBackground.addState(StateSet.NOTHING, normalDrawable);
        return keyBackground;
    }

    @NonNull
    private ShapeDrawable createDividerDrawable(@ColorInt int dividerColor) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.getPaint().setColor(dividerColor);
        // The same yn6 radius goes on all four corners, so the outer frame matches the rounded
        // corner keys.
        float corner = getResources().getDimension(R.dimen.yn6);
        float[] outerRadii = new float[8];
        Arrays.fill(outerRadii, corner);

        drawable.setShape(new RoundRectShape(outerRadii, null, null));
        return drawable;
    }

    /**
     * Fills white, or the sub-background colour when pressed, and rounds one corner; for
     * STYLE_DOT_KEY (3), indexes 6 and 7 get the radius, which is the bottom-left corner.
     */
    private ShapeDrawable createCornerDrawable(int keyIndex, boolean isPressed) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.getPaint().setColor(isPressed ? ResourceUtils.getColor(R.color.widgetSubBackgroundColor) : ResourceUtils.getColor(R.color.widgetBaseWhite));
        float corner = getContext().getResources().getDimension(R.dimen.yn6);
        float[] outerRadii = new float[8];
        outerRadii[keyIndex * 2 + 1] = corner;
        outerRadii[keyIndex * 2] = corner;
        drawable.setShape(new RoundRectShape(outerRadii, null, null));
        return drawable;
    }


    /**
     * Handles only the extra and confirm buttons registered in setExtraKeyCallbacks; grid cells
     * use their own listeners.
     */
    @Override
    public void onClick(View view) {
        // childClickListener优先级更高
        if (childClickListener != null) {
            childClickListener.onClick(view);
        } else {
            if (view == extraButton1) {
                if (callback != null) {
                    callback.onKeyPress(KEY_EXTRA_1);
                }
            } else if (view == extraButton2) {
                if (callback != null) {
                    callback.onKeyPress(KEY_EXTRA_2);
                }
            } else if (view == confirmButton) {
                if (callback != null) {
                    callback.onKeyPress(KEY_CONFIRM);
                }
            }
        }
    }


    /**
     * Turns a grid position into a key code: position 4 gives key 5, 9 gives KEY_DOT, 10 gives
     * KEY_0 and 11 gives KEY_DELETE; any position above 12 gives KEY_EXTRA_2.
     */
    private int mapCellToKey(int index) {
        int key;
        if (index < 9) {
            key = index + 1;
        } else if (index == 9) {
            //.
            key = KEY_DOT;
        } else if (index == 10) {
            key = KEY_0;
        } else if (index == 11) {
            key = KEY_DELETE;
        } else if (index == 12) {
            key = KEY_EXTRA_1;
        } else {
            key = KEY_EXTRA_2;
        }
        return key;
    }

    /**
     * The confirm listener is attached only while showConfirm is true; hiding the button later
     * leaves it attached but GONE.
     */
    private void setExtraKeyCallbacks(View view) {
        if (extraButton1 != null) {
            extraButton1.setOnClickListener(this);
        }

        if (extraButton2 != null) {
            extraButton2.setOnClickListener(this);
        }

        if (showConfirm && confirmButton != null) {
            confirmButton.setOnClickListener(this);
        }
    }

    public void setCallback(NumberKeyCallback callback) {
        this.callback = callback;
    }

    public void setLeftBottomCornerText(String text) {
        TextView tvKeyboardClear = findViewById(R.id.clear);
        tvKeyboardClear.setText(text);
    }

    /**
     * 设置右下角图标   -1为不显示
     */
    public void setRightBottomCorner(@DrawableRes int drawableRes) {
        // The -1 sentinel clears the image instead of loading a resource.
        ImageView imageView = findViewById(R.id.delete_icon);
        if (drawableRes == -1) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableRes);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (super.onKeyDown(keyCode, event) || isHidKeyEvent(event)) {
            return false;
        }
        // 数字按键 删除按键 输入小数
        int key = keyCodeToButton(keyCode);
        if (key  != -1) {
            if (callback != null) {
                callback.onKeyPress(key);
            }
            return true;
        }
        return false;
    }


    /**
     * Example: KEYCODE_NUMPAD_7 minus KEYCODE_NUMPAD_0 gives 7 (KEY_7); KEYCODE_DEL returns
     * KEY_EXTRA_2 and both period codes return KEY_DOT; anything else returns -1.
     */
    private int keyCodeToButton(int keyCode) {
        if (isNumericKeyCode(keyCode)) {
            int base = 0;
            if (isDigitKeyCode(keyCode)) {
                base += keyCode - KeyEvent.KEYCODE_0;
            } else {
                base += keyCode - KeyEvent.KEYCODE_NUMPAD_0;
            }
            return base;
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            return KEY_EXTRA_2;
        } else if (keyCode == KeyEvent.KEYCODE_NUMPAD_DOT || keyCode == KeyEvent.KEYCODE_PERIOD) {
            return KEY_DOT;
        }
        return -1;
    }

    private boolean isNumericKeyCode(int keyCode) {
        return isDigitKeyCode(keyCode) || isNumpadKeyCode(keyCode);
    }

    /**
     * 判断是否是hid事件
     */
    private boolean isHidKeyEvent(KeyEvent event) {
        // HidContextHelper converts the event into the SDK's own form before KeyEventSdk checks
        // it; when shieldHid is false, the check is skipped.
        return shieldHid && KeyEventSdk.isHIDSupportHardwareInput(HidContextHelper.toUnifiedKeyEvent(event));
    }

    private boolean isDigitKeyCode(int keyCode) {
        return keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9;
    }

    private boolean isNumpadKeyCode(int keyCode) {
        return keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9;
    }


    /**
     * 回调接口
     */
    public interface NumberKeyCallback {

        /**
         * 按键点击回调
         *
         * @param keyCode 按键
         */
        void onKeyPress(int keyCode);
    }

    /**
     * 设置是否屏蔽hid
     *
     * @param shieldHid true 屏蔽hid  false 将hid事件转成键盘事件
     */
    public void setShieldHid(boolean shieldHid) {
        this.shieldHid = shieldHid;
    }

    /**
     * 设置显示确认按钮
     */
    public void setIsShowConfirm(boolean showConfirm) {
        // Only visibility and listeners are refreshed here; backgrounds set in the constructor are
        // not redone.
        this.showConfirm = showConfirm;
        refreshConfirmButton();
    }

    /**
     * 设置是否可输入小数
     */
    public void setKeyDotEnable(boolean enable) {
        // Cell 9 is the dot key; when disabled, it shows empty text and stops taking clicks, so no
        // KEY_DOT is sent from touch.
        View child = numberGrid.getChildAt(9);
        if (child instanceof TextView) {
            TextView dotNumberKey = (TextView) child;
            dotNumberKey.setText(enable ? "." : "");
            dotNumberKey.setClickable(enable);
        }
    }

    /**
     * Pass null to go back to sending key codes through the callback.
     */
    public void setOnChildClickListener(OnClickListener clickListener) {
        this.childClickListener = clickListener;
    }
}
