/*
 * Presenter for the POS table screen: it loads areas, tables, merged-table groups (unions) and
 * summary statistics from TableModelImpl.INSTANCE and pushes them to the view on ThreadUtils'
 * scheduler. Refresh requests from handleMessage go through loadSubject and a debounce window read
 * from settings, so a burst of messages triggers one load of tables and, if asked, unions. After a
 * successful load, statistics are fetched when TableSettings allows it. Responses that match
 * lastStatistic are dropped; others are cached in lastStatistic and statisticInfos, which later
 * renders reuse. Business config updates re-apply card size, time display, menu buttons and
 * statistic tabs. Unlocking, cancelling unions after a permission check, clearing tables and
 * searching call the model directly.
 */
package com.sankuai.ng.presenter.tablemainpresenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeType;
import com.sankuai.ng.config.sdk.business.TableDisplayTimeType;
import com.sankuai.ng.config.sdk.business.TableTabInfoConfig;
import com.sankuai.ng.config.sdk.business.TableTabInfoType;
import com.sankuai.ng.constant.TableManageEnum;
import com.sankuai.ng.enums.TableSelectStatus;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.StatisticInfo;
import com.sankuai.ng.tablemodel.bean.UnionTO;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.ng.utils.ConfigStatusUtils;
import com.sankuai.ng.utils.TableSettings;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.order.to.TablePageStatisticResp;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * POS端桌台主界面的Presenter
 */
public class TableMainPosPresenterImpl extends BasePresenter<TableMainContract.TableMainView> implements TableMainContract.TableMainPresenter {

    /**
     * Tag passed to every LogHelper call in this class.
     */
    public static final String TAG = "TableMainPosPresenterImpl";

    /**
     * Refresh requests from handleMessage enter here. subscribeTableLoadMessage debounces them
     * into loadTableAndUnionInternal. Being a PublishSubject, it only delivers requests emitted
     * while that subscription exists.
     */
    private final Subject<LoadRequest> loadSubject = PublishSubject.create();

    /**
     * Every table, union, statistic, unlock, clean and search call goes through this model.
     */
    private TableService tableModel;
    /**
     * Latest table load from loadTableMessageInternal. It is disposed before a new one starts, so
     * an older response can no longer reach the view.
     */
    private Disposable tableLoadDisposable;
    /**
     * Subscription to the debounced loadSubject. subscribeTableLoadMessage disposes it and
     * replaces it each time it runs.
     */
    private Disposable debounceDisposable;
    /**
     * Latest union load from loadUnionInternal. It is disposed before a new one starts.
     */
    private Disposable unionLoadDisposable;
    /**
     * Latest search request. It is disposed when a new keyword is searched, so only the newest
     * results are shown.
     */
    private Disposable searchDisposable;
    /**
     * Latest statistic request. It is disposed by refreshStatisticInfo before it issues another.
     */
    private Disposable statisticDisposable;

    /**
     * Codes read from the POS tableButtonDisplay config list. getMenuEnums maps each code to a
     * TableManageEnum.
     */
    public static final int TABLE_BUTTON_TRANSFER = 1;
    public static final int TABLE_BUTTON_MERGE = 2;
    public static final int TABLE_BUTTON_UNION = 3;
    public static final int TABLE_BUTTON_ADJUSTABLE_ORDER = 4;

    /**
     * Message header key whose value getMessageTime parses as a long and forwards to the model.
     */
    private static final String EVENT_CREATE_TIME_KEY = "LS_EVENT_CREATE_TIME";

    /**
     * Instance field initializers run before this body, so tableChangeObserver, declared further
     * down, is already set when it is registered. The debounce pipeline is subscribed first, so
     * loadSubject has a subscriber from construction on.
     */
    public TableMainPosPresenterImpl() {
        tableModel = TableModelImpl.INSTANCE;
        subscribeTableLoadMessage();
        tableModel.addTableChangeObserver(tableChangeObserver);
    }


    /**
     * Last list built by buildStatisticInfos and stored by showStatisticInfos. It stays null until
     * the first statistics are shown; filterStatisticInfos then yields an empty list.
     */
    private List<StatisticInfo> statisticInfos;
    /**
     * Most recent statistics response. isStatisticChanged compares new responses against it, and
     * updateTabVisibility and the legacy path of showStatisticInfos re-render from it.
     */
    private TablePageStatisticResp lastStatistic;

    /**
     * 桌台变更消息的观察者
     */
    private ApiSingleObserver<Message> tableChangeObserver = new ApiSingleObserver<Message>() {
        // The disposable is not stored, so this observer is never cancelled from here.
        @Override
        public void onSubscribe(Disposable disposable) {
        }

        @Override
        public void onNext(Message message) {
            // Messages are forwarded only while the view is alive and not in batch mode; all others
            // are dropped.
            if (getView().isAlive() && !getView().isBatchMode()) {
                LogHelper.info("更新桌台，收到消息" + message);
                getView().onMessage(message);
            }
        }

        @Override
        public void onApiError(ApiException e) {
            // API errors are shown through the view's onKeywordChanged. Every error handler below
            // follows the same pattern.
            getView().onKeywordChanged(e.getErrorMsg());
        }
    };

