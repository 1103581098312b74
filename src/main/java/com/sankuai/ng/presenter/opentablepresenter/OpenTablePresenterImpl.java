/*
 * Drives the open-table dialog. It checks guest counts, loads the commission staff and a default
 * staff member, and checks permissions. It then opens, shares or edits a table through the shared
 * TableService and passes results or errors back to the OpenTableView. Remote work is chained as
 * RxJava streams, and results are observed on ThreadUtils' scheduler before any view method is
 * called. Staff loading, table opening, table sharing and the first deposit-config fetch each
 * report an action name, the elapsed time and the outcome to RmsMonitorManager, tagged with the
 * current SessionId. isOpeningTable is the only field the code changes, and it blocks a second
 * open-table request while one is pending.
 */
package com.sankuai.ng.presenter.opentablepresenter;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.handover.api.HandoverApi;
import com.sankuai.ng.business.setting.com.interfaces.slave.ISettingSlavePosService;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.emum.TableTypeEnum;
import com.sankuai.ng.business.table.common.events.TableStatusEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commontools.SessionId;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;
import com.sankuai.ng.tablemodel.bean.TableReq;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.ng.utils.TableSettings;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.UnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OpenTablePresenter for an OpenTableView reached through BasePresenter's getView().
 * Every async callback calls getView() again when its result arrives instead of keeping a view
 * reference from the time of the request.
 */
public class OpenTablePresenterImpl extends BasePresenter<OpenTableContract.OpenTableView> implements OpenTableContract.OpenTablePresenter {

    private static final String TAG = "OpenTablePresenterImpl";

    /**
     * Set just before an open-table request is subscribed, and checked at the start of doOpenTable
     * and doOpenTableV2, so a second request while one is pending is logged and dropped. In this
     * class only finishOpenTable and resetOpeningFlag set it back to false. Share-table requests
     * neither read nor set it.
     */
    private boolean isOpeningTable = false;

    /**
     * Per-table guest ceiling. getStatusText puts it in its messages and multiplies it by the
     * union table count for union and banquet limits, so 3 tables allow at most 29997 guests.
     */
    private static final int MAX_CUSTOMER_COUNT = 9999;
    /**
     * Shared singleton model through which every remote table, staff, order and configuration call
     * in this presenter is made.
     */
    private TableService tableModel = TableModelImpl.INSTANCE;

    //检测人数或者联台数接口
    @Override
    public String getStatusText(int customerCount, int unionTableCount, OpenTableStatus status) {
        // Returns the message the dialog should show for a bad count, or an empty string when the
        // count passes. The checks run in order and the first failing rule returns. Statuses not
        // named in any branch always get the empty string.
        LogHelper.info(TAG, "{method = checkCustomerCount, customerCount = }" + customerCount + "，status = " + status + "，unionTableCount = " + unionTableCount);

        // Ordinary open, ordinary edit, dish transfer and share-table allow zero guests, so only a
        // negative count fails here.
        if ((status == OpenTableStatus.OPEN_TABLE || status == OpenTableStatus.MODIFY_ORDINARY_TABLE
                || status == OpenTableStatus.TRANSFER_DISH || status == OpenTableStatus.SHARE_TABLE) && customerCount < 0) {
            return "开台人数必须是0到" + String.valueOf(MAX_CUSTOMER_COUNT) + "范围内";
        }
        // Manual and edited record orders need at least one guest, so a count of 0 fails with the
        // 1-to-maximum message.
        if ((status == OpenTableStatus.MANUAL_RECORD_ORDER || status == OpenTableStatus.MODIFY_RECORD_ORDER) && customerCount <= 0) {
            return "开台人数必须是1到" + String.valueOf(MAX_CUSTOMER_COUNT) + "范围内";
        }
        // For union, union-edit and banquet tables both bounds scale with unionTableCount. With 3
        // tables, 29998 guests fail the upper check, 0, 1 or 2 guests fail the lower check, and 3
        // to 29997 pass.
        if (status == OpenTableStatus.OPEN_UNION || status == OpenTableStatus.MODIFY_UNION_TABLE || status == OpenTableStatus.BANQUET) {
            int maxCustomerCount = MAX_CUSTOMER_COUNT * unionTableCount;
            //总人数上限是9999*联台桌台数
            if (customerCount > maxCustomerCount) {
                return "总人数不得超过" + maxCustomerCount;
            }
            //人数不能为0，且不能少于联台桌台数
            if (customerCount == 0 || customerCount < unionTableCount) {
                return "开台人数需大于等于联台桌台数";
            }
        }
        // The empty string, never null, means the count passed every rule.
        return "";
    }

