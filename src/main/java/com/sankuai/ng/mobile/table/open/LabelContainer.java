/*
 * Lays out label views in wrapping rows and reads back which labels are selected. setAdapter links
 * a LabelContainerAdapter both ways and calls refreshViews, which rebuilds one LabelItemView per
 * item and, when enabled, appends a save-comment checkbox row as the last child. onMeasure and
 * onLayout walk the children with the same row-breaking rule and give the adapter's custom item
 * and the checkbox row the full width. Selection itself lives in the adapter's ItemData list.
 */
package com.sankuai.ng.mobile.table.open;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.mobile.table.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类描述:标签容器
 */

public class LabelContainer extends ViewGroup {

    /** 保存批注控件的tag */
    private static final String TAG_SAVE_COMMENT = "comment_cb";

    /**
     * onMeasure and onLayout use it without a null check, so setAdapter must run before the first
     * measure pass.
     */
    private LabelContainerAdapter adapter;

    /** 保存批注控件*/
    private CheckBox saveCommentCheckBox;
    /** 是否显示保存批注按钮 true:显示 false:不显示 */
    private boolean showSaveComment = false;

    public LabelContainer(Context context) {
        super(context);
    }

    public LabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec size whatever its mode; height is the sum of the row heights.
        final int innerWidth = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;


        // Example: width 300 with children 100, 120 and 90 wide. The first opens row one, 220
        // still fits, and 310 does not, so the third opens row two and the height is the two row
        // heights added.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child,widthMeasureSpec,heightMeasureSpec);

            //计算平铺后的宽高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //是否是不定长view，第一个如果是，也一定在第一排第一个，剩余宽度100%
            if (isCustomItem(i)) {
                //不定长
                LayoutParams l = child.getLayoutParams();
                // Writing the full width into the layout params makes later measure passes size
                // the child across the whole row, while this pass already counts it as innerWidth.
                l.width = innerWidth;
                child.setLayoutParams(l);
                childWidth = innerWidth;
            } else if (isSaveCommentView(child)) {
                LayoutParams l = child.getLayoutParams();
                l.width = innerWidth;
                child.setLayoutParams(l);
                childWidth = innerWidth;
            }

            // A full-width child overflows any row that already holds some width, so it starts its
            // own row, and a following child with any width wraps after it; the first child always
            // opens a row.
            lineWidth += childWidth;
            //如果不定长，一定在当前行最后一个，剩余宽度归0也是没问题的
            if (lineWidth > innerWidth || i == 0) {//换行
                lineHeight = childHeight;
                lineWidth = childWidth;
                totalHeight += lineHeight;
            }