    @Override
    public TableDisplaySizeType getDisplaySizeType() {
        // Falls back to NORMAL when the config service is absent. It also falls back when the
        // business config, its size entry or the size type is null.
        TableDisplaySizeType result = TableDisplaySizeType.NORMAL;
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getConfig();
            if (businessConfig2 != null && businessConfig2.getTableDisplaySize() != null && businessConfig2.getTableDisplaySize().getSizeType() != null) {
                result = businessConfig2.getTableDisplaySize().getSizeType();
                LogHelper.monitor(TAG, "{ method = getPatternFromConfig } 获取桌台卡片大小配置成功: " + result);
            } else {
                LogHelper.monitor(TAG, "{ method = getPatternFromConfig } 获取桌台卡片大小配置失败");
            }
        }

        return result;
    }

    @Override
    public TableDisplayTimeType getDisplayTimeType() {
        // Falls back to DURATION under the same null rules as getDisplaySizeType.
        TableDisplayTimeType result = TableDisplayTimeType.DURATION;
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getConfig();
            if (businessConfig2 != null && businessConfig2.getTableDisplayTime() != null && businessConfig2.getTableDisplayTime().displayTime() != null) {
                result = businessConfig2.getTableDisplayTime().displayTime();
                LogHelper.monitor(TAG, "{ method = getDisplayTimeType } 获取桌台时间类型成功: " + result);
            } else {
                LogHelper.monitor(TAG, "{ method = getDisplayTimeType } 获取桌台时间类型失败");
            }
        }

        return result;
    }


    /**
     * Returns null instead of throwing for a null message, a missing header or a non-numeric
     * value, because every exception is caught. For example, a header value "1234" gives 1234L,
     * "abc" gives null. Callers pass the result straight to the model, so refreshes without a
     * message send null.
     */
    private Long getMessageTime(Message message) {
        try {
            return Long.parseLong(message.header.get(EVENT_CREATE_TIME_KEY).toString());
        } catch (Exception e) {
            LogHelper.error(TAG, "getMessageTime -> " + e.getMessage());
            return null;
        }
    }

    /**
     * 监听配置变更，刷新桌台显示配置
     */
    @Override
    public void notifyDataChanged() {
        // Each call adds another subscription, handed to onChanged. It only receives
        // ConfigUpdateEvent instances that pass the ConfigUpdateEvent.BUSINESS filter, and handles
        // them on ThreadUtils' scheduler.
        this.onChanged(RxBus.getInstance().observe(ConfigUpdateEvent.class).filter(ConfigUpdateEvent.BUSINESS).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<ConfigUpdateEvent>() {
            @Override
            public void accept(ConfigUpdateEvent configUpdateEvent) throws Exception {
                // Nothing is pushed when the config service is missing. Otherwise the size, flag
                // and time settings are each applied or logged on their own, so one missing value
                // does not block the others.
                IConfigService configService = ServiceLocator.getService(IConfigService.class);
                if (configService != null) {
                    BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getConfig();
                    if (businessConfig2 != null && businessConfig2.getTableDisplaySize() != null && businessConfig2.getTableDisplaySize().getSizeType() != null) {
                        TableDisplaySizeType patternFromConfig = businessConfig2.getTableDisplaySize().getSizeType();
                        getView().setDisplaySizeType(patternFromConfig);
                        LogHelper.monitor(TAG, "{method = registerConfigChangeEvent } 获取桌台卡片大小配置成功: " + patternFromConfig);
                    } else {
                        LogHelper.monitor(TAG, "{method = registerConfigChangeEvent } 获取桌台卡片大小配置失败");
                    }
                    if (businessConfig2 != null) {
                        // The view's editable state follows isWeighingVegetablesChangedTips
                        // whenever a business config exists.
                        getView().setEditable(businessConfig2.isWeighingVegetablesChangedTips());
                        LogHelper.monitor(TAG, "{method = registerConfigChangeEvent } 获取称重开关成功: " + businessConfig2.isWeighingVegetablesChangedTips());
                    } else {
                        LogHelper.monitor(TAG, "{method = registerConfigChangeEvent } 获取称重开关失败");
                    }
                    if (businessConfig2 != null && businessConfig2.getTableDisplayTime() != null && businessConfig2.getTableDisplayTime().displayTime() != null) {
                        TableDisplayTimeType displayPattern = businessConfig2.getTableDisplayTime().displayTime();
                        getView().setDisplayTimeType(displayPattern);
                        LogHelper.monitor(TAG, "{method = registerConfigChangeEvent } 获取时间显示类型成功: " + displayPattern);
                    } else {
                        LogHelper.monitor(TAG, "{method = registerConfigChangeEvent } 获取时间显示类型失败");
                    }

                    // 配置更新时，也要刷新合单合台等按钮的显示
                    getView().setManageEnums(getManageEnums());
                    getView().setMenuEnums(getMenuEnums());
                    // Runs after the menu updates so the statistic bar matches the new tab
                    // configuration.
                    updateTabVisibility(businessConfig2);
                }
            }
        }));
    }

    /**
     * No configured tab entries turns refreshing off. Otherwise refreshing is turned on, and if a
     * response has already arrived it is rebuilt and shown right away. Before the first response,
     * only the flag changes.
     */
    private void updateTabVisibility(BusinessConfig2 businessConfig2) {
        if (businessConfig2 == null || businessConfig2.getTableTabInfo() == null || CollectionUtils.isEmpty(businessConfig2.getTableTabInfo().getTableTabInfos())) {
            // 未配置统计信息项
            getView().setRefreshing(false);
        } else {
            getView().setRefreshing(true);
            if (lastStatistic == null) {
                return;
            }
            showStatisticInfos(buildStatisticInfos(lastStatistic));
        }
    }

    /**
     * 返回未在菜单中显示的桌台管理操作
     */
    @Override
    public List<TableManageEnum> getManageEnums() {
        // Returns every enum value, in declaration order, that is not already a menu button.
        // ADJUSTABLE_ORDER is left out entirely while that feature is disabled. For example,
        // config codes [1, 3] put TRANSFER_TABLE and UNION in the menu, and all other values end
        // up here.
        List<TableManageEnum> menuEnums = getMenuEnums();
        List<TableManageEnum> manageEnums = new ArrayList<>();
        for(TableManageEnum manageEnum : TableManageEnum.values()) {
            if (manageEnum == TableManageEnum.ADJUSTABLE_ORDER) { //确认是否开启可调菜功能
                if (!isAdjustableOrderEnabled()) {
                    continue;
                }
            }
            if (!menuEnums.contains(manageEnum)) {
                manageEnums.add(manageEnum);
            }
        }
        return manageEnums;
    }

    private boolean isAdjustableOrderEnabled() {
        // The whole getter chain runs inside NullSafeUtils.getOrDefault with false supplied as the
        // default value.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                Boolean adjustableOrderEnabled = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getConfig().getAdjustableOrderConfig().isEnabled();
                return adjustableOrderEnabled;
            }
        }, false);
    }

    /**
     * Builds a new list each call, so callers may change it freely. The list is empty when the
     * configs, the POS setting, the display setting or its list is null.
     */
    private static List<Integer> getTableButtonDisplayConfig() {
        List<Integer> buttonDisplayConfigs = new ArrayList<>();
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigsTO configsTO = configService.getBaseConfig().getConfigs();
        if (configsTO != null && configsTO.getPosBusinessSettingConfig() != null && configsTO.getPosBusinessSettingConfig().tableButtonDisplaySetting != null) {
            List<Integer> tableBtnDisplays = configsTO.getPosBusinessSettingConfig().tableButtonDisplaySetting.tableButtonDisplay;
            if(tableBtnDisplays != null) {
                buttonDisplayConfigs.addAll(tableBtnDisplays);
            }
        }
        return buttonDisplayConfigs;
    }

    @Override
    public List<TableManageEnum> getMenuEnums() {
        // Codes other than 1–4 are ignored, and a repeated code adds its enum again. Code 4 adds
        // ADJUSTABLE_ORDER only while isAdjustableOrderEnabled is true. For example, config [3, 1]
        // maps to [UNION, TRANSFER_TABLE] before the status sort.
        List<TableManageEnum> menuEnums = new ArrayList<>();
        for(Integer btnConfig : getTableButtonDisplayConfig()) {
            switch(btnConfig) {
                case TABLE_BUTTON_TRANSFER:
                    menuEnums.add(TableManageEnum.TRANSFER_TABLE);
                    break;
                case TABLE_BUTTON_MERGE:
                    menuEnums.add(TableManageEnum.MERGE_TABLE);
                    break;
                case TABLE_BUTTON_UNION:
                    menuEnums.add(TableManageEnum.UNION);
                    break;
                case TABLE_BUTTON_ADJUSTABLE_ORDER:
                    if (isAdjustableOrderEnabled()) {
                        menuEnums.add(TableManageEnum.ADJUSTABLE_ORDER);
                    }
                    break;
                default:
                    break;
            }
        }
        // Sorting by status makes the button order independent of the order of codes in the
        // config.
        Collections.sort(menuEnums, TableMainPosPresenterImpl::compareByStatus);
        return menuEnums;

    }

    private static int compareByStatus(TableManageEnum first, TableManageEnum second) {
        // Ascending by getStatus. Statuses 2 and 5 give -3, so the first sorts before the second.
        return first.getStatus() - second.getStatus();
    }

    @Override
    public List<StatisticInfo> getStatisticList() {
        // Keeps the order of the cached statisticInfos (settled, total, customers), not the order
        // of the config entries. For example, config [TOTAL_PRICE] yields only the total item. The
        // result is empty until statistics have been received once.
        List<TableTabInfoType> infoTypes = new ArrayList<>();
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getConfig();
        if (businessConfig2 != null) {
            TableTabInfoConfig tableTabInfoConfig = businessConfig2.getTableTabInfo();
            if (tableTabInfoConfig != null && tableTabInfoConfig.getTableTabInfos() != null) {
                infoTypes.addAll(tableTabInfoConfig.getTableTabInfos());
            }
        }
        return filterStatisticInfos(infoTypes);
    }

    /**
     * 刷新桌台统计数据，包括：桌台数，人数，总价等。
     * @param message 刷新来源
     */
    @Override
    public void refreshStatisticInfo(@Nullable Message message) {
        // Cancels any statistic request still running, so a slow older response cannot overwrite a
        // newer one. This also matters when a table load and a union load each call this method in
        // quick succession.
        if (statisticDisposable != null && !statisticDisposable.isDisposed()) {
            statisticDisposable.dispose();
        }

        // Responses equal to lastStatistic are filtered out, so an unchanged summary produces no
        // view calls at all.
        tableModel.loadStatisticInfo(getMessageTime(message))
                .filter(this::checkStatisticChanged)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<TablePageStatisticResp>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        statisticDisposable = disposable;
                    }

                    @Override
                    public void onNext(TablePageStatisticResp resp) {
                        // Stored before rendering because the legacy path of showStatisticInfos
                        // formats lastStatistic, not the list passed to it.
                        lastStatistic = resp;
                        List<StatisticInfo> statisticInfos = buildStatisticInfos(resp);

                        // Pushes the legacy three-part summary (unsettled tables, customers and
                        // amount) on every changed response, before the tab list is rendered.
                        getView().onCreateUnion(formatTableCount(resp), formatCustomerCount(resp), formatAmount(resp));
                        LogHelper.info(TAG, "updateStatisticInfo = " + statisticInfos);
                        showStatisticInfos(statisticInfos);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "refreshStatisticInfo -> " + e.getErrorMsg());
                        // On failure the view gets the model's own table, customer and price
                        // strings instead of response values.
                        getView().onCreateUnion(tableModel.getTableString(), tableModel.getCustomerCountString(), tableModel.getPriceString());
                    }
                });
    }

    /**
     * Wrapper whose throws clause matches RxJava's predicate signature, so it can be used as a
     * method reference in the filter above.
     */
    final boolean checkStatisticChanged(TablePageStatisticResp resp) throws Exception {
        return isStatisticChanged(resp);
    }

    private Observable<TablePageStatisticResp> loadStatisticResp(Message message) {
        return Observable.just(message)
                .subscribeOn(Schedulers.io())
                .map(new Function<Message, TablePageStatisticResp>() {
                    @Override
                    public TablePageStatisticResp apply(Message message) throws Exception {
                        TablePageStatisticResp resp = GsonUtils.fromJson(message.data, TablePageStatisticResp.class);
                        return resp;
                    }
                });
    }

    /**
     * 拼起来有多长
     */
    public int countDisplayLength(TablePageStatisticResp resp) {
        // Sums the lengths of the decimal strings of the unsettled customer and table counts, plus
        // the length of MoneyUtils.formatYuan's text for the unsettled amount. For example, 12
        // customers and 5 tables contribute 2 + 1 characters before the amount text.
        return String.valueOf(resp.uncheckCustomerCount).length()
                + String.valueOf(resp.uncheckTableCount).length()
                + String.valueOf(MoneyUtils.formatYuan(resp.uncheckAmount)).length();
    }

    public String formatTableCount(TablePageStatisticResp statistic) {
        // Count followed by the table unit and two spaces, for example 5 gives "5桌  ". The
        // trailing spaces separate it from the next part of the summary.
        return statistic.uncheckTableCount + "桌  ";
    }

    public String formatCustomerCount(TablePageStatisticResp statistic) {
        return statistic.uncheckCustomerCount + "人  ";
    }

    public String formatAmount(TablePageStatisticResp statistic) {
        // Only the unsettled amount is shown here. Totals go through buildStatisticInfos instead.
        return MoneyUtils.formatYuanBoxed(statistic.uncheckAmount);
    }

    private void showStatisticInfos(List<StatisticInfo> showTypes) {
        // The cache must be set before getStatisticList runs, because getStatisticList filters
        // this field rather than the argument.
        this.statisticInfos = showTypes;
        // Without config items the legacy summary is shown from lastStatistic and refreshing is
        // turned off. With config items the filtered tab list is pushed instead.
        if (!ConfigStatusUtils.hasConfigItems()) {
            LogHelper.info(TAG, "showTypes is null , change to legacy type");
            getView().setRefreshing(false);
            getView().onCreateUnion(formatTableCount(lastStatistic), formatCustomerCount(lastStatistic), formatAmount(lastStatistic));
        } else {
            LogHelper.info(TAG, "showTypes is not null , change to extra type");
            getView().setStatisticList(getStatisticList());
        }
    }

    private List<StatisticInfo> filterStatisticInfos(List<TableTabInfoType> types) {
        // Stream.ofNullable turns a null cache into an empty stream, so nothing fails before the
        // first response.
        List<StatisticInfo> result = Stream.ofNullable(statisticInfos)
                .filter(info -> containsInfoType(types, info))
                .toList();
        return result;
    }

    static boolean containsInfoType(List list, StatisticInfo info) {
        // Accepts a raw List and relies on its contains, so it matches by the equals of the
        // infoType values.
        return list.contains(info.infoType);
    }

    private boolean isStatisticChanged(TablePageStatisticResp resp) {
        // The first response is always treated as changed and becomes the baseline. After that, a
        // difference in any of the five compared fields counts as a change; for example, unsettled
        // tables going from 3 to 4 returns true. Fields outside these five do not trigger a
        // refresh.
        boolean changed = true;
        if (lastStatistic == null) {
            lastStatistic = resp;
            return true;
        }
        if (lastStatistic.getTotalAmount() == resp.getTotalAmount()
                && lastStatistic.getUncheckAmount() == resp.getUncheckAmount()
                && lastStatistic.getTotalCustomers() == resp.getTotalCustomers()
                && lastStatistic.getUncheckCustomerCount() == resp.getUncheckCustomerCount()
                && lastStatistic.getUncheckTableCount() == resp.getUncheckTableCount()) {
            changed = false;
        }
        return changed;
    }

    /**
     * Always produces exactly three items in a fixed order. The settled amount is derived as total
     * minus unsettled; for example, a total of 10000 and unsettled 3000 give 7000 before
     * formatting.
     */
    private List<StatisticInfo> buildStatisticInfos(TablePageStatisticResp resp) {
        List<StatisticInfo> result = new ArrayList<>();

        StatisticInfo paied = new StatisticInfo();
        paied.infoType = TableTabInfoType.SETTLEMENT_PRICE;
        paied.info = MoneyUtils.formatYuanBoxed(resp.getTotalAmount() - resp.getUncheckAmount());
        result.add(paied);

        StatisticInfo total = new StatisticInfo();
        total.infoType = TableTabInfoType.TOTAL_PRICE;
        total.info = MoneyUtils.formatYuanBoxed(resp.getTotalAmount());
        result.add(total);

        StatisticInfo customer = new StatisticInfo();
        customer.infoType = TableTabInfoType.TOTAL_CUSTOM;
        // The customer count is shown as a plain number without unit or money formatting.
        customer.info = String.valueOf(resp .totalCustomers);
        result.add(customer);

        return result;
    }


    /********************************************  合单合台 Start ****************************************************/
    /**
     * 校验联台权限，通过后取消联台
     * @param unionTO 联台联单
     */
    @Override
    public void removeUnion(UnionTO unionTO) {
        // Asks the local server for the JOIN_TABLE ability. The union is cancelled through
        // showUnion only when the result reports success; a denial or an error is only logged.
        Permissions2.ofAbility(Permissions.Table.JOIN_TABLE).requestLocalServer()
                .subscribe(new SingleObserver<PermissionResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        TableMainPosPresenterImpl.this.onChanged(disposable);
                    }

                    @Override
                    public void onSuccess(PermissionResult result) {
                        if (result.isSuccess()) {
                            LogHelper.info(TAG, "{method = checkPermissionofCancelingUnion onSuccess} isAuthorized: " + "解锁授权成功");
                            showUnion(unionTO);
                        } else {
                            LogHelper.info(TAG, "{method = checkPermissionofCancelingUnion onSuccess} isAuthorized: " + "解锁授权失败");
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        LogHelper.error(TAG, "{method = verifyLockOperationPermission onError} ex=" + ex.getMessage());
                    }
                });
    }

    /**
     * 解锁桌台或联台订单
     */
    @Override
    public void updateUnionTable(TableTO tableTO, UnionTO unionTO) {
        // The order is taken from whichever of the two arguments is non-null. If both or neither
        // are given, the defaults "" and version 0 are sent unchanged.
        getView().showLoading();
        String orderId = "";
        int orderVersion = 0;
        if (tableTO == null && unionTO != null) {
            orderId = unionTO.getUnionOrderId();
            orderVersion = unionTO.getOrderVersion();
        }
        if (tableTO != null && unionTO == null) {
            orderId = tableTO.getOrderId();
            orderVersion = tableTO.getOrderVersion();
        }
        // The loading indicator is dismissed on both success and error. On success the view
        // continues with the same table and union it was given.
        tableModel.unlockTable(orderId, orderVersion)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        getView().dismissLoading();
                        LogHelper.info(TAG, "{method = unlockTable}" + integer);
                        getView().onUnionTableClick(tableTO, unionTO);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        getView().onKeywordChanged(e.getErrorMsg());
                    }
                });
    }

    /**
     * Disposing the old subscription before subscribing again keeps a single debounced pipeline.
     * It also drops a request still waiting out its window.
     */
    private void subscribeTableLoadMessage() {
        LogHelper.info(TAG, "subscribeTableLoadMessage");
        disposeIfActive(debounceDisposable);

        // The window comes from the "table_refresh_qps_control" setting, 1000 ms by default. With
        // 1000 ms, requests at 0, 300 and 600 ms collapse into the one from 600 ms, handled around
        // 1600 ms. Only the last request's loadUnion and unionType count.
        long timeSpan = SettingManager.getInstance().getInt("table_refresh_qps_control", 1000);
        LogHelper.info(TAG, "subscribeTableLoadMessage timeSpan: " + timeSpan);
        loadSubject.debounce(timeSpan, TimeUnit.MILLISECONDS) //此逻辑主要是为了平台的接口访问QPS限制
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<LoadRequest>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Stored before logging because the log line and later callbacks read the
                        // field.
                        debounceDisposable = disposable;
                        LogHelper.info(TAG, "subscribeTableLoadMessage onSubscribe, disposable.hash: " + debounceDisposable.hashCode());
                        TableMainPosPresenterImpl.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(@NotNull LoadRequest loadRequest) {
                        LogHelper.info(TAG, "开始处理消息: " + loadRequest.message + ", Subscription.hash: " + debounceDisposable.hashCode());

                        loadTableAndUnionInternal(loadRequest);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        LogHelper.logError(TAG, e);
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.info(TAG, "subscribeTableLoadMessage onComplete, Subscription.hash: " + debounceDisposable.hashCode());
                    }
                });
    }

    /**
     * 加载桌台数据，按需同时加载联台数据
     */
    private void loadTableAndUnionInternal(LoadRequest loadRequest) {
        // Requests without a message are logged with the literal text "null".
        String msgId = loadRequest.message == null? "null" : loadRequest.message.msgId;
        LogHelper.info(TAG, "loadTableAndUnionInternal "
                + "msgId: " + msgId
                + ", loadUnion = " + loadRequest.loadUnion
                + ", unionType = " + loadRequest.unionType
                );

        // 先加载普通桌台，再加载合单合台桌台
        Single<Boolean> loadTableSingle = loadTableMessageInternal(loadRequest.message);
        // Both loads start as soon as these methods are called, not when zip subscribes. Each
        // returned Single only replays its load's outcome. When unions are not needed, false
        // stands in, so the zipped value is false.
        Single<Boolean> loadUnionSingle = loadRequest.loadUnion ?
                loadUnionInternal(loadRequest.unionType, loadRequest.message) :
                Single.just(false);
        // The result only feeds log lines. An error from either load reaches onError, and disposal
        // is logged through doOnDispose.
        Single.zip(loadTableSingle, loadUnionSingle, TableMainPosPresenterImpl::logicalAnd)
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.info(TAG, "loadTableAndUnionInternal doOnDispose, msgId = " + msgId);
                    }
                })
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        TableMainPosPresenterImpl.this.onChanged(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean finish) {
                        LogHelper.info(TAG, "消息" + msgId + "处理完成，开始处理下一个消息" + ", subscription.hash: ");
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        LogHelper.error(TAG, "消息" + msgId + "处理异常，开始处理下一个消息" + ", subscription.hash: ", error);
                    }
                });
    }

    /**
     * Unboxes both values. It returns true only when both loads reported true.
     */
    static Boolean logicalAnd(Boolean b1, Boolean b2) {
        return b1 && b2;
    }

    /**
     * Orders table operations by their status code.
     */
    static int compareManageEnum(TableManageEnum e1, TableManageEnum e2) {
        // Uses the same subtraction as compareByStatus, giving ascending order by status.
        return e1.getStatus() - e2.getStatus();
    }

    /**
     * 重新加载桌台
     */
    private Single<Boolean> loadTableMessageInternal(Message message) {
        String msgId = (message != null) ? message.msgId : "null";
        LogHelper.info(TAG, "loadTableMessageInternal 0, msgId = " + msgId);

        // A disposed earlier load never signals its own resultSubject, so a zip still waiting on
        // that older Single does not finish. Its doFinally still runs, which dismisses the loading
        // indicator.
        disposeIfActive(tableLoadDisposable);

        // Loading is always shown for refreshes not started by a message. For message refreshes it
        // depends on a setting.
        if (shouldShowLoading(message)) {
            showLoadingOnMainThread();
        }

        // Start time for the duration that doFinally reports to the view through onTimeUpdate.
        long startTime = System.currentTimeMillis();
        String keyword = getView().getSearchKeyword();
        // A monitor start event is reported only when the view has a non-empty search keyword,
        // with that keyword as the business id.
        if (!StringUtils.isEmpty(keyword)) {
            OrderMainInfo.OrderMainInfoBuilder builder = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo();
            OrderMainInfo orderMainInfo = builder.build();
            orderMainInfo.setBusinessId(keyword);
            orderMainInfo.setAction("LOGIN_IN_LOAD_TABLE_DATA_START");
            orderMainInfo.setDesc("请求LS桌台数据开始");
            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
        }

        // A ReplaySubject keeps the outcome, so whoever subscribes to the returned Single later
        // still gets it. single(false) emits the one value, false if the subject completes empty,
        // or the error.
        final ReplaySubject<Boolean> resultSubject = ReplaySubject.create();
        // An empty area id is passed along with the message's event time, or null when there is
        // none.
        tableModel.getTablesOfTheArea("", getMessageTime(message))
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.info(TAG, "loadTableMessageInternal doFinally, msgId = " + msgId);
                        dismissLoadingOnMainThread();
                        long execTime = System.currentTimeMillis() - startTime;
                        getView().onTimeUpdate(execTime);
                    }
                })
                .subscribe(new ApiSingleObserver<List<AreaVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        LogHelper.info(TAG, "loadTableMessageInternal onSubscribe mLoadAllTablesDisposable.hash: " + disposable.hashCode());
                        // Handed to onChanged and also kept in tableLoadDisposable, so the next
                        // load can cancel it.
                        TableMainPosPresenterImpl.this.onChanged(disposable);
                        tableLoadDisposable = disposable;
                    }

                    @Override
                    public void onNext(List<AreaVO> areaVOs) {
                        LogHelper.info(TAG, "{method = loadTableAndAreaInfo.onNext } msgId = ", msgId, "areaVOs = " + areaVOsToJson(areaVOs)) ;
                        getView().setAreaList(areaVOs);
                        // Statistics are fetched only after the area list has been pushed, and
                        // only when TableSettings enables them.
                        if (TableSettings.isTableStatisticEnabled()) {
                            refreshStatisticInfo(message);
                        }
                        // Completing the subject lets the zip in loadTableAndUnionInternal see
                        // this load as finished.
                        resultSubject.onNext(true);
                        resultSubject.onComplete();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = loadTableAndAreaInfo.onError} msgId = " + msgId, e);
                        getView().onKeywordChanged(e.getErrorMsg());
                        String keyword = getView().getSearchKeyword();
                        // A failure monitor event is reported only when a search keyword is set,
                        // mirroring the start event above.
                        if (!StringUtils.isEmpty(keyword)) {
                            OrderMainInfo.OrderMainInfoBuilder builder = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo();
                            OrderMainInfo orderMainInfo = builder.build();
                            orderMainInfo.setBusinessId(keyword);
                            orderMainInfo.setAction("LOGIN_IN_END_IN_TABLE_FAILURE");
                            orderMainInfo.setDesc("登陆到桌台拉取桌台失败");
                            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        }
                        // The error propagates through single(false) into the zip, which then
                        // reports the whole request as failed.
                        resultSubject.onError(e);
                    }
                });

        return resultSubject.single(false);
    }

    /**
     * Builds a JSON-shaped string by hand for log output. It returns an empty string for a null or
     * empty list. Each trailing comma is removed with deleteCharAt. One area "A" with table "T1"
     * of status 1 gives {"areas":[{"areaName":"A","tables":[{"name":"T1","status":"1"}]}]}, and an
     * area without tables gets "tables":[].
     */
    public static String areaVOsToJson(List<AreaVO> areaVOList) {
        //构建JSON String
        StringBuilder stringBuilder = new StringBuilder();
        if(!CollectionUtils.isEmpty(areaVOList)) {
            stringBuilder.append("{\"areas\":[");
            for (int i = 0; i < areaVOList.size(); i++) {
                stringBuilder.append("{");
                AreaVO areaVO = areaVOList.get(i);
                stringBuilder.append("\"areaName\":");
                stringBuilder.append("\"");
                stringBuilder.append(areaVO.getName());
                stringBuilder.append("\",");
                stringBuilder.append("\"tables\":");
                stringBuilder.append("[");
                List<TableTO> tableTOList = areaVO.getTableTOList();
                if(!CollectionUtils.isEmpty(tableTOList)) {
                    for (int j = 0; j < tableTOList.size(); j++) {
                        TableTO tableTO = tableTOList.get(j);
                        stringBuilder.append("{");
                        stringBuilder.append("\"name\":");
                        stringBuilder.append("\"");
                        stringBuilder.append(tableTO.getName());
                        stringBuilder.append("\",");
                        stringBuilder.append("\"status\":");
                        stringBuilder.append("\"");
                        stringBuilder.append(tableTO.getStatus());
                        stringBuilder.append("\"");
                        stringBuilder.append("},");
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                stringBuilder.append("]},");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            stringBuilder.append("]");
            stringBuilder.append("}");
        }
        return stringBuilder.toString();
    }

    private Observable<List<AreaVO>> getAreaTableObservable(Message message){
        return Observable.just(message)
                .subscribeOn(Schedulers.io())
                .map(new Function<Message, AreaTableList>() {
                    @Override
                    public AreaTableList apply(Message message) throws Exception {
                        AreaTableList areaTable = GsonUtils.fromJson(message.data, AreaTableList.class);
                        return areaTable;
                    }
                })
                .compose(tableModel.areaTableListTransformer());
    }

    @Override
    public void refreshTables(){
        subscribeTableLoadMessage();
        loadTableMessageInternal((Message)null);
    }

    @Override
    public void showTableCount(int tableCount) {
        subscribeTableLoadMessage();
        loadUnionInternal(tableCount, null);
    }

    /**
     * Refreshes not started by a message always show loading. Message refreshes follow
     * "refresh_table_show_loading_when_message", which defaults to true.
     */
    private static boolean shouldShowLoading(Message message) {
        if (message == null) {
            // 非消息触发的刷新，需显示加载动画
            return true;
        }
        return SettingManager.getInstance().getBoolean("refresh_table_show_loading_when_message", true);
    }

    private Single<Boolean> loadUnionInternal(int unionType, Message message) {
        LogHelper.info(TAG, "loadUnionInfoInternal 0, msgId = " + (message != null ? message.msgId : "null"));

        // Cancels a union load still running so only the latest list reaches the view.
        disposeIfActive(unionLoadDisposable);

        // 由消息触发时，按配置决定是否显示loading
        if (shouldShowLoading(message)) {
            getView().showLoading();
        }
        final ReplaySubject<Boolean> resultSubject = ReplaySubject.create();
        // Unlike the table load, loading is dismissed in onNext and onApiError rather than in a
        // doFinally.
        tableModel.getUnion(unionType)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<UnionTO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        LogHelper.info(TAG, "loadUnionInfoInternal onSubscribe, mLoadUnionsDisposable.hash = " + disposable.hashCode());
                        TableMainPosPresenterImpl.this.onChanged(disposable);
                        unionLoadDisposable = disposable;
                    }

                    @Override
                    public void onNext(List<UnionTO> unionItem) {
                        LogHelper.info(TAG, "{method = loadUnionInfoInternal onNext} unionItem  = " + unionItem.toString());
                        getView().dismissLoading();
                        getView().setUnionList(unionItem);
                        // A request that loads both tables and unions may refresh statistics
                        // twice. The second call cancels the first one's in-flight request.
                        if (TableSettings.isTableStatisticEnabled()) {
                            refreshStatisticInfo(message);
                        }
                        resultSubject.onNext(true);
                        resultSubject.onComplete();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = loadUnionInfoInternal onError} ", e);
                        getView().dismissLoading();
                        getView().onKeywordChanged(e.getErrorMsg());
                        resultSubject.onError(e);
                    }
                });

        return resultSubject.single(false);
    }

    @Override
    public void handleMessage(Message message, int unionType, boolean loadUnion) {
        loadSubject.onNext(new LoadRequest(unionType, message, loadUnion));
    }

    /**
     * Does nothing for null or already disposed values. The field passed in keeps its reference
     * after disposal.
     */
    private void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            LogHelper.info(TAG, "{method = dispose}, disposable.hash = " + disposable.hashCode());
            disposable.dispose();
        }
    }

    /**
     * Immutable snapshot of one refresh request, so the debounced handler sees the values as they
     * were at handleMessage time.
     */
    private static final class LoadRequest {
        final int unionType;
        final Message message;
        final boolean loadUnion;

        LoadRequest(int unionType, Message message, boolean loadUnion) {
            this.unionType = unionType;
            this.message = message;
            this.loadUnion = loadUnion;
        }
    }

    /**
     * 取消联台
     */
    @Override
    public void showUnion(UnionTO unionTO) {
        // The argument is dereferenced at once, so it must not be null. On success the view gets a
        // toast and the union's order id and type through onAreaSelected.
        LogHelper.info(TAG, "{method = cancelUnion} unionOrderId:" + unionTO.getUnionOrderId());
        getView().showLoading();
        tableModel.cancelUnion(unionTO.getUnionOrderId())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        LogHelper.info(TAG, "{method = cancelUnion} success");
                        getView().dismissLoading();
                        getView().showToast("取消联台成功");
                        getView().onAreaSelected(unionTO.getUnionOrderId(), unionTO.getType());
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = cancelUnion} ex=" + ex.getErrorMsg());
                        getView().dismissLoading();
                        getView().onKeywordChanged(ex.getErrorMsg());
                    }
                });
    }

    /**
     * 清台操作
     */
    @Override
    public void updateTable(TableTO tableOfTheArea) {
        // On success the loading indicator is dismissed and refreshTables reloads everything,
        // which also resets the debounce pipeline. Errors are only shown.
        getView().showLoading();
        tableModel.cleanTable(tableOfTheArea)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        getView().dismissLoading();
                        refreshTables();
                        getView().showToast("清台成功");

                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        getView().onKeywordChanged(ex.getErrorMsg());
                    }
                });
    }


    /**
     * Calls the view directly when ThreadUtils reports the current thread as the main thread.
     * Otherwise it schedules the call on ThreadUtils' scheduler, so it is safe to call from any
     * thread.
     */
    private void showLoadingOnMainThread() {
        if (ThreadUtils.isMainThread(Thread.currentThread().getId())) {
            getView().showLoading();
        } else {
            ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    getView().showLoading();
                }
            });
        }
    }

    /**
     * Counterpart of showLoadingOnMainThread. It is needed because doFinally may run on the thread
     * that disposes or terminates the load.
     */
    private void dismissLoadingOnMainThread() {
        if (ThreadUtils.isMainThread(Thread.currentThread().getId())) {
            getView().dismissLoading();
        } else {
            ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    getView().dismissLoading();
                }
            });
        }
    }

    /**
     * 联台成功后，带上标记改变状态
     */
    @Override
    public void setSelectStatus(TableSelectStatus status) {
        showLoadingOnMainThread();
        // This load bypasses the debounce and tableLoadDisposable, so other refreshes do not
        // cancel it. It passes no event time.
        tableModel.getTablesOfTheArea("", null)
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingOnMainThread();
                    }
                })
                .subscribe(new ApiSingleObserver<List<AreaVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<AreaVO> areaVOList) {
                        LogHelper.info(TAG, "{method = getAllTablesAfterUnion} areaVOList size= " + areaVOList.size());
                        // The area list is pushed before the select status so the status applies
                        // to the fresh tables.
                        getView().setAreaList(areaVOList);
                        getView().setLoading(true);
                        getView().setSelectStatus(status);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().onKeywordChanged(e.getErrorMsg());
                    }
                });

    }

    /********************************************  合单合台 End ****************************************************/
    @Override
    public void searchTable(String keyword) {
        LogHelper.info(TAG, "{method = searchTable, 开始进入M层搜索方法}");
        // Cancels the previous search so results for an older keyword cannot replace newer ones.
        disposeIfActive(searchDisposable);
        // The request is subscribed on the io scheduler and results are delivered on ThreadUtils'
        // scheduler. Errors are only logged, so the view keeps its previous list.
        tableModel.searchTableResult(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<TableTO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        TableMainPosPresenterImpl.this.onChanged(disposable);
                        searchDisposable = disposable;
                    }

                    @Override
                    public void onNext(List<TableTO> tableTOSearchResult) {
                        LogHelper.info(TAG, "{method = searchTable: searchResult = } + " + tableTOSearchResult.toString());
                        getView().setTableList(tableTOSearchResult);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = searchTable: error = } + " + ex.getErrorMsg());
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
