/*
 * Drives a RecyclerView of area header rows and table cells, followed by one footer row with a
 * settings entry. refreshTables attaches display configs, rebuilds per-status counts, and filters
 * the list. applyFilter re-filters the repository's items with new flags and does not recount.
 * Both feed buildDiffPipeline, which diffs the new list against the shown rows on the computation
 * scheduler, then replaces the data and dispatches updates on the ThreadUtils scheduler. A
 * read-write lock lets the computation-side steps and the UI-side binding and click lookups take
 * turns on the shared lists and counts.
 */
package com.sankuai.ng.mobile.table;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.mobile.table.base.TableActionListener;
import com.sankuai.ng.mobile.table.base.TableAdapter;
import com.sankuai.ng.mobile.table.base.TableViewListener;
import com.sankuai.ng.mobile.table.base.ViewCallback;
import com.sankuai.ng.mobile.table.bean.TableItemConfig;
import com.sankuai.ng.mobile.table.filter.TableFilter;
import com.sankuai.ng.mobile.table.holder.AreaViewHolder;
import com.sankuai.ng.mobile.table.holder.BaseTableViewHolder;
import com.sankuai.ng.mobile.table.holder.SettingViewHolder;
import com.sankuai.ng.mobile.table.holder.TableViewHolder;
import com.sankuai.ng.mobile.table.listener.TableSelectionListener;
import com.sankuai.ng.mobile.table.util.RxSubscribers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 桌台列表适配器，负责桌台的过滤、计数与 diff 刷新
 */
