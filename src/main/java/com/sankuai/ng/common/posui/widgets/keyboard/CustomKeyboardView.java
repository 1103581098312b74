/*
 * Keyboard view that paints every key itself, choosing background drawables by key code and state,
 * and shows a small preview popup above a pressed key. setKeyboard caches the keys, maps each
 * key's first code to its index and creates the preview popup once from the first key's size.
 * showPreview records the pressed code, which drawKey uses to choose the pressed background, and
 * positions the preview. onKeyReleased hides the preview and clears the pressed flag for
 * non-repeatable keys. The context must be set through setContext before setKeyboard, because
 * createPreview uses it; until then drawKey draws nothing.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.DeviceUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 自定义键盘，提供按下、弹起效果，以及自定义按键背景
 */
public class CustomKeyboardView extends KeyboardView {
    /**
     * adjustKeyLayout gives keys with this first code zero width, so they take no space.
     */
    private static final int KEY_IGNORE = -999;                 // 自定义keyCode，用于占位
    /**
     * KEY_UNSET and KEY_NONE share the value -1: as KEY_UNSET it marks where adjustKeyLayout
     * starts re-placing keys, and as KEY_NONE it selects the special-key background.
     */
    private static final int KEY_UNSET = -1;                    // keyCode未设定
    private static final int KEY_NONE = -1;                     // keyCode为空
    private static final int KEY_DONE = -4;                     // 完成键值
    private static final int KEY_DELETE = -5;                   // 删除键值
    private static final int KEY_SPACE = 32;                    // 空格键值
    /**
     * Example: a 100 x 80 key gets a 140 x 116 preview, the product truncated to int.
     */
    private final float widthScale = 1.4f;                      // 按下后，预览弹窗宽度放大系数
    private final float heightScale = 1.45f;                    // 按下后，预览弹窗高度放大系数
    /**
     * Together with currentCode this decides which key drawKey paints with the pressed background.
     */
    private boolean keyPressed;                                 // 是否按下某按键
    private List<Keyboard.Key> keys;                            // 按键列表
    private PopupWindow previewPopup;                           // 按键按下后，浮动显示的预览窗口
    private int currentCode;                                    // 当前按下的键值
    private View parentView;                                    // 键盘的直接父布局
    private TextView previewText;                               // 预览窗口显示按键内容的
    private Context context;
    /**
     * Reused buffer for the view's window or screen position in showPreview.
     */
    private final int[] location = new int[2];

    /**
     * Cached only for ordinary keys; the done, delete and -1 key backgrounds are fetched from
     * resources on every draw.
     */
    private Drawable pressedDrawable;                           // 按下后的背景
    private Drawable normalDrawable;                            // 弹起后的背景
    private TextPaint labelPaint;
    private float labelTextSize;
    private int labelColor;
    public boolean hideUnderscore = false;                      // 是否隐藏"_"键盘

    /**
     * Keyed by each key's first code; when two keys share a code, the later index wins.
     */
    private HashMap<Integer, Integer> keyIndexMap = new HashMap<>();     // 键盘按键的index与code的映射

    private long pressTime;
    private VisibilityListener visibilityListener;

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts as an empty list, so onDraw draws nothing before setKeyboard.
        this.keys = new ArrayList<Keyboard.Key>();

        // This size is also used in drawKey for the label baseline, even though updateLabelPaint
        // may switch the paint to a larger size.
        this.labelTextSize = context.getResources().getDimension(R.dimen.yn18);
        this.labelColor = context.getResources().getColor(R.color.widgetTitleColor);
        this.labelPaint = new TextPaint();
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setColor(labelColor);
        this.labelPaint.setTextSize(labelTextSize);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base class drawing is not called, so the keys painted by the loop below are all that
        // appears.
        if (DeviceUtils2.needFixKeyLayout()) {
            adjustKeyLayout();
        }

