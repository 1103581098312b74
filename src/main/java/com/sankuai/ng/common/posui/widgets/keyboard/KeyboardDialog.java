/*
 * Shows a custom keyboard as a non-focusable dialog bound to one or more EditTexts, and opens it
 * on touch according to the two flags that the three factory methods pass. On Android it is docked
 * full-width at the bottom. On Windows builds it is a floating, draggable window whose position is
 * kept in the KeyboardRefManager singleton, so each instance reopens where the last drag left it.
 * CustomKeyboardHelper handles the keys, and its confirm and close callbacks dismiss the dialog.
 * On Windows an outside touch also dismisses it, unless the touch lands on one of the bound
 * EditTexts.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.sankuai.ng.common.base.BaseHotKeyDialog;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.common.widget.KeyboardHelper;

/**
 * 自定义键盘dialog
 *
 */
public class KeyboardDialog extends BaseHotKeyDialog implements KeyboardHelper.KeyboardSession {

    /**
     * Built from the inflated keyboard view, the context and the first bound EditText, then bound
     * to every field passed in.
     */
    private final CustomKeyboardHelper keyboardHelper;
    private final CustomKeyboardView keyboardView;
    /**
     * The bound fields, kept so that dispatchTouchEvent can test whether an outside touch on
     * Windows landed on one of them.
     */
    private final EditText[] editTexts;

    /**
     * Scratch buffers reused by dispatchTouchEvent for every outside touch, so hit-testing
     * allocates nothing per event.
     */
    private final int[] screenLocation = new int[2];
    private final Rect hitRect = new Rect();

