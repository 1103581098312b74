package com.sankuai.erp.waiter.ng.widget.label;

import android.content.Context;
import android.view.ViewGroup;

import com.sankuai.erp.waiter.ng.widget.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 标签选择：把一组文字标签放进 {@link LabelContainer}，点标签切换选中。
 * 单选模式下选中一个会取消其余；多选模式下最多选 maxSelect 个。
 * 用法：new LabelPicker(context).attachTo(parent).setItems(names).setSelectMode(..).setMaxSelect(..).show()
 */
public class LabelPicker {

    public static final int SELECT_MODE_MULTIPLE = 0;
    public static final int SELECT_MODE_SINGLE = 1;

    public interface ItemClickListener {
        void onItemClick(LabelItemView.TagItem tag);
    }

    private final Context context;
    private final List<LabelItemView.TagItem> items = new ArrayList<>();
    private LabelContainer container;
    private int selectMode = SELECT_MODE_MULTIPLE;
    private int maxSelect = Integer.MAX_VALUE;
    private ItemClickListener listener;

    public LabelPicker(Context context) {
        this.context = context;
    }

    /**
     * 在 parent 里放一个标签容器
     */
    public LabelPicker attachTo(ViewGroup parent) {
        container = new LabelContainer(context);
        parent.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public LabelPicker setItems(List<String> names) {
        items.clear();
        if (names != null) {
            for (String name : names) {
                LabelItemView.TagItem<String> item = new LabelItemView.TagItem<>();
                item.setData(name);
                item.setText2(name);
                item.setEditable(false);
                items.add(item);
            }
        }
        return this;
    }

    public LabelPicker setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public LabelPicker setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        return this;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (container == null) {
            return;
        }
        LabelContainerAdapter adapter = new LabelContainerAdapter(context, LabelContainerAdapter.TYPE_NORMAL);
        adapter.setItems(items);
        adapter.setTagClickListener((view, tagItem) -> onTagClick(tagItem));
        container.setAdapter(adapter);
    }

    /**
     * 标签视图已切换了选中状态，这里按选择模式修正
     */
    private void onTagClick(LabelItemView.TagItem tagItem) {
        if (tagItem.isChecked()) {
            if (selectMode == SELECT_MODE_SINGLE) {
                for (LabelItemView.TagItem item : items) {
                    if (item != tagItem) {
                        item.setChecked2(false);
                    }
                }
                refresh();
            } else if (getCheckedPositions().size() > maxSelect) {
                tagItem.setChecked2(false);
                refresh();
                ToastUtils.showWarning("最多选择" + maxSelect + "个");
                return;
            }
        }
        if (listener != null) {
            listener.onItemClick(tagItem);
        }
    }

    public List<Integer> getCheckedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                positions.add(i);
            }
        }
        return positions;
    }

    public void setCheckedPositions(Collection<Integer> positions) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked2(positions != null && positions.contains(i));
        }
        refresh();
    }

    private void refresh() {
        if (container != null) {
            container.populateViews();
        }
    }
}
