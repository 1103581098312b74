/*
 * Holds the label items and builds one LabelItemView per position for a LabelContainer. In normal
 * mode every item is a plain tag. In custom mode the last position is the editable custom tag, and
 * it receives the hint, tag string, comment, business type and length limit stored by the setters.
 * updateItems swaps the list and asks the attached container to rebuild its views.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.content.Context;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 标签适配器
 */
public class LabelContainerAdapter {


    @IntDef({LabelContainerAdapter.TYPE_NORMAL, LabelContainerAdapter.TYPE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * 常规模式
     */
    public static final int TYPE_NORMAL = 0;

    /**
     * 自定义模式
     */
    public static final int TYPE_CUSTOM = 1;

    /**
     * 自定义标签样式
     */
    private String tagString;
    private String inputHint;
    private String customComment;
    private int businessType;

    /**
     * Passed unchanged to the custom item, and from there to its edit dialog as the input limit.
     */
    private int maxLength = -1;

    /**
     * 新添加标签模式
     */
    private int mode;

    public static final int TYPE_BUSINESS_TEN = 10;
    public static final int TYPE_BUSINESS_ELEVEN = 11;


    public LabelContainerAdapter(Context context, int mode) {
        // This context is used to construct every item view.
        this.context = context;
        this.mode = mode;
    }

    private Context context;

    /**
     * listener for tag click operation
     */
    private LabelItemView.OnTagClickListener tagClickListener;
    /**
     * 属于的容器，受容器管理
     */
    private LabelContainer container;
    /**
     * data items
     */
    private List<LabelItemView.ItemData> items;

    /**
     * Values from the custom-tag setters reach only views built after those setters are called, so
     * the setters belong before setAdapter or updateItems.
     */
    public LabelItemView createItemView(int position) {
        LabelItemView.ItemData itemData = getItems().get(position);
        LabelItemView itemView = new LabelItemView(context);
        if (mode == TYPE_NORMAL) {
            itemView.setData(itemData);
        } else {
            int type = getItemType(position);
            if (type == TYPE_CUSTOM) {
                itemView.setTagString(tagString);
                itemView.setInputHint(inputHint);
                itemView.setCustomComment(customComment);
                itemView.setBusinessType(businessType);
                itemView.setMaxLength(maxLength);
            }
            itemView.setData(type, itemData);
        }
        itemView.setOnTagClickListener(tagClickListener);
        return itemView;
    }

    public int getItemType(int position) {
        if (mode == TYPE_NORMAL) {
            return TYPE_NORMAL;
        }
        // With 4 items in custom mode, position 3 is custom and positions 0 to 2 are normal.
        // Positions past the list, such as the container's checkbox row, come back normal.
        return position == getItems().size() - 1 ? TYPE_CUSTOM : TYPE_NORMAL;
    }

    public void setTagClickListener(LabelItemView.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * Null is ignored. Unlike updateItems, this does not rebuild any views, so it suits setup
     * before setAdapter.
     */
    public void setItems(List<LabelItemView.ItemData> itemData) {
        if (itemData != null) {
            this.items = itemData;
        }
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
    }

    public void setCustomComment(String customComment) {
        this.customComment = customComment;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void attachContainer(LabelContainer container) {
        this.container = container;
    }

    public void updateItems(List<LabelItemView.ItemData> items) {
        // Does nothing until a container has been attached through setAdapter.
        if (items == null || container == null) {
            return;
        }
        this.items = items;
        container.refreshItems();
    }

    public int getMode() {
        return mode;
    }

    public List<LabelItemView.ItemData> getItems() {
        return items;
    }
}