            // A taller child in the current row replaces that row's height in the running total.
            if (childHeight > lineHeight) {//以当前行最高为基准
                totalHeight = totalHeight - lineHeight + childHeight;
                lineHeight = childHeight;
            }

        }
        setMeasuredDimension(innerWidth, totalHeight);
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        int width = getMeasuredWidth();
        int count = getChildCount();
        int x = 0;
        int y = 0;
        int lineHeight = 0;

        for (int j = 0; j < count; j++) {
            View child = getChildAt(j);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeight = child.getMeasuredHeight();

            //是否是不定长view，第一个如果是，也一定在第一排第一个，剩余宽度100%
            int childWidth = isCustomItem(j) || isSaveCommentView(child) ? width : child.getMeasuredWidth();

            // x is the current child's right edge and y the current row's bottom; each child spans
            // from the row top to y, taking the row height known so far.
            x += childWidth;
            if (x > width || j == 0) {//换行
                lineHeight = childHeight;
                x = childWidth;
                y += lineHeight;
            }

            if (childHeight > lineHeight) {
                y = y - lineHeight + childHeight;
                lineHeight = childHeight;
            }

            child.layout(x - childWidth, y - lineHeight, x, y);

        }
    }

    /**
     * 判断当前位置是否是自定义item
     * @return
     */
    private boolean isCustomItem(int position) {
        // Child indexes double as adapter positions; the save-comment row sits at index
        // items.size(), which getItemType reports as normal.
        return adapter.getItemType(position) == LabelItemView.TYPE_CUSTOM;
    }

    public void setAdapter(LabelContainerAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            adapter.setContainer(this);
            refreshViews();
        }
    }

    public List<LabelItemView.ItemData> getSelectedData() {
        List<LabelItemView.ItemData> list = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            for (LabelItemView.ItemData item : adapter.getItems()) {
                if (item.isSelected()) list.add(item);
            }
        }
        // Returns a read-only list of the same ItemData objects; getSelectedIndex instead returns
        // positions in an ordinary list.
        return Collections.unmodifiableList(list);
    }

    public List<Integer> getSelectedIndex() {
        List<Integer> list = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            List<LabelItemView.ItemData> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                if (adapter.getItems().get(i).isSelected()) list.add(i);
            }
        }
        return list;
    }

    public List<LabelItemView.ItemData> getAllData() {
        return adapter == null || adapter.getItems() == null ? Collections.emptyList() : adapter.getItems();
    }

    public void setItems(List<LabelItemView.ItemData> items) {
        if(adapter==null){
            return;
        }
        adapter.updateItems(items);
    }

    /**
     * 内容项刷新控件信息
     */
    public void refreshViews() {

        if (adapter == null || adapter.getItems() == null) return;

        // Every call discards all children, including the save-comment row, and builds fresh
        // views, so a new checkbox replaces the old one and its checked state is not carried over.
        removeAllViews();
        // 往容器添加 item 控件
        for (int i = 0; i < adapter.getItems().size(); i++) {
            LabelItemView view = adapter.createItemView(i);
            //容器显示保存批注时，标签内不再显示保存批注
            view.setShowSaveComment(!showSaveComment);
            addView(view);
        }

        // 添加保存批注框
        if (showSaveComment) {
            // Added after all label views, so it is always the last child.
            View commentView = getSaveCommentLayout();
            if (commentView != null) {
                addView(commentView);
            }
        }
    }

    private View getSaveCommentLayout() {

        Context context = getContext();
        if (context == null) {
            // Falls back to the current activity when the view has no context; with neither, no
            // save-comment row is added.
            context = ActivityUtils.getCurrentActivity();
        }
        if (context == null) {
            return null;
        }
        View view = inflate(context, R.layout.pos_ui_save_comment_cb, null);
        saveCommentCheckBox = view.findViewById(R.id.checkbox_save_reason);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCommentCheckBox.setChecked(!saveCommentCheckBox.isChecked());
            }
        });
        // onMeasure and onLayout recognise this row by the tag and give it the full width.
        view.setTag(TAG_SAVE_COMMENT);
        return view;
    }

    /**
     * 设置保存批注是否显示
     */
    public void setShowSaveComment(boolean showSaveComment) {
        // Only stores the flag; it takes effect at the next refreshViews, so call it before
        // setAdapter or setItems.
        this.showSaveComment = showSaveComment;

    }

    /**
     * 保存批注是否显示
     *
     * @return
     */
    public boolean isShowSaveComment() {
        return showSaveComment;
    }

    /**
     * 最后一项是否可编辑
     *
     * @return
     */
    private boolean hasCustomType() {
        return adapter != null && adapter.getType() == LabelContainerAdapter.TYPE_CUSTOM;
    }

    /**
     * 设置保存批注是否选中
     *
     * @param isChecked
     */
    public void setSaveCommentChecked(boolean isChecked) {
        if (saveCommentCheckBox == null) {
            return;
        }
        saveCommentCheckBox.setChecked(isChecked);
    }

    /**
     * 保存批注是否选中
     *
     * @return
     */
    public boolean isSaveCommentChecked() {
        return saveCommentCheckBox != null && saveCommentCheckBox.isChecked();
    }

    /**
     * 是否是保存批注view
     *
     * @return
     */
    private boolean isSaveCommentView(View view) {
        if (view == null) {
            return false;
        }
        return TAG_SAVE_COMMENT.equals(view.getTag());
    }
}
