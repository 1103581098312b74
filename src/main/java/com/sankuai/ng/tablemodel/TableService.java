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

import io.reactivex.af;
import io.reactivex.z;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Table-page operations: area and table queries, open, join, transfer, merge, cancel and clean,
 * union tables, waiter bindings, and reservation or tea-booking opening. Only
 * getTableBaseIdByOrderId, getUncheckedInfoNumberLength and the String getters return plain
 * values, and addTableChangeObserver returns nothing.
 */
public interface TableService {

    /**
     * Maps an AreaTableList into the List<AreaVO> form that the area queries below return.
     */
    af<AreaTableList, List<AreaVO>> areaTableListTransformer();

    /**
     * Returns the AreaTableList unmapped. areaIds is one string, the same form LsTableApi takes
     * for its areaIds query parameters.
     */
    z<AreaTableList> getWaiterTablesOfTheArea(String areaIds);

    /**
     * 从ls获取当前区域关联的餐位
     */
    z<List<TableTO>> queryWaiterOperationTables(TableSelectEnum operation, long poiId, String areaIds);

    /**
     * 根据订单ID获取餐位基础ID
     */
    long getTableBaseIdByOrderId(String poiTableId);

    /**
     * 获取所有区域
     *
     * @return
     */
    z<List<AreaVO>> getAllAreas();

    /**
     * 获取相关区域的所有餐位
     */
    z<List<AreaVO>> getTablesOfTheArea(String areaIds);

    /**
     * 刷新餐位
     */
    z<List<AreaVO>> getTablesOfTheAreaFromLS(String areaIds, String traceId, boolean isMust);

    /**
     * 刷新调台
     */
    z<List<AreaVO>> getAdjustTablesOfTheArea(String areaIds);

    /**
     * 撤台
     *
     * @param record
     * @return
     */
    z<Boolean> cancelTable(TableTO record);

    /**
     * 撤台
     */
    z<Boolean> cancelTable(String tableRecordID);

    /**
     * 解锁餐位
     *
     * @param posOrderId
     * @return
     */
    z<Integer> unlockTable(String posOrderId, int orderVersion);

    /**
     * 清台
     */
    z<Boolean> cleanTable(TableTO record);

    /**
     * 查询一品多桌信息
     *
     * @param unionType
     * @return
     */
    z<List<UnionTO>> getUnion(int unionType);

    /**
     * 一品多桌选台
     *
     * @param tableIds
     * @param unionType
     * @param originDepositAmount
     * @param type
     * @return
     */
    z<UnionTableResult> unionTables(List<Long> tableIds, int unionType, long originDepositAmount,
            List<DeductStaff> deductStaffList, String platformSource, DepositInfo depositInfo, int deductionWay, int type);

    /**
     * 查询餐位所用的服务费信息
     *
     * @param tableList
     * @param isBanquetUnion true 多桌宴, false 普通开台 ;
     * @return
     */
    z<UnionServiceFeeTO> getTablesUsingServiceFee(List<TableTO> tableList, boolean isBanquetUnion);

