/*
 * Lays out RMSSelectButton children in rows that wrap at the group's width, optionally as a grid
 * of equal columns, and keeps them in step with a ButtonAdapter. refresh and refreshItem let the
 * adapter rebuild the children and then install two wrappers on each child. defaultInterceptor
 * adds the group's selection rule to the caller's interceptor, and internalClickListener enforces
 * single-switch selection before forwarding to the caller's listener. Both wrappers read the
 * caller's objects at click time. onMeasure and onLayout use the same row-breaking arithmetic, so
 * they must change together.
 */
package com.sankuai.ng.ui.selectbtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.ui.component.common.R;

import java.util.List;

public class RMSSelectButtonGroup extends ViewGroup {

    /**
     * -1, or any value of 0 or less, keeps each child's natural width; a positive value splits the
     * row into that many equal columns.
     */
    private int spanCount = -1;
    private int horizontalItemGap;
    private int verticalItemGap;
    private ItemClickListener itemClickListener;
    private ItemInterceptor itemInterceptor;
    private RMSSelectButtonGroupType groupType;

    private final ItemInterceptor defaultInterceptor = new ItemInterceptor() {
        @Override
        public boolean shouldIntercept(RMSSelectButton view, ButtonItem item, View btnItemView) {
            // In SINGLE_NO_SWITCH mode, once any child is selected, every further click is
            // blocked, including a click on the selected child.
            boolean intercept = groupType == RMSSelectButtonGroupType.SINGLE_NO_SWITCH && getSelectCount() >= 1;
            if (getItemInterceptor() != null) {
                intercept |= getItemInterceptor().shouldIntercept(view, item, btnItemView);
            }

            return intercept;
        }
    };

    private final ItemClickListener internalClickListener = new ItemClickListener() {
        @Override
        public void onClick(RMSSelectButton view, ButtonItem item) {
            if (groupType == RMSSelectButtonGroupType.SINGLE_SWITCH) {
                // Clears every other child first, so at most one other child stays selected; the
                // clicked button itself is not touched here.
                setUnSelected(view);
            }

            if (getItemClickListener() != null) {
                getItemClickListener().onClick(view, item);
            }
        }

        @Override
        public void onItemViewClick(RMSSelectButton view, ButtonItem item, View itemView) {
            if (getItemClickListener() != null) {
                getItemClickListener().onItemViewClick(view, item, itemView);
            }
        }
    };

    private ButtonAdapter adapter;

    public RMSSelectButtonGroup(Context context) {
        this(context, null);
    }

