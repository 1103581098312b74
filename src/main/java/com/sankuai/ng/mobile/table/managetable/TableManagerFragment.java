/*
 * Lets the user pick tables, grouped by area, and save the choice. Creating the view wires a
 * horizontal area indicator, the table list and an IndicatorScrollSync between them, then asks the
 * presenter to load; showTables fills both adapters and the title. Tapping a tab scrolls the list
 * to that area's first row. Scrolling the list selects the area of the nearest header at or above
 * the top row. The programmatic flag and the sync's own flag keep each side from echoing back to
 * the other. The toolbar's right button toggles select-all. The save button submits the selected
 * ids with the all-selected flag and closes the activity with RESULT_OK on success.
 */
package com.sankuai.ng.mobile.table.managetable;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.ng.business.table.common.bean.waitermanage.TableManagerItemVO;
import com.sankuai.ng.business.table.common.bean.waitermanage.TableWaiterManageTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.MobileBaseMvpFragment;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.base.TableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 台桌管理页面
 *
 */
public class TableManagerFragment extends MobileBaseMvpFragment implements View.OnClickListener, ManageTableFragmentContract.View {

    private static final String TAG = "TableManagerFragment";
    private static final String REQUEST_END_ACTION = "TABLE_MANAGER_FRAGMENT_REQUEST_END";// 请求结束
    private static final String REQUEST_START_ACTION = "TABLE_MAIN_FRAGMENT_REQUEST_START"; // 开始请求

    /**
     * Wrapper around an inner RecyclerView; the scroll sync listens on that inner view.
     */
    private TableRecyclerView tableRecyclerView;
    private RecyclerView indicatorRecyclerView;
    private RadiusButton saveButton;

    protected RelativeLayout toolbarLayout;
    protected ImageView backButton;
    protected TextView rightButtonText;
    protected TextView titleText;

    private IndicatorScrollSync scrollSync;
    /**
     * Created with the fragment and filled by showTables; area selections from taps and from
     * scrolling both pass through it.
     */
    private final AreaIndicatorAdapter<AreaItem> areaAdapter = new TableAreaIndicatorAdapter();
    private TableManagerAdapter tableAdapter;

    /**
     * Delegates to createTablePresenter so subclasses can swap the presenter. The code casts
     * getPresenter() to the fragment contract's Presenter, so any replacement must implement it.
     */
    @Override
    public com.sankuai.ng.common.mvp.Presenter createPresenter() {
        return createTablePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.table_manager_fragment;
    }

    public static TableManagerFragment newInstance() {
        // The bundle is empty; nothing is passed in.
        Bundle args = new Bundle();
        TableManagerFragment fragment = new TableManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tableRecyclerView = view.findViewById(R.id.recycler_view_table);
        indicatorRecyclerView = view.findViewById(R.id.rv_indicator);
        saveButton = view.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        // Wiring the lists here also starts the first table load.
        initRecyclerViews();
    }

