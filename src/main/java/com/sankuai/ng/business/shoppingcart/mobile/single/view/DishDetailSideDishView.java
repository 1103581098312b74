/*
 * Vertical container that shows a side-dish list without scrolling by driving a RecyclerView
 * adapter by hand. setData passes the list to a SideDishAdapter, then creates and binds one view
 * holder per item and adds its itemView to an inner LinearLayout. Set the listener before the
 * first setData call, because it is given to the adapter only when the adapter is created.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.SideListVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter.SideDishAdapter;

public class DishDetailSideDishView extends LinearLayout {
    
    private static final String TAG = "DishDetailSideDishView";

    private LinearLayout container;
    private SideDishAdapter adapter;
    private SideDishAdapter.SideActionListener itemOpsListener;


    public DishDetailSideDishView(Context context) {
        super(context);
        initView();
    }

    public DishDetailSideDishView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DishDetailSideDishView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * Inflates the group layout into this view and keeps the inner container that receives the
     * bound rows.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.shopping_mobile_nw_detail_side_group_layout, this);
        container = (LinearLayout) findViewById(R.id.ll_dish_side);

    }

    public void setOnItemOpsListener(SideDishAdapter.SideActionListener itemOpsListener) {
        this.itemOpsListener = itemOpsListener;
    }

    public void setData(SideListVo data) {
        // Null data returns early and leaves the rows already shown in place.
        if (data == null) {
            return;
        }
        if (adapter == null) {
            adapter = new SideDishAdapter(getContext());
            adapter.setListener(itemOpsListener);
        }
        // Rows are rebuilt from scratch on every call and holders are never recycled; the item
        // view type only chooses which holder to create.
        container.removeAllViews();
        adapter.setSideList(data);
        for (int i = 0, length = adapter.getItemCount(); i < length; i++) {
            int type = adapter.getItemViewType(i);
            RecyclerView.ViewHolder vh = adapter.onCreateViewHolder(container, type);
            adapter.onBindViewHolder(vh, i);
            container.addView(vh.itemView);
        }
    }
}
