/*
 * Draws an auto-complete input with an optional left bitmap icon, a right bitmap icon shown only
 * while the field is focused and non-empty, a toggleable right compound drawable and a bottom
 * divider line. Taps near the right edge become clear or click callbacks. initAttributes reads the
 * attributes once and then sets the paddings, paints, right drawable and editor action, in that
 * order. onTouchEvent rebuilds the right-edge touch area on each event and tracks the press from
 * DOWN to UP. On UP it calls clearContent, which subclasses supply, and the right-drawable
 * listener. onDraw paints the icons and line before the text, then moves the text past the left
 * icon once.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 账号密码输入框封装【基础】
 * Just use {@link #isRightCompoundDrawableVisible()} judge
 */
public abstract class BasicInputText extends AppCompatAutoCompleteTextView {
    protected Bitmap leftIcon;                         // 左Icon
    protected Bitmap rightIcon;                        // 右Icon

    Paint iconPaint;
    Paint bottomLinePaint;                             // 分割线画笔
    /**
     * Controls only the right compound drawable and its padding; the bitmap rightIcon drawn in
     * onDraw does not read this flag.
     */
    private boolean rightVisible = true;               // 右Icon是否可见
    private int rightIconResId;                        // 右Icon
    private int leftIconMaxSize;                       // 左Icon最大size
    private int rightIconMaxSize;                      // 右Icon最大size
    private int leftIconPadding;                       // 左Icon与文本的距离
    private int rightIconPadding;                      // 右icon与边框的距离
    private int originRightIconPadding;
    private int paddingLeft;                           // 输入框左边距离
    private int paddingTop;                            //输入框上面距离
    private int paddingRight;                            //输入框右面距离
    private int paddingBottom;                        //输入框底部距离
    protected boolean clearContentFirstTime;           // 首次获取焦点是否清空内容，默认不清空，  true表示清空
    private int textStartPadding;                      // 文本距离左边界大小
    private int bottomLineWidth;                       // 底部线宽度
    private int bottomLineLeftPadding;                 // 底部线左边界预留多宽
    @ColorInt
    private int  bottomLineColor;                      // 底部线颜色
    private boolean hasBottomLine;                     // 是否需要底部分割线
    private OnRightCompoundDrawableClickListener rightDrawableClickListener;
    /**
     * Right-edge touch area as left, top, right, bottom. It is null until the first touch event,
     * then rebuilt at the start of each onTouchEvent.
     */
    private float[]  touchRects;                       //IconRect
    private boolean  touchDownInside;//触摸是否在里面
    private boolean  pressed;//是否触摸
    /**
     * Drawable shown at the right while rightVisible is true. It starts as the XML right compound
     * drawable and is replaced by setToggleDrawable.
     */
    private Drawable rightCompoundDrawable;
    private Drawable currentRightDrawable;//右Icon
    /**
     * Becomes true after the first onDraw with a left icon has applied textStartPadding.
     * compareAndSet keeps that setPadding call to a single time.
     */
    private AtomicBoolean paddingApplied = new AtomicBoolean(false);

    /**
     * This constructor reads no attributes, so both icons stay null, hasBottomLine stays false and
     * no paints are created. onDraw then draws only the text.
     */
    public BasicInputText(Context context) {
        super(context);
    }

    public BasicInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BasicInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * is right Drawable Icon Visible
     */
    public boolean isRightCompoundDrawableVisible() {
        return rightVisible;
    }