        for (Keyboard.Key key : keys) {
            drawKey(key, canvas);
        }
    }

    /**
     * 从keyCode为-1的按键起，按从左到右重新排列按键的位置与宽度
     */
    private void adjustKeyLayout() {
        if (EmptyUtils.isAnyEmpty(keys)) {
            return;
        }
        // Walks keys in list order. Each key after the first -1 key starts where the previous
        // re-placed key ended; the -1 key itself keeps its x. From the -1 key on, every key with
        // codes takes the first key's gap and width, a space key doubles the width plus one gap,
        // and an ignore key gets width 0. Example: first key width 100, gap 10, -1 key at x 330:
        // its width becomes 100, the next key starts at 440, and a space key there is 210 wide, so
        // the key after it starts at 660.
        final Keyboard.Key firstKey = keys.get(0);
        boolean isXOffset = false;
        int nextXOffset = 0;
        for (Keyboard.Key key : keys) {
            if (isXOffset) {
                key.x = nextXOffset;
            }
            if (key.codes.length > 0) {
                if (KEY_UNSET == key.codes[0]) {
                    isXOffset = true;
                }
                if (isXOffset) {
                    key.gap = firstKey.gap;
                    if (KEY_SPACE == key.codes[0]) {
                        key.width = key.gap + firstKey.width * 2;
                    } else if (KEY_IGNORE == key.codes[0]) {
                        key.width = 0;
                    } else {
                        key.width = firstKey.width;
                    }
                    nextXOffset = key.x + key.width + key.gap;
                }
            }
        }
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        // The base class must receive the keyboard first; the key list is then read from it for
        // custom drawing.
        super.setKeyboard(keyboard);
        this.keys = keyboard.getKeys();
        if (this.keys.size() > 0) {
            // 按下后显示的预览窗口，宽高由按键实际宽高乘以缩放系数决定
            createPreview((int) (this.keys.get(0).width * widthScale), (int) (this.keys.get(0).height * heightScale));

            for (int i = 0; i < this.keys.size(); i++) {
                keyIndexMap.put(this.keys.get(i).codes[0], i);
            }
        }
    }

    @Override
    public void closing() {
        super.closing();
        // Hides a still showing preview when the base keyboard closes.
        if (null != previewPopup && previewPopup.isShowing()) {
            previewPopup.dismiss();
        }
    }

    /**
     * 画key的样式
     *
     * @param keyToDraw 要画key的属性Model
     * @param canvas    画布
     */
    private void drawKey(Keyboard.Key keyToDraw, Canvas canvas) {
        // Nothing is drawn until setContext has been called.
        if (null == keyToDraw || null == canvas || null == context) {
            return;
        }

        // 95 为 "_" 的键值
        if (hideUnderscore && keyToDraw.codes[0] == 95) {
            return;
        }

        Drawable backrgoundDrawable = null;
        boolean isPressed = keyToDraw.codes[0] == currentCode && keyPressed;
        // The shared paint is reset for every key, because done keys and other keys use different
        // text sizes.
        updateLabelPaint(keyToDraw.codes);
        backrgoundDrawable = getKeyDrawable(context, isPressed, keyToDraw.codes);

        // Background bounds are moved down by one pixel, top and bottom alike.
        backrgoundDrawable.setBounds(keyToDraw.x, keyToDraw.y + 1, keyToDraw.x + keyToDraw.width, keyToDraw.y + keyToDraw.height + 1);
        backrgoundDrawable.draw(canvas);

        if (keyToDraw.icon != null) {
            // Centres the icon at its intrinsic size; for example a 100-wide key at x 0 with a
            // 40-wide icon gets left 30 and right 70.
            keyToDraw.icon.setBounds(
                    keyToDraw.x + (keyToDraw.width - keyToDraw.icon.getIntrinsicWidth()) / 2,
                    keyToDraw.y + (keyToDraw.height - keyToDraw.icon.getIntrinsicHeight()) / 2,
                    keyToDraw.x + (keyToDraw.width + keyToDraw.icon.getIntrinsicWidth()) / 2,
                    keyToDraw.y + (keyToDraw.height + keyToDraw.icon.getIntrinsicHeight()) / 2);
            keyToDraw.icon.draw(canvas);
        }
        if (keyToDraw.label != null) {
            int x = keyToDraw.x + keyToDraw.width / 2;
            // The baseline sits half of the constructor's label size below the key centre; for a
            // key at y 0 and 80 high with a label size of 18 it is 49.
            int y = (int) (keyToDraw.y + keyToDraw.height / 2 + labelTextSize / 2);
            canvas.drawText(keyToDraw.label.toString(), x, y, labelPaint);
        }
    }

    /**
     * The argument is a key code, not a list index: it is looked up in keyIndexMap, and unknown
     * codes are ignored.
     */
    public void showPreview(int keyIndex) {
        if (null == keyIndexMap || null == keys || null == keyIndexMap.get(keyIndex)) {
            return;
        }
        // The pressed state is recorded before the modifier and popup checks, so such keys still
        // count as pressed for drawing.
        keyPressed = true;
        int index = keyIndexMap.get(keyIndex);
        currentCode = keyIndex;

        if (keys.get(index).modifier) {  // 屏蔽了产生预览的ASCII键码和其他
            return;
        }

        if (null == previewPopup) {
            return;
        }

        if (index >= 0 && index < keys.size()) {
            if (null != previewText && null != keys.get(index).label) {
                previewText.setText(keys.get(index).label);
            }

            // Window coordinates go with showing on this view and screen coordinates with showing
            // on the parent view, matching the two showAtLocation calls below.
            if (null == parentView) {
                getLocationInWindow(location);
            } else {
                getLocationOnScreen(location);
            }

            int popupWidth = (int) (keys.get(index).width * widthScale);
            int popupHeight = (int) (keys.get(index).height * heightScale);
            // Centres the wider popup over the key and puts its bottom at the key's top. Example:
            // key x 200, width 100, y 80, height 80, view at (0, 0): popup 140 x 116 at x 200 - 20
            // = 180 and y 80 - 116 = -36.
            int popupPreviewX = (int) (keys.get(index).x + location[0] - keys.get(index).width * (widthScale - 1) / 2.0f);
            int popupPreviewY = keys.get(index).y - popupHeight + location[1];
            previewPopup.setWidth(popupWidth);
            previewPopup.setHeight(popupHeight);
            if (previewPopup.isShowing()) {
                // A preview that is already visible is moved and resized instead of being shown
                // again.
                previewPopup.update(popupPreviewX, popupPreviewY, popupWidth, popupHeight);
            } else {
                if (null == parentView) {
                    previewPopup.showAtLocation(CustomKeyboardView.this, Gravity.NO_GRAVITY, popupPreviewX, popupPreviewY);
                } else {
                    previewPopup.showAtLocation(parentView, Gravity.NO_GRAVITY, popupPreviewX, popupPreviewY);
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private void createPreview(int width, int height) {
        // Built only once; the popup is not touchable, so it does not receive touch events.
        if (previewPopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = layoutInflater.inflate(R.layout.posui_view_key_preview, null);

            previewText = (TextView) addView.findViewById(R.id.preview_text);

            previewPopup = new PopupWindow(addView, width, height);
            previewPopup.setTouchable(false);
            // Immersive flags are applied only if setParentView was called before the first
            // setKeyboard.
            if (null != parentView) {
                setImmersiveMode(previewPopup.getContentView());
            }

        }
    }

    private void setImmersiveMode(View addView) {    // 沉浸式全屏实现
        // On API levels below 19 no flags are set.
        if (Build.VERSION.SDK_INT >= 19) {
            addView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void onKeyReleased(int keyCode) {
        // The preview is hidden for any code, known or not.
        if (null != previewPopup && previewPopup.isShowing()) {
            previewPopup.dismiss();
        }

        if (keyIndexMap.containsKey(keyCode)) {
            int index = keyIndexMap.get(keyCode);
            // A repeatable key stays marked pressed after release; unknown codes leave the flag
            // unchanged.
            if (!keys.get(index).repeatable) {
                keyPressed = false;
            }
        }
    }

    public void releaseCurrentKey() {
        // Releases the code last recorded by showPreview.
        onKeyReleased(getCurrentCode());
    }

    private Drawable getKeyDrawable(Context context, boolean isPressed, int[] codes) {
        Drawable backrgoundDrawable;
        // Done keys have their own pressed and normal pair; delete and -1 keys share the normal
        // keys' pressed image but use a special normal image.
        if (codes[0] == KEY_DONE) {
            if (isPressed) {
                backrgoundDrawable = context.getResources().getDrawable(R.drawable.posui_keyboard_done_pressed);
            } else {
                backrgoundDrawable = context.getResources().getDrawable(R.drawable.posui_keyboard_done_normal);
            }
        } else if (codes[0] == KEY_DELETE || codes[0] == KEY_NONE) {
            if (isPressed) {
                backrgoundDrawable = context.getResources().getDrawable(R.drawable.posui_key_pressed);
            } else {
                backrgoundDrawable = context.getResources().getDrawable(R.drawable.posui_special_key_normal);
            }
        } else {
            if (isPressed) {
                // Loaded lazily on first use and then reused for every ordinary key.
                if (null == pressedDrawable) {
                    pressedDrawable = context.getResources().getDrawable(R.drawable.posui_key_pressed);
                }
                backrgoundDrawable = pressedDrawable;
            } else {
                if (null == normalDrawable) {
                    normalDrawable = context.getResources().getDrawable(R.drawable.posui_key_normal);
                }
                backrgoundDrawable = normalDrawable;
            }
        }
        return backrgoundDrawable;
    }

    private void updateLabelPaint(int[] codes) {
        // Done keys get the smaller text size and other keys the larger one; the colour is the
        // same for both.
        if (codes[0] == KEY_DONE) {
            labelPaint.setTextSize(context.getResources().getDimension(R.dimen.yn18));
            labelPaint.setColor(context.getResources().getColor(R.color.widgetTitleColor));
        } else {
            labelPaint.setTextSize(context.getResources().getDimension(R.dimen.yn22));
            labelPaint.setColor(context.getResources().getColor(R.color.widgetTitleColor));
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibilityListener != null) {
            // Reports true only for VISIBLE; INVISIBLE and GONE both report false.
            visibilityListener.onVisibilityChange(visibility == VISIBLE);
        }
    }

    public int getCurrentCode() {
        return currentCode;
    }

    /**
     * Switches showPreview to screen coordinates and to showing on this parent view.
     */
    void setParentView(View parent) {    // 直接父布局
        parentView = parent;
    }

    public void dispatchKey(int primaryCode, int[] keyCodes) {
        // Needs an action listener to have been set on this view; it is called with the given
        // codes as if the key were pressed.
        getOnKeyboardActionListener().onKey(primaryCode, keyCodes);
    }

    public void setKeyboardVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public interface VisibilityListener {

        void onVisibilityChange(boolean isShow);
    }
}
