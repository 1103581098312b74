package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.local.server.db.aspectj.DefaultTransactionAspect;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.event.RetreatGoodsEvent;
import com.sankuai.sjst.rms.ls.order.event.ServeGoodsEvent;
import com.sankuai.sjst.rms.ls.order.event.TransferGoodsEvent;
import com.sankuai.sjst.rms.ls.order.event.UrgeGoodsEvent;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderGoodsService;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.table.common.OpenTableType;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 菜品操作管理: 退菜、催菜、起菜、撤销打包、划菜、赠菜、转菜、改重. The goods service calls run inside
 * the order transaction (DefaultTransactionAspect, woven around the calls); afterwards the
 * kitchen-print events are posted, the order is synced and the change is broadcast.
 */
@Slf4j
@Singleton
public class OrderGoodsManager {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;

    static {
        ajc$preClinit();
    }

    private static final String GOODS_SERVICE = "com.sankuai.sjst.rms.ls.order.service.OrderGoodsService";
    private static final String TABLE_SERVICE = "com.sankuai.sjst.rms.ls.order.service.OrderTableService";
    private static final String OPERATE_PARAMS = "com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq"
            + ":com.sankuai.sjst.rms.ls.order.common.OrderLogConstant$OrderLogTypeEnum"
            + ":com.sankuai.sjst.rms.ls.order.manager.BaseParam";

