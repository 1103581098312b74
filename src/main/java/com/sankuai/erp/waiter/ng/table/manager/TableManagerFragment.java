/*
 * Shows a grouped, checkable table list under a horizontal strip of group indicators, keeps a
 * selected-count title and a select-all toggle in step, and hands the checked table ids to the
 * presenter on save. initData builds the adapters, starts the presenter and attaches a
 * TableSelectionPresenter whose TableIndexHelper maps list positions to indicator indexes. Through
 * that helper, list scrolling highlights a group and tapping a group scrolls the list. A presenter
 * must be bound through setPresenter before initData. Data arrives through showTables, and
 * onTableManageDone stores the checked ids in MessageQueueManager, posts TablesChangedEvent and
 * finishes the activity.
 */
package com.sankuai.erp.waiter.ng.table.manager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.message.MessageQueueManager;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.ScanOrderEvents;
import com.sankuai.erp.waiter.ng.table.base.TableRecyclerView;
import com.sankuai.erp.waiter.ng.table.manager.TableIndicatorAdapter.TableIndicator;
import com.sankuai.erp.waiter.ng.table.manager.TableIndicatorAdapter.TableSelectionScrollListener;
import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌台管理页面
 */
public class TableManagerFragment extends WaiterBaseFragment implements TableManagerContract.View {

    /**
     * Checked by each PatchProxy guard in this class. When it supplies a replacement, that
     * method's local body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect12;

    /**
     * Created once in the constructor and kept across initData calls; only its selection listener
     * and data are replaced on reload.
     */
    private TableIndicatorAdapter indicatorAdapter;
    /**
     * Null until initData runs, which is why most readers below check it first. Each initData call
     * replaces it with a fresh, empty adapter.
     */
    private TableAdapter tableAdapter;
    private TableManagerContract.Presenter presenter;
    /**
     * Replaced on every initData call, with the previous instance detached first. The current one
     * is detached in onDestroy.
     */
    private TableSelectionPresenter selectionPresenter;

    @BindView(R.id.recycler_view_table)
    public TableRecyclerView mTableRecyclerView;
    @BindView(R.id.rv_indicator)
    public RecyclerView indicatorView;


