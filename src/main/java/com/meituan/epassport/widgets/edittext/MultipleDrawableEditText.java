/*
 * An autocomplete text field that draws a row or column of icons on each of its four sides and
 * sends a tap on each icon to its own click listener. Each configure method renders its icons once
 * into a single bitmap strip held by a DrawableHolder, along with one rect per icon in that
 * bitmap's coordinates. It then widens the view's padding on that side so the text keeps clear of
 * the strip. The overridden padding getters build that padding from the padding the view had at
 * construction plus the strip's size, and onDraw uses the same getters to place each strip in its
 * side's band, recording where it landed in the holder's bounds. Touch handling reads those
 * bounds: a press inside a strip records its side, and a release inside the same strip is mapped
 * back into bitmap coordinates and matched against the icon rects, so taps only find a strip's
 * real position after it has been drawn.
 */
package com.meituan.epassport.widgets.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.view.ViewGroup;

import com.sankuai.erp.ng.waiter.R;

import java.util.Locale;

/**
 * 多Drawable输入框.
 */

public class MultipleDrawableEditText extends AppCompatAutoCompleteTextView {

    public static final String TAG = MultipleDrawableEditText.class.getSimpleName();
    public static final boolean DEBUG = false;

    /**
     * Values stored in touchedSide; NONE means the last press hit no strip.
     */
    private static final int DRAWABLE_NONE = -1;
    private static final int DRAWABLE_LEFT = 1;
    private static final int DRAWABLE_TOP = 2;
    private static final int DRAWABLE_RIGHT = 3;
    private static final int DRAWABLE_BOTTOM = 4;

    /**
     * Horizontal strips lay icons out left to right and are used for the left and right sides;
     * vertical strips stack icons top to bottom for the top and bottom sides.
     */
    @IntDef({OrientationMode.HORIZONTAL, OrientationMode.VERTICAL})
    private @interface OrientationMode {
        int HORIZONTAL = 0;
        int VERTICAL = 1;
    }

    /**
     * Pre-rendered state for one side: createDrawableHolder builds it, onDraw positions it and the
     * touch handlers read it.
     */
    private static class DrawableHolder {

        @OrientationMode
        int orientation;

        /**
         * All of the side's icons rendered once at their configured sizes; onDraw copies it
         * unscaled, so its size is the strip's size on screen.
         */
        Bitmap bitmap;

        /**
         * Gravity that layoutDrawable applies when placing the bitmap inside the side's band.
         */
        int gravity;

        /**
         * Where the bitmap was last drawn, in view coordinates with scroll added; it is set to the
         * bitmap's size at the origin when built and moved on each onDraw.
         */
        Rect bounds;

        /**
         * One rect per icon, in the bitmap's own coordinates, at the same index as its drawable
         * and listener.
         */
        Rect[] rects;

        private Rect tempRect;

        /**
         * Reuses one Rect so onDraw does not allocate on every frame; the next call overwrites the
         * returned object, so callers must not keep it.
         */
        private Rect getBitmapRect() {
            if (tempRect == null) {
                tempRect = new Rect();
            }
            tempRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return tempRect;
        }
    }

    private Paint paint;

    /**
     * Each holder is null exactly when the matching has* flag is false, because every configure
     * method sets both together in both branches.
     */
    private DrawableHolder leftInfo;
    private DrawableHolder topInfo;
    private DrawableHolder rightInfo;
    private DrawableHolder bottomInfo;

    /**
     * Padding of all direction decided by Android Style.
     */
    private Rect basePadding;

    /**
     * Pixel defaults read from dimension resources: the small one for the strip padding, the
     * medium one for the gap between icons, the large one for an icon's default width and height.
     */
    protected final int smallPadding = getResources().getDimensionPixelSize(R.dimen.dp_3);
    protected final int mediumPadding = getResources().getDimensionPixelSize(R.dimen.dp_5);
    protected final int largePadding = getResources().getDimensionPixelSize(R.dimen.dp_15);

    /**
     * Per side, padding is the gap between the strip and the text, and space is the gap between
     * neighbouring icons; attributes and each configure call replace them.
     */
    private int leftDrawablePadding = smallPadding;
    private int leftDrawableSpace = mediumPadding;
    private int topDrawablePadding = smallPadding;
    private int topDrawableSpace = mediumPadding;
    private int rightDrawablePadding = smallPadding;
    private int rightDrawableSpace = mediumPadding;
    private int bottomDrawablePadding = smallPadding;
    private int bottomDrawableSpace = mediumPadding;

    private int defaultDrawableWidth = largePadding;
    private int defaultDrawableHeight = largePadding;

    /**
     * The drawables last given to each side; the padding getters sum their sizes, so these must
     * stay in step with the holders built from them.
     */
    private Drawable[] leftDrawables;
    private Drawable[] topDrawables;
    private Drawable[] rightDrawables;
    private Drawable[] bottomDrawables;

    /**
     * size unit: px
     */
    private int[][] leftSizes;
    /**
     * Each row is {width, height} for the drawable at the same index; a null table or a null row
     * falls back to the drawable's intrinsic size.
     */
    private int[][] topSizes;
    private int[][] rightSizes;
    private int[][] bottomSizes;