    public RMSSelectButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSSelectButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // Reads span count, gaps and group type from XML; gap values come back as pixel sizes.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RMSSelectButtonGroup, defStyleAttr, 0);
            if (arr != null) {
                spanCount = arr.getInt(R.styleable.RMSSelectButtonGroup_rmsSpanCount, -1);
                horizontalItemGap = arr.getDimensionPixelSize(R.styleable.RMSSelectButtonGroup_rmsHorizontalItemGap, 0);
                verticalItemGap = arr.getDimensionPixelSize(R.styleable.RMSSelectButtonGroup_rmsVerticalItemGap, 0);

                // A missing attribute reads as -1, which valueOf maps to MULTIPART. Without attrs,
                // groupType stays null, which matches neither single mode in the wrappers.
                groupType = RMSSelectButtonGroupType.valueOf(arr.getInt(R.styleable.RMSSelectButtonGroup_rmsGroupType, -1));
                if (groupType == null) {
                    groupType = RMSSelectButtonGroupType.MULTIPART;
                }

                arr.recycle();
            }
        }

        // Wraps only the children present at construction; later children get the wrapper on
        // refresh.
        attachInterceptors();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is always this size, whatever the spec mode, and the measured height
        // does not use heightMeasureSpec.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();

        int gapHeight = 0;
        int maxWidth = 0;
        int rowHeight = 0;
        int childHeight;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            childHeight = child.getMeasuredHeight();

            // Example: width 300, spanCount 3 and gap 10 give (300 - 2*10) / 3 = 93 per column.
            int childWidth = isFullSpan(i) ? parentWidth : spanCount > 0 ? (parentWidth - horizontalItemGap * (spanCount - 1)) / spanCount : child.getMeasuredWidth();

            if (isFullSpan(i)) {
                child.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            } else if (spanCount > 0) {
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            } else {
                childWidth = child.getMeasuredWidth();
            }

            // maxWidth is the running right edge plus one trailing gap. With 93-wide children the
            // third ends at 299, which is within 300, while the fourth would reach 402 and so
            // wraps.
            maxWidth += (childWidth + horizontalItemGap);
            // start a new row when the child no longer fits
            if (maxWidth - horizontalItemGap > parentWidth || i == 0) {
                // Each row adds its first child's height plus verticalItemGap, so the total is the
                // row heights plus one gap per row.
                gapHeight += childHeight + verticalItemGap;
                rowHeight = childHeight;
                maxWidth = childWidth + horizontalItemGap;
            }

            // A taller child later in the row grows the row, and the total height, by the
            // difference.
            if (childHeight > rowHeight) {
                gapHeight += childHeight - rowHeight;
                rowHeight = childHeight;
            }
        }

        setMeasuredDimension(parentWidth, gapHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats onMeasure's row breaking with the measured sizes, so each child lands in the row
        // it was counted in.
        int count = getChildCount();
        int parentWidth = getMeasuredWidth();

        int rowHeight = 0;
        int maxWidth = 0;
        int bottom = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            if (isFullSpan(i)) {
                width = parentWidth;
            }

            maxWidth += (width + horizontalItemGap);

            int right = maxWidth - horizontalItemGap;
            // start a new row when the child no longer fits
            if (right > parentWidth || i == 0) {
                right = width;
                // The row bottom moves down by one gap plus this child's height, so every row
                // starts verticalItemGap below the previous bottom.
                bottom += verticalItemGap + height;
                rowHeight = height;
                maxWidth = width + horizontalItemGap;
            }

            if (height > rowHeight) {
                bottom += height - rowHeight;
                rowHeight = height;
            }

            // Since maxWidth holds the right edge plus a gap, this gives the left edge: a second
            // 93-wide child has maxWidth 206, left 103 and right 196.
            int left = maxWidth - width - horizontalItemGap;

            // Places the child against the row's current bottom, using the row's current height.
            child.layout(left, bottom - rowHeight, right, bottom);
        }
    }

    /**
     * Uses the child index as the item index, which matches because bindItems binds child i to
     * item i; with no adapter or an index out of range, the result is false.
     */
    private boolean isFullSpan(int position) {
        if (adapter != null) {
            List<ButtonItem> items = adapter.getItems();
            if (items != null && items.size() > position) {
                return items.get(position).isFullSpan();
            }
        }
        return false;
    }

    /**
     * Any child attached through this path triggers a full refresh from the adapter.
     */
    @Override
    protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        super.attachViewToParent(child, index, params);

        refresh();
    }

    /**
     * A null adapter makes refresh do nothing, so the existing children stay.
     */
    public void setAdapter(ButtonAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    /**
     * Creates a plain ButtonAdapter on first use, then rebuilds the children from the new list.
     */
    public void setDataList(List<ButtonItem> dataList) {
        if (adapter == null) {
            adapter = new ButtonAdapter();
        }

        adapter.setItems(dataList);
        refresh();
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * The span and gap setters only store the value; the new value applies at the next measure and
     * layout pass.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getHorizontalItemGap() {
        return horizontalItemGap;
    }

    public void setHorizontalItemGap(int horizontalItemGap) {
        this.horizontalItemGap = horizontalItemGap;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Read by internalClickListener at each click, so no refresh is needed after changing it.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ItemInterceptor getItemInterceptor() {
        return itemInterceptor;
    }

    /**
     * Read by defaultInterceptor at each click, so no refresh is needed after changing it.
     */
    public void setItemInterceptor(ItemInterceptor itemInterceptor) {
        this.itemInterceptor = itemInterceptor;
    }

    /**
     * Replaces the caller's raw interceptor that bindItems set with the wrapper; children that are
     * not RMSSelectButton are skipped.
     */
    private void attachInterceptors() {
        int count = getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            RMSSelectButton child = view instanceof RMSSelectButton ? (RMSSelectButton) view : null;
            if (child != null) {
                child.setInterceptor(defaultInterceptor);
            }
        }
    }

    /**
     * except is compared by identity and is the clicked button.
     */
    private void setUnSelected(View except) {
        int count = getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            RMSSelectButton child = view instanceof RMSSelectButton ? (RMSSelectButton) view : null;
            if (child != null && child != except) {
                child.setSelected(false);
            }
        }
    }

    private void attachClickListeners() {
        int count = getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            RMSSelectButton child = view instanceof RMSSelectButton ? (RMSSelectButton) view : null;
            if (child != null) {
                child.setClickListener(internalClickListener);
            }
        }
    }

    /**
     * 获取已经被选中的数量
     */
    public int getSelectCount() {
        int count = getChildCount();
        if (count <= 0) {
            return 0;
        }

        // Counts RMSSelectButton children whose isSelected() is true; other views are ignored.
        int selectCount = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            RMSSelectButton child = view instanceof RMSSelectButton ? (RMSSelectButton) view : null;
            if (child != null && child.isSelected()) {
                selectCount ++;
            }
        }

        return selectCount;
    }

    public RMSSelectButtonGroupType getSelectButtonGroupType() {
        return groupType;
    }

    public void setSelectButtonGroupType(RMSSelectButtonGroupType type) {
        groupType = type;
    }

    public int getVerticalItemGap() {
        return verticalItemGap;
    }

    public void setVerticalItemGap(int verticalItemGap) {
        this.verticalItemGap = verticalItemGap;
    }

    public void refresh() {
        if (this.adapter == null) {
            return;
        }

        // Order matters: populate binds the caller's interceptor and listener directly, and the
        // two attach calls must run after it to swap in the group wrappers, or the
        // single-selection rules are bypassed.
        this.adapter.populate(this);
        attachInterceptors();
        attachClickListeners();
    }

    public void refreshItem(int position) {
        if (this.adapter == null) {
            return;
        }

        // Same sequence as refresh, but only one position is rebound; an out-of-range position
        // rebinds all of them.
        this.adapter.populateAt(this, position);
        attachInterceptors();
        attachClickListeners();
    }
}
