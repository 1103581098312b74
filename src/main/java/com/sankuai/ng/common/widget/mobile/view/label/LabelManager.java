/*
 * Builder-style front end that turns a list of strings into LabelItems, wraps them in a
 * LabelContainerAdapter and attaches that adapter to a LabelContainer. The setters only store
 * configuration and build applies it, so setContainer and setLabels must come first, and later
 * changes take effect only on the next build. The getters and setSelectedIndexes work on the items
 * held by the container's adapter, and the container shows selection changes by rebuilding its
 * views.
 */
package com.sankuai.ng.common.widget.mobile.view.label;

import android.content.Context;
import android.view.View;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class LabelManager {

    /**
     * Defaults to single selection, where the last label becomes the editable one.
     */
    private int selectionType = LabelContainerAdapter.TYPE_SINGLE;
    private int mode = LabelContainerAdapter.MODE_NORMAL;
    private OnLabelClickListener clickListener;

    private List<String> labels;
    private LabelContainer labelContainer;

    private Context context;

    public LabelManager(Context context) {
        this.context = context;
    }

    public void build() {
        // Missing or empty labels, or a missing container, make build a no-op and leave any
        // earlier adapter in place.
        if (labels == null || labels.isEmpty()) {
            return;
        }

        if (labelContainer == null) {
            return;
        }

        List<LabelItemView.LabelItem> vModels = new ArrayList<>();
        LabelContainerAdapter labelAdapter = new LabelContainerAdapter(context, selectionType);

        for (String label : labels) {
            LabelItemView.LabelItem labelItemView = new LabelItemView.LabelItem<>();
            labelItemView.setText(label);
            vModels.add(labelItemView);
        }

        labelAdapter.setItems(vModels);

        labelAdapter.setTagClickListener(new LabelItemView.OnTagClickListener() {
            @Override
            public void onTagClick(View v, LabelItemView.LabelItem item) {
                // The caller's listener runs first, before the MODE_CUSTOM handling, and sees the
                // item already changed by the label's own click handler.
                if (clickListener != null) {
                    clickListener.onClick(item);
                }
                // 自定义模式下只保留当前点击的标签为选中状态
                if (mode == LabelContainerAdapter.MODE_CUSTOM) {
                    if (selectionType == LabelContainerAdapter.TYPE_SINGLE) {
                        // Thrown on every click when MODE_CUSTOM is combined with single
                        // selection, from inside the view's click handler.
                        throw new IllegalStateException("自定义模式下不支持标签单选");
                    } else {
                        deselectOthers(item);
                    }
                }
            }
        });
        labelContainer.setAdapter(labelAdapter);
    }

    public LabelManager setOnLabelClickListener(OnLabelClickListener l) {
        clickListener = l;
        return this;
    }

    /**
     * 获取选中的标签，尽量不要使用index，尽量避免下标对应的问题，否则一定要注意它和传入数据的对应关系
     */
    public List<String> getSelectedLabels() {
        // Returns the selected texts in container order, read from the items rather than the
        // views.
        List<LabelItemView.LabelItem> selectedItems = labelContainer.getSelectedData();
        if (CollectionUtils.isEmpty(selectedItems)) {
            return new ArrayList<>();
        }

        List<String> labels = new ArrayList<>();
        for (LabelItemView.LabelItem labelItem : selectedItems) {
            labels.add(labelItem.getText());
        }
        return labels;

    }

    public List<Integer> getSelectedIndexes() {
        return labelContainer.getSelectedIndex();
    }

    public LabelManager setContainer(LabelContainer container) {
        labelContainer = container;
        return this;
    }

    public LabelManager setSelectionType(@LabelContainerAdapter.Type int type) {
        selectionType = type;
        return this;
    }

    public LabelManager setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public LabelManager setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    /**
     * 按索引配置选中的标签，不在集合中的标签会被取消选中
     */
    public LabelManager setSelectedIndexes(Set<Integer> selectedIndexes) {
        // Has effect only after build, because before that the container holds no data. Example:
        // with three labels and {0, 2}, items 0 and 2 are selected and item 1 is cleared. The
        // container then rebuilds its views, and in single mode the last label's selection is
        // again derived from its text.
        if (selectedIndexes == null || CollectionUtils.isEmpty(labelContainer.getAllData())) {
            return this;
        }

        List<LabelItemView.LabelItem> items = labelContainer.getAllData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(selectedIndexes.contains(i));
        }
        labelContainer.setItems(items);
        return this;
    }

    public List<LabelItemView.LabelItem> getAllItems() {
        return labelContainer == null ? Collections.emptyList() : labelContainer.getAllData();
    }

    /**
     * Compares by identity, so only the clicked instance stays selected even when another label
     * has equal text.
     */
    private void deselectOthers(LabelItemView.LabelItem target) {
        List<LabelItemView.LabelItem> items = labelContainer.getAllData();
        for (LabelItemView.LabelItem item : items) {
            // 跳过当前点击的标签，保持其选中状态
            if (target == item) {
                continue;
            }
            item.setSelected(false);
        }
        // Passes the same list back so the container rebuilds its views with the cleared flags.
        labelContainer.setItems(items);
    }

    public interface OnLabelClickListener {
        void onClick(LabelItemView.LabelItem item);
    }
}
