/*
 * Runs the open-table and share-table flows and loads the deduction staff list for the view. Each
 * of the two open methods shows loading and subscribes to a WaiterOpenTableHelper observable on
 * the ThreadUtils scheduler. It reports onTableOpened or onOpenFailed, and every subscription's
 * Disposable is passed to onChanged. openTableWithStatus first asks tableModel whether a deduction
 * scheme exists. It then picks one of three sources: an empty DeductTO, the staff list with the
 * first previously chosen staff preselected, or the default waiter zipped with the staff list. All
 * three fill one shared DeductTO before it reaches onDeductLoaded. buildDeductTO sorts the staff
 * and finds the default's index, and the two transfer methods convert between Staff and
 * DeductStaff.
 */
package com.sankuai.ng.mobile.table.open.contract;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.mobile.table.WaiterOpenTableHelper;
import com.sankuai.ng.mobile.table.util.RecentWaitersUtil;
import com.sankuai.ng.presenter.opentablepresenter.OpenTableStatus;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for opening or sharing a table with deduction staff, and for loading the deduction
 * staff list for the open-table view. All view callbacks run on the ThreadUtils scheduler.
 */
public class WaiterOpenPresenter extends BasePresenter<OpenTableWithDeductContract.View2> implements OpenTableWithDeductContract.Presenter {

    private static final String TAG = "WaiterOpenPresenter";

    /**
     * Shared TableModelImpl singleton; every scheme, staff and default-waiter query in
     * openTableWithStatus goes through it.
     */
    private final TableService tableModel = TableModelImpl.INSTANCE;