    /**
     * Listener i handles taps on icon i; the array may be shorter than the drawables or hold
     * nulls, and those icons ignore taps.
     */
    private View.OnClickListener[] leftListeners;
    private View.OnClickListener[] topListeners;
    private View.OnClickListener[] rightListeners;
    private View.OnClickListener[] bottomListeners;

    /**
     * True while a side has a holder; updatePadding uses them to choose between the strip-based
     * padding and basePadding.
     */
    public boolean hasLeft;
    public boolean hasTop;
    public boolean hasRight;
    public boolean hasBottom;

    /**
     * Scratch rect reused by onDraw for each side's band in turn.
     */
    private Rect drawBounds = new Rect();

    /**
     * Side hit by the last ACTION_DOWN, checked on ACTION_UP so a press must start and end on the
     * same strip; it starts at 0, which matches no side constant.
     */
    int touchedSide;
    private boolean autoSize = false;

    public MultipleDrawableEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public MultipleDrawableEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public MultipleDrawableEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Captures the padding from the style and layout attributes before any strip adds to it.
     * basePadding is the floor every padding getter builds on, and those getters read basePadding
     * themselves, so it has to be read through super's getters.
     */
    private void initAttributes(AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(3);

        basePadding = new Rect(super.getPaddingLeft(), super.getPaddingTop(), super.getPaddingRight(), super.getPaddingBottom());
        if (attrs != null) {
            // indices below refer to positions in this attribute array
            final TypedArray array = getContext().obtainStyledAttributes(attrs,
                    new int[]{R.attr.mdet_drawablePaddingBottom, R.attr.mdet_drawablePaddingLeft,
                    R.attr.mdet_drawablePaddingRight, R.attr.mdet_drawablePaddingTop, R.attr.mdet_drawableSpaceBottom,
                    R.attr.mdet_drawableSpaceLeft, R.attr.mdet_drawableSpaceRight, R.attr.mdet_drawableSpaceTop,
                    R.attr.mdet_drawablesHeight, R.attr.mdet_drawablesWidth});
            // getDimensionPixelSize returns the given default when the attribute is absent. The
            // array lists bottom, left, right, top, which is why left reads index 1 and bottom
            // reads index 0; reordering it means renumbering these reads.
            leftDrawablePadding = array.getDimensionPixelSize(1, smallPadding);
            topDrawablePadding = array.getDimensionPixelSize(3, smallPadding);
            rightDrawablePadding = array.getDimensionPixelSize(2, smallPadding);
            bottomDrawablePadding = array.getDimensionPixelSize(0, smallPadding);
            leftDrawableSpace = array.getDimensionPixelSize(5, mediumPadding);
            topDrawableSpace = array.getDimensionPixelSize(7, mediumPadding);
            rightDrawableSpace = array.getDimensionPixelSize(6, mediumPadding);
            bottomDrawableSpace = array.getDimensionPixelSize(4, mediumPadding);

            // Width and height given to each icon by the two-argument set*Drawables overloads.
            defaultDrawableWidth = array.getDimensionPixelSize(9, largePadding);
            defaultDrawableHeight = array.getDimensionPixelSize(8, largePadding);

            array.recycle();
        }
    }

