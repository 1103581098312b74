/*
 * Wraps a single SmartTable child in a FrameLayout that also holds two FlipButtonGroup rows, one
 * vertical and one horizontal, whose clicks page the table through a FlipController. The groups
 * are built and configured from XML attributes in the constructor. Adding a SmartTable child
 * creates the controller and, once the table is attached, subscribes this layout to the table's
 * global layouts and scrolls. Each such event re-queries the controller's four can-scroll checks,
 * shows, hides, enables or disables the buttons, and shifts the table's margins so that visible
 * groups do not cover it. Detaching from the window releases the controller.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.widget.form.core.SmartTable;
import com.sankuai.ng.widget.form.listener.OnTableScrollListener;

/**
 * SmartTable 的翻页控件，提供上下、左右两组翻页按钮
 *
 * @see SmartTable
 */
public class SmartTableFlipLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener, OnTableScrollListener {

    /**
     * The horizontal group pages left and right, the vertical group up and down; both are created
     * and added during construction, before any inflated child arrives.
     */
    protected FlipButtonGroup horizontalButtonGroup;
    protected FlipButtonGroup verticalButtonGroup;

    /**
     * Set when the first SmartTable child is added, and a second SmartTable is refused; every
     * listener callback reads its target view.
     */
    private FlipController flipController;
    /**
     * Read once from posui_androidEnable (default false) during construction and handed to
     * FlipControllerFactory when the SmartTable is added.
     */
    private boolean androidFlipEnabled;

    public SmartTableFlipLayout(@NonNull Context context) {
        super(context);
        // Every constructor ends in initFromAttributes; with null attrs, all attribute defaults
        // apply.
        this.initFromAttributes(context, null);
    }

