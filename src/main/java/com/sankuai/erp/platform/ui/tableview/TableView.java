/*
 * A vertically scrolling table built on BaseRecyclerView. It supplies a linear layout manager, a
 * full-width divider and a header built from the subclass's TableConfig. getHeader stores that
 * config in TableConfigHolder, so cells built after it take their colors from the same config as
 * the header.
 */
package com.sankuai.erp.platform.ui.tableview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.ui.recyclerview.BaseRecyclerView;
import com.sankuai.erp.platform.ui.recyclerview.decoration.DividerDecoration.DividerDecorationBuilder;

public abstract class TableView<T> extends BaseRecyclerView<T> {

    private TableHeader header;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Vertical and not reversed, so rows run top to bottom in data order.
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // A margin of 0 makes each divider span the full row width.
        return new DividerDecorationBuilder(getContext())
                .setMargin(0)
                .setColor(getResources().getColor(R.color.platform_order_search_divider))
                .build();
    }

    @Override
    protected View getHeader() {
        header = new TableHeader(getContext());
        // A null config is rejected before it can be stored or handed to the header.
        if (null == getTableConfig()) {
            throw new RuntimeException("you mush config you table first!");
        }
        // cells read their colors from the shared config
        TableConfigHolder.config = getTableConfig();
        header.setup(getTableConfig());
        return header;
    }

    /**
     * Called three times per getHeader. Returning a new instance each time would store one config
     * in TableConfigHolder and set up the header with another.
     */
    protected abstract TableConfig getTableConfig();
}
