/*
 * A ScrollView that renders a list of ListItem objects into a vertical container, with each item
 * building its own child view. updateItems replaces the selected ViewInfo and the items, then
 * rebuilds the views. The attribute-dialog callback must be set before renderItems so items
 * receive it. Subclasses fill items themselves and reuse renderItems.
 */
package com.meituan.android.uitool.biz.uitest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.meituan.android.uitool.biz.uitest.base.AttrDialogCallback;
import com.meituan.android.uitool.biz.uitest.base.ItemArrayList;
import com.meituan.android.uitool.biz.uitest.base.ViewInfo;
import com.meituan.android.uitool.biz.uitest.base.item.AttrConfigurable;
import com.meituan.android.uitool.biz.uitest.base.item.ListItem;
import com.meituan.android.uitool.biz.uitest.base.item.SwitchItem;
import com.meituan.android.uitool.library.R;

import java.util.List;

/**
 * 主要用于显示可配置属性弹出框内容
 */
public class CustomListView extends ScrollView {

    protected ViewInfo clickedItem; // 选中的view或View的上下文信息
    /**
     * Its contents are replaced in place, never the reference, so subclasses and getItems keep
     * pointing at the live list.
     */
    protected List<ListItem> items = new ItemArrayList<>();
    private LinearLayout container;
    private AttrDialogCallback attrDialogCallback;

    public CustomListView(Context context) {
        super(context);
        initView();
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // attachToRoot=true makes the inflated layout the ScrollView's child, so findViewById can
        // locate the container afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.uet_scroll_view_layout, this, true);
        container = (LinearLayout) findViewById(R.id.listViewContainer);

        setVerticalScrollBarEnabled(false);
    }

    /**
     * 设置当前点击的 view或View的上下文信息
     */
    public void setClickedItem(ViewInfo view) {
        this.clickedItem = view;
    }

    /**
     * 刷新配置项
     *
     * @param clickedItem 点击的view
     */
    public void updateItems(List<ListItem> items, ViewInfo clickedItem) {
        // Copies the given items into the view's own list and then rebuilds every child view.
        this.clickedItem = clickedItem;

        this.items.clear();
        this.items.addAll(items);

        renderItems();

    }

    public ViewInfo getCurrentClickedItem() {
        return this.clickedItem;
    }

    public void setAttrDialogCallback(AttrDialogCallback attrDialogCallback) {
        this.attrDialogCallback = attrDialogCallback;
    }

    /**
     * Removes all child views and recreates one per item in list order, so the previous state is
     * discarded. Type-2 SwitchItems and AttrConfigurable items get the callback before createView
     * runs. If none was set, null is passed.
     */
    public void renderItems() {
        // update ui
        container.removeAllViews();

        for (ListItem item : this.items) {
            if (item instanceof SwitchItem) {
                SwitchItem switchItem = (SwitchItem) item;
                if (switchItem.getType() == 2) {
                    switchItem.setAttrDialogCallback(attrDialogCallback);
                }
            }

            if (item instanceof AttrConfigurable) {
                ((AttrConfigurable) item).setAttrDialogCallback(attrDialogCallback);
            }

            container.addView(item.createView(getContext()));
        }
    }
}