    // join point signatures used by the transaction aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderGoodsManager.java", OrderGoodsManager.class);
        ajc$tjp_0 = operateSJP(factory);
        ajc$tjp_1 = operateSJP(factory);
        ajc$tjp_2 = operateSJP(factory);
        ajc$tjp_3 = operateSJP(factory);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "dinnerCreate", TABLE_SERVICE,
                "com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq:com.sankuai.sjst.rms.ls.table.common.OpenTableType"
                        + ":com.sankuai.sjst.rms.ls.order.manager.BaseParam", "req:openTableType:baseParam",
                "java.sql.SQLException:org.apache.thrift.TException", "com.sankuai.sjst.rms.ls.table.model.TableComboTO"), 0);
        ajc$tjp_5 = operateSJP(factory);
        ajc$tjp_6 = operateSJP(factory);
    }

    private static JoinPoint.StaticPart operateSJP(Factory factory) {
        return factory.makeSJP("method-call", factory.makeMethodSig("1", "goodsOperate", GOODS_SERVICE,
                OPERATE_PARAMS, "operateReq:logType:baseParam", "java.sql.SQLException", "java.lang.Integer"), 0);
    }

    @Inject
    OrderGoodsService orderGoodsService;

    @Inject
    TableRemote tableRemote;

    @Inject
    OrderTableService orderTableService;

    @Inject
    TradeEventService tradeEventService;

    @Inject
    OrderEventService orderEventService;

    @Inject
    PushRemote pushRemote;

    @Inject
    public OrderGoodsManager() {
    }

    /**
     * 退菜
     */
    public Integer retreat(GoodsOperateReq operateReq, BaseParam baseParam) throws SQLException {
        List<OrderGoods> goods = orderGoodsService.queryGoods(operateReq.getOrderId(), operateReq.getDishList());
        Integer version = transactional(new OrderGoodsManager$AjcClosure1(operateState(ajc$tjp_0, operateReq,
                OrderLogConstant.OrderLogTypeEnum.GOODS_BACK, baseParam)));
        tradeEventService.post(new RetreatGoodsEvent(operateReq.getOrderId(), baseParam, goods, operateReq.getReason(),
                OrderLogConstant.OrderLogTypeEnum.GOODS_BACK.getCode()));
        changed(operateReq.getOrderId(), baseParam);
        pushRemote.broadcastGoodsReduceMessage(baseParam);
        return version;
    }

    /**
     * 催菜: prints the urge slip; the order is not changed.
     */
    public Integer urge(GoodsOperateReq operateReq, BaseParam baseParam) throws SQLException {
        Integer version = transactional(new OrderGoodsManager$AjcClosure3(operateState(ajc$tjp_1, operateReq,
                OrderLogConstant.OrderLogTypeEnum.GOODS_URGE, baseParam)));
        tradeEventService.post(new UrgeGoodsEvent(operateReq.getOrderId(), baseParam,
                orderGoodsService.queryGoods(operateReq.getOrderId(), operateReq.getDishList())));
        return version;
    }

    /**
     * 起菜
     */
    public Integer serve(GoodsOperateReq operateReq, BaseParam baseParam) throws SQLException {
        Integer version = transactional(new OrderGoodsManager$AjcClosure5(operateState(ajc$tjp_2, operateReq,
                OrderLogConstant.OrderLogTypeEnum.GOODS_SERVE, baseParam)));
        tradeEventService.post(new ServeGoodsEvent(operateReq.getOrderId(), baseParam,
                orderGoodsService.queryGoods(operateReq.getOrderId(), operateReq.getDishList())));
        changed(operateReq.getOrderId(), baseParam);
        return version;
    }

    /**
     * 撤销打包: prints the unpack slip through the retreat event.
     */
    public Integer unpack(GoodsOperateReq operateReq, BaseParam baseParam) throws SQLException {
        Integer version = transactional(new OrderGoodsManager$AjcClosure7(operateState(ajc$tjp_3, operateReq,
                OrderLogConstant.OrderLogTypeEnum.GOODS_UNPACK, baseParam)));
        tradeEventService.post(new RetreatGoodsEvent(operateReq.getOrderId(), baseParam,
                orderGoodsService.queryGoods(operateReq.getOrderId(), operateReq.getDishList()), operateReq.getReason(),
                OrderLogConstant.OrderLogTypeEnum.GOODS_UNPACK.getCode()));
        changed(operateReq.getOrderId(), baseParam);
        return version;
    }

    /**
     * 转菜: to the target order, or, when the request carries an open request instead, to a table
     * opened for it first.
     */
    public Integer transfer(GoodsTransferReq transferReq, BaseParam baseParam) throws SQLException, TException {
        String orderId = transferReq.getOrderId();
        String targetOrderId = transferReq.getTargetOrderId();
        if (StringUtils.isBlank(targetOrderId) && transferReq.getOpenReq() != null) {
            OpenTableTradeReq openReq = transferReq.getOpenReq();
            JoinPoint callPoint = Factory.makeJP(ajc$tjp_4, this, orderTableService,
                    new Object[]{openReq, OpenTableType.OPEN_TABLE, baseParam});
            Object[] state = {this, orderTableService, openReq, OpenTableType.OPEN_TABLE, baseParam, callPoint};
            TableComboTO tableComboTO = (TableComboTO) transactionAspect(new OrderGoodsManager$AjcClosure9(state));
            targetOrderId = tableComboTO.getOrderId();
        }
        SimpleTableTO tableOld = tableRemote.queryTableByOrderId(MasterPosContext.getPoiId(), orderId);
        List<OrderGoods> goods = orderGoodsService.queryGoods(orderId, transferReq.getDishes());
        Integer version = orderGoodsService.transfer(transferReq, targetOrderId, baseParam);
        tradeEventService.post(new TransferGoodsEvent(orderId, baseParam, targetOrderId, tableOld, goods));
        orderEventService.post(orderId, targetOrderId);
        pushRemote.broadcastMessage(MessageEnum.ORDER_GOODS_CHANGED, orderId, baseParam.getPushDeviceId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_GOODS_CHANGED, targetOrderId, baseParam.getPushDeviceId());
        return version;
    }

    /**
     * 划菜, or with cancel true 取消划菜.
     */
    public Integer lined(GoodsOperateReq operateReq, Boolean cancel, BaseParam baseParam) throws SQLException {
        OrderLogConstant.OrderLogTypeEnum logType = Boolean.TRUE.equals(cancel)
                ? OrderLogConstant.OrderLogTypeEnum.GOODS_LINED_CANCEL : OrderLogConstant.OrderLogTypeEnum.GOODS_LINED;
        Integer version = transactional(new OrderGoodsManager$AjcClosure11(operateState(ajc$tjp_5, operateReq,
                logType, baseParam)));
        changed(operateReq.getOrderId(), baseParam);
        return version;
    }

    /**
     * 赠菜
     */
    public Integer give(GoodsOperateReq operateReq, BaseParam baseParam) throws SQLException {
        Integer version = transactional(new OrderGoodsManager$AjcClosure13(operateState(ajc$tjp_6, operateReq,
                OrderLogConstant.OrderLogTypeEnum.GOODS_GIVE, baseParam)));
        changed(operateReq.getOrderId(), baseParam);
        return version;
    }

    /**
     * 改重
     */
    public Integer updateGoodsWeight(GoodsWeightModifyReq modifyReq, BaseParam baseParam) throws SQLException {
        Integer version = orderGoodsService.updateGoodsWeight(modifyReq, baseParam);
        changed(modifyReq.getOrderId(), baseParam);
        return version;
    }

    // ---- bodies run by the closures inside DefaultTransactionAspect ----

    static final Integer goodsOperate_aroundBody0(OrderGoodsManager manager, OrderGoodsService service,
            GoodsOperateReq operateReq, OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam,
            JoinPoint joinPoint) {
        return goodsOperate(service, operateReq, logType, baseParam);
    }

    static final Integer goodsOperate_aroundBody2(OrderGoodsManager manager, OrderGoodsService service,
            GoodsOperateReq operateReq, OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam,
            JoinPoint joinPoint) {
        return goodsOperate(service, operateReq, logType, baseParam);
    }

    static final Integer goodsOperate_aroundBody4(OrderGoodsManager manager, OrderGoodsService service,
            GoodsOperateReq operateReq, OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam,
            JoinPoint joinPoint) {
        return goodsOperate(service, operateReq, logType, baseParam);
    }

    static final Integer goodsOperate_aroundBody6(OrderGoodsManager manager, OrderGoodsService service,
            GoodsOperateReq operateReq, OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam,
            JoinPoint joinPoint) {
        return goodsOperate(service, operateReq, logType, baseParam);
    }

    static final TableComboTO dinnerCreate_aroundBody8(OrderGoodsManager manager, OrderTableService service,
            OpenTableTradeReq req, OpenTableType openTableType, BaseParam baseParam, JoinPoint joinPoint) {
        try {
            return service.dinnerCreate(req, openTableType, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final Integer goodsOperate_aroundBody10(OrderGoodsManager manager, OrderGoodsService service,
            GoodsOperateReq operateReq, OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam,
            JoinPoint joinPoint) {
        return goodsOperate(service, operateReq, logType, baseParam);
    }

    static final Integer goodsOperate_aroundBody12(OrderGoodsManager manager, OrderGoodsService service,
            GoodsOperateReq operateReq, OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam,
            JoinPoint joinPoint) {
        return goodsOperate(service, operateReq, logType, baseParam);
    }

    private static Integer goodsOperate(OrderGoodsService service, GoodsOperateReq operateReq,
            OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam) {
        try {
            return service.goodsOperate(operateReq, logType, baseParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object[] operateState(JoinPoint.StaticPart staticPart, GoodsOperateReq operateReq,
            OrderLogConstant.OrderLogTypeEnum logType, BaseParam baseParam) {
        JoinPoint callPoint = Factory.makeJP(staticPart, this, orderGoodsService,
                new Object[]{operateReq, logType, baseParam});
        return new Object[]{this, orderGoodsService, operateReq, logType, baseParam, callPoint};
    }

    private static Integer transactional(org.aspectj.runtime.internal.AroundClosure closure) {
        return (Integer) transactionAspect(closure);
    }

    private static Object transactionAspect(org.aspectj.runtime.internal.AroundClosure closure) {
        return DefaultTransactionAspect.aspectOf().invoke(closure.linkClosureAndJoinPoint(4112));
    }

    /**
     * The order changed: synced to the cloud and broadcast to the other devices.
     */
    private void changed(String orderId, BaseParam baseParam) {
        orderEventService.post(orderId);
        pushRemote.broadcastMessage(MessageEnum.ORDER_GOODS_CHANGED, orderId, baseParam.getPushDeviceId());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // lets the service's checked SQLException pass through the closure unchanged
        throw (T) thrown;
    }
}
