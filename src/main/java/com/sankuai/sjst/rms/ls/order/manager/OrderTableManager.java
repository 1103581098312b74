package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.local.server.db.aspectj.DefaultTransactionAspect;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.event.MergeOrderEvent;
import com.sankuai.sjst.rms.ls.order.event.TransferOrderEvent;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq;
import com.sankuai.sjst.rms.ls.table.common.OpenTableType;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订单桌台管理: 开台、拼桌、转台、并台、修改正餐订单、联台. The order-table service calls run inside the
 * order transaction (DefaultTransactionAspect, woven around the calls); afterwards the events are
 * posted, the orders synced and the change broadcast.
 */
@Slf4j
@Singleton
public class OrderTableManager {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;

    static {
        ajc$preClinit();
    }

    private static final String TABLE_SERVICE = "com.sankuai.sjst.rms.ls.order.service.OrderTableService";
    private static final String ORDER_SERVICE = "com.sankuai.sjst.rms.ls.order.service.OrderService";
    private static final String BASE_PARAM = "com.sankuai.sjst.rms.ls.order.manager.BaseParam";
    private static final String EXCEPTIONS = "java.sql.SQLException:org.apache.thrift.TException";
    private static final String COMBO = "com.sankuai.sjst.rms.ls.table.model.TableComboTO";

