/*
 * Shows the waiter's table list: a horizontal strip of areas above a table list with sticky area
 * headers, a status filter, an offline banner, and toolbar entries for the drawer and for table
 * management. A TableContract.TablePresenter is handed in through setPresenter. initData starts
 * it, onStart and onStop resume and pause it, and it reports back through view callbacks such as
 * onAreasAndTablesLoaded, showTables and hideLoading. A tap opens a table through the presenter. A
 * long press builds an operation dialog whose entries call TableOperationManager or dispatch
 * actions, and most of those paths then reload the tables. The area and table adapters live as
 * long as the fragment and are shared with a ScrollHelper through TablePositionSource, which keeps
 * list scrolling and area selection in step. Most methods first let PatchProxy run a replacement
 * body and return when it does.
 */
package com.sankuai.erp.waiter.ng.table;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.ng.waiter.R2;
import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.CancelOrderAction;
import com.sankuai.erp.waiter.ng.action.builder.PrintPrepayAction;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.dish.menu.DishActivity;
import com.sankuai.erp.waiter.ng.env.config.EnvConfig;
import com.sankuai.erp.waiter.ng.event.action.TableMemberEvent;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.metrics.MetricsWaiterBaseFragment;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.erp.waiter.ng.net.ws.WsNetChecker;
import com.sankuai.erp.waiter.ng.order.OrderActivity;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.ScanOrderEvents;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.erp.waiter.ng.table.base.TableActionListener;
import com.sankuai.erp.waiter.ng.table.base.TableEventListener;
import com.sankuai.erp.waiter.ng.table.base.NgBaseVO;
import com.sankuai.erp.waiter.ng.table.base.TableRecyclerView;
import com.sankuai.erp.waiter.ng.table.bean.NgAreaVO;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.ng.table.dialog.TableOperationDialog;
import com.sankuai.erp.waiter.ng.table.filter.TableFilterWidget;
import com.sankuai.erp.waiter.ng.table.manager.AreaAdapter;
import com.sankuai.erp.waiter.ng.table.manager.ScrollHelper;
import com.sankuai.erp.waiter.ng.table.manager.TableManagerActivity;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.DialogBuilder;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.ng.widget.WaiterTablePopupWindowFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.CancelOrderDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.WelcomeDialogFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.ng.widget.tips.TipsPopup;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.utils.ReceiverUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 点餐桌台列表页Fragment.
 *
 */
