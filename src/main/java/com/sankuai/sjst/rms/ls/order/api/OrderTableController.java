package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderTableManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq;
import com.sankuai.sjst.rms.ls.table.model.AreaTOList;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.model.UnionTableList;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.thrift.TException;

/**
 * 订单桌台接口: 开台、拼桌、撤台、清台、转台、并台、联台 and the table queries of the order screens.
 * Order changes go through OrderTableManager; the queries read the table service.
 */
@RestController
@Singleton
public class OrderTableController extends BaseController {

    @Inject
    OrderTableService orderTableService;

    @Inject
    TableService.Iface tableService;

    @Inject
    PushRemote pushRemote;

    @Inject
    TradeEventService tradeEventService;

    @Inject
    OrderEventService orderEventService;

    @Inject
    OrderTableManager orderTableManager;

    @Inject
    public OrderTableController() {
    }

    /**
     * 开台 (a dinner order is created with the table)
     */
    public TableComboTO openV2(OpenTableTradeReq req) {
        return orderTableManager.openTable(req, fromRequest());
    }

    /**
     * 拼桌
     */
    public TableComboTO shareTableV2(OpenTableTradeReq req) {
        return orderTableManager.shareTable(req, fromRequest());
    }

    /**
     * 开台, older form with the table request
     */
    public TableComboTO open(OpenTableReq openTableReq) {
        return orderTableManager.openTable(toTradeReq(openTableReq), fromRequest());
    }

    /**
     * 拼桌, older form with the table request
     */
    public TableComboTO shareTable(OpenTableReq openTableReq) {
        return orderTableManager.shareTable(toTradeReq(openTableReq), fromRequest());
    }

    /**
     * 撤台: an opened order without goods
     */
    public Boolean cancel(String orderId) throws SQLException, TException {
        BaseParam baseParam = fromRequest();
        Boolean result = orderTableService.cancelTable(MasterPosContext.getPoiId(), orderId, baseParam);
        orderEventService.post(orderId);
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_CHANGED, orderId, baseParam.getPushDeviceId());
        return result;
    }

    /**
     * 清台: frees the table of its finished orders.
     */
    public Boolean clearTable(Integer poiId, Long tableId) throws TException {
        int poi = poiId == null ? MasterPosContext.getPoiId() : poiId;
        List<String> orderIds = new ArrayList<>();
        for (TableComboTO comboTO : tableService.getBusyActivity(poi, tableId)) {
            if (comboTO.getOrderId() != null) {
                orderIds.add(comboTO.getOrderId());
            }
        }
        Boolean result = orderTableService.clearTable(poi, orderIds);
        for (String orderId : orderIds) {
            pushRemote.broadcastMessage(MessageEnum.CLEAN_TABLE_CHANGED, orderId, fromRequest().getPushDeviceId());
        }
        return result;
    }

    /**
     * 转台
     */
    public TableComboTO transferTable(Integer poiId, TransferTableReq req) {
        return orderTableManager.transferTable(poiId == null ? MasterPosContext.getPoiId() : poiId, req, fromRequest());
    }

    /**
     * 并台
     */
    public TableComboTO mergeTable(Integer poiId, MergeTableReq req) {
        return orderTableManager.mergeTable(poiId == null ? MasterPosContext.getPoiId() : poiId, req, fromRequest());
    }

    /**
     * 联台
     */
    public Boolean createUnionTable(CreateUnionTableReq req) {
        orderTableManager.createUnionTable(MasterPosContext.getPoiId(), req, fromRequest());
        return Boolean.TRUE;
    }

    /**
     * 修改联台
     */
    public Boolean updateUnionTable(UpdateUnionTableReq req) {
        orderTableManager.updateUnionTable(MasterPosContext.getPoiId(), req, fromRequest());
        return Boolean.TRUE;
    }

    /**
     * 取消联台
     */
    public Boolean cancelUnionTable(String unionOrderId) {
        return orderTableManager.cancelUnionTable(MasterPosContext.getPoiId(), unionOrderId);
    }

    /**
     * 清联台
     */
    public Boolean clearUnionTable(String unionOrderId, Integer orderVersion) throws TException {
        Boolean result = orderTableService.clearUnionTable(MasterPosContext.getPoiId(), unionOrderId, orderVersion);
        pushRemote.broadcastMessage(MessageEnum.CLEAN_TABLE_CHANGED, unionOrderId, fromRequest().getPushDeviceId());
        return result;
    }

    public UnionTableList getUnionTables(int poiId) throws TException {
        return tableService.getUnionTables(poiId);
    }

    public TableComboTOList getTableListByIdList(Integer poiId, List<Long> tableIds) throws TException {
        return tableService.getTableByTableIds(poiId == null ? MasterPosContext.getPoiId() : poiId, tableIds);
    }

    public AreaTOList getAreas() throws TException {
        return tableService.getAreaList(MasterPosContext.getPoiId());
    }

    public AreaTableList getAreaTables(Integer poiId, List<Integer> areaIds) throws TException {
        return tableService.getAreaTables(poiId == null ? MasterPosContext.getPoiId() : poiId, areaIds);
    }

    public AreaTableList getWaiterTables(Integer poiId, Integer waiterId) throws TException {
        return tableService.getWaiterTables(poiId == null ? MasterPosContext.getPoiId() : poiId,
                waiterId == null ? fromRequest().getAccountId() : waiterId);
    }

    private static OpenTableTradeReq toTradeReq(OpenTableReq openTableReq) {
        OpenTableTradeReq req = new OpenTableTradeReq();
        req.setTableId(openTableReq.getTableId());
        req.setAreaId(openTableReq.getAreaId());
        req.setCustomerCount(openTableReq.getCustomerCount());
        return req;
    }
}
