/*
 * Shows one tab of a multi-tab selector: the injected BaseSpinnerAdapter is displayed in a
 * vertical RecyclerView, and the list is refreshed each time the tab becomes visible to the user.
 */
package com.sankuai.ng.common.posui.widgets.dialog.multitab;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sankuai.ng.common.base.BaseFragment;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.view.BaseSpinnerAdapter;

public class SelectTabFragment<T> extends BaseFragment {

    private BaseSpinnerAdapter<T> adapter;
    private RecyclerView recyclerView;

    /**
     * Must be called before initView hands the adapter to the list, and before
     * setUserVisibleHint(true), which dereferences it.
     */
    public void setAdapter(BaseSpinnerAdapter<T> adapter){
        this.adapter = adapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebinds every row on becoming visible, so the tab reflects data changed while another
        // tab was showing.
        if (isVisibleToUser) adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_ui_multi_tab_select_tab_fragment;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.rv_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter field is passed as is, so a RecyclerView given no adapter here shows no
        // rows.
        recyclerView.setAdapter(adapter);
    }
}
