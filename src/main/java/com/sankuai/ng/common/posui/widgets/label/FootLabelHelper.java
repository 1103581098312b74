/*
 * Fills a FootLabelContainer with one item per plain label string and reads the user's choice back
 * out of it. Callers chain the setters, attach a container with setContainer, and then call
 * show(). Unlike CommentContainerHelper, it always creates the adapter with mode 0, and it places
 * the hint, tag string and business type on the container rather than the adapter. Afterwards,
 * getSelectedTexts combines the selected tag texts with the container's custom reason. The
 * selection helpers work directly on the container's current data.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FootLabelHelper {
    private Context context;
    private List<String> labels;
    private FootClickListener clickListener;
    private String tagString;
    private String hintText;
    private int businessType;
    /**
     * Only value 11 triggers single-select handling in the tag click listener. No label mode is
     * checked here, unlike in CommentContainerHelper.
     */
    private int clickMode = 10;

    private FootLabelContainer container;

    public FootLabelHelper(Context context) {
        this.context = context;
    }

    public void show() {
        // Nothing is built when labels are missing or empty, or when no container is attached, so
        // an earlier adapter stays in place.
        if (labels == null || labels.isEmpty() || container == null) {
            return;
        }

        // Each label becomes an ItemData carrying only its text. For example, ["A","B"] yields two
        // unselected items.
        List<LabelItemView.ItemData> presetItems = new ArrayList<>();
        LabelContainerAdapter adapter = new LabelContainerAdapter(context, 0);
        for (String label : labels) {
            LabelItemView.ItemData<Object> objectItemData = new LabelItemView.ItemData<>();
            objectItemData.setText(label);
            presetItems.add(objectItemData);
        }
        container.setInputHint(hintText);
        container.setTagString(tagString);
        container.setBusinessType(businessType);
        adapter.setItems(presetItems);
        adapter.setTagClickListener(new LabelItemView.OnTagClickListener() {
            @Override
            public void onTagClick(View v, LabelItemView.ItemData t) {
                if (clickListener != null) {
                    clickListener.onClick(t);
                }
                // 点击模式 11：只保留当前点击的标签为选中
                if (clickMode == 11) {
                    selectOnly(t);
                    return;
                }
            }
        });

        container.setAdapter(adapter);
    }

    public FootLabelHelper setClickListener(FootClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * The selected tag texts come first, in container order, followed by the custom reason when it
     * is non-empty. For example, selected "A" and "B" with reason "C" give ["A","B","C"]. No
     * selection and an empty reason give an immutable empty list.
     */
    public List<String> getSelectedTexts() {
        List<LabelItemView.ItemData> data = container.getSelectedData();
        String customReason = container.getCustomReason();
        if (CollectionUtils.isEmpty(data) && TextUtils.isEmpty(customReason)) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data)) {
            for (LabelItemView.ItemData datum : data) {
                list.add(datum.getText());
            }
        }

        if (!TextUtils.isEmpty(customReason)) {
            list.add(customReason);
        }
        return list;
    }

    public FootLabelHelper setTagString(String tagString) {
        this.tagString = tagString;
        return this;
    }

    public FootLabelHelper setInputHint(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public FootLabelHelper setBusinessType(int businessType) {
        this.businessType = businessType;
        return this;
    }

    public List<Integer> getSelectedIndexes() {
        return container.getSelectedIndex();
    }

    public FootLabelHelper setContainer(FootLabelContainer footLabelContainer) {
        this.container = footLabelContainer;
        return this;
    }

    public FootLabelHelper setClickMode(int clickMode) {
        this.clickMode = clickMode;
        return this;
    }

    public FootLabelHelper setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    /**
     * Sets each item selected exactly when its position is in the set. For example, {1} over three
     * items selects only item 1. Out-of-range indexes are ignored, an empty set clears all items,
     * and a null set changes nothing.
     */
    public FootLabelHelper selectIndexes(Set<Integer> indexes) {
        if (indexes == null || CollectionUtils.isEmpty(container.getAllData())) {
            return this;
        }
        List<LabelItemView.ItemData> originList = container.getAllData();
        for (int i = 0; i < originList.size(); i++) {
            originList.get(i).setSelected2(indexes.contains(i));
        }
        container.updateData(originList);

        return this;
    }

    public List<LabelItemView.ItemData> getAllItems() {
        if (container == null) {
            return Collections.emptyList();
        }

        return container.getAllData();
    }

    /**
     * Clears every item except the clicked one, matched by reference, and pushes the list back to
     * the container. The clicked item keeps the state the click gave it.
     */
    private void selectOnly(LabelItemView.ItemData data) {
        List<LabelItemView.ItemData> originList = container.getAllData();
        for (LabelItemView.ItemData itemData : originList) {
            if (data == itemData) {
                continue;
            }
            itemData.setSelected2(false);
        }
        container.updateData(originList);
    }

    public interface FootClickListener {
        /**
         * item被点击时的回调
         *
         * @param item item数据
         */
        void onClick(LabelItemView.ItemData item);
    }
}