    /**
     * Resolving attributes
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ep_BasicInputText);
        leftIconMaxSize = a.getDimensionPixelSize(R.styleable.ep_BasicInputText_ep_input_left_max_icon_size,
                getResources().getDimensionPixelSize(R.dimen.yn24));
        rightIconMaxSize = a.getDimensionPixelSize(R.styleable.ep_BasicInputText_ep_input_right_max_icon_size,
                getResources().getDimensionPixelSize(R.dimen.yn24));
        leftIconPadding = a.getDimensionPixelSize(R.styleable.ep_BasicInputText_ep_left_icon_padding,
                getResources().getDimensionPixelSize(R.dimen.yn24));
        rightIconPadding = a.getDimensionPixelSize(R.styleable.ep_BasicInputText_ep_right_icon_padding,
                getResources().getDimensionPixelSize(R.dimen.yn12));
        originRightIconPadding = rightIconPadding;
        bottomLineLeftPadding = a.getDimensionPixelSize(R.styleable.ep_BasicInputText_ep_bottom_line_left_padding,
                getResources().getDimensionPixelSize(R.dimen.yn12));
        // The bottom line width defaults to 0.5dp. initPaints raises any smaller value to 0.5dp
        // for the stroke.
        bottomLineWidth = a.getDimensionPixelSize(R.styleable.ep_BasicInputText_ep_bottom_line_width, DimensionUtils.dp2px(getContext(), 0.5f));
        hasBottomLine = a.getBoolean(R.styleable.ep_BasicInputText_ep_has_bottom_line, true);
        bottomLineColor = a.getColor(R.styleable.ep_BasicInputText_ep_bottom_line_color,
                getResources().getColor(R.color.ep_divider_color));
        // With no attribute set, the left icon uses resource id -1 and the right icon uses the
        // clear icon drawable.
        int leftIconResId = a.getResourceId(R.styleable.ep_BasicInputText_ep_left_icon_resource_id, -1);
        rightIconResId = a.getResourceId(R.styleable.ep_BasicInputText_ep_right_icon_resource_id, R.drawable.ep_account_ic_clear_enabled);
        leftIcon = DimensionUtils.getScaledBitmap(getContext(), leftIconMaxSize, leftIconResId);
        rightIcon = DimensionUtils.getScaledBitmap(getContext(), rightIconMaxSize, rightIconResId);
        //首次获取焦点是否清空内容，默认不清空，  true表示清空
        clearContentFirstTime = a.getBoolean(R.styleable.ep_BasicInputText_ep_clear_content_first_time, false);
        a.recycle();
        // Index 2 of getCompoundDrawables is the right drawable, so an XML drawableRight becomes
        // the toggled right drawable.
        rightCompoundDrawable = getCompoundDrawables()[2];
        // initPadding must run after leftIcon is loaded because textStartPadding adds its width.
        // initPaints needs the bottom line color and width read above.
        initPadding(context, attrs);
        initPaints();
        updateRightDrawable();
        setupEditorActionListener();

        //If SDK version >=29 , Disable auto fill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
    }

    private void setupEditorActionListener() {
        setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // GO with a next-focus-forward id clicks that view and consumes the action; any
                // other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_GO && getNextFocusForwardId() != View.NO_ID) {
                    View nextView = getRootView().findViewById(getNextFocusForwardId());
                    nextView.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * RightIcon
     */
    public void updateRightDrawable() {
        currentRightDrawable = rightVisible ? rightCompoundDrawable : null;
        // Hiding sets rightIconPadding to 0; showing the icon again restores the XML value.
        rightIconPadding = rightVisible ? originRightIconPadding : 0;
        // Passing null for left, top and bottom removes any compound drawable there; only the
        // right one is set.
        setCompoundDrawablesWithIntrinsicBounds(null, null, currentRightDrawable, null);
    }

    //初始化画笔
    private void initPaints() {
        iconPaint = new Paint();
        iconPaint.setStyle(Paint.Style.FILL);

        bottomLinePaint = new Paint();
        bottomLinePaint.setStyle(Paint.Style.FILL);
        bottomLinePaint.setColor(bottomLineColor);
        // Example: an attribute width of 0 still gives a 0.5dp stroke.
        int width = bottomLineWidth > DimensionUtils.dp2px(getContext(), 0.5f) ? bottomLineWidth : DimensionUtils.dp2px(getContext(), 0.5f);
        bottomLinePaint.setStrokeWidth(width);
    }