    public SmartTableFlipLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initFromAttributes(context, attrs);
    }


    public SmartTableFlipLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initFromAttributes(context, attrs);
    }

    /**
     * These initializers run after super() but before the constructor body, so initFromAttributes
     * overwrites both with the XML or default gravity; layoutButtonMargins reads them to decide
     * which table margin to widen.
     */
    private int horizontalButtonGroupGravity = Gravity.BOTTOM;
    private int verticalButtonGroupGravity = Gravity.RIGHT;

    private void initFromAttributes(Context context, @Nullable AttributeSet attrs) {
        // FrameLayout skips drawing itself by default; clearing the flag lets onDraw run for this
        // layout.
        setWillNotDraw(false);

        // The groups must exist and be added first, because addView gives them
        // FrameLayout.LayoutParams, which the size, margin and gravity setters below dereference
        // and cast.
        initButtonGroups(context);

        // Reads this view's styleable attributes; the array is recycled at the end of this method.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SmartTableFlipLayout);

        // region 竖向翻页按钮组配置
        setVerticalButtonGroupGravity(ta.getInt(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupGravity, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        // The default gravity set just above is RIGHT|CENTER_VERTICAL, so by default
        // layoutButtonMargins widens the table's right margin.
        verticalButtonGroup.setOrientation(LinearLayout.VERTICAL);
        setVerticalButtonGroupMargin(
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupMarginLeft, getResources().getDimensionPixelSize(R.dimen.xn12)),
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupMarginTop, getResources().getDimensionPixelSize(R.dimen.yn12)),
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupMarginRight, getResources().getDimensionPixelSize(R.dimen.xn12)),
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupMarginBottom, getResources().getDimensionPixelSize(R.dimen.yn12))
        );
        // Each label uses the attribute when it is present and a built-in default otherwise.
        verticalButtonGroup.setPrevButtonText(
                ta.hasValue(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupPrevButtonText) ?
                        ta.getString(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupPrevButtonText) : "向上滑"
        );
        verticalButtonGroup.setNextButtonText(
                ta.hasValue(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupNextButtonText) ?
                        ta.getString(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupNextButtonText) : "向下滑"
        );
        // getLayoutDimension also accepts match_parent and wrap_content, so these attributes may
        // hold those constants as well as pixel sizes; the defaults are the xn64 by yn330
        // dimensions.
        setVerticalButtonGroupSize(
                ta.getLayoutDimension(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupLayoutWidth, getResources().getDimensionPixelSize(R.dimen.xn64)),
                ta.getLayoutDimension(R.styleable.SmartTableFlipLayout_posui_verticalButtonGroupLayoutHeight, getResources().getDimensionPixelSize(R.dimen.yn330))
        );
        verticalButtonGroup.setIcon(1, 0x30, 0x50);
        // endregion

        // region 横向翻页按钮组配置
        setHorizontalButtonGroupGravity(ta.getInt(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupGravity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The horizontal group lays its buttons out in a row; its default gravity is
        // BOTTOM|CENTER_HORIZONTAL, so by default the table's bottom margin is the one widened.
        horizontalButtonGroup.setOrientation(LinearLayout.HORIZONTAL);
        setHorizontalButtonGroupMargin(
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupMarginLeft, getResources().getDimensionPixelSize(R.dimen.xn12)),
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupMarginTop, getResources().getDimensionPixelSize(R.dimen.yn12)),
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupMarginRight, getResources().getDimensionPixelSize(R.dimen.xn12)),
                ta.getDimensionPixelSize(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupMarginBottom, getResources().getDimensionPixelSize(R.dimen.yn12))
        );
        horizontalButtonGroup.setPrevButtonText(
                ta.hasValue(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupPrevButtonText) ?
                        ta.getString(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupPrevButtonText) : "向左滑"
        );
        horizontalButtonGroup.setNextButtonText(
                ta.hasValue(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupNextButtonText) ?
                        ta.getString(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupNextButtonText) : "向右滑"
        );
        setHorizontalButtonGroupSize(
                ta.getLayoutDimension(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupLayoutWidth, getResources().getDimensionPixelSize(R.dimen.xn316)),
                ta.getLayoutDimension(R.styleable.SmartTableFlipLayout_posui_horizontalButtonGroupLayoutHeight, getResources().getDimensionPixelSize(R.dimen.yn54))
        );
        horizontalButtonGroup.setIcon(0, 0x3, 0x5);
        // endregion

        // region 其他配置
        androidFlipEnabled = ta.getBoolean(R.styleable.SmartTableFlipLayout_posui_androidEnable, false);
        // endregion

        ta.recycle();
    }


    // region set宽高和间隔代码

    /**
     * 设置竖向翻页按钮组布局size
     */
    public void setVerticalButtonGroupSize(int width, int height) {
        // Assumes the group already has layout params, which holds once initButtonGroups has added
        // it; width and height are pixels or a LayoutParams constant.
        ViewGroup.LayoutParams layoutParams = verticalButtonGroup.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        verticalButtonGroup.requestLayout();
    }

    /**
     * 设置横向翻页按钮组布局size
     */
    public void setHorizontalButtonGroupSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = horizontalButtonGroup.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        horizontalButtonGroup.requestLayout();
    }

    /**
     * 设置横向翻页按钮组布局间隔
     */
    public void setHorizontalButtonGroupMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams = horizontalButtonGroup.getLayoutParams();
        // FrameLayout.LayoutParams extends MarginLayoutParams, so the check passes for params
        // assigned by this layout; for any other params type the call does nothing.
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = left;
            marginLayoutParams.topMargin = top;
            marginLayoutParams.rightMargin = right;
            marginLayoutParams.bottomMargin = bottom;
            horizontalButtonGroup.requestLayout();
        }
    }

    /**
     * 设置竖向翻页按钮组布局间隔
     */
    public void setVerticalButtonGroupMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams = verticalButtonGroup.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = left;
            marginLayoutParams.topMargin = top;
            marginLayoutParams.rightMargin = right;
            marginLayoutParams.bottomMargin = bottom;
            verticalButtonGroup.requestLayout();
        }
    }

    /**
     * 设置竖向翻页按钮组布局 gravity 属性
     */
    public void setVerticalButtonGroupGravity(int gravity) {
        // The field is stored before the params check, so layoutButtonMargins sees the new gravity
        // even if the params type does not match.
        verticalButtonGroupGravity = gravity;

        ViewGroup.LayoutParams layoutParams = verticalButtonGroup.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
            verticalButtonGroup.requestLayout();
        }
    }

    /**
     * 设置横向翻页按钮组布局 gravity 属性
     */
    public void setHorizontalButtonGroupGravity(int gravity) {
        // Same order as the vertical setter: the field first, then the params.
        horizontalButtonGroupGravity = gravity;

        ViewGroup.LayoutParams layoutParams = horizontalButtonGroup.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
            horizontalButtonGroup.requestLayout();
        }
    }
    // endregion


    private void initButtonGroups(Context context) {
        // Visibility starts as VISIBLE; updateButtonGroups later switches each group between
        // VISIBLE and GONE.
        horizontalButtonGroup = new FlipButtonGroup(context);
        horizontalButtonGroup.setVisibility(View.VISIBLE);
        horizontalButtonGroup.setOnFlipButtonClickListener(new FlipButtonGroup.OnFlipButtonClickListener() {
            @Override
            public void onPrevClicked() {
                // Precondition: a SmartTable child has been added, since flipController is set
                // only there.
                flipController.scrollPrevHorizontal();
            }

            @Override
            public void onNextClicked() {
                flipController.scrollNextHorizontal();
            }
        });

        verticalButtonGroup = new FlipButtonGroup(context);
        verticalButtonGroup.setVisibility(View.VISIBLE);
        verticalButtonGroup.setOnFlipButtonClickListener(new FlipButtonGroup.OnFlipButtonClickListener() {
            @Override
            public void onPrevClicked() {
                flipController.scrollPrevVertical();
            }

            @Override
            public void onNextClicked() {
                flipController.scrollNextVertical();
            }
        });

        // 两个按钮组添加到 layout，添加顺序：横向、竖向
        addView(horizontalButtonGroup);
        // Added after the horizontal group; onMeasure raises both above the table on every
        // measure.
        addView(verticalButtonGroup);
    }

    /**
     * The other public addView overloads route here, so children added by inflation or from code
     * both pass through; the button groups pass too, but they are not SmartTables.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Called first so that the child is in the hierarchy with its params before the controller
        // is built.
        super.addView(child, index, params);

        if (child instanceof SmartTable) {
            // Example: inflating two SmartTable children throws IllegalArgumentException on the
            // second one.
            if (flipController != null) {
                throw new IllegalArgumentException("最多只能添加一个支持滑动的控件");
            }

            // The factory may return a plain controller when flipping is off; this layout uses
            // only interface methods, so it treats any controller the same way.
            flipController = FlipControllerFactory.createFlipController(child, androidFlipEnabled);
            // Registration follows the table's window: listening starts on attach and stops on
            // detach, so no observer is held while the table is off-screen.
            flipController.getTargetView().addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    registerScrollListener();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    unregisterScrollListener();
                }
            });
            // A non-null window token means the table is already attached, so the attach callback
            // above will not fire for this attachment; registration is done right away instead.
            if (child.getWindowToken() != null) {
                registerScrollListener();
            }
        }
    }

    /**
     * Recomputes all four directions from the controller each time. For example, at the top of a
     * tall table that fits its width, prev-vertical is false and next-vertical is true, so the
     * vertical group shows with only next enabled, while both horizontal checks are false and the
     * horizontal group becomes GONE.
     */
    private void updateButtonGroups(SmartTable page) {
        boolean canScrollPrevVertical = flipController.canScrollPrevVertical();
        boolean canScrollNextVertical = flipController.canScrollNextVertical();
        boolean canScrollPrevHorizontal = flipController.canScrollPrevHorizontal();
        boolean canScrollNextHorizontal = flipController.canScrollNextHorizontal();

        boolean shouldShowVerticalButtonGroup = canScrollPrevVertical || canScrollNextVertical;
        boolean shouldShowHorizontalButtonGroup = canScrollPrevHorizontal || canScrollNextHorizontal;

        verticalButtonGroup.setVisibility(shouldShowVerticalButtonGroup ? View.VISIBLE : View.GONE);
        horizontalButtonGroup.setVisibility(shouldShowHorizontalButtonGroup ? View.VISIBLE : View.GONE);

        verticalButtonGroup.setPrevButtonEnable(canScrollPrevVertical);
        verticalButtonGroup.setNextButtonEnable(canScrollNextVertical);
        horizontalButtonGroup.setPrevButtonEnable(canScrollPrevHorizontal);
        horizontalButtonGroup.setNextButtonEnable(canScrollNextHorizontal);

        // Margins follow the visibility just chosen, so a hidden group stops reserving space.
        layoutButtonMargins(page, shouldShowVerticalButtonGroup, shouldShowHorizontalButtonGroup);
    }

    /**
     * 根据按钮组的显示状态和 gravity 调整 Page 的 margin，避免按钮组遮挡 Page
     *
     * @param page                         被管理的 Page 对象
     * @param shouldShowVerticalButtonGroup 是否需要显示竖向按钮组
     * @param shouldShowHorizontalButtonGroup 是否需要显示横向按钮组
     */
    private void layoutButtonMargins(@NonNull SmartTable page, boolean shouldShowVerticalButtonGroup, boolean shouldShowHorizontalButtonGroup) {
        // Both extents are the groups' last measured sizes plus their own margins, so before the
        // first measure they equal the margins alone.
        int verticalButtonGroupWidthWithMargin = getButtonGroupWidthWithMargin();
        int horizontalButtonGroupHeightWithMargin = getButtonGroupHeightWithMargin();

        // horizontal buttonGroup margin
        ViewGroup.LayoutParams lp = horizontalButtonGroup.getLayoutParams();
        final int horizontalButtonGroupMarginTop, horizontalButtonGroupMarginBottom;
        // Non-margin params leave the fallback margins at zero.
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) lp;
            horizontalButtonGroupMarginTop = marginLayoutParams.topMargin;
            horizontalButtonGroupMarginBottom = marginLayoutParams.bottomMargin;
        } else {
            horizontalButtonGroupMarginTop = 0;
            horizontalButtonGroupMarginBottom = 0;
        }

        // vertical buttonGroup margin
        final int verticalButtonGroupMarginLeft, verticalButtonGroupMarginRight;
        ViewGroup.LayoutParams LayoutParams = verticalButtonGroup.getLayoutParams();
        if (LayoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) LayoutParams;
            verticalButtonGroupMarginLeft = marginLayoutParams.leftMargin;
            verticalButtonGroupMarginRight = marginLayoutParams.rightMargin;
        } else {
            verticalButtonGroupMarginLeft = 0;
            verticalButtonGroupMarginRight = 0;
        }

        // page margin adjust
        LayoutParams = page.getLayoutParams();
        // Params without margins are left alone, so the table is not offset at all.
        if (LayoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) LayoutParams;
            // The old margins are kept so the table is laid out again only on change. Example: a
            // vertical group measured 64 px wide with 12 px left and right margins gives 88. With
            // gravity RIGHT|CENTER_VERTICAL and the group shown, the table's right margin becomes
            // 88 and its left margin 12, the group's own left margin, because RIGHT does not
            // contain all the bits of LEFT. When the group is hidden, both sides fall back to the
            // group's own left and right margins.
            int preMarginTop = marginLayoutParams.topMargin;
            int preMarginBottom = marginLayoutParams.bottomMargin;
            int preMarginLeft = marginLayoutParams.leftMargin;
            int preMarginRight = marginLayoutParams.rightMargin;

            // 处理 page 的 margin 参数
            marginLayoutParams.rightMargin = shouldShowVerticalButtonGroup && ((verticalButtonGroupGravity & Gravity.RIGHT) == Gravity.RIGHT) ? verticalButtonGroupWidthWithMargin : verticalButtonGroupMarginRight;
            marginLayoutParams.leftMargin = shouldShowVerticalButtonGroup && ((verticalButtonGroupGravity & Gravity.LEFT) == Gravity.LEFT) ? verticalButtonGroupWidthWithMargin : verticalButtonGroupMarginLeft;
            marginLayoutParams.bottomMargin = shouldShowHorizontalButtonGroup && ((horizontalButtonGroupGravity & Gravity.BOTTOM) == Gravity.BOTTOM) ? horizontalButtonGroupHeightWithMargin : horizontalButtonGroupMarginBottom;
            marginLayoutParams.topMargin = shouldShowHorizontalButtonGroup && ((horizontalButtonGroupGravity & Gravity.TOP) == Gravity.TOP) ? horizontalButtonGroupHeightWithMargin : horizontalButtonGroupMarginTop;

            // 是否发生了修改？
            boolean isMarginChanged = preMarginTop != marginLayoutParams.topMargin
                    || preMarginBottom != marginLayoutParams.bottomMargin
                    || preMarginLeft != marginLayoutParams.leftMargin
                    || preMarginRight != marginLayoutParams.rightMargin;
            // Only a real change triggers requestLayout; this runs from global-layout and scroll
            // callbacks, and an unconditional relayout would request a new layout on every global
            // layout pass.
            if (isMarginChanged) {
                page.requestLayout();
            }
        }
    }

    /**
     * 获取竖向按钮组的宽度，包含左右 margin 的宽度
     */
    private int getButtonGroupWidthWithMargin() {
        // Uses the measured width rather than the layout param, so match_parent or wrap_content
        // sizes resolve to pixels.
        int verticalButtonGroupWidthWithMargin = verticalButtonGroup.getMeasuredWidth();

        ViewGroup.LayoutParams layoutParams = verticalButtonGroup.getLayoutParams();

        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            verticalButtonGroupWidthWithMargin += marginLayoutParams.leftMargin;
            verticalButtonGroupWidthWithMargin += marginLayoutParams.rightMargin;
        }

        return verticalButtonGroupWidthWithMargin;
    }

    /**
     * 获取水平按钮组的高度，包含上下 margin 的高度
     */
    private int getButtonGroupHeightWithMargin() {
        int horizontalButtonGroupHeightWithMargin = horizontalButtonGroup.getMeasuredHeight();

        ViewGroup.LayoutParams LayoutParams = horizontalButtonGroup.getLayoutParams();
        if (LayoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) LayoutParams;
            horizontalButtonGroupHeightWithMargin += marginLayoutParams.topMargin;
            horizontalButtonGroupHeightWithMargin += marginLayoutParams.bottomMargin;
        }

        return horizontalButtonGroupHeightWithMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // bringChildToFront moves a child to the end of the child list, which is drawn last. The
        // vertical group goes first and the horizontal group last, so the horizontal group ends on
        // top where they overlap, and the table added later by inflation stays beneath both.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        bringChildToFront(verticalButtonGroup);
        bringChildToFront(horizontalButtonGroup);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A layout that never received a SmartTable has nothing to release.
        if (flipController != null) {
            flipController.release();
        }
    }

    /**
     * Listens for global layouts on the table's own ViewTreeObserver and sets this layout as the
     * table's scroll listener; unregisterScrollListener undoes both, clearing the scroll listener
     * to null.
     */
    private void registerScrollListener() {
        if (flipController != null) {
            View view = flipController.getTargetView();
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            if (view instanceof SmartTable) {
                ((SmartTable) view).setScrollListener(this);
            }
        }
    }

    private void unregisterScrollListener() {
        if (flipController != null) {
            View view = flipController.getTargetView();
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (view instanceof SmartTable) {
                ((SmartTable) view).setScrollListener(null);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // Any global layout in the table's view tree refreshes the buttons and margins;
        // onTableScrolled below does the same after a table scroll.
        if (flipController != null) {
            View view = flipController.getTargetView();
            if (view instanceof SmartTable) {
                updateButtonGroups((SmartTable) view);
            }
        }
    }

    @Override
    public void onTableScrolled() {
        if (flipController != null) {
            View view = flipController.getTargetView();
            if (view instanceof SmartTable) {
                updateButtonGroups((SmartTable) view);
            }
        }
    }
}