    /**
     * views must hold at least one EditText, since views[0] seeds the helper; showOnTouch opens
     * the keyboard on any touch, showOnFocus only while KeyboardHelper reports a keyboard already
     * showing.
     */
    public KeyboardDialog(@NonNull Context context, boolean showOnTouch, boolean showOnFocus, EditText... views) {
        super(context);
        this.editTexts = views;
        int keyboardLayout = DeviceUtils2.isAndroid() ? R.layout.posui_keyboard_layout : R.layout.posui_keyboard_layout_win;

        // Window features must be requested before setContentView, which is why the window setup
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // No dimming; the flags added below keep input focus on the EditTexts (NOT_FOCUSABLE) and
        // let touches outside the keyboard reach the windows behind it (NOT_TOUCH_MODAL).
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //去掉dialog的背景色
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        // Interact with outside
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        if (DeviceUtils2.isWindows()) {
            // Top-left gravity turns x and y into absolute pixel offsets from the screen corner,
            // which is the form moveWindow and KeyboardRefManager store; the first open uses x 0
            // and y at half the screen height.
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.x = KeyboardRefManager.getInstance().getPosX();
            // WATCH_OUTSIDE_TOUCH, added next, delivers ACTION_OUTSIDE to dispatchTouchEvent and
            // onTouchEvent when the user touches elsewhere on screen.
            windowParams.y = KeyboardRefManager.getInstance().getPosY(getScreenHeight());
            // Receive outside touch events
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        } else {
            // On Android the window is docked to the bottom, and onCreate makes it full width.
            window.setGravity(Gravity.BOTTOM);
        }
        setContentView(keyboardLayout);

        // findViewById only finds the view after setContentView above has inflated the layout.
        keyboardView = findViewById(R.id.custom_keyboard_view);
        keyboardHelper = new CustomKeyboardHelper(keyboardView, context, views[0]);

        keyboardHelper.bindTextEditTexts(views);

        keyboardHelper.setOnConfirmListener(new CustomKeyboardHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dismiss();
            }
        });

        keyboardHelper.setOnCloseListener(new CustomKeyboardHelper.OnCloseListener() {
            @Override
            public void onClose() {
                dismiss();
            }
        });

        // Each bound field gets both listeners, which replace any key or touch listener set on it
        // earlier.
        for (EditText editText : views) {
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back is consumed only while the keyboard is showing; otherwise it passes on
                    // so the normal back handling runs.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        if (isShowing()) {
                            dismiss();
                            return true;
                        }
                    }
                    return false;
                }
            });

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // On Windows only the release opens the keyboard, so the press and its moves
                    // do not call show repeatedly.
                    if (DeviceUtils2.isWindows() && event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }

                    if (showOnTouch || (KeyboardHelper.getInstance().isShowing() && showOnFocus)) {
                        show();
                    }
                    // Returning false lets the EditText still handle the touch itself, placing the
                    // cursor and taking focus.
                    return false;
                }
            });
        }
        if (DeviceUtils2.isWindows()) {
            final View view = findViewById(R.id.v_transparent);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Before the first layout the view's size and hit rect are zero, so this waits
                    // for a non-zero width and then removes itself, which captures the rect once.
                    if (view.getWidth() > 0) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Rect rect = new Rect();
                        // The rect is in the parent's coordinates and is stored as the root view's
                        // tag.
                        view.getHitRect(rect);
                        //setTag
                        view.getRootView().setTag(rect);
                    }
                }
            });
            // Dragging the title view moves the whole window.
            findViewById(R.id.tv_drag).setOnTouchListener(new View.OnTouchListener() {
                private float lastRawX;
                private float lastRawY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            // Deltas use raw screen coordinates relative to the previous event, so
                            // a move from raw x 100 to 130 gives dx 30, and the next move starts
                            // from 130.
                            int dx = (int) (event.getRawX() - lastRawX);
                            int dy = (int) (event.getRawY() - lastRawY);
                            lastRawX = event.getRawX();
                            lastRawY = event.getRawY();
                            moveWindow(dx, dy);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            lastRawX = event.getRawX();
                            lastRawY = event.getRawY();
                            break;
                        default:
                            break;
                    }
                    // Consuming every event, including the down, is what keeps the MOVE events
                    // arriving at this listener.
                    return true;
                }
            });
            //registry
            KeyboardRefManager.getInstance().register(this);
        }
    }

    /**
     * 更新window的位置信息
     *
     * @param window
     */
    public void updateWindowPosition(Window window) {
        // Writes the shared position into the window's attribute object; show calls this before
        // the window is added, so the window carries the latest drag position.
        if (window == null) {
            return;
        }
        //update layout params
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.x = KeyboardRefManager.getInstance().getPosX();
        windowParams.y = KeyboardRefManager.getInstance().getPosY(getScreenHeight());
    }

    @SuppressLint("InflateParams")
    public static KeyboardDialog createShowOnTouch(Context context, View layout, EditText... views) {
        // Opens on every touch of a bound field.
        return new KeyboardDialog(context, true, false, views);
    }

    @SuppressLint("InflateParams")
    public static KeyboardDialog createManual(Context context, View layout, EditText... views) {
        // Never opens by itself; the caller must call show.
        return new KeyboardDialog(context, false, false, views);
    }

    @SuppressLint("InflateParams")
    public static KeyboardDialog createShowOnFocus(Context context, View layout, EditText... views) {
        // Opens on touch only while KeyboardHelper.getInstance().isShowing() is true.
        return new KeyboardDialog(context, false, true, views);
    }

    /**
     * Returns the keyboard view inflated in the constructor.
     */
    public CustomKeyboardView getUuid() {
        return keyboardView;
    }

    public CustomKeyboardHelper getKeyboardHelper() {
        return keyboardHelper;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceUtils2.isWindows()) { //windows系统才需要这样设置宽度
            // The width is 80% of the screen's long edge, for example 1536 px on a 1920 px edge,
            // and the height follows the content.
            int maxWidth = ScreenUtils.getScreenLongEdge();
            getWindow().setLayout((int) (maxWidth * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Deprecated
    public void showFromView(View view) {
        show();
    }

    @Override
    public void show() {
        if (DeviceUtils2.isWindows()) {
            // Refreshes x and y from the shared position before showing, because another instance
            // may have been dragged since this one was built.
            updateWindowPosition(getWindow());
        }
        super.show();
    }

    @Override
    public boolean useWindowFlags() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // An outside touch that lands on a bound EditText is swallowed here, so onTouchEvent never
        // sees it and the keyboard stays open, while the field still gets the touch through the
        // window behind.
        if (DeviceUtils2.isWindows() && event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            for (EditText editText : editTexts) {
                editText.getLocationOnScreen(screenLocation);
                editText.getHitRect(hitRect);
                // getHitRect is in the parent's coordinates; moving its corner to the view's
                // screen location makes it comparable with the event's raw screen coordinates.
                hitRect.offsetTo(screenLocation[0], screenLocation[1]);
                if (hitRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (DeviceUtils2.isWindows() && event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            // Any other outside touch closes the keyboard.
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveWindow(int dx, int dy) {
        if (keyboardView == null) {
            return;
        }
        // The title view's size bounds the clamp, so that view always stays on screen.
        View titleBar = findViewById(R.id.tv_drag);
        int height = titleBar.getHeight();
        int width = titleBar.getWidth();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int x = attributes.x;
        int y = attributes.y;
        // x is clamped to between 0 and the screen width minus the title width: with a 1920 px
        // screen, a 1536 px title, x 300 and dx 200, x becomes min(500, 384) = 384.
        x = Math.min(Math.max(x + dx, 0), getScreenWidth() - width);
        int maxY = getScreenHeight() - height;
        y = Math.min(Math.max(y + dy, 0), maxY);

        // The position is saved to the shared manager first, so other dialogs and later shows open
        // here, and is then applied to this window.
        KeyboardRefManager.getInstance().setPosition(x, y);
        attributes.x = x;
        attributes.y = y;
        getWindow().setAttributes(attributes);
    }

    private int getScreenHeight() {
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics counts the full display, system bars included, which is the same area the
        // window can cover with LAYOUT_IN_SCREEN.
        defaultDisplay.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private int getScreenWidth() {
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void setOnShowListener2(KeyboardHelper.OnShowListener listener) {
        // Each KeyboardSession listener is forwarded to a setter on the CustomKeyboardHelper; the
        // dialog itself keeps none of them.
        if (getKeyboardHelper() != null) {
            getKeyboardHelper().setOnConfirmAction(listener);
        }
    }

    @Override
    public void setOnCancelListener(KeyboardHelper.OnCancelListener listener) {
        if (getKeyboardHelper() != null) {
            getKeyboardHelper().setOnCloseAction(listener);
        }
    }

    @Override
    public void setOnConfirmListener(KeyboardHelper.OnConfirmListener listener) {
        if (getKeyboardHelper() != null) {
            getKeyboardHelper().setOnDeleteAction(listener);
        }
    }

}