    private void initToolbar() {

        toolbarLayout = (RelativeLayout) findView(R.id.rl_toolbar);
        backButton = (ImageView) findView(R.id.iv_toolbar_back);
        rightButtonText = (TextView) findView(R.id.iv_toolbar_right_text);
        titleText = (TextView) findView(R.id.tv_toolbar_title);

        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                writeMC("b_eco_1v5ckm7c_mc");
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        rightButtonText.setVisibility(View.VISIBLE);
        rightButtonText.setText(R.string.nw_table_manage_full_selection_desk);
        rightButtonText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (tableAdapter == null) {
                    return;
                }
                // Toggles select-all: with 3 of 5 tables selected it selects all, and with 5 of 5
                // it clears all. The reported event depends on the state before the toggle.
                boolean allSelected = isFullSelection();
                tableAdapter.selectAll(!allSelected);
                if (allSelected) {
                    writeMC("b_eco_sogfb2xi_mc");
                } else {
                    writeMC("b_eco_q7mz7u85_mc");

                }
            }

        });
    }

    private void initRecyclerViews() {
        // One horizontal manager serves both the indicator view and ScrollToAreaListener, so the
        // listener measures the tabs actually on screen.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Tab taps flow through ScrollToAreaListener, which scrolls the indicator, and then into
        // AreaSelectCallback, which scrolls the table list.
        areaAdapter.setOnAreaSelectedListener(new AreaIndicatorAdapter.ScrollToAreaListener(lm, areaAdapter, new AreaSelectCallback()));
        indicatorRecyclerView.setLayoutManager(lm);
        indicatorRecyclerView.setAdapter(areaAdapter);
        // Without an item animator, the two notifyItemChanged calls per selection swap the
        // highlight immediately instead of cross-fading.
        indicatorRecyclerView.setItemAnimator(null);

        tableAdapter = createTableAdapter();
        tableRecyclerView.setAdapter(tableAdapter);
        tableAdapter.setItemSelectListener(new TableManagerAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(TableManagerItemVO item) {
                // Flips the tapped item's flag, then redraws the whole list.
                item.setSelected(!item.isSelected());
                tableAdapter.notifyDataSetChanged();
            }
        });

        tableAdapter.setSelectionListener(new TableManagerAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                if (tableAdapter != null) {
                    // Refreshes the title count and the select-all label whenever the adapter
                    // reports a change.
                    updateSelectionText();
                }
            }
        });

        // IndicatorScrollSync reads the inner view's layout manager in its constructor, so that
        // manager must already be set at this point.
        scrollSync = new IndicatorScrollSync(tableRecyclerView.getInnerRecyclerView(), new AreaPositionResolver(tableAdapter, areaAdapter));
        scrollSync.attach();

        ManageTableFragmentContract.Presenter presenter = (ManageTableFragmentContract.Presenter) getPresenter();
        // Loading starts only after both adapters and their listeners exist, so showTables has
        // somewhere to put the data.
        presenter.loadTables();
    }

    @Override
    public void initView() {
        initToolbar();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            submitSelection();
            // The start report is sent even when submitSelection returned early.
            reportRequestStart();
        }
    }

    protected void reportRequestStart() {
        BizIdHelper.getInstance().refreshBizIdByKey("TABLE");
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("TABLE")
                .withAction(REQUEST_START_ACTION)
                .withDesc("开始请求桌台页面")
                .build());
    }

    private void submitSelection() {
        if (tableAdapter == null) {
            return;
        }
        List<Integer> tableIds = tableAdapter.getSelectedTableIds();
        // Subclasses can veto the save through isSelectionValid; the base accepts any list,
        // including an empty one.
        if (!this.isSelectionValid(tableIds)) {
            return;
        }

        ManageTableFragmentContract.Presenter presenter = (ManageTableFragmentContract.Presenter) getPresenter();
        presenter.submitSelection(tableAdapter.getSelectedTableIds(), isFullSelection());
        writeMC("b_eco_01zrdd2i_mc");
    }

    protected boolean isSelectionValid(@NonNull List<Integer> tableIds) {
        return true;
    }

    /**
     * Starts with an empty list; showTables replaces the items once they are loaded.
     */
    protected TableManagerAdapter createTableAdapter() {
        return new TableManagerAdapter(new ArrayList<TableManagerItemVO>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(scrollSync != null){
            // Removes the scroll listener and clears the sync's references to the list and the
            // resolver.
            scrollSync.detach();
        }
    }

    @Override
    public void showToast(@NonNull String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    public ManageTableFragmentContract.Presenter createTablePresenter() {
        return new TableManagerPresenterImpl();
    }

    @Override
    public void showTables(TableWaiterManageTO tableWaiterManageTO) {
        LogHelper.info(TAG, "{method = showAllTableList, tableWaiterManageTO = }" + tableWaiterManageTO);
        // A null result only shows the empty toast and leaves whatever the lists already hold.
        if (tableWaiterManageTO == null) {
            LogHelper.info(TAG, "{method = showAllTableList, tableWaiterManageTO为空}");
            ToastUtils.show(R.string.nw_tables_empty);
            return;
        }

        List<AreaItem> areaItems = tableWaiterManageTO.getAreaItems();
        List<TableManagerItemVO> tableManagerItemVOS = tableWaiterManageTO.getItemVOS();
        // With no tables the method returns before touching the area indicator, so the areas are
        // not replaced either.
        if (CollectionUtils.isEmpty(tableManagerItemVOS)) {
            LogHelper.info(TAG, "{method = showTableList, 桌台为空}");
            ToastUtils.show(R.string.nw_tables_empty);
            return;
        }
        // An empty area list keeps the indicator's previous areas.
        if (!CollectionUtils.isEmpty(areaItems)) {
            areaAdapter.setAreas(areaItems);
        }

        if (tableAdapter != null) {
            tableAdapter.setItems(tableManagerItemVOS);
            tableRecyclerView.notifyDataChanged();
        }

        // Reached only with a non-empty table list, so the end report is sent only after real data
        // was shown.
        updateSelectionText();
        reportRequestEnd();
    }

    protected void reportRequestEnd() {
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("TABLE_MANAGER")
                .withAction(REQUEST_END_ACTION)
                .withDesc("请求桌台选择页面结束")
                .build());
    }

    @Override
    public void onSaveFinished(boolean success, String errorMsg) {

        // The same errorMsg text is toasted on both outcomes; only success sets RESULT_OK on the
        // host activity and finishes it.
        if (success) {
            ToastUtils.show(errorMsg);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            ToastUtils.show(errorMsg);
        }
    }

    private void updateSelectionText() {
        if (tableAdapter == null) {
            return;
        }
        List<Integer> tableIds = tableAdapter.getSelectedTableIds();
        // A null or empty id list counts as 0, which the title formats into its selected-count
        // string.
        int size = CollectionUtils.isEmpty(tableIds) ? 0 : tableIds.size();

        titleText.setText(getString(R.string.nw_table_manage_selected_tables, size));
        // The right button offers to cancel select-all while every table is selected, and to
        // select all otherwise.
        rightButtonText.setText(isFullSelection() ?
                R.string.nw_table_manage_cancel_full_selection_desk : R.string.nw_table_manage_full_selection_desk);
    }

    @Override
    public boolean isFullSelection() {
        // Before the adapter exists nothing can be selected, so this reports false.
        if (tableAdapter == null) {
            return false;
        }
        return tableAdapter.isAllSelected();
    }

    public void reloadTables() {
        // Called by the host activity after an OK result for its connect request code.
        ManageTableFragmentContract.Presenter presenter = (ManageTableFragmentContract.Presenter) getPresenter();
        presenter.loadTables();
    }

    private class AreaSelectCallback implements AreaIndicatorAdapter.OnAreaSelectedListener {
        @Override
        public void onAreaSelected(int selectedIndex, boolean programmatic) {
            // Only taps scroll the table list. Selections made by the scroll sync arrive as
            // programmatic; handling them here would scroll the list back to the area's first row.
            if (programmatic) {
                // 程序触发,不要处理
                return;
            }
            if (scrollSync != null) {
                scrollSync.scrollToArea(selectedIndex);
            }
            writeMC("b_eco_5ibr48gr_mc");
        }
    }

    /*
     * 把RecyclerView的位置与区域进行转换
     */
    private static class AreaPositionResolver implements IndicatorScrollSync.ScrollCallback {
        /**
         * Holds the two adapters rather than the fragment, and reads their item lists again on
         * every call.
         */
        private TableManagerAdapter tableAdapter;
        private AreaIndicatorAdapter areaAdapter;

        public AreaPositionResolver(TableManagerAdapter tableAdapter, AreaIndicatorAdapter areaAdapter) {
            this.tableAdapter = tableAdapter;
            this.areaAdapter = areaAdapter;
        }

        /**
         * Walks back from the first visible row to the nearest area header and maps its areaId to
         * an indicator index. Example: with rows [header A, t, t, header B, t] and row 4 on top,
         * it finds header B at row 3. With no header above, or with firstPosition -1 because
         * nothing is visible, it returns 0.
         */
        @Override
        public int resolveAreaPosition(int firstPosition, int lastPosition) {
            List<TableManagerItemVO> items = tableAdapter.getItems();
            if (CollectionUtils.isEmpty(items)) {
                return 0;
            }
            for (int i = firstPosition; i >= 0; --i) {
                TableManagerItemVO item = items.get(i);
                if (item.isArea()) {
                    return findAreaIndex(item.getAreaId());
                }
            }
            return 0;
        }

        @Override
        public void selectArea(int areaIndex) {
            // Goes through selectArea, so the indicator reports programmatic=true and the table
            // list is not scrolled again.
            areaAdapter.selectArea(areaIndex);
        }

        @Override
        public int resolveScrollPosition(int areaIndex) {
            List<AreaItem> areas = areaAdapter.getAreas();
            // An index outside the indicator's list falls back to the top of the table list.
            if (CollectionUtils.isEmpty(areas) || areaIndex < 0 || areaIndex >= areas.size()) {
                return 0;
            }
            return findFirstTablePosition(areas.get(areaIndex).id);
        }

        /**
         * Returns the first row of any kind whose areaId matches, or 0 when none does.
         */
        private int findFirstTablePosition(int areaId) {
            List<TableManagerItemVO> items = tableAdapter.getItems();
            if (CollectionUtils.isEmpty(items)) {
                return 0;
            }
            for (int i = 0; i < items.size(); ++i) {
                TableManagerItemVO item = items.get(i);
                if (item.getAreaId() == areaId) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Linear search by id; an unknown id falls back to the first tab.
         */
        private int findAreaIndex(int areaId) {
            List<AreaItem> areas = areaAdapter.getAreas();
            if (CollectionUtils.isEmpty(areas)) {
                return 0;
            }
            for (int i = 0; i < areas.size(); ++i) {
                if (areas.get(i).id == areaId) {
                    return i;
                }
            }
            return 0;
        }
    }

}
