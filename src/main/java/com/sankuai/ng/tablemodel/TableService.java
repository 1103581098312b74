/*
 * Declares the table operations the presentation side calls: area and table queries, opening,
 * joining, transferring, merging, cancelling, unlocking and cleaning tables, union and banquet
 * orders, waiter bindings, reservation and tea booking lookups, and page statistics. Most methods
 * return an RxJava Observable, so results and errors reach subscribers asynchronously, while
 * getTableBaseIdByOrderId, getUncheckedInfoNumberLength and the text getters return plain values
 * at once. Raw AreaTableList streams are turned into List<AreaVO> by the transformer from
 * areaTableListTransformer. Table change messages reach callers through an observer registered
 * with addTableChangeObserver. Several result types match the payloads declared in LsTableApi,
 * RmsBookingApi and QrCodeApi.
 */
package com.sankuai.ng.tablemodel;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.presenter.opentablepresenter.OpenTableStatus;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.QrCodeQueryTableResp;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;
import com.sankuai.ng.tablemodel.bean.TableReq;
import com.sankuai.ng.tablemodel.bean.UnionServiceFeeTO;
import com.sankuai.ng.tablemodel.bean.UnionTO;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.TablePageStatisticResp;
import com.sankuai.sjst.rms.ls.order.to.UnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateBanquetUnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationBnquetMealStandardTO;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOpenTableResp;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

import java.util.List;

import javax.annotation.Nullable;

public interface TableService {

    /**
     * Returns a transformer meant for Observable.compose. Its input type matches what
     * getWaiterTablesOfTheArea and queryWaiterSelectedAreaTables emit, and it yields the
     * List<AreaVO> shape that the other area queries emit directly.
     */
    ObservableTransformer<AreaTableList, List<AreaVO>> areaTableListTransformer();

    /**
     * Emits the raw AreaTableList rather than AreaVO lists, so callers that need view objects pass
     * the result through areaTableListTransformer. As in the other area queries, areaIds travels
     * as one String.
     */
    Observable<AreaTableList> getWaiterTablesOfTheArea(String areaIds);

    /**
     * 从ls获取当前区域关联的餐位
     */
    Observable<List<TableTO>> queryWaiterOperationTables(TableSelectEnum operation, long poiId, String areaIds);

    /**
     * 根据订单ID获取餐位基础ID
     */
    long getTableBaseIdByOrderId(String poiTableId);

    /**
     * 获取所有区域
     *
     * @return
     */
    Observable<List<AreaVO>> getAllAreas();

    /**
     * 获取相关区域的所有餐位
     */
    Observable<List<AreaVO>> getTablesOfTheArea(String areaIds);

    /**
     * 刷新餐位
     */
    Observable<List<AreaVO>> getTablesOfTheAreaFromLS(String areaIds, String traceId, boolean isMust);

    /**
     * 刷新调台
     */
    Observable<List<AreaVO>> getAdjustTablesOfTheArea(String areaIds);

    /**
     * 撤台
     *
     * @param record
     * @return
     */
    Observable<Boolean> cancelTable(TableTO record);

    /**
     * 撤台
     */
    Observable<Boolean> cancelTable(String tableRecordID);

    /**
     * 解锁餐位
     *
     * @param posOrderId
     * @return
     */
    Observable<Integer> unlockTable(String posOrderId, int orderVersion);

    /**
     * 清台
     */
    Observable<Boolean> cleanTable(TableTO record);

    /**
     * 查询一品多桌信息
     *
     * @param unionType
     * @return
     */
    Observable<List<UnionTO>> getUnion(int unionType);

    /**
     * 一品多桌选台
     *
     * @param tableIds
     * @param unionType
     * @param originDepositAmount
     * @param type
     * @return
     */
    Observable<UnionTableResult> unionTables(List<Long> tableIds, int unionType, long originDepositAmount,
            List<DeductStaff> deductStaffList, String platformSource, DepositInfo depositInfo, int deductionWay, int type);

