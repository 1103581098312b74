/*
 * Lays children out left to right and starts a new row when the next child would overflow the
 * width; the container's height is the sum of its row heights. setAdapter links the container and
 * the adapter both ways. refresh throws away every child and asks the adapter for a fresh view per
 * item. The selection getters read the selected flag of the adapter's LabelItem objects, not view
 * state.
 */
package com.sankuai.ng.common.widget.mobile.view.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 标签展示容器，用于展示标签组件并处理标签间的换行。
 */
public class LabelContainer extends ViewGroup {

    /**
     * Only setAdapter sets this, and only with a non-null value. While it is null, the getters
     * return empty lists and setItems and refresh do nothing.
     */
    private LabelContainerAdapter adapter;

    public LabelContainer(Context context) {
        super(context);
    }

    public LabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int rowLength = 0;
        int totalHeight = 0;
        int lastHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            rowLength += childWidth;
            // A new row starts when the running width overflows, or at the first child; the row
            // then holds only this child. Example with width 100 and children 40x20, 50x30, 30x25:
            // the height runs 20, then 30 once the second child raises the row, then 55 when the
            // third child wraps.
            if (rowLength > width || i == 0) {
                rowLength = childWidth;
                lastHeight = childHeight;
                totalHeight += childHeight;
            }
            // A taller child grows the current row, adding only the difference, so each row counts
            // once at its tallest child.
            if (childHeight > lastHeight) {
                totalHeight += childHeight - lastHeight;
                lastHeight = childHeight;
            }
        }
        setMeasuredDimension(width, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // This width is the view's real width.
        int width = getMeasuredWidth();
        int rowLength = 0;
        int totalHeight = 0;
        int lastHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int dw = child.getMeasuredWidth();
            int dh = child.getMeasuredHeight();
            rowLength += dw;
            if (rowLength > width || i == 0) {
                rowLength = dw;
                lastHeight = dh;
                totalHeight += dh;
            }
            if (dh > lastHeight) {
                totalHeight += dh - lastHeight;
                lastHeight = dh;
            }
            // Repeats the measuring walk so positions match the measured height. Each child's top
            // is the current row top (totalHeight minus the row height), and its right edge is the
            // running row width.
            child.layout(rowLength - dw, totalHeight - lastHeight, rowLength, totalHeight);
        }
    }

    /**
     * 配置该容器的数据提供适配器，会触发界面更新。
     *
     * @param adapter 数据提供者
     */
    public void setAdapter(LabelContainerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        adapter.setContainer(this);

        refresh();
    }

    /**
     * 获取所有被选中的项
     *
     * @return 选中的项的集合
     */
    public List<LabelItemView.LabelItem> getSelectedData() {
        List<LabelItemView.LabelItem> selectedData = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            for (LabelItemView.LabelItem item : adapter.getItems()) {
                if (item.isSelected()) {
                    selectedData.add(item);
                }
            }
        }
        // Wraps the adapter's own item objects, so changing their selection later still affects
        // the container.
        return Collections.unmodifiableList(selectedData);
    }

    /**
     * 获取所有被选中的项的索引
     *
     * @return 选中的项的索引集合
     */
    public List<Integer> getSelectedIndex() {
        List<Integer> selectedIndex = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            List<LabelItemView.LabelItem> labelItems = adapter.getItems();
            for (int i = 0; i < labelItems.size(); i++) {
                if (adapter.getItems().get(i).isSelected()) {
                    selectedIndex.add(i);
                }
            }
        }
        return selectedIndex;
    }

    /**
     * 获取该容器中存在的所有数据
     *
     * @return 全部数据
     */
    public List<LabelItemView.LabelItem> getAllData() {
        if (adapter == null || adapter.getItems() == null) {
            return Collections.emptyList();
        }

        // Returns the adapter's own list, not a copy; changes to it appear on screen only after
        // refresh.
        return adapter.getItems();
    }

    /**
     * 用新的数据替换该容器中的数据并刷新界面。
     * 未配置适配器时不会产生变化。
     *
     * @param data 新的数据
     */
    public void setItems(List<LabelItemView.LabelItem> data) {
        if (adapter == null) {
            return;
        }

        adapter.updateItems(data);
    }

    public void refresh() {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }

        // Every refresh rebuilds all children, so any view state not stored in a LabelItem is
        // lost.
        removeAllViews();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            View child = adapter.getView(i);
            addView(child);
        }
    }
}
