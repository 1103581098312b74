/*
 * Lays out label item views in rows that wrap at the container width, with the views built by a
 * LabelContainerAdapter. setAdapter attaches the adapter, and refreshItems rebuilds every child
 * from its items, optionally adding a save-comment checkbox row last. The custom item and the
 * checkbox row are stretched to full width, so each takes a row of its own. Selection queries read
 * the selected flags in the adapter's item data, which each LabelItemView keeps in step with its
 * view state.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 标签容器，容器内可动态添加视图{@link LabelItemView}。
 * 通过{@link LabelContainerAdapter}适配，可自定义视图。<br/>
 */
public class LabelContainer extends ViewGroup {

    /**
     * Set as the tag of the inflated checkbox row, so that isSaveCommentView can pick out that row
     * during measure and layout.
     */
    private static final String SAVE_COMMENT_TAG = "comment_cb";

    /**
     * 标签适配器，支持个性化适配{@link LabelItemView}
     */
    private LabelContainerAdapter adapter;

    /**
     * 是否展示保存并应用cb
     */
    private boolean showSaveComment = false;

    /**
     * 保存并应用cb
     */
    private CheckBox saveCommentCheckBox;

    public LabelContainer(Context context) {
        super(context);
    }

    public LabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使用当前容器设定的宽度MeasureSpec来计算子视图
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();