public class TableListAdapter extends TableAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TablesAdapter";
    private static final String ACTION_REQUEST_START = "TABLE_MANAGER_FRAGMENT_REQUEST_START";
    /**
     * Bit mask matched against each table's status mask through TableFilter.intersects.
     * applyFilter replaces it, and matchesFilter reads it on whatever thread the filtering runs.
     * It starts at the same value that countTable uses as its total-count key.
     */
    private int filterFlags = 62;
    /**
     * Maps a status mask from TableFilter.getStatusMask to the number of tables with that mask,
     * plus key 62 holding the count of every counted table. For example, two tables of mask A and
     * one of mask B give {A:2, B:1, 62:3}. Only filterTables rebuilds it, so the counts cover
     * filtered-out tables too.
     */
    private final SparseIntArray tableCounts = new SparseIntArray();
    /**
     * The displayed rows, areas and tables, in adapter position order. The footer sits at index
     * size(). The UI-side commit replaces the rows, clearData and release empty them, and
     * getTableObjects hands out this same list.
     */
    private final List<BaseTableObject> tableObjects = new CopyOnWriteArrayList<>();
    /**
     * Indexes in tableObjects where an AreaVO row sits. They are served as section indexes and
     * replaced together with tableObjects.
     */
    private final List<Integer> areaPositions = new CopyOnWriteArrayList<>();
    private TableViewListener tableClickListener;
    private ViewCallback footerListener;
    private TableActionListener changeListener;
    /**
     * The write lock is held while counts are rebuilt, while a diff is computed against
     * tableObjects, and while data is replaced or cleared. The read lock is held while rows are
     * bound, typed, or looked up for clicks and id collection.
     */
    private final ReentrantReadWriteLock dataLock = new ReentrantReadWriteLock();

    /**
     * Fits three cells across the short screen side after subtracting dp_20. Example: a short side
     * of 1080 px and dp_20 = 40 px give (1080 - 40) / 3 = 346 px. onCreateViewHolder sets the
     * height to int(1.25 × 346) = 432 px.
     */
    protected int computeItemWidth() {
        return (int) ((ScreenUtils.getScreenSize().shortSide - ResourceUtils.getResources().getDimension(R.dimen.dp_20)) / 3.0F);
    }

    protected double getHeightRatio() {
        return 1.25;
    }

    /**
     * 创建计数函数
     */
    private Func1<BaseTableObject, BaseTableObject> createCountFunction() {
        return new CountItemFunction(this);
    }

    /**
     * 计数函数（内部封装）
     */
    BaseTableObject countItem(BaseTableObject obj) {
        if (obj instanceof AreaVO) {
            return obj;
        }
        TableTO tableTO = (TableTO) obj;
        if (CollectionUtils.isEmpty(tableTO.getSubTables())) {
            countTable(tableTO);
        } else {
            for (TableTO item : tableTO.getSubTables()) {
                countTable(item);
            }
        }
        return obj;
    }

    /**
     * 计数函数（内部封装）
     *
     * @param tableTO 计数的桌台
     */
    private void countTable(TableTO tableTO) {
        int tableFilter = TableFilter.getStatusMask(tableTO);
        // get with default 0 lets the first table of a new mask start its count at 1.
        tableCounts.put(tableFilter, tableCounts.get(tableFilter, 0) + 1);
        // Added for every counted table regardless of status, so this key holds the total.
        tableCounts.put(62, tableCounts.get(62, 0) + 1);
    }

    /**
     * 创建过滤器
     */
    private Predicate<BaseTableObject> createFilterPredicate() {
        return new FilterPredicate(this);
    }

    /**
     * 过滤函数（内部封装）
     */
    boolean matchesFilter(BaseTableObject obj) throws Exception {
        if (obj instanceof AreaVO) {
            return true;
        }
        TableTO tableTO = (TableTO) obj;
        int tableFilter = TableFilter.getStatusMask(tableTO);
        return TableFilter.intersects(filterFlags, tableFilter);
    }

    /**
     * 构造 diff 操作（完整流程单独方法）
     */
    ObservableSource<Boolean> buildDiffPipeline(Observable<List<BaseTableObject>> source) {
        return source.map(new DiffComputeMapper(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .map(new UpdateResultMapper(this));
    }

    private ObservableTransformer<List<BaseTableObject>, Boolean> createDiffTransformer() {
        return new DiffPipelineTransformer(this);
    }

    /**
     * Compares the current tableObjects with a newly filtered list, using the two lists it was
     * given as they are. Tables are matched by tableBaseId and areas by id, and a table is never
     * matched with an area.
     */
    private class TableDiffCallback extends DiffUtil.Callback {
        List<BaseTableObject> oldList;
        List<BaseTableObject> newList;

        TableDiffCallback(List<BaseTableObject> o, List<BaseTableObject> n) {
            oldList = o;
            newList = n;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        /**
         * 判断两个 Item 是否是同一个桌台或区域
         */
        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            BaseTableObject oldItem = oldList.get(oldPosition);
            BaseTableObject newItem = newList.get(newPosition);
            if (oldItem instanceof TableTO && newItem instanceof TableTO) {
                return ((TableTO) oldItem).getTableBaseId() == ((TableTO) newItem).getTableBaseId();
            }
            if (oldItem instanceof AreaVO && newItem instanceof AreaVO) {
                return ((AreaVO) oldItem).getId() == ((AreaVO) newItem).getId();
            }
            return false;
        }

        /**
         * 判断同一个桌台或区域的展示内容是否相同
         */
        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            final BaseTableObject oldItem = oldList.get(oldPosition);
            final BaseTableObject newItem = newList.get(newPosition);
            if (oldItem instanceof TableTO && newItem instanceof TableTO) {
                if (oldItem.getTableDisplayConfig() == null || newItem.getTableDisplayConfig() == null) {
                    return false;
                }
                return oldItem.getTableDisplayConfig().equals(newItem.getTableDisplayConfig())
                        && ((TableTO) oldItem).getLockOperatorId() == ((TableTO) newItem).getLockOperatorId();
            }
            return oldItem.equals(newItem);
        }
    }

    /**
     * Stores the new flags, then re-filters TableDataRepository.getDisplayItems() with no recount,
     * so tableCounts keeps the values from the last refreshTables. Configs are not re-attached
     * here. The stream starts at once and its result is discarded.
     */
    public void applyFilter(int filterFlags) {
        this.filterFlags = filterFlags;
        Observable.fromIterable(TableDataRepository.getDisplayItems())
                .filter(createFilterPredicate())
                .toList()
                .flatMapObservable(ListToObservableMapper.INSTANCE)
                .compose(createDiffTransformer())
                .subscribe(RxSubscribers.createEmptyObserver()); // 必须挂观察者，否则无法触发
    }

    /**
     * Returns a cold Observable, so nothing is counted, filtered or shown until the caller
     * subscribes. It emits true once the update has been applied, and an error is logged and then
     * passed on to the subscriber.
     */
    public Observable<Boolean> refreshTables(List<BaseTableObject> list) {
        return Observable.fromIterable(list)
                .map(ItemConfigMapper.INSTANCE)
                .toList()
                .map(new FilterListMapper(this))
                .flatMapObservable(ListWrapMapper.INSTANCE)
                .compose(createDiffTransformer())
                .doOnError(RefreshErrorConsumer.INSTANCE);
    }

    /**
     * 为桌台附加展示配置
     */
    static BaseTableObject attachItemConfig(BaseTableObject obj) {
        if (obj instanceof TableTO) {
            obj.setTableDisplayConfig(new TableItemConfig((TableTO) obj));
        }
        return obj;
    }

    static void logRefreshError(Throwable throwable) {
        LogHelper.error(TAG, "刷新桌台列表发生错误", throwable);
    }

    /**
     * 重新计数并按当前过滤条件过滤桌台
     */
    final List<BaseTableObject> filterTables(List<BaseTableObject> objects) throws Exception {
        dataLock.writeLock().lock();
        try {
            List<BaseTableObject> result = new ArrayList<>();
            Func1<BaseTableObject, BaseTableObject> countFunction = createCountFunction();
            Predicate<BaseTableObject> filterPredicate = createFilterPredicate();
            tableCounts.clear();

            for (BaseTableObject obj : objects) {
                countFunction.call(obj);
                if (filterPredicate.test(obj)) {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            dataLock.writeLock().unlock();
        }
    }

    /**
     * 构造 diff 封装对象
     */
    final UpdateResult computeDiff(List<BaseTableObject> newTables) throws Exception {
        dataLock.writeLock().lock();
        try {
            List<Integer> positions = findAreaPositions(newTables);
            DiffUtil.DiffResult diffResult = null;
            // 当前列表为空时不计算 diff，直接全量刷新
            if (!CollectionUtils.isEmpty(tableObjects)) {
                diffResult = DiffUtil.calculateDiff(new TableDiffCallback(tableObjects, newTables));
            }
            return new UpdateResult(diffResult, positions, newTables);
        } finally {
            dataLock.writeLock().unlock();
        }
    }

    /**
     * 列表更新（内部封装）
     */
    @UiThread
    private void replaceData(final List<Integer> positions, final List<BaseTableObject> newItems) {
        dataLock.writeLock().lock();
        try {
            areaPositions.clear();
            areaPositions.addAll(positions);
            tableObjects.clear();
            tableObjects.addAll(newItems);
        } finally {
            dataLock.writeLock().unlock();
        }
    }

    /**
     * diff 结果更新（内部封装）
     */
    private void commitUpdate(@NonNull final UpdateResult updateResult) {
        replaceData(updateResult.positions, updateResult.objects);
        // 列表更新之后触发回调
        if (changeListener != null) {
            changeListener.onTableUpdated(this);
        }
        // 只能在主线程回调
        if (updateResult.diffResult != null) {
            updateResult.diffResult.dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Carries the diff (null for a full refresh), the area positions and the new rows from the
     * computation thread to the UI-side commit.
     */
    static class UpdateResult {
        @Nullable
        final DiffUtil.DiffResult diffResult;
        final List<Integer> positions;
        final List<BaseTableObject> objects;

        UpdateResult(@Nullable DiffUtil.DiffResult result, List<Integer> positions, List<BaseTableObject> objects) {
            this.diffResult = result;
            this.positions = positions;
            this.objects = objects;
        }
    }

    /**
     * 应用 diff 计算结果
     *
     * @param updateResult diff 计算结果的封装对象
     * @return true
     */
    Boolean applyUpdateResult(UpdateResult updateResult) throws Exception {
        commitUpdate(updateResult);
        return true;
    }

    public List<BaseTableObject> getTableObjects() {
        return tableObjects;
    }

    public SparseIntArray getTableCounts() {
        return tableCounts;
    }

    /**
     * @param items 列表
     * @return 列表中区域（AreaVO）所在的位置
     */
    private List<Integer> findAreaPositions(List<BaseTableObject> items) {
        List<Integer> positions = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return positions;
        }
        for (int i = 0; i < items.size(); i++) {
            final BaseTableObject obj = items.get(i);
            if (obj instanceof AreaVO) {
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * Returns null, not an empty list, when no rows are shown. Areas are skipped, and a table with
     * sub-tables contributes its sub-table ids instead of its own. Example: [Area, T5, T7 with
     * subs 8 and 9] gives [5, 8, 9]. Ids are narrowed to int by a cast.
     */
    public ArrayList<Integer> collectTableIds() {
        dataLock.readLock().lock();
        try {
            if (CollectionUtils.isEmpty(tableObjects)) {
                return null;
            }
            ArrayList<Integer> tableIds = new ArrayList<>();
            for (BaseTableObject item : tableObjects) {
                if (item instanceof AreaVO) {
                    continue;
                }
                final TableTO tableTO = (TableTO) item;
                if (!CollectionUtils.isEmpty(tableTO.getSubTables())) {
                    for (TableTO subTable : tableTO.getSubTables()) {
                        tableIds.add((int) subTable.getTableBaseId());
                    }
                } else {
                    tableIds.add((int) tableTO.getTableBaseId());
                }
            }
            return tableIds;
        } finally {
            dataLock.readLock().unlock();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.table_adapter_table_item, viewGroup, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(computeItemWidth(), (int) (getHeightRatio() * computeItemWidth())));
            TableViewHolder itemHolder = new TableViewHolder(view);
            itemHolder.setItemClickListener(new TableSelectionListener() {
                @Override
                public void onTableSelected(int position) {
                    dataLock.readLock().lock();
                    try {
                        if (isOutOfRange(position)) {
                            return;
                        }
                        BaseTableObject filterItem = tableObjects.get(position);
                        if (filterItem instanceof TableTO) {
                            TableListAdapter.this.onClick((TableTO) filterItem);
                        }
                    } finally {
                        dataLock.readLock().unlock();
                    }
                }

                @Override
                public void onTableDeselected(int position) {
                    dataLock.readLock().lock();
                    try {
                        if (isOutOfRange(position)) {
                            return;
                        }
                        BaseTableObject filterItem = tableObjects.get(position);
                        if (filterItem instanceof TableTO) {
                            onTableLongClick(view, (TableTO) filterItem);
                        }
                    } finally {
                        dataLock.readLock().unlock();
                    }
                }
            });
            return itemHolder;
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.nw_adapter_table_footer, viewGroup, false);
            SettingViewHolder settingHolder = new SettingViewHolder(view);
            settingHolder.settingText.setOnClickListener(new FooterClickListener(this));
            // Visibility is decided once at creation. onBindViewHolder sets it again on each bind
            // of a BaseTableViewHolder footer.
            if (shouldShowFooter()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            return settingHolder;
        } else {
            View view = inflater.inflate(R.layout.nw_adapter_table_header, viewGroup, false);
            return new AreaViewHolder(view);
        }
    }

    /**
     * Refreshes the business id and reports the request-start metric before handing the view to
     * footerListener, if one is set.
     */
    void onFooterClick(View view) {
        refreshBizId();
        if (footerListener != null) {
            footerListener.onViewBound(view);
        }
    }

    /**
     * Renews the business id for the TABLE_MANAGER key first, then reports the metric at once
     * instead of batching it.
     */
    protected void refreshBizId() {
        BizIdHelper.getInstance().refreshBizIdByKey("TABLE_MANAGER");
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("TABLE_MANAGER")
                .withAction(ACTION_REQUEST_START)
                .withDesc("点击去设置开始请求选择桌台页面")
                .build());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        dataLock.readLock().lock();
        try {
            if (isOutOfRange(position)) {
                if (viewHolder instanceof BaseTableViewHolder) {
                    if (CollectionUtils.isEmpty(tableObjects)) {
                        viewHolder.itemView.setVisibility(View.GONE);
                    } else {
                        if (shouldShowFooter()) {
                            viewHolder.itemView.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.itemView.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            final BaseTableObject sub = tableObjects.get(position);
            if (viewHolder instanceof BaseTableViewHolder) {
                ((BaseTableViewHolder) viewHolder).bind(sub);
            }
        } finally {
            dataLock.readLock().unlock();
        }
    }

    @Override
    public int getItemViewType(int position) {
        dataLock.readLock().lock();
        try {
            if (position == (tableObjects == null ? 0 : tableObjects.size())) {
                return 3;
            }
            if (!isOutOfRange(position) && tableObjects.get(position) instanceof AreaVO) {
                return 1;
            }
            return 0;
        } finally {
            dataLock.readLock().unlock();
        }
    }

    @Override
    public int getItemCount() {
        if (tableObjects == null) {
            return 1;
        } else {
            return tableObjects.size() + 1;
        }
    }

    @Override
    public boolean isHeaderPosition(int position) {
        dataLock.readLock().lock();
        try {
            if (isOutOfRange(position)) {
                return false;
            }
            final BaseTableObject item = tableObjects.get(position);
            boolean isArea = item != null && item instanceof AreaVO;
            if (isArea && item instanceof TableTO || !isArea && item instanceof AreaVO) {
                LogHelper.error(TAG, String.format("position: %s, 期望 isArea: %s，实际 %s", position, isArea, item instanceof AreaVO));
            }
            return isArea;
        } finally {
            dataLock.readLock().unlock();
        }
    }

    @Override
    public boolean isFooterPosition(int position) {
        return position >= (tableObjects == null ? 0 : tableObjects.size());
    }

    /**
     * Valid row indexes are 0 to size() - 1. Callers in this class check them while holding the
     * read lock before calling get.
     */
    private boolean isOutOfRange(int position) {
        return position < 0 || position >= tableObjects.size();
    }

    @Override
    public List<Integer> getSectionIndexes() {
        // Returns the live list, which is replaced in place on each commit and cleared by
        // clearData and release.
        return areaPositions;
    }

    public void onClick(TableTO table) {
        if (table != null && tableClickListener != null) {
            tableClickListener.onTableSelected(table);
        }
    }

    public void onTableLongClick(View view, TableTO table) {
        // Only tables without sub-tables are passed to onItemLongClick.
        if (table != null && tableClickListener != null && CollectionUtils.isEmpty(table.getSubTables())) {
            tableClickListener.onItemLongClick(view, table);
        }
    }

    public void setTableClickListener(TableViewListener listener) {
        this.tableClickListener = listener;
    }

    public void setFooterListener(ViewCallback listener) {
        this.footerListener = listener;
    }

    public void setChangeListener(TableActionListener changeListener) {
        this.changeListener = changeListener;
    }

    public void clearData() {
        // Objects, area positions and counts are cleared under the lock. The notify call comes
        // after the lock is released.
        dataLock.writeLock().lock();
        try {
            tableObjects.clear();
            areaPositions.clear();
            tableCounts.clear();
        } finally {
            dataLock.writeLock().unlock();
        }
        notifyDataSetChanged();
    }

    /**
     * Hook for subclasses. The default always shows the footer whenever rows exist.
     */
    public boolean shouldShowFooter() {
        return true;
    }

    /**
     * Drops the click and change listeners and empties the lists and counts under the write lock.
     * Unlike clearData, it sends no notify to the RecyclerView.
     */
    public void release() {
        tableClickListener = null;
        changeListener = null;
        dataLock.writeLock().lock();
        try {
            tableObjects.clear();
            areaPositions.clear();
            tableCounts.clear();
        } finally {
            dataLock.writeLock().unlock();
        }
    }
}
