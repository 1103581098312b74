package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.MergeTableCustomerCountOptionEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.SubOrderDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderLogHelper;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.order.util.OrderUtil;
import com.sankuai.sjst.rms.ls.table.common.OpenTableType;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.model.UnionItem;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 订单桌台: 开台/拼桌 (a dinner order is created and the table opened for it), 转台, 并台 and 联台
 * (a parent order with one sub order per table). The order side is written here; the table side
 * goes through the table service. The manager runs these calls inside the order transaction.
 */
@Slf4j
@Singleton
public class OrderTableService {

    @Inject
    OrderDao orderDao;

    @Inject
    OrderLogDao orderLogDao;

    @Inject
    AccountRemote accountRemote;

    @Inject
    TableService.Iface tableService;

    @Inject
    public OrderTableService() {
    }

    /**
     * 开台/拼桌: creates the CREATED dinner order and opens (or shares) the table for it.
     */
    @Transactional(moduleName = "Order")
    public TableComboTO dinnerCreate(OpenTableTradeReq req, OpenTableType openTableType, BaseParam baseParam)
            throws SQLException, TException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        int poiId = MasterPosContext.getPoiId();
        String orderId = OrderUtil.generateLocalId();
        OrderDO orderDO = newDinnerOrder(orderId, poiId, req.getCustomerCount(), req.getTableId(),
                req.getTableComment(), req.getVipCardId(), baseParam);
        orderDO.setStaffs(OrderBOTransHelper.staffBos2Dos(req.getStaffs(), orderId));
        orderDao.save(orderDO);

        OpenTableReq openTableReq = new OpenTableReq();
        openTableReq.setPoiId(poiId);
        openTableReq.setTableId(req.getTableId());
        openTableReq.setAreaId((int) req.getAreaId());
        openTableReq.setCustomerCount(req.getCustomerCount());
        openTableReq.setAccountId(baseParam.getAccountId());
        openTableReq.setOrderId(orderId);
        TableComboTO tableComboTO = tableService.openTable(poiId, openTableReq, openTableType.getCode());
        tableComboTO.setOrderVersion(orderDO.getBase().getOrderVersion());