    @Override
    public void openWithDeduction(final TableTO destTable, final List<DeductStaff> waiters, final int customNum, final long vipCardId, final String openTableRemarks, final DepositInfo depositInfo) {
        WaiterOpenTableHelper helper = new WaiterOpenTableHelper();
        TimeManager2.getInstance().now();

        HashMap<String, Object> data = new HashMap<>();
        data.put("table", destTable);
        data.put("customCount", customNum);
        data.put("vipCardId", vipCardId);
        data.put("openTableRemarks", openTableRemarks);

        // Loading is shown before subscribing and is dismissed in both onNext and onApiError, so
        // each outcome closes it.
        getView2().showLoading();
        helper.openWaiterTable(destTable, waiters, customNum, vipCardId, openTableRemarks, depositInfo)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiObserver<TableTO>() {
                    @Override
                    public void onNext(@NonNull TableTO tableTO) {
                        // Dismissal happens before the isAlive check, so the loading indicator is
                        // closed even when the result is then dropped.
                        getView2().dismissLoading();
                        if (!getView2().isAlive()) {
                            LogHelper.error(TAG, "{method = openWaiterTable, getView.isAlive 为 false}");
                            return;
                        }

                        getView2().onTableOpened(tableTO);

                        // Only the first waiter in the list is remembered as recent; a null or
                        // empty list saves nothing.
                        if (waiters != null && waiters.size() > 0) {
                            RecentWaitersUtil.saveRecentWaiter(waiters.get(0).getStaffShowingName());
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        getView2().onOpenFailed(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        onChanged(d);
                    }
                });
    }

    @Override
    public void openWithDepositDeduction(final TableTO destTable, final List<DeductStaff> deductStaffs, final int customNum, long vipCardId, String openTableRemarks, DepositInfo depositInfo) {
        getView2().showLoading();
        WaiterOpenTableHelper helper = new WaiterOpenTableHelper();
        // Same observer pattern as openWithDeduction, but on shareWaiterTable, with no isAlive
        // check and no recent-waiter save.
        helper.shareWaiterTable(destTable, deductStaffs, customNum, vipCardId, openTableRemarks, depositInfo).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiObserver<TableTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                onChanged(d);
            }

            @Override
            public void onNext(TableTO tableTO) {
                LogHelper.info(TAG, "{method = doShareTable} tableTO = " + tableTO.toString());
                getView2().dismissLoading();
                getView2().onTableOpened(tableTO);
            }

            @Override
            public void onApiError(ApiException e) {
                getView2().dismissLoading();
                getView2().onOpenFailed(e);
                LogHelper.error(TAG, "{method = doShareTable} ex= " + e.toString());
            }
        });
    }



    @Override
    public void openTableWithStatus(final TableTO destTable, OpenTableStatus status, boolean isEditTable, List<Staff> editTableStaffs) {
        LogHelper.info(TAG, "{method = loadWaiterList, table：}"+destTable+"，status = " + status+"，isEditTable 是否是编辑桌台:"+isEditTable+"，editTableStaffs 编辑桌台的之前选中的提成人:"+editTableStaffs);
        // With a null table, only OPEN_UNION carries on (with a null table); any other status
        // returns at once and the view gets no callback.
        if (destTable == null && status != OpenTableStatus.OPEN_UNION) {
            return;
        }

        // 普通提成逻辑
        final DeductTO deductTO = new DeductTO();

        // 空的提成数据
        Observable<DeductTO> emptySingle = Observable.create(new ObservableOnSubscribe<DeductTO>() {
            @Override
            public void subscribe(ObservableEmitter<DeductTO> emitter) throws Exception {
                // Emits the shared deductTO, which at that point has only the scheme flag set by
                // the flatMap below.
                emitter.onNext(deductTO);
                emitter.onComplete();
            }
        });

        // 默认选中编辑前选中的第一个提成人员
        final Observable<List<Staff>> staffListSingle = tableModel.getStaffTOList();
        // Built from the same staffListSingle as the zip branch; subscribing to either issues its
        // own getStaffTOList request.
        final Observable<DeductTO> timesDeductSingle = staffListSingle.map(new Function<List<Staff>, DeductTO>() {
            @Override
            public DeductTO apply(@NonNull List<Staff> staffTOList) throws Exception {
                // A null or empty editTableStaffs gives a null default, so buildDeductTO returns
                // index -1 and nothing is preselected.
                Staff defaultStaff = CollectionUtils.isEmpty(editTableStaffs) ? null : editTableStaffs.get(0);
                DeductTO dto = buildDeductTO(defaultStaff, staffTOList);

                // Fields are copied into the shared deductTO instead of returning dto, so the
                // mHasDefaultScheme value set in flatMap is kept.
                deductTO.setmDefaultWaiter(dto.getmDefaultWaiter());
                deductTO.setmDefaultStaffIndex(dto.getmDefaultStaffIndex());
                deductTO.setmAllStaffData(dto.getmAllStaffData());
                deductTO.setmAllStaffsShowingNames(dto.getmAllStaffsShowingNames());
                return deductTO;
            }
        });


        tableModel.hasDeductScheme(destTable,status)
                .flatMap(new Function<Boolean, ObservableSource<DeductTO>>() {
                    @Override
                    public ObservableSource<DeductTO> apply(@NonNull Boolean hasDeductScheme) throws Exception {
                        // This runs before observeOn, so onConfirmed is called on whatever thread
                        // hasDeductScheme emits on, not on the ThreadUtils scheduler.
                        getView2().onConfirmed(hasDeductScheme);
                        LogHelper.info(TAG, "{method = flatMap: hasDeductScheme = }" + hasDeductScheme);

                        deductTO.setmHasDefaultScheme(hasDeductScheme);
                        if (hasDeductScheme) {
                            //编辑桌台，开联台，开预订单，直接显示提成人员列表
                            if(isEditTable || status == OpenTableStatus.OPEN_UNION || status == OpenTableStatus.BANQUET || status == OpenTableStatus.MODIFY_UNION_TABLE){
                                // Edit, union, banquet and union-modify cases skip the
                                // default-waiter query; the selection comes only from
                                // editTableStaffs.
                                return timesDeductSingle;
                            } else {
                                // 请求默认提成人和提成人列表
                                return Observable.zip(tableModel.queryDefaultWaiter(destTable), staffListSingle, new BiFunction<Staff, List<Staff>, DeductTO>() {
                                    @Override
                                    public DeductTO apply(@NonNull Staff staffData, @NonNull List<Staff> staffDataList) throws Exception {
                                        LogHelper.info(TAG, "{method = observableStaff：请求默认提成人和提成人列表，default staffData}" + staffData + "，staffDataList：" + staffDataList);

                                        // zip emits only after both the default waiter and the
                                        // staff list arrive; the default is matched against that
                                        // list by id.
                                        DeductTO dto = buildDeductTO(staffData, staffDataList);

                                        // 防止出现多个 deductTO
                                        deductTO.setmDefaultWaiter(dto.getmDefaultWaiter());
                                        deductTO.setmDefaultStaffIndex(dto.getmDefaultStaffIndex());
                                        deductTO.setmAllStaffData(dto.getmAllStaffData());
                                        deductTO.setmAllStaffsShowingNames(dto.getmAllStaffsShowingNames());
                                        return deductTO;
                                    }
                                });
                            }
                        }


                        // Without a scheme the view still receives onDeductLoaded, with an empty
                        // DeductTO whose scheme flag is false.
                        return emptySingle;
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiObserver<DeductTO>() {
                    @Override
                    public void onNext(DeductTO deduct) {
                        LogHelper.info(TAG, "{method = subscribe -> onNext, deduct = }" + deduct);
                        getView2().onDeductLoaded(deduct);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Errors are only logged; onDeductLoaded is not called, so the view keeps
                        // its previous deduction state.
                        LogHelper.error(TAG, "{method = subscribe -> onError, e = }" + e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }
                });
    }


    /**
     * Sorts staffDataList in place by ascending staff number, then converts each entry and records
     * the sorted position whose id equals defaultStaff's id. Example: staff numbers 3, 1, 2 with
     * the default being number 2 sort to 1, 2, 3, giving index 1. An empty or null list yields
     * empty lists and index -1.
     */
    private DeductTO buildDeductTO(Staff defaultStaff, List<Staff> staffDataList) {
        DeductTO dto = new DeductTO();
        List<DeductStaff> allStaff = new ArrayList<>();
        List<String> allStaffShowNames = new ArrayList<>();
        int index = -1;
        if (!CollectionUtils.isEmpty(staffDataList)) {
            // 处理排序 按照工号从小到大排列 1>2>3
            Collections.sort(staffDataList, new Comparator<Staff>() {
                @Override
                public int compare(Staff m1, Staff m2) {
                    if (m1.getStaffNo() == m2.getStaffNo()) {
                        return 0;
                    } else if (m1.getStaffNo() > m2.getStaffNo()) {
                        return 1;  // 大于0
                    } else {
                        return -1;  // 小于0
                    }
                }
            });
            for (int i = 0; i < staffDataList.size(); i++) {
                Staff staff = staffDataList.get(i);
                // 被选中的提成人
                if (defaultStaff != null && staff.getId() == defaultStaff.getId()) {
                    // If several entries share the default's id, the last one in sorted order
                    // wins.
                    index = i;
                }

                DeductStaff deductStaff = transferToDeductStaff(staff);
                allStaff.add(deductStaff);
                allStaffShowNames.add(deductStaff.getStaffShowingName());
            }
        }

        // With a null defaultStaff, mDefaultWaiter is left as a new DeductTO holds it; a default
        // that matches no list entry is set to null so the UI selects nothing.
        if(defaultStaff != null){
            if(index == -1){ // 默认提成人与提成人列表所有提成人均匹配不上，将默认提成人设置为空，不在UI上默认选中
                LogHelper.info(TAG, "{method = method = observableStaff：默认提成人与提成人列表所有提成人均匹配不上,将默认提成人设置为空，不在UI上默认选中}");
                dto.setmDefaultWaiter(null);
            }else{
                // The default waiter is converted from defaultStaff itself, not from the matched
                // list entry.
                dto.setmDefaultWaiter(transferToDeductStaff(defaultStaff));
            }
        }

        dto.setmDefaultStaffIndex(index);
        dto.setmAllStaffData(allStaff);
        dto.setmAllStaffsShowingNames(allStaffShowNames);
        return dto;
    }

    /**
     * Returns null for null input; otherwise copies the Staff fields across, status going to
     * positionId, type to orgId and shopId narrowed to int. The showing name is the name alone
     * when staffNoText is empty; for name "A" and text "007" it is "A 007".
     */
    public DeductStaff transferToDeductStaff(Staff currentStaff) {

        if(currentStaff == null){
            LogHelper.info(TAG, "{method = transferToDeductStaff,currentStaff = null，直接返回}");
            return null;
        }
        DeductStaff deductStaff = new DeductStaff();
        deductStaff.setPositionId(currentStaff.getStatus());
        deductStaff.setStaffId(currentStaff.getId());
        deductStaff.setOrgId(currentStaff.getType());
        deductStaff.setPoiId((int) currentStaff.getShopId());
        deductStaff.setStaffNum(currentStaff.getStaffNo());
        deductStaff.setStaffName(currentStaff.getName());
        deductStaff.setStaffNumFormat(currentStaff.getStaffNoText());
        deductStaff.setAccountId(currentStaff.getAcctId());
        String staffShowingName =StringUtils.isEmpty(currentStaff.getStaffNoText())?currentStaff.getName():currentStaff.getName()+" "+currentStaff.getStaffNoText();
        deductStaff.setStaffShowingName(staffShowingName);

        return deductStaff;
    }


    /**
     * Reverse of transferToDeductStaff, with positionId narrowed back to int. accountId and the
     * showing name are not copied, so a round trip does not carry them.
     */
    public Staff transferToStaffData(DeductStaff currentStaff) {

        if(currentStaff == null){
            LogHelper.info(TAG, "{method = transferToStaffData, deductStaff = null，直接返回}");
            return  null;
        }
        Staff.StaffBuilder staffBuilder = new Staff.StaffBuilder();
        staffBuilder.setType(currentStaff.getOrgId());
        staffBuilder.setShopId(currentStaff.getPoiId());
        staffBuilder.setId(currentStaff.getStaffId());
        staffBuilder.setStaffNo(currentStaff.getStaffNum());
        staffBuilder.setName(currentStaff.getStaffName());
        staffBuilder.setStatus((int) currentStaff.getPositionId());
        staffBuilder.setStaffNoText(currentStaff.getStaffNumFormat());
        Staff StaffData = staffBuilder.build();
        return StaffData;
    }
}