    /**
     * Loads commission data for the dialog and delivers one DeductTO to the view through
     * onDeductResult, or an error message through onErrorMessage. A single DeductTO instance is
     * shared by every branch and filled in place, so the view always receives that same object
     * whichever path runs.
     */
    @Override
    public void openTable(TableTO table, OpenTableStatus status, boolean isEditTable, List<Staff> editStaffs) {
        // Extra fields for the success report; the only entry added is the DeductTO delivered to
        // the view.
        Map<String, Object> context = new HashMap<>();
        // Start time for the GET_STAFF_LIST cost, which covers the scheme check plus any staff and
        // default-waiter loading.
        long startTime = TimeManager2.getInstance().now();
        LogHelper.info(TAG, "{method = loadWaiterList, table：}" + table + "，status = " + status
                + "，isEditTable 是否是编辑桌台:" + isEditTable + "，editTableStaffs 编辑桌台的之前选中的提成人:" + editStaffs);
        // A null table is accepted only for OPEN_UNION, where it is passed on as null to
        // hasDeductScheme. For any other status the call returns at once and the view gets no
        // callback.
        if (table == null && status != OpenTableStatus.OPEN_UNION) {
            return;
        }

        // First receives the scheme flag in flatMap. When a scheme exists, it then receives the
        // staff fields copied from buildDeductTO.
        final DeductTO deductTo = new DeductTO();
        // Observable.create defers the emission until subscription. By then flatMap has already
        // set mHasDefaultScheme, so the no-scheme path delivers the DeductTO with that flag and no
        // staff fields set here.
        final Observable<DeductTO> emptyDeductSingle = Observable.create(new ObservableOnSubscribe<DeductTO>() {
            @Override
            public void subscribe(ObservableEmitter<DeductTO> emitter) throws Exception {
                emitter.onNext(deductTo);
                emitter.onComplete();
            }
        });
        // The staff-list stream is built once and shared by the edit branch and the zip below. It
        // is only subscribed through whichever stream flatMap returns.
        Observable<List<Staff>> observableStaff = tableModel.getStaffTOList();
        final Observable<DeductTO> staffDeductSingle = observableStaff.map(new Function<List<Staff>, DeductTO>() {
            @Override
            public DeductTO apply(List<Staff> staffDataList) throws Exception {
                // When editing, the first previously chosen staff member is the one to preselect.
                // A null or empty editStaffs means there is no default.
                Staff defaultStaff = CollectionUtils.isEmpty(editStaffs) ? null : editStaffs.get(0);
                DeductTO deductResult = buildDeductTO(defaultStaff, staffDataList);
                // Copies the built fields into the shared deductTo instead of returning
                // deductResult, so the scheme flag set earlier is kept.
                deductTo.setmDefaultWaiter(deductResult.getmDefaultWaiter());
                deductTo.setmDefaultStaffIndex(deductResult.getmDefaultStaffIndex());
                deductTo.setmAllStaffData(deductResult.getmAllStaffData());
                deductTo.setmAllStaffsShowingNames(deductResult.getmAllStaffsShowingNames());
                return deductTo;
            }
        });

        // The scheme check decides which stream supplies the result. flatMap only runs after it
        // emits, so the flag is set before any staff data is copied in.
        Observable<DeductTO> observableResult = tableModel.hasDeductScheme(table, status)
                .flatMap(new Function<Boolean, ObservableSource<DeductTO>>() {
                    @Override
                    public ObservableSource<DeductTO> apply(final Boolean hasDeductScheme) throws Exception {
                        LogHelper.info(TAG, "{method = flatMap} hasDeductScheme = " + hasDeductScheme);
                        deductTo.setmHasDefaultScheme(hasDeductScheme);
                        if (hasDeductScheme) {
                            // Editing, union, banquet and union-edit take their default from
                            // editStaffs instead of asking the server for the table's default
                            // waiter.
                            if (isEditTable || status == OpenTableStatus.OPEN_UNION || status == OpenTableStatus.BANQUET
                                    || status == OpenTableStatus.MODIFY_UNION_TABLE) {
                                return staffDeductSingle;
                            } else {
                                // zip pairs the table's default waiter from the server with the
                                // staff list and emits once both have produced a value. An error
                                // from either stream ends the chain in onApiError.
                                return Observable.zip(tableModel.queryDefaultWaiter(table), observableStaff,
                                        new BiFunction<Staff, List<Staff>, DeductTO>() {
                                            @Override
                                            public DeductTO apply(Staff defaultStaff, List<Staff> staffDataList) throws Exception {
                                                LogHelper.info(TAG, "{method = observableStaff：请求默认提成人和提成人列表，default staffData}" + defaultStaff + "，staffDataList：" + staffDataList);
                                                DeductTO deductResult = buildDeductTO(defaultStaff, staffDataList);
                                                deductTo.setmDefaultWaiter(deductResult.getmDefaultWaiter());
                                                deductTo.setmDefaultStaffIndex(deductResult.getmDefaultStaffIndex());
                                                deductTo.setmAllStaffData(deductResult.getmAllStaffData());
                                                deductTo.setmAllStaffsShowingNames(deductResult.getmAllStaffsShowingNames());
                                                return deductTo;
                                            }
                                        });
                            }
                        }

                        // No commission scheme, so the view gets the DeductTO with
                        // mHasDefaultScheme false and no staff list or default waiter filled in by
                        // this method.
                        return emptyDeductSingle;
                    }
                });

        // Results are switched to ThreadUtils' scheduler before any view callback runs.
        observableResult.observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<DeductTO>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(DeductTO deductResult) {
                LogHelper.info(TAG, "{method = subscribe -> onNext, deduct = }" + deductResult);
                getView().onDeductResult(deductResult);
                // The DeductTO is added to the context only after the view has it, so the
                // GET_STAFF_LIST success report carries exactly what was shown.
                context.put("DeductTO", deductResult);
                // Cost is the time from the start of openTable to this callback.
                long costTime = TimeManager2.getInstance().now() - startTime;
                OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                        .withAction("GET_STAFF_LIST")
                        .withBusinessId(SessionId.getSessionId())
                        .withCostTime(costTime)
                        .withOrderType(1)
                        .withErrMsg("")
                        .withDesc("拉取提成人")
                        .withContext(context)
                        .build();
                RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "{method = subscribe -> onError, e = }" + ex.getErrorMsg());
                // The failure report carries the API error message and error code but, unlike the
                // success report, no context map.
                getView().onErrorMessage(ex.getErrorMsg());
                long costTime = TimeManager2.getInstance().now() - startTime;
                OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                        .withAction("GET_STAFF_LIST")
                        .withBusinessId(SessionId.getSessionId())
                        .withCostTime(costTime)
                        .withOrderType(1)
                        .withErrMsg(ex.getErrorMsg())
                        .withResult(ex.getErrorCode())
                        .withDesc("拉取提成人")
                        .build();
                RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
            }
        });
    }

    /**
     * Converts staffList into parallel lists of DeductStaff and showing names with the same
     * indices as the input, and finds the default by id. With staff ids [5, 7] and a default of id
     * 7, the index is 1 and the default waiter is built from defaultStaff. With a default of id 9,
     * the index stays -1 and the waiter is set to null, so nothing is preselected.
     */
    private DeductTO buildDeductTO(Staff defaultStaff, List<Staff> staffList) {
        final DeductTO deductTO = new DeductTO();
        // -1 means no preselection. It also stays -1 when defaultStaff is null or the list is null
        // or empty.
        int defaultStaffIndex = -1;
        List<DeductStaff> allStaffData = new ArrayList<>();
        List<String> allStaffsShowingNames = new ArrayList<>();
        if (!CollectionUtils.isEmpty(staffList)) {
            for (int i = 0; i < staffList.size(); i++) {
                Staff staff = staffList.get(i);
                // Every element is compared, so if the list repeats the default's id, the last
                // matching index wins.
                if(defaultStaff != null && staff.getId() == defaultStaff.getId()){
                    defaultStaffIndex = i;
                }
                DeductStaff deductStaff = convertToDeductStaff(staff);
                allStaffData.add(deductStaff);
                allStaffsShowingNames.add(deductStaff.getStaffShowingName());
            }
        }
        // When defaultStaff is null, setmDefaultWaiter is never called on the new DeductTO.
        if (defaultStaff != null) {
            if(defaultStaffIndex == -1){
                //默认提成人与提成人列表所有提成人均匹配不上,将默认提成人设置为空，不在UI上默认选中
                LogHelper.info(TAG, "{method = method = observableStaff：默认提成人与提成人列表所有提成人均匹配不上,将默认提成人设置为空，不在UI上默认选中}");
                deductTO.setmDefaultWaiter(null);
            }else{
                // The default waiter is converted from the defaultStaff passed in, not from the
                // matching list element.
                DeductStaff defaultDeductStaff = convertToDeductStaff(defaultStaff);
                deductTO.setmDefaultWaiter(defaultDeductStaff);
            }
        }
        deductTO.setmDefaultStaffIndex(defaultStaffIndex);
        deductTO.setmAllStaffData(allStaffData);
        deductTO.setmAllStaffsShowingNames(allStaffsShowingNames);
        return deductTO;
    }

    /**
     * Maps a Staff to the DeductStaff the dialog works with, and returns null for null input. Some
     * fields change names on the way: shopId becomes positionId, type becomes orgId and status
     * becomes poiId. convertToStaff maps these pairs back the same way.
     */
    @Override
    public DeductStaff convertToDeductStaff(Staff currentStaff) {
        if (currentStaff == null) {
            LogHelper.info(TAG, "{method = transferToDeductStaff,currentStaff = null，直接返回}");
            return null;
        }
        DeductStaff deductStaff = new DeductStaff();
        deductStaff.setPositionId(currentStaff.getShopId());
        deductStaff.setStaffId(currentStaff.getId());
        deductStaff.setOrgId(currentStaff.getType());
        deductStaff.setPoiId(currentStaff.getStatus());
        deductStaff.setStaffNum(currentStaff.getStaffNo());
        deductStaff.setStaffName(currentStaff.getName());
        deductStaff.setStaffNumFormat(currentStaff.getStaffNoText());
        deductStaff.setAccountId(currentStaff.getAcctId());
        // The showing name is the name alone when the formatted staff number is empty. Otherwise
        // it is the name, a space and that number, so name N with number text 003 gives "N 003".
        String showName = StringUtils.isEmpty(currentStaff.getStaffNoText()) ? currentStaff.getName()
                : currentStaff.getName() + " " + currentStaff.getStaffNoText();
        deductStaff.setStaffShowingName(showName);
        return deductStaff;
    }

    /**
     * Rebuilds a Staff from a DeductStaff by reversing the field pairs of convertToDeductStaff,
     * and returns null for null input. The account id and the showing name are not copied back
     * into the Staff.
     */
    @Override
    public Staff convertToStaff(DeductStaff deductStaff) {
        if (deductStaff == null) {
            LogHelper.info(TAG, "{method = transferToStaffData, deductStaff = null，直接返回}");
            return null;
        }
        Staff.StaffBuilder staffBuilder = new Staff.StaffBuilder();
        staffBuilder.setType(deductStaff.getOrgId());
        staffBuilder.setStatus(deductStaff.getPoiId());
        staffBuilder.setId(deductStaff.getStaffId());
        staffBuilder.setStaffNo(deductStaff.getStaffNum());
        staffBuilder.setName(deductStaff.getStaffName());
        staffBuilder.setShopId(deductStaff.getPositionId());
        staffBuilder.setStaffNoText(deductStaff.getStaffNumFormat());
        return staffBuilder.build();
    }

    /**
     * Opens an ordinary table once the OPEN_TABLE ability is confirmed. If the ability is granted
     * locally, the table opens at once. Otherwise the local server is asked, and the table opens
     * only on a successful PermissionResult. A refused result is only logged, and a request error
     * shows its message as a toast.
     */
    @Override
    public void showVipDeposit(final TableTO table, final List<DeductStaff> selectedStaffs, final int customCount, final long vipCardId, final String openTableRemarks,
                               final DepositInfo depositInfo, final int approverId, final int interimAuthCode, final OrderVip orderVipInfo, final String manualPickupNo) {

        if (Permissions2.ofAbility(Permissions.Table.OPEN_TABLE).checkAbility2()) {

            dispatchOpenTable(table, selectedStaffs, customCount, vipCardId,
                    openTableRemarks, depositInfo, approverId, interimAuthCode, orderVipInfo, manualPickupNo);

        } else {
            // The server request completes asynchronously. The parameters are final so these
            // callbacks can still use them after this method has returned.
            Permissions2.ofAbility(Permissions.Table.OPEN_TABLE)
                    .requestLocalServer()
                    .subscribe(new SingleObserver<PermissionResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(PermissionResult result) {
                            onAuthorizationResult(result);
                        }

                        private void onAuthorizationResult(PermissionResult result) {
                            if (result.isSuccess()) {
                                LogHelper.info(TAG, "{method = openTable onSuccess} isAuthorized: 开台授权成功");

                                dispatchOpenTable(table, selectedStaffs, customCount, vipCardId,
                                        openTableRemarks, depositInfo, approverId, interimAuthCode, orderVipInfo, manualPickupNo);

                            } else {
                                LogHelper.info(TAG, "{method = openTable onSuccess} isAuthorized: 开台授权失败");
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            getView().showToast(ex.getMessage());
                            LogHelper.error(TAG, "{method = openTable onError} ex=" + ex.getMessage());
                        }

                    });
        }
    }

    /**
     * Chooses the request style by the table optimization setting. When it is enabled, one
     * TableReq goes through openTableV2 and the view gets the whole OrderTO. When it is disabled,
     * openTable is called and the view gets a TableTO. orderVipInfo is used only on the enabled
     * path.
     */
    private void dispatchOpenTable(final TableTO table, final List<DeductStaff> selectedStaffs, final int customCount, final long vipCardId, final String openTableRemarks,
                                   final DepositInfo depositInfo, final int approverId, final int interimAuthCode, final OrderVip orderVipInfo, final String manualPickupNo) {
        if (TableSettings.isTableOptimizeEnabled()) {
            doOpenTableV2(table, selectedStaffs, customCount, vipCardId,
                    openTableRemarks, depositInfo, approverId, interimAuthCode, orderVipInfo, manualPickupNo);
        } else {
            LogHelper.info(TAG, "未开启性能优化开关");
            doOpenTable(table, selectedStaffs, customCount, vipCardId,
                    openTableRemarks, depositInfo, approverId, interimAuthCode, orderVipInfo, manualPickupNo);
        }
    }

    private void doOpenTable(final TableTO table, final List<DeductStaff> selectedStaffs, final int customCount, final long vipCardId, final String openTableRemarks,
                             final DepositInfo depositInfo, final int approverId, final int interimAuthCode, final OrderVip orderVipInfo, final String manualPickupNo) {
        // Drops the call while another open request is pending, so repeated taps send a single
        // request.
        if (isOpeningTable) {
            LogHelper.info("当前正在开台................");
            return;
        }
        long startTime = TimeManager2.getInstance().now();
        // Context for both OPEN_TABLE reports, holding the table, guest count, VIP card id and
        // remarks entered in the dialog.
        Map<String, Object> context = new HashMap<>();
        context.put("table", table);
        context.put("customCount", customCount);
        context.put("vipCardId", vipCardId);
        context.put("openTableRemarks", openTableRemarks);

        getView().showLoading();
        // The flag is raised after the guard has passed and loading is shown, just before the
        // request is subscribed.
        isOpeningTable = true;
        tableModel.openTable(table, selectedStaffs, customCount, vipCardId, openTableRemarks, depositInfo, approverId, interimAuthCode, manualPickupNo)
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new OpenTableFinishAction(this))
                .subscribe(new ApiSingleObserver<TableTO>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TableTO tableTO) {
                        getView().dismissLoading();
                        LogHelper.info(TAG, "{method = doOpenTable} tableTO = " + tableTO.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        String currentBusinessId = SessionId.getSessionId();
                        // The caller's TableTO is changed in place to OPEN with the new order id,
                        // so anyone holding that object sees the opened state.
                        table.setStatus(TableShowStatus.OPEN);
                        table.setOrderId(tableTO.getOrderId());
                        // The view's own order info is reported first with the new order id and
                        // session id, then the OPEN_TABLE success report follows.
                        reportMonitorInfo(tableTO.getOrderId(), currentBusinessId);
                        Map<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put("table_type", TableTypeEnum.DINNER.getId());
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("OPEN_TABLE")
                                .withBusinessId(currentBusinessId)
                                .withOrderId(tableTO.getOrderId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("普通桌台开台成功")
                                .withContext(context)
                                .setExtra(extraInfo)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);

                        // A view that is no longer alive is only logged; onTableSelected is still
                        // called.
                        if (!getView().isAlive()) {
                            LogHelper.error(TAG, "{method = doOpenTable, getView.isAlive 为 false}");
                        }
                        getView().onTableSelected(tableTO);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        getView().onErrorMessage(ex.getErrorMsg());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        String currentBusinessId = SessionId.getSessionId();
                        // On failure the view's order info is still reported with the session id,
                        // and its order id is left as it was because null skips that field.
                        reportMonitorInfo(null, currentBusinessId);
                        Map<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put("table_type", TableTypeEnum.DINNER.getId());
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("OPEN_TABLE")
                                .withBusinessId(currentBusinessId)
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg(ex.getErrorMsg())
                                .withResult(ex.getErrorCode())
                                .withDesc("普通桌台开台失败：" + ex.getErrorMsg())
                                .withContext(context)
                                .setExtra(extraInfo)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }

                });
    }

    /**
     * Dismisses the loading view and clears isOpeningTable, so the next open request passes the
     * guard.
     */
    final void finishOpenTable() throws Exception {
        getView().dismissLoading();
        isOpeningTable = false;
    }

    /**
     * Uses the same guard, context, loading view and monitoring as doOpenTable, but sends every
     * dialog value as one TableReq to openTableV2, including orderVipInfo. On success the view
     * gets the updated caller table together with the returned OrderTO through onTableOrderLoaded.
     */
    private void doOpenTableV2(final TableTO table, final List<DeductStaff> selectedStaffs, final int customCount, final long vipCardId, final String openTableRemarks,
                               final DepositInfo depositInfo, final int approverId, final int interimAuthCode, final OrderVip orderVipInfo, final String manualPickupNo) {
        if (isOpeningTable) {
            LogHelper.info("当前正在开台................");
            return;
        }
        long startTime = TimeManager2.getInstance().now();
        Map<String, Object> context = new HashMap<>();
        context.put("table", table);
        context.put("customCount", customCount);
        context.put("vipCardId", vipCardId);
        context.put("openTableRemarks", openTableRemarks);

        getView().showLoading();
        isOpeningTable = true;
        TableReq tableReq = new TableReq()
                .setTable(table)
                .setStaffs(selectedStaffs)
                .setCustomCount(customCount)
                .setVipCardId(vipCardId)
                .setTableComment(openTableRemarks)
                .setData(depositInfo)
                .setApproverId(approverId)
                .setInterimAuthCode(interimAuthCode)
                .setOrderVip(orderVipInfo)
                .setManualPickupNo(manualPickupNo);
        // The finally action here is OpenTableExitAction, built from this presenter, instead of
        // the one used by doOpenTable. It runs after success or error.
        tableModel.openTableV2(tableReq).observeOn(ThreadUtils.getScheduler())
                .doFinally(new OpenTableExitAction(this))
                .subscribe(new ApiSingleObserver<OrderTO>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(OrderTO orderTO) {
                        getView().dismissLoading();
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        String currentBusinessId = SessionId.getSessionId();
                        table.setStatus(TableShowStatus.OPEN);
                        // The order id is read from the OrderTO's nested order and written into
                        // the caller's table, the view's order info and the success report.
                        table.setOrderId(orderTO.getOrder().getOrderId());
                        reportMonitorInfo(orderTO.getOrder().getOrderId(), currentBusinessId);
                        Map<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put("table_type", TableTypeEnum.DINNER.getId());
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("OPEN_TABLE")
                                .withBusinessId(currentBusinessId)
                                .withOrderId(orderTO.getOrder().getOrderId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("普通桌台开台成功")
                                .withContext(context)
                                .setExtra(extraInfo)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);

                        if (!getView().isAlive()) {
                            LogHelper.error(TAG, "{method = doOpenTable, getView.isAlive 为 false}");
                        }
                        // The view receives the caller's table, now marked OPEN with the order id,
                        // together with the full OrderTO returned by the request.
                        getView().onTableOrderLoaded(table, orderTO);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        getView().onErrorMessage(ex.getErrorMsg());
                        LogHelper.error(TAG, "{method = doOpenTable} ex= " + ex.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        String currentBusinessId = SessionId.getSessionId();
                        reportMonitorInfo(null, currentBusinessId);
                        Map<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put("table_type", TableTypeEnum.DINNER.getId());
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("OPEN_TABLE")
                                .withBusinessId(currentBusinessId)
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg(ex.getErrorMsg())
                                .withResult(ex.getErrorCode())
                                .withDesc("普通桌台开台失败：" + ex.getErrorMsg())
                                .withContext(context)
                                .setExtra(extraInfo)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }

                });
    }

    /**
     * Clears isOpeningTable only and leaves the loading view as it is; finishOpenTable also
     * dismisses loading.
     */
    final void resetOpeningFlag() throws Exception {
        isOpeningTable = false;
    }

    /**
     * Sends the view's current OrderMainInfo after updating it in place. A non-null order id or
     * business id overwrites the stored value, and null leaves it unchanged. If the view returns
     * no OrderMainInfo, nothing is reported.
     */
    private void reportMonitorInfo(String tableOrderId, String currentBusinessId) {
        OrderMainInfo orderInfo = getView().getOrderInfo();
        if (orderInfo != null) {
            if (tableOrderId != null) {
                orderInfo.setOrderId(tableOrderId);
            }
            if (currentBusinessId != null) {
                orderInfo.setBusinessId(currentBusinessId);
            }
            RmsMonitorManager.getInstance().reportImmediately(orderInfo);
        }
    }

    /**
     * Share-table entry. It applies the same OPEN_TABLE ability check and local-server request as
     * showVipDeposit, then calls doShareTable. A refused request is only logged, and a request
     * error shows its message as a toast.
     */
    @Override
    public void showDeposit(final TableTO openTable, final List<DeductStaff> selectedStaffs, final int customCount, final long vipCardId, final String openTableRemarks, final DepositInfo depositInfo) {

        if (Permissions2.ofAbility(Permissions.Table.OPEN_TABLE).checkAbility2()) {
            doShareTable(openTable, selectedStaffs, customCount, vipCardId, openTableRemarks, depositInfo);
        } else {
            Permissions2.ofAbility(Permissions.Table.OPEN_TABLE)
                    .requestLocalServer()
                    .subscribe(new SingleObserver<PermissionResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(PermissionResult result) {
                            onAuthorizationResult(result);
                        }

                        private void onAuthorizationResult(PermissionResult result) {
                            if (result.isSuccess()) {
                                LogHelper.info(TAG, "{method = shareTable onSuccess} isAuthorized: 拼桌授权成功");
                                doShareTable(openTable, selectedStaffs, customCount, vipCardId, openTableRemarks, depositInfo);
                            } else {
                                LogHelper.info(TAG, "{method = shareTable onSuccess} isAuthorized: 拼桌授权失败");
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            getView().showToast(ex.getMessage());
                        }
                    });
        }
    }

    /**
     * Adds a party to an already opened table through jointTables and reports SHARE_TABLE with the
     * same context fields as an open. It neither checks nor sets isOpeningTable.
     */
    private void doShareTable(final TableTO openTable, final List<DeductStaff> selectedStaffs, final int customCount, final long vipCardId, final String openTableRemarks, final DepositInfo depositInfo) {
        getView().showLoading();
        long startTime = TimeManager2.getInstance().now();
        Map<String, Object> context = new HashMap<>();
        context.put("table", openTable);
        context.put("customCount", customCount);
        context.put("vipCardId", vipCardId);
        context.put("openTableRemarks", openTableRemarks);
        tableModel.jointTables(openTable, selectedStaffs, customCount, vipCardId, openTableRemarks, depositInfo).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<TableTO>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TableTO tableTO) {
                        LogHelper.info(TAG, "{method = doShareTable} tableTO = " + tableTO.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        Map<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put("table_type", TableTypeEnum.DINNER.getId());
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("SHARE_TABLE")
                                .withBusinessId(SessionId.getSessionId())
                                .withOrderId(openTable.getOrderId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("拼桌开台成功")
                                .withContext(context)
                                .setExtra(extraInfo)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        // Loading is dismissed after the report is sent, and then the view gets
                        // the returned table through onTableChanged.
                        getView().dismissLoading();
                        getView().onTableChanged(tableTO);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        Map<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put("table_type", TableTypeEnum.DINNER.getId());
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("SHARE_TABLE")
                                .withBusinessId(SessionId.getSessionId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg(ex.getErrorMsg())
                                .withResult(ex.getErrorCode())
                                .withDesc("拼桌开台失败：" + ex.getErrorMsg())
                                .withContext(context)
                                .setExtra(extraInfo)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        // The error message reaches the view after the failure report has been
                        // sent.
                        getView().onErrorMessage(ex.getErrorMsg());
                        LogHelper.error(TAG, "{method = doShareTable} ex= " + ex.toString());
                    }

                });
    }

    /**
     * Saves edits to an opened table. MODIFY_ORDINARY_TABLE goes through modifyTable, and every
     * other status is sent as a union-table edit through updateUnion. Both paths finish by posting
     * a TableStatusEvent with the success flag and the mandatory dish count from the response.
     */
    @Override
    public void showOpenTableDialog(final TableTO openTable, final List<DeductStaff> selectedStaffs, final int tableType,
                                    final OpenTableStatus openTableStatus, final String openTableRemarks, final String manualPickupNo) {
        // The ordinary edit sends the order version and order id read from openTable, along with
        // the chosen table type, staff, remarks and manual pickup number.
        if (openTableStatus == OpenTableStatus.MODIFY_ORDINARY_TABLE) {
            //普通桌台修改信息
            tableModel.modifyTable(openTable.getOrderVersion(), openTable.getOrderId(), tableType, selectedStaffs, openTableRemarks, manualPickupNo).observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<UpdateDinnerOrderResp>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(UpdateDinnerOrderResp updateDinnerOrderResp) {
                            LogHelper.info(TAG, "{method = modifyTable} success:普通桌台修改信息成功");
                            // Success dismisses loading, refreshes the view and shows a toast
                            // before posting the event.
                            getView().dismissLoading();
                            getView().onViewReady();
                            getView().showToast("修改桌台成功");
                            publishTableUpdateEvent(updateDinnerOrderResp.isSuccess(), tableType, openTable.getOrderId(), selectedStaffs,updateDinnerOrderResp.getMandatoryDishes());
                        }

                        @Override
                        public void onApiError(ApiException ex) {
                            LogHelper.error(TAG, "{method = modifyTable} ordinaryTable ex:" + ex.getErrorMsg());
                            getView().dismissLoading();
                            // When ex.isHandle() is true, only loading is dismissed and the error
                            // is logged. Otherwise a toast shows and a failed event with count -1
                            // is posted.
                            if (!ex.isHandle()) {
                                getView().showToast(ex.getErrorMsg());
                                publishTableUpdateEvent(false, tableType, openTable.getOrderId(), selectedStaffs, -1);
                            }
                        }
                    });
        } else {
            //联台修改信息
            tableModel.updateUnion(openTable.getOrderVersion(), openTable.getOrderId(), null,
                    0L, selectedStaffs, tableType, openTableRemarks).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<UnionTableResult>() {

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                // Union success follows the ordinary path but reads the success flag and the
                // mandatory dish count from the UnionTableResult.
                @Override
                public void onNext(UnionTableResult result) {
                    LogHelper.info(TAG, "{method = modifyTable} result:联台修改信息成功");
                    getView().dismissLoading();
                    getView().onViewReady();
                    getView().showToast("修改联台成功");
                    publishTableUpdateEvent(result.isSuccess(), tableType, openTable.getOrderId(), selectedStaffs, result.getMandatoryDishes());
                }

                @Override
                public void onApiError(ApiException ex) {
                    LogHelper.error(TAG, "{method = modifyTable} union ex:" + ex.getErrorMsg());
                    getView().dismissLoading();
                    // Same error rule as the ordinary edit: no toast or event when the exception
                    // is already marked handled.
                    if (!ex.isHandle()) {
                        getView().showToast(ex.getErrorMsg());
                        publishTableUpdateEvent(false, tableType, openTable.getOrderId(), selectedStaffs, -1);
                    }
                }
            });
        }
    }

    @Override
    public void updateDeductStaff(final DeductStaff deductStaff, final boolean checked, final String tableName) {

        // Checks SET_COMMISSION locally first, and then onStaffDeducted gets -1 for both the code
        // and the ability id. Otherwise the server is asked. A non-empty tableName adds an
        // order-log entry for that table to the request, and a null or empty name sends it without
        // one.
        if (Permissions2.ofAbility(Permissions.Menu.SET_COMMISSION).checkAbility2()) {
            getView().onStaffDeducted(deductStaff, checked, -1, -1);
        } else {
            (StringUtils.isEmpty(tableName) ?
                    Permissions2.ofAbility(Permissions.Menu.SET_COMMISSION)
                    : Permissions2.ofAbility(Permissions.Menu.SET_COMMISSION)
                    .withOrderLog(tableName, "点餐-设置提成人"))
                    .requestLocalServer()
                    .subscribe(new SingleObserver<PermissionResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(PermissionResult result) {
                            onAuthorizationResult(result);
                        }

                        private void onAuthorizationResult(PermissionResult result) {
                            if (result.isSuccess()) {
                                LogHelper.info(TAG, "{method = selectWaiter onSuccess} isAuthorized: 选择提成人授权成功");
                                // After a server grant, the view receives the result code and the
                                // SET_COMMISSION id in place of the two -1 values used for a local
                                // grant.
                                getView().onStaffDeducted(deductStaff, checked, result.getCode(), Permissions.Menu.SET_COMMISSION.getId());
                            } else {
                                LogHelper.info(TAG, "{method = selectWaiter onSuccess} isAuthorized: 选择提成人授权失败");
                                // A refused grant cancels the selection in the view instead of
                                // applying it.
                                getView().onCancel();
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            getView().showToast(ex.getMessage());
                            LogHelper.error(TAG, "{method = openTable onError} ex=" + ex.getMessage());
                        }
                    });
        }
    }

    /**
     * Posts a TableStatusEvent on RxBus. checked carries the success flag, and tableId is the
     * order id passed by both callers, placed in the table-name field. The staff ids of
     * selectedStaffs go into the table-ids field, and count is the mandatory dish count, or -1 on
     * failure.
     */
    private void publishTableUpdateEvent(boolean checked, int tableType, String tableId, List<DeductStaff> selectedStaffs, int count) {
        List<Long> tableStaffIds = new ArrayList<>();
        // A null staff list posts an empty id list.
        if (selectedStaffs != null) {
            for (DeductStaff selectedStaff : selectedStaffs) {
                tableStaffIds.add(selectedStaff.getStaffId());
            }
        }
        RxBus.getInstance().post(TableStatusEvent.Builder2.create()
                .setChecked(checked)
                .setTableType(tableType)
                .setTableName(tableId)
                .setTableIds(tableStaffIds)
                .setCount(count)
                .build());
    }

    @Override
    public void showLoading() {
        // Fetches the deposit configuration flag, passes it to onLoadingChanged and reports
        // GET_SUBSCRIPTION_CONFIG with its cost. On error the view gets a fixed message and the
        // report carries the error message and code.
        long startTime = TimeManager2.getInstance().now();
        tableModel.getSubscriptionConfigString()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean subscription_config) {
                        LogHelper.info(TAG, "{method = getSubscriptionConfig : 初始化桌台的订金配置 = }" + subscription_config);
                        getView().onLoadingChanged(subscription_config);

                        long costTime = TimeManager2.getInstance().now() - startTime;
                        LogHelper.info(TAG, "{method = getSubscriptionConfigString，accept->正常: }" + subscription_config);
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("GET_SUBSCRIPTION_CONFIG")
                                .withBusinessId(SessionId.getSessionId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("拉取订金配置")
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = getSubscriptionConfig : ex = }" + ex.getErrorMsg());
                        getView().onErrorMessage("开台获取订金配置失败");
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("GET_SUBSCRIPTION_CONFIG")
                                .withBusinessId(SessionId.getSessionId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg(ex.getErrorMsg())
                                .withResult(ex.getErrorCode())
                                .withDesc("拉取订金配置")
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Fetches the same deposit configuration flag again and passes it to setShareEnabled.
        // Neither outcome is reported to monitoring, and an error shows a fixed message.
        tableModel.getSubscriptionConfigString()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean subscription_config) {
                        LogHelper.info(TAG, "{method = checkSubscriptionConfig : 点击开台订金按钮，检查订金配置 = }" + subscription_config);
                        getView().setShareEnabled(subscription_config);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = checkSubscriptionConfig : ex = }" + ex.getErrorMsg());
                        getView().onErrorMessage("检查订金开关配置失败");
                    }

                });

    }

    @Override
    public Disposable getDisposable() {
        // Listens for business ConfigUpdateEvents on RxBus and, for each one, passes the default
        // business config's open-table deposit flag to onLoadingChanged. The caller owns the
        // returned Disposable and must dispose it to stop these updates.
        return RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.BUSINESS)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onConfigUpdate((ConfigUpdateEvent) o);
                    }

                    private void onConfigUpdate(ConfigUpdateEvent event) throws Exception {
                        IConfigService configService = ServiceLocator.getService(IConfigService.class);
                        // With no IConfigService registered, the event is ignored.
                        if (configService != null) {
                            BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
                            getView().onLoadingChanged(config.isOpenTableDeposit());
                        }
                    }
                });
    }

    @Override
    public void finishView() {
        // Subscribes to HandoverApi's result subject. Each true result lets the view continue
        // through onPrepareOpen, and a false result is only logged.
        ServiceLocator.getService(HandoverApi.class)
                .getResultSubject()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onHandoverResult(aBoolean);
                    }

                    private void onHandoverResult(Boolean isHandover) throws Exception {
                        LogHelper.info(TAG, "{method = checkHandoverAndContinue :}" + isHandover);
                        if (isHandover) {
                            getView().onPrepareOpen();
                        }
                    }
                });
    }

    @Override
    public boolean isStatusAllowed(int statusType) {
        // Maps a status type to a slave POS setting: 1 asks whether VIP is on and 2 asks whether
        // deposit is on. Any other type, or a missing ISettingSlavePosService, returns false.
        ISettingSlavePosService slaveService = ServiceLocator.getService(ISettingSlavePosService.class);
        if (slaveService != null) {
            if (statusType == 1) {
                return slaveService.checkVipOn();
            } else if (statusType == 2) {
                return slaveService.checkDepositOn();
            } else {
                return false;
            }
        } else {
            LogHelper.error(TAG, "{method = checkSlave,ISettingSlavePosService = }" + slaveService + "，type = " + statusType);
            return false;
        }
    }
}