    //初始化Padding
    private void initPadding(final Context context, final AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.padding,
                        android.R.attr.paddingLeft,
                        android.R.attr.paddingTop,
                        android.R.attr.paddingRight,
                        android.R.attr.paddingBottom
                });
        // padding
        int padding = a.getDimensionPixelSize(0, 0);
        // Each side falls back to the general padding attribute, then to 0. For example,
        // padding=8px with paddingLeft unset gives paddingLeft 8.
        paddingLeft = a.getDimensionPixelSize(1, padding);
        paddingTop = a.getDimensionPixelSize(2, padding);
        paddingRight = a.getDimensionPixelSize(3, padding);
        paddingBottom = a.getDimensionPixelSize(4, padding);
        // Example: a 24px left icon, leftIconPadding 24 and paddingLeft 8 start the text at 56px.
        textStartPadding = (leftIcon != null ? leftIcon.getWidth() : 0) + leftIconPadding + paddingLeft;
        a.recycle();
    }

    /**
     * 获取ICON小手指内容TOP值
     *
     * @param bitmap Bitmap
     * @return iconTop
     */
    private int getIconTop(Bitmap bitmap) {
        // Centers the bitmap vertically; a 100px view and a 24px bitmap give a top of 38.
        return (getHeight() - bitmap.getHeight()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Adding scrollX keeps the icons and the line fixed on screen while the text scrolls
        // sideways.
        int scrollX = getScrollX();
        if (leftIcon != null) {
            canvas.drawBitmap(leftIcon, paddingLeft + scrollX, getIconTop(leftIcon), iconPaint);
        }
        if (rightIcon != null && !TextUtils.isEmpty(getText()) && hasFocus()) {
            int rightIconLeft;
            int compoundPaddingRight = getCompoundPaddingRight();
            // Example: width 300, padding 12, icon 24 and compound right padding 0 put the icon's
            // left edge at 264.
            rightIconLeft = getWidth() - rightIconPadding - rightIcon.getWidth() - compoundPaddingRight;
            canvas.drawBitmap(rightIcon, rightIconLeft + scrollX, getIconTop(rightIcon), iconPaint);
        }

        if (hasBottomLine) {
            float startX = bottomLineLeftPadding;
            // The line sits bottomLineWidth above the bottom edge. It runs from
            // bottomLineLeftPadding to getRight(), the right edge in parent coordinates.
            float stopY = getHeight() - bottomLineWidth;
            float endX = getRight();
            canvas.drawLine(scrollX + startX, stopY, scrollX + endX, stopY, bottomLinePaint);
        }
        super.onDraw(canvas);
        // The padding changes after super.onDraw, so the first frame's text still uses the
        // original left padding.
        if (leftIcon != null && paddingApplied.compareAndSet(false, true)) {
            setPadding(textStartPadding, paddingTop, paddingRight, paddingBottom);
        }
    }


    /**
     * 处理右侧图标区域的触摸
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Rebuilding here picks up any change in width, padding or right drawable since the last
        // event.
        updateTouchRects();
        // Icon handling applies only to an enabled view and to events inside its height and left
        // of its right edge. Other events only end a pending press on UP or CANCEL, then go to the
        // offset check.
        boolean isWakingUp = isEnabled() && event.getY() > 0 && event.getY() < getHeight() && event.getX() < getWidth();//判断事件
        if (isWakingUp) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Consuming DOWN inside the area keeps the base text view from moving the
                    // cursor for this tap.
                    if (isTouchInside(event)) {
                        pressed = true;
                        touchDownInside = true;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (pressed) {
                        // isTouchOnLeftIcon tests a band that starts at the left side of the
                        // right-edge touch area. An UP there while focused clears the text.
                        if (hasFocus() && isTouchOnLeftIcon(event)) {
                            //主动点击
                            clearContent();
                        }

                        // This check is separate from the one above, so a single UP can both clear
                        // the text and notify the listener.
                        if (isTouchOnRightIcon(event)) {
                            if (rightDrawableClickListener != null) {
                                rightDrawableClickListener.onClick(this);
                            }
                        }
                        pressed = false;
                    }
                    // An UP whose DOWN was consumed here is consumed too, so the base class never
                    // sees half a gesture.
                    if (touchDownInside) {
                        touchDownInside = false;
                        return true;
                    } else {
                        touchDownInside = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Dragging out of the area ends the press, so the later UP fires no callback.
                    // MOVE stays consumed while the gesture began inside.
                    if (pressed && !isTouchInside(event)) {
                        pressed = false;
                    }
                    if (touchDownInside) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    touchDownInside = false;
                    pressed = false;
                    break;
                default:
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Ending the press here keeps a later UP from firing a stale callback.
            pressed = false;
            touchDownInside = false;
        }


        int offset = getOffsetForPosition(event.getX(), event.getY());
        // TextView returns a negative offset when it has no layout yet, and the event is then
        // refused.
        if (offset < 0) return false;

        return super.onTouchEvent(event);
    }


    abstract protected void clearContent();

    /**
     * 触摸点是否在清除图标区域内
     */
    protected boolean isTouchOnLeftIcon(MotionEvent event) {
        // Relies on touchRects from updateTouchRects. The band reaches icon width plus half of
        // rightIconPadding when a compound drawable adds right padding, and otherwise reaches the
        // full width.
        float x = event.getX();
        float y = event.getY();
        float left = touchRects[0];
        float right;
        if (getCompoundPaddingRight() != getPaddingRight()) {
            right = left + getRightIconWidth() + rightIconPadding / 2f;
        } else {
            right = getWidth();
        }
        float top = 0;
        float bottom = touchRects[3];
        RectF mRect = new RectF(left, top, right, bottom);
        return mRect.contains(x, y);
    }

    /**
     * 触摸事件是否在该区域
     *
     * @return true
     */
    private boolean isTouchOnRightIcon(MotionEvent event) {
        if (currentRightDrawable == null) return false;
        float right = touchRects[2];
        // rightIconPadding / 2 is integer division, and 2px of slack widen the area. Example:
        // width 300, compound right 40 and padding 12 give a left edge of 252.
        float left = getWidth() - getCompoundPaddingRight() - rightIconPadding / 2 - 2;
        float top = 0;
        float bottom = touchRects[3];
        RectF mRect = new RectF(left, top, right, bottom);
        return mRect.contains(event.getX(), event.getY());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //更新右侧图标的触摸区域
    private void updateTouchRects() {
        touchRects = new float[4];
        // Example: width 300, padding 12, compound right 40 and icon 24 give 220, so the area
        // spans 220 to 300 and the full height.
        float left = getWidth() - rightIconPadding - getCompoundPaddingRight() - getRightIconWidth() - 4;
        float right = getWidth();
        float top = 0;//上部
        float bottom = getHeight();
        touchRects[0] = left;
        touchRects[1] = top;
        touchRects[2] = right;
        touchRects[3] = bottom;
    }

    /**
     * 触摸事件是否在该区域
     *
     * @param event
     * @return
     */
    private boolean isTouchInside(MotionEvent event) {
        if (touchRects == null) return false;
        RectF mRect = new RectF(touchRects[0], touchRects[1], touchRects[2], touchRects[3]);
        return mRect.contains(event.getX(), event.getY());
    }

    /**
     * 获取RightDrawable宽度
     *
     * @return width or 0
     */
    private int getRightIconWidth() {
        if (rightIcon == null) return 0;
        return rightIcon.getWidth();
    }

    /**
     * Show or hide the Icon to the right
     *
     * @param visible visible or not?
     */
    public void setRightCompoundDrawableVisibility(boolean visible) {
        this.rightVisible = visible;
        // Only the compound drawable and its padding change; the bitmap icon keeps following text
        // and focus.
        updateRightDrawable();
    }


    /**
     * 显示密码的ICon 【密码切换眼睛】
     *
     * @param toggleDrawable
     */
    public void setToggleDrawable(Drawable toggleDrawable) {
        this.rightCompoundDrawable = toggleDrawable;
        // When rightVisible is false, the new drawable is stored but not shown until the icon is
        // made visible.
        updateRightDrawable();
    }

    public void setOnRightCompoundDrawableListen(OnRightCompoundDrawableClickListener drawableClickListener) {
        this.rightDrawableClickListener = drawableClickListener;
    }

    public interface OnRightCompoundDrawableClickListener {
        /**
         * On click right drawable Listener
         */
        void onClick(View v);
    }
}
