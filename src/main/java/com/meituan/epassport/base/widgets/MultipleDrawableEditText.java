/*
 * Draws strips of several drawables on any of the four sides of an auto-complete text field and
 * gives each drawable its own click listener. A side's setter stores the drawables, sizes, spacing
 * and listeners, then paints them once into a single composite bitmap (a DrawableLayer) through
 * createLayer and layoutDrawables. The overridden padding getters add each strip's extent to the
 * padding captured at construction, so the text moves inward. onDraw places each layer in the
 * space between that base padding and the text, and records the result in the layer's bounds.
 * Touch handling matches an ACTION_DOWN on a layer with an ACTION_UP on the same side, then calls
 * the listener of every drawable rect that contains the point.
 */
package com.meituan.epassport.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.epassport.base.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * <p>
 * 自定义的EditText，可以轻松实现在文字的周围添加多个任意的图片，图片间距可随意定义
 * 以及轻松的定义每个图片的点击监听
 * </p>
 */

public class MultipleDrawableEditText extends AppCompatAutoCompleteTextView {

    public static final String TAG = "MultipleDrawableEditText";
    public static final boolean DEBUG = false;

    /**
     * 水平方向的Drawables
     */
    public static final int HORIZONTAL = 0;
    /**
     * 垂直方向的Drawables
     */
    public static final int VERTICAL = 1;