    /**
     * 查询餐位所用的服务费信息
     *
     * @param tableList
     * @param isBanquetUnion true 多桌宴, false 普通开台 ;
     * @return
     */
    Observable<UnionServiceFeeTO> getTablesUsingServiceFee(List<TableTO> tableList, boolean isBanquetUnion);

    /**
     * 更新一品多桌选台
     * @param poiId
     * @param unionOrderId
     * @param tableIds
     * @param orderVersion
     * @param deductStaffList
     * @return
     */
    Observable<UnionTableResult> updateUnion(int poiId, String unionOrderId, List<Long> tableIds, long orderVersion,
            List<DeductStaff> deductStaffList, int poiCount, String platformSource);

    /**
     * 修改人数及提点人员信息
     * @param poiId
     * @param posOrderId
     * @param poiCount
     * @param deductStaffList
     * @param platformSource
     * @param amendReason
     * @return
     */
    Observable<UpdateDinnerOrderResp> modifyTable(int poiId, String posOrderId, int poiCount, List<DeductStaff> deductStaffList,
            String platformSource, String amendReason);

    /**
     * 解除一品多桌多桌宴
     */
    Observable<Boolean> cancelUnion(String unionOrderId);

    /**
     * 检查提点方案
     * @param table
     * @param posStatus
     * @return
     */
    Observable<Boolean> hasDeductScheme(TableTO table, OpenTableStatus posStatus);

    /**
     * 清除一品多桌餐位状态
     * @param unionOrderId
     * @param orderVersion
     * @return
     */
    Observable<Boolean> cleanUnionTable(String unionOrderId, Integer orderVersion);

    /**
     * Takes the order ID, its orderVersion and the whole table ID list, along with isTimesBanquet,
     * isNeedCover and poiCount. It emits the result type that LsTableApi.updateBanquetUnion wraps
     * in ApiResponse.
     */
    Observable<UpdateBanquetUnionTableResult> updateBanquetTables(String orderId, int orderVersion, List<Long> tableIdList,
            boolean isTimesBanquet, boolean isNeedCover, int poiCount);

    /**
     * Despite the String in its name, this emits a Boolean.
     */
    Observable<Boolean> getSubscriptionConfigString();

    /**
     * Returns its value synchronously, not through an Observable.
     */
    int getUncheckedInfoNumberLength();

    /**
     * This getter and the next two return plain Strings synchronously.
     */
    String getTableString();

    String getCustomerCountString();

    String getPriceString();

    /**
     * Takes an ApiSingleObserver of websocket Message objects instead of returning an Observable,
     * so the caller supplies the subscriber.
     */
    void addTableChangeObserver(ApiSingleObserver<Message> apiSingleObserver);

    /* 服务员餐位 */

    /**
     * 绑定服务员餐位
     * @param tableIds
     * @param isManager
     * @return
     */
    Observable<Boolean> bindWaiterManagerTables(List<Integer> tableIds, boolean isManager);

    /**
     * 查询服务员已选区域餐位
     * @return
     */
    Observable<AreaTableList> queryWaiterSelectedAreaTables();

    /**
     * 查询所有服务员所负责餐位
     * @return
     */
    Observable<List<Integer>> queryWaiterSelectedTables();

    /**
     * 查询全部服务员绑定餐位
     * @return
     */
    Observable<List<AreaTables>> queryAllWaiterManageTableList();

    /**
     * 查询全部服务员绑定餐位
     * @return
     */
    Observable<List<AreaTables>> queryAllWaiterManageTableList(boolean isManager);

    /**
     * businessDay may be null, as the annotation allows. The emitted TablePageStatisticResp is the
     * payload type of LsTableApi.queryStatisticInfo.
     */
    Observable<TablePageStatisticResp> loadStatisticInfo(@Nullable Long businessDay);

    @Deprecated
    Observable<TableTO> openTable(TableTO table, List<DeductStaff> deductStaffs, int platformSource,
            long orderVersion, String pop, DepositInfo depositInfo, int type, int guestNumber, String cleaningTrace);