    // join point signatures used by the transaction aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderTableManager.java", OrderTableManager.class);
        String openParams = "com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq:com.sankuai.sjst.rms.ls.table.common.OpenTableType:"
                + BASE_PARAM;
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "dinnerCreate", TABLE_SERVICE,
                openParams, "req:openTableType:baseParam", EXCEPTIONS, COMBO), 0);
        ajc$tjp_1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "dinnerCreate", TABLE_SERVICE,
                openParams, "req:openTableType:baseParam", EXCEPTIONS, COMBO), 0);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "transferTable", TABLE_SERVICE,
                "java.lang.Integer:com.sankuai.sjst.rms.ls.table.model.TransferTableReq:" + BASE_PARAM,
                "poiId:req:baseParam", EXCEPTIONS, COMBO), 0);
        ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "mergeTable", TABLE_SERVICE,
                "java.lang.Integer:com.sankuai.sjst.rms.ls.table.model.MergeTableReq:" + BASE_PARAM,
                "poiId:req:baseParam", EXCEPTIONS, COMBO), 0);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateDinner", ORDER_SERVICE,
                "com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq:" + BASE_PARAM, "req:baseParam",
                "java.sql.SQLException", "void"), 0);
        ajc$tjp_5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createUnionTable", TABLE_SERVICE,
                "int:com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq:" + BASE_PARAM, "poiId:req:baseParam",
                EXCEPTIONS, "void"), 0);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "cancelUnionTable", TABLE_SERVICE,
                "java.lang.Integer:java.lang.String", "poiId:unionOrderId", EXCEPTIONS, "java.lang.Boolean"), 0);
        ajc$tjp_7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateUnionTable", TABLE_SERVICE,
                "java.lang.Integer:com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq:" + BASE_PARAM,
                "poiId:req:baseParam", EXCEPTIONS, "void"), 0);
    }

    @Inject
    OrderService orderService;

    @Inject
    OrderTableService orderTableService;

    @Inject
    OrderEventService orderEventService;

    @Inject
    PushRemote pushRemote;

    @Inject
    TableService.Iface tableService;

    @Inject
    TableRemote tableRemote;

    @Inject
    TradeEventService tradeEventService;

    @Inject
    public OrderTableManager() {
    }

    /**
     * 开台
     */
    public TableComboTO openTable(OpenTableTradeReq req, BaseParam baseParam) {
        Object[] state = {this, orderTableService, req, OpenTableType.OPEN_TABLE, baseParam,
                Factory.makeJP(ajc$tjp_0, this, orderTableService, new Object[]{req, OpenTableType.OPEN_TABLE, baseParam})};
        TableComboTO tableComboTO = (TableComboTO) transactional(new OrderTableManager$AjcClosure1(state));
        tableChanged(tableComboTO.getOrderId(), baseParam);
        return tableComboTO;
    }

    /**
     * 拼桌
     */
    public TableComboTO shareTable(OpenTableTradeReq req, BaseParam baseParam) {
        Object[] state = {this, orderTableService, req, OpenTableType.SHARE_TABLE, baseParam,
                Factory.makeJP(ajc$tjp_1, this, orderTableService, new Object[]{req, OpenTableType.SHARE_TABLE, baseParam})};
        TableComboTO tableComboTO = (TableComboTO) transactional(new OrderTableManager$AjcClosure3(state));
        tableChanged(tableComboTO.getOrderId(), baseParam);
        return tableComboTO;
    }

    /**
     * 转台: the transfer slip is printed for the old table.
     */
    public TableComboTO transferTable(Integer poiId, TransferTableReq req, BaseParam baseParam) {
        SimpleTableTO tableOld = tableRemote.queryTableByOrderId(poiId, req.getOrderId());
        Object[] state = {this, orderTableService, poiId, req, baseParam,
                Factory.makeJP(ajc$tjp_2, this, orderTableService, new Object[]{poiId, req, baseParam})};
        TableComboTO tableComboTO = (TableComboTO) transactional(new OrderTableManager$AjcClosure5(state));
        tradeEventService.post(new TransferOrderEvent(req.getOrderId(), baseParam, tableOld));
        tableChanged(req.getOrderId(), baseParam);
        return tableComboTO;
    }

    /**
     * 并台: the goods of the from order are printed as moved to the target.
     */
    public TableComboTO mergeTable(Integer poiId, MergeTableReq req, BaseParam baseParam) {
        SimpleTableTO tableOld = tableRemote.queryTableByOrderId(poiId, req.getFromOrderId());
        Object[] state = {this, orderTableService, poiId, req, baseParam,
                Factory.makeJP(ajc$tjp_3, this, orderTableService, new Object[]{poiId, req, baseParam})};
        TableComboTO tableComboTO = (TableComboTO) transactional(new OrderTableManager$AjcClosure7(state));
        tradeEventService.post(new MergeOrderEvent(req.getFromOrderId(), baseParam, req.getTargetOrderId(), tableOld,
                new ArrayList<>()));
        orderEventService.post(req.getFromOrderId(), req.getTargetOrderId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_MERGE, req.getFromOrderId(), req.getTargetOrderId(),
                baseParam.getPushDeviceId());
        return tableComboTO;
    }

    /**
     * 修改正餐订单: 人数、备注、服务员.
     */
    public void updateDinner(UpdateDinnerOrderReq req, BaseParam baseParam) {
        Object[] state = {this, orderService, req, baseParam,
                Factory.makeJP(ajc$tjp_4, this, orderService, req, baseParam)};
        transactional(new OrderTableManager$AjcClosure9(state));
        tableChanged(req.getOrderId(), baseParam);
    }

    /**
     * 联台
     */
    public void createUnionTable(int poiId, CreateUnionTableReq req, BaseParam baseParam) {
        Object[] state = {this, orderTableService, Conversions.intObject(poiId), req, baseParam,
                Factory.makeJP(ajc$tjp_5, this, orderTableService, new Object[]{Conversions.intObject(poiId), req, baseParam})};
        transactional(new OrderTableManager$AjcClosure11(state));
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_UNION, null, baseParam.getPushDeviceId());
    }

    /**
     * 取消联台
     */
    public Boolean cancelUnionTable(Integer poiId, String unionOrderId) {
        Object[] state = {this, orderTableService, poiId, unionOrderId,
                Factory.makeJP(ajc$tjp_6, this, orderTableService, poiId, unionOrderId)};
        Boolean result = (Boolean) transactional(new OrderTableManager$AjcClosure13(state));
        orderEventService.post(unionOrderId);
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_UNION, unionOrderId, null);
        return result;
    }

    /**
     * 修改联台
     */
    public void updateUnionTable(Integer poiId, UpdateUnionTableReq req, BaseParam baseParam) {
        Object[] state = {this, orderTableService, poiId, req, baseParam,
                Factory.makeJP(ajc$tjp_7, this, orderTableService, new Object[]{poiId, req, baseParam})};
        transactional(new OrderTableManager$AjcClosure15(state));
        orderEventService.post(req.getUnionOrderId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_UNION, req.getUnionOrderId(), baseParam.getPushDeviceId());
    }

    // ---- bodies run by the closures inside DefaultTransactionAspect ----

    static final TableComboTO dinnerCreate_aroundBody0(OrderTableManager manager, OrderTableService service,
            OpenTableTradeReq req, OpenTableType openTableType, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            return service.dinnerCreate(req, openTableType, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final TableComboTO dinnerCreate_aroundBody2(OrderTableManager manager, OrderTableService service,
            OpenTableTradeReq req, OpenTableType openTableType, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            return service.dinnerCreate(req, openTableType, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final TableComboTO transferTable_aroundBody4(OrderTableManager manager, OrderTableService service,
            Integer poiId, TransferTableReq req, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            return service.transferTable(poiId, req, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final TableComboTO mergeTable_aroundBody6(OrderTableManager manager, OrderTableService service,
            Integer poiId, MergeTableReq req, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            return service.mergeTable(poiId, req, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void updateDinner_aroundBody8(OrderTableManager manager, OrderService service,
            UpdateDinnerOrderReq req, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            service.updateDinner(req, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void createUnionTable_aroundBody10(OrderTableManager manager, OrderTableService service,
            int poiId, CreateUnionTableReq req, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            service.createUnionTable(poiId, req, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final Boolean cancelUnionTable_aroundBody12(OrderTableManager manager, OrderTableService service,
            Integer poiId, String unionOrderId, JoinPoint joinPoint) {
        try {
            return service.cancelUnionTable(poiId, unionOrderId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void updateUnionTable_aroundBody14(OrderTableManager manager, OrderTableService service,
            Integer poiId, UpdateUnionTableReq req, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            service.updateUnionTable(poiId, req, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Object transactional(AroundClosure closure) {
        return DefaultTransactionAspect.aspectOf().invoke(closure.linkClosureAndJoinPoint(4112));
    }

    /**
     * The order's table changed: synced to the cloud and broadcast to the other devices.
     */
    private void tableChanged(String orderId, BaseParam baseParam) {
        orderEventService.post(orderId);
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_CHANGED, orderId, baseParam.getPushDeviceId());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // lets the services' checked exceptions pass through the closure unchanged
        throw (T) thrown;
    }
}
