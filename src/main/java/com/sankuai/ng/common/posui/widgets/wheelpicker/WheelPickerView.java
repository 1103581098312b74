/*
 * Lays out one WheelView column per data source level side by side and keeps the columns linked.
 * When a column changes or is refilled, it passes the path of selections from the root to the data
 * source and refills the column one level deeper with the result. setDataSourceWithFocus builds
 * the columns, reusing existing child layouts, and starts that cascade from the root items. The
 * selection listener fires from the deepest column and receives one item per column.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview.OnWheelChangedListener;
import com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview.WheelView;
import com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview.adapter.TextWheelAdapter;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 联动选择View。每一级数据对应一个联动的WheelView。
 */

public class WheelPickerView<V extends WheelPickerView.SelectableItem> extends LinearLayout {

    private WheelDataSource<V> dataSource; // 数据源
    /**
     * Ordered by level, from index 0 for the root to levelCount - 1 for the deepest column.
     */
    private LinkedList<ColumnHolder> columns;  // columns不为空说明已调用setDataSource

    private OnSelectedChangeListener<V> listener;

    public WheelPickerView(Context context) {
        this(context, null);
    }

    public WheelPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setDataSource(WheelDataSource<V> dataSource) {
        setDataSourceWithFocus(dataSource);
    }

    public void setDataSourceWithFocus(WheelDataSource<V> ds, int... focusIndices) {
        dataSource = ds;
        // A null source or one with no levels is stored, but the existing columns are left
        // untouched.
        if (dataSource == null || dataSource.getLevelCount() <= 0) {
            return;
        }

        // Without focus indices every column starts at index 0, while a length other than the
        // level count returns without rebuilding.
        if (focusIndices == null || focusIndices.length == 0) {
            focusIndices = new int[dataSource.getLevelCount()];
        } else if (focusIndices.length != dataSource.getLevelCount()) {
            return;
        }

        // Runs before new WheelColumns attach their own listeners to wheels that may be reused.
        clearColumnListeners();

        columns = new LinkedList<>();
        // Columns are built deepest first so that each new column can link to the one built just
        // before it; addFirst still leaves the list in level order.
        for (int i = dataSource.getLevelCount() - 1; i >= 0; i--) {
            ColumnHolder ch = new ColumnHolder();

            LinearLayout viewParent = (LinearLayout) getChildAt(i);
            // 如果未复用之前布局，则inflate一个新的布局
            boolean reuseLayout = viewParent != null;
            if (reuseLayout) {
                ch.layout = viewParent;
            } else {
                View view = inflate(getContext(), R.layout.posui_single_wheel_picker_layout, null);
                ch.layout = (LinearLayout) view;
            }

            // Columns share the width equally, and all but the last get a right margin.
            LayoutParams vp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            vp.weight = 1f;
            int rightMargin = 0;
            if (i != dataSource.getLevelCount() - 1) {
                rightMargin = getResources().getDimensionPixelSize(R.dimen.xn9);
            }
            vp.rightMargin = rightMargin;

            ch.layout.setLayoutParams(vp);
            ch.wheelView = (WheelView) ch.layout.findViewById(R.id.wheel);

            // parentColumn is the column one level deeper (index i + 1), the one this column
            // refills; the deepest column has none.
            WheelColumn parent = (i == dataSource.getLevelCount() - 1) ? null : columns.getFirst().column;
            ch.column = new WheelColumn(ch.layout, ch.wheelView, i, parent, focusIndices[i]);
            columns.addFirst(ch);
        }

        // 重新attach
        for (int i = 0; i < columns.size(); i++) {
            ColumnHolder ch = columns.get(i);
            if (ch.layout.getParent() == null) {
                this.addView(ch.layout, i);
            }
        }
        // detach多余的子层级
        while (getChildCount() > columns.size()) {
            removeViewAt(getChildCount() - 1);
        }

        // Filling the root starts the refill cascade through every deeper column.
        columns.getFirst().column.updateItems(dataSource.getRootItems(), null);
    }

