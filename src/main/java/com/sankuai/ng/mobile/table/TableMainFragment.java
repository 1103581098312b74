/*
 * Runs the waiter's table screen: a grid of tables grouped under area headers, an area indicator
 * strip that follows the grid's scroll, a status filter, and a toolbar whose buttons go back to
 * the launcher or start code scanning. The presenter loads the data and pushes it back through the
 * TableView callbacks such as showAreaTables, showEmptyTables and updateTable. A tap on a table
 * leads to opening it or to its order, and a long press builds an operation sheet (print, urge,
 * merge, transfer, cancel, lock, unlock) whose actions call back-end services and then ask the
 * presenter to refresh. selectedTable, dialogFragment and three CompositeDisposable groups are
 * shared across these paths, and all three groups are disposed in onDestroy. onCreate clears the
 * table cache and subscribes to connection events before initView finds the views, so those
 * subscribers null-check offlineView.
 */
package com.sankuai.ng.mobile.table;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.account.common.event.AccountLoginEvent;
import com.sankuai.ng.account.common.event.AccountLogoutEvent;
import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.common.interfaces.IAccountServiceControlModule;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.service.event.BusinessEvent;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.table.common.TableCallback;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.common.widget.mobile.view.TipPopupView;
import com.sankuai.ng.common.widget.mobile.view.TipView;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.ng.deal.common.events.SingleIdEvent;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.mobile.table.base.TableActionListener;
import com.sankuai.ng.mobile.table.base.TableRecyclerView;
import com.sankuai.ng.mobile.table.base.TableViewListener;
import com.sankuai.ng.mobile.table.base.ViewCallback;
import com.sankuai.ng.mobile.table.dialog.TableOperationDialog;
import com.sankuai.ng.mobile.table.dialog.WaiterTablePopupWindowFragment;
import com.sankuai.ng.mobile.table.dialog.TableFilterGuideFragment;
import com.sankuai.ng.mobile.table.dialog.WelcomeDialogFragment;
import com.sankuai.ng.mobile.table.filter.TableFilterWidget;
import com.sankuai.ng.mobile.table.managetable.AreaIndicatorAdapter;
import com.sankuai.ng.mobile.table.managetable.IndicatorScrollSync;
import com.sankuai.ng.mobile.table.managetable.TableAreaIndicatorAdapter;
import com.sankuai.ng.mobile.table.managetable.TableManagerActivity;
import com.sankuai.ng.mobile.table.open.ManualOpenFragment;
import com.sankuai.ng.mobile.table.open.TableOpenEvent;
import com.sankuai.ng.mobile.table.open.WaiterOpenFragment;
import com.sankuai.ng.mobile.table.operationtable.TableOperationProcessor;
import com.sankuai.ng.mobile.table.scanopen.TableScanActivity;
import com.sankuai.ng.mobile.table.util.ReservationCheckUtil;
import com.sankuai.ng.mobile.table.util.RxSubscribers;
import com.sankuai.ng.mobile.table.util.TableNavigationUtil;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.presenter.opentablepresenter.OpenTableStatus;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.utils.ConfigStatusUtils;
import com.sankuai.ng.utils.TableLoginReporter;
import com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent;
import com.sankuai.rmsconfig.config.thrift.model.business.LittleEndianModeSettingTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.model.ChangeGoods;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 桌台Fragment
 */
public class TableMainFragment extends MobileMvpFragment<TableContract.TablePresenter> implements TableActionListener, ViewCallback, TableViewListener, TableContract.TableView {

    /**
     * Request codes for startActivityForResult. Only REQUEST_CODE_SCAN and
     * REQUEST_CODE_TABLE_MANAGE are started and matched in onActivityResult within this class.
     */
    public static final int REQUEST_CODE_OPEN_TABLE = 111;
    public static final int REQUEST_CODE_MANUAL_OPEN = 112;
    public static final int REQUEST_CODE_SCAN = 120;
    public static final int REQUEST_CODE_TABLE_MANAGE = 121;
    public static final String
            EXTRA_MEMBER_NAME = "INTENT_MEMBER_NAME",
            EXTRA_MEMBER_ID = "INTENT_MEMBER_ID";
    private static final String TAG = "TableMainFragment";

    /**
     * Action name sent in the RMS metrics report by reportRequestEnd after the table manager
     * returns RESULT_OK.
     */
    private static final String ACTION_REQUEST_END = "TABLE_MAIN_FRAGMENT_REQUEST_END";
    private static final int MAX_COUNT = 3;
    /**
     * Shared by the indicator RecyclerView, its ScrollToAreaListener and AreaListCallback, so all
     * three read the same list of areas and the same selection.
     */
    private final AreaIndicatorAdapter areaAdapter = new TableAreaIndicatorAdapter();
    /**
     * Built by a field initializer that calls an overridable method, so a subclass override of
     * createTableAdapter runs before the subclass's own fields are set and must not rely on them.
     */
    private final TableListAdapter tableAdapter = createTableAdapter();
    /**
     * Holds the open-table or share-table dialog that is currently shown, so that its
     * TableCallback can dismiss it. Each new open or share request replaces it.
     */
    BaseDialogFragment dialogFragment;
    // View
    private TableRecyclerView tableRecyclerView;
    private ViewStub emptyViewStub;
    private View offlineView;
    private View manualIpButton;
    private View toolbarRightTextButton;
    private View toolbarBackButton;
    private RecyclerView indicatorRecyclerView;
    private ContentLoadingProgressBar loadingView;
    private TableFilterWidget filterWidget;
    /**
     * Assigned only in initRecyclerViews, so it stays null until initView has run.
     * AreaItemClickListener checks for that.
     */
    private IndicatorScrollSync tableScrollHelper;

    /**
     * 选台弹出浮窗
     */
    private WaiterTablePopupWindowFragment popupFragment;
    /**
     * Created on the first showTables call and reused after that, so later lists go through
     * setTables and do not replace the adapter.
     */
    private TableAdapter popupTableAdapter;
    //头部区域
    protected RelativeLayout toolbarLayout;
    protected ImageView toolbarBackIcon;
    protected TipView toolbarLeftTip;
    protected ImageView toolbarRightIcon;
    protected TextView toolbarRightLabel;
    protected TextView toolbarTitle;
    protected TipPopupView floatingTip;
    protected List<BaseTableObject> tableObjects;
    /**
     * 选中的桌台
     */
    private TableTO selectedTable = null;
    private long lastTableId = -1;
    /**
     * Copied from the most recent TableOpenEvent in onOpenTableEvent. They stay -1 and empty until
     * such an event arrives.
     */
    private int openTableType = -1;
    private String openTableExtra = "";
    /**
     * Rxbus订阅管理
     */
    private final CompositeDisposable rxBusSubscriptions = new CompositeDisposable();
    /**
     * 操作订阅
     */
    protected final CompositeDisposable operationDisposables = new CompositeDisposable();
    /**
     * 生命周期内的订阅关系
     */
    protected final CompositeDisposable lifecycleDisposables = new CompositeDisposable();

    /**
     * 是否需要上报页面请求结束
     */
    private boolean needReportRequestEnd = false;

    private boolean isResumed = false;

    /**
     * 当前页面是否可见
     */
    private boolean isVisibleToUser = false;

    /**
     * Delegates to createTablePresenter, so a subclass changes the presenter by overriding that
     * one public hook.
     */
    @Override
    public TableContract.TablePresenter createPresenter() {
        return createTablePresenter();
    }

    /**
     * Hook for subclasses to supply their own list adapter. It is called during construction, as
     * noted on the field.
     */
    protected TableListAdapter createTableAdapter() {
        return new TableListAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.table_fragment_main;
    }