    /**
     * Emits a TableTO, whereas openTableV2 with the same TableReq emits an OrderTO.
     */
    Observable<TableTO> openTable(TableReq tableReq);

    /**
     * 新版开台方法
     *
     * @param tableReq 开台相关的入参信息
     * @return 开台后的订单信息
     */
    Observable<OrderTO> openTableV2(TableReq tableReq);

    /**
     * Takes a subset of the deprecated openTable arguments, without platformSource, guestNumber or
     * cleaningTrace. The next overload takes a TableReq instead.
     */
    Observable<TableTO> jointTables(TableTO table, List<DeductStaff> deductStaffs, int type, long orderVersion,
            String pop, DepositInfo depositInfo);

    Observable<TableTO> jointTables(TableReq tableReq);

    /**
     * canForce is passed through as a flag. The result is a TableResult, the same type that
     * mergeTables emits.
     */
    Observable<TableResult> transferTable(TableTO fromTable, TableTO toTable, boolean canForce);

    Observable<TableResult> mergeTables(TableTO fromTable, TableTO toTable, boolean allowFilled,
            int poiUpgradeType, boolean discountProduct);

    /**
     * Emits ReservationOpenTableResp, the payload of LsTableApi.mvpOpenTable, which raises its
     * timeouts.
     */
    Observable<ReservationOpenTableResp> mvpOpenTable(ReservationOrderTO reservationOrder);

    /**
     * This method and queryMvpReservationDetail take the same List<String> of reservation IDs but
     * emit different types. BookingDetail is what RmsBookingApi.queryCartDetails returns.
     */
    Observable<List<ReservationDetailTO>> queryReservationDetail(List<String> reservationIds);

    Observable<List<BookingDetail>> queryMvpReservationDetail(List<String> reservationIds);

    /**
     * Takes no arguments, unlike bindWaiterManagerTables, which is given the table IDs and an
     * isManager flag.
     */
    Observable<Boolean> bindWaiterAllTables();

    /**
     * 查询茶位预订列表
     * @param billNos
     * @return
     */
    Observable<List<ReservationInfo>> queryTeaBookingBillList(List<String> billNos);

    /**
     * Takes one String despite the plural billNos name. It emits a single ReservationInfo, the
     * payload type of RmsBookingApi.openTeaBookingTable.
     */
    Observable<ReservationInfo> teaBookingOpenTable(String billNos);

    /**
     * Emits QrCodeQueryTableResp, the payload type of QrCodeApi.queryTableIdByQrCode.
     */
    Observable<QrCodeQueryTableResp> queryTableIDByQrCode(String qrCodeID);

    Observable<Staff> queryDefaultWaiter(TableTO selectedTable);

    /**
     * Takes one long table ID and emits TableComboTOList, the payload type of
     * LsTableApi.queryTablesByIds, which takes its IDs as a String.
     */
    Observable<TableComboTOList> queryTableListByTableId(long tableId);

    /**
     * Overload of getTablesOfTheArea that also passes a businessDay. The next method does the same
     * for getTablesOfTheAreaFromLS.
     */
    Observable<List<AreaVO>> getTablesOfTheArea(String areaIds, Long businessDay);

    Observable<List<AreaVO>> getTablesOfTheAreaFromLS(String areaIds, String traceId, boolean isMust,
            Long businessDay);

    /**
     * 查询餐位页面的宴席套餐标准
     * @param businessId
     * @return
     */
    Observable<ReservationBnquetMealStandardTO> queryBanquetMealStandard(final String businessId);

    Observable<List<Staff>> getStaffTOList();

    Observable<List<TableTO>> searchTableResult(final String filter);

    /**
     * Takes a millisecond time and a list of table IDs, and emits AreaVO lists like the other area
     * queries.
     */
    Observable<List<AreaVO>> getBanquetAreas(final long currentTimeMillis, List<Integer> tableIds);
}