    /**
     * Direction of a drawable layer: HORIZONTAL or VERTICAL.
     */
    @IntDef({HORIZONTAL, VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationMode {
    }

    /**
     * LEFT Drawable
     */
    private static final int LEFT = 1;
    /**
     * TOP Drawable
     */
    private static final int TOP = 2;
    /**
     * RIGHT Drawable
     */
    private static final int RIGHT = 3;
    /**
     * BOTTOM Drawable
     */
    private static final int BOTTOM = 4;
    /**
     * Each flag is true only while the matching side has a built layer; onDraw and updatePadding
     * read these flags, and the setters keep them in step with the layer fields.
     */
    public boolean hasLeft;
    public boolean hasTop;
    public boolean hasRight;
    public boolean hasBottom;
    /**
     * Side constant set on ACTION_DOWN when the press lands in a layer's bounds. It is 0 when the
     * press hits no layer and -1 after an ACTION_UP that fired nothing; an up only counts when
     * this still names the same side.
     */
    int pressedArea;
    /**
     * 用户设置的横向Drawables
     */
    private Drawable[] leftDrawables;
    /**
     * 用户设置的纵向Drawables
     */
    private Drawable[] topDrawables;
    /**
     * 用户设置的横向Drawables
     */
    private Drawable[] rightDrawables;
    /**
     * 用户设置的纵向Drawables
     */
    private Drawable[] bottomDrawables;
    /**
     * 横向Drawables的宽高
     */
    private int[][] leftSizes;
    /**
     * 纵向Drawables的宽高
     */
    private int[][] topSizes;
    /**
     * 横向Drawables的宽高
     */
    private int[][] rightSizes;
    /**
     * 纵向Drawables的宽高
     */
    private int[][] bottomSizes;
    /**
     * 横向Drawables的点击事件
     */
    private View.OnClickListener[] leftListeners;
    /**
     * 纵向Drawables的点击事件
     */
    private View.OnClickListener[] topListeners;
    /**
     * 横向Drawables的点击事件
     */
    private View.OnClickListener[] rightListeners;
    /**
     * 纵向Drawables的点击事件
     */
    private View.OnClickListener[] bottomListeners;

    /**
     * Field initializers run in declaration order after the superclass constructor, so these
     * resolve before the padding, space and size fields below copy them as defaults.
     */
    protected final int defaultPadding = getResources().getDimensionPixelSize(R.dimen.dp_3);
    protected final int defaultSpace = getResources().getDimensionPixelSize(R.dimen.dp_5);
    protected final int defaultSize = getResources().getDimensionPixelSize(R.dimen.dp_15);

    /**
     * 横向Drawable的padding
     */
    private int leftPadding = defaultPadding;
    /**
     * 横向Drawable的间隔
     */
    private int leftSpace = defaultSpace;

    private int topPadding = defaultPadding;
    /**
     * 纵向Drawable的间隔
     */
    private int topSpace = defaultSpace;

    private int rightPadding = defaultPadding;
    /**
     * 横向Drawable的间隔
     */
    private int rightSpace = defaultSpace;

    private int bottomPadding = defaultPadding;
    /**
     * 纵向Drawable的间隔
     */
    private int bottomSpace = defaultSpace;
    /**
     * Drawables的宽
     */
    private int drawableWidth = defaultSize;
    /**
     * Drawables的高
     */
    private int drawableHeight = defaultSize;
    /**
     * 横向Drawable
     */
    private DrawableLayer leftLayer;
    /**
     * 纵向Drawable
     */
    private DrawableLayer topLayer;
    /**
     * 横向Drawable
     */
    private DrawableLayer rightLayer;
    /**
     * 纵向Drawable
     */
    private DrawableLayer bottomLayer;

    /**
     * Padding the view had before any strip was added; the padding getters and onDraw measure the
     * strips outward from it.
     */
    private Rect basePadding;
    /**
     * 临时的Rect
     */
    private Rect tempRect;

    public MultipleDrawableEditText(Context context) {
        super(context);
        // tempRect is allocated here so onDraw can reuse it on every frame instead of creating a
        // Rect each time.
        tempRect = new Rect();
        readAttributes(null);
    }

    public MultipleDrawableEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tempRect = new Rect();
        readAttributes(attrs);
    }

    public MultipleDrawableEditText(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tempRect = new Rect();
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        debugPaint = new Paint();
        debugPaint.setColor(Color.RED);
        debugPaint.setStrokeWidth(3f);
        // super's getters are called because the overridden getters read basePadding themselves,
        // and basePadding is still unset at this point.
        basePadding = new Rect(
                super.getPaddingLeft(),
                super.getPaddingTop(),
                super.getPaddingRight(),
                super.getPaddingBottom()
        );

        if (attrs != null) {
            // Each attribute that is missing keeps the matching default* value, so a layout that
            // sets none of them gets the same result as the no-attrs constructor.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MultipleDrawableEditText);
            leftPadding = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawablePaddingLeft, defaultPadding);
            topPadding = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawablePaddingTop, defaultPadding);
            rightPadding = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawablePaddingRight, defaultPadding);
            bottomPadding = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawablePaddingBottom, defaultPadding);
            leftSpace = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawableSpaceLeft, defaultSpace);
            topSpace = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawableSpaceTop, defaultSpace);
            rightSpace = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawableSpaceRight, defaultSpace);
            bottomSpace = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawableSpaceBottom, defaultSpace);
            drawableWidth = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawablesWidth, defaultSize);
            drawableHeight = a.getDimensionPixelSize(R.styleable.MultipleDrawableEditText_ep_drawablesHeight, defaultSize);
            a.recycle();
        }
    }

    /**
     * Gives every drawable the shared drawableWidth × drawableHeight size. For a null or empty
     * array the previous leftSizes is passed through unchanged, but the layer is still cleared
     * further down.
     */
    public MultipleDrawableEditText setLeftDrawables(@Nullable Drawable[] drawables, OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            leftSizes = new int[drawables.length][];
            for (int i = 0; i < leftSizes.length; i++) {
                leftSizes[i] = new int[2];
                leftSizes[i][0] = drawableWidth;
                leftSizes[i][1] = drawableHeight;
            }
        }

        return setLeftDrawablesWithSizes(drawables, leftSizes, listeners);
    }

    public MultipleDrawableEditText setLeftDrawablesWithSizes(@Nullable Drawable[] drawables, int[][] sizes,
                                                              OnClickListener[] listeners) {
        return setLeftDrawablesWithLayout(drawables, sizes, Gravity.CENTER, leftPadding, leftSpace, listeners);
    }

    /**
     * padding becomes the gap between the strip and the text (getPaddingLeft adds it, and onDraw
     * leaves it out of the strip's area), and space is the gap between neighbouring drawables.
     * Listeners are matched to drawables by index, and a shorter or null listener array is
     * allowed.
     */
    public MultipleDrawableEditText setLeftDrawablesWithLayout(@Nullable Drawable[] drawables, int[][] sizes,
                                                               int gravity, int padding, int space, OnClickListener[] listeners) {
        leftDrawables = drawables;
        leftPadding = padding;
        leftSpace = space;
        leftSizes = sizes;
        leftListeners = listeners;

        if (drawables != null && drawables.length > 0) {
            // createLayer reads sizes[i][0] and sizes[i][1], so a non-null sizes array needs at
            // least one entry per drawable, each with two values; a null entry falls back to the
            // drawable's intrinsic size.
            leftLayer = createLayer(drawables, HORIZONTAL, sizes, space);
            hasLeft = true;
            leftLayer.gravity = gravity;
            // Placeholder bounds of the bitmap's size at the origin. onDraw replaces the position
            // on each draw, so a touch that arrives before the first draw is tested against this
            // origin rectangle.
            leftLayer.bounds = new Rect(0, 0, leftLayer.bitmap.getWidth(), leftLayer.bitmap.getHeight());
        } else {
            hasLeft = false;
            leftLayer = null;
        }
        // The padding must be updated before invalidate so the next layout and draw both see the
        // new strip width.
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Mirrors the left side: it fills default sizes, then delegates through the sizes overload to
     * the layout overload.
     */
    public MultipleDrawableEditText setRightDrawables(@Nullable Drawable[] drawables, OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            rightSizes = new int[drawables.length][];
            for (int i = 0; i < rightSizes.length; i++) {
                rightSizes[i] = new int[2];
                rightSizes[i][0] = drawableWidth;
                rightSizes[i][1] = drawableHeight;
            }
        }

        return setRightDrawablesWithSizes(drawables, rightSizes, listeners);
    }

    public MultipleDrawableEditText setRightDrawablesWithSizes(@Nullable Drawable[] drawables, int[][] sizes, OnClickListener[] listeners) {
        return setRightDrawablesWithLayout(drawables, sizes, Gravity.CENTER, rightPadding, rightSpace, listeners);
    }

    /**
     * Stores the right-side configuration and rebuilds or clears the right layer, with the same
     * rules as the left layout setter.
     */
    public MultipleDrawableEditText setRightDrawablesWithLayout(@Nullable Drawable[] drawables, int[][] sizes, int gravity, int padding, int space, OnClickListener[] listeners) {
        rightDrawables = drawables;
        rightSizes = sizes;
        rightPadding = padding;
        rightSpace = space;
        this.rightListeners = listeners;

        if (drawables != null && drawables.length > 0) {
            rightLayer = createLayer(drawables, HORIZONTAL, sizes, space);
            hasRight = true;
            rightLayer.gravity = gravity;
            rightLayer.bounds = new Rect(0, 0, rightLayer.bitmap.getWidth(), rightLayer.bitmap.getHeight());
        } else {
            hasRight = false;
            rightLayer = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Default sizes for a vertical strip above the text; in this direction drawables stack and
     * their heights add up.
     */
    public MultipleDrawableEditText setTopDrawables(@Nullable Drawable[] drawables, OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            topSizes = new int[drawables.length][];
            for (int i = 0; i < topSizes.length; i++) {
                topSizes[i] = new int[2];
                topSizes[i][0] = drawableWidth;
                topSizes[i][1] = drawableHeight;
            }
        }

        return setTopDrawablesWithSizes(drawables, topSizes, listeners);
    }

    public MultipleDrawableEditText setTopDrawablesWithSizes(@Nullable Drawable[] drawables, int[][] sizes,
                                                             OnClickListener[] listeners) {
        return setTopDrawablesWithLayout(drawables, sizes, Gravity.CENTER, topPadding, topSpace, listeners);
    }

    /**
     * Builds the top layer as a VERTICAL strip, so its sizes add along y and the widest entry sets
     * the bitmap width.
     */
    public MultipleDrawableEditText setTopDrawablesWithLayout(@Nullable Drawable[] drawables, int[][] sizes,
                                                              int gravity, int padding, int space, OnClickListener[] listeners) {
        topDrawables = drawables;
        topSizes = sizes;
        topPadding = padding;
        topSpace = space;
        this.topListeners = listeners;

        if (drawables != null && drawables.length > 0) {
            topLayer = createLayer(drawables, VERTICAL, sizes, space);
            hasTop = true;
            topLayer.gravity = gravity;
            topLayer.bounds = new Rect(0, 0, topLayer.bitmap.getWidth(), topLayer.bitmap.getHeight());
        } else {
            hasTop = false;
            topLayer = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * For a side with a layer, the overridden getter's computed value is passed to setPadding; any
     * other side gets its base padding back.
     */
    private void updatePadding() {
        setPadding(hasLeft ? getPaddingLeft() : basePadding.left, hasTop ? getPaddingTop() : basePadding.top,
                hasRight ? getPaddingRight() : basePadding.right, hasBottom ? getPaddingBottom() : basePadding.bottom);
    }

    /**
     * Bottom-side counterpart of setTopDrawables, using the same shared default size for each
     * drawable.
     */
    public MultipleDrawableEditText setBottomDrawables(@Nullable Drawable[] drawables, OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            bottomSizes = new int[drawables.length][];
            for (int i = 0; i < bottomSizes.length; i++) {
                bottomSizes[i] = new int[2];
                bottomSizes[i][0] = drawableWidth;
                bottomSizes[i][1] = drawableHeight;
            }
        }

        return setBottomDrawablesWithSizes(drawables, bottomSizes, listeners);
    }

    public MultipleDrawableEditText setBottomDrawablesWithSizes(@Nullable Drawable[] drawables, int[][] sizes,
                                                                OnClickListener[] listeners) {
        return setBottomDrawablesWithLayout(drawables, sizes, Gravity.CENTER, bottomPadding, bottomSpace, listeners);
    }

    /**
     * Same steps as the top layout setter. hasBottom, which this sets, is the only place
     * updatePadding learns whether the bottom strip is present.
     */
    public MultipleDrawableEditText setBottomDrawablesWithLayout(@Nullable Drawable[] drawables, int[][] sizes,
                                                                 int gravity, int padding, int space, OnClickListener[] listeners) {
        bottomDrawables = drawables;
        bottomSizes = sizes;
        bottomPadding = padding;
        bottomSpace = space;
        this.bottomListeners = listeners;

        if (drawables != null && drawables.length > 0) {
            bottomLayer = createLayer(drawables, VERTICAL, sizes, space);
            hasBottom = true;
            bottomLayer.gravity = gravity;
            bottomLayer.bounds = new Rect(0, 0, bottomLayer.bitmap.getWidth(), bottomLayer.bitmap.getHeight());
        } else {
            hasBottom = false;
            bottomLayer = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Adds the base padding, the gap to the text and the strip's width. For example, with base 10,
     * leftPadding 3 and two 15-wide drawables 5 apart, the result is 10+3+15+5+15+5−5 = 38.
     */
    @Override
    public int getPaddingLeft() {
        int width = basePadding.left;
        width += leftPadding;

        if (leftDrawables != null && leftDrawables.length > 0) {
            for (int i = 0; i < leftDrawables.length; i++) {
                Drawable drawable = leftDrawables[i];
                // The per-entry fallback to intrinsic width matches the one in createLayer and
                // layoutDrawables, so the padding agrees with the bitmap's actual width.
                if (leftSizes != null && leftSizes[i] != null) {
                    width += leftSizes[i][0];
                } else {
                    width += drawable.getIntrinsicWidth();
                }
                width += leftSpace;

            }
        }

        // With no drawables, neither leftPadding nor a spacing is applied, and the view keeps its
        // original padding.
        if (leftDrawables == null || leftDrawables.length == 0) {
            return basePadding.left;
        }
        //减去最后一个View间距
        width -= leftSpace;
        return width;
    }

    @Override
    public int getPaddingTop() {
        // Like getPaddingLeft, but it sums heights (index 1 of each size) of the vertically
        // stacked top drawables.
        int height = basePadding.top;
        height += topPadding;

        if (topDrawables != null && topDrawables.length > 0) {
            for (int i = 0; i < topDrawables.length; i++) {
                Drawable drawable = topDrawables[i];
                if (topSizes != null && topSizes[i] != null) {
                    height += topSizes[i][1];
                } else {
                    height += drawable.getIntrinsicHeight();
                }
                height += topSpace;
            }
        }

        if (topDrawables == null || topDrawables.length == 0) {
            return basePadding.top;
        }
        height -= topSpace;
        return height;
    }

    /**
     * Right-side counterpart of getPaddingLeft; onDraw subtracts this from the view width to find
     * where the right strip starts.
     */
    @Override
    public int getPaddingRight() {
        int width = basePadding.right;
        width += rightPadding;

        if (rightDrawables != null && rightDrawables.length > 0) {
            for (int i = 0; i < rightDrawables.length; i++) {
                Drawable drawable = rightDrawables[i];
                if (rightSizes != null && rightSizes[i] != null) {
                    width += rightSizes[i][0];
                } else {
                    width += drawable.getIntrinsicWidth();
                }
                width += rightSpace;

            }
        }

        if (rightDrawables == null || rightDrawables.length == 0) {
            return basePadding.right;
        }
        width -= rightSpace;
        return width;
    }

    @Override
    public int getPaddingBottom() {
        // Bottom-side counterpart of getPaddingTop; onDraw uses it to place both the bottom strip
        // and the lower edge of the side strips.
        int height = basePadding.bottom;
        height += bottomPadding;

        if (bottomDrawables != null && bottomDrawables.length > 0) {
            for (int i = 0; i < bottomDrawables.length; i++) {
                Drawable drawable = bottomDrawables[i];
                if (bottomSizes != null && bottomSizes[i] != null) {
                    height += bottomSizes[i][1];
                } else {
                    height += drawable.getIntrinsicHeight();
                }
                height += bottomSpace;
            }
        }

        if (bottomDrawables == null || bottomDrawables.length == 0) {
            return basePadding.bottom;
        }
        height -= bottomSpace;
        return height;
    }

    /**
     * 处理左边Drawables的点击事件
     */
    private boolean handleLeftClick(int x, int y) {
        if (leftLayer == null || leftLayer.rects == null || leftLayer.rects.length == 0) {
            return false;
        }

        // The rects are in the layer bitmap's coordinates. onDraw draws the bitmap unscaled at
        // bounds, so shifting by the bounds origin maps a view point into those coordinates.
        x = x - leftLayer.bounds.left;
        y = y - leftLayer.bounds.top;
        for (int i = 0; i < leftLayer.rects.length; i++) {
            if (leftLayer.rects[i].contains(x, y)) {
                if (leftListeners != null && leftListeners.length > i && leftListeners[i] != null) {
                    leftListeners[i].onClick(this);
                }
            }
        }
        // Returns true even when the point falls in a gap between drawables, so a release anywhere
        // on the layer is consumed.
        return true;
    }

    /**
     * 处理右边Drawables的点击事件
     */
    private boolean handleRightClick(int x, int y) {
        // Same hit test as the left side, run against the right layer's rects and listeners.
        if (rightLayer == null || rightLayer.rects == null || rightLayer.rects.length == 0) {
            return false;
        }

        x = x - rightLayer.bounds.left;
        y = y - rightLayer.bounds.top;
        for (int i = 0; i < rightLayer.rects.length; i++) {
            if (rightLayer.rects[i].contains(x, y)) {
                if (rightListeners != null && rightListeners.length > i && rightListeners[i] != null) {
                    rightListeners[i].onClick(this);
                }
            }
        }
        return true;
    }

    /**
     * 处理上边Drawables的点击事件
     */
    private boolean handleTopClick(int x, int y) {
        // Same hit test for the top layer; with vertical stacking the rects differ mainly in y.
        if (topLayer == null || topLayer.rects == null || topLayer.rects.length == 0) {
            return false;
        }

        x = x - topLayer.bounds.left;
        y = y - topLayer.bounds.top;
        for (int i = 0; i < topLayer.rects.length; i++) {
            if (topLayer.rects[i].contains(x, y)) {
                if (topListeners != null && topListeners.length > i && topListeners[i] != null) {
                    topListeners[i].onClick(this);
                }
            }
        }
        return true;
    }

    /**
     * 处理下边Drawables的点击事件
     */
    private boolean handleBottomClick(int x, int y) {
        // Same hit test for the bottom layer and its listeners.
        if (bottomLayer == null || bottomLayer.rects == null || bottomLayer.rects.length == 0) {
            return false;
        }

        x = x - bottomLayer.bounds.left;
        y = y - bottomLayer.bounds.top;
        for (int i = 0; i < bottomLayer.rects.length; i++) {
            if (bottomLayer.rects[i].contains(x, y)) {
                if (bottomListeners != null && bottomListeners.length > i && bottomListeners[i] != null) {
                    bottomListeners[i].onClick(this);
                }
            }
        }
        return true;
    }

    /**
     * Places a rectangle of the layer bitmap's size inside containerRect and writes it to result.
     * For example, a 40-high container starting at top 20 and a 16-high bitmap centred vertically
     * give top = 20 + (40−16)/2 = 32. Any gravity bits that match none of the cases fall back to
     * top and left.
     */
    private void alignLayer(DrawableLayer layer, Rect containerRect, int gravity, Rect result) {
        int top, left;

        // 垂直方向
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                top = containerRect.top + (containerRect.height() - layer.bitmap.getHeight()) / 2;
                break;
            case Gravity.BOTTOM:
                top = containerRect.top + containerRect.height() - layer.bitmap.getHeight();
                break;
            case Gravity.TOP:
            default:
                top = containerRect.top;
        }

        // 水平方向
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                left = containerRect.left + (containerRect.width() - layer.bitmap.getWidth()) / 2;
                break;
            case Gravity.RIGHT:
                left = containerRect.left + containerRect.width() - layer.bitmap.getWidth();
                break;
            case Gravity.LEFT:
            default:
                left = containerRect.left;
        }

        // The result keeps the bitmap's exact size, which is what lets the click handlers map
        // points by a plain offset.
        result.set(left, top, left + layer.bitmap.getWidth(), top + layer.bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the strips are painted over the canvas after it.
        super.onDraw(canvas);

        if (hasLeft) {
            leftLayer.bitmap.prepareToDraw();
            // Scroll offsets are added because the canvas is translated by the scroll, and
            // onTouchEvent adds the same offsets so touches compare against these bounds. The area
            // runs from the base padding to the text's top and bottom edges.
            int left = basePadding.left + getScrollX();
            int top = getPaddingTop() + getScrollY();
            // 使用左内边距减去leftPadding作为区域右边界
            int right = getPaddingLeft() - leftPadding + getScrollX();
            int bottom = getHeight() - getPaddingBottom() + getScrollY();

            tempRect.set(left, top, right, bottom);
            alignLayer(leftLayer, tempRect, leftLayer.gravity, leftLayer.bounds);
            // The source and destination rects are the same size, so the bitmap is copied without
            // scaling.
            canvas.drawBitmap(leftLayer.bitmap, leftLayer.getBitmapBounds(), leftLayer.bounds, null);
        }

        if (hasRight) {
            rightLayer.bitmap.prepareToDraw();
            // 使用控件宽度减去右内边距再加上rightPadding作为区域左边界
            int left = getWidth() - getPaddingRight() + rightPadding + getScrollX();
            int top = getPaddingTop() + getScrollY();
            int right = getWidth() - basePadding.right + getScrollX();
            int bottom = getHeight() - getPaddingBottom() + getScrollY();

            tempRect.set(left, top, right, bottom);
            alignLayer(rightLayer, tempRect, rightLayer.gravity, rightLayer.bounds);
            canvas.drawBitmap(rightLayer.bitmap, rightLayer.getBitmapBounds(), rightLayer.bounds, null);
        }

        if (hasTop) {
            topLayer.bitmap.prepareToDraw();
            // Top and bottom strips span the text's horizontal range, inside the side strips, and
            // their area's height is the strip height.
            int left = getPaddingLeft() + getScrollX();
            // 使用基础顶内边距作为区域上边界
            int top = basePadding.top + getScrollY();
            int right = getWidth() - getPaddingRight() + getScrollX();
            // 使用getPaddingTop()-topPadding作为区域下边界
            int bottom = getPaddingTop() - topPadding + getScrollY();

            tempRect.set(left, top, right, bottom);
            alignLayer(topLayer, tempRect, topLayer.gravity, topLayer.bounds);
            canvas.drawBitmap(topLayer.bitmap, topLayer.getBitmapBounds(), topLayer.bounds, null);
        }

        if (hasBottom) {
            bottomLayer.bitmap.prepareToDraw();
            int left = getPaddingLeft() + getScrollX();
            // 使用控件高度减去底内边距再加上bottomPadding作为区域上边界
            int top = getHeight() - getPaddingBottom() + bottomPadding + getScrollY();
            int right = getWidth() - getPaddingRight() + getScrollX();
            int bottom = getHeight() - basePadding.bottom + getScrollY();

            tempRect.set(left, top, right, bottom);
            alignLayer(bottomLayer, tempRect, bottomLayer.gravity, bottomLayer.bounds);
            canvas.drawBitmap(bottomLayer.bitmap, bottomLayer.getBitmapBounds(), bottomLayer.bounds, null);
        }
    }

    /**
     * Works out the strip's size, lays out one rect per drawable, then paints every drawable into
     * a new ARGB_8888 bitmap of that size. For example, sizes {15,15} and {20,10} laid out
     * HORIZONTAL with space 5 give width 15+5+20+5−5 = 40 and height max(15,10) = 15.
     */
    private DrawableLayer createLayer(Drawable[] drawables, @OrientationMode int orientation,
                                      int[][] sizes, int space) {
        DrawableLayer layer = new DrawableLayer();
        layer.rects = new Rect[drawables.length];
        layer.orientation = orientation;

        // 计算布局尺寸
        int width = 0, height = 0;

        if (orientation == HORIZONTAL) {
            // 水平布局：累加宽度，取最大高度
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (sizes != null && sizes[i] != null) {
                    width += sizes[i][0];
                    if (height < sizes[i][1]) height = sizes[i][1];
                } else {
                    width += drawable.getIntrinsicWidth();
                    if (height < drawable.getIntrinsicHeight())
                        height = drawable.getIntrinsicHeight();
                }
                width += space;
            }
            // Spaces are added after every item and the last one is taken off, so n items get n−1
            // gaps.
            width -= space; // 移除最后一个多余的间距
        } else {
            // 垂直布局：累加高度，取最大宽度
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (sizes != null && sizes[i] != null) {
                    height += sizes[i][1];
                    if (width < sizes[i][0]) width = sizes[i][0];
                } else {
                    height += drawable.getIntrinsicHeight();
                    if (width < drawable.getIntrinsicWidth())
                        width = drawable.getIntrinsicWidth();
                }
                height += space;
            }
            height -= space; // 移除最后一个多余的间距
        }
        // 计算每个Drawable的位置
        layoutDrawables(drawables, orientation, sizes, space, width, height, layer);

        // 创建位图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bitmap.createBitmap rejects a width or height of zero or less, so the given sizes or
        // intrinsic sizes must add up to a positive strip in both directions.
        Canvas canvas = new Canvas(bitmap);

        // 绘制所有Drawable
        for (int i = 0; i < drawables.length; i++) {
            drawDrawable(canvas, drawables[i], layer.rects[i]);
        }

        layer.bitmap = bitmap;
        return layer;
    }

    /**
     * Fills layer.rects in bitmap coordinates, advancing along the main axis and centring each
     * item across it. Continuing the example above, the rects are (0,0,15,15) and then
     * (20,2,40,12), since (15−10)/2 = 2.
     */
    private void layoutDrawables(Drawable[] drawables, @OrientationMode int orientation,
                                 int[][] sizes, int space, int totalWidth, int totalHeight,
                                 DrawableLayer layer) {
        if (orientation == HORIZONTAL) {
            // 水平布局：从左到右依次排列，垂直居中
            int currentX = 0;
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                int width, height;

                if (sizes != null && sizes[i] != null) {
                    width = sizes[i][0];
                    height = sizes[i][1];
                } else {
                    width = drawable.getIntrinsicWidth();
                    height = drawable.getIntrinsicHeight();
                }

                // Integer division rounds down, so an odd leftover puts the extra pixel below the
                // drawable.
                int top = (totalHeight - height) / 2; // 垂直居中
                layer.rects[i] = new Rect(currentX, top, currentX + width, top + height);
                currentX += width + space;
            }
        } else {
            // 垂直布局：从上到下依次排列，水平居中
            int currentY = 0;
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                int width, height;

                if (sizes != null && sizes[i] != null) {
                    width = sizes[i][0];
                    height = sizes[i][1];
                } else {
                    width = drawable.getIntrinsicWidth();
                    height = drawable.getIntrinsicHeight();
                }

                int left = (totalWidth - width) / 2; // 水平居中
                layer.rects[i] = new Rect(left, currentY, left + width, currentY + height);
                currentY += height + space;
            }
        }
    }

    /**
     * The drawable is first rendered at its own size, then scaled into rect, so rect's size
     * decides what is shown.
     */
    private void drawDrawable(Canvas canvas, Drawable drawable, Rect rect) {
        Bitmap drawBitmap = drawableToBitmap(drawable);
        canvas.drawBitmap(drawBitmap, new Rect(0, 0, drawBitmap.getWidth(), drawBitmap.getHeight()), rect, null);
    }

    /**
     * Intrinsic sizes are clamped to at least 1, so a drawable reporting −1 (no intrinsic size)
     * still gets a 1×1 bitmap. An opaque drawable gets the 16-bit RGB_565 config; any other
     * opacity gets ARGB_8888 so transparency is kept.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scroll offsets are added so the point is in the same space as the layer bounds computed
        // in onDraw.
        int x = (int) event.getX() + getScrollX();
        int y = (int) event.getY() + getScrollY();

        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for a down on a layer keeps the rest of the gesture coming to
                // this view, which the matching up needs.
                result = handleTouchDown(x, y);
                break;

            case MotionEvent.ACTION_UP:
                Log.i(TAG, String.format(Locale.getDefault(), "ACTION_UP: x = %d ,y = %d", x, y));
                result = handleTouchUp(x, y);
                break;

            default:
                break;
        }

        // When a layer handled the event, super.onTouchEvent is skipped because of
        // short-circuiting, so the text field does not react to that down or up. All other
        // actions, moves included, go to super.
        return result || super.onTouchEvent(event);
    }

    /**
     * Fires only when the release is inside the left layer and the press started there too; a
     * press on one side released on another does nothing.
     */
    private boolean checkLeftUp(int x, int y) {
        if (leftLayer != null && leftLayer.bounds != null && leftLayer.bounds.contains(x, y)) {
            if (pressedArea == LEFT) {
                return handleLeftClick(x, y);
            }
        }
        return false;
    }

    private boolean checkRightUp(int x, int y) {
        if (rightLayer != null && rightLayer.bounds != null && rightLayer.bounds.contains(x, y)) {
            if (pressedArea == RIGHT) {
                return handleRightClick(x, y);
            }
        }
        return false;
    }


    private boolean checkTopUp(int x, int y) {
        if (topLayer != null && topLayer.bounds != null && topLayer.bounds.contains(x, y)) {
            if (pressedArea == TOP) {
                return handleTopClick(x, y);
            }
        }
        return false;
    }

    private boolean checkBottomUp(int x, int y) {
        if (bottomLayer != null && bottomLayer.bounds != null && bottomLayer.bounds.contains(x, y)) {
            if (pressedArea == BOTTOM) {
                return handleBottomClick(x, y);
            }
        }
        return false;
    }

    /**
     * Sides are checked in the order left, right, top, bottom, and the first that handles the
     * release ends the search. A release that matches nothing resets pressedArea to −1.
     */
    private boolean handleTouchUp(int x, int y) {
        if (checkLeftUp(x, y)) return true;
        if (checkRightUp(x, y)) return true;
        if (checkTopUp(x, y)) return true;
        if (checkBottomUp(x, y)) return true;

        pressedArea = -1;
        return false;
    }

    /**
     * The first layer whose bounds contain the press wins, checked in the order left, top, right,
     * bottom. A press outside every layer sets pressedArea to 0 and returns false, so the text
     * field handles it normally.
     */
    private boolean handleTouchDown(int x, int y) {
        // 处理左侧
        if (leftLayer != null && leftLayer.bounds != null && leftLayer.bounds.contains(x, y)) {
            pressedArea = LEFT;
            return true;
        }

        // 处理顶部
        if (topLayer != null && topLayer.bounds != null && topLayer.bounds.contains(x, y)) {
            pressedArea = TOP;
            return true;
        }

        // 处理右侧
        if (rightLayer != null && rightLayer.bounds != null && rightLayer.bounds.contains(x, y)) {
            pressedArea = RIGHT;
            return true;
        }

        // 处理底部
        if (bottomLayer != null && bottomLayer.bounds != null && bottomLayer.bounds.contains(x, y)) {
            pressedArea = BOTTOM;
            return true;
        }

        // 没有命中任何区域
        pressedArea = 0;
        return false;
    }

    private Paint debugPaint;

    /**
     * 多个Drawable合成的图层
     */
    private static class DrawableLayer {
        /**
         * Composite image of every drawable on the side, built once by createLayer and redrawn on
         * each frame.
         */
        Bitmap bitmap;
        /**
         * One rect per drawable, in the bitmap's own pixel coordinates, with the same index as the
         * drawables and listeners arrays.
         */
        Rect[] rects;
        @OrientationMode int orientation;
        int gravity;
        /**
         * Where the bitmap was last drawn in view coordinates (scroll included); touch tests read
         * it and onDraw updates it.
         */
        Rect bounds;
        private Rect cachedRect;

        /**
         * 获取Bitmap边界对应的Rect
         */
        private Rect getBitmapBounds() {
            // Reuses one Rect across frames so onDraw allocates nothing for the source rectangle.
            if (cachedRect == null) {
                cachedRect = new Rect();
            }
            cachedRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return cachedRect;
        }
    }

}
