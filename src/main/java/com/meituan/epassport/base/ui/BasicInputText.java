/*
 * Base text input that draws its own left icon, a right clear icon and a bottom line under the
 * normal text, and can show a right compound drawable as a toggle button. initAttributes reads
 * sizes, paddings, colours and both icon bitmaps from attributes. onDraw paints these before the
 * text and, once a left icon exists, widens the left padding after the first draw. onTouchEvent
 * tracks presses in a right-hand strip and on release calls the subclass's clearText or the toggle
 * listener. The keyboard GO action clicks the view named by nextFocusForward.
 */
package com.meituan.epassport.base.ui;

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

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.utils.ViewUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 业务EditText
 */
public abstract class BasicInputText extends AppCompatAutoCompleteTextView{


    /**
     * Notified with this view when a tap on the shown right compound drawable is released inside
     * the toggle area.
     */
    public interface OnRightCompoundDrawableListener {
        void onClick(View v);
    }

    /**
     * When false, updateRightDrawable removes the compound drawable and sets rightIconPadding to
     * 0.
     */
    private boolean rightCompoundDrawableVisible = true;

    public boolean isRightCompoundDrawableVisible() {
        return rightCompoundDrawableVisible;
    }

    /**
     * 左侧图标属性
     **/
    private int leftIconSize;// 期望值
    /**
     * Gap between the left icon and the text, counted into textStartPadding.
     */
    private int leftIconPadding;// 期望值
    /**
     * Decoded from the left icon attribute at leftIconSize and may be null, which onDraw and
     * initPadding check for.
     */
    protected Bitmap leftIconBitmap; //被压缩后的图

    /**
     * 右侧图标属性
     **/
    private int rightIconSize;//期望值
    /**
     * Gap right of the clear icon, used by onDraw, the touch strip and both hit areas. It is
     * zeroed while the right drawable is hidden.
     */
    private int rightIconPadding;// 期望值
    /**
     * Attribute value kept so updateRightDrawable can restore rightIconPadding after hiding set it
     * to 0.
     */
    private int configuredRightIconPadding;
    protected Bitmap rightIconBitmap;// 被压缩后的图
    /**
     * Defaults to the clear-enabled drawable, so a right icon is requested even without the
     * attribute.
     */
    private int rightIconResId;

    /**
     * 下划线属性
     **/
    private int bottomLineLeftPadding;// 期望值
    /**
     * onDraw places the line this many pixels above the bottom, while the paint stroke is at least
     * 0.5dp.
     */
    private int bottomLineWidth;
    /**
     * Copied into bottomLinePaint once in initPaints, so changing this field later does not
     * recolour the line.
     */
    @ColorInt
    private int bottomLineColor;
    /**
     * Defaults to true through attributes, but stays false with the one-argument constructor.
     */
    private boolean hasBottomLine;

    /**
     * 预设的padding属性
     **/
    private int paddingLeft;
    /**
     * The padding fields come from the android padding attributes and are reapplied in onDraw when
     * the left icon shifts the text.
     */
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    /** 左侧文字开头的padding **/
    private int textStartPadding;

    /**
     * Right-hand touch strip stored as left, top, right, bottom. A new array is built at the start
     * of every onTouchEvent from the current size.
     */
    private float[] touchRegion;

    /**
     * touchActive marks a gesture that began in the strip, so its MOVE and UP events are consumed.
     * clickArmed is cleared once the finger leaves the strip, so UP only acts if the finger stayed
     * inside.
     */
    private boolean touchActive;
    private boolean clickArmed;

    /**
     * Created in initPaints and null with the one-argument constructor, where no bitmap or line is
     * drawn with them.
     */
    Paint iconPaint;
    Paint bottomLinePaint;

    protected boolean clearContentFirstTime;

    /**
     * What is currently shown on the right: toggleDrawable while visible, otherwise null.
     * isInToggleArea returns false while it is null.
     */
    private Drawable rightCompoundDrawable;

    /**
     * Taken from the right compound slot at inflation or set by setToggleDrawable, and shown only
     * while rightCompoundDrawableVisible.
     */
    private Drawable toggleDrawable;

    private OnRightCompoundDrawableListener rightDrawableListener;

    /**
     * Guards the one-time setPadding in onDraw, so a padding change that redraws the view is not
     * repeated on every draw.
     */
    private AtomicBoolean paddingApplied = new AtomicBoolean(false);

