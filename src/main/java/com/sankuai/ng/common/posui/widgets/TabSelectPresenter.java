/*
 * Tracks the choice in a tabbed selection dialog as a pair of tab name and item, and builds one
 * single-select list adapter per tab. An item counts as selected only when both its tab and its
 * value match the remembered pair. Clicks go through onSelected, which updates the pair and
 * informs the dialog's listener. onItemPicked and onTabChanged each update only one half of the
 * pair.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.common.posui.widgets.dialog.MultiTabSelectDialog;
import com.sankuai.ng.common.posui.widgets.view.BaseSpinnerAdapter;
import com.sankuai.ng.common.posui.widgets.view.SingleSelectSpinnerAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

/**
 * 标签式多选弹窗presenter基类
 *
 * @param <T> 选项数据类型
 */
public class TabSelectPresenter<T> implements MultiTabSelectDialog.TabDataProvider<T> {
    private T selected;
    private String keyword;
    private MultiTabSelectDialog.ItemSelectListener<T> listener;
    private Context context;

    public TabSelectPresenter(Context context) {
        this.context = context;
    }


    public MultiTabSelectDialog.ItemSelectListener<T> getListener() {
        return listener;
    }

    @Override
    public void setSelectListener(MultiTabSelectDialog.ItemSelectListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public BaseSpinnerAdapter<T> createTabSelector(final String tab,
                                                   final List<T> items) {
        final BaseSpinnerAdapter<T> adapter = new SingleSelectSpinnerAdapter<T>(context, items) {
            @Override
            public boolean isSameItem(T current, T item) {
                // Example: after choosing "B" in tab "Drinks", an equal "B" shown in tab "Food" is
                // not marked, because the tab differs.
                return TabSelectPresenter.this.matches(tab, item);
            }

            @Override
            public String getLabel(T item) {
                return item == null ? "" : item.toString();
            }
        };
        adapter.setOnItemClickListener(new MultiTypeAdapter.MultiTypeClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                T item = items.get(position);
                TabSelectPresenter.this.onSelected(tab, item);
                // A full refresh lets the old selection lose its mark and the new one gain it.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        return adapter;
    }

    protected void onSelected(String tab, T item) {
        selected = item;
        keyword = tab;
        if (listener != null) {
            // The last argument is true exactly when the chosen item is null.
            listener.onItemChanged(tab, item, selected == null);
        }
    }

    /**
     * 判断tab是否匹配上一次选择
     */
    protected boolean matches(String tab, T item) {
        return StringUtils.contentEquals((CharSequence) tab, (CharSequence) keyword)
            && EmptyUtils.isEqual(item, selected);
    }

    @Override
    public void onItemPicked(T item) {
        selected = item;
    }

    @Override
    public void onTabChanged(String tab) {
        keyword = tab;
    }

}