public class TableFragment extends MetricsWaiterBaseFragment implements TableActionListener,
        TableEventListener, TableContract.TableView {

    /**
     * Hook handed to every PatchProxy check in this class. Each check uses it to decide whether a
     * method's own body runs or a replacement is dispatched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String numberInputTag = "number_input_fragment";
    /**
     * Tag used with PopupWindowFragment.obtain in setupToolbar2 for the popup that showTables
     * fills.
     */
    private static final String tablesPopTag = "tables_pop_fragment";
    /**
     * ButterKnife fills the annotated view fields from their R2 ids once the view is bound. Until
     * then they are null, and most view callbacks below use them without checks.
     */
    @BindView(R2.id.loading_view)
    public ContentLoadingProgressBar loadingView;
    /**
     * A ViewStub inflates on its first switch to VISIBLE, which happens in setLoadingState. That
     * fires the inflate listener set in setupToolbar2, so bindAddTable runs once per stub.
     */
    @BindView(R2.id.empty_view_stub)
    public ViewStub emptyViewStub;
    /**
     * Anchor for the table-management tip that setupToolbar shows.
     */
    @BindView(R2.id.tv_manage)
    public View viewManageTable;
    /**
     * Horizontal area strip. onAreasAndTablesLoaded hides it when there is at most one area.
     */
    @BindView(R2.id.recycler_indicator)
    public RecyclerView indicatorView;
    /**
     * Supplies the selected filter mask to tableAdapter and displays the counts that refreshTables
     * passes in.
     */
    @BindView(R2.id.view_table_filter)
    public TableFilterWidget tableFilterView;
    /**
     * Anchor for the menu tip that showMenuTip shows.
     */
    @BindView(R2.id.tv_menu)
    public View viewMenu;
    /**
     * Offline banner whose visibility NetWorkBroadcast sets from WsNetChecker.
     */
    @BindView(R2.id.ll_offline_warning)
    public View viewOffline;
    /**
     * Wraps the inner RecyclerView that ScrollHelper watches, and keeps the sticky indexes that
     * refreshTables updates.
     */
    @BindView(R2.id.table_list)
    public TableRecyclerView mTableRecyclerView;

    /**
     * Built in the constructor, so it outlives any single view. setupRecyclers attaches it to each
     * new strip.
     */
    private AreaAdapter areaAdapter;
    private TableAdapter tableAdapter;
    /**
     * Assigned in setupToolbar2. showTables uses it without a null check, so setupToolbar2 must
     * have run before the presenter calls showTables.
     */
    private WaiterTablePopupWindowFragment popupFragment;
    /**
     * Replaced for each new view in onViewCreated, and unregistered for the last view in
     * onDestroy.
     */
    private NetWorkBroadcast networkReceiver;
    /**
     * Set through setPresenter or bindPresenter. onStart, onStop, initData and the action
     * callbacks call it without a null check, so it must be set before the fragment starts.
     */
    private TableContract.TablePresenter presenter;
    /**
     * Stays null until setupRecyclers runs, which is why PageSelectListener checks it first.
     */
    private ScrollHelper scrollHelper;


    /**
     * The adapters are built here rather than with the view. Their data and selection therefore
     * survive a view being destroyed and recreated, and each new view only reattaches them.
     */
    public TableFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "92f5d345a453de06ada52a5fb63047b4", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "92f5d345a453de06ada52a5fb63047b4", new Class[0], void.class
            );
            return;
        }
        areaAdapter = new AreaAdapter();
        tableAdapter = new TableAdapter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_table;
    }

    /**
     * The back icon is shown, but setupToolbar2 swaps it for the drawer icon and closeActivity
     * opens the drawer instead of leaving.
     */
    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.nw_my_table;
    }

    public boolean hasToolbar() {
        return true;
    }

    /**
     * Casts to the table presenter type. Any other BasePresenter makes the cast throw
     * ClassCastException.
     */
    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {
        bindPresenter((TableContract.TablePresenter) presenter);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "01331e11b9c9f70dfebcd715e9d03406", 4611686018427387904L, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "01331e11b9c9f70dfebcd715e9d03406", new Class[]{Bundle.class}, void.class
            );
            return;
        }
        super.onCreate(savedInstanceState);
        // Starts a metric keyed by the simple class name plus "_operable", for example
        // TableFragment_operable.
        MetricsUtils.start(getClass().getSimpleName() + "_operable");
        // The subscription goes into disposables with the other one, so both share the same
        // lifetime. Each TableMemberEvent received is passed to handleTableEvent.
        disposables.add(RxBus.getInstance().observe(TableMemberEvent.class).subscribe(TableFragment.this::handleTableEvent));
        // 桌台管理 saved the waiter's tables: list the bound ones.
        disposables.add(RxBus.getInstance().observe(ScanOrderEvents.TablesChangedEvent.class).subscribe(event -> reloadTables()));
    }

    /**
     * 处理桌台相应的RxBus事件
     *
     * @param event 注意subscription的泛型参数与此保持一致
     */
    public final void handleTableEvent(TableMemberEvent event) throws Exception {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, "db07c28e043c3deee4ca9710c21773cc", 4611686018427387904L, new Class[]{TableMemberEvent.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, "db07c28e043c3deee4ca9710c21773cc", new Class[]{TableMemberEvent.class}, void.class
            );
            return;
        }
        // Only the event's name is recorded as a tracking event. The list and the views are not
        // touched.
        trackEvent(event.eventName);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater,container,savedInstanceState}, this, changeQuickRedirect, false, "725fc547861e1a3fef3eaa2faa4ef7e0", 4611686018427387904L, new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class}, View.class)) {
            return (android.view.View) PatchProxy.accessDispatch(new Object[]{inflater,container,savedInstanceState}, this, changeQuickRedirect, false, "725fc547861e1a3fef3eaa2faa4ef7e0", new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class}, View.class
            );
        } else {
	        // Inflation is left to the base class; the only addition here is the patch check.
	        return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view,savedInstanceState}, this, changeQuickRedirect, false, "51b8437fae3114925a7d1cd8e98d8c11", 4611686018427387904L, new Class[]{View.class,Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view,savedInstanceState}, this, changeQuickRedirect, false, "51b8437fae3114925a7d1cd8e98d8c11", new Class[]{View.class,Bundle.class}, void.class
            );
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The receiver of a previous view is unregistered, and each view gets a receiver of its
        // own. The receiver sets the offline banner in its constructor, so the banner reflects the
        // socket state before the first broadcast arrives.
        ReceiverUtils.unregister(networkReceiver);
        networkReceiver = new NetWorkBroadcast(viewOffline);
        ReceiverUtils.register(networkReceiver, "action.socket.connect");
        // The last view's receiver is unregistered in onDestroy.
        setupRecyclers();
        // Records a page view for this fragment's page key under the same page id that trackEvent
        // uses.
        EventTracker.trackPageView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(TableFragment.this), "c_eco_n9oyc09n", null);

    }

    private void setupRecyclers() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0c16e325582cd30621c3adc518041472", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0c16e325582cd30621c3adc518041472", new Class[0], void.class
            );
            return;
        }

        // Horizontal and not reversed. The same layout manager goes to PageHelper with the adapter
        // and PageSelectListener, so page selection works on this very strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        areaAdapter.setPageHelper(new AreaAdapter.PageHelper(layoutManager, areaAdapter, new PageSelectListener()));
        indicatorView.setLayoutManager(layoutManager);
        indicatorView.setAdapter(areaAdapter);
        // With no item animator, changes to the current header rebind the strip without change
        // animations.
        indicatorView.setItemAnimator(null);

        // ScrollHelper watches the inner list and turns positions between the list and the strip
        // through TablePositionSource. attach is called only after the helper has been
        // constructed.
        scrollHelper = new ScrollHelper(mTableRecyclerView.getInnerRecyclerView(), new TablePositionSource(tableAdapter, areaAdapter));
        scrollHelper.attach();

        mTableRecyclerView.setAdapter(tableAdapter);
        tableAdapter.setEventListener(TableFragment.this);
        tableAdapter.setActionListener(TableFragment.this);
    }

    /**
     * Converts between positions in the table list, which is a flat list of area header items and
     * table items, and positions in the area strip. It keeps the two adapters, not their lists,
     * and reads getItems on every call, so its answers follow the latest data.
     */
    private static class TablePositionSource implements ScrollHelper.TablePositionListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private TableAdapter tableSource;
        private AreaAdapter areaSource;

        public TablePositionSource(TableAdapter tableSource, AreaAdapter areaSource) {
            if (PatchProxy.isSupport(new Object[]{tableSource,areaSource}, this, changeQuickRedirect, false, "4223a2c7fef82297afd1caa3909e4945", 4611686018427387904L, new Class[]{TableAdapter.class,AreaAdapter.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{tableSource,areaSource}, this, changeQuickRedirect, false, "4223a2c7fef82297afd1caa3909e4945", new Class[]{TableAdapter.class,AreaAdapter.class}, void.class
                );
                return;
            }
            this.tableSource = tableSource;
            this.areaSource = areaSource;
        }

        /**
         * Walks backward from currentAreaPosition through the table items to the nearest area
         * header, then returns that area's index in the strip through findTableIndex. For example,
         * with items [header A1, table, table, header A2, table] and currentAreaPosition 4, the
         * walk stops at index 3, and the result is A2's strip index, such as 1. The result is 0
         * when there are no items or no header is found. currentAreaPosition must be a valid index
         * into the table items.
         */
        @Override
        public int findPreviousAreaIndex(int currentAreaPosition, int tablePosition) {
            if (PatchProxy.isSupport(new Object[]{currentAreaPosition,tablePosition}, this, changeQuickRedirect, false, "2d84821b373903faf5e609f86fafa951", 4611686018427387904L, new Class[]{int.class,int.class}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{currentAreaPosition,tablePosition}, this, changeQuickRedirect, false, "2d84821b373903faf5e609f86fafa951", new Class[]{int.class,int.class}, int.class
                );
            } else {
	            List<NgBaseVO> tables = tableSource.getItems();
            if (CollectionUtils2.isEmpty(tables)) {
                return 0;
            }
            for (int i = currentAreaPosition; i >= 0; i--) {
                NgBaseVO item = tables.get(i);
                // An item counts as a header only if it both has isArea set and is an NgAreaVO. A
                // flagged item of another type is passed over.
                if (item.isArea && item instanceof NgAreaVO) {
                    NgAreaVO area = (NgAreaVO) item;
                    return findTableIndex(area.areaId);
                }
            }
            
	            return 0;
            }
        }

        @Override
        public void onHeaderChanged(int position) {
            if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, "9308d3d9c3cd9216be32077d7bff23df", 4611686018427387904L, new Class[]{int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, "9308d3d9c3cd9216be32077d7bff23df", new Class[]{int.class}, void.class
                );
                return;
            }
            // Passes the header position that ScrollHelper reports straight to the area adapter.
            areaSource.setCurrentHeaderPosition(position);
        }

        @Override
        public int getAreaIndexForTable(int tablePosition) {
            if (PatchProxy.isSupport(new Object[]{tablePosition}, this, changeQuickRedirect, false, "8c7ea7e3f0c60506c5aa599b5db38db6", 4611686018427387904L, new Class[]{int.class}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{tablePosition}, this, changeQuickRedirect, false, "8c7ea7e3f0c60506c5aa599b5db38db6", new Class[]{int.class}, int.class
                );
            } else {
	            List<AreaAdapter.AreaItem> areas = areaSource.getItems();
            if (!CollectionUtils2.isEmpty(areas) && tablePosition >= 0 && tablePosition < areas.size()) {
                AreaAdapter.AreaItem area = areas.get(tablePosition);
                return findAreaIndex(area.areaId);
            }
            
	            return 0;
            }
        }

        /**
         * Linear scan of the table items for the header whose areaId matches. A miss returns 0,
         * which looks the same as a header found at position 0.
         */
        private int findAreaIndex(int areaId) {
            if (PatchProxy.isSupport(new Object[]{areaId}, this, changeQuickRedirect, false, "64b0114f58ae81a85912121570a67ee3", 4611686018427387904L, new Class[]{int.class}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{areaId}, this, changeQuickRedirect, false, "64b0114f58ae81a85912121570a67ee3", new Class[]{int.class}, int.class
                );
            } else {
	            List<NgBaseVO> items = tableSource.getItems();
            if (CollectionUtils2.isEmpty(items)) {
                return 0;
            }
            for (int i = 0; i < items.size(); i++) {
                NgBaseVO item = items.get(i);
                if (item.isArea && item instanceof NgAreaVO) {
                    NgAreaVO area = (NgAreaVO) item;
                    if (area.areaId == areaId) {
                        return i;
                    }
                }
            }
            
	            return 0;
            }
        }

        /**
         * Linear scan of the area strip for a matching areaId. A miss returns 0, which looks the
         * same as a match on the first area.
         */
        private int findTableIndex(int areaId) {
            if (PatchProxy.isSupport(new Object[]{areaId}, this, changeQuickRedirect, false, "aa57bf299755b71394e706a61e9b0647", 4611686018427387904L, new Class[]{int.class}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{areaId}, this, changeQuickRedirect, false, "aa57bf299755b71394e706a61e9b0647", new Class[]{int.class}, int.class
                );
            } else {
	            List<AreaAdapter.AreaItem> items = areaSource.getItems();
            if (CollectionUtils2.isEmpty(items)) {
                return 0;
            }
            for (int i = 0; i < items.size(); i++) {
                AreaAdapter.AreaItem item = items.get(i);
                if (item.areaId == areaId) {
                    return i;
                }
            }
            
	            return 0;
            }
        }
    }

    @Override
    public void initData() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c1c73d143c8f0f245850aecbf42c221a", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c1c73d143c8f0f245850aecbf42c221a", new Class[0], void.class
            );
            return;
        }

        // The watcher is built with this fragment and not kept in a field.
        new TableStateWatcher(TableFragment.this);
        // toolbar 右侧
        setupToolbar2();
        presenter.start();
    }

    /**
     * toolbar右侧点击事件
     */
    private void setupToolbar2() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "625089381981d5f1108cb803599a6407", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "625089381981d5f1108cb803599a6407", new Class[0], void.class
            );
            return;
        }
        // The drawer icon replaces the back arrow, which matches closeActivity opening the drawer.
        setBackIcon(R.mipmap.nw_ic_drawer);
        // The right-hand toolbar text opens the table manager and records its own click event.
        setRightText(R.string.nw_table_manager, new DialogClickListener() {

            @Override
            public void onClick(View v) {
                openTableManager();
                trackEvent("b_eco_hggsxyu5_mc");
            }
        });
        popupFragment = PopupWindowFragment.obtain(getChildFragmentManager(), tablesPopTag, WaiterTablePopupWindowFragment.class);
        // Registered before setLoadingState can make the stub visible, so the add-table button is
        // wired when the stub inflates.
        emptyViewStub.setOnInflateListener(TableFragment.this::bindAddTable);
        // The spinner stays up until the presenter calls hideLoading.
        loadingView.show();
        // Applies the current mask before any data arrives. Later changes reach the adapter
        // through refreshFilter.
        tableAdapter.setFilter(tableFilterView.getSelectedMask());
        tableFilterView.setListener(TableFragment.this::refreshFilter);
        showGuide();
    }

    public final void onManageButton(View view) {

        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "102069d3ffa566119d44f9d136b69bfe", 4611686018427387904L, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "102069d3ffa566119d44f9d136b69bfe", new Class[]{View.class}, void.class
            );
            return;
        }
        setupToolbarAndRefresh();
    }

    public final void bindAddTable(ViewStub stub, View view) {
        if (PatchProxy.isSupport(new Object[]{stub,view}, this, changeQuickRedirect, false, "4f031ab776dd76e1d77473bb76a3f8bd", 4611686018427387904L, new Class[]{ViewStub.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{stub,view}, this, changeQuickRedirect, false, "4f031ab776dd76e1d77473bb76a3f8bd", new Class[]{ViewStub.class,View.class}, void.class
            );
            return;
        }
        // Looks up the button inside the view that the stub inflated, not in the fragment's root
        // view.
        View addTable = view.findViewById(R.id.tv_add_table);
        addTable.setOnClickListener(TableFragment.this::onManageButton);
    }

    /**
     * Called on every filter change. It re-reads the whole selected mask instead of applying a
     * difference.
     */
    public final void refreshFilter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2e527a9817c7d65ec0e9d71ca4a19b73", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2e527a9817c7d65ec0e9d71ca4a19b73", new Class[0], void.class
            );
            return;
        }
        tableAdapter.setFilter(tableFilterView.getSelectedMask());
    }

    private void showGuide() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "afaaa90b1732e93bc208de7aba7243e1", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "afaaa90b1732e93bc208de7aba7243e1", new Class[0], void.class
            );
            return;
        }
        // The tip appears only when TableNameFormatter.shouldShowGuide allows it, and
        // AppContextHolder.whenReady decides when showMenuTip runs.
        if (TableNameFormatter.shouldShowGuide()) {
            AppContextHolder.whenReady(TableFragment.this::showMenuTip);
        }
    }

    public final void showMenuTip() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8de01ecaff033e02f55fdac972f1bad4", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8de01ecaff033e02f55fdac972f1bad4", new Class[0], void.class
            );
            return;
        }
        // Builds a tip with one text, anchored to viewMenu, using the same style and show
        // arguments as the tip in setupToolbar.
        new TipsPopup.TipPopupBuilder()
                .setTexts(new String[]{"这里的个性化设置可以重新设置点菜模式哦～"})
                .setActivity(getActivity())
                .setStyle(2)
                .build().show(viewMenu, 6, 0, -TipsPopup.DEFAULT_OFFSET);
    }

    private void openTableManager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7a0589bf095695445eb748a3cfc0c57b", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7a0589bf095695445eb748a3cfc0c57b", new Class[0], void.class
            );
            return;
        }
        Intent intent = new Intent(getActivity(), TableManagerActivity.class);
        // Passes the adapter's current selection under "table_ids". If there is no adapter the
        // extra is null.
        intent.putIntegerArrayListExtra("table_ids", getSelectedTableIds());
        startActivity(intent);
    }

    /**
     * Returns null only when tableAdapter is null; otherwise it returns the adapter's selected
     * ids.
     */
    private ArrayList<Integer> getSelectedTableIds() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "979f621c83891b1095b4f22ec96ed447", 4611686018427387904L, new Class[0], ArrayList.class)) {
            return (ArrayList) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "979f621c83891b1095b4f22ec96ed447", new Class[0], ArrayList.class
            );
        } else {
	        if (tableAdapter != null) {
            return tableAdapter.getSelectedIds();
        }
        
	        return null;
        }
    }

    /**
     * The toolbar's back button shows the drawer icon here, so it opens the drawer.
     */
    @Override
    public void closeActivity() {
        onDrawerClick();
    }

    /**
     * Works only inside NavigateMainActivity. In any other host nothing opens and no event is
     * recorded. The instanceof test also rules out a null activity.
     */
    public void onDrawerClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9b5f60be8c6916908b0e3771548e4233", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9b5f60be8c6916908b0e3771548e4233", new Class[0], void.class
            );
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof NavigateMainActivity) {
            ((NavigateMainActivity) activity).openDrawer();
            trackEvent("b_eco_xn3cekij_mc");
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ac8c772db7ad1151a357f0c08a354297", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ac8c772db7ad1151a357f0c08a354297", new Class[0], void.class
            );
            return;
        }
        super.onStart();
        // Resumes the presenter. It is paired with pause in onStop, so the presenter is active
        // only while the fragment is started.
        presenter.resume();
    }

    @Override
    public void onResume() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6084ce7b6acf6bd43a92c6e9cc5c79af", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6084ce7b6acf6bd43a92c6e9cc5c79af", new Class[0], void.class
            );
            return;
        }
        super.onResume();
        // 点在模式关闭，筛选项disable
        tableFilterView.setEnable(PoiSpUtil.isTableFilterEnable());
        // Read again on every resume, so a change to order mode made on another screen shows when
        // the user returns. The filter states get the negation of the flag.
        boolean enabled = CacheManager.getInstance().isOrderModeEnabled();
        tableFilterView.setStates(!enabled);
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b2ab94ffa72069be9dcd06f6f6d77f6e", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b2ab94ffa72069be9dcd06f6f6d77f6e", new Class[0], void.class
            );
            return;
        }
        super.onStop();
        presenter.pause();
    }

    @Override
    public void onAreasAndTablesLoaded(List<AreaAdapter.AreaItem> areaItems, List<NgBaseVO> tables) {
        if (PatchProxy.isSupport(new Object[]{areaItems,tables}, this, changeQuickRedirect, false, "ff7f3ce06259f378b35456e6e7d4c991", 4611686018427387904L, new Class[]{List.class,List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{areaItems,tables}, this, changeQuickRedirect, false, "ff7f3ce06259f378b35456e6e7d4c991", new Class[]{List.class,List.class}, void.class
            );
            return;
        }
        // Hides the empty view and shows both lists. That also makes the strip visible, which the
        // check below may then undo.
        setLoadingState(false);
        // The strip stays only when there are more than one area. With a single area it is set to
        // GONE, and areaAdapter keeps whatever data it held before.
        if (CollectionUtils2.size(areaItems) > 1) {
            indicatorView.setVisibility(View.VISIBLE);
            areaAdapter.setData(areaItems);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
        // The stream returned by setItems is subscribed here with the schedulers from
        // RxUtils.applySchedulers, and its result is not used.
        tableAdapter
                .setItems(tables)
                .subscribe(RxUtils.applySchedulers());
    }

    @Override
    public void onTableAdapterChanged(TableAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, changeQuickRedirect, false, "35e4e17cc17bcab992c8169895c4c13c", 4611686018427387904L, new Class[]{TableAdapter.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, changeQuickRedirect, false, "35e4e17cc17bcab992c8169895c4c13c", new Class[]{TableAdapter.class}, void.class
            );
            return;
        }
        // Each adapter change refreshes the sticky headers and the filter counts.
        refreshTables();
    }

    /**
     * The adapter lives longer than the views, so both view fields are checked for null before
     * they are used.
     */
    private void refreshTables() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e0ce4c29ab2d7b33261763e300c20021", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e0ce4c29ab2d7b33261763e300c20021", new Class[0], void.class
            );
            return;
        }
        if (mTableRecyclerView != null) {
            mTableRecyclerView.updateStickyIndexes();
        }
        if (tableFilterView != null) {
            tableFilterView.updateCounts(tableAdapter.getCounts());
        }
    }

    @Override
    public void onWelcomeRequired() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "da85bed865f9b8a404d02f3fed25d1ee", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "da85bed865f9b8a404d02f3fed25d1ee", new Class[0], void.class
            );
            return;
        }
        // The welcome dialog receives reloadTables as its callback, so the list reloads after the
        // dialog.
        WelcomeDialogFragment.showWelcomeDialog(getChildFragmentManager(), TableFragment.this::reloadTables);
    }

    /**
     * Shared entry point for reloading. It is also used for TablesChangedEvent and after the
     * welcome dialog.
     */
    public final void reloadTables() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a401f87eb855036964f89520edb43798", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a401f87eb855036964f89520edb43798", new Class[0], void.class
            );
            return;
        }
        presenter.loadTables();
    }

    @Override
    public void onSearchRequested() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "acdb27ae617f6bfd93eb653f8ce9a05e", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "acdb27ae617f6bfd93eb653f8ce9a05e", new Class[0], void.class
            );
            return;
        }
        // Deferred through AppContextHolder.whenReady; the method it runs shows the
        // table-management tip.
        AppContextHolder.whenReady(TableFragment.this::setupToolbar);
    }

    public final void setupToolbar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "951f9a8a9673868a0feb15eace49b038", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "951f9a8a9673868a0feb15eace49b038", new Class[0], void.class
            );
            return;
        }
        Activity activity = getActivity();
        // The tip runs later than the request, so a missing, finishing or destroyed activity makes
        // the method return without showing anything.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The tip's listener is an ErrorFilter built with this fragment, and the tip is anchored
        // to viewManageTable.
        new TipsPopup.TipPopupBuilder()
                .setTexts(new String[]{"您可以在这里选择要管理的桌台"})
                .setActivity(activity)
                .setStyle(2)
                .setListener(new ErrorFilter(TableFragment.this))
                .build().show(viewManageTable, 6, 0, -TipsPopup.DEFAULT_OFFSET);
    }

    /**
     * Only pages the user picks reach the scroll helper and the tracking event; pages selected
     * while the list scrolls return early.
     */
    private class PageSelectListener implements AreaAdapter.PageSelectCallback {

        /**
         * PageSelectCallback handler called with the selected page index and a flag saying whether
         * the change was made in code.
         */
        @Override
        public void onPageSelected(int selectedPage, boolean programmatic) {
            if (programmatic) {
                return;
            }
            if (scrollHelper != null) {
                scrollHelper.onPageSelected(selectedPage);
            }
            trackEvent("b_eco_lx2dep47_mc");
        }
    }

    /**
     * 当用户点击某个桌台
     *
     * @param table 桌台
     */
    @Override
    public void onTableClick(NgTableVO table) {

        if (PatchProxy.isSupport(new Object[]{table}, this, changeQuickRedirect, false, "2ff513e875822360d172f761cb146456", 4611686018427387904L, new Class[]{NgTableVO.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{table}, this, changeQuickRedirect, false, "2ff513e875822360d172f761cb146456", new Class[]{NgTableVO.class}, void.class
            );
            return;
        }
        // The popup is closed on every tap, even when the environment is locked and nothing else
        // happens.
        dismissPopup();
        // While EnvConfig reports the environment as locked, a tap opens nothing and records
        // nothing.
        if (EnvConfig.isLocked()) {
            return;
        }
        presenter.openTable(table);
        trackEvent("b_eco_1b41qs8z_mc");
    }

    /**
     * 收起弹框
     */
    private void dismissPopup() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0d9182f4604842b2ab498aa2c3f4aa0c", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0d9182f4604842b2ab498aa2c3f4aa0c", new Class[0], void.class
            );
            return;
        }
        if (popupFragment != null && popupFragment.isShowing()) {
            popupFragment.dismiss();
        }
    }

    /**
     * 点击了某个桌台
     *
     * @param table  点的桌台，不为空。
     */
    @Override
    public void onTableLongPress(View source, NgTableVO table) {
        if (PatchProxy.isSupport(new Object[]{source,table}, this, changeQuickRedirect, false, "cb57edb5e39bf31e5c00ff68884db5fd", 4611686018427387904L, new Class[]{View.class,NgTableVO.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{source,table}, this, changeQuickRedirect, false, "cb57edb5e39bf31e5c00ff68884db5fd", new Class[]{View.class,NgTableVO.class}, void.class
            );
            return;
        }
        // Shared and union tables never get the operation dialog. The same holds for hidden tables
        // and for a locked environment, checked below.
        if (table.isShared() || table.isUnion()) {
            return;
        }
        if (UpdateConfig.isHidden(table.showStatus)) {
            return;
        }
        if (EnvConfig.isLocked()) {
            return;
        } else {
            // 长按弹窗
            TableOperationDialog tableOperationDialog = new TableOperationDialog();
            // Every choice in the dialog is also reported to onOperationSelected, which decides
            // whether the popup closes.
            tableOperationDialog.setContentListener(TableFragment.this::onOperationSelected);
            // One TableInfo is built here and captured by every entry below, so all of them act on
            // the same snapshot.
            TableInfo tableInfo = TableInfo.convertBean(table);
            // Each entry is added only when UpdateConfig.hasStatus reports the given value for
            // this table. The first argument is the entry's group: 0 is printing, 1 is urging, 2
            // holds the four table moves, 3 is order cancelling and 4 is the dialog's own close
            // entry.
            if (UpdateConfig.hasStatus(table.showStatus, 32)) {
                // Prints the pre-settlement slip for the table's order through ActionDispatcher
                // and reports the outcome with a toast. The list is not reloaded.
                tableOperationDialog.addOperationToGroup(0, getString(R.string.nw_print_prepay), v -> ActionDispatcher.dispatch(new PrintPrepayAction(tableInfo, tableInfo.getOrderId()) {
                    @Override
                    public void onSuccess(Boolean printed) {
                        ToastUtils.showSuccess("预结单已打印");
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showFailure("打印预结单失败:" + error);
                    }
                }));
            }
            if (UpdateConfig.hasStatus(table.showStatus, 64)) {
                tableOperationDialog.addOperationToGroup(1, "催菜", v -> onUrgeDish(tableInfo, v));
            }
            if (UpdateConfig.hasStatus(table.showStatus, 4)){
                tableOperationDialog.addOperationToGroup(2, getString(R.string.nw_merge_table), v -> onMergeTable(tableInfo, v));
            }
            if (UpdateConfig.hasStatus(table.showStatus, 8)) {
                tableOperationDialog.addOperationToGroup(2, "转台", v -> onTransferTable(tableInfo, v));
            }
            if (UpdateConfig.hasStatus(table.showStatus, 16)) {
                tableOperationDialog.addOperationToGroup(2, "并台", v -> onUnionTable(tableInfo, v));
            }
            if (UpdateConfig.hasStatus(table.showStatus, 2)) {
                tableOperationDialog.addOperationToGroup(2, "撤台", v -> onCheckoutTable(tableInfo, v));
            }
            if (UpdateConfig.hasStatus(table.showStatus, 128)) {
                tableOperationDialog.addOperationToGroup(3, getString(R.string.nw_cancel_order), v -> onCancelOrderClicked(tableInfo, v));
            }
            if (UpdateConfig.hasStatus(table.showStatus, 256)) {
                // The close entry is the one added to group 4. onOperationSelected skips group 4,
                // so choosing it closes only this dialog and leaves the popup open.
                tableOperationDialog.addOperationToGroup(4, "取消", v -> onCloseDialog(tableOperationDialog, v));
            }
            // Shown in the child fragment manager under a fixed tag.
            tableOperationDialog.show(getChildFragmentManager(), "table_operation_dialog");
            return;
        }


    }

    /**
     * Choices in group 4 return early. Any other choice also closes the table popup if it is
     * showing.
     */
    public final void onOperationSelected(TableOperationDialog.Operation operation) {
        if (PatchProxy.isSupport(new Object[]{operation}, this, changeQuickRedirect, false, "7d282bb6a537c0a36c24c4741d35ee59", 4611686018427387904L, new Class[]{TableOperationDialog.Operation.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{operation}, this, changeQuickRedirect, false, "7d282bb6a537c0a36c24c4741d35ee59", new Class[]{TableOperationDialog.Operation.class}, void.class
            );
            return;
        }
        if (operation.group == 4) {
            return;
        }
        dismissPopup();
    }

    public final void onUrgeDish(TableInfo item, View v) {
        if (PatchProxy.isSupport(new Object[]{item,v}, this, changeQuickRedirect, false, "65c3257b65ed7d0f9f5547e42c23cb45", 4611686018427387904L, new Class[]{TableInfo.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{item,v}, this, changeQuickRedirect, false, "65c3257b65ed7d0f9f5547e42c23cb45", new Class[]{TableInfo.class,View.class}, void.class
            );
            return;
        }
        // Urges the dishes through the presenter. The second argument is null, and the view that
        // was tapped is not used.
        presenter.urgeDish(item, null);
        trackEvent("b_eco_ypbf02kr_mc");
    }

    public final void onClearTable(TableInfo item, View v) {
        if (PatchProxy.isSupport(new Object[]{item,v}, this, changeQuickRedirect, false, "f1138d1a281d6bd6ccd845cbd7e2af3a", 4611686018427387904L, new Class[]{TableInfo.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{item,v}, this, changeQuickRedirect, false, "f1138d1a281d6bd6ccd845cbd7e2af3a", new Class[]{TableInfo.class,View.class}, void.class
            );
            return;
        }
        // Clears the table through TableOperationManager. The result is not used, and this method
        // does not reload the list itself.
        TableOperationManager.getInstance()
                .clearTable(item)
                .subscribe(RxUtils.applySchedulers());
        trackEvent("b_eco_dxp8yivn_mc");
    }

    public final void onMergeTable(TableInfo item, View v) {
        if (PatchProxy.isSupport(new Object[]{item,v}, this, changeQuickRedirect, false, "3ad4460ca85350208cda51dcd216a7f8", 4611686018427387904L, new Class[]{TableInfo.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{item,v}, this, changeQuickRedirect, false, "3ad4460ca85350208cda51dcd216a7f8", new Class[]{TableInfo.class,View.class}, void.class
            );
            return;
        }
        // The combo picked here goes to onComboSelected, which opens the dishes screen for it
        // unless it is a union table.
        TableOperationManager.getInstance().pickUpTable(getActivity(), item).subscribe(RxUtils.applySchedulers(TableFragment.this::onComboSelected));
        trackEvent("b_eco_rwr49o59_mc");
    }

    public final void onComboSelected(TableComboTO combo) {
        if (PatchProxy.isSupport(new Object[]{combo}, this, changeQuickRedirect, false, "e183edf45ede77dd8f22852edaa7a029", 4611686018427387904L, new Class[]{TableComboTO.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{combo}, this, changeQuickRedirect, false, "e183edf45ede77dd8f22852edaa7a029", new Class[]{TableComboTO.class}, void.class
            );
            return;
        }
        // Converts the combo to a TableInfo and reuses onTableTransfer, including its union-table
        // check.
        onTableTransfer(TableInfo.convertBean(combo));
    }

    public final void onTransferTable(TableInfo item, View v) {
        if (PatchProxy.isSupport(new Object[]{item,v}, this, changeQuickRedirect, false, "46c5bce2fddfa903e495dcc930688c42", 4611686018427387904L, new Class[]{TableInfo.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{item,v}, this, changeQuickRedirect, false, "46c5bce2fddfa903e495dcc930688c42", new Class[]{TableInfo.class,View.class}, void.class
            );
            return;
        }
        // On success the callback is onComboFailed and on error it is onError. Both reload the
        // tables, so the list refreshes either way.
        TableOperationManager.getInstance().transferTable(getActivity(), item).subscribe(RxUtils.applySchedulers(TableFragment.this::onComboFailed, TableFragment.this::onError));
        trackEvent("b_eco_y5iccl5z_mc");
    }

    public final void onError(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, "2e6bd7ef6dfda0f7486ed9ec7aa0a155", 4611686018427387904L, new Class[]{Throwable.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, "2e6bd7ef6dfda0f7486ed9ec7aa0a155", new Class[]{Throwable.class}, void.class
            );
            return;
        }
        // On a failed transfer the list is reloaded from the presenter instead of keeping the
        // local state.
        presenter.loadTables();
    }

    public final void onComboFailed(TableComboTO combo) {
        if (PatchProxy.isSupport(new Object[]{combo}, this, changeQuickRedirect, false, "b59f5cd8d6fc9f1489422535df8290f8", 4611686018427387904L, new Class[]{TableComboTO.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{combo}, this, changeQuickRedirect, false, "b59f5cd8d6fc9f1489422535df8290f8", new Class[]{TableComboTO.class}, void.class
            );
            return;
        }
        // The combo argument is ignored; the method only reloads the tables.
        presenter.loadTables();
    }

    public final void onUnionTable(TableInfo item, View v) {
        if (PatchProxy.isSupport(new Object[]{item,v}, this, changeQuickRedirect, false, "ecec0db471c3d4725e0e168cdbd52191", 4611686018427387904L, new Class[]{TableInfo.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{item,v}, this, changeQuickRedirect, false, "ecec0db471c3d4725e0e168cdbd52191", new Class[]{TableInfo.class,View.class}, void.class
            );
            return;
        }
        // Once the tables are combined, onComboDone reloads the list.
        TableOperationManager.getInstance().combineTables(getActivity(), item).subscribe(RxUtils.applySchedulers(TableFragment.this::onComboDone));
        trackEvent("b_eco_cux3bzmj_mc");
    }

    public final void onComboDone(TableComboTO combo) {
        if (PatchProxy.isSupport(new Object[]{combo}, this, changeQuickRedirect, false, "4073612c99c62a1e0dc417327747d2b4", 4611686018427387904L, new Class[]{TableComboTO.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{combo}, this, changeQuickRedirect, false, "4073612c99c62a1e0dc417327747d2b4", new Class[]{TableComboTO.class}, void.class
            );
            return;
        }
        presenter.loadTables();
    }

    public final void onCheckoutTable(TableInfo item, View v) {
        if (PatchProxy.isSupport(new Object[]{item,v}, this, changeQuickRedirect, false, "3e202eff787679b9f0e102f44b7d4b80", 4611686018427387904L, new Class[]{TableInfo.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{item,v}, this, changeQuickRedirect, false, "3e202eff787679b9f0e102f44b7d4b80", new Class[]{TableInfo.class,View.class}, void.class
            );
            return;
        }
        // onResult reloads the list whatever Boolean comes back.
        TableOperationManager.getInstance().cancelTable(item).subscribe(RxUtils.applySchedulers(TableFragment.this::onResult));
        trackEvent("b_eco_2uyvfhlp_mc");
    }

    public final void onResult(Boolean b) {
        if (PatchProxy.isSupport(new Object[]{b}, this, changeQuickRedirect, false, "50faef0c84d71f11d1aa233bdb7b829b", 4611686018427387904L, new Class[]{Boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{b}, this, changeQuickRedirect, false, "50faef0c84d71f11d1aa233bdb7b829b", new Class[]{Boolean.class}, void.class
            );
            return;
        }
        // The Boolean is not looked at; the method always reloads.
        presenter.loadTables();
    }

    public final void onCancelOrderClicked(TableInfo tableInfo, View view) {
        if (PatchProxy.isSupport(new Object[]{tableInfo,view}, this, changeQuickRedirect, false, "946c1b8de341e9c148603d88af04884f", 4611686018427387904L, new Class[]{TableInfo.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tableInfo,view}, this, changeQuickRedirect, false, "946c1b8de341e9c148603d88af04884f", new Class[]{TableInfo.class,View.class}, void.class
            );
            return;
        }
        // The cancel goes through two dialogs, a reason dialog and then a confirmation in
        // onUndoConfirm.
        showCancelOrderDialog(tableInfo);
        trackEvent("b_eco_pmd0avhn_mc");
    }

    public final void onCloseDialog(TableOperationDialog dialog, View v) {
        if (PatchProxy.isSupport(new Object[]{dialog,v}, this, changeQuickRedirect, false, "e20e74f16463be700091df300d2e0c87", 4611686018427387904L, new Class[]{TableOperationDialog.class,View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{dialog,v}, this, changeQuickRedirect, false, "e20e74f16463be700091df300d2e0c87", new Class[]{TableOperationDialog.class,View.class}, void.class
            );
            return;
        }
        // Closes only the operation dialog and then records the click.
        dialog.dismiss();
        trackEvent("b_eco_sgmc1ta3_mc");
    }

    private void trackEvent(String tag) {
        if (PatchProxy.isSupport(new Object[]{tag}, this, changeQuickRedirect, false, "5b95e5e854517ab39edc0a720e2246d1", 4611686018427387904L, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tag}, this, changeQuickRedirect, false, "5b95e5e854517ab39edc0a720e2246d1", new Class[]{String.class}, void.class
            );
            return;
        }
        // Every click event from this fragment goes under this fragment's page name and the same
        // page id.
        EventTracker.trackEvent(AppContextHolder.getPageName(TableFragment.this), tag, null, "c_eco_n9oyc09n");
    }

    private void showCancelOrderDialog(TableInfo tableInfo) {
        if (PatchProxy.isSupport(new Object[]{tableInfo}, this, changeQuickRedirect, false, "e3d7df3233cf4e47393711cd0483ea68", 4611686018427387904L, new Class[]{TableInfo.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tableInfo}, this, changeQuickRedirect, false, "e3d7df3233cf4e47393711cd0483ea68", new Class[]{TableInfo.class}, void.class
            );
            return;
        }
        // The dialog is titled with the table name. Its listener is set after show, and it passes
        // the chosen reason on to onUndoConfirm.
        CancelOrderDialog cancelOrderDialog = CancelOrderDialog.newInstance(tableInfo.getTableName());
        cancelOrderDialog.show(getChildFragmentManager(), CancelOrderDialog.class.getSimpleName());
        cancelOrderDialog.setListener((view, reason) -> onUndoConfirm(tableInfo, view, reason));
    }

    public final void onUndoConfirm(final TableInfo info, View view, final String reason) {
        if (PatchProxy.isSupport(new Object[]{info,view,reason}, this, changeQuickRedirect, false, "2412b17118c4adf385bab6f1d2edb111", 4611686018427387904L, new Class[]{TableInfo.class,View.class,String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{info,view,reason}, this, changeQuickRedirect, false, "2412b17118c4adf385bab6f1d2edb111", new Class[]{TableInfo.class,View.class,String.class}, void.class
            );
            return;
        }
        // A second confirmation; the order is cancelled only from its click listener.
        String title = "确认撤单？";
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setMessage(title);
        dialog.show();
        dialog.setClickListener(new DialogClickListener() {

            @Override
            public void onClick(View v) {
                // The cancel action carries the table, its order id, the current waiter's id and
                // the reason. The list reloads only on success, and a failure shows the error text
                // in a toast.
                CancelOrderAction builder = new CancelOrderAction(info, info.getOrderId(), WaiterUser.getInstance().getId(), reason) {

                    @Override
                    public void onSuccess(OrderTO orderDTO) {
                        ToastUtils.showSuccess("撤单成功");
                        presenter.loadTables();
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showFailure("撤单失败:" + error);
                    }
                };
                ActionDispatcher.dispatch(builder);
            }
        });
    }

    @Override
    public void onTableTransfer(TableInfo tableInfo) {
        if (PatchProxy.isSupport(new Object[]{tableInfo}, this, changeQuickRedirect, false, "47e055fffba22b3ba90ca728a6a612bc", 4611686018427387904L, new Class[]{TableInfo.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tableInfo}, this, changeQuickRedirect, false, "47e055fffba22b3ba90ca728a6a612bc", new Class[]{TableInfo.class}, void.class
            );
            return;
        }
        // 并台详情不予查看
        if (tableInfo.getTableType() == TableType.UNION.getType()) {
            ToastUtils.show(R.string.nw_order_union_warning, new Object[0]);
            return;
        }
        DishActivity.launch(getContext(), tableInfo);
    }

    @Override
    public void onOpenOrder(TableInfo tableInfo) {
        if (PatchProxy.isSupport(new Object[]{tableInfo}, this, changeQuickRedirect, false, "9ecc9c4a0e44adb62ee8503b45427f5a", 4611686018427387904L, new Class[]{TableInfo.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tableInfo}, this, changeQuickRedirect, false, "9ecc9c4a0e44adb62ee8503b45427f5a", new Class[]{TableInfo.class}, void.class
            );
            return;
        }
        // When the local server is unavailable, the method returns without any message.
        if (!LocalServerChecker.isAvailable()) {
            return;
        }
        Intent intent = new Intent();
        // The table goes to OrderActivity under the "TRANS_TABLE_OPEN_TO_DETAIL" key.
        intent.putExtra("TRANS_TABLE_OPEN_TO_DETAIL", tableInfo);
        intent.setClass(getContext(), OrderActivity.class);
        startActivity(intent);
    }

    @Override
    public void onTableSelected(TableInfo tableInfo) {
        if (PatchProxy.isSupport(new Object[]{tableInfo}, this, changeQuickRedirect, false, "64b11197823b32e0f1591a51c98f81ae", 4611686018427387904L, new Class[]{TableInfo.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tableInfo}, this, changeQuickRedirect, false, "64b11197823b32e0f1591a51c98f81ae", new Class[]{TableInfo.class}, void.class
            );
            return;
        }
        // Stores the table so that onCustomersCountChanged can update it later. That method reads
        // the field without a null check, so it needs a prior call to this one.
        this.currentTable = tableInfo;
        // Opens the table through TableOperationManager using its name and info. The result goes
        // to a TableOpenSubscriber that holds this fragment.
        TableOperationManager.getInstance().openTable(getActivity(), tableInfo.getTableName(), tableInfo).subscribe(RxUtils.applySchedulers(new TableOpenSubscriber(TableFragment.this)));
        EventTracker.trackView(AppContextHolder.getPageName(TableFragment.this), "b_eco_ffhnfr08_mv", null, "c_eco_n9oyc09n");
    }

    /**
     * The last table passed to onTableSelected. It is changed in place when the customer count
     * changes.
     */
    private TableInfo currentTable;

    public final void onCustomersCountChanged(Integer customersCount) {
        if (PatchProxy.isSupport(new Object[]{customersCount}, this, changeQuickRedirect, false, "b5d553a31e9d5ed289e37cacd35086eb", 4611686018427387904L, new Class[]{Integer.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{customersCount}, this, changeQuickRedirect, false, "b5d553a31e9d5ed289e37cacd35086eb", new Class[]{Integer.class}, void.class
            );
            return;
        }
        // Changes the stored TableInfo in place, then asks the presenter to update that same
        // object.
        currentTable.setCustomersCount(customersCount);
        presenter.updateTable(currentTable);
    }

    @Override
    public void showMessage(@NonNull final String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "e7415d71123c06745b1ac4aaf0c09d5b", 4611686018427387904L, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "e7415d71123c06745b1ac4aaf0c09d5b", new Class[]{String.class}, void.class
            );
            return;
        }
        // A Handler built without arguments uses the calling thread's looper, so the dialog shows
        // on a later pass of that looper rather than inside this call.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                DialogBuilder.show(getChildFragmentManager(), message);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "198089634486269444dbb64fd05eed58", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "198089634486269444dbb64fd05eed58", new Class[0], void.class
            );
            return;
        }
        super.onDestroy();
        // The adapter, created once per fragment instance, is released here rather than in
        // onDestroyView; the receiver unregistered is the one of the last view.
        tableAdapter.release();
        ReceiverUtils.unregister(networkReceiver);
    }

    @Override
    public void onClearTableRequested(final TableInfo tableInfo) {
        if (PatchProxy.isSupport(new Object[]{tableInfo}, this, changeQuickRedirect, false, "6a3222f8ad3fb4c9603ac6b1ff00cfff", 4611686018427387904L, new Class[]{TableInfo.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tableInfo}, this, changeQuickRedirect, false, "6a3222f8ad3fb4c9603ac6b1ff00cfff", new Class[]{TableInfo.class}, void.class
            );
            return;
        }
        // Confirmation before clearing. Only the positive button calls presenter.revokeTable; the
        // negative one does nothing here.
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setMessage("确认清台么？");
        dialog.setNegativeText("暂不清台");
        dialog.setPositiveText("立即清台");
        dialog.setClickListener(new DialogClickListener() {

            @Override
            public void onClick(View v) {
                presenter.revokeTable(tableInfo);
            }
        });
        DialogUtils.show(dialog);
    }

    /**
     * Plain setter. setPresenter funnels into it after the cast.
     */
    public void bindPresenter(@NonNull TableContract.TablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoadingVisible() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "86dd1f8d4231388570ba9cabbd398e45", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "86dd1f8d4231388570ba9cabbd398e45", new Class[0], void.class
            );
            return;
        }
        // A reload resets the table selection, so the ids openTableManager sends start empty after
        // each load.
        setLoadingState(true);
        tableAdapter.clearSelection();
    }

    /**
     * Built on the first showTables call and reused after that; updateTables does nothing until it
     * exists.
     */
    private TableListAdapter tableListAdapter;

    @Override
    public void showTables(List<NgTableVO> tables) {
        if (PatchProxy.isSupport(new Object[]{tables}, this, changeQuickRedirect, false, "eee98a89918b0ff7674f455b57b7fbf7", 4611686018427387904L, new Class[]{List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tables}, this, changeQuickRedirect, false, "eee98a89918b0ff7674f455b57b7fbf7", new Class[]{List.class}, void.class
            );
            return;
        }
        // The first call wires the adapter into the popup and sets this fragment as its action
        // listener. Later calls only replace the data.
        if (tableListAdapter == null) {
            tableListAdapter = new TableListAdapter(tables);
            tableListAdapter.setTableActionListener(TableFragment.this);
            popupFragment.setGridAdapter(tableListAdapter);
        } else {
            tableListAdapter.setData(tables);
        }
        popupFragment.show(getChildFragmentManager());
        // The popup returns to its first page each time it is shown, even when the data is
        // unchanged.
        popupFragment.resetPage();
    }

    @Override
    public void updateTables(List<NgTableVO> tables) {
        if (PatchProxy.isSupport(new Object[]{tables}, this, changeQuickRedirect, false, "1a4abb97efde56160a8669ecda0a2842", 4611686018427387904L, new Class[]{List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{tables}, this, changeQuickRedirect, false, "1a4abb97efde56160a8669ecda0a2842", new Class[]{List.class}, void.class
            );
            return;
        }
        // Updates that arrive before the popup has ever been filled are dropped.
        if (tableListAdapter != null) {
            tableListAdapter.setData(tables);
        }
    }

    private void setLoadingState(boolean loading) {
        if (PatchProxy.isSupport(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "ebc24751a4e5361dff9ab8a47c97a850", 4611686018427387904L, new Class[]{boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "ebc24751a4e5361dff9ab8a47c97a850", new Class[]{boolean.class}, void.class
            );
            return;
        }
        // Loading shows the empty-view stub and hides both lists; loaded does the reverse. So
        // setLoadingState(true) inflates the stub the first time, and that wires the add-table
        // button.
        emptyViewStub.setVisibility(loading ? View.VISIBLE : View.GONE);
        mTableRecyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        indicatorView.setVisibility(loading ? View.GONE : View.VISIBLE);
        // The filter is cleared only when loading starts, so its counts start fresh for the new
        // data.
        if (loading) {
            tableFilterView.reset();
        }
    }

    public void setupToolbarAndRefresh() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0e2924a79c5ed1f25973cf556d62f0b9", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0e2924a79c5ed1f25973cf556d62f0b9", new Class[0], void.class
            );
            return;
        }
        // Opens the manager and records a click under a different page id than trackEvent uses.
        // The table list itself is not reloaded here.
        openTableManager();
        EventTracker.trackEvent(AppContextHolder.getPageName(TableFragment.this), "b_eco_j7n1w92e_mc", null, "c_eco_c20tht7n");
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "06e3116f4ed544d0b8e1e6901634518e", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "06e3116f4ed544d0b8e1e6901634518e", new Class[0], void.class
            );
            return;
        }
        // Ends the spinner that setupToolbar2 showed.
        loadingView.hide();
    }

    /**
     * Keeps one view's offline banner in line with the socket state. The banner is read again from
     * WsNetChecker on every broadcast, and the intent's contents are not used.
     */
    private static class NetWorkBroadcast extends BroadcastReceiver {

        public static ChangeQuickRedirect changeQuickRedirect;
        private View offlineTips;

        public NetWorkBroadcast(View tips) {
            if (PatchProxy.isSupport(new Object[]{tips}, this, changeQuickRedirect, false, "43bcdb1eb978eaca20dd5e7890a9f4de", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{tips}, this, changeQuickRedirect, false, "43bcdb1eb978eaca20dd5e7890a9f4de", new Class[]{View.class}, void.class
                );
                return;
            }
            this.offlineTips = tips;
            // Run once in the constructor so the banner is correct before any broadcast arrives.
            refresh();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.isSupport(new Object[]{context,intent}, this, changeQuickRedirect, false, "0c4ea5cf50afd7faa982bf2acbb1564d", 4611686018427387904L, new Class[]{Context.class,Intent.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{context,intent}, this, changeQuickRedirect, false, "0c4ea5cf50afd7faa982bf2acbb1564d", new Class[]{Context.class,Intent.class}, void.class
                );
                return;
            }
            refresh();
        }

        private void refresh() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "da7516475a20c043153a7b0f5bc12677", 4611686018427387904L, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "da7516475a20c043153a7b0f5bc12677", new Class[0], void.class
                );
                return;
            }
	        // With no banner view there is nothing to update, so both the constructor call and
	        // later broadcasts do nothing.
	        if (offlineTips == null) {
                return;
            }
	        boolean connected = WsNetChecker.isConnected();
	        // Connected hides the banner (GONE) and disconnected shows it (VISIBLE).
	        offlineTips.setVisibility(connected ? View.GONE : View.VISIBLE);
	    }
    }

    /**
     * Repeats the first-time guide with the same shouldShowGuide condition, so it may show
     * nothing.
     */
    public final void showGuideAgain() {
	    showGuide();
	}

}