    /**
     * Skips initAttributes, so no icons, line, paints, padding values or editor-action listener
     * are set up. Drawing and touch code then see null bitmaps and false flags.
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
     * Every attribute is read before the TypedArray is recycled. The steps after that run in
     * order: take the right compound drawable, compute padding (needs leftIconBitmap), build
     * paints (needs bottomLineColor and bottomLineWidth), then apply the right drawable.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // 初始化属性
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicInputText);

        leftIconSize = typedArray.getDimensionPixelSize(R.styleable.BasicInputText_ep_input_left_max_icon_size, getResources().getDimensionPixelSize(R.dimen.dp_24));
        rightIconSize = typedArray.getDimensionPixelSize(R.styleable.BasicInputText_ep_input_right_max_icon_size, getResources().getDimensionPixelSize(R.dimen.dp_24));
        leftIconPadding = typedArray.getDimensionPixelSize(R.styleable.BasicInputText_ep_left_icon_padding, getResources().getDimensionPixelSize(R.dimen.dp_24));
        rightIconPadding = typedArray.getDimensionPixelSize(R.styleable.BasicInputText_ep_right_icon_padding, getResources().getDimensionPixelSize(R.dimen.dp_12));
        configuredRightIconPadding = rightIconPadding;
        bottomLineLeftPadding = typedArray.getDimensionPixelSize(R.styleable.BasicInputText_ep_bottom_line_left_padding, getResources().getDimensionPixelSize(R.dimen.dp_12));
        bottomLineWidth = typedArray.getDimensionPixelSize(R.styleable.BasicInputText_ep_bottom_line_width, ViewUtils.dpToPx(getContext(), 0.5f));
        hasBottomLine = typedArray.getBoolean(R.styleable.BasicInputText_ep_has_bottom_line, true);
        bottomLineColor = typedArray.getColor(R.styleable.BasicInputText_ep_bottom_line_color, getResources().getColor(R.color.epassport_divider_color));
        // -1 means the left icon attribute is absent, and it is passed to decodeSampledBitmap as
        // is.
        int leftIconResId = typedArray.getResourceId(R.styleable.BasicInputText_ep_left_icon_resource_id, -1);
        rightIconResId = typedArray.getResourceId(R.styleable.BasicInputText_ep_right_icon_resource_id, R.drawable.epassport_account_ic_clear_enabled);
        leftIconBitmap = ViewUtils.decodeSampledBitmap(getContext(), leftIconSize, leftIconResId);
        rightIconBitmap = ViewUtils.decodeSampledBitmap(getContext(), rightIconSize, rightIconResId);
        clearContentFirstTime = typedArray.getBoolean(R.styleable.BasicInputText_ep_clear_content_first_time, false);
        typedArray.recycle();

        // 获取右侧可切换按钮
        toggleDrawable = getCompoundDrawables()[2];

        // 初始化Padding属性
        initPadding(context, attrs);

        // 初始化画笔
        initPaints();

        // 设置右侧可切换按钮
        updateRightDrawable();

        setupEditorActionListener();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 系统自动填充关闭
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
        }
    }

    private void setupEditorActionListener() {
        setOnEditorActionListener(this::handleEditorAction);
    }

    // 只处理GO类型的动作
    final boolean handleEditorAction(TextView textView,int actionId,KeyEvent keyEvent){
        // Returns true only for GO with nextFocusForwardId set, and other actions return false so
        // default handling runs. For example, with nextFocusForward naming a login button, GO on
        // the keyboard clicks that button.
        if (actionId == EditorInfo.IME_ACTION_GO){
            if (getNextFocusForwardId() != /** 未设置时返回-1**/ NO_ID){
                // 点击nextFocusForwardId指定的控件
                getRootView().findViewById(getNextFocusForwardId()).performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * 更新右侧图标
     */
    public void updateRightDrawable() {
        // 显示/隐藏 可切换按钮
        rightCompoundDrawable = rightCompoundDrawableVisible ? toggleDrawable : null;
        // Hiding sets rightIconPadding to 0, and showing again restores the configured gap.
        rightIconPadding = !rightCompoundDrawableVisible ? 0 : configuredRightIconPadding;
        // This replaces all four compound drawables, so any left, top or bottom one is dropped.
        // The new rightIconPadding takes effect at the next draw or touch, where it places the
        // clear icon and the touch strip.
        setCompoundDrawablesWithIntrinsicBounds(null, null, rightCompoundDrawable, null);
    }

    /**
     * 通过更改画笔样式绘制相应效果
     */
    private void initPaints() {
        // 初始化icon画笔
        iconPaint = new Paint();
        iconPaint.setStyle(Paint.Style.FILL);

        // 初始化下划线画笔
        bottomLinePaint = new Paint();
        bottomLinePaint.setStyle(Paint.Style.FILL);
        bottomLinePaint.setColor(bottomLineColor);

        // A width attribute below 0.5dp is raised to 0.5dp for the stroke only. onDraw still
        // offsets the line by the raw attribute value.
        int lineWidth = bottomLineWidth > ViewUtils.dpToPx(getContext(), 0.5f) ? bottomLineWidth : ViewUtils.dpToPx(getContext(), 0.5f);
        bottomLinePaint.setStrokeWidth(lineWidth);
    }

    /**
     * The general padding attribute is the fallback for each side. For example, padding=8px with
     * paddingLeft=4px gives left 4 and every other side 8. textStartPadding adds icon width, left
     * icon gap and left padding: a 24px icon, a 24px gap and 4px padding give 52px.
     */
    private void initPadding(Context context, AttributeSet attrs) {
        final int[] paddingAttrs = new int[]{
                android.R.attr.padding,
                android.R.attr.paddingLeft,
                android.R.attr.paddingTop,
                android.R.attr.paddingRight,
                android.R.attr.paddingBottom,
        };
        TypedArray a = context.obtainStyledAttributes(attrs, paddingAttrs);
        int padding = a.getDimensionPixelSize(0, 0);
        paddingLeft = a.getDimensionPixelSize(1, padding);
        paddingTop = a.getDimensionPixelSize(2, padding);
        paddingRight = a.getDimensionPixelSize(3, padding);
        paddingBottom = a.getDimensionPixelSize(4, padding);
        textStartPadding = (leftIconBitmap != null ? leftIconBitmap.getWidth() : 0) + leftIconPadding + paddingLeft;
        a.recycle();
    }

    /**
     * Uses integer division: a height of 100 and a bitmap of 24 give a top of 38.
     */
    private int getCenteredTop(Bitmap bitmap) {
        return (getHeight() - bitmap.getHeight()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is already translated by the scroll, so adding scrollX keeps icons and line
        // fixed in view while the text scrolls sideways.
        int scrollX = getScrollX();

        if (leftIconBitmap != null) {
            canvas.drawBitmap(leftIconBitmap,paddingLeft + scrollX,getCenteredTop(leftIconBitmap), iconPaint);
        }

        // Shown only with text and focus. The left edge is width minus right icon gap, icon width
        // and compound right padding, for example 300 - 12 - 24 - 40 = 224.
        if (rightIconBitmap != null && !TextUtils.isEmpty(getText()) && hasFocus()) {
            int rightIconDrawLeft = getWidth() - rightIconPadding - rightIconBitmap.getWidth() - getCompoundPaddingRight();
            canvas.drawBitmap(rightIconBitmap,rightIconDrawLeft + scrollX,getCenteredTop(rightIconBitmap),iconPaint);
        }

        if (hasBottomLine) {
            // The line runs from the left padding to getRight(), which is in parent coordinates,
            // and sits bottomLineWidth above the bottom.
            canvas.drawLine(scrollX + bottomLineLeftPadding, getHeight() - bottomLineWidth, scrollX + getRight(), getHeight() - bottomLineWidth, bottomLinePaint);
        }

        // Text is drawn after the icons and line, so it paints over them.
        super.onDraw(canvas);

        if (leftIconBitmap != null) {
            // The first draw with a left icon moves the text start past the icon. setPadding
            // causes another layout and draw, and the flag stops this from repeating.
            if (paddingApplied.compareAndSet(false, true)) {
                setPadding(textStartPadding, paddingTop, paddingRight, paddingBottom);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Rebuilt on every event so the strip follows size, padding and visibility changes.
        updateTouchRegion();
        // Only events above the bottom edge, below the top edge and left of the right edge enter
        // the state machine. Others go straight to the text handling below.
        if ((isEnabled() && event.getY() > 0 && event.getY() < getHeight() && event.getX() < getWidth())) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press in the strip is consumed here, so the base class never receives this
                    // DOWN.
                    if (isInTouchArea(event)) {
                        clickArmed = true;
                        touchActive = true;
                        return true;//避免右侧可切换按钮事件被抢占
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Acts only if the press began in the strip and never left it. Clearing also
                    // needs focus and the clear area, and the listener needs the toggle area.
                    if (clickArmed) {
                        if (hasFocus()) {
                            if (isInClearArea(event)) {
                                clearText();
                            }
                        }
                        if (isInToggleArea(event)) {
                            if (rightDrawableListener != null) {
                                rightDrawableListener.onClick(this);
                            }
                        }
                        clickArmed = false;
                    }
                    // UP is still consumed for a gesture that began in the strip, even when moving
                    // out cancelled the click.
                    if (touchActive) {
                        touchActive = false;
                        return true;//避免右侧可切换按钮事件被抢占
                    }
                    touchActive = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (clickArmed) {
                        // 移出区域则取消点击
                        if (!isInTouchArea(event)) {
                            clickArmed = false;
                        }
                    }
                    if (touchActive) {
                        return true;//避免右侧可切换按钮事件被抢占
                    }
                    break;
                // Cancel drops both flags, so a later UP in a new gesture cannot act on this one.
                case MotionEvent.ACTION_CANCEL:
                    touchActive = false;
                    clickArmed = false;
                    break;
            }
        }
        // Check if text was clicked
        final int offset = getOffsetForPosition(event.getX(), event.getY());
        // Events reaching this point go to the base class unless getOffsetForPosition is negative,
        // in which case they are reported as unhandled.
        if (offset < 0) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Relies on touchRegion, which onTouchEvent builds before calling this. When compound right
     * padding differs from plain padding, the area is the icon plus half the gap from the strip's
     * left edge. For example, width 300, gap 12, compound padding 40 and icon 24 give 220 to 250.
     * Otherwise the area runs to the view's right edge.
     */
    protected boolean isInClearArea(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float viewRealLeft = touchRegion[0];
        float viewRealRight;
        if (this.getCompoundPaddingRight() != getPaddingRight()) {
            viewRealRight = viewRealLeft + getRightIconWidth() + rightIconPadding / 2.0f;
        } else {
            viewRealRight = getWidth();
        }
        RectF rectF = new RectF(
                viewRealLeft,
                0,
                viewRealRight,
                touchRegion[3]);
        return rectF.contains(x, y);
    }

    /**
     * With the same numbers this area is 300 - 40 - 6 - 2 = 252 to 300, starting 2px after the
     * clear area ends. The halving here uses integer division, so a gap of 13 gives 6.
     */
    private boolean isInToggleArea(MotionEvent event) {
        if (rightCompoundDrawable == null) {
            return false;
        }
        // 右侧可切换按钮区域
        float viewRealRight = touchRegion[2]; // 右区域右边点
        float viewRealLeft = getWidth() - getCompoundPaddingRight() - rightIconPadding / 2 - 2.0f;
        RectF rectF = new RectF(viewRealLeft, 0, viewRealRight, touchRegion[3]);
        return rectF.contains(event.getX(), event.getY());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The left edge leaves 4px beyond the clear icon and its gap. The top is 0, and the right and
     * bottom are the view's width and height.
     */
    private void updateTouchRegion() {
        touchRegion = new float[4];
        float xRegionMin = getWidth() - rightIconPadding - getCompoundPaddingRight() - getRightIconWidth() - 4.0F;
        float xRegionMax = getWidth();
        float yRegionMax = getHeight();
        touchRegion[0] = xRegionMin;
        touchRegion[1] = 0;
        touchRegion[2] = xRegionMax;
        touchRegion[3] = yRegionMax;
    }

    /**
     * False until the first touch event has built the region.
     */
    private boolean isInTouchArea(MotionEvent event) {
        if (touchRegion == null) {
            return false;
        }
        return new RectF(touchRegion[0], touchRegion[1], touchRegion[2], touchRegion[3]).contains(event.getX(), event.getY());
    }

    private int getRightIconWidth() {
        if (rightIconBitmap == null) {
            return 0;
        } else {
            return rightIconBitmap.getWidth();
        }
    }

    /**
     * 设置是否显示右侧可切换按钮
     */
    public void setRightCompoundDrawableVisibility(boolean rightCompoundBtnVisibility) {

        // The flag only takes effect through updateRightDrawable, which also zeroes or restores
        // rightIconPadding.
        this.rightCompoundDrawableVisible = rightCompoundBtnVisibility;

        // update
        updateRightDrawable();
    }

    /**
     * 更改右侧 button drawable
     */
    public void setToggleDrawable(Drawable toggleDrawable) {
        // While the drawable is hidden, the new one is only stored and appears when it is made
        // visible again.
        this.toggleDrawable = toggleDrawable;

        // update
        updateRightDrawable();
    }

    /**
     * 右侧指定区域Button事件监听
     */
    public void setOnRightCompoundDrawableListen(OnRightCompoundDrawableListener listener) {
        // Called on UP only when a right compound drawable is shown and the release is in the
        // toggle area. Passing null turns it off.
        this.rightDrawableListener = listener;
    }

    /**
     * Called on a release inside the clear area while focused, and subclasses decide how the text
     * is cleared.
     */
    protected abstract void clearText();

}