        OrderLogConstant.OrderLogTypeEnum logType = openTableType == OpenTableType.SHARE_TABLE
                ? OrderLogConstant.OrderLogTypeEnum.TABLE_SHARE : OrderLogConstant.OrderLogTypeEnum.TABLE_OPEN;
        orderLogDao.save(OrderLogHelper.createOpLog(logType, OrderLogConstant.OrderLogTargetEnum.TABLE, orderId,
                req.getTableComment(), accountRemote.queryAccountName(baseParam.getAccountId()), baseParam));
        return tableComboTO;
    }

    /**
     * 转台: the order moves to the target table.
     */
    @Transactional(moduleName = "Order")
    public TableComboTO transferTable(Integer poiId, TransferTableReq req, BaseParam baseParam)
            throws SQLException, TException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderDO orderDO = orderDao.query(req.getOrderId());
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderBaseDO base = orderDO.getBase();
        if (!isOpen(base)) {
            throw new RmsException(ExceptionCode.ORDER_STATUS_ILLEGAL);
        }
        AssertUtil.assertTrue(!OrderHelper.isUnionOrder(base) && !OrderHelper.isSubOrder(base),
                ExceptionCode.ORDER_TRANS_TABLE_ORG_ERROR);
        req.setPoiId(poiId);
        req.setAccountId(baseParam.getAccountId());
        TableComboTO tableComboTO = tableService.transferTable(context(poiId, baseParam), req);

        base.setTableId(req.getTableId());
        orderDao.save(orderDO);
        tableComboTO.setOrderVersion(base.getOrderVersion());
        orderLogDao.save(OrderLogHelper.createTableTransferLog(req, req.getOrderId(), req.getTableId(),
                accountRemote.queryAccountName(baseParam.getAccountId()), baseParam));
        return tableComboTO;
    }

    /**
     * 并台: the goods of the from order go over to the target order, the from order is cancelled
     * and its table freed into the target's.
     */
    @Transactional(moduleName = "Order")
    public TableComboTO mergeTable(Integer poiId, MergeTableReq req, BaseParam baseParam)
            throws SQLException, TException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(!req.getFromOrderId().equals(req.getTargetOrderId()), ExceptionCode.TABLE_MERGE_BY_MYSELF);
        OrderDO fromDO = orderDao.query(req.getFromOrderId());
        OrderDO targetDO = orderDao.query(req.getTargetOrderId());
        if (fromDO == null || !isOpen(fromDO.getBase())) {
            throw new RmsException(ExceptionCode.TABLE_MERGE_ORIGIN_FREE);
        }
        if (targetDO == null || !isOpen(targetDO.getBase())) {
            throw new RmsException(ExceptionCode.TABLE_MERGE_TARGET_FREE);
        }
        AssertUtil.assertTrue(CollectionUtils.isEmpty(fromDO.getPays()), ExceptionCode.ORDER_INFO_ILLEGAL);
        TableComboTO tableComboTO = tableService.mergeTable(context(poiId, baseParam), req.getFromOrderId(),
                req.getTargetOrderId());

        for (OrderGoodsDO goods : fromDO.getGoods()) {
            OrderGoodsDO moved = goods.clone();
            moved.setId(null);
            moved.setOrderId(req.getTargetOrderId());
            targetDO.getGoods().add(moved);
        }
        if (req.getMergeCustomerCountOption() != MergeTableCustomerCountOptionEnum.NOT_MERGE_CUSTOMER_COUNT.getOption()) {
            OrderBaseDO targetBase = targetDO.getBase();
            targetBase.setCustomerCount(nullToZero(targetBase.getCustomerCount())
                    + nullToZero(fromDO.getBase().getCustomerCount()));
        }
        if (OrderStatusEnum.ORDERED.getStatus().equals(fromDO.getBase().getStatus())) {
            targetDO.getBase().setStatus(OrderStatusEnum.ORDERED.getStatus());
        }
        orderDao.save(targetDO);

        fromDO.setGoods(new ArrayList<OrderGoodsDO>());
        fromDO.getBase().setStatus(OrderStatusEnum.CANCELED.getStatus());
        fromDO.getBase().setCancelTime(DateUtils.getTime());
        orderDao.save(fromDO);
        String operatorName = accountRemote.queryAccountName(baseParam.getAccountId());
        orderLogDao.save(OrderLogHelper.createOpLog(OrderLogConstant.OrderLogTypeEnum.ORDER_CANCEL,
                OrderLogConstant.OrderLogTargetEnum.TABLE, req.getFromOrderId(), req.getTargetOrderId(), operatorName,
                baseParam));
        tableComboTO.setOrderVersion(targetDO.getBase().getOrderVersion());
        return tableComboTO;
    }

    /**
     * 联台: a parent order for the union and a sub order per table; the tables must be free.
     */
    @Transactional(moduleName = "Order")
    public void createUnionTable(int poiId, CreateUnionTableReq req, BaseParam baseParam)
            throws SQLException, TException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(req.getTableIdList() != null && req.getTableIdList().size() >= 2,
                ExceptionCode.UNION_TABLE_SIZE_ILLEGAL);
        AssertUtil.assertTrue(req.getCustomerCount() >= req.getTableIdList().size(),
                ExceptionCode.UNION_CUSTOMER_COUNT_SHOULD_GE_TABLES);
        String parentOrderId = OrderUtil.generateLocalId();
        OrderDO parentDO = newDinnerOrder(parentOrderId, poiId, req.getCustomerCount(), 0L, req.getTableComment(),
                req.getVipCardId(), baseParam);
        parentDO.getBase().setUnionType(OrderUnionTypeEnum.PARENT.getCode());
        parentDO.setStaffs(OrderBOTransHelper.staffBos2Dos(req.getStaffs(), parentOrderId));
        List<OpenTableReq> openTableReqs = new ArrayList<>();
        List<SubOrderDO> subs = new ArrayList<>();
        int[] counts = splitCount(req.getCustomerCount(), req.getTableIdList().size());
        for (int i = 0; i < req.getTableIdList().size(); i++) {
            Long tableId = req.getTableIdList().get(i);
            SubOrderDO sub = newSubOrder(parentOrderId, poiId, tableId, counts[i], baseParam);
            subs.add(sub);
            openTableReqs.add(unionOpenReq(poiId, tableId, counts[i], sub.getBase().getOrderId(), baseParam));
        }
        parentDO.setSubs(subs);
        orderDao.save(parentDO);
        UnionItem unionItem = tableService.unionTables(parentOrderId, openTableReqs);
        if (unionItem == null) {
            throw new RmsException(ExceptionCode.TABLE_UNION_FAILURE);
        }
    }

    /**
     * 修改联台: base changes go to the parent; the tables given are the union's new table list.
     */
    @Transactional(moduleName = "Order")
    public void updateUnionTable(Integer poiId, UpdateUnionTableReq req, BaseParam baseParam)
            throws SQLException, TException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderDO parentDO = orderDao.query(req.getUnionOrderId());
        AssertUtil.assertNotNull(parentDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(parentDO.getBase(), req.isSetUnionOrderVersion()
                ? req.getUnionOrderVersion() : null, OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.ORDERED.getStatus());
        OrderBaseDO base = parentDO.getBase();
        if (req.isSetCustomerCount() && req.getCustomerCount() > 0) {
            base.setCustomerCount(req.getCustomerCount());
        }
        if (req.isSetTableComment()) {
            base.setTableComment(req.getTableComment());
        }
        if (req.isSetVipCardId()) {
            base.setVipCardId(req.getVipCardId());
        }
        if (req.isSetStaffs()) {
            parentDO.setStaffs(OrderBOTransHelper.staffBos2Dos(req.getStaffs(), req.getUnionOrderId()));
        }
        if (req.isSetTableIdList()) {
            UnionItem unionItem = tableService.getUnionItemByParentOrderId(req.getUnionOrderId());
            AssertUtil.assertTrue(unionItem != null && unionItem.getParentItem() != null, ExceptionCode.TABLE_NOT_FOUND);
            List<OpenTableReq> openTableReqs = new ArrayList<>();
            List<SubOrderDO> subs = parentDO.getSubs() == null ? new ArrayList<SubOrderDO>() : parentDO.getSubs();
            for (Long tableId : req.getTableIdList()) {
                SubOrderDO sub = subOfTable(subs, tableId);
                if (sub == null) {
                    sub = newSubOrder(req.getUnionOrderId(), poiId, tableId, 1, baseParam);
                    subs.add(sub);
                }
                openTableReqs.add(unionOpenReq(poiId, tableId, nullToZero(sub.getBase().getCustomerCount()),
                        sub.getBase().getOrderId(), baseParam));
            }
            for (SubOrderDO sub : subs) {
                if (!req.getTableIdList().contains(sub.getBase().getTableId())) {
                    sub.getBase().setStatus(OrderStatusEnum.CANCELED.getStatus());
                    sub.getBase().setCancelTime(DateUtils.getTime());
                }
            }
            parentDO.setSubs(subs);
            tableService.updateUnion(unionItem.getParentItem().getActivityId(), openTableReqs);
        }
        orderDao.save(parentDO);
    }

    /**
     * 取消联台: only a union without goods may be cancelled; its orders are cancelled and the
     * tables freed.
     */
    @Transactional(moduleName = "Order")
    public Boolean cancelUnionTable(Integer poiId, String unionOrderId) throws SQLException, TException {
        OrderDO parentDO = orderDao.query(unionOrderId);
        AssertUtil.assertNotNull(parentDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(parentDO.getBase(), null, OrderStatusEnum.CREATED.getStatus());
        AssertUtil.assertTrue(CollectionUtils.isEmpty(parentDO.getGoods()), ExceptionCode.ORDER_STATUS_ILLEGAL);
        long now = DateUtils.getTime();
        parentDO.getBase().setStatus(OrderStatusEnum.CANCELED.getStatus());
        parentDO.getBase().setCancelTime(now);
        if (parentDO.getSubs() != null) {
            for (SubOrderDO sub : parentDO.getSubs()) {
                sub.getBase().setStatus(OrderStatusEnum.CANCELED.getStatus());
                sub.getBase().setCancelTime(now);
            }
        }
        orderDao.save(parentDO);
        UnionItem unionItem = tableService.getUnionItemByParentOrderId(unionOrderId);
        if (unionItem != null && unionItem.getParentItem() != null) {
            tableService.clearUnion(unionItem.getParentItem().getActivityId());
        }
        BaseParam systemParam = new BaseParam(0, 0, null);
        orderLogDao.save(OrderLogHelper.createOpLog(OrderLogConstant.OrderLogTypeEnum.ORDER_CANCEL_UNION_TABLE,
                OrderLogConstant.OrderLogTargetEnum.TABLE, unionOrderId, null, null, systemParam));
        return Boolean.TRUE;
    }

    /**
     * 撤台: an opened order without goods is cancelled and its table freed.
     */
    public Boolean cancelTable(int poiId, String orderId, BaseParam baseParam) throws SQLException, TException {
        OrderDO orderDO = orderDao.query(orderId);
        AssertUtil.assertNotNull(orderDO, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(orderDO.getBase(), null, OrderStatusEnum.CREATED.getStatus());
        AssertUtil.assertTrue(CollectionUtils.isEmpty(orderDO.getGoods()), ExceptionCode.ORDER_STATUS_ILLEGAL);
        orderDO.getBase().setStatus(OrderStatusEnum.CANCELED.getStatus());
        orderDO.getBase().setCancelTime(DateUtils.getTime());
        orderDao.save(orderDO);
        com.sankuai.sjst.rms.ls.table.model.SimpleTableTO table = tableService.getActivityByOrderId(poiId, orderId);
        if (table != null && table.getActivityId() > 0) {
            tableService.cancelTable(context(poiId, baseParam), table.getActivityId());
        }
        orderLogDao.save(OrderLogHelper.createOpLog(OrderLogConstant.OrderLogTypeEnum.ORDER_CANCEL,
                OrderLogConstant.OrderLogTargetEnum.TABLE, orderId, null,
                accountRemote.queryAccountName(baseParam.getAccountId()), baseParam));
        return Boolean.TRUE;
    }

    /**
     * 清台: the tables of finished orders only.
     */
    public Boolean clearTable(int poiId, List<String> orderIds) throws TException {
        for (String orderId : orderIds) {
            OrderBaseDO base = orderDao.queryBase(orderId);
            if (base != null && isOpen(base)) {
                throw new RmsException(ExceptionCode.TABLE_NOT_FINAL_UNCLEARABLE);
            }
        }
        return tableService.clearTable(poiId, orderIds);
    }

    /**
     * 清台 by table: the finished orders on the table are cleared.
     */
    public Boolean clearTableById(int poiId, long tableId) throws TException {
        List<String> orderIds = new ArrayList<>();
        for (TableComboTO comboTO : tableService.getBusyActivity(poiId, tableId)) {
            if (comboTO.getOrderId() != null) {
                orderIds.add(comboTO.getOrderId());
            }
        }
        return clearTable(poiId, orderIds);
    }

    /**
     * The busy activity on the table (the first, for a shared table), or null when it is free.
     */
    public TableComboTO queryTableCombo(int poiId, long tableId) throws TException {
        List<TableComboTO> busy = tableService.getBusyActivity(poiId, tableId);
        return CollectionUtils.isEmpty(busy) ? null : busy.get(0);
    }

    /**
     * 清联台: the union's parent order must be finished (and not changed since the given version).
     */
    public Boolean clearUnionTable(int poiId, String unionOrderId, Integer orderVersion) throws TException {
        OrderBaseDO base = orderDao.queryBase(unionOrderId);
        AssertUtil.assertNotNull(base, ExceptionCode.ORDER_NOT_EXIST);
        OrderUtil.checkOrderVersionAndStatus(base, orderVersion);
        if (isOpen(base)) {
            throw new RmsException(ExceptionCode.TABLE_NOT_FINAL_UNCLEARABLE);
        }
        UnionItem unionItem = tableService.getUnionItemByParentOrderId(unionOrderId);
        AssertUtil.assertTrue(unionItem != null && unionItem.getParentItem() != null, ExceptionCode.TABLE_NOT_FOUND);
        tableService.clearUnion(unionItem.getParentItem().getActivityId());
        return Boolean.TRUE;
    }

    private OrderDO newDinnerOrder(String orderId, int poiId, int customerCount, long tableId, String tableComment,
            long vipCardId, BaseParam baseParam) {
        AssertUtil.assertTrue(customerCount > 0 && customerCount <= 9999, ExceptionCode.TABLE_OPEN_CUSTOMER_COUNT);
        long now = DateUtils.getTime();
        OrderBaseDO base = new OrderBaseDO();
        base.setOrderId(orderId);
        base.setPoiId(poiId);
        base.setBusinessType(OrderBusinessTypeEnum.DINNER.getType());
        base.setStatus(OrderStatusEnum.CREATED.getStatus());
        base.setUnionType(OrderUnionTypeEnum.NORMAL.getCode());
        base.setCustomerCount(customerCount);
        base.setTableId(tableId);
        base.setTableComment(tableComment);
        base.setVipCardId(vipCardId);
        base.setAmount(0L);
        base.setReceivable(0L);
        base.setPayed(0L);
        base.setOrderOperatorId(baseParam.getAccountId());
        base.setDeviceId(baseParam.getDeviceId());
        base.setCreator(baseParam.getAccountId());
        base.setModifier(baseParam.getAccountId());
        base.setCreatedTime(now);
        base.setModifyTime(now);
        return OrderDO.fromBase(base);
    }

    private SubOrderDO newSubOrder(String parentOrderId, int poiId, Long tableId, int customerCount,
            BaseParam baseParam) {
        OrderDO subDO = newDinnerOrder(OrderUtil.generateLocalId(), poiId, customerCount, tableId, null, 0L, baseParam);
        subDO.getBase().setUnionType(OrderUnionTypeEnum.CHILDREN.getCode());
        subDO.getBase().setParentOrderId(parentOrderId);
        subDO.getBase().setOrderVersion(1);
        SubOrderDO sub = new SubOrderDO();
        sub.setBase(subDO.getBase());
        sub.setStaffs(new ArrayList<>());
        return sub;
    }

    private static OpenTableReq unionOpenReq(int poiId, Long tableId, int customerCount, String orderId,
            BaseParam baseParam) {
        OpenTableReq openTableReq = new OpenTableReq();
        openTableReq.setPoiId(poiId);
        openTableReq.setTableId(tableId);
        openTableReq.setCustomerCount(customerCount);
        openTableReq.setAccountId(baseParam.getAccountId());
        openTableReq.setOrderId(orderId);
        return openTableReq;
    }

    private static SubOrderDO subOfTable(List<SubOrderDO> subs, Long tableId) {
        for (SubOrderDO sub : subs) {
            if (tableId.equals(sub.getBase().getTableId())
                    && !OrderStatusEnum.CANCELED.getStatus().equals(sub.getBase().getStatus())) {
                return sub;
            }
        }
        return null;
    }

    /**
     * The customers spread over the tables, the first tables taking the remainder: 5 over 2 is
     * 3 and 2.
     */
    private static int[] splitCount(int total, int parts) {
        int[] counts = new int[parts];
        for (int i = 0; i < parts; i++) {
            counts[i] = total / parts + (i < total % parts ? 1 : 0);
        }
        return counts;
    }

    private static boolean isOpen(OrderBaseDO base) {
        return OrderStatusEnum.CREATED.getStatus().equals(base.getStatus())
                || OrderStatusEnum.ORDERED.getStatus().equals(base.getStatus());
    }

    private static int nullToZero(Integer value) {
        return value == null ? 0 : value;
    }

    private static Context context(Integer poiId, BaseParam baseParam) {
        Context context = new Context();
        context.setPoiId(poiId);
        context.setAccountId(baseParam.getAccountId());
        context.setDeviceId(baseParam.getDeviceId());
        if (baseParam.getDeviceType() != null) {
            context.setDeviceType(baseParam.getDeviceType().getType());
        }
        return context;
    }
}
