/*
 * Base auto-complete input that draws its own decorations: an optional left icon, a right action
 * icon shown only while focused with text, and a bottom divider line. It also has a right compound
 * drawable that can be hidden and restored. XML attributes set sizes, paddings and icons at
 * construction. After the first draw, the left padding is widened so the cursor starts past the
 * left icon. Touches in a strip at the right edge are consumed, and a lift is routed either to the
 * subclass's onRightBitmapClick or to a RightCompoundDrawableListener, depending on where it
 * lands.
 */
package com.meituan.epassport.core.view.basis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.meituan.epassport.core.view.ViewUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BasicInputText extends AppCompatAutoCompleteTextView {

    protected Bitmap leftIconBitmap;
    protected Bitmap rightIconBitmap;

    private int leftMaxIconSize;
    private int rightMaxIconSize;

    Paint bitmapPaint;
    Paint bottomLinePaint;

    private int leftIconPadding;
    private int rightIconPadding;
    /**
     * Padding to restore when the compound drawable is shown again, since rightIconPadding drops
     * to 0 while it is hidden.
     */
    private int originRightIconPadding;
    /**
     * Read from clear_content_first_time; subclasses check it before prefilling text.
     */
    protected boolean cleanContentFirstTime;

    private boolean rightSizeComputed;
    private int cursorLeftPadding;

    /**
     * Left, top, right and bottom of the touch strip at the right edge, rebuilt on every touch
     * event.
     */
    private float[] rightClickArea;
    /**
     * clickAreaTouched means the gesture began in the strip, so all its events are consumed;
     * clickAreaClicking means the finger has not left the strip yet, so lifting it counts as a
     * click.
     */
    private boolean clickAreaTouched;
    private boolean clickAreaClicking;

    private int innerPaddingLeft;
    private int innerPaddingRight;
    private int innerPaddingTop;
    private int innerPaddingBottom;
    private int bottomLineHeight;
    private int bottomLineLeftPadding;
    @ColorInt
    private int bottomLineColor;

    private boolean hasBottomLine;

    private Drawable rightCompoundDrawable;

    /**
     * Right compound drawable from XML or setToggleDrawable, kept so it can be restored after
     * being hidden.
     */
    private Drawable originDrawable;

    private int rightIconResourceId;

    private boolean drawableVisibility = true;
    private RightCompoundDrawableListener onRightCompoundDrawableListen;

    /**
     * Guards the one-time padding change after the first draw.
     */
    private AtomicBoolean firstSetCursor = new AtomicBoolean(false);

    public BasicInputText(Context context) {
        super(context);
    }

    public BasicInputText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public BasicInputText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    public boolean isDrawableVisibility() {
        return drawableVisibility;
    }

    private void init(Context context, AttributeSet attrs) {

        // The indices below follow positions in this array, not attribute names, so adding or
        // reordering entries means updating every index.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.bottom_line_color,
                R.attr.bottom_line_left_padding,
                R.attr.bottom_line_width,
                R.attr.clear_content_first_time,
                R.attr.has_bottom_line,
                R.attr.input_left_max_icon_size,
                R.attr.input_right_max_icon_size,
                R.attr.left_icon_padding,
                R.attr.left_icon_resource_id,
                R.attr.right_icon_padding,
                R.attr.right_icon_resource_id,
        });

        // Defaults: 24dp for both icon sizes and the left icon padding, 12dp for the right icon
        // padding and the bottom-line inset, a 0.5dp line that is shown, and the clear icon on the
        // right.
        leftMaxIconSize = array.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.dp_24));
        rightMaxIconSize = array.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.dp_24));
        leftIconPadding = array.getDimensionPixelSize(7, getResources().getDimensionPixelSize(R.dimen.dp_24));
        rightIconPadding = array.getDimensionPixelSize(9, getResources().getDimensionPixelSize(R.dimen.dp_12));
        originRightIconPadding = rightIconPadding;
        bottomLineLeftPadding = array.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.dp_12));
        bottomLineHeight = array.getDimensionPixelSize(2, ViewUtils.dpToPx(getContext(), 0.5f));
        hasBottomLine = array.getBoolean(4, true);
        bottomLineColor = array.getColor(0, getResources().getColor(R.color.epassport_divider_color));

        // -1 makes decodeSampledBitmap return null, so no left icon is drawn and no extra cursor
        // padding is added.
        int leftIconResourceId = array.getResourceId(8, -1);
        rightIconResourceId = array.getResourceId(10, R.drawable.epassport_account_ic_clear_enabled);

        leftIconBitmap = ViewUtils.decodeSampledBitmap(getContext(), leftMaxIconSize, leftIconResourceId);
        rightIconBitmap = ViewUtils.decodeSampledBitmap(getContext(), rightMaxIconSize, rightIconResourceId);
        cleanContentFirstTime = array.getBoolean(3, false);//非必须值
        array.recycle();

        // Index 2 is the right drawable. It must be read before inflateDrawable, which replaces
        // the compound drawables.
        originDrawable = getCompoundDrawables()[2];
        // Runs after the left bitmap is decoded, because the cursor padding adds the bitmap's
        // width.
        initTextPadding(context, attrs);
        initPaint();
        inflateDrawable();
        initImeAction();
    }

    private void initImeAction() {
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // getNextFocusForwardId is -1 (View.NO_ID) when no next-focus target is set. In
                // that case the action is not consumed and default handling applies.
                if (actionId == EditorInfo.IME_ACTION_GO
                        && getNextFocusForwardId() != -1) {
                    getRootView().findViewById(getNextFocusForwardId())
                            .performClick();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Resizes the right icon to half the view width, once; getWidth is 0 before layout, so this
     * needs a laid-out view.
     */
    private void setRightIconHalfWidth() {
        if (!rightSizeComputed) {
            rightMaxIconSize = getWidth() / 2;
            rightIconBitmap = ViewUtils.decodeSampledBitmap(getContext(), rightMaxIconSize, rightIconResourceId);
            rightSizeComputed = true;
        }
    }

    public void inflateDrawable() {
        // Hiding also zeroes rightIconPadding, which moves the right action icon and its touch
        // strip flush against the compound padding.
        rightCompoundDrawable = drawableVisibility ? originDrawable : null;
        rightIconPadding = drawableVisibility ? originRightIconPadding : 0;//不展示时,不需要间距
        // The left, top and bottom compound drawables are set to null here, not preserved.
        setCompoundDrawablesWithIntrinsicBounds(null, null, rightCompoundDrawable, null);

    }

    private void initPaint() {
        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);

        bottomLinePaint = new Paint();
        bottomLinePaint.setStyle(Paint.Style.FILL);
        bottomLinePaint.setColor(bottomLineColor);
        // The stroke is at least 0.5dp, so a bottom_line_width of 0 still draws a 0.5dp line.
        int bottomLineWidth = bottomLineHeight > ViewUtils.dpToPx(getContext(), 0.5f) ? bottomLineHeight :
                ViewUtils.dpToPx(getContext(), 0.5f);
        bottomLinePaint.setStrokeWidth(bottomLineWidth);
    }

    private void initTextPadding(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.padding,
                android.R.attr.paddingLeft,
                android.R.attr.paddingTop,
                android.R.attr.paddingRight,
                android.R.attr.paddingBottom,
        });

        // The general padding attribute is the fallback for each side; padding=10px with
        // paddingLeft=4px gives a left of 4 and 10 on the other sides.
        int padding = array.getDimensionPixelSize(0, 0);
        innerPaddingLeft = array.getDimensionPixelSize(1, padding);
        innerPaddingTop = array.getDimensionPixelSize(2, padding);
        innerPaddingRight = array.getDimensionPixelSize(3, padding);
        innerPaddingBottom = array.getDimensionPixelSize(4, padding);
        cursorLeftPadding = innerPaddingLeft;
        // Example: paddingLeft 8px, leftIconPadding 72px and a 72px icon give a cursor padding of
        // 152px.
        cursorLeftPadding += leftIconPadding + (leftIconBitmap != null ? leftIconBitmap.getWidth() : 0);
        array.recycle();
    }

    private int computeTopPadding(Bitmap bitmap) {
        // Centers the icon vertically; a 120px view and a 72px icon give 24px, and the result is
        // negative when the icon is taller than the view.
        return (getHeight() - bitmap.getHeight()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is shifted by the horizontal scroll before onDraw, so adding scrollX keeps
        // the icons and the line fixed on screen while the text scrolls.
        final int scrollX = getScrollX();
        if (leftIconBitmap != null) {
            canvas.drawBitmap(leftIconBitmap, innerPaddingLeft + scrollX, computeTopPadding(leftIconBitmap), bitmapPaint);
        }

        if (rightIconBitmap != null && !TextUtils.isEmpty(getText()) && hasFocus()) {
            // Places the icon left of the compound padding and rightIconPadding; width 600,
            // padding 36, a 48px icon and compound padding 60 give x = 456.
            int offsetRight = getWidth() - rightIconPadding - rightIconBitmap.getWidth() - getCompoundPaddingRight();
            canvas.drawBitmap(rightIconBitmap, offsetRight + scrollX, computeTopPadding(rightIconBitmap), bitmapPaint);
        }

        if (hasBottomLine) {
            float startX = bottomLineLeftPadding;
            float startY = getHeight() - bottomLineHeight;
            float endX = getRight();
            float endY = startY;
            canvas.drawLine(startX + scrollX, startY, endX + scrollX, endY, bottomLinePaint);
        }

        // Drawn after the decorations, so the text paints on top of them.
        super.onDraw(canvas);
        // 首次绘制后, 为左侧图标留出光标间距
        if (leftIconBitmap != null) {
            // compareAndSet runs this on the first draw only; setPadding then shifts the text and
            // cursor past the left icon while keeping the other XML paddings.
            if (firstSetCursor.compareAndSet(false, true)) {
                setPadding(cursorLeftPadding, innerPaddingTop, innerPaddingRight, innerPaddingBottom);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Recomputed on every event, so size or padding changes since the last touch are picked
        // up.
        computeClickArea();
        // Touches outside the view's height or right edge skip the strip logic and go straight to
        // default handling.
        boolean selectableClick = isEnabled() && event.getY() > 0 && event.getY() < this.getHeight() && event.getX() < this.getWidth();
        if (selectableClick) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Consuming the down keeps default text handling from seeing a gesture that
                    // starts on the right strip.
                    if (isInClickArea(event)) {
                        clickAreaClicking = true;
                        clickAreaTouched = true;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Both targets are checked on the same lift. With width 600, compound padding
                    // 60, rightIconPadding 36 and a 48px icon, the bitmap area spans 452 to 518
                    // and the drawable area 520 to 600, so they do not overlap.
                    if (clickAreaClicking) {
                        if (hasFocus() && insideRightBitmap(event)) {
                            onRightBitmapClick();
                        }
                        if (insideRightCompoundDrawable(event) && onRightCompoundDrawableListen != null) {
                            onRightCompoundDrawableListen.onRightCompoundDrawableClick(this);
                        }
                        clickAreaClicking = false;
                    }

                    // The whole gesture that began in the strip is consumed, even after the finger
                    // slid out, so default handling never gets an up without its down.
                    if (clickAreaTouched) {
                        clickAreaTouched = false;
                        return true;
                    }
                    clickAreaTouched = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    clickAreaTouched = false;
                    clickAreaClicking = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Sliding out of the strip cancels the click, but the rest of the gesture is
                    // still consumed.
                    if (clickAreaClicking && !isInClickArea(event)) {
                        clickAreaClicking = false;
                    }
                    if (clickAreaTouched) {
                        return true;
                    }
                    break;
            }
        }

        // TextView returns -1 when it has no layout yet; such touches are not consumed.
        if (getOffsetForPosition(event.getX(), event.getY()) < 0) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called on lift when the view has focus and the finger is inside the right action icon area;
     * subclasses decide what the icon does.
     */
    protected abstract void onRightBitmapClick();

    protected boolean insideRightBitmap(final MotionEvent event) {
        float clickX = event.getX();
        float clickY = event.getY();
        float left = rightClickArea[0];
        // When a compound drawable adds padding, the area ends half the icon padding past the icon
        // so it stays clear of the drawable; otherwise it runs to the right edge.
        float right = getCompoundPaddingRight() != getPaddingRight() ?
                left + getRightIconWidth() + rightIconPadding / 2.0f : getWidth();
        float top = 0;
        float bottom = rightClickArea[3];

        return new RectF(left, top, right, bottom).contains(clickX, clickY);
    }

    private boolean insideRightCompoundDrawable(MotionEvent event) {
        if (rightCompoundDrawable == null) {
            return false;
        }
        float left = rightClickArea[2];
        // rightIconPadding / 2 uses integer division. The RectF spans from this x to the view
        // width, covering the compound drawable plus a small margin to its left.
        float right = getWidth() - getCompoundPaddingRight() - rightIconPadding / 2 - 2;
        float top = 0;
        float bottom = rightClickArea[3];
        return new RectF(right, top, left, bottom).contains(event.getX(), event.getY());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void computeClickArea() {
        rightClickArea = new float[4];
        // Adds 4px of slack left of the icon; the strip spans the full height and runs to the
        // right edge.
        float left = getWidth() - rightIconPadding - getCompoundPaddingRight() - getRightIconWidth() - 4;
        float right = getWidth();
        float top = 0;
        float bottom = getHeight();
        rightClickArea[0] = left;
        rightClickArea[1] = top;
        rightClickArea[2] = right;
        rightClickArea[3] = bottom;
    }

    private boolean isInClickArea(MotionEvent event) {
        // Null until the first touch event computes it.
        if (rightClickArea == null) {
            return false;
        }
        return new RectF(rightClickArea[0], rightClickArea[1], rightClickArea[2], rightClickArea[3]).contains(event.getX(), event.getY());
    }

    private int getRightIconWidth() {
        return rightIconBitmap == null ? 0 : rightIconBitmap.getWidth();
    }

    /**
     * Hiding also removes the right icon padding; see inflateDrawable.
     */
    public void setRightCompoundDrawableVisibility(boolean drawableVisibility) {
        this.drawableVisibility = drawableVisibility;
        inflateDrawable();
    }

    /**
     * Replaces the drawable to show; it appears at once only while drawableVisibility is true.
     */
    public void setToggleDrawable(Drawable drawable) {
        this.originDrawable = drawable;
        inflateDrawable();
    }

    public static interface RightCompoundDrawableListener {
        void onRightCompoundDrawableClick(View view);
    }

    /**
     * Fires only while a compound drawable is present, since insideRightCompoundDrawable returns
     * false otherwise.
     */
    public void setOnRightCompoundDrawableListen(RightCompoundDrawableListener listen) {
        this.onRightCompoundDrawableListen = listen;
    }
}