    /**
     * 更新一品多桌选台
     * @param poiId
     * @param unionOrderId
     * @param tableIds
     * @param orderVersion
     * @param deductStaffList
     * @return
     */
    z<UnionTableResult> updateUnion(int poiId, String unionOrderId, List<Long> tableIds, long orderVersion,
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
    z<UpdateDinnerOrderResp> modifyTable(int poiId, String posOrderId, int poiCount, List<DeductStaff> deductStaffList,
            String platformSource, String amendReason);

    /**
     * 解除一品多桌多桌宴
     */
    z<Boolean> cancelUnion(String unionOrderId);

    /**
     * 检查提点方案
     * @param table
     * @param posStatus
     * @return
     */
    z<Boolean> hasDeductScheme(TableTO table, OpenTableStatus posStatus);

    /**
     * 清除一品多桌餐位状态
     * @param unionOrderId
     * @param orderVersion
     * @return
     */
    z<Boolean> cleanUnionTable(String unionOrderId, Integer orderVersion);

    /**
     * Updates the tables of a banquet union order. orderVersion is an int here, while updateUnion
     * takes a long.
     */
    z<UpdateBanquetUnionTableResult> updateBanquetTables(String orderId, int orderVersion, List<Long> tableIdList,
            boolean isTimesBanquet, boolean isNeedCover, int poiCount);

    /**
     * Despite its name, this yields a Boolean, not a string.
     */
    z<Boolean> getSubscriptionConfigString();

    /**
     * This and the three String getters below return plain values, so callers read them directly
     * without waiting on a result.
     */
    int getUncheckedInfoNumberLength();

    String getTableString();

    String getCustomerCountString();

    String getPriceString();

    /**
     * Observers receive websocket Message objects. This interface offers no matching call to
     * remove one.
     */
    void addTableChangeObserver(ApiSingleObserver<Message> apiSingleObserver);

    /* 服务员餐位 */

    /**
     * 绑定服务员餐位
     * @param tableIds
     * @param isManager
     * @return
     */
    z<Boolean> bindWaiterManagerTables(List<Integer> tableIds, boolean isManager);

    /**
     * 查询服务员已选区域餐位
     * @return
     */
    z<AreaTableList> queryWaiterSelectedAreaTables();

    /**
     * 查询所有服务员所负责餐位
     * @return
     */
    z<List<Integer>> queryWaiterSelectedTables();

    /**
     * 查询全部服务员绑定餐位
     * @return
     */
    z<List<AreaTables>> queryAllWaiterManageTableList();

    /**
     * 查询全部服务员绑定餐位
     * @return
     */
    z<List<AreaTables>> queryAllWaiterManageTableList(boolean isManager);

    /**
     * businessDay may be null, so callers need not pass a business day.
     */
    z<TablePageStatisticResp> loadStatisticInfo(@Nullable Long businessDay);

    /**
     * New callers should use the TableReq overload instead. platformSource is an int here but a
     * String in unionTables, updateUnion and modifyTable.
     */
    @Deprecated
    z<TableTO> openTable(TableTO table, List<DeductStaff> deductStaffs, int platformSource,
            long orderVersion, String pop, DepositInfo depositInfo, int type, int guestNumber, String cleaningTrace);

    /**
     * Returns the table, whereas openTableV2 returns the resulting OrderTO.
     */
    z<TableTO> openTable(TableReq tableReq);

    /**
     * 新版开台方法
     *
     * @param tableReq 开台相关的入参信息
     * @return 开台后的订单信息
     */
    z<OrderTO> openTableV2(TableReq tableReq);

    /**
     * Same inputs as the deprecated openTable, minus platformSource, guestNumber and
     * cleaningTrace.
     */
    z<TableTO> jointTables(TableTO table, List<DeductStaff> deductStaffs, int type, long orderVersion,
            String pop, DepositInfo depositInfo);

    z<TableTO> jointTables(TableReq tableReq);

    /**
     * canForce is passed on here. Like mergeTables, this returns a TableResult.
     */
    z<TableResult> transferTable(TableTO fromTable, TableTO toTable, boolean canForce);

    z<TableResult> mergeTables(TableTO fromTable, TableTO toTable, boolean allowFilled,
            int poiUpgradeType, boolean discountProduct);

    /**
     * Takes a whole ReservationOrderTO and returns ReservationOpenTableResp, not a table.
     */
    z<ReservationOpenTableResp> mvpOpenTable(ReservationOrderTO reservationOrder);

    /**
     * This and queryMvpReservationDetail take the same reservationIds list but return different
     * detail types.
     */
    z<List<ReservationDetailTO>> queryReservationDetail(List<String> reservationIds);

    z<List<BookingDetail>> queryMvpReservationDetail(List<String> reservationIds);

    z<Boolean> bindWaiterAllTables();

    /**
     * 查询茶位预订列表
     * @param billNos
     * @return
     */
    z<List<ReservationInfo>> queryTeaBookingBillList(List<String> billNos);

    /**
     * billNos is a single String here, unlike the list that queryTeaBookingBillList takes.
     */
    z<ReservationInfo> teaBookingOpenTable(String billNos);

    z<QrCodeQueryTableResp> queryTableIDByQrCode(String qrCodeID);

    z<Staff> queryDefaultWaiter(TableTO selectedTable);

    z<TableComboTOList> queryTableListByTableId(long tableId);

    /**
     * businessDay is boxed, so null can be passed.
     */
    z<List<AreaVO>> getTablesOfTheArea(String areaIds, Long businessDay);

    /**
     * Same as the three-argument form, plus a boxed businessDay.
     */
    z<List<AreaVO>> getTablesOfTheAreaFromLS(String areaIds, String traceId, boolean isMust,
            Long businessDay);

    /**
     * 查询餐位页面的宴席套餐标准
     * @param businessId
     * @return
     */
    z<ReservationBnquetMealStandardTO> queryBanquetMealStandard(final String businessId);

    z<List<Staff>> getStaffTOList();

    z<List<TableTO>> searchTableResult(final String filter);

    /**
     * tableIds is a List<Integer>, while unionTables takes a List<Long>.
     */
    z<List<AreaVO>> getBanquetAreas(final long currentTimeMillis, List<Integer> tableIds);
}
