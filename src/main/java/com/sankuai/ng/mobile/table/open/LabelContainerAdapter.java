/*
 * Holds the ItemData list and display settings that LabelContainer turns into LabelItemViews.
 * createItemView builds one view per position, and getItemType decides which position is the
 * editable custom label: with any adapter type other than TYPE_NORMAL, that is the last item.
 * updateItems swaps the list and asks the linked container to rebuild.
 */
package com.sankuai.ng.mobile.table.open;

import android.content.Context;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 类描述: 标签容器的适配器
 */

public class LabelContainerAdapter {

    @IntDef({TYPE_NORMAL, TYPE_CUSTOM, TYPE_PICKER, TYPE_SUBMIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * These alias LabelItemView's constants, so the adapter type and the item types compare
     * directly.
     */
    public static final int TYPE_NORMAL = LabelItemView.TYPE_NORMAL;
    public static final int TYPE_CUSTOM = LabelItemView.TYPE_CUSTOM;

    public static final int TYPE_PICKER = 10;

    public static final int TYPE_SUBMIT = 11;

    private Context context;

    @Type
    private int type;

    private LabelItemView.OnTagClickListener onTagClickListener;

    private String tagString;

    private String inputHint;

    private int businessType;

    /**
     * 数据源
     */
    private List<LabelItemView.ItemData> items;

    /**
     * 容器控件
     */
    private LabelContainer container;

    public LabelContainerAdapter(Context context, @Type int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 创建item view
     *
     * @return item view
     */
    public LabelItemView createItemView(int position) {
        // Position must be a valid index into a non-null items list.
        LabelItemView.ItemData itemData = getItems().get(position);
        LabelItemView processItemView = new LabelItemView(context);
        // With a normal adapter every item binds as a plain label. Otherwise the custom item also
        // gets the tag string, input hint and business type that its edit dialog uses.
        if (type == LabelItemView.TYPE_NORMAL) {
            processItemView.bindItem(itemData);
        } else {
            // 针对最后一个子项做处理
            int itemType = getItemType(position);
            if (itemType==LabelItemView.TYPE_CUSTOM){
                processItemView.setTagString(tagString);
                processItemView.setInputHint(inputHint);
                processItemView.setBusinessType(businessType);
            }
            processItemView.bindItemWithType(itemType, itemData);
        }
        processItemView.setOnTagClickListener(onTagClickListener);
        return processItemView;
    }

    public int getItemType(int position) {
        // Example: a TYPE_CUSTOM or TYPE_PICKER adapter with four items gives positions 0 to 2
        // TYPE_NORMAL and position 3 TYPE_CUSTOM; a TYPE_NORMAL adapter gives TYPE_NORMAL
        // everywhere.
        return type == LabelItemView.TYPE_NORMAL ? LabelItemView.TYPE_NORMAL
                : position == getItems().size() - 1 ? LabelItemView.TYPE_CUSTOM : LabelItemView.TYPE_NORMAL;
    }

    public void setOnTagClickListener(LabelItemView.OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * 设置数据源，不刷新容器
     */
    public void setItems(List<LabelItemView.ItemData> items) {
        // A null list is ignored and the previous one is kept.
        if (items == null) {
            return;
        }
        this.items = items;
    }

    /**
     * 设置自定义标签默认标签
     *
     * @param otherLabelText
     */
    public void setTagString(String otherLabelText) {
        this.tagString = otherLabelText;
    }

    /**
     * 设置自定义标签默认hint
     *
     * @param otherLabelHint
     */
    public void setInputHint(String otherLabelHint) {
        this.inputHint = otherLabelHint;
    }

    /**
     * 设置业务类型
     *
     * @param businessType
     */
    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setContainer(LabelContainer container) {
        this.container = container;
    }

    /**
     * 外部刷新数据源，请调用此方法
     *
     * @param items
     */
    public void updateItems(List<LabelItemView.ItemData> items) {
        // Before setContainer has run, the call is dropped entirely and the new list is not stored
        // either.
        if (items == null || container == null) {
            return;
        }
        this.items = items;
        container.refreshViews();
    }

    @Type
    public int getType() {
        return type;
    }

    public List<LabelItemView.ItemData> getItems() {
        return items;
    }
}
