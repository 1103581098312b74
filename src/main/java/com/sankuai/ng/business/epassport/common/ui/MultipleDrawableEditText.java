/*
 * Extends an auto-complete text field so each of its four sides can show a row or column of
 * several drawables, each with its own click listener. A setter per side sizes the drawables and
 * renders them once into a single bitmap layer through createLayer and layoutDrawables. It then
 * widens the view's real padding through the overridden padding getters, so the text stays clear
 * of them. onDraw places each layer with alignLayer in the band between the original padding and
 * the text, and records where it landed in the layer's bounds. Touch handling notes which layer a
 * press began in; a release inside that same layer is mapped into the layer's child rectangles to
 * call the matching listener.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * @desc: 支持多个Drawable, 可以根据间隔显示位置
 */

public class MultipleDrawableEditText extends AppCompatAutoCompleteTextView {

    public static final String TAG;
    public static final boolean DEBUG = false;
    /**
     * Fallbacks read from dimension resources: the gap between a drawable group and the text, the
     * gap between neighbouring drawables, and the width and height given to each drawable when no
     * sizes are passed.
     */
    protected final int defaultPadding;
    protected final int defaultSpace;
    protected final int defaultSize;
    /**
     * Gap in pixels between the left drawables and the text; getPaddingLeft counts it, but onDraw
     * leaves it out of the band the layer is drawn in.
     */
    private int leftPadding;
    /**
     * Gap between adjacent left drawables; n drawables add n - 1 of these to the reserved width.
     */
    private int leftSpace;
    private Drawable[] leftDrawables;
    /**
     * One {width, height} pair per drawable, index-aligned with leftDrawables; a null entry falls
     * back to the drawable's intrinsic size.
     */
    private int[][] leftSizes;
    /**
     * Pre-rendered bitmap of all left drawables plus their hit rectangles; null when the side has
     * no drawables.
     */
    private DrawableLayer leftLayer;
    /**
     * Listener i fires for drawable i; the array may be shorter than the drawables or hold nulls,
     * and such drawables do nothing on click.
     */
    private View.OnClickListener[] leftListeners;

    /**
     * The top, right and bottom sides keep the same fields as the left side; top and bottom stack
     * vertically and measure heights where left and right measure widths.
     */
    private int topPadding;
    private int topSpace;
    private Drawable[] topDrawables;
    private int[][] topSizes;
    private DrawableLayer topLayer;
    private View.OnClickListener[] topListeners;

    private int rightPadding;
    private int rightSpace;
    private Drawable[] rightDrawables;
    private int[][] rightSizes;
    private DrawableLayer rightLayer;
    private View.OnClickListener[] rightListeners;

    private int bottomPadding;
    private int bottomSpace;
    private Drawable[] bottomDrawables;
    private int[][] bottomSizes;
    private DrawableLayer bottomLayer;
    private View.OnClickListener[] bottomListeners;

    /**
     * True exactly when that side's layer was built; onDraw checks these before dereferencing a
     * layer, and updatePadding uses them to choose between computed and base padding.
     */
    public boolean hasLeftDrawables;
    public boolean hasTopDrawables;
    public boolean hasRightDrawables;
    public boolean hasBottomDrawables;

    /**
     * Default size per drawable used by the two-argument setters, read from ep_drawablesWidth and
     * ep_drawablesHeight or else defaultSize.
     */
    private int drawableWidth;
    private int drawableHeight;
    /**
     * Side where the current press began: 1 left, 2 top, 3 right, 4 bottom, -1 none; a release
     * only clicks when it lands in the same side.
     */
    int pressedLayer;
    private Paint debugPaint;
    /**
     * Reused for each layer's drawing band so onDraw allocates no Rect per frame.
     */
    private Rect drawRect;
    /**
     * View padding as it stood before any drawables, read once in init; every computed padding is
     * built on top of it, so repeated setter calls do not stack.
     */
    private Rect basePadding;

    static {
        TAG = "MultipleDrawableEditText";
    }

    /**
     * Each constructor fills in the defaults before calling init, because init's attribute reads
     * fall back to them.
     */
    public MultipleDrawableEditText(Context context) {
        super(context);
        defaultPadding = getResources().getDimensionPixelSize(R.dimen.yn3);
        defaultSpace = getResources().getDimensionPixelSize(R.dimen.yn5);
        defaultSize = getResources().getDimensionPixelSize(R.dimen.yn15);
        leftPadding = defaultPadding;
        leftSpace = defaultSpace;
        topPadding = defaultPadding;
        topSpace = defaultSpace;
        rightPadding = defaultPadding;
        rightSpace = defaultSpace;
        bottomPadding = defaultPadding;
        bottomSpace = defaultSpace;
        drawableWidth = defaultSize;
        drawableHeight = defaultSize;
        drawRect = new Rect();
        init(null);
    }