        View child;
        int childWidth;
        int childHeight;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() == (View.GONE)) {
                continue;
            }
            // The child index is used as the adapter position. This holds because refreshItems
            // adds item views in adapter order and puts the checkbox row after them, and
            // getItemType returns normal for that extra position.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 特殊处理自定义view和保存并应用
            if (isCustomItem(i) || isSaveCommentView(child)) {
                // 对自定义view的width,以当前id容器的最大宽度为宽，使之占满，并强制测量子view
                child.measure(
                        MeasureSpec.makeMeasureSpec(specWidthSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }

        //算出容器总高度
        int maxHeight = 0;
        int maxWidth = specWidthSize;
        int lineHeight = 0;
        // Starting lineWidth at the full width makes the first visible child always open a new
        // row, even when the child at index 0 is GONE.
        int lineWidth = maxWidth;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() == (View.GONE)) {
                continue;
            }
            childWidth = child.getMeasuredWidth();
            // 自定义view和保存并应用的宽为预设，而不记入当前换行统计
            if (isCustomItem(i) || isSaveCommentView(child)) {
                childWidth = maxWidth;
            }
            childHeight = child.getMeasuredHeight();
            // 超出当前容器剩余宽度，换行
            lineWidth += childWidth;
            // Example with width 300 and children 100, 150 and 120 wide, all 40 high: 300+100
            // wraps and the height becomes 40; 100+150=250 fits; 250+120=370 wraps and the height
            // becomes 80. The measured size is 300 by 80. A full-width child always wraps, and so
            // does the child after it.
            if (lineWidth > maxWidth || i == 0) {
                lineWidth = childWidth;
                lineHeight = childHeight;
                maxHeight += lineHeight;
            }
            // 出现更高的一行，加上该行差异的高度
            if (childHeight > lineHeight) {
                maxHeight += childHeight - lineHeight;
                lineHeight = childHeight;
            }
        }
        setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child;
        int childLeft;
        int childRight;
        int childTop;
        int childBottom;
        // Row tracking starts at zero here, not at full width. If the first visible child is not
        // at index 0, the taller-child branch below still opens the first row by adding its
        // height.
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int childWidth;
        int childHeight;
        int count = getChildCount();
        int specWidthSize = getMeasuredWidth();

        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() == (View.GONE)) {
                continue;
            }
            childHeight = child.getMeasuredHeight();
            // 自定义view的宽为预设，而不记入当前换行统计
            childWidth = child.getMeasuredWidth();
            if (isCustomItem(i) || isSaveCommentView(child)) {
                childWidth = specWidthSize;
            }
            // 超出当前容器剩余宽度，换行
            lineWidth += childWidth;
            if (lineWidth > specWidthSize || i == 0) {
                totalHeight += childHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            }
            // 出现更高的一行，加上该行差异的高度
            if (childHeight > lineHeight) {
                totalHeight += childHeight - lineHeight;
                lineHeight = childHeight;
            }

            // Each child's right edge sits at the running row width and its bottom at the running
            // total height. In the example above, the third child lands at 0..120 horizontally and
            // 40..80 vertically.
            childLeft = lineWidth - childWidth;
            childRight = lineWidth;
            childBottom = totalHeight;
            childTop = childBottom - lineHeight;
            child.layout(childLeft, childTop, childRight, childBottom);
        }
    }

    private boolean isCustomItem(int position) {
        return adapter.getItemType(position) == LabelContainerAdapter.TYPE_CUSTOM;
    }

    /**
     * 设置标签适配器
     *
     * @param adapter 适配器
     */
    public void setAdapter(LabelContainerAdapter adapter) {
        // A null adapter is ignored and leaves the current adapter and its views in place.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        adapter.attachContainer(this);
        refreshItems();
    }

    /**
     * 获取选中的数据集合
     *
     * @return 不可修改的选中数据
     */
    public List<LabelItemView.ItemData> getSelectedData() {
        List<LabelItemView.ItemData> selectedData = new ArrayList();
        boolean hasAdapter = this.adapter != null && this.adapter.getItems() != null;
        if (hasAdapter) {
            for (LabelItemView.ItemData data : adapter.getItems()) {
                if (data.isSelected()) {
                    selectedData.add(data);
                }
            }
        }
        // A read-only snapshot of the items selected at the time of the call. getSelectedIndex
        // below returns a modifiable list of positions instead.
        return Collections.unmodifiableList(selectedData);
    }

    public List<Integer> getSelectedIndex() {
        final List<Integer> selectedIndex = new ArrayList<>();
        if (this.adapter != null && this.adapter.getItems() != null) {
            final List<LabelItemView.ItemData> data = adapter.getItems();
            for (int i = 0; i < data.size(); i++) {
                final LabelItemView.ItemData itemData = this.adapter.getItems().get(i);
                if (itemData.isSelected()) {
                    selectedIndex.add(i);
                }
            }
        }

        return  selectedIndex;
    }

    /**
     * 获取用于展示的所有数据集合
     *
     * @return data list
     */
    public List<LabelItemView.ItemData> getAllData() {
        // Returns the adapter's own list rather than a copy, or an empty list when there is no
        // adapter or no items.
        return this.adapter != null && this.adapter.getItems() != null
                ? adapter.getItems() : Collections.<LabelItemView.ItemData>emptyList();
    }

    /**
     * 更新标签内容
     *
     * @param data 更新数据
     */
    public void updateData(List<LabelItemView.ItemData> data) {
        // Needs an attached adapter. The adapter also ignores null data, and otherwise rebuilds
        // every child view.
        if (adapter == null) {
            return;
        }
        adapter.updateItems(data);
    }

    /**
     * 清楚所有Item视图，通过adapter创建新视图添加到视图中
     */
    public void refreshItems() {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }
        // All views are dropped and recreated, including any earlier checkbox row, so any view
        // state not stored in item data is lost.
        removeAllViews();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            View view = adapter.createItemView(i);
            ((LabelItemView) view).setShowSaveComment(!showSaveComment);
            addView(view);
        }
        if (showSaveComment) {
            View saveCommentCb = getSaveCommentLayout();
            if (saveCommentCb != null) {
                addView(saveCommentCb);
            }
        }
    }

    private View getSaveCommentLayout() {
        Context context = getContext();
        if (context == null) {
            // Falls back to the context from ActivityUtils. When neither context is available, the
            // row is skipped.
            context = ActivityUtils.getContext();
        }
        if (context == null) {
            return null;
        }

        View view = inflate(context, R.layout.pos_ui_save_comment_cb, null);
        // The field points at the newest row. Before any row exists, setSaveCommentChecked does
        // nothing and isSaveCommentChecked reports false.
        saveCommentCheckBox = view.findViewById(R.id.checkbox_save_reason);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCommentCheckBox.setChecked(!saveCommentCheckBox.isChecked());
            }
        });

        view.setTag(SAVE_COMMENT_TAG);
        return view;
    }

    /**
     * Read only by refreshItems, so it must be set before setAdapter or updateData to take effect.
     */
    public void setShowSaveComment(boolean show) {
        showSaveComment = show;
    }

    public boolean isShowSaveComment() {
        return showSaveComment;
    }

    private boolean hasCustomType() {
        return adapter != null && adapter.getMode() == LabelContainerAdapter.TYPE_CUSTOM;
    }

    public void setSaveCommentChecked(boolean canecl) {
        if (saveCommentCheckBox == null) {
            return;
        }
        saveCommentCheckBox.setChecked(canecl);
    }

    public boolean isSaveCommentChecked() {
        return saveCommentCheckBox != null && saveCommentCheckBox.isChecked();
    }

    private boolean isSaveCommentView(View view) {
        if (view == null) {
            return false;
        }

        return SAVE_COMMENT_TAG.equals(view.getTag());
    }
}