    // 设置显示的索引，调用前须先调用setDataSource
    public void setCurrentSelected(int... indices) {
        if (columns == null) {
            throw new IllegalStateException("请先填充数据");
        }
        // Needs exactly one index per column, and every column's initialIndex is replaced before
        // the refill from the root applies them.
        if (indices == null || indices.length != columns.size()) {
            throw new IllegalArgumentException("参数长度不于数据组数不同");
        }

        for (int i = 0; i < indices.length; i++) {
            columns.get(i).column.initialIndex = indices[i];
        }

        columns.getFirst().column.updateItems(dataSource.getRootItems(), null);
    }

    private void clearColumnListeners() {
        if (columns != null) {
            for (ColumnHolder columnHolder : columns) {
                columnHolder.column.clearListener();
            }
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener<V> listener) {
        this.listener = listener;
    }

    private void notifySelectionChanged() {
        if (listener != null) {
            listener.onSelected(getCurrentSelected());
        }
    }

    /**
     * One entry per column in level order, with null for a column that has no adapter.
     */
    public ArrayList<V> getCurrentSelected() {
        ArrayList<V> selected = new ArrayList<>();
        if (!CollectionUtils.isEmpty(columns)) {
            for (int i = 0; i < columns.size(); i++) {
                ColumnHolder ch = columns.get(i);
                selected.add(ch.column.getSelectedItem());
            }
        }

        return selected;
    }

    private class ColumnHolder {
        LinearLayout layout;
        WheelView wheelView;
        WheelColumn column;
    }

    private class WheelColumn {
        private LinearLayout container;
        private WheelView wheelView;
        private TextWheelAdapter<V> adapter;
        private int level;
        private WheelColumn parentColumn;
        private int initialIndex;
        private boolean skipSingleItem = false; // 当这一级的数据只有一个时，是否显示这一级
        /**
         * Path of selections at the shallower levels, from the root down to the column before this
         * one, as passed in by the last refill.
         */
        private ArrayList<V> selectedItems = new ArrayList<>();

        WheelColumn(LinearLayout container, WheelView wheelView, int level, WheelColumn parentColumn,
                    int initialIndex) {
            this(container, wheelView, level, parentColumn, initialIndex, false);
        }

        WheelColumn(LinearLayout container, WheelView wheelView, int level, WheelColumn parentColumn,
                    int initialIndex, boolean skipSingleItem) {
            this.container = container;
            this.wheelView = wheelView;
            this.level = level;
            this.parentColumn = parentColumn;
            this.initialIndex = initialIndex;

            this.wheelView.setCyclic(false);
            // A change in this wheel appends the new value to the path and refills the deeper
            // column; in the deepest column it reports the selection instead.
            this.wheelView.addChangingListener(new OnWheelChangedListener<V>() {
                @Override
                public void onChanged(WheelView wheel, V oldValue, V newValue) {
                    if (parentColumn != null) {
                        // A copy, so the stored path of this column is not altered.
                        ArrayList<V> lastSelectedList = new ArrayList<>(selectedItems);
                        lastSelectedList.add(newValue);
                        parentColumn.updateItems(resolveItems(lastSelectedList), lastSelectedList);
                    } else {
                        notifySelectionChanged();
                    }
                }
            });
            this.wheelView.setVisibleItems(5);

            this.skipSingleItem = skipSingleItem;
        }

        void updateItems(ArrayList<V> newItems, ArrayList<V> lastSelectedItems) {
            selectedItems.clear();
            if (!CollectionUtils.isEmpty(lastSelectedItems)) {
                selectedItems.addAll(lastSelectedItems);
            }

            // Read before the new adapter is set, to tell whether the wheel's position stays the
            // same.
            int originIndex = wheelView.getCurrentItem();
            int selectedIndex = initialIndex;

            // An empty list hides the column and leaves it without an adapter, so getSelectedItem
            // returns null for it.
            if (CollectionUtils.isEmpty(newItems) || (skipSingleItem && newItems.size() == 1)) {
                container.setVisibility(View.INVISIBLE);
                adapter = null;
            } else {
                adapter = new TextWheelAdapter<V>(getContext(), newItems) {
                    @Override
                    public String getItemText(V item) {
                        return item.getName();
                    }
                };
                // Clamps the requested index into range, e.g. 7 with three items becomes 2, and a
                // negative value becomes 0.
                if (initialIndex < 0) {
                    initialIndex = 0;
                }
                if (initialIndex >= newItems.size()) {
                    initialIndex = newItems.size() - 1;
                }
                selectedIndex = initialIndex;

                adapter.setSelectedIndex(initialIndex);
                wheelView.setViewAdapter(adapter);
                wheelView.setCurrentItem(initialIndex);
                // Reset so that a later refill, after a shallower wheel changes, starts at the
                // first item.
                initialIndex = 0; // 清除initialIndex
            }

            // The deeper column is refilled here only when the position did not change or there is
            // no adapter; otherwise only the onChanged listener refills it. Empty lists stop the
            // cascade.
            if (parentColumn != null && (selectedIndex == originIndex || adapter == null)
                    && !CollectionUtils.isEmpty(newItems) && newItems.get(0) != null) {
                ArrayList<V> lastSelectedList = new ArrayList<>(selectedItems);
                lastSelectedList.add(newItems.get(selectedIndex));
                parentColumn.updateItems(resolveItems(lastSelectedList), lastSelectedList);
            } else if (parentColumn == null) {
                notifySelectionChanged();
            }

            container.setVisibility(adapter == null ? View.INVISIBLE : View.VISIBLE);
        }

        V getSelectedItem() {
            return adapter != null ? (V) adapter.getSelectedItem() : null;
        }

        /**
         * The path length matches level + 1, so level 0 asks for children of one root item and
         * level 3 uses the four-item lookup. Higher levels get an empty list, leaving the column
         * after the fifth empty and hidden.
         */
        private ArrayList<V> resolveItems(ArrayList<V> selectedItems) {
            ArrayList<V> data = null;
            switch (level) {
                case 0:
                    data = dataSource.getChildItems(selectedItems.get(0));
                    break;
                case 1:
                    data = dataSource.getItemsByPath2(selectedItems.get(0), selectedItems.get(1));
                    break;
                case 2:
                    data = dataSource.getItemsByPath3(selectedItems.get(0), selectedItems.get(1), selectedItems.get(2));
                    break;
                case 3:
                    data = dataSource.getItemsByPath4(selectedItems.get(0), selectedItems.get(1), selectedItems.get(2),
                            selectedItems.get(3));
                    break;
                default:
                    data = new ArrayList<>();
                    break;
            }

            return data;
        }

        void clearListener() {
            this.wheelView.removeChangingListener((OnWheelChangedListener) null);
        }
    }

    public interface SelectableItem {
        /**
         * 用来在选择器中显示
         *
         * @return 显示的文字
         */
        String getName();

        /**
         * @return 预览文字
         */
        String getPreviewName();
    }

    /**
     * Each lookup receives the selections from the root down to the level above the requested one,
     * and getLevelCount decides how many columns are built.
     */
    public interface WheelDataSource<V> {
        /**
         * 获取数据的层级数
         *
         * @return 层级数
         */
        int getLevelCount();

        /**
         * Items for the first column.
         */
        ArrayList<V> getRootItems();

        /**
         * Items for the second column, given the root selection.
         */
        ArrayList<V> getChildItems(V parent);

        /**
         * Items for the third column, given the first two selections.
         */
        ArrayList<V> getItemsByPath2(V parent1, V parent2);

        /**
         * Items for the fourth column, given the first three selections.
         */
        ArrayList<V> getItemsByPath3(V parent1, V parent2, V parent3);

        /**
         * Items for the fifth column, given the first four selections; deeper columns receive no
         * items.
         */
        ArrayList<V> getItemsByPath4(V parent1, V parent2, V parent3, V parent4);
    }

    /**
     * Receives one item per column in level order, with null for any column that has no adapter.
     */
    public interface OnSelectedChangeListener<V> {
        void onSelected(ArrayList<V> selectedItems);
    }
}
