/*
 * Turns a list of LabelItem objects into LabelItemView children for a LabelContainer, deciding per
 * index whether a label is a plain tag or an editable one. The container calls getView for each
 * index during refresh. updateItems is the path that swaps the data and makes the container
 * redraw.
 */
package com.sankuai.ng.common.widget.mobile.view.label;

import android.content.Context;
import android.support.annotation.IntDef;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class LabelContainerAdapter {

    /**
     * 标签的显示模式，提供多选和单选两种模式。
     */
    @IntDef({TYPE_MULTI, TYPE_SINGLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * 标签的显示模式：多选
     */
    public static final int TYPE_MULTI = 0;

    /**
     * 标签的显示模式：单选
     */
    public static final int TYPE_SINGLE = 1;

    /**
     * 普通模式。
     */
    public static final int MODE_NORMAL = 10;

    /**
     * 自定义模式，点击标签后会取消其他标签的选中。
     * 单选模式下使用该配置，点击标签时会直接抛出异常
     */
    public static final int MODE_CUSTOM = 11;

    private LabelContainer container;
    private Context context;
    private LabelItemView.OnTagClickListener tagClickListener;
    private List<LabelItemView.LabelItem> items;

    @Type
    private int selectionType;


    /**
     * 标签布局提供器，用于生成LabelItemView
     *
     * @param c    上下文
     * @param type 标签模式
     */
    public LabelContainerAdapter(Context c, @Type int type) {
        context = c;
        selectionType = type;
    }

    /**
     * 获取指定位置的视图。
     *
     * @param index 获取位置
     * @return 位于该位置的标签视图
     */
    public View getView(int index) {
        // Builds a new LabelItemView on every call, so a view carries nothing between refreshes
        // except what its item holds.
        LabelItemView.LabelItem item = getItems().get(index);
        LabelItemView view = new LabelItemView(context);
        if (selectionType == TYPE_MULTI) {
            view.bind(item);
        } else {
            // In single mode only the last item is editable. For example, with 4 items, index 3
            // gets TYPE_EDIT and indexes 0 to 2 get TYPE_TAG.
            view.bind(getEditFlag(index), item);
        }
        view.setOnTagClickListener(tagClickListener);
        return view;
    }

    // 这里目前使用的是只有最后一项支持自定义功能
    private int getEditFlag(int index) {
        return (index == getItems().size() - 1) ? LabelItemView.TYPE_EDIT : LabelItemView.TYPE_TAG;
    }

    /**
     * 配置标签的点击事件。此事件会在LabelItemView内部点击事件之后触发。
     *
     * @param l 标签的点击回调
     */
    public void setTagClickListener(LabelItemView.OnTagClickListener l) {
        tagClickListener = l;
    }

    /**
     * Ignores null. Unlike updateItems, it stores the list without refreshing any container.
     */
    public void setItems(List<LabelItemView.LabelItem> items) {
        if (items == null) {
            return;
        }

        this.items = items;
    }

    public void setContainer(LabelContainer container) {
        this.container = container;
    }

    public void updateItems(List<LabelItemView.LabelItem> items) {
        // Does nothing until setContainer has run, which LabelContainer.setAdapter does.
        if (items == null || container == null) {
            return;
        }
        this.items = items;
        container.refresh();
    }

    public List<LabelItemView.LabelItem> getItems() {
        return items;
    }
}