    /**
     * Gives every icon the default width and height. With null or empty drawables, leftSizes keeps
     * its old table, which is passed on and stored again while the strip itself is removed.
     */
    public MultipleDrawableEditText setLeftDrawables(@Nullable final Drawable[] drawables, final View.OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            leftSizes = new int[drawables.length][];
            for (int i = 0; i < leftSizes.length; i++) {
                leftSizes[i] = new int[2];
                leftSizes[i][0] = defaultDrawableWidth;
                leftSizes[i][1] = defaultDrawableHeight;
            }
        }
        return setLeftDrawables(drawables, leftSizes, listeners);
    }

    /**
     * Drawable 配置, first -> last.
     * 自定义 gravity, padding 或间隔请使用 {@link #configureLeftDrawables(Drawable[], int[][], int, int, int, OnClickListener[])} 方法.
     *
     * @param drawables       图标集合.
     * @param itemSize        图标尺寸. 顺序和 *Drawable.length 对应!
     * @param eachListener    每个图标的独立监听器.
     */
    public MultipleDrawableEditText setLeftDrawables(@Nullable final Drawable[] drawables,
            final int[][] itemSize, final View.OnClickListener[] eachListener) {
        // Centers the strip in its band and keeps the side's current padding and space.
        return configureLeftDrawables(drawables, itemSize, Gravity.CENTER,
                leftDrawablePadding, leftDrawableSpace, eachListener);
    }

    /**
     * 创建 Bitmap 配置
     *
     * @param drawables     图标集合.
     * @param itemSize      图标尺寸.
     * @param gravity       图标集合在绘制区域内的对齐方式.
     * @param padding       图标集合作为一个整体的padding.
     * @param space         图标之间的 padding.
     * @param eachListener  每个图标的独立监听器.
     */
    public MultipleDrawableEditText configureLeftDrawables(@Nullable final Drawable[] drawables,
            final int[][] itemSize, int gravity, int padding, int space, View.OnClickListener[] eachListener) {
        // Fields are stored before the holder is built because getPaddingLeft reads them through
        // updatePadding. Null or empty drawables clear hasLeft and leftInfo.
        this.leftDrawables = drawables;
        this.leftDrawablePadding = padding;
        this.leftDrawableSpace = space;
        this.leftSizes = itemSize;
        this.leftListeners = eachListener;
        // The holder is rebuilt from scratch on each call, so calling again with the same
        // drawables renders the bitmap again.
        if (drawables != null && drawables.length > 0) {
            leftInfo = createDrawableHolder(drawables, OrientationMode.HORIZONTAL, itemSize, space);
            hasLeft = true;
            leftInfo.gravity = gravity;
            // Bounds start at the origin with the bitmap's size; onDraw moves them into place, so
            // taps only line up with the icons after a draw.
            leftInfo.bounds = new Rect(0, 0, leftInfo.bitmap.getWidth(), leftInfo.bitmap.getHeight());
        } else {
            hasLeft = false;
            leftInfo = null;
        }
        // Order matters: updatePadding reads the fields and the has* flag set just above, then
        // invalidate redraws the strip at its new place.
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Builds the same default-size table as setLeftDrawables, for the right side.
     */
    public MultipleDrawableEditText setRightDrawables(@Nullable final Drawable[] drawables, final View.OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            rightSizes = new int[drawables.length][];
            for (int i = 0; i < rightSizes.length; i++) {
                rightSizes[i] = new int[2];
                rightSizes[i][0] = defaultDrawableWidth;
                rightSizes[i][1] = defaultDrawableHeight;
            }
        }
        return setRightDrawables(drawables, rightSizes, listeners);
    }

    public MultipleDrawableEditText setRightDrawables(@Nullable final Drawable[] drawables, final int[][] itemSize, final View.OnClickListener[] listeners) {
        return configureRightDrawables(drawables, itemSize, Gravity.CENTER, rightDrawablePadding, rightDrawableSpace, listeners);
    }

    /**
     * Mirrors configureLeftDrawables for the right side: a horizontal strip, fields stored before
     * the holder, then padding and a redraw.
     */
    public MultipleDrawableEditText configureRightDrawables(@Nullable final Drawable[] drawables,
            final int[][] itemSize, int gravity, int padding, int space, View.OnClickListener[] eachListener) {
        this.rightDrawables = drawables;
        this.rightSizes = itemSize;
        this.rightDrawablePadding = padding;
        this.rightDrawableSpace = space;
        this.rightListeners = eachListener;
        if (this.rightDrawables != null && this.rightDrawables.length > 0) {
            rightInfo = createDrawableHolder(drawables, OrientationMode.HORIZONTAL, itemSize, space);
            hasRight = true;
            rightInfo.gravity = gravity;
            rightInfo.bounds = new Rect(0, 0, rightInfo.bitmap.getWidth(), rightInfo.bitmap.getHeight());
        } else {
            hasRight = false;
            rightInfo = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Builds the default-size table for the top side, one row per drawable.
     */
    public MultipleDrawableEditText setTopDrawables(@Nullable final Drawable[] drawables, final View.OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            topSizes = new int[drawables.length][];
            for (int i = 0; i < topSizes.length; i++) {
                topSizes[i] = new int[2];
                topSizes[i][0] = defaultDrawableWidth;
                topSizes[i][1] = defaultDrawableHeight;
            }
        }
        return setTopDrawables(drawables, topSizes, listeners);
    }

    public MultipleDrawableEditText setTopDrawables(@Nullable final Drawable[] drawables,
            final int[][] imgSizes, final View.OnClickListener[] eachListener) {
        return configureTopDrawables(drawables, imgSizes, Gravity.CENTER,
                topDrawablePadding, topDrawableSpace, eachListener);
    }

    /**
     * Builds a vertical strip, so the icons stack downwards and the strip's height feeds
     * getPaddingTop.
     */
    public MultipleDrawableEditText configureTopDrawables(@Nullable final Drawable[] drawables,
            final int[][] imgSizes, final int gravity, final int padding, final int space, final View.OnClickListener[] eachListener) {
        this.topDrawables = drawables;
        this.topSizes = imgSizes;
        this.topDrawablePadding = padding;
        this.topDrawableSpace = space;
        this.topListeners = eachListener;
        if (topDrawables != null && topDrawables.length > 0) {
            topInfo = createDrawableHolder(drawables, OrientationMode.VERTICAL, imgSizes, space);
            hasTop = true;
            topInfo.gravity = gravity;
            topInfo.bounds = new Rect(0, 0, topInfo.bitmap.getWidth(), topInfo.bitmap.getHeight());
        } else {
            hasTop = false;
            topInfo = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Sides with a strip get the padding computed by the overridden getters, and the others fall
     * back to basePadding. setPadding pushes those values into the view, so the text area shrinks
     * by the strip plus its padding. It needs basePadding, so it can only run after
     * initAttributes.
     */
    private void updatePadding() {
        setPadding(
                hasLeft ? getPaddingLeft() : basePadding.left,
                hasTop ? getPaddingTop() : basePadding.top,
                hasRight ? getPaddingRight() : basePadding.right,
                hasBottom ? getPaddingBottom() : basePadding.bottom);
    }

    /**
     * Builds the default-size table for the bottom side, one row per drawable.
     */
    public MultipleDrawableEditText setBottomDrawables(@Nullable final Drawable[] drawables, final View.OnClickListener[] listeners) {
        if (drawables != null && drawables.length > 0) {
            bottomSizes = new int[drawables.length][];
            for (int i = 0; i < bottomSizes.length; i++) {
                bottomSizes[i] = new int[2];
                bottomSizes[i][0] = defaultDrawableWidth;
                bottomSizes[i][1] = defaultDrawableHeight;
            }
        }
        return setBottomDrawables(drawables, bottomSizes, listeners);
    }

    /**
     * @see #setLeftDrawables(Drawable[], int[][], OnClickListener[])
     */
    public MultipleDrawableEditText setBottomDrawables(@Nullable final Drawable[] drawables,
            final int[][] imgSizes, final View.OnClickListener[] eachListener) {
        return configureBottomDrawables(drawables, imgSizes, Gravity.CENTER,
                bottomDrawablePadding, bottomDrawableSpace, eachListener);
    }

    /**
     * Mirrors configureTopDrawables for the bottom side, with a vertical strip whose height feeds
     * getPaddingBottom.
     */
    public MultipleDrawableEditText configureBottomDrawables(@Nullable final Drawable[] drawables,
            final int[][] imgSizes, final int gravity, final int padding, final int space, final View.OnClickListener[] eachListener) {
        this.bottomDrawables = drawables;
        this.bottomSizes = imgSizes;
        this.bottomDrawablePadding = padding;
        this.bottomDrawableSpace = space;
        this.bottomListeners = eachListener;
        if (bottomDrawables != null && bottomDrawables.length > 0) {
            bottomInfo = createDrawableHolder(drawables, OrientationMode.VERTICAL, imgSizes, space);
            hasBottom = true;
            bottomInfo.gravity = gravity;
            bottomInfo.bounds = new Rect(0, 0, bottomInfo.bitmap.getWidth(), bottomInfo.bitmap.getHeight());
        } else {
            hasBottom = false;
            bottomInfo = null;
        }
        updatePadding();
        invalidate();
        return this;
    }

    /**
     * Sums basePadding, the strip padding, each icon's width (configured, or intrinsic when the
     * size table or its row is null) and one space after each icon, then takes back the last
     * space. Example: base 10, padding 3, two 15 px icons and space 5 give 10 + 3 + 15 + 5 + 15 +
     * 5 - 5 = 48. updatePadding and onDraw both rely on this value, so it must match the bitmap
     * width from createDrawableHolder.
     */
    @Override
    public int getPaddingLeft() {
        int paddingLeft = basePadding.left;
        paddingLeft += leftDrawablePadding; // 外层与内层之间图标的间隔
        if (leftDrawables != null && leftDrawables.length > 0) {
            for (int i = 0; i < leftDrawables.length; i++) {
                Drawable drawable = leftDrawables[i];
                if (leftSizes == null || leftSizes[i] == null) {
                    paddingLeft += drawable.getIntrinsicWidth(); // 图标宽度作为间隔
                } else {
                    paddingLeft += leftSizes[i][0]; // 图标宽度作为间隔
                }
                paddingLeft += leftDrawableSpace; // 图标间隔
            }
        }
        // With no drawables the loop adds nothing, yet the final subtraction still applies, giving
        // basePadding.left + padding - space.
        return paddingLeft - leftDrawableSpace;
    }

    /**
     * Same sum as getPaddingLeft but over icon heights, because the top strip stacks its icons
     * vertically.
     */
    @Override
    public int getPaddingTop() {
        int paddingTop = basePadding.top;
        paddingTop += topDrawablePadding;

        if (topDrawables != null && topDrawables.length > 0) {
            for (int i = 0; i < topDrawables.length; i++) {
                Drawable drawable = topDrawables[i];
                if (topSizes == null || topSizes[i] == null) {
                    paddingTop += drawable.getIntrinsicHeight();
                } else {
                    paddingTop += topSizes[i][1]; // 图标高度作为间隔
                }
                paddingTop += topDrawableSpace;
            }
        }
        return paddingTop - topDrawableSpace;
    }

    /**
     * Same sum as getPaddingLeft over the right side's widths, padding and space.
     */
    @Override
    public int getPaddingRight() {
        int paddingRight = basePadding.right;
        paddingRight += rightDrawablePadding;

        if (rightDrawables != null && rightDrawables.length > 0) {
            for (int i = 0; i < rightDrawables.length; i++) {
                Drawable drawable = rightDrawables[i];
                if (rightSizes == null || rightSizes[i] == null) {
                    paddingRight += drawable.getIntrinsicWidth();
                } else {
                    paddingRight += rightSizes[i][0]; // 图标宽度作为间隔
                }
                paddingRight += rightDrawableSpace;
            }
        }
        return paddingRight - rightDrawableSpace;
    }

    /**
     * Same sum as getPaddingTop over the bottom side's heights, padding and space.
     */
    @Override
    public int getPaddingBottom() {
        int paddingBottom = basePadding.bottom;
        paddingBottom += bottomDrawablePadding;

        if (bottomDrawables != null && bottomDrawables.length > 0) {
            for (int i = 0; i < bottomDrawables.length; i++) {
                Drawable drawable = bottomDrawables[i];
                if (bottomSizes == null || bottomSizes[i] == null) {
                    paddingBottom += drawable.getIntrinsicHeight();
                } else {
                    paddingBottom += bottomSizes[i][1]; // 图标高度作为间隔
                }
                paddingBottom += bottomDrawableSpace;
            }
        }
        return paddingBottom - bottomDrawableSpace;
    }

    /**
     * Translates the touch into bitmap coordinates by subtracting the bounds' top-left corner,
     * which works because the bitmap is drawn unscaled. It then fires the listener of every rect
     * holding the point; rects overlap only when space is negative, and then several fire. It
     * returns true whenever a left holder exists, even if the point falls in a gap between icons,
     * so such taps are still consumed.
     */
    private boolean handleLeftClick(final int x, final int y) {
        boolean eventFlag = false;
        if (leftInfo != null) {
            eventFlag = true;
            // Every holder built by createDrawableHolder has one rect per drawable, so this only
            // returns false for a holder without rects.
            if (leftInfo.rects == null || leftInfo.rects.length == 0) {
                return false;
            }

            // Example: bounds at (10, 42) and a tap at (32, 47) give (22, 5), which lies in a rect
            // spanning 20 to 40 across and 2 to 12 down.
            final int innerX = x - leftInfo.bounds.left;
            final int innerY = y - leftInfo.bounds.top;
            for (int i = 0; i < leftInfo.rects.length; i++) {
                Rect rect = leftInfo.rects[i];
                if (rect.contains(innerX, innerY)) {
                    // These guards allow a shorter listener array or null entries; those icons
                    // simply do nothing.
                    if (leftListeners != null && leftListeners.length > i && leftListeners[i] != null) {
                        leftListeners[i].onClick(this);
                    }
                }
            }
        }

        return eventFlag;
    }

    /**
     * Same mapping and return rule as handleLeftClick, applied to the right strip and its
     * listeners.
     */
    private boolean handleRightClick(final int x, final int y) {
        boolean eventFlag = false;
        if (rightInfo != null) {
            eventFlag = true;
            if (rightInfo.rects == null || rightInfo.rects.length == 0) {
                return false;
            }

            final int innerX = x - rightInfo.bounds.left;
            final int innerY = y - rightInfo.bounds.top;
            for (int i = 0; i < rightInfo.rects.length; i++) {
                final Rect rect = rightInfo.rects[i];
                if (rect.contains(innerX, innerY)) {
                    if (rightListeners != null && rightListeners.length > i && rightListeners[i] != null) {
                        rightListeners[i].onClick(this);
                    }
                }
            }
        }

        return eventFlag;
    }

    /**
     * Same mapping and return rule as handleLeftClick, applied to the top strip and its listeners.
     */
    private boolean handleTopClick(final int x, final int y) {
        boolean eventFlag = false;
        if (topInfo != null) {
            eventFlag = true;
            if (topInfo.rects == null || topInfo.rects.length == 0) {
                return false;
            }

            final int innerX = x - topInfo.bounds.left;
            final int innerY = y - topInfo.bounds.top;
            for (int i = 0; i < topInfo.rects.length; i++) {
                final Rect rect = topInfo.rects[i];
                if (rect.contains(innerX, innerY)) {
                    if (topListeners != null && topListeners.length > i && topListeners[i] != null) {
                        topListeners[i].onClick(this);
                    }
                }
            }
        }

        return eventFlag;
    }

    /**
     * Same mapping and return rule as handleLeftClick, applied to the bottom strip and its
     * listeners.
     */
    private boolean handleBottomClick(final int x, final int y) {
        boolean eventFlag = false;
        if (bottomInfo != null) {
            eventFlag = true;
            if (bottomInfo.rects == null || bottomInfo.rects.length == 0) {
                return false;
            }

            final int innerX = x - bottomInfo.bounds.left;
            final int innerY = y - bottomInfo.bounds.top;
            for (int i = 0; i < bottomInfo.rects.length; i++) {
                final Rect rect = bottomInfo.rects[i];
                if (rect.contains(innerX, innerY)) {
                    if (bottomListeners != null && bottomListeners.length > i && bottomListeners[i] != null) {
                        bottomListeners[i].onClick(this);
                    }
                }
            }
        }
        return eventFlag;
    }

    /**
     * Places the bitmap at its own size inside drawBounds, following the vertical and horizontal
     * parts of gravity, and writes the result into toSet. It never scales, so a bitmap larger than
     * the area gets a negative offset and spills past it. Example with Gravity.CENTER: the area
     * (10, 20, 45, 80) and a 35 by 15 bitmap give top 20 + (60 - 15) / 2 = 42 and left 10, so
     * toSet becomes (10, 42, 45, 57).
     */
    private void layoutDrawable(final DrawableHolder holder, final Rect drawBounds, int gravity, Rect toSet) {
        int top;
        // A gravity with no recognised vertical part, such as 0, falls through to TOP; the
        // horizontal switch below likewise defaults to LEFT.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
        case Gravity.CENTER_VERTICAL:
            top = drawBounds.top + (drawBounds.height() - holder.bitmap.getHeight()) / 2;
            break;
        case Gravity.BOTTOM:
            top = drawBounds.top + drawBounds.height() - holder.bitmap.getHeight();
            break;
        case Gravity.TOP:
        default:
            top = drawBounds.top;
            break;
        }

        int left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
        case Gravity.CENTER_HORIZONTAL:
            left = drawBounds.left + (drawBounds.width() - holder.bitmap.getWidth()) / 2;
            break;
        case Gravity.RIGHT:
            left = drawBounds.left + drawBounds.width() - holder.bitmap.getWidth();
            break;
        case Gravity.LEFT:
        default:
            left = drawBounds.left;
            break;
        }

        toSet.set(left, top, left + holder.bitmap.getWidth(), top + holder.bitmap.getHeight());
    }

    private boolean adjustSize(Rect drawBounds, DrawableHolder left) {
        boolean autoSizeAvailable = false;
        final ViewGroup.LayoutParams params = this.getLayoutParams();
        if (autoSize) {
            if (params.width < 0 && drawBounds.width() < left.getBitmapRect().width()) {
                int needWidth = this.getWidth() + drawBounds.width() - drawBounds.width();
                this.setWidth(needWidth);
            }
            if (params.height < 0 && drawBounds.height() < left.getBitmapRect().height()) {
                int needHeight = this.getHeight() + left.getBitmapRect().height() - drawBounds.height();
                this.setHeight(needHeight);
            }
            requestLayout();
            invalidate();
            autoSizeAvailable = true;
        }
        return autoSizeAvailable;
    }

    /**
     * Draws after the text, so the strips sit on top of it. The canvas arrives already translated
     * by the scroll, so adding getScrollX and getScrollY keeps each strip fixed in the view while
     * the text scrolls; the same offsets are added to touch coordinates, so bounds and taps agree.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasLeft) {
            leftInfo.bitmap.prepareToDraw();
            int left;
            int top;
            int right;
            int bottom;

            // The left band runs from the base padding to where the strip padding begins, so its
            // width is exactly the strip width: with the getPaddingLeft example, 10 to 48 - 3 =
            // 45, which is 35 px. Vertically it spans the text area between the top and bottom
            // paddings.
            left = basePadding.left + getScrollX();
            top = getPaddingTop() + getScrollY();
            right = getPaddingLeft() - leftDrawablePadding + getScrollX();
            bottom = getHeight() - getPaddingBottom() + getScrollY();
            drawBounds.set(left, top, right, bottom);

            // bounds is rewritten here on every draw and is what the touch code tests against.
            layoutDrawable(leftInfo, drawBounds, leftInfo.gravity, leftInfo.bounds);
            canvas.drawBitmap(leftInfo.bitmap, leftInfo.getBitmapRect(), leftInfo.bounds, null);
        }

        if (hasRight) {
            rightInfo.bitmap.prepareToDraw();
            int left;
            int top;
            int right;
            int bottom;

            // Mirror of the left band: from the width minus the full right padding plus the strip
            // padding, out to the base right padding.
            left = getWidth() - getPaddingRight() + rightDrawablePadding + getScrollX();
            top = getPaddingTop() + getScrollY();
            right = getWidth() - basePadding.right + getScrollX();
            bottom = getHeight() - getPaddingBottom() + getScrollY();
            drawBounds.set(left, top, right, bottom);

            layoutDrawable(rightInfo, drawBounds, rightInfo.gravity, rightInfo.bounds);
            canvas.drawBitmap(rightInfo.bitmap, rightInfo.getBitmapRect(), rightInfo.bounds, null);
        }

        if (hasTop) {
            int left;  //To the left edge of the draw area
            int top;  //To the top edge of the draw area
            int right; //To the right side of the draw area
            int bottom; //To the bottom of the draw area
            topInfo.bitmap.prepareToDraw();
            // The top band spans only the text column between the left and right paddings, from
            // the base top padding down to where the top strip padding begins.
            left = getPaddingLeft() + getScrollX();
            top = basePadding.top + getScrollY();
            right = getWidth() - getPaddingRight() + getScrollX();
            bottom = getPaddingTop() - topDrawablePadding + getScrollY();
            drawBounds.set(left, top, right, bottom);
            layoutDrawable(topInfo, drawBounds, topInfo.gravity, topInfo.bounds);
            canvas.drawBitmap(topInfo.bitmap, topInfo.getBitmapRect(), topInfo.bounds, null);
        }

        if (hasBottom) {
            int left;  //To the left edge of the draw area
            int top;  //To the top edge of the draw area
            int right; //To the right side of the draw area
            int bottom; //To the bottom of the draw area
            bottomInfo.bitmap.prepareToDraw();
            left = getPaddingLeft() + getScrollX();
            // The bottom band starts below the text area plus the strip padding and ends at the
            // base bottom padding, across the same text column as the top band.
            top = getHeight() - getPaddingBottom() + bottomDrawablePadding + getScrollY();
            right = getWidth() - getPaddingRight() + getScrollX();
            bottom = getHeight() - basePadding.bottom + getScrollY();
            drawBounds.set(left, top, right, bottom);
            layoutDrawable(bottomInfo, drawBounds, bottomInfo.gravity, bottomInfo.bounds);
            canvas.drawBitmap(bottomInfo.bitmap, bottomInfo.getBitmapRect(), bottomInfo.bounds, null);
        }
    }

    /**
     * 创建一个新的 {@link DrawableHolder}, 已经缓存了 {@link DrawableHolder#bitmap},
     * {@link DrawableHolder#bounds} 在绘制时计算.
     *
     * @param drawables     Must not null
     * @param space         图标之间的间隙
     */
    private DrawableHolder createDrawableHolder(final Drawable[] drawables,
            @OrientationMode int orientation, final int[][] drawableSizes, final int space) {
        // The bitmap's main axis is the sum of the icon sizes plus a space between each, and its
        // cross axis is the largest icon; sizes come from drawableSizes row i, or the intrinsic
        // size when the table or row is null. drawableSizes needs at least as many rows as there
        // are drawables, and both totals must be positive because Bitmap.createBitmap rejects a
        // zero or negative dimension.
        DrawableHolder holder = new DrawableHolder();
        // 大小
        int bmpWidth = 0;
        int bmpHeight = 0;
        holder.rects = new Rect[drawables.length];
        holder.orientation = orientation;

        // 计算最大尺寸
        if (orientation == OrientationMode.HORIZONTAL) {
            // Example, horizontal: sizes 15x15 and 20x10 with space 5 give width 15 + 5 + 20 + 5 -
            // 5 = 40 and height 15.
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (drawableSizes == null || drawableSizes[i] == null) {
                    bmpWidth += drawable.getIntrinsicWidth();
                    if (bmpHeight < drawable.getIntrinsicHeight()) {
                        bmpHeight = drawable.getIntrinsicHeight();
                    }
                } else {
                    bmpWidth += drawableSizes[i][0];
                    if (bmpHeight < drawableSizes[i][1]) {
                        bmpHeight = drawableSizes[i][1];
                    }
                }
                bmpWidth += space;
            }
            // Removes the trailing space so gaps only sit between icons, matching the subtraction
            // in the padding getters.
            bmpWidth -= space;
        } else {
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (drawableSizes == null || drawableSizes[i] == null) {
                    bmpHeight += drawable.getIntrinsicHeight();
                    if (bmpWidth < drawable.getIntrinsicWidth()) {
                        bmpWidth = drawable.getIntrinsicWidth();
                    }
                } else {
                    bmpHeight += drawableSizes[i][1];
                    if (bmpWidth < drawableSizes[i][0]) {
                        bmpWidth = drawableSizes[i][0];
                    }
                }
                bmpHeight += space;
            }
            bmpHeight -= space;
        }

        // 计算 Rect 拓扑结构
        computeRects(drawables, orientation, drawableSizes, space, bmpWidth, bmpHeight, holder);

        // 绘制
        Bitmap bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        // Each icon is painted into its own rect, so the bitmap's layout matches the rects the
        // click handlers test.
        Canvas canvas = new Canvas(bitmap);

        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            drawDrawable(canvas, drawable, holder.rects[i]);
        }

        // 默认设置 bitmap 属性
        holder.bitmap = bitmap;
        return holder;
    }

    /**
     * Walks the icons along the main axis, starting each one at the end of the previous one plus
     * space, and centers each across the strip. Continuing the example, the first rect is (0, 0,
     * 15, 15) and the second starts at 15 + 5 = 20 with top (15 - 10) / 2 = 2, giving (20, 2, 40,
     * 12). The cross size comes from the same source as in createDrawableHolder, so the centering
     * offsets are never negative.
     */
    private void computeRects(Drawable[] drawables, @OrientationMode int orientation, int[][] drawableSizes, int space, int bmpWidth, int bmpHeight, DrawableHolder toConfigure) {
        Rect rect;
        int rectLeft;
        if (orientation == OrientationMode.HORIZONTAL) {
            rectLeft = 0; // 接合边界
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];

                if (drawableSizes == null || drawableSizes[i] == null) { // 判断是否有限定绘画尺寸
                    final int top = (bmpHeight - drawable.getIntrinsicHeight()) / 2;
                    rect = new Rect(rectLeft, top,
                            rectLeft + drawable.getIntrinsicWidth(),
                            top + drawable.getIntrinsicHeight());
                } else  {
                    final int top = (bmpHeight - (drawableSizes[i][1])) / 2;
                    rect = new Rect(rectLeft, top,
                            rectLeft + drawableSizes[i][0],
                            top + drawableSizes[i][1]);
                }
                toConfigure.rects[i] = rect;
                rectLeft += toConfigure.rects[i].width() + space;
            }
        } else {
            // In this branch rectLeft holds the running top edge and advances by each rect's
            // height plus space.
            rectLeft = 0; // 接合边界
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];

                if (drawableSizes == null || drawableSizes[i] == null) { // 判断是否有限定绘画尺寸
                    // Centering here uses the intrinsic width against the bitmap width.
                    final int left = (bmpWidth - drawable.getIntrinsicWidth()) / 2;
                    rect = new Rect(left, rectLeft,
                            left + drawable.getIntrinsicWidth(),
                            rectLeft + drawable.getIntrinsicHeight());
                } else  {
                    final int left = (bmpWidth - (drawableSizes[i][0])) / 2;
                    rect = new Rect(left, rectLeft,
                            left + drawableSizes[i][0],
                            rectLeft + drawableSizes[i][1]);
                }
                toConfigure.rects[i] = rect;
                rectLeft += toConfigure.rects[i].height() + space;
            }
        }
    }

    /**
     * The drawable is rasterized at its intrinsic size and then scaled into bound; one without an
     * intrinsic size is drawn straight into bound.
     */
    private void drawDrawable(final Canvas canvas, final Drawable drawable, final Rect bound) {
        // Drawables such as plain color drawables report no intrinsic size, and toBitmap cannot
        // create a bitmap for them.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            drawable.setBounds(bound);
            drawable.draw(canvas);
            return;
        }
        final Bitmap bitmap = toBitmap(drawable);
        final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, src, bound, null);
    }

    /**
     * Renders the drawable at its intrinsic size into a new bitmap and sets the drawable's bounds
     * as a side effect; callers must pass a drawable with positive intrinsic dimensions. An
     * opacity of -1, PixelFormat.OPAQUE, picks RGB_565 with no alpha, and any other opacity keeps
     * an alpha channel with ARGB_8888.
     */
    public Bitmap toBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Adds the scroll offset so the coordinates match the bounds set in onDraw. A DOWN on a strip
     * and an UP handled by a strip are consumed here and never reach the text view. Every other
     * event, and any DOWN or UP no strip claims, goes to super, so text editing, focus and the
     * dropdown keep working.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int eventX = (int) event.getX() + getScrollX();
        final int eventY = (int) event.getY() + getScrollY();
        boolean eventFlag = false;
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            eventFlag = onActionDown(eventX, eventY);
            break;
        case MotionEvent.ACTION_UP: {
            Log.i(TAG, String.format(Locale.getDefault(), "ACTION_UP: x = %d ,y = %d", eventX, eventY));
            eventFlag = onActionUp(eventX, eventY);

            // When eventFlag is true, control falls into default, which only breaks, so both paths
            // leave the switch the same way.
            if (!eventFlag) {
                break;
            }
        }

        default:
            break;
        }
        if (!eventFlag) { // 不影响 先前 或者 后续逻辑
            boolean parentFlag = super.onTouchEvent(event);
            eventFlag = eventFlag || parentFlag;
        }
        return eventFlag;
    }

    /**
     * Clicks only when the release lands inside the strip that took the press; the touchedSide
     * check keeps a drag from one strip to another from clicking.
     */
    private boolean releaseLeft(int eventX, int eventY) {
        if (leftInfo != null
                && leftInfo.bounds != null && leftInfo.bounds.contains(eventX, eventY)
                && touchedSide == DRAWABLE_LEFT) {
            return handleLeftClick(eventX, eventY);
        }
        return false;
    }

    /**
     * Same press-and-release rule as releaseLeft, for the right strip.
     */
    private boolean releaseRight(int eventX, int eventY) {
        if (rightInfo != null
                && rightInfo.bounds != null && rightInfo.bounds.contains(eventX, eventY)
                && touchedSide == DRAWABLE_RIGHT) {
            return handleRightClick(eventX, eventY);
        }
        return false;
    }

    /**
     * Same press-and-release rule as releaseLeft, for the top strip.
     */
    private boolean releaseTop(int eventX, int eventY) {
        if (topInfo != null
                && topInfo.bounds != null && topInfo.bounds.contains(eventX, eventY)
                && touchedSide == DRAWABLE_TOP) {
            return handleTopClick(eventX, eventY);
        }

        return false;
    }

    /**
     * Same press-and-release rule as releaseLeft, for the bottom strip.
     */
    private boolean releaseBottom(int eventX, int eventY) {
        if (bottomInfo != null
                && bottomInfo.bounds != null && bottomInfo.bounds.contains(eventX, eventY)
                && touchedSide == DRAWABLE_BOTTOM) {
            return handleBottomClick(eventX, eventY);
        }

        return false;
    }

    /**
     * Because of the short-circuit order, at most one side handles a release. touchedSide is reset
     * only when no side handled it; after a handled release it keeps its value until the next DOWN
     * overwrites it.
     */
    private boolean onActionUp(int eventX, int eventY) {
        boolean isEventCanceled = releaseLeft(eventX, eventY) || releaseRight(eventX, eventY)
                || releaseTop(eventX, eventY) || releaseBottom(eventX, eventY);
        if (!isEventCanceled) {
            touchedSide = DRAWABLE_NONE;
        }
        return isEventCanceled;
    }

    /**
     * Checks the sides in the order left, top, right, bottom, so where bounds overlap the earlier
     * side wins. Returning true consumes the press, so super never sees a DOWN that lands on a
     * strip.
     */
    private boolean onActionDown(int eventX, int eventY) {
        boolean eventFlag = true;
        if (leftInfo != null
                && leftInfo.bounds != null && leftInfo.bounds.contains(eventX, eventY)) {
            touchedSide = DRAWABLE_LEFT;
        } else if (topInfo != null
                && topInfo.bounds != null && topInfo.bounds.contains(eventX, eventY)) {
            touchedSide = DRAWABLE_TOP;
        } else if (rightInfo != null
                && rightInfo.bounds != null && rightInfo.bounds.contains(eventX, eventY)) {
            touchedSide = DRAWABLE_RIGHT;
        } else if (bottomInfo != null
                && bottomInfo.bounds != null && bottomInfo.bounds.contains(eventX, eventY)) {
            touchedSide = DRAWABLE_BOTTOM;
        } else {
            touchedSide = DRAWABLE_NONE;
            eventFlag = false;
        }
        return eventFlag;
    }
}