    /**
     * Needs tableRecyclerView and indicatorRecyclerView to be found already, which is why initView
     * calls this after its findView calls. The same horizontal layout manager goes to both the
     * indicator and ScrollToAreaListener, so a selected area can scroll the strip to itself.
     */
    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        areaAdapter.setOnAreaSelectedListener(new AreaIndicatorAdapter.ScrollToAreaListener(
                layoutManager, areaAdapter, new AreaItemClickListener()));
        indicatorRecyclerView.setLayoutManager(layoutManager);
        indicatorRecyclerView.setAdapter(areaAdapter);
        // Turns off the item animator, so area selection changes redraw the strip in place without
        // change animations.
        indicatorRecyclerView.setItemAnimator(null);
        // 桌台与分区滚动绑定
        tableScrollHelper = new IndicatorScrollSync(tableRecyclerView.getInnerRecyclerView(),
                new AreaListCallback(tableAdapter, areaAdapter));
        tableScrollHelper.attach();
        // table recyclerview
        tableRecyclerView.setAdapter(tableAdapter);
        // The fragment is the adapter's click, footer and change listener, so table taps, the
        // manage footer and data updates all come back into the methods of this class.
        tableAdapter.setTableClickListener(this);
        tableAdapter.setFooterListener(this);
        tableAdapter.setChangeListener(this);
    }

    /**
     * Only messages whose ops value is 64 trigger a presenter refresh. A null message, or any
     * other ops value, is logged and ignored.
     */
    @Override
    public void onMsgOperation(EventMsg eventMsg) {
        LogHelper.info(TAG, "{method = onMsgOperation, eventMsg = }" + eventMsg);
        if (eventMsg == null || eventMsg.getOps() != 64) {
            return;
        }
        getPresenter().refresh();
    }

    /**
     * The cache is cleared before anything else, so a screen that opens again does not show tables
     * left over from an earlier visit. Connection events are registered here, before the views
     * exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.monitor(TAG, "{method = onCreate} 进入桌台页面之前先清空现有桌台数据缓存");
        TableDataRepository.clearAll();
        registerConnectionEvents();
        IOrderTakingComponent component = ServiceLocator.getService(IOrderTakingComponent.class);
        // Without the order-taking component the method returns early, which also skips the
        // SingleIdEvent subscription below.
        if (component == null) {
            return;
        }
        // The badge count is observed on the ThreadUtils scheduler and passed to updateToOdcCount.
        // Errors go to ErrorLogConsumer2, so a failure ends this stream without a crash.
        lifecycleDisposables.add(component.getToOdcCount()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::updateToOdcCount, ErrorLogConsumer2.INSTANCE));
        // Each SingleIdEvent is handled by the static handleDealEvent. This subscription has no
        // error consumer and lives in lifecycleDisposables until onDestroy.
        lifecycleDisposables.add(RxBus.getInstance().observe(SingleIdEvent.class)
                .subscribe(TableMainFragment::handleDealEvent));
    }

    /**
     * Registers a listener with the account service-control module when that module is present. A
     * non-null view is inserted at index 0 of the container with full width and 40dp height, and a
     * null view hides the container. Each non-null callback adds another view.
     */
    protected void addServiceControlView() {
        IAccountServiceControlModule accountServiceControlModule = ServiceLocator.getService(IAccountServiceControlModule.class);
        if (accountServiceControlModule != null) {
            accountServiceControlModule.registerListener(new IAccountServiceControlModule.ServiceControlListener() {
                @Override
                public void onServiceEvent(Object view) {
                    //服控View容器
                    LinearLayout serviceControlView = (LinearLayout) findView(R.id.service_control_container_waiter);
                    if (view != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_40));
                        ((View) view).setLayoutParams(layoutParams);
                        if (serviceControlView != null) {
                            serviceControlView.setVisibility(View.VISIBLE);
                            serviceControlView.addView((View) view, 0);
                        }
                    } else {
                        if (serviceControlView != null) {
                            serviceControlView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * A positive count shows the toolbar badge with the number, for example 3 shows "3". Zero or a
     * negative count hides the badge. Nothing happens before initToolbar has assigned
     * toolbarLeftTip.
     */
    void updateToOdcCount(Integer integer) throws Exception {
        if (toolbarLeftTip != null) {
            if (integer > 0) {
                toolbarLeftTip.setVisibility(View.VISIBLE);
                toolbarLeftTip.setTip(String.valueOf(integer), true);
            } else {
                toolbarLeftTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An event id of 0 is ignored. Any other id makes the repository fetch that table again from
     * the local server.
     */
    static void handleDealEvent(SingleIdEvent singleIdEvent) throws Exception {
        if (singleIdEvent.getEventId() != 0) {
            TableDataRepository.getTableTOFromLS(singleIdEvent.getEventId());
        }
    }

    /**
     * initToolbar must run first, because later steps such as updateToOdcCount and the toolbar
     * listeners depend on its fields. The remaining views are looked up before initRecyclerViews,
     * which uses them.
     */
    @Override
    public void initView() {
        initToolbar();
        tableRecyclerView = (TableRecyclerView) findView(R.id.recycler_view_table);
        emptyViewStub = (ViewStub) findView(R.id.rl_empty_view);
        offlineView = findView(R.id.view_offline);
        manualIpButton = findView(R.id.manual_ip_btn);
        toolbarRightTextButton = findView(R.id.iv_toolbar_right_text);
        toolbarBackButton = findView(R.id.iv_toolbar_back);
        indicatorRecyclerView = (RecyclerView) findView(R.id.rv_indicator);
        loadingView = (ContentLoadingProgressBar) findView(R.id.view_loading);
        filterWidget = (TableFilterWidget) findView(R.id.view_table_filter);
        popupFragment = new WaiterTablePopupWindowFragment();

        // 初始化空view inflate事件
        emptyViewStub.setOnInflateListener(this::bindAddTableButton);

        if (CollectionUtils.isEmpty(tableAdapter.getTableObjects())) {
            loadingView.hide();
        } else {
            loadingView.show();
        }

        // Applies the filter widget's current status selection at once, and applies it again
        // through refreshTableList each time the selection changes.
        tableAdapter.applyFilter(filterWidget.getSelectedStatus());
        filterWidget.setListener(this::refreshTableList);
        // The manual IP entry button is hidden whenever isForce4GMode returns true.
        manualIpButton.setVisibility(isForce4GMode() ? View.GONE : View.VISIBLE);
        // 点击手动登录IP按钮，调用登录/登出模块清除缓存
        manualIpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the login cache through the logout module. If that module is not
                // registered, the tap does nothing.
                IAccountLogoutModule logoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
                if (logoutModule != null) {
                    logoutModule.clearCache();
                }
            }
        });

        initRecyclerViews();
        registerOpenTableEvent();

        addServiceControlView();
    }

    /**
     * Called from the stub's inflate callback. The stub argument is unused, and only the inflated
     * content view is searched for the add-table button.
     */
    void bindAddTableButton(final ViewStub stub, View contentView) {
        contentView.findViewById(R.id.tv_add_table).setOnClickListener(this::onAddTableClick);
    }

    /**
     * 添加桌台
     */
    void onAddTableClick(View view) {
        addTable();
    }

    /**
     * Re-applies the selected status filter to the adapter. The list is filtered in the adapter,
     * not reloaded from the presenter.
     */
    final void refreshTableList() {
        tableAdapter.applyFilter(filterWidget.getSelectedStatus());
    }

    /**
     * Returns false when the config service, any link of the config chain, or the mode setting is
     * missing. Otherwise it returns true if the Horn isForce4G flag is set or
     * getLittleEndianMode() returns 3. For example, with the flag off and a mode of 3 the result
     * is true, and with a mode of 1 it is false.
     */
    private boolean isForce4GMode() {
        IConfigService iConfigService = ServiceLocator.getService(IConfigService.class);
        if (iConfigService == null) {
            LogHelper.monitor(TAG, "IConfigService is null");
            return false;
        }
        ConfigsTO configsTO = iConfigService.getBaseConfig().getConfigs();
        if (configsTO == null || configsTO.getPosBusinessSettingConfig() == null
                || configsTO.getPosBusinessSettingConfig().getExtendCommonBusinessSetting() == null
                || configsTO.getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalCommonBusinessSettingTO() == null) {
            LogHelper.monitor(TAG, "配置为null");
            return false;
        }
        LittleEndianModeSettingTO littleEndianModeSetting = configsTO.getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalCommonBusinessSettingTO().getLittleEndianModeSetting();
        if (littleEndianModeSetting == null) {
            LogHelper.monitor(TAG, "littleEndianModeSetting is null");
            return false;
        }
        return HornConfigCenter.getInstance().businessConfig.isForce4G || littleEndianModeSetting.getLittleEndianMode() == 3;
    }

    /**
     * Binds the toolbar views and sets the title. The back icon routes to /launcher/main and the
     * right icon starts TableScanActivity for a result.
     */
    private void initToolbar() {
        toolbarLayout = (RelativeLayout) findView(R.id.rl_toolbar);
        toolbarBackIcon = (ImageView) findView(R.id.iv_toolbar_back);
        toolbarLeftTip = (TipView) findView(R.id.iv_toolbar_left_tip);
        toolbarRightIcon = (ImageView) findView(R.id.iv_toolbar_right);
        toolbarRightLabel = (TextView) findView(R.id.iv_toolbar_right_text);
        toolbarTitle = (TextView) findView(R.id.tv_toolbar_title);

        toolbarTitle.setText(R.string.nw_my_table_title);

        // 返回按钮
        toolbarBackIcon.setVisibility(View.VISIBLE);
        toolbarBackIcon.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View view) {
                if (getContext() != null) {
                    // The launcher route runs only when the fragment is still attached. Both the
                    // success and the error callback only write a log line.
                    new DefaultUriRequest(getContext(), "/launcher/main").onComplete(new OnCompleteListener() {
                        @Override
                        public void onSuccess(@NonNull UriRequest request) {
                            LogHelper.error(TAG, "{method = mIvToolbarBack.setOnClickListener} 点餐助手跳转launcher成功");
                        }

                        @Override
                        public void onError(@NonNull UriRequest request, int code) {
                            LogHelper.error(TAG, "{method = mIvToolbarBack.setOnClickListener} 点餐助手跳转launcher失败" + code);
                        }
                    }).start();
                }
            }
        });

        // 扫码
        toolbarRightIcon.setVisibility(View.VISIBLE);
        toolbarRightIcon.setImageResource(R.drawable.nw_ic_title_bar_scan);
        toolbarRightIcon.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View view) {
                // The click is tracked before the context check, so a tap is recorded even when
                // the scan screen cannot be opened.
                writeMC("b_eco_njcawtjb_mc");

                Context context = getContext();
                if (context == null) {
                    LogHelper.error(TAG, "{method = onNoDoubleClick, 点击扫码开台, 上下文为空}");
                    return;
                }
                Intent intent = new Intent(context, TableScanActivity.class);
                // The scan result comes back in onActivityResult under REQUEST_CODE_SCAN.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });
    }

    /**
     * The subscription is kept in rxBusSubscriptions, which disposeRxBusSubscriptions clears in
     * onDestroy. Errors go to TableErrorConsumer.
     */
    private void registerOpenTableEvent() {
        Disposable disposable = RxBus.getInstance().observe(TableOpenEvent.class)
                .subscribe(new TableOpenConsumer(this), TableErrorConsumer.INSTANCE);

        rxBusSubscriptions.add(disposable);
    }

    /**
     * Keeps the event's type and extra. A null event leaves the earlier values in place.
     */
    void onOpenTableEvent(TableOpenEvent event) throws Exception {
        LogHelper.info(TAG, "{method = registerClickMemberLoginEvent, 收到rxbus = }" + event);
        if (event != null) {
            openTableType = event.type;
            openTableExtra = event.extra;
        }
    }

    static void logOpenTableEventError(Throwable e) throws Exception {
        LogHelper.error(TAG, "{method = registerClickMemberLoginEvent.error, msg: }" + ErrorUtils.getErrorMessage(e));
    }

    /**
     * 注册断网重连事件
     */
    private void registerConnectionEvents() {
        // 使用新重连机制
        if (HornConfigCenter.getInstance().businessConfig.isNewReconnect) {
            // New reconnect path: a logout shows the offline banner and a login hides it. The
            // banner is set in doOnNext, before distinctUntilChanged, so it updates on every event
            // even when the event that follows is filtered out.
            final Disposable logoutDisp = RxBus.getInstance().observe(AccountLogoutEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<AccountLogoutEvent>() {
                        @Override
                        public void accept(AccountLogoutEvent event) throws Exception {
                            if (offlineView != null) {
                                offlineView.setVisibility(View.VISIBLE);
                            }
                        }
                    }).distinctUntilChanged().subscribe(AccountStateConsumer.INSTANCE, ErrorLogConsumer2.INSTANCE);
            lifecycleDisposables.add(logoutDisp);

            // The login stream mirrors the logout stream. Both run their banner updates on the
            // main thread and are disposed with lifecycleDisposables.
            final Disposable loginDisp = RxBus.getInstance().observe(AccountLoginEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<AccountLoginEvent>() {
                        @Override
                        public void accept(AccountLoginEvent event) throws Exception {
                            if (offlineView != null) {
                                offlineView.setVisibility(View.GONE);
                            }
                        }
                    }).distinctUntilChanged().subscribe(AccountSwitchConsumer.INSTANCE, ErrorLogConsumer2.INSTANCE);
            lifecycleDisposables.add(loginDisp);
        } else {
            // Legacy path: each BusinessEvent sets the banner from its connected flag. The event
            // is then mapped to a Boolean and deduplicated, so onNetworkStateChanged runs only
            // when that value changes.
            final Disposable disp = RxBus.getInstance().observe(BusinessEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<BusinessEvent>() {
                        @Override
                        public void accept(BusinessEvent event) {
                            if (offlineView != null) {
                                offlineView.setVisibility(event.isConnected() ? View.GONE : View.VISIBLE);
                            }
                        }
                    })
                    .map(BusinessEventMapper.INSTANCE)
                    .distinctUntilChanged()
                    .subscribe(this::onNetworkStateChanged, ErrorLogConsumer2.INSTANCE);
            lifecycleDisposables.add(disp);
        }
    }

    static void logStartReconnect(AccountLogoutEvent event) throws Exception {
        LogHelper.info(TAG, "method = StartReConnectEvent ");
    }

    static void logReconnectSuccess(AccountLoginEvent event) throws Exception {
        LogHelper.info(TAG, "method = ReConnectSucessEvent ");
    }

    /**
     * Reloads only while the page is visible. A change that happens while the page is hidden is
     * dropped here, and setCheckoutEnabled refreshes when the page becomes visible again.
     */
    void onNetworkStateChanged(Boolean b) throws Exception {
        LogHelper.info(TAG, "method = NetworkEvent} 当前网络是否可用 " + b);
        if (isVisibleToUser) {
            reloadTables();
        }

    }

    /**
     * rx bus 取消注册
     */
    private void disposeRxBusSubscriptions() {
        // Disposing a CompositeDisposable is final: anything added to it later is disposed at
        // once. This method is called only from onDestroy.
        if (rxBusSubscriptions != null) {
            rxBusSubscriptions.dispose();
        }
    }

    /**
     * 打开桌台管理
     */
    protected void openTableManager() {
        final Intent tableManagerIntent = createTableManagerIntent();
        tableManagerIntent.putIntegerArrayListExtra("table_ids", getTableIds());
        startActivityForResult(tableManagerIntent, REQUEST_CODE_TABLE_MANAGE);
    }

    /**
     * 创建桌台管理的intent
     */
    protected Intent createTableManagerIntent() {
        return new Intent(getActivity(), TableManagerActivity.class);
    }

    /**
     * 收集桌台id
     */
    private ArrayList<Integer> getTableIds() {
        // Copies the field to a local before the null check. The ids come from the adapter's
        // collectTableIds.
        TableListAdapter localtableAdapter = this.tableAdapter;
        if (localtableAdapter == null) {
            return null;
        }
        return localtableAdapter.collectTableIds();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onPause() {
        // Pairs with onPageShow in onResume, so the presenter can tell when the page is on screen.
        super.onPause();
        getPresenter().onPageHide();
    }

    /**
     * Stores the visibility flag that onNetworkStateChanged reads. When the page becomes visible
     * it refreshes the data and sets the offline banner from the current connection state, so it
     * does not wait for the next connection event.
     */
    @Override
    protected void setCheckoutEnabled(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            LogHelper.info(TAG, "{method= onVisibleToUserChanged");
            getPresenter().refresh();
            getPresenter().refresh();
            boolean isOnLine;
            // With the new reconnect config, a missing logout module counts as online and only an
            // explicit logged-out state counts as offline. Otherwise the local server push
            // connection decides.
            if (HornConfigCenter.getInstance().businessConfig.isNewReconnect) {
                IAccountLogoutModule accountLogoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
                isOnLine = accountLogoutModule == null || !accountLogoutModule.isLoggedOut();
            } else {
                isOnLine = LocalServerPushManager.isLocalServerConnected();
            }
            LogHelper.info(TAG, "{method= onVisibleToUserChanged} isOnLine:" + isOnLine);
            if (offlineView != null) {
                offlineView.setVisibility(isOnLine ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 上报页面请求结束
     */
    protected void reportRequestEnd() {
        // Sends the metric at once, tagged "TABLE", with the ACTION_REQUEST_END action.
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("TABLE").withAction(ACTION_REQUEST_END).withDesc("请求桌台页面结束").build());
    }

    /**
     * filterWidget is assigned only in initView, so this needs the view set up first. initFilters
     * receives the negation of the order-config check.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onPageShow();
        filterWidget.setEnable(isFilterEnabled());
        filterWidget.initFilters(!TableConfigHelper.isOrderConfigEnabled());
    }

    /**
     * An app code of 58 always enables the filter. Any other app reads the switch stored through
     * PoiSpUtil.
     */
    private boolean isFilterEnabled() {
        if (58 == AppInfo.appCode) {
            return true;
        }
        return PoiSpUtil.isTableFilterEnable();
    }

    @Override
    public void onStop() {
        // Dismisses the floating tip before the fragment stops, so the popup is not left on
        // screen.
        if (floatingTip != null && floatingTip.isShowing()) {
            floatingTip.dismiss();
        }
        super.onStop();
    }

    /**
     * Handles two results: a scan result that selects a table, and a table manager result that
     * arms the metric report.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 扫码后的处理
        if (requestCode == REQUEST_CODE_SCAN
                && resultCode == Activity.RESULT_OK && data != null
                && data.getSerializableExtra("key_table_combo_list") != null) {
            // A scan result is used only when it is OK and carries a "key_table_combo_list" extra.
            // An empty combo list is logged and ends the method.
            TableComboTOList to = (TableComboTOList) data.getSerializableExtra("key_table_combo_list");
            if (CollectionUtils.isEmpty(to.TableComboTOs)) {
                LogHelper.error(TAG, "{method = onActivityResult} 扫码查询到的桌台列表为空！");
                return;
            }
            List<TableTO> tableTOList = TableDataRepository.buildTableList(to.TableComboTOs);
            if (!CollectionUtils.isEmpty(tableTOList)) {
                // Only the first converted table is used, and it goes through onTableSelected as
                // if it had been tapped. An empty conversion or a null first entry is only logged.
                TableTO needShow = tableTOList.get(0);
                if (needShow != null) {
                    onTableSelected(needShow);
                } else {
                    LogHelper.error(TAG, "{method = onActivityResult} 扫码传到之前界面桌台转换后为空！");
                }
            } else {
                LogHelper.error(TAG, "{method = onActivityResult} 扫码传到之前界面桌台转换后为空！");
            }

        }

        // 桌台管理的返回结果，需要上报RMS埋点
        if (requestCode == REQUEST_CODE_TABLE_MANAGE
                && resultCode == Activity.RESULT_OK) {
            // Not reported here. showAreaTables reports once the next table list has arrived and
            // then clears the flag.
            needReportRequestEnd = true;
        }
    }

    /**
     * Called by the presenter with the areas and the flat list of area headers and tables. The
     * indicator is hidden for zero or one area and shown for two or more. For example, a single
     * "Hall" area hides the strip.
     */
    @Override
    public void showAreaTables(List<AreaItem> list, List<BaseTableObject> objects) {
        LogHelper.info(TAG, "{method = showTableList，展示桌台 ");
        // setEmptyViewVisible(false) makes the indicator visible, and the area check below may
        // hide it again, so these two steps must stay in this order.
        setEmptyViewVisible(false);

        // show the areaRecyclerView only if there are more than 1 areas
        if (CollectionUtils.isEmpty(list) || list.size() <= 1) {
            indicatorRecyclerView.setVisibility(View.GONE);
        } else {
            indicatorRecyclerView.setVisibility(View.VISIBLE);
            areaAdapter.setAreas(list);
        }

        // refresh
        tableAdapter.refreshTables(objects).subscribe(RxSubscribers.createEmptyObserver());

        // 如果请求桌台结束需要上报埋点
        if (needReportRequestEnd) {
            reportRequestEnd();
        }

        // 无论如何重置标识字段
        needReportRequestEnd = false;
    }

    /**
     * Reads "key_biz_id" from the host activity's intent and reports it with the order id, then
     * removes the extra. Because getStringExtra returns null for a missing key, later calls report
     * a null biz id.
     */
    @Override
    public void showTableDetail(long orderId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        String bizId = intent.getStringExtra("key_biz_id");
        TableLoginReporter.reportLoginInTable(bizId, orderId);
        intent.removeExtra("key_biz_id");
    }

    /**
     * Subscriptions added here are disposed in onDestroy together with the other lifecycle
     * subscriptions.
     */
    @Override
    public void onSubscribed(Disposable d) {
        lifecycleDisposables.add(d);
    }

    @Override
    public void onTableUpdated(TableListAdapter adapter) {
        refreshBizState();
    }

    /**
     * Runs after each adapter update, so the section indexes and the per-status counts on the
     * filter match the rows now in the list.
     */
    private void refreshBizState() {
        if (tableRecyclerView != null) {
            tableRecyclerView.updateSectionIndexes();
        }

        if (filterWidget != null) {
            filterWidget.setCounts(tableAdapter.getTableCounts());
        }
    }

    /**
     * Shows the welcome dialog when TableUtil.shouldShowWelcome says so for this list. Closing the
     * dialog reloads the tables through onDialogDismiss.
     */
    @Override
    public void refreshTables(List<BaseTableObject> list) {
        if (TableUtil.shouldShowWelcome(list)) {
            WelcomeDialogFragment.show8(getChildFragmentManager(), this::onDialogDismiss);
        }
    }

    void onDialogDismiss(DialogInterface dialog) {
        reloadTables();
    }

    /**
     * Single-button confirm dialog. The right button runs the action if one is given, and a null
     * action, as cancelTable passes, gives a dialog that only acknowledges.
     */
    @Override
    public void showConfirmDialog(String tips, String label, final View.OnClickListener action) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setButtonMode(2);
        confirmDialog.setConfirmTitle(tips);
        confirmDialog.setRightText(label);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (action != null) {
                    action.onClick(v);
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * Two-button dialog. Each side runs its own action, and a null action makes that button do
     * nothing.
     */
    @Override
    public void showOptionDialog(String tips, String leftLabel, String rightLabel,
            final View.OnClickListener leftAction, final View.OnClickListener rightAction) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setButtonMode(1);
        confirmDialog.setConfirmTitle(tips);
        confirmDialog.setLeftText(leftLabel);
        confirmDialog.setRightText(rightLabel);
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (leftAction != null) {
                    leftAction.onClick(v);
                }
            }
        });
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (rightAction != null) {
                    rightAction.onClick(v);
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * Every reload in this class goes through the presenter's refresh.
     */
    protected void reloadTables() {
        getPresenter().refresh();
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    /**
     * Both positioning helpers show the tip anchored to their toolbar button, shifted by minus
     * TipPopupView.OFFSET.
     */
    protected void positionBackButton(@NonNull TipPopupView tipView) {
        tipView.showAt(toolbarBackButton, 6, 0, TipPopupView.OFFSET * -1);
    }

    protected void positionRightButton(@NonNull TipPopupView tipView) {
        tipView.showAt(toolbarRightTextButton, 6, 0, TipPopupView.OFFSET * -1);
    }


    /**
     * Tap flow: a null table is logged and ignored. A third-party member table is refused unless
     * it is in PAY status or has sub tables. A charged-back order shows a message. Otherwise the
     * popup is closed and the table is remembered as selectedTable.
     */
    @Override
    public void onTableSelected(TableTO tableTO) {
        LogHelper.info(TAG, "{method = onItemClick, 点击了桌台：}" + tableTO);
        if (tableTO == null) {
            LogHelper.error(TAG, "{method = onItemClick, 桌台为空}");
            return;
        }
        // 上报桌台点击的埋点
        trackTableClick(tableTO);
        //第三方登车桌台点击展示当前登车会员
        if (tableTO.isThirdMember() && TableShowStatus.PAY != tableTO.getStatus() && CollectionUtils.isEmpty(tableTO.getSubTables())) {
            showToast(ResourceUtils.getString(R.string.nw_table_lock_enter_tips_third_member_login));
            return;
        }
        if (tableTO.isOrderChargeBack()) {
            showMessageDialog(ResourceUtils.getString(R.string.nw_table_chargeback_tip));
            return;
        }
        dismissPopupFragment();
        selectedTable = tableTO;
        // A FREE table with booking ids goes to onTableOpen only when it has a ZN booking and the
        // app type is PAD_ANDROID. Otherwise it goes through openTable. Every non-free table, and
        // every free table without bookings, goes straight to onTableOpen.
        if (tableTO.getStatus() == TableShowStatus.FREE && !CollectionUtils.isEmpty(tableTO.getBookOrderIds())) {
            //判断是否需要弹预定弹窗
            if (ReservationCheckUtil.hasZnBooking(tableTO.getTableBookInfo())
                    && DealInitializer.getInstance().getAppType() == AppType.PAD_ANDROID) {
                getPresenter().onTableOpen(tableTO);
            } else {
                openTable(tableTO);
            }
        } else {
            getPresenter().onTableOpen(tableTO);
        }
    }

    /**
     * Overridable step for free booked tables. Here it only forwards to the presenter's
     * onTableClose.
     */
    protected void openTable(TableTO table) {
        getPresenter().onTableClose(table);
    }

    /**
     * Picks one of three click event keys by manual record type: WQ_ELM, WQ_MT, or any other type.
     */
    private void trackTableClick(TableTO tableTO) {
        if (tableTO == null) {
            return;
        }
        if (tableTO.getManualRecordType() == SpecialTypeEnum.WQ_ELM) {
            trackEvent("b_eco_bwrbvn3r_mc");
        } else if (tableTO.getManualRecordType() == SpecialTypeEnum.WQ_MT) {
            trackEvent("b_eco_ptjgv3af_mc");
        } else {
            trackEvent("b_eco_1b41qs8z_mc");
        }
    }

    /**
     * Tracks the click and opens the table manager.
     */
    @Override
    public void onViewBound(View target) {
        writeMC("b_eco_hggsxyu5_mc");
        openTableManager();
    }

    /**
     * Closes the table-selection popup only when it is showing.
     */
    private void dismissPopupFragment() {
        if (popupFragment != null && popupFragment.isDialogShowing()) {
            popupFragment.dismiss();
        }
    }

    /**
     * The urge label depends on the Horn split_urge_and_serve flag. The item goes into group 1
     * only when the table has action 64 and the order service was found.
     */
    public void addUrgeAction(TableTO tableTO, TableOperationDialog tableOperationDialog, IOrderCommonService sv) {
        String urgeText = HornConfigCenter.getInstance().businessConfig.split_urge_and_serve ? "催菜和起菜" : "催起";

        // 起菜
        if (TableActions.hasAction(tableTO, 64) && sv != null) {
            tableOperationDialog.addItemToGroup(1, urgeText, v -> urgeGoods(tableTO, v));
        }
    }

    /**
     * Looks up the order service again when tapped and queries with the table's order id. The
     * subscription goes into operationDisposables and the event is tracked on subscribe. Success
     * only writes a log and does not refresh.
     */
    final void urgeGoods(TableTO table, View unused) {
        IOrderCommonService sv = ServiceLocator.getService(IOrderCommonService.class);
        sv.queryDiscount(table.getOrderId()).subscribe(new ApiSingleObserver<ItemFlags>() {
            @Override
            public void onApiError(ApiException e) {
                LogHelper.info(TAG, "{method = TableOperationProcessor-->showUrgeGoodsDialog, failure:}" + e.getErrorMsg());
                // Errors that other code has already handled are not shown again. Only unhandled
                // ones get a message dialog.
                if (!e.isHandle()) {
                    showMessageDialog(e.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (operationDisposables != null) {
                    operationDisposables.add(d);
                }
                TableMainFragment.this.trackEvent("b_eco_dxp8yivn_mc");
            }

            @Override
            public void onNext(@NonNull ItemFlags itemFlags) {
                LogHelper.info(TAG, "{method = TableOperationProcessor-->showUrgeGoodsDialog, success:}" + itemFlags);
            }
        });
    }

    /**
     * Long-press flow: tables with sub tables, DINNER_UNION and YH_UNION tables are ignored.
     * Manual-record tables need the WAIMAI_MANUAL_RECORD permission. Third-party member tables and
     * charged-back orders are refused with a message.
     */
    @Override
    public void onItemLongClick(View view, TableTO tableTO) {
        // 展示action sheet
        if (!CollectionUtils.isEmpty(tableTO.getSubTables()) || tableTO.getType() == TableType.DINNER_UNION.getType() || tableTO.getType() == TableType.YH_UNION.getType()) {
            return;
        }
        // 无权限不予处理
        if (tableTO.getManualRecordType() != SpecialTypeEnum.NORMAL && !PermissionChecker2.getInstance().checkPermission(Permissions.Table.WAIMAI_MANUAL_RECORD)) {
            return;
        }
        // 第三方登车
        if (tableTO.isThirdMember()) {
            LogHelper.info(TAG, "{method = onItemLongClick 桌台登录第三方会员，不允许长按唤起}");
            showToast(ResourceUtils.getString(R.string.nw_table_lock_enter_tips_third_member_login));
            return;
        }
        if (tableTO.isOrderChargeBack()) {
            showMessageDialog(ResourceUtils.getString(R.string.nw_table_chargeback_tip));
            return;
        }
        // The table is remembered before the no-action check, so selectedTable changes even when
        // no sheet is shown.
        selectedTable = tableTO;
        if (TableActions.isTableNonAction(tableTO)) {
            return;
        }
        // Items are grouped by id: 0 print, 1 urge, 2 table changes, 3 cancel order, 4 lock or
        // unlock, 5 cancel. Each item appears only when the table has the matching action code.
        TableOperationDialog dialog = new TableOperationDialog();
        // onOperationSelected runs for every item picked from the sheet and decides whether the
        // selection popup closes.
        dialog.setOnItemSelectedListener(this::onOperationSelected);
        IOrderCommonService sv = ServiceLocator.getService(IOrderCommonService.class);
        // A missing order service is only logged. Items that need it are then left out, while the
        // table-change items are still added.
        if (sv == null) {
            LogHelper.info(TAG, "{method = onItemLongClick ServiceManager.getService(IOrderCommonService.class)为空}");
        }
        // The print item is handled by TableTapListener, which receives both the fragment and the
        // table.
        if (TableActions.hasAction(tableTO, 32) && sv != null) {
            // 打印预结单
            dialog.addItemToGroup(0, ResourceUtils.getString(R.string.nw_print_prepay), new TableTapListener(this, tableTO));
        }
        // 催菜/起菜
        addUrgeAction(tableTO, dialog, sv);
        //拼桌
        if (TableActions.hasAction(tableTO, 4)) {
            LogHelper.info(TAG, "{method = onItemLongClick} 显示拼桌action sheet");
            dialog.addItemToGroup(2, ResourceUtils.getString(R.string.nw_merge_table), v -> mergeTable(tableTO, v));
        }
        // 转台
        if (TableActions.hasAction(tableTO, 8)) {
            LogHelper.info(TAG, "{method = onItemLongClick} 显示转台action sheet");
            dialog.addItemToGroup(2, "转台", v -> transferTable(tableTO, v));
        }
        // 并台
        if (TableActions.hasAction(tableTO, 16)) {
            LogHelper.info(TAG, "{method = onItemLongClick} 显示并台action sheet");
            dialog.addItemToGroup(2, "并台", v -> mergeTables(tableTO, v));
        }
        // 撤台
        if (TableActions.hasAction(tableTO, 2)) {
            dialog.addItemToGroup(2, "撤台", v -> cancelTable(tableTO, v));
        }
        // 取消订单
        if (TableActions.hasAction(tableTO, 128) && sv != null) {
            dialog.addItemToGroup(3, ResourceUtils.getString(R.string.nw_cancel_order), v -> showCancelOrderDialog(tableTO, v));
        }
        // 锁定/解锁
        if (TableActions.hasAction(tableTO, 256) && sv != null) {
            // The lock item is chosen by comparing TableUtil's text for the lock operator with the
            // lock and unlock strings. If the text matches neither, no lock item is added.
            final String lockStatus = TableUtil.lockStatusText(tableTO.getLockOperatorId());
            if (StringUtils.contentEquals(ResourceUtils.getString(R.string.nw_table_lock), lockStatus)) {
                dialog.addItemToGroup(4, lockStatus, v -> lockTable(tableTO, v));
            } else if (StringUtils.contentEquals(ResourceUtils.getString(R.string.nw_table_unlock), lockStatus)) {
                dialog.addItemToGroup(4, lockStatus, v -> unlockTable(tableTO, v));
            }
        }

        // 取消
        if (TableActions.hasAction(tableTO, 512)) {
            dialog.addItemToGroup(5, "取消", v -> dismissDialogAndTrack(dialog, v));
        }
        dialog.show(getChildFragmentManager(), "table_operation_dialog");
    }

    /**
     * Group 5, the cancel item, leaves the table-selection popup open. Every other item closes it.
     */
    void onOperationSelected(TableOperationDialog.OperationItem item) {
        // 取消按钮不关闭浮窗
        if (item.groupId == 5) {
            return;
        }
        dismissPopupFragment();
    }

    /**
     * When the table has goods waiting for confirmation, printing waits until the user confirms.
     * The left button only carries the "取消" label and has no listener. Otherwise the bill prints
     * at once.
     */
    final void checkUnconfirmedGoodsBeforePrint(final TableTO table, View contentView) {
        if (table.isHasUnconfirmedGoods()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.setConfirmTitle("有菜品数量待确认，预结单上也会包含此类菜品，是否继续打印？");
            confirmDialog.setLeftText("取消");
            confirmDialog.setRightText("继续打印");
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    printPreCheckoutBill(table);
                }
            });
            confirmDialog.show();
        } else {
            printPreCheckoutBill(table);
        }
    }

    /**
     * The click is tracked before the null check. The lock check result arrives on the ThreadUtils
     * scheduler, and only a true result continues to showOpenSharedTable, while false ends
     * quietly.
     */
    final void mergeTable(final TableTO tableTO, View contentView) {
        LogHelper.info(TAG, "{method = TableOperationProcessor-->拼桌, 点击桌台:}" + tableTO);
        trackEvent("b_eco_rwr49o59_mc");
        if (tableTO == null) {
            LogHelper.info(TAG, "{method = 点击拼桌，校验为null，直接返回}");
            return;
        }
        TableOperationProcessor.getInstance()
                .checkLockOperation(tableTO.getName(), tableTO.getLockOperatorId(), tableTO.getLockOperatorName(), "拼桌")
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = TableOperationProcessor-->checkOperationPermissionWithLock, error:}" + e);
                        if (!e.isHandle()) {
                            showMessageDialog(e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        if (operationDisposables != null) {
                            operationDisposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean checkResult) {
                        LogHelper.info(TAG, "{method = TableOperationProcessor-->checkOperationPermissionWithLock, onNext:}" + checkResult);
                        if (checkResult) {
                            showOpenSharedTable(tableTO);
                        }
                    }
                });
    }

    /**
     * Transfer, merge, cancel and the order-service actions refresh through the presenter on both
     * success and error, so the grid matches the server after any outcome. Their subscriptions go
     * into operationDisposables.
     */
    final void transferTable(final TableTO tableTO, View contentView) {
        TableOperationProcessor.getInstance()
                .transferTable(tableTO, TableSelectEnum.TRANSFER)
                .subscribe(new ApiSingleObserver<TableTO>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = TableOperationProcessor-->transferTable, error:}" + e);
                        if (!e.isHandle()) {
                            showMessageDialog(e.getErrorMsg());
                        }
                        getPresenter().refresh();
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        if (operationDisposables != null) {
                            operationDisposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TableTO result) {
                        LogHelper.info(TAG, "{method = TableOperationProcessor-->transferTable, success:}" + String.valueOf(tableTO));
                        ToastUtils.show("转台成功");
                        getPresenter().refresh();
                    }
                });
        // The event is tracked right after subscribing, before any result arrives.
        this.trackEvent("b_eco_y5iccl5z_mc");
    }

    /**
     * Same flow as transferTable, with TableSelectEnum.MERGE and a "并台成功" toast on success.
     */
    final void mergeTables(TableTO tableTO, View contentView) {
        TableOperationProcessor
                .getInstance()
                .mergeTable(tableTO, TableSelectEnum.MERGE)
                .subscribe(new ApiSingleObserver<TableTO>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = TableOperationProcessor-->mergeTables, error:}" + e);
                        if (!e.isHandle()) {
                            showMessageDialog(e.getErrorMsg());
                        }
                        getPresenter().refresh();
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        if (operationDisposables != null) {
                            operationDisposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TableTO tableTO) {
                        LogHelper.error(TAG, "{method = TableOperationProcessor-->mergeTables, onNext:}" + tableTO);
                        ToastUtils.show("并台成功");
                        getPresenter().refresh();
                    }
                });

        this.trackEvent("b_eco_cux3bzmj_mc");
    }

    /**
     * A table with a logged-in member is not cancelled. Only an acknowledgement dialog is shown.
     */
    final void cancelTable(TableTO tableTO, View contentView) {
        if (tableTO != null && tableTO.isMember()) {
            showConfirmDialog(ResourceUtils.getString(R.string.nw_table_has_member_login_tip), ResourceUtils.getString(R.string.table_i_known), null);
            return;
        }
        TableOperationProcessor.getInstance().cancelTable(tableTO).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "{method = TableOperationProcessor-->cancelTable, error:}" + e);
                // 错误未被处理或为特定错误码时，弹框告知用户错误信息
                if (!e.isHandle() || e.getErrorCode() == 1003 || e.getErrorCode() == 1021 || e.getErrorCode() == 1313 || e.getErrorCode() == 1112) {
                    showMessageDialog(e.getErrorMsg());
                }
                getPresenter().refresh();
            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                if (operationDisposables != null) {
                    operationDisposables.add(d);
                }
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {

                LogHelper.info(TAG, "{method = 撤台， result = }" + aBoolean);
                // A false result from the server shows the failure toast, but still refreshes like
                // a success.
                if (aBoolean) {
                    ToastUtils.show("撤台成功");
                } else {
                    ToastUtils.show("撤台失败");
                }
                getPresenter().refresh();
            }
        });
        this.trackEvent("b_eco_2uyvfhlp_mc");
    }

    /**
     * Looks up the order service at tap time. The item was added only when that service was
     * present, and the query uses the table's order id.
     */
    void showCancelOrderDialog(TableTO table, View contentView) {
        trackEvent("b_eco_pmd0avhn_mc");
        IOrderCommonService sv = ServiceLocator.getService(IOrderCommonService.class);
        sv.queryPromotion(table.getOrderId()).subscribe(new ApiSingleObserver<ItemFlags>() {
            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "{method = TableOperationProcessor-->showCancelOrderDialog, error:}" + e.getErrorMsg());
                if (!e.isHandle()) {
                    showMessageDialog(e.getMessage());
                }
                getPresenter().refresh();
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (operationDisposables != null) {
                    operationDisposables.add(d);
                }
            }

            @Override
            public void onNext(@NonNull ItemFlags itemFlags) {
                LogHelper.info(TAG, "{method = TableOperationProcessor-->showCancelOrderDialog, success:}" + itemFlags);
                getPresenter().refresh();
            }
        });
    }

    /**
     * Queries with the table's order id. Success shows TableUtil's lock message and refreshes.
     */
    private void lockTable(TableTO table, View contentView) {
        IOrderCommonService sv = ServiceLocator.getService(IOrderCommonService.class);
        sv.queryCoupon(table.getOrderId()).subscribe(new ApiSingleObserver<ItemFlags>() {
            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "{method = TableOperationProcessor-->lockTable, error:}" + e.getErrorMsg());
                if (!e.isHandle()) {
                    showMessageDialog(e.getMessage());
                }
                getPresenter().refresh();
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (operationDisposables != null) {
                    operationDisposables.add(d);
                }
            }

            @Override
            public void onNext(@NonNull ItemFlags itemFlags) {
                LogHelper.info(TAG, "{method = TableOperationProcessor-->lockTable, success:}" + itemFlags);
                ToastUtils.show(TableUtil.lockMessage(true));
                getPresenter().refresh();
            }
        });
    }

    void unlockTable(final TableTO tableTO, View contentView) {
        Observable<ItemFlags> oper;

        int lockOperator = tableTO.getLockOperatorId();
        // Counts as locked by self only when the lock operator id is positive and equals the
        // current account id. An id of 0 never matches, so it never counts as self.
        boolean lockedBySelf = lockOperator > 0 && lockOperator == UserCenter2.getInstance().getAccountId();
        TableUtil.LockOptType type = TableUtil.lockOptTypeFor(lockOperator);
        // Someone other than the locker needs the UNLOCK_TABLE permission. Without it the method
        // returns at once and no request is made.
        if (!lockedBySelf && !PermissionChecker2.getInstance().checkPermission(Permissions.Table.UNLOCK_TABLE)) {
            return;
        }

        // The order service is queried directly when the user holds the lock or the lock type is
        // not PERMISSION_OPT. Otherwise the lock check runs first and fetchOrderIfConfirmed
        // continues only after confirmation.
        if (lockedBySelf || type != TableUtil.LockOptType.PERMISSION_OPT) {
            IOrderCommonService sv = ServiceLocator.getService(IOrderCommonService.class);
            oper = sv.queryMemberInfo(tableTO.getOrderId());
        } else {
            //解锁不是自己锁的桌台必须校验权限
            oper = TableOperationProcessor.getInstance()
                    .checkLockOperationSimple(tableTO.getName(), tableTO.getLockOperatorId(), tableTO.getLockOperatorName(), ResourceUtils.getString(R.string.nw_table_unlock))
                    .flatMap(confirmed -> fetchOrderIfConfirmed(tableTO, confirmed));
        }

        oper.observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ItemFlags>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = TableOperationProcessor-->lockTable, error:}" + e.getErrorMsg());
                        if (!e.isHandle()) {
                            showMessageDialog(e.getMessage());
                        }
                        getPresenter().refresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (operationDisposables != null) {
                            operationDisposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(@NonNull ItemFlags itemFlags) {
                        LogHelper.info(TAG, "{method = TableOperationProcessor-->unlockTable, success:}" + itemFlags);
                        // The unlock toast appears only when the returned flags report isSelected.
                        // The refresh runs either way.
                        if (itemFlags.isSelected()) {
                            ToastUtils.show(TableUtil.lockMessage(false));
                        }
                        getPresenter().refresh();
                    }
                });
    }

    /**
     * A declined check returns an empty observable that emits nothing, so the unlock observer's
     * onNext and its refresh do not run. A confirmed check asks the presenter for the order's
     * shopping cart.
     */
    ObservableSource<ItemFlags> fetchOrderIfConfirmed(TableTO tableTO, Boolean confirm) throws Exception {
        if (!confirm) {
            return Observable.empty();
        }

        return getPresenter().queryShoppingCart(tableTO.getOrderId());
    }

    /**
     * Closes the sheet and tracks the cancel tap.
     */
    void dismissDialogAndTrack(TableOperationDialog dialog, View unused) {
        dialog.dismiss();
        this.trackEvent("b_eco_sgmc1ta3_mc");
    }

    /**
     * Builds the dialog on the current foreground activity, so network callbacks can show it
     * without a fragment context. The single right button only dismisses it.
     */
    protected void showMessageDialog(String msg) {
        final ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
        dialog.setConfirmTitle(msg);
        dialog.setButtonMode(2);
        dialog.setRightTextRes(R.string.table_i_known);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The request is subscribed on the ThreadUtils scheduler and the print event is tracked on
     * subscribe. Success refreshes the tables, and a handled error stays silent.
     */
    private void printPreCheckoutBill(TableTO table) {
        IOrderCommonService sv = ServiceLocator.getService(IOrderCommonService.class);
        sv.queryPayment(table.getOrderId())
                .subscribeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ItemFlags>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(TAG, "{method = TableOperationProcessor-->printPreCheckoutBill, failure:}" + e.getErrorMsg());
                        if (!e.isHandle()) {
                            showMessageDialog(e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (operationDisposables != null) {
                            operationDisposables.add(d);
                        }
                        TableMainFragment.this.trackEvent("b_eco_ypbf02kr_mc");
                    }

                    @Override
                    public void onNext(@NonNull ItemFlags itemFlags) {
                        getPresenter().refresh();
                        LogHelper.info(TAG, "{method = TableOperationProcessor-->printPreCheckoutBill, success:}" + itemFlags);
                    }
                });
    }

    /**
     * Public wrapper over writeMC, so helpers such as the operation callbacks can record events.
     */
    public void trackEvent(String eventKey) {
        writeMC(eventKey);
    }

    /**
     * Navigates after a table is opened or shared. Null tables are ignored, DINNER_UNION tables
     * only show a warning toast, and nothing happens once the fragment is detached.
     */
    @Override
    public void updateTable(final TableTO tableTO, boolean needOpen, boolean needCheck) {
        LogHelper.info(TAG, "{method = jumpToShoppingCart, 跳转到购物车， tableTO = }" + tableTO);
        if (tableTO == null) {
            return;
        }
        if (tableTO.getType() == TableType.DINNER_UNION.getType()) {
            ToastUtils.show(R.string.nw_order_union_warning);
            return;
        }

        if (getContext() != null) {
            LogHelper.info(TAG, "{method= jumpToOrder， table = }" + tableTO);
            // Defaults to 0 when the config service or the publicity setting is missing, which
            // sends the table down the dispatch path.
            Integer welcomeFlag = 0;
            IConfigService configService = ServiceLocator.getService(IConfigService.class);
            if (configService != null) {
                PadDisplayConfig padDisplayConfig = configService.getPadConfig().getDisplayConfig();
                if (padDisplayConfig == null || padDisplayConfig.getPublicitySetting() == null) {
                    LogHelper.info(TAG, "{method= jumpToOrder， 获取欢迎页开关失败");
                } else {
                    welcomeFlag = padDisplayConfig.getPublicitySetting().getPublicityType();
                    LogHelper.info(TAG, "{method= jumpToOrder， 获取欢迎页开关成功 = " + welcomeFlag + "}");
                }
            }
            // The order list opens only when needOpen and needCheck are both true and the
            // publicity type is 1. The calls in this class pass needCheck false, so from here the
            // table is dispatched to the order.
            if (needOpen && needCheck && welcomeFlag.intValue() == 1) {
                TableNavigationUtil.jumpToOrderList(tableTO);
            } else {
                TableNavigationUtil.dispatchTableToOrder(tableTO);
            }
        }
    }

    /**
     * 拼桌开台
     */
    private void showOpenSharedTable(final TableTO tableTO) {
        // 使用默认人数开台
        WaiterOpenTableHelper helper = new WaiterOpenTableHelper();
        // Shares with the default number of people when app mode is off, the default-people config
        // is on, and the table is NORMAL. Otherwise the share dialog is shown.
        if (!helper.isAppModeEnabled() && ConfigStatusUtils.isOpenTableWithDefaultNumOfPeople()
                && tableTO.getManualRecordType() == SpecialTypeEnum.NORMAL) {
            LogHelper.info(TAG, "{method = showOpenSharedTable, 按照默认人数开台}" + tableTO);
            showLoading();
            // doOnNext hides the loading view on success. The error callback hides it too, but
            // shows no message.
            helper.shareTable(tableTO).doOnNext(new Consumer<TableTO>() {
                @Override
                public void accept(TableTO result) throws Exception {
                    dismissLoading();
                }
            })
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<TableTO>() {
                        @Override
                        public void onApiError(ApiException e) {
                            LogHelper.info(TAG, "{method = showOpenSharedTable}, 拼桌失败,ex = " + e);
                            dismissLoading();
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                            onSubscribed(d);
                        }

                        @Override
                        public void onNext(@NotNull TableTO table) {
                            // 更新最后一次操作的桌台数据
                            if (table != null) {
                                // Updates the repository's cache of this table before navigating,
                                // so later reads see the shared state. Navigation uses needOpen
                                // false.
                                TableDataRepository.updateLocalTableMap(table);
                            }
                            LogHelper.info(TAG, "{method = showOpenSharedTable, 拼桌成功， table = } " + String.valueOf(tableTO));
                            updateTable(table, false, false);
                        }
                    });
        } else {
            LogHelper.info(TAG, "{method = showOpenSharedTable, 展示拼桌弹窗 table= }" + tableTO);
            // The dialog's callbacks close it with dismissAllowingStateLoss, so a result that
            // arrives after state is saved does not throw.
            dialogFragment = WaiterOpenFragment.newInstanceWithCallback(OpenTableStatus.SHARE_TABLE, tableTO, new TableCallback() {
                @Override
                public void onError(ApiException e) {
                    LogHelper.info(TAG, "{method = onOpenOrShareTableFailure, 拼桌失败，ex = }" + e);
                    if (dialogFragment != null && dialogFragment.isDialogShowing()) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    if (!e.isHandle()) {
                        showMessageDialog(e.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(TableTO responseTable) {
                    LogHelper.info(TAG, "{method = onOpenOrShareTableSuccess, 拼桌成功， table = } " + String.valueOf(tableTO));
                    if (dialogFragment != null && dialogFragment.isDialogShowing()) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    updateTable(responseTable, false, false);
                }
            });
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                // showNow adds the dialog at once, so isDialogShowing already holds by the time
                // the callbacks can fire.
                dialogFragment.showNow(fragmentManager, "WaiterOpenFragment");
            }
        }
    }

    /**
     * Opens a free table. A null table shows a retry toast. Bookings on a free table are only
     * logged here, because the booking conflict is handled through showMessage.
     */
    @Override
    public void onTableClick(TableTO tableTO) {
        if (tableTO == null) {
            showToast("获取桌台数据失败，请重试");
            return;
        }
        // 全面报表埋点上报
        AnalysisManager.getInstance().getDefaultReporter().reportViewWithValue(getPageId(),
                "b_eco_ffhnfr08_mv",
                "c_eco_n9oyc09n", null, 0L);

        if (!CollectionUtils.isEmpty(tableTO.getBookOrderIds()) && tableTO.getStatus() == TableShowStatus.FREE) {
            LogHelper.info(TAG, "{method = jumpToOpen, 展示预定冲突弹窗}");
        }

        WaiterOpenTableHelper helper = new WaiterOpenTableHelper();
        // Same default-people condition as sharing. Unlike sharing, an open error also shows its
        // message in a dialog.
        if (!helper.isAppModeEnabled() && ConfigStatusUtils.isOpenTableWithDefaultNumOfPeople()
                && tableTO.getManualRecordType() == SpecialTypeEnum.NORMAL) {
            LogHelper.info(TAG, "{method = jumpToOpen, 按照默认人数开台}" + tableTO);
            showLoading();
            helper.openTable(tableTO).doOnNext(new Consumer<TableTO>() {
                @Override
                public void accept(TableTO result) throws Exception {
                    dismissLoading();
                }
            })
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<TableTO>() {
                        @Override
                        public void onApiError(ApiException e) {
                            LogHelper.info(TAG, "{method = jumpToOpen}, 开台失败,ex = " + e);
                            dismissLoading();
                            showMessageDialog(e.getErrorMsg());
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                            onSubscribed(d);
                        }

                        @Override
                        public void onNext(TableTO table) {
                            // 更新最后一次操作的桌台数据
                            if (table != null) {
                                TableDataRepository.updateLocalTableMap(table);
                            }
                            LogHelper.info(TAG, "{method = jumpToOpen, 开台成功， table = } " + String.valueOf(tableTO));
                            // Navigates with needOpen true after the repository is updated.
                            updateTable(table, true, false);
                        }
                    });
        } else {
            final TableCallback callback = new TableCallback() {
                @Override
                public void onError(ApiException e) {
                    LogHelper.info(TAG, "{method = onOpenOrShareTableFailure,开台失败，ex = }" + e);
                    if (dialogFragment != null && dialogFragment.isDialogShowing()) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    if (!e.isHandle()) {
                        showMessageDialog(e.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(TableTO responseTable) {
                    LogHelper.info(TAG, "{method = onOpenOrShareTableSuccess,开台成功，table = }" + String.valueOf(tableTO));
                    // 如果ls返回的orderId为空，重新从ls获取桌台
                    if (responseTable != null && StringUtils.isEmpty(responseTable.getOrderId())) {
                        LogHelper.info(TAG, "{method = onOpenOrShareTableSuccess,开台成功，orderID is null, try update fropm ls}");
                        TableDataRepository.getTableTOFromLS(responseTable.getTableBaseId());
                    }
                    updateTable(responseTable, true, false);
                    if (dialogFragment != null && dialogFragment.isDialogShowing()) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                }
            };
            // NORMAL tables use the waiter open dialog in OPEN_TABLE mode. Every other manual
            // record type uses ManualOpenFragment with the same callback.
            if (tableTO.getManualRecordType() == SpecialTypeEnum.NORMAL) {
                dialogFragment = WaiterOpenFragment.newInstanceWithCallback(OpenTableStatus.OPEN_TABLE, tableTO, callback);
            } else {
                dialogFragment = ManualOpenFragment.newInstance(tableTO, callback);
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                dialogFragment.showNow(fragmentManager, "WaiterOpenFragment");
            }
        }
    }

    /**
     * Routes to /order/detail with the table as an extra. A null table or a detached fragment does
     * nothing, and both route outcomes are only logged.
     */
    @Override
    public void onTableOpen(TableTO tableTO) {
        LogHelper.info(TAG, "{method = jumpToOrder, 跳转到订单， tableTO = }" + tableTO);
        if (tableTO != null && getContext() != null) {
            LogHelper.info(TAG, "{method= jumpToOrder， table = }" + tableTO);
            new DefaultUriRequest(getContext(), "/order/detail")
                    .putExtra("tableTO", tableTO)
                    .onComplete(new OnCompleteListener() {
                        @Override
                        public void onSuccess(@NonNull UriRequest request) {
                            LogHelper.error(TAG, "{method = jumpToOrder.onSuccess} 跳转点餐列表成功");
                        }

                        @Override
                        public void onError(@NonNull UriRequest request, int code) {
                            LogHelper.error(TAG, "{method = jumpToOrder.onError} 跳转点餐列表失败");
                        }
                    }).start();
        }
    }

    /**
     * Releases the adapter and ends the RxBus, operation and lifecycle subscriptions. After this,
     * anything added to these disposed composites is disposed at once. The presenter's
     * onRefreshRequested is called between the two steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        tableAdapter.release();
        // 对rxbus取消注册
        disposeRxBusSubscriptions();
        getPresenter().onRefreshRequested();
        if (operationDisposables != null && !operationDisposables.isDisposed()) {
            operationDisposables.dispose();
        }
        if (lifecycleDisposables != null && !lifecycleDisposables.isDisposed()) {
            lifecycleDisposables.dispose();
        }
    }

    /**
     * Default presenter. Subclasses override this to swap it.
     */
    public TableContract.TablePresenter createTablePresenter() {
        return new TablePresenter();
    }

    /**
     * The confirm title includes the table name when one is present. Only the confirm button has a
     * listener, and it passes the table to the presenter's onTableClick.
     */
    @Override
    public void onClearTable(final TableTO tableTO) {
        LogHelper.info(TAG, "{method = showClearTableDialog, table = }" + tableTO);
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        if (tableTO != null && !StringUtils.isEmpty(tableTO.getName())) {
            confirmDialog.setConfirmTitle(tableTO.getName() + "确认清台？");
        } else {
            confirmDialog.setConfirmTitle("确认清台？");
        }
        confirmDialog.setLeftText("取消");
        confirmDialog.setRightText("确认");
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().onTableClick(tableTO);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void reloadOrder() {

    }

    @Override
    public void reloadLSOrder() {

    }

    /**
     * The first time tables other than areas are listed, the table filter guide is shown once.
     */
    @Override
    public void showTips() {
        TableFilterGuideFragment.show7(getChildFragmentManager(), null);
    }

    /**
     * Shows the empty view, which also resets the filter, and then clears the adapter's data.
     */
    @Override
    public void showEmptyTables() {
        setEmptyViewVisible(true);
        tableAdapter.clearData();
    }

    /**
     * Dialog shown when a booking conflicts. "Continue" opens selectedTable, so it relies on
     * onTableSelected having stored that table beforehand.
     */
    @Override
    public void showMessage(String message, String okText) {
        ConfirmDialog confirmDialog = new ConfirmDialog((ActivityUtils.getCurrentActivity()));
        confirmDialog.setButtonMode(1);
        confirmDialog.setTitleText(message);
        confirmDialog.setConfirmTitle(okText);
        confirmDialog.setRightTextRes(R.string.nw_table_open_confirm);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.info(TAG, "{method = onNoDoubleClick, 预定冲突弹窗点击继续开台}");
                getPresenter().onTableOpen(selectedTable);
            }
        });
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogHelper.info(TAG, "{method = onDismiss, 预定冲突弹窗消失}");
            }
        });
        confirmDialog.show();
    }

    /**
     * The first call creates the popup adapter with the fragment as its callback. Later calls
     * replace its tables. applyWindowLayout runs after show, once the popup has been shown.
     */
    @Override
    public void showTables(List<TableTO> tableTOList) {
        if (popupTableAdapter == null) {
            popupTableAdapter = new TableAdapter(tableTOList);
            popupTableAdapter.setCallback(this);
            popupFragment.setPagerAdapter(popupTableAdapter);
        } else {
            popupTableAdapter.setTables(tableTOList);
        }
        popupFragment.show(getChildFragmentManager());
        popupFragment.applyWindowLayout();
    }

    /**
     * Before the first showTables there is no popup adapter, and the list is dropped.
     */
    @Override
    public void removeTables(List<TableTO> tableList) {
        if (popupTableAdapter != null) {
            popupTableAdapter.setTables(tableList);
        }
    }

    @Override
    public void showErrorMessage(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void onCancelLoading() {

    }

    /**
     * Making the ViewStub visible inflates it the first time, which fires bindAddTableButton. The
     * grid and the indicator are toggled the opposite way, and showing the empty state also resets
     * the filter.
     */
    private void setEmptyViewVisible(boolean isEmptyTable) {
        emptyViewStub.setVisibility(isEmptyTable ? View.VISIBLE : View.GONE);
        tableRecyclerView.setVisibility(isEmptyTable ? View.GONE : View.VISIBLE);
        indicatorRecyclerView.setVisibility(isEmptyTable ? View.GONE : View.VISIBLE);
        if (isEmptyTable) {
            // 清空过滤器
            filterWidget.reset();
        }
    }

    /**
     * Page id used for the analytics events of this screen.
     */
    @Override
    public String getCid() {
        return "c_eco_n9oyc09n";
    }

    /**
     * Opens the table manager first and then records the add-table click.
     */
    public void addTable() {
        openTableManager();
        writeMC("b_eco_j7n1w92e_mc");
    }

    @Override
    public void hideLoadingView() {
        loadingView.hide();
    }

    /**
     * A null exception means success and shows "<message>成功", for example "锁台成功". A handled
     * ApiException stays silent. Any other exception shows a "<message>失败，请检查网络" dialog.
     */
    @Override
    public void showError(String message, Exception ex) {
        if (ex != null) {
            if (ex instanceof ApiException && ((ApiException) ex).isHandle()) {
                return;
            }

            ConfirmDialog dialog = new ConfirmDialog(AppContext.getContext());
            dialog.setButtonMode(2);
            dialog.setConfirmTitle(String.format("%s失败，请检查网络", message));
            dialog.setRightTextRes(R.string.table_i_known);
            dialog.show();
        } else {
            ToastUtils.show(String.format("%s成功", message));
        }
    }

    @Override
    public void showChangeGoodsDialog(String operationName, List<String> changeGoodsNames, List<ChangeGoods> changedGoods, final TableCallbacks.Callback0 confirm, final TableCallbacks.Callback0 cancel) {
        // With both lists empty no dialog is shown and the cancel callback runs at once, if one is
        // given.
        if (CollectionUtils.isEmpty(changeGoodsNames) && CollectionUtils.isEmpty(changedGoods)) {
            if (cancel != null) {
                cancel.accept();
            }
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(AppContext.getContext());
        dialog.setTitleText(ResourceUtils.getString(R.string.nw_order_action_change_table_warning, operationName));
        dialog.setTitleSingleLine(false);
        dialog.setConfirmTitle(TableUtil.buildChangeSummary(changeGoodsNames, changedGoods));
        dialog.setTitleColor(R.color.NcAssistOrange);
        dialog.setTitleLeftAligned(true);
        dialog.setLeftTextRes(R.string.na_dialog_cancel);
        dialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (confirm != null) {
                    confirm.accept();
                }
            }
        });
        dialog.setRightTextRes(R.string.nw_confirm_use);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (cancel != null) {
                    cancel.accept();
                }
            }
        });
        dialog.show();

    }

    /**
     * Translates between the grid's flat list, where AreaVO headers come before their tables, and
     * the indicator's list of AreaItem. It holds both adapters directly, so it is a static class
     * with no reference to the fragment.
     */
    private static class AreaListCallback implements IndicatorScrollSync.ScrollCallback {

        private TableListAdapter tableAdapter;
        private AreaIndicatorAdapter areaAdapter;

        public AreaListCallback(TableListAdapter tableAdapter, AreaIndicatorAdapter areaAdapter) {
            this.tableAdapter = tableAdapter;
            this.areaAdapter = areaAdapter;
        }

        @Override
        public int resolveAreaPosition(int index, int localTableTop) {
            List<BaseTableObject> objects = tableAdapter.getTableObjects();
            if (CollectionUtils.isEmpty(objects)) {
                return 0;
            }
            while (index >= 0) {
                BaseTableObject tmpBaseTableObject = objects.get(index);
                if (tmpBaseTableObject instanceof AreaVO) {
                    return findAreaItemPosition(((AreaVO) tmpBaseTableObject).getId());
                }
                --index;
            }
            // Returns 0 when no header comes before the index or the list is empty.
            return 0;
        }

        @Override
        public void selectArea(int index) {
            // Forwards the selection to the area adapter. AreaItemClickListener ignores the
            // selection callbacks that this produces when they are flagged as programmed.
            areaAdapter.selectArea(index);
        }

        @Override
        public int resolveScrollPosition(int areaPosition) {
            List<AreaItem> items = areaAdapter.getAreas();
            if (CollectionUtils.isEmpty(items)) {
                return 0;
            }
            if (areaPosition < 0 || areaPosition >= items.size()) {
                return 0;
            }
            AreaItem item = items.get(areaPosition);
            return findAreaPosition(item.id);
        }

        /**
         * Linear search for the first header with the given id. A missing id gives 0, the same
         * value as a match at the first index.
         */
        private int findAreaPosition(int areaId) {
            List<BaseTableObject> objects = tableAdapter.getTableObjects();
            if (CollectionUtils.isEmpty(objects)) {
                return 0;
            }
            for (int i = 0; i < objects.size(); ++i) {
                BaseTableObject object = objects.get(i);
                if (!(object instanceof AreaVO)) {
                    continue;
                }
                if (((AreaVO) object).getId() != areaId) {
                    continue;
                }
                return i;
            }
            return 0;
        }

        /**
         * Linear search over the indicator items. A missing id falls back to 0, which selects the
         * first area.
         */
        private int findAreaItemPosition(int areaId) {
            List<AreaItem> items = areaAdapter.getAreas();
            if (CollectionUtils.isEmpty(items)) {
                return 0;
            }
            for (int i = 0; i < items.size(); ++i) {
                if (items.get(i).id != areaId) {
                    continue;
                }
                return i;
            }
            return 0;
        }
    }

    /**
     * Handles area selection in the indicator strip. Selections flagged as programmed come from
     * scroll syncing and are ignored, which avoids a scroll loop. User taps scroll the grid to
     * that area and are tracked.
     */
    private class AreaItemClickListener implements AreaIndicatorAdapter.OnAreaSelectedListener {

        @Override
        public void onAreaSelected(int position, boolean programmed) {
            if (programmed) {
                return;
            }
            if (tableScrollHelper != null) {
                tableScrollHelper.scrollToArea(position);
            }
            trackEvent("b_eco_lx2dep47_mc");
        }
    }
}