    public TableManagerFragment() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "2767a01181a0702586277b5b3cbf79c0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "2767a01181a0702586277b5b3cbf79c0", new Class[0], Void.TYPE);
            return;
        }
        indicatorAdapter = new TableIndicatorAdapter();
    }

    /**
     * These static accessors let the anonymous listeners and inner classes reach this fragment's
     * private members. refreshSelectionSummary simply runs reportDuration.
     */
    public static TableAdapter getTableAdapter(TableManagerFragment arg) {
        return arg.tableAdapter;
    }

    public static void trackEvent(TableManagerFragment arg, String arg2) {
        arg.trackEvent(arg2);
    }

    public static void refreshSelectionSummary(TableManagerFragment arg) {
        arg.reportDuration();
    }

    public static TableSelectionPresenter getSelectionPresenter(TableManagerFragment arg) {
        return arg.selectionPresenter;
    }

    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {
        // The cast requires a TableManagerContract.Presenter. Any other BasePresenter fails here
        // with a ClassCastException.
        bindPresenter((TableManagerContract.Presenter) presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_table_manager;
    }

    @Override
    public boolean hasTransparentBackground() {
        return true;
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    public static TableManagerFragment newInstance() {
        if (PatchProxy.isSupport(new Object[0], null, patchRedirect12, true, "078cbb3c05e55da3a851e362f8bd4847", 4611686018427387904L, new Class[0], TableManagerFragment.class)) {
            return (TableManagerFragment) PatchProxy.accessDispatch(new Object[0], null, patchRedirect12, true, "078cbb3c05e55da3a851e362f8bd4847", new Class[0], TableManagerFragment.class);
        }
        Bundle args = new Bundle();
        TableManagerFragment fragment = new TableManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "f8d69b89c66125e210483fa6259eff13", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "f8d69b89c66125e210483fa6259eff13", new Class[0], Void.TYPE);
            return;
        }
        // Horizontal, non-reversed layout for the group strip. The same manager instance goes to
        // TableSelectionScrollListener, along with the indicator adapter and a
        // TableSelectionListener that receives onItemSelectionChanged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);  // 初始化
        indicatorAdapter.setSelectionListener(new TableSelectionScrollListener(linearLayoutManager, indicatorAdapter, new TableSelectionListener()));
        indicatorView.setLayoutManager(linearLayoutManager);
        indicatorView.setAdapter(indicatorAdapter);
        // With no item animator, indicator highlight changes redraw at once without change
        // animations.
        indicatorView.setItemAnimator(null);

        // Starting from an empty adapter means a reload triggered by the activity drops earlier
        // checked states until showTables fills the list again.
        tableAdapter = new TableAdapter(new ArrayList<>());
        mTableRecyclerView.setAdapter(tableAdapter);
        tableAdapter.setOnItemClickListener(new TableAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onItemClick(TableItem table) {
                if (PatchProxy.isSupport(new Object[]{table}, this, patchRedirect, false, "8f598e6af397327631fbee4381130e4c", 4611686018427387904L, new Class[]{TableItem.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{table}, this, patchRedirect, false, "8f598e6af397327631fbee4381130e4c", new Class[]{TableItem.class}, Void.TYPE);
                    return;
                }
                // Flips the tapped item's checked flag, redraws the whole list, then refreshes the
                // count and the select-all label. Example: with 2 of 5 tables checked, tapping an
                // unchecked one makes the title show 3.
                table.setChecked(!table.isChecked());
                TableManagerFragment.getTableAdapter(TableManagerFragment.this).notifyDataSetChanged();
                TableManagerFragment.refreshSelectionSummary(TableManagerFragment.this);
            }
        });

        tableAdapter.setOnSelectAllListener(new TableAdapter.OnSelectAllListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onSelectAll() {
                if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "992b68b9e8238fcac40536d87d855b52", 4611686018427387904L, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "992b68b9e8238fcac40536d87d855b52", new Class[0], Void.TYPE);
                    return;
                }
                // Skips the summary refresh when no table adapter exists.
                if (TableManagerFragment.getTableAdapter(TableManagerFragment.this) == null) {
                    return;
                }
                TableManagerFragment.refreshSelectionSummary(TableManagerFragment.this);
            }
        });
        // The title bar's right text starts as the select-all label and runs onSelectAllClick.
        // reportDuration later swaps the label between select-all and cancel.
        setRightText(R.string.nw_table_manage_full_selection_desk, this::onSelectAllClick);
        // Called only after the table adapter exists, so a showTables call made during start finds
        // it set. This line throws if no presenter was bound.
        presenter.start();
        // Detaching the previous selection presenter before creating the next keeps a repeated
        // initData from leaving the old one attached to the inner list.
        if (selectionPresenter != null) {
            selectionPresenter.detach();
        }
        // Binds the inner RecyclerView of the table list to a TableIndexHelper over the current
        // adapters. The helper translates between list positions and indicator indexes.
        selectionPresenter = new TableSelectionPresenter(mTableRecyclerView.getInnerRecyclerView(), new TableIndexHelper(tableAdapter, indicatorAdapter));
        selectionPresenter.attach();

        // Records a page view under this fragment's page key, using the same page id string that
        // trackEvent passes with each click.
        EventTracker.pageView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this), "c_eco_c20tht7n", null);
    }

    /**
     * 点击全选
     */
    public final void onSelectAllClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect12, false, "87a8b6793e5fad802670515d072aef85", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect12, false, "87a8b6793e5fad802670515d072aef85", new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Ignored until initData has assigned the adapter.
        if (tableAdapter == null) {
            return;
        }
        // Acts as a toggle: when every table is already selected all are deselected, otherwise all
        // are selected. The tracked event depends on which way it went.
        boolean isAll = isAllSelected();
        tableAdapter.selectAll(!isAll);
        // 上报事件
        if (isAll) {
            trackEvent("b_eco_sogfb2xi_mc");
        } else {
            trackEvent("b_eco_q7mz7u85_mc");
        }
    }

    @OnClick({R.id.btn_save})
    public void onSave() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "be0679f883420a1ec31e4938f037ee39", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "be0679f883420a1ec31e4938f037ee39", new Class[0], Void.TYPE);
            return;
        }
        // Sends the checked table ids to the presenter. Without an adapter nothing is saved, but
        // the click is still tracked.
        if (tableAdapter != null) {
            presenter.saveTables(tableAdapter.getSelectedTableIds());
        }
        trackEvent("b_eco_01zrdd2i_mc");
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "2bd84097c18f72ffb1c0288b319de5f3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "2bd84097c18f72ffb1c0288b319de5f3", new Class[0], Void.TYPE);
            return;
        }
        // Runs after the base teardown. If initData never ran, selectionPresenter is null and
        // nothing is detached.
        super.onDestroy();
        if (selectionPresenter != null) {
            selectionPresenter.detach();
        }
    }

    /**
     * Receives selection changes from the indicator strip and scrolls the table list to the
     * matching group.
     */
    private class TableSelectionListener implements TableIndicatorAdapter.OnIndicatorSelectListener {
        public static ChangeQuickRedirect patchRedirect;

        public TableSelectionListener() {
            if (PatchProxy.isSupport(new Object[]{TableManagerFragment.this}, this, patchRedirect, false, "8a2d6764ae4efb0da6b97bf57be60d95", 4611686018427387904L, new Class[]{TableManagerFragment.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{TableManagerFragment.this}, this, patchRedirect, false, "8a2d6764ae4efb0da6b97bf57be60d95", new Class[]{TableManagerFragment.class}, Void.TYPE);
            }
        }

        /**
         * 选择桌位
         */
        @Override
        public void onItemSelectionChanged(int indicatorIndex, boolean toChecked) {
            /**
             * @param indicatorIndex     桌位的显示顺序
             * @param toChecked Adapter 当前桌位的选择状态
             */
            if (PatchProxy.isSupport(new Object[]{new Integer(indicatorIndex), new Byte(toChecked ? (byte) 1 : 0)}, this, patchRedirect, false, "b03e04ec1fef7a51f8be89c76be86d39", 4611686018427387904L, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(indicatorIndex), new Byte(toChecked ? (byte) 1 : 0)}, this, patchRedirect, false, "b03e04ec1fef7a51f8be89c76be86d39", new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE);
                return;
            }
            // Only a change with toChecked false scrolls and is tracked; a true value returns at
            // once. Example: indicatorIndex 2 with toChecked false asks the selection presenter to
            // scroll to the list position of the group at indicator 2.
            if (toChecked) {
                return;
            }
            // selectionPresenter is null until initData runs, so a callback before that only
            // records the event.
            if (getSelectionPresenter(TableManagerFragment.this) != null) {
                getSelectionPresenter(TableManagerFragment.this).scrollToIndicator(indicatorIndex);
            }
            trackEvent(TableManagerFragment.this, "b_eco_5ibr48gr_mc");
        }
    }

    @Override
    public void closeActivity() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "55891290d40ebfec58ea418ce609c52c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "55891290d40ebfec58ea418ce609c52c", new Class[0], Void.TYPE);
            return;
        }
        // Lets the base class close the screen first, then logs the close click for this page.
        super.closeActivity();
        trackEvent("b_eco_1v5ckm7c_mc");
    }

    private void trackEvent(String action) {
        if (PatchProxy.isSupport(new Object[]{action}, this, patchRedirect12, false, "9d3e175f5b4466a604d50df9bd8bd604", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action}, this, patchRedirect12, false, "9d3e175f5b4466a604d50df9bd8bd604", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Click events logged here use this page's generated info key and the same page id string
        // as the page view in initData.
        EventTracker.logClick(PageKeyUtils.generatePageInfoKey(this), action, null, "c_eco_c20tht7n");
    }

    /**
     * Stores the presenter that initData, onSave and saveTables rely on. It must happen before
     * initData, which calls presenter.start().
     */
    public void bindPresenter(@NonNull TableManagerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTables(List<TableIndicator> indicatorList, List<TableItem> tableItemList) {
        if (PatchProxy.isSupport(new Object[]{indicatorList, tableItemList}, this, patchRedirect12, false, "e9b5eeecf8bf3d3529c4d59d9a1a5920", 4611686018427387904L, new Class[]{List.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{indicatorList, tableItemList}, this, patchRedirect12, false, "e9b5eeecf8bf3d3529c4d59d9a1a5920", new Class[]{List.class, List.class}, Void.TYPE);
            return;
        }
        // A null or empty table list logs a warning, shows a toast and returns. Both adapters and
        // the title stay as they were.
        if (CollectionUtils2.isEmpty(tableItemList)) {
            Logger.warn("TableManagerPresenter", "[start] tables empty");
            ToastUtils.show(R.string.nw_tables_empty);
            return;
        }
        // An empty indicator list keeps the previous groups in the strip, while the tables are
        // still replaced.
        if (!CollectionUtils2.isEmpty(indicatorList)) {
            indicatorAdapter.setData(indicatorList);
        }
        // Before initData the table adapter is null and the tables are dropped. reportDuration
        // then also returns early.
        if (null != tableAdapter) {
            tableAdapter.setData(tableItemList);
            mTableRecyclerView.notifyAdapterDataChanged();
        }
        reportDuration();
    }

    @Override
    public boolean isAllSelected() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "1d1c466c34a1f918a594e507d9926a0d", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "1d1c466c34a1f918a594e507d9926a0d", new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (null == tableAdapter) {
            return false;
        }
        return tableAdapter.isAllSelected();
    }

    @Override
    public void onTableManageDone() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "cfbb66317ae126d21c7066d041b89ae1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "cfbb66317ae126d21c7066d041b89ae1", new Class[0], Void.TYPE);
            return;
        }
        // Stores the checked ids in the MessageQueueManager singleton before posting
        // TablesChangedEvent, so the stored set is already updated when the event goes out. It
        // then finishes the host activity. tableAdapter is read here without a null check, so
        // initData must have run.
        MessageQueueManager messageQueueManager = MessageQueueManager.getInstance();
        messageQueueManager.updateTableIds(tableAdapter.getSelectedTableIds());
        RxBus.getInstance().post(new ScanOrderEvents.TablesChangedEvent());
        getActivity().finish();
    }

    @Override
    public int getTitleResId() {
        // Returns 0 because the title shown is set at runtime by reportDuration through setTitle.
        return 0;
    }

    /**
     * 更新已选桌台数量和全选按钮
     */
    private void reportDuration() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect12, false, "0676c54f4d778e66e6ceb499d8a10f85", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect12, false, "0676c54f4d778e66e6ceb499d8a10f85", new Class[0], Void.TYPE);
            return;
        }
        if (tableAdapter == null) {
            return;
        }
        // Counts the checked ids, using 0 when the list is null or empty. Example: ids [3, 7, 9]
        // pass 3 as the argument of the selected-tables title string.
        List<Integer> tableItemList = tableAdapter.getSelectedTableIds();
        setTitle(getString(R.string.nw_table_manage_selected_tables, CollectionUtils2.isEmpty(tableItemList) ? 0 : tableItemList.size()));
        // The right text reads as cancel-select-all while every table is selected and as
        // select-all otherwise, so the label matches what onSelectAllClick will do next.
        setRightTextResId(isAllSelected() ? R.string.nw_table_manage_cancel_full_selection_desk : R.string.nw_table_manage_full_selection_desk);
    }

    /**
     * Maps between table list positions and indicator indexes by matching ids, since a header item
     * in the table list carries the same id as its group's indicator. It holds the adapters passed
     * at construction, and initData builds a new helper whenever it replaces the table adapter.
     */
    private static class TableIndexHelper implements TableSelectionPresenter.IndexProvider {
        public static ChangeQuickRedirect patchRedirect;
        private TableAdapter tableAdapter;
        private TableIndicatorAdapter indicatorAdapter;

        public TableIndexHelper(TableAdapter adapter, TableIndicatorAdapter indicatorAdapter) {
            if (PatchProxy.isSupport(new Object[]{adapter, indicatorAdapter}, this, patchRedirect, false, "58554b497c8d276734c9bc35cc99c575", 4611686018427387904L, new Class[]{TableAdapter.class, TableIndicatorAdapter.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{adapter, indicatorAdapter}, this, patchRedirect, false, "58554b497c8d276734c9bc35cc99c575", new Class[]{TableAdapter.class, TableIndicatorAdapter.class}, Void.TYPE);
                return;
            }
            this.tableAdapter = adapter;
            this.indicatorAdapter = indicatorAdapter;
        }

        @Override
        public int findSelectedPosition(int firstVisiblePisition, int lastVisiblePosition) {
            /**
             * 从第一个可见位置向前查找所属分组，返回对应的指示器下标
             * @param firstVisiblePisition 桌台列表的第一个展示位置
             */
            if (PatchProxy.isSupport(new Object[]{new Integer(firstVisiblePisition), new Integer(lastVisiblePosition)}, this, patchRedirect, false, "5d9eed0d804958d16aaf21143d7c2866", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(firstVisiblePisition), new Integer(lastVisiblePosition)}, this, patchRedirect, false, "5d9eed0d804958d16aaf21143d7c2866", new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
            }
            // Walks backwards from the first visible position to the nearest header and returns
            // the index of the indicator whose id equals that header's id. Example: items [header
            // 10, table, table, header 20, table] with first visible 4 stop at position 3 and
            // return the index of indicator 20.
            List<TableItem> itemList = tableAdapter.getData();
            if (CollectionUtils2.isEmpty(itemList)) {
                return 0;
            }
            // A negative first position skips the loop and gives 0. A position at or past the list
            // size throws IndexOutOfBoundsException from get.
            for (int position = firstVisiblePisition; position >= 0; position--) {
                TableItem item = itemList.get(position);
                if (item.isHeader()) {
                    return indicatorIndexOf(item.getId());
                }
            }
            // When no header lies at or above the position, the result is 0, the first indicator.
            return 0;
        }

        @Override
        public void selectIndicator(int indicatorIndex) {
            if (PatchProxy.isSupport(new Object[]{new Integer(indicatorIndex)}, this, patchRedirect, false, "41f78cb39f078ccfc0c1bd84b154792c", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(indicatorIndex)}, this, patchRedirect, false, "41f78cb39f078ccfc0c1bd84b154792c", new Class[]{Integer.TYPE}, Void.TYPE);
            } else {
                // Highlights the indicator at this index in the strip.
                indicatorAdapter.setSelectedIndex(indicatorIndex);
            }
        }

        @Override
        public int toTablePosition(int indicatorIndex) {
            /**
             * @param indicatorIndex 桌位的显示顺序
             */
            if (PatchProxy.isSupport(new Object[]{new Integer(indicatorIndex)}, this, patchRedirect, false, "ba7a1404abc15fec0d876c9b1c58315b", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(indicatorIndex)}, this, patchRedirect, false, "ba7a1404abc15fec0d876c9b1c58315b", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
            }
            List<TableIndicator> indicators = indicatorAdapter.getData();
            // An out-of-range index or an empty strip maps to position 0, the top of the list.
            // Example: with 4 indicators, index 4 or -1 both return 0.
            if (CollectionUtils2.isEmpty(indicators) || indicatorIndex < 0 || indicatorIndex >= indicators.size()) {
                return 0;
            }
            // The indicator's id is looked up among the table items to find the position of its
            // header.
            return tableIndexOf(indicators.get(indicatorIndex).id);
        }

        private int tableIndexOf(int tableID) {
            /**
             * @param tableID 桌台ID
             */
            if (PatchProxy.isSupport(new Object[]{new Integer(tableID)}, this, patchRedirect, false, "d3620457386b3b3416f82e2685ce4c24", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(tableID)}, this, patchRedirect, false, "d3620457386b3b3416f82e2685ce4c24", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
            }
            List<TableItem> itemList = tableAdapter.getData();
            if (CollectionUtils2.isEmpty(itemList)) {
                return 0;
            }
            // A linear scan returns the first item with a matching id. A miss also returns 0,
            // which cannot be told apart from a match at position 0.
            for (int position = 0; position < itemList.size(); position++) {
                TableItem item = itemList.get(position);
                if (item.getId() == tableID) {
                    return position;
                }
            }
            return 0;
        }

        private int indicatorIndexOf(int tableID) {
            /**
             * 获取指定桌位的显示顺序
             * @param tableID 桌位的ID
             */
            if (PatchProxy.isSupport(new Object[]{new Integer(tableID)}, this, patchRedirect, false, "17749255ec4002c45e78b33a2b143eb9", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(tableID)}, this, patchRedirect, false, "17749255ec4002c45e78b33a2b143eb9", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
            }
            List<TableIndicator> indicators = indicatorAdapter.getData();
            if (CollectionUtils2.isEmpty(indicators)) {
                return 0;
            }
            // Returns the first indicator whose id matches. A miss returns 0, the same value as a
            // match on the first indicator.
            for (int indexIndicator = 0; indexIndicator < indicators.size(); indexIndicator++) {
                if (indicators.get(indexIndicator).id == tableID) {
                    return indexIndicator;
                }
            }
            return 0;
        }
    }
}