    public MultipleDrawableEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultPadding = getResources().getDimensionPixelSize(R.dimen.yn3);
        defaultSpace = getResources().getDimensionPixelSize(R.dimen.yn5);
        defaultSize = getResources().getDimensionPixelSize(R.dimen.yn15);
        leftPadding = defaultPadding;
        leftSpace = defaultSpace;
        topPadding = defaultPadding;
        topSpace = defaultSpace;
        rightPadding = defaultPadding;
        rightSpace = defaultSpace;
        bottomPadding = defaultPadding;
        bottomSpace = defaultSpace;
        drawableWidth = defaultSize;
        drawableHeight = defaultSize;
        drawRect = new Rect();
        init(attrs);
    }

    public MultipleDrawableEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultPadding = getResources().getDimensionPixelSize(R.dimen.yn3);
        defaultSpace = getResources().getDimensionPixelSize(R.dimen.yn5);
        defaultSize = getResources().getDimensionPixelSize(R.dimen.yn15);
        leftPadding = defaultPadding;
        leftSpace = defaultSpace;
        topPadding = defaultPadding;
        topSpace = defaultSpace;
        rightPadding = defaultPadding;
        rightSpace = defaultSpace;
        bottomPadding = defaultPadding;
        bottomSpace = defaultSpace;
        drawableWidth = defaultSize;
        drawableHeight = defaultSize;
        drawRect = new Rect();
        init(attrs);
    }

    /**
     * Reads the layout attributes into the per-side padding and space fields and the default
     * drawable size; with null attrs the constructor defaults stay.
     */
    private void init(AttributeSet attrs) {
        debugPaint = new Paint();
        debugPaint.setColor(Color.RED);
        debugPaint.setStrokeWidth(3);
        // Uses the super getters because the overridden ones read basePadding, which is still null
        // at this point.
        basePadding = new Rect(super.getPaddingLeft(), super.getPaddingTop(),
                super.getPaddingRight(), super.getPaddingBottom());
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ep_MultipleDrawableEditText);
            leftPadding = typedArray.getDimensionPixelSize(
                    R.styleable.ep_MultipleDrawableEditText_ep_drawablePaddingLeft, defaultPadding);
            topPadding = typedArray.getDimensionPixelSize(
                    R.styleable.ep_MultipleDrawableEditText_ep_drawablePaddingTop, defaultPadding);
            rightPadding = typedArray.getDimensionPixelSize(
                    R.styleable.ep_MultipleDrawableEditText_ep_drawablePaddingRight, defaultPadding);
            bottomPadding = typedArray.getDimensionPixelSize(
                    R.styleable.ep_MultipleDrawableEditText_ep_drawablePaddingBottom, defaultPadding);

            leftSpace = typedArray.getDimensionPixelSize(R.styleable.ep_MultipleDrawableEditText_ep_drawableSpaceLeft,
                    defaultSpace);
            topSpace = typedArray.getDimensionPixelSize(R.styleable.ep_MultipleDrawableEditText_ep_drawableSpaceTop,
                    defaultSpace);
            rightSpace = typedArray.getDimensionPixelSize(R.styleable.ep_MultipleDrawableEditText_ep_drawableSpaceRight,
                    defaultSpace);
            bottomSpace = typedArray
                    .getDimensionPixelSize(R.styleable.ep_MultipleDrawableEditText_ep_drawableSpaceBottom,
                            defaultSpace);

            drawableWidth = typedArray
                    .getDimensionPixelSize(R.styleable.ep_MultipleDrawableEditText_ep_drawablesWidth, defaultSize);
            drawableHeight = typedArray
                    .getDimensionPixelSize(R.styleable.ep_MultipleDrawableEditText_ep_drawablesHeight, defaultSize);

            typedArray.recycle();
        }
    }

    /**
     * Gives every drawable the default drawableWidth by drawableHeight size, stores that in
     * leftSizes, then delegates; with null or empty input the old leftSizes are passed on but have
     * no effect, because the layer is cleared.
     */
    public MultipleDrawableEditText setLeftDrawables(@Nullable Drawable[] leftDrawables,
            View.OnClickListener[] listeners) {
        if (leftDrawables != null && leftDrawables.length > 0) {
            leftSizes = new int[leftDrawables.length][];
            for (int i = 0; i < leftSizes.length; i++) {
                leftSizes[i] = new int[2];
                leftSizes[i][0] = drawableWidth;
                leftSizes[i][1] = drawableHeight;
            }

        }
        return this.setLeftDrawables(leftDrawables, leftSizes, listeners);
    }

    /**
     * Keeps the current leftPadding and leftSpace and centres the layer in its band.
     */
    public MultipleDrawableEditText setLeftDrawables(@Nullable Drawable[] leftDrawables, int[][] sizes,
            View.OnClickListener[] listeners) {
        return setLeftDrawables(leftDrawables, sizes, Gravity.CENTER, leftPadding, leftSpace, listeners);
    }

    /**
     * Stores the inputs, rebuilds the left layer, then recomputes padding and redraws; bounds
     * start at (0, 0, width, height) until the next onDraw positions the layer. A non-null sizes
     * must have at least as many entries as there are drawables.
     */
    public MultipleDrawableEditText setLeftDrawables(@Nullable Drawable[] leftDrawables, int[][] sizes,
            int gravity, int padding, int space, View.OnClickListener[] listeners) {
        this.leftDrawables = leftDrawables;
        this.leftPadding = padding;
        this.leftSpace = space;
        this.leftSizes = sizes;
        this.leftListeners = listeners;
        if (leftDrawables != null && leftDrawables.length > 0) {
            leftLayer = createLayer(leftDrawables, OrientationMode.HORIZONTAL, sizes, space);
            hasLeftDrawables = true;
            leftLayer.gravity = gravity;
            leftLayer.bounds = new Rect(0, 0, leftLayer.bitmap.getWidth(), leftLayer.bitmap.getHeight());
        } else {
            hasLeftDrawables = false;
            leftLayer = null;
        }
        // Runs after the fields are set because the padding getters read them.
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Same default sizing as the left-side overload, applied to the right side.
     */
    public MultipleDrawableEditText setRightDrawables(@Nullable Drawable[] rightDrawables,
            View.OnClickListener[] listeners) {
        if (rightDrawables != null && rightDrawables.length > 0) {
            rightSizes = new int[rightDrawables.length][];
            for (int i = 0; i < rightSizes.length; i++) {
                rightSizes[i] = new int[2];
                rightSizes[i][0] = drawableWidth;
                rightSizes[i][1] = drawableHeight;
            }

        }
        return this.setRightDrawables(rightDrawables, rightSizes, listeners);
    }

    public MultipleDrawableEditText setRightDrawables(@Nullable Drawable[] rightDrawables, int[][] sizes,
            View.OnClickListener[] listeners) {
        return setRightDrawables(rightDrawables, sizes, Gravity.CENTER, rightPadding, rightSpace, listeners);
    }

    /**
     * Mirrors the left-side setter; the layer is laid out horizontally, so the widths add up and
     * the tallest drawable sets the height.
     */
    public MultipleDrawableEditText setRightDrawables(@Nullable Drawable[] rightDrawables, int[][] sizes,
            int gravity, int padding, int space, View.OnClickListener[] listeners) {
        this.rightDrawables = rightDrawables;
        this.rightSizes = sizes;
        this.rightPadding = padding;
        this.rightSpace = space;
        this.rightListeners = listeners;
        if (rightDrawables != null && rightDrawables.length > 0) {
            rightLayer = createLayer(rightDrawables, OrientationMode.HORIZONTAL, sizes, space);
            hasRightDrawables = true;
            rightLayer.gravity = gravity;
            rightLayer.bounds = new Rect(0, 0, rightLayer.bitmap.getWidth(), rightLayer.bitmap.getHeight());
        } else {
            hasRightDrawables = false;
            rightLayer = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Gives top drawables the default sizes, as the left-side overload does, before they are
     * stacked vertically.
     */
    public MultipleDrawableEditText setTopDrawables(@Nullable Drawable[] topDrawables, View.OnClickListener[] listeners) {
        if (topDrawables != null && topDrawables.length > 0) {
            topSizes = new int[topDrawables.length][];
            for (int i = 0; i < topSizes.length; i++) {
                topSizes[i] = new int[2];
                topSizes[i][0] = drawableWidth;
                topSizes[i][1] = drawableHeight;
            }

        }
        return this.setTopDrawables(topDrawables, topSizes, listeners);
    }

    public MultipleDrawableEditText setTopDrawables(@Nullable Drawable[] topDrawables, int[][] sizes,
            View.OnClickListener[] listeners) {
        return setTopDrawables(topDrawables, sizes, Gravity.CENTER, topPadding, topSpace, listeners);
    }

    /**
     * Builds a vertical layer: heights plus spaces give the layer height, and the widest drawable
     * gives its width.
     */
    public MultipleDrawableEditText setTopDrawables(@Nullable Drawable[] topDrawables, int[][] sizes, int gravity,
            int padding, int space, View.OnClickListener[] listeners) {
        this.topDrawables = topDrawables;
        this.topSizes = sizes;
        this.topPadding = padding;
        this.topSpace = space;
        this.topListeners = listeners;
        if (topDrawables != null && topDrawables.length > 0) {
            topLayer = createLayer(topDrawables, OrientationMode.VERTICAL, sizes, space);
            hasTopDrawables = true;
            topLayer.gravity = gravity;
            topLayer.bounds = new Rect(0, 0, topLayer.bitmap.getWidth(), topLayer.bitmap.getHeight());
        } else {
            hasTopDrawables = false;
            topLayer = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Pushes the computed paddings into the view's real padding so the text layout leaves room for
     * the drawables; a side with no drawables returns to its base padding. Because the getters
     * start from basePadding, calling this again gives the same values instead of growing them.
     */
    private void updatePadding() {
        setPadding(hasLeftDrawables ? getPaddingLeft() : basePadding.left,
                hasTopDrawables ? getPaddingTop() : basePadding.top,
                hasRightDrawables ? getPaddingRight() : basePadding.right,
                hasBottomDrawables ? getPaddingBottom() : basePadding.bottom);
    }

    /**
     * Same default sizing as the left-side overload, applied to the bottom side.
     */
    public MultipleDrawableEditText setBottomDrawables(@Nullable Drawable[] bottomDrawables,
            View.OnClickListener[] listeners) {
        if (bottomDrawables != null && bottomDrawables.length > 0) {
            bottomSizes = new int[bottomDrawables.length][];
            for (int i = 0; i < bottomSizes.length; i++) {
                bottomSizes[i] = new int[2];
                bottomSizes[i][0] = drawableWidth;
                bottomSizes[i][1] = drawableHeight;
            }

        }
        return this.setBottomDrawables(bottomDrawables, bottomSizes, listeners);
    }

    public MultipleDrawableEditText setBottomDrawables(@Nullable Drawable[] bottoms, int[][] sizes,
            View.OnClickListener[] listeners) {
        return setBottomDrawables(bottoms, sizes, Gravity.CENTER, bottomPadding, bottomSpace, listeners);
    }

    public MultipleDrawableEditText setBottomDrawables(@Nullable Drawable[] bottoms, int[][] sizes, int gravity,
            int padding, int space, View.OnClickListener[] listeners) {
        this.bottomDrawables = bottoms;
        this.bottomSizes = sizes;
        this.bottomPadding = padding;
        this.bottomSpace = space;
        this.bottomListeners = listeners;
        if (bottoms != null && bottoms.length > 0) {
            bottomLayer = createLayer(bottoms, OrientationMode.VERTICAL, sizes, space);
            hasBottomDrawables = true;
            bottomLayer.gravity = gravity;
            bottomLayer.bounds = new Rect(0, 0, bottomLayer.bitmap.getWidth(), bottomLayer.bitmap.getHeight());
        } else {
            hasBottomDrawables = false;
            bottomLayer = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Returns basePadding.left plus leftPadding plus every drawable width and the spaces between
     * them, or basePadding.left alone with no drawables. Example: base 10, leftPadding 6, two 30
     * px drawables, space 10: 10 + 6 + 30 + 10 + 30 + 10 - 10 = 86.
     */
    @Override
    public int getPaddingLeft() {
        int paddingLeft = basePadding.left + leftPadding;
        if (leftDrawables != null && leftDrawables.length > 0) {
            for (int i = 0; i < leftDrawables.length; i++) {
                Drawable drawable = leftDrawables[i];
                if (leftSizes != null && leftSizes[i] != null) {
                    paddingLeft += leftSizes[i][0];
                } else {
                    paddingLeft += drawable.getIntrinsicWidth();
                }
                paddingLeft += leftSpace;
            }
        }
        if (leftDrawables == null || leftDrawables.length == 0) {
            return basePadding.left;
        }
        // The loop adds a space after each drawable; subtracting one leaves spaces only between
        // drawables.
        return paddingLeft - leftSpace;
    }

    /**
     * Same sum as getPaddingLeft, using the heights of the top drawables.
     */
    @Override
    public int getPaddingTop() {
        int paddingTop = basePadding.top + topPadding;
        if (topDrawables != null && topDrawables.length > 0) {
            for (int i = 0; i < topDrawables.length; i++) {
                Drawable drawable = topDrawables[i];
                if (topSizes != null && topSizes[i] != null) {
                    paddingTop += topSizes[i][1];
                } else {
                    paddingTop += drawable.getIntrinsicHeight();
                }
                paddingTop += topSpace;
            }
        }
        if (topDrawables == null || topDrawables.length == 0) {
            return basePadding.top;
        }
        return paddingTop - topSpace;
    }

    /**
     * Same sum using the widths of the right drawables; an empty array skips the loop and returns
     * basePadding.right.
     */
    @Override
    public int getPaddingRight() {
        int paddingRight = basePadding.right + rightPadding;
        if (rightDrawables != null) {
            for (int i = 0; i < rightDrawables.length; i++) {
                Drawable drawable = rightDrawables[i];
                if (rightSizes != null && rightSizes[i] != null) {
                    paddingRight += rightSizes[i][0];
                } else {
                    paddingRight += drawable.getIntrinsicWidth();
                }
                paddingRight += rightSpace;
            }
        }
        if (rightDrawables == null || rightDrawables.length == 0) {
            return basePadding.right;
        }
        return paddingRight - rightSpace;
    }

    /**
     * Same sum using the heights of the bottom drawables.
     */
    @Override
    public int getPaddingBottom() {
        int paddingBottom = basePadding.bottom + bottomPadding;
        if (bottomDrawables != null && bottomDrawables.length > 0) {
            for (int i = 0; i < bottomDrawables.length; i++) {
                Drawable drawable = bottomDrawables[i];
                if (bottomSizes != null && bottomSizes[i] != null) {
                    paddingBottom += bottomSizes[i][1];
                } else {
                    paddingBottom += drawable.getIntrinsicHeight();
                }
                paddingBottom += bottomSpace;
            }
        }
        if (bottomDrawables == null || bottomDrawables.length == 0) {
            return basePadding.bottom;
        }
        return paddingBottom - bottomSpace;
    }

    /**
     * 分发左边的点击事件
     *
     * @return true 左边存在可点击的Drawable
     */
    private boolean dispatchLeftClick(int x, int y) {
        if (leftLayer == null || leftLayer.childRects == null || leftLayer.childRects.length == 0) {
            return false;
        }
        // childRects are in layer-bitmap coordinates, so the touch is shifted by the layer's drawn
        // origin. Example: bounds at (10, 45) and touch (50, 60) give (40, 15), which lies inside
        // child rect (35, 0, 55, 40), so listener 1 fires.
        int curX = x - leftLayer.bounds.left;
        int curY = y - leftLayer.bounds.top;
        Rect touchRect;
        // Every child rect containing the point fires its listener; with a non-negative space the
        // rects do not overlap, so at most one fires.
        for (int i = 0; i < leftLayer.childRects.length; i++) {
            touchRect = leftLayer.childRects[i];
            if (touchRect.contains(curX, curY)) {
                if (leftListeners != null && leftListeners.length > i && leftListeners[i] != null) {
                    leftListeners[i].onClick(this);
                }
            }
        }
        // Returns true whenever the layer has child rects, even if the point fell in a gap or on a
        // drawable without a listener, so the release is still consumed.
        return true;
    }

    /**
     * Same mapping and dispatch as the left side, for the right layer.
     */
    private boolean dispatchRightClick(int x, int y) {
        if (rightLayer == null || rightLayer.childRects == null || rightLayer.childRects.length == 0) {
            return false;
        }
        int curX = x - rightLayer.bounds.left;
        int curY = y - rightLayer.bounds.top;
        Rect touchRect;
        for (int i = 0; i < rightLayer.childRects.length; i++) {
            touchRect = rightLayer.childRects[i];
            if (touchRect.contains(curX, curY)) {
                if (rightListeners != null && rightListeners.length > i && rightListeners[i] != null) {
                    rightListeners[i].onClick(this);
                }
            }
        }
        return true;
    }

    /**
     * Same mapping and dispatch as the left side, for the top layer.
     */
    private boolean dispatchTopClick(int x, int y) {
        if (topLayer == null || topLayer.childRects == null || topLayer.childRects.length == 0) {
            return false;
        }
        int curX = x - topLayer.bounds.left;
        int curY = y - topLayer.bounds.top;
        Rect touchRect;
        for (int i = 0; i < topLayer.childRects.length; i++) {
            touchRect = topLayer.childRects[i];
            if (touchRect.contains(curX, curY)) {
                if (topListeners != null && topListeners.length > i && topListeners[i] != null) {
                    topListeners[i].onClick(this);
                }
            }
        }
        return true;
    }

    /**
     * Same mapping and dispatch as the left side, for the bottom layer.
     */
    private boolean dispatchBottomClick(int x, int y) {
        if (bottomLayer == null || bottomLayer.childRects == null || bottomLayer.childRects.length == 0) {
            return false;
        }
        int curX = x - bottomLayer.bounds.left;
        int curY = y - bottomLayer.bounds.top;
        Rect touchRect;
        for (int i = 0; i < bottomLayer.childRects.length; i++) {
            touchRect = bottomLayer.childRects[i];
            if (touchRect.contains(curX, curY)) {
                if (bottomListeners != null && bottomListeners.length > i && bottomListeners[i] != null) {
                    bottomListeners[i].onClick(this);
                }
            }
        }
        return true;
    }

    /**
     * 在背景上加上
     */
    private void alignLayer(DrawableLayer layer, Rect background, int gravity, Rect result) {
        int top;
        int left;
        // Places the layer bitmap inside background according to gravity and writes the result
        // into result; unset gravity bits fall back to top and left. Example: background (10, 20,
        // 80, 100), bitmap 70 x 30, CENTER: top = 20 + (80 - 30) / 2 = 45, left = 10 + (70 - 70) /
        // 2 = 10, result (10, 45, 80, 75). A bitmap larger than the background gets a negative
        // offset and extends past it.
        int vMode = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (vMode) {
            case Gravity.CENTER_VERTICAL:
                top = background.top + (background.height() - layer.bitmap.getHeight()) / 2;
                break;
            case Gravity.BOTTOM:
                top = background.top + background.height() - layer.bitmap.getHeight();
                break;
            case Gravity.TOP:
            default:
                top = background.top;
                break;
        }
        int hMode = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        switch (hMode) {
            case Gravity.RIGHT:
                left = background.left + background.width() - layer.bitmap.getWidth();
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = background.left + (background.width() - layer.bitmap.getWidth()) / 2;
                break;
            case Gravity.LEFT:
            default:
                left = background.left;
                break;
        }
        result.set(left, top, left + layer.bitmap.getWidth(), top + layer.bitmap.getHeight());
    }

    /**
     * Draws the text first, then each side's layer over it. Scroll offsets are added because the
     * canvas is shifted by the scroll, which keeps the drawables fixed in view; touch coordinates
     * get the same offsets, so bounds and touches match.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasLeftDrawables) {
            leftLayer.bitmap.prepareToDraw();
            // The left band runs from the base padding to where leftPadding begins, and vertically
            // between the top and bottom paddings, so it stays clear of any top or bottom
            // drawables.
            int left = basePadding.left + getScrollX();
            int top = getPaddingTop() + getScrollY();
            int right = getPaddingLeft() - leftPadding + getScrollX();
            int bottom = getHeight() - getPaddingBottom() + getScrollY();
            drawRect.set(left, top, right, bottom);
            alignLayer(leftLayer, drawRect, leftLayer.gravity, leftLayer.bounds);
            canvas.drawBitmap(leftLayer.bitmap, leftLayer.getBitmapBounds(), leftLayer.bounds, null);
        }
        if (hasRightDrawables) {
            rightLayer.bitmap.prepareToDraw();
            // The right band starts past rightPadding, counted from the right edge, and ends at
            // the base right padding.
            int left = getWidth() - getPaddingRight() + rightPadding + getScrollX();
            int top = getPaddingTop() + getScrollY();
            int right = getWidth() - basePadding.right + getScrollX();
            int bottom = getHeight() - getPaddingBottom() + getScrollY();
            drawRect.set(left, top, right, bottom);
            alignLayer(rightLayer, drawRect, rightLayer.gravity, rightLayer.bounds);
            canvas.drawBitmap(rightLayer.bitmap, rightLayer.getBitmapBounds(), rightLayer.bounds, null);
        }
        if (hasTopDrawables) {
            topLayer.bitmap.prepareToDraw();
            // Top and bottom bands span horizontally between the left and right paddings, so they
            // sit between any side drawables.
            int left = getPaddingLeft() + getScrollX();
            int top = basePadding.top + getScrollY();
            int right = getWidth() - getPaddingRight() + getScrollX();
            // Ends where topPadding starts, leaving that gap above the text.
            int bottom = getPaddingTop() - topPadding + getScrollY();
            drawRect.set(left, top, right, bottom);
            alignLayer(topLayer, drawRect, topLayer.gravity, topLayer.bounds);
            canvas.drawBitmap(topLayer.bitmap, topLayer.getBitmapBounds(), topLayer.bounds, null);
        }
        if (hasBottomDrawables) {
            bottomLayer.bitmap.prepareToDraw();
            int left = getPaddingLeft() + getScrollX();
            // Starts below bottomPadding, leaving that gap under the text, and ends at the base
            // bottom padding.
            int top = getHeight() - getPaddingBottom() + bottomPadding + getScrollY();
            int right = getWidth() - getPaddingRight() + getScrollX();
            int bottom = getHeight() - basePadding.bottom + getScrollY();
            drawRect.set(left, top, right, bottom);
            alignLayer(bottomLayer, drawRect, bottomLayer.gravity, bottomLayer.bounds);
            canvas.drawBitmap(bottomLayer.bitmap, bottomLayer.getBitmapBounds(), bottomLayer.bounds, null);
        }
    }

    /**
     * Measures the layer, lays out the child rects, then paints each drawable into one ARGB_8888
     * bitmap. Horizontal layers add widths plus spaces for the width and take the tallest item as
     * the height; vertical layers swap the roles. Example: sizes {30, 30} and {20, 40}, space 5,
     * horizontal: w = 30 + 5 + 20 = 55, h = 40.
     */
    private DrawableLayer createLayer(Drawable[] drawables, @OrientationMode int orientation, int[][] sizes,
            int space) {
        DrawableLayer drawableLayer = new DrawableLayer();
        drawableLayer.childRects = new Rect[drawables.length];
        drawableLayer.orientation = orientation;
        int w = 0;
        int h = 0;
        if (orientation == OrientationMode.HORIZONTAL) {
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (sizes != null && sizes[i] != null) {
                    w += sizes[i][0];
                    if (h < sizes[i][1]) {
                        h = sizes[i][1];
                    }
                } else {
                    w += drawable.getIntrinsicWidth();
                    if (h < drawable.getIntrinsicHeight()) {
                        h = drawable.getIntrinsicHeight();
                    }
                }
                w += space;
            }
            // Drops the trailing space added after the last drawable.
            w -= space;
        } else {
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (sizes != null && sizes[i] != null) {
                    h += sizes[i][1];
                    if (w < sizes[i][0]) {
                        w = sizes[i][0];
                    }
                } else {
                    h += drawable.getIntrinsicHeight();
                    if (w < drawable.getIntrinsicWidth()) {
                        w = drawable.getIntrinsicWidth();
                    }
                }
                h += space;
            }
            h -= space;
        }
        layoutDrawables(drawables, orientation, sizes, space, w, h, drawableLayer);
        // The sizes or intrinsic dimensions must give a positive width and height here, or
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < drawables.length; i++) {
            drawDrawable(canvas, drawables[i], drawableLayer.childRects[i]);
        }
        drawableLayer.bitmap = bitmap;
        return drawableLayer;
    }

    /**
     * 给Drawables定位
     */
    private void layoutDrawables(Drawable[] drawables, @OrientationMode int orientation, int[][] sizes, int space,
            int w, int h, DrawableLayer drawableLayer) {
        // Lays out children along the main axis in order, separated by space, and centres each one
        // across the other axis. With the createLayer example, the first child gets (0, 5, 30, 35)
        // since (40 - 30) / 2 = 5, and the second starts at 30 + 5, giving (35, 0, 55, 40).
        if (orientation == OrientationMode.HORIZONTAL) {
            int leftSum = 0;
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                Rect rect;
                if (sizes != null && sizes[i] != null) {
                    int y = (h - sizes[i][1]) / 2;
                    rect = new Rect(leftSum, y, leftSum + sizes[i][0], y + sizes[i][1]);
                } else {
                    int y = (h - drawable.getIntrinsicHeight()) / 2;
                    rect = new Rect(leftSum, y, leftSum + drawable.getIntrinsicWidth(),
                            y + drawable.getIntrinsicHeight());
                }
                drawableLayer.childRects[i] = rect;
                leftSum += drawableLayer.childRects[i].width();
                leftSum += space;
            }
        } else {
            int topSum = 0;
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                Rect rect;
                if (sizes != null && sizes[i] != null) {
                    int x = (w - sizes[i][0]) / 2;
                    rect = new Rect(x, topSum, x + sizes[i][0], topSum + sizes[i][1]);
                } else {
                    int x = (w - drawable.getIntrinsicWidth()) / 2;
                    rect = new Rect(x, topSum, x + drawable.getIntrinsicWidth(),
                            topSum + drawable.getIntrinsicHeight());
                }
                drawableLayer.childRects[i] = rect;
                topSum += drawableLayer.childRects[i].height();
                topSum += space;
            }
        }
    }

    /**
     * Renders the drawable at its intrinsic size, then scales that bitmap into rect, so an
     * explicit size stretches the intrinsic rendering rather than redrawing the drawable at that
     * size.
     */
    private void drawDrawable(Canvas canvas, Drawable drawable, Rect rect) {
        Bitmap bitmap = drawableToBitmap(drawable);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, null);
    }


    /**
     * Opaque drawables use RGB_565, which has no alpha channel; others keep ARGB_8888. As a side
     * effect, the drawable's bounds are set to the bitmap size.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // Sizes below 1, as for colour or shape drawables, are raised to 1 so createBitmap works.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A press inside any layer is consumed, so the text field never sees that gesture's down
     * event. The release is consumed only if it lands in the layer the press began in and that
     * layer has child rects. Other actions and unhandled events go to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Adds the scroll so the point uses the same coordinates as the layer bounds set in
        // onDraw.
        int touchX = (int) ev.getX() + getScrollX();
        int touchY = (int) ev.getY() + getScrollY();
        boolean handle = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handle = handleTouchDown(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, String.format(Locale.getDefault(), "ACTION_UP: x = %d ,y = %d", touchX, touchY));
                handle = handleTouchUp(touchX, touchY);
                break;
            default:
                break;
        }

        if (handle) {
            return true;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Clicks only when the release is inside the left layer and the press began there (code 1).
     */
    private boolean checkLeftTouch(int touchX, int touchY) {
        if (leftLayer != null && leftLayer.bounds != null) {
            if (leftLayer.bounds.contains(touchX, touchY)) {
                if (pressedLayer == 1) {
                    return dispatchLeftClick(touchX, touchY);
                }
            }
        }
        return false;
    }

    /**
     * Clicks only when the release is inside the right layer and the press began there (code 3).
     */
    private boolean checkRightTouch(int touchX, int touchY) {
        if (rightLayer != null && rightLayer.bounds != null) {
            if (rightLayer.bounds.contains(touchX, touchY)) {
                if (pressedLayer == 3) {
                    return dispatchRightClick(touchX, touchY);
                }
            }
        }
        return false;
    }

    /**
     * Clicks only when the release is inside the top layer and the press began there (code 2).
     */
    private boolean checkTopTouch(int touchX, int touchY) {
        if (topLayer != null && topLayer.bounds != null) {
            if (topLayer.bounds.contains(touchX, touchY)) {
                if (pressedLayer == 2) {
                    return dispatchTopClick(touchX, touchY);
                }
            }
        }
        return false;
    }

    /**
     * Clicks only when the release is inside the bottom layer and the press began there (code 4).
     */
    private boolean checkBottomTouch(int touchX, int touchY) {
        if (bottomLayer != null && bottomLayer.bounds != null) {
            if (bottomLayer.bounds.contains(touchX, touchY)) {
                if (pressedLayer == 4) {
                    return dispatchBottomClick(touchX, touchY);
                }
            }
        }
        return false;
    }

    /**
     * Tries the sides in the order left, right, top, bottom, and the first that dispatches wins.
     * With no hit the press state is cleared; after a hit pressedLayer keeps its value until the
     * next down overwrites it.
     */
    private boolean handleTouchUp(int touchX, int touchY) {
        if (checkLeftTouch(touchX, touchY)) {
            return true;
        }

        if (checkRightTouch(touchX, touchY)) {
            return true;
        }

        if (checkTopTouch(touchX, touchY)) {
            return true;
        }

        if (checkBottomTouch(touchX, touchY)) {
            return true;
        }

        pressedLayer = -1;
        return false;
    }

    /**
     * Records which layer contains the press, checking left, top, right, bottom in turn; where
     * bounds overlap, the earlier side takes the press.
     */
    private boolean handleTouchDown(int touchX, int touchY) {
        if (leftLayer != null && leftLayer.bounds != null) {
            if (leftLayer.bounds.contains(touchX, touchY)) {
                pressedLayer = 1;
                return true;
            }
        }

        if (topLayer != null && topLayer.bounds != null) {
            if (topLayer.bounds.contains(touchX, touchY)) {
                pressedLayer = 2;
                return true;
            }
        }

        if (rightLayer != null && rightLayer.bounds != null) {
            if (rightLayer.bounds.contains(touchX, touchY)) {
                pressedLayer = 3;
                return true;
            }
        }

        if (bottomLayer != null && bottomLayer.bounds != null) {
            if (bottomLayer.bounds.contains(touchX, touchY)) {
                pressedLayer = 4;
                return true;
            }
        }
        pressedLayer = -1;
        return false;
    }

    /**
     * One side's pre-rendered drawables: bitmap holds them all, childRects give each drawable's
     * rect in bitmap coordinates, and bounds is where onDraw last drew the bitmap in view
     * coordinates, used for hit tests.
     */
    private static class DrawableLayer {

        @OrientationMode
        int orientation;
        int gravity;
        Bitmap bitmap;
        Rect[] childRects;
        Rect bounds;
        private Rect boundsCache;

        /**
         * Returns a reused Rect covering the whole bitmap, used as the draw source so onDraw
         * allocates nothing.
         */
        private Rect getBitmapBounds() {
            if (boundsCache == null) {
                boundsCache = new Rect();
            }
            boundsCache.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return boundsCache;
        }

    }

}
