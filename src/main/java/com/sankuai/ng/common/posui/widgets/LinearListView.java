package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 不可滚动的列表：把 adapter 的所有 item 依次加入 LinearLayout，数据变化时重新填充。
 * 适合放在 ScrollView 等容器中展示少量条目。
 */
public class LinearListView extends LinearLayout {

    private ListAdapter adapter;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }

        @Override
        public void onInvalidated() {
            fillChildren();
        }
    };

    public LinearListView(@NonNull Context context) {
        this(context, null);
    }

    public LinearListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A list runs top to bottom unless the XML says otherwise.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    /**
     * 设置 adapter 并立即填充；旧 adapter 的监听被移除。
     */
    public void setAdapter(@Nullable ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        fillChildren();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    private void fillChildren() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
