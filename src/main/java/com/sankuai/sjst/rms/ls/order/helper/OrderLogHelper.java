/*
 * Builds OrderLogDO audit records for order, goods, table and strike operations, and tidies strike
 * entries in a loaded order detail. Every public builder starts from buildBaseOrderLog, which
 * stamps a fresh UUID log id, the POI id from MasterPosContext, the operator as creator, operator
 * and modifier, and one timestamp. Each builder then sets the target kind, type code, target id,
 * reason and device. Goods builders emit one log per dish and put the whole request JSON in each
 * log's extra. All methods are static and share no state.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import java.util.HashMap;
import java.util.List;

public class OrderLogHelper {

    /**
     * Logs a change on the order itself. The order id doubles as target id, the reason text is the
     * type's description, and the old and new status are stored exactly as passed, null included.
     */
    public static OrderLogDO createOrderOpLog(String orderId, Integer operatorId, String operatorName,
                                              Integer oldStatus, Integer newStatus, OrderLogConstant.OrderLogTypeEnum type, Integer deviceId, DeviceType deviceType) {

        OrderLogDO orderLogDO = buildBaseOrderLog(orderId, operatorId, operatorName);
        orderLogDO.setReason(type.getDesc());
        orderLogDO.setTarget(OrderLogConstant.OrderLogTargetEnum.ORDER.getCode());
        orderLogDO.setType(type.getCode());
        orderLogDO.setTargetId(orderId);
        orderLogDO.setOldStatus(oldStatus);
        orderLogDO.setNewStatus(newStatus);
        orderLogDO.setDeviceId(deviceId);
        // A null deviceType is recorded as MASTER_POS; every builder below applies the same
        // fallback.
        orderLogDO.setDeviceType(deviceType != null ? deviceType.getType() : DeviceType.MASTER_POS.getType());

        return orderLogDO;
    }

    /**
     * Produces one log per entry of request.getDishList(), so an empty dish list gives an empty
     * result. The target id is the dish no exactly as sent; the overload further down instead
     * resolves it against the stored goods.
     */
    public static List<OrderLogDO> createOrderDishLog(GoodsOperateReq request, String orderId,
                                                      OrderLogConstant.OrderLogTypeEnum type, Integer operatorId, String operatorName, Integer deviceId, DeviceType deviceType) {

        List<OrderLogDO> logList = Lists.newArrayList();

        for (GoodsOperateTO goodsOperateTO : request.getDishList()) {
            OrderLogDO orderLogDO = buildBaseOrderLog(orderId, operatorId, operatorName);
            orderLogDO.setReason(request.getReason());
            orderLogDO.setTarget(OrderLogConstant.OrderLogTargetEnum.GOODS.getCode());
            orderLogDO.setType(type.getCode());
            orderLogDO.setTargetId(goodsOperateTO.getNo());
            // The full request is serialized into every log, so a request with three dishes stores
            // the same JSON three times.
            orderLogDO.setExtra(GsonUtil.getGson().toJson(request));
            orderLogDO.setDeviceId(deviceId);
            orderLogDO.setDeviceType(deviceType != null ? deviceType.getType() : DeviceType.MASTER_POS.getType());
            logList.add(orderLogDO);

        }
        return logList;
    }

    /**
     * Operator id and device both come from baseParam (accountId, deviceId, deviceType). The
     * target is the destination table id turned into text, so a null id is stored as "null".
     */
    public static OrderLogDO createTableTransferLog(TransferTableReq request, String orderId, Long targetTableId, String operatorName, BaseParam baseParam) {

        OrderLogDO orderLogDO = buildBaseOrderLog(orderId, baseParam.getAccountId(), operatorName);
        orderLogDO.setReason(request.getReason());
        orderLogDO.setTarget(OrderLogConstant.OrderLogTargetEnum.TABLE.getCode());
        orderLogDO.setType(OrderLogConstant.OrderLogTypeEnum.TABLE_TRANSFER.getCode());
        orderLogDO.setTargetId(String.valueOf(targetTableId));
        orderLogDO.setExtra(GsonUtil.getGson().toJson(request));
        orderLogDO.setDeviceId(baseParam.getDeviceId());
        orderLogDO.setDeviceType(baseParam.getDeviceType() != null ? baseParam.getDeviceType().getType() : DeviceType.MASTER_POS.getType());
        return orderLogDO;
    }

    /**
     * No reason is set here. The extra is a map built from the open-table request, the table name
     * and deductNum, which is stored under the key "virtualNum".
     */
    public static OrderLogDO createTableShareLog(OpenTableReq request, String orderId,
                                                 int deductNum, String tableName, Integer operatorId, String operatorName, Integer deviceId, DeviceType deviceType) {

        OrderLogDO orderLogDO = buildBaseOrderLog(orderId, operatorId, operatorName);
        orderLogDO.setTarget(OrderLogConstant.OrderLogTargetEnum.TABLE.getCode());
        orderLogDO.setType(OrderLogConstant.OrderLogTypeEnum.TABLE_SHARE.getCode());
        orderLogDO.setTargetId(String.valueOf(request.getTableId()));
        HashMap<String, Object> stringObjectHashMap = Maps.newHashMap();
        stringObjectHashMap.put("tableId", request.getTableId());
        stringObjectHashMap.put("customerCount", request.getCustomerCount());
        stringObjectHashMap.put("areaId", request.getAreaId());
        stringObjectHashMap.put("tableName", tableName);
        stringObjectHashMap.put("virtualNum", deductNum);
        orderLogDO.setExtra(GsonUtil.getGson().toJson(stringObjectHashMap));
        orderLogDO.setDeviceId(deviceId);
        orderLogDO.setDeviceType(deviceType != null ? deviceType.getType() : DeviceType.MASTER_POS.getType());
        return orderLogDO;
    }

    /**
     * Creates one GOODS_TRANSFER log per entry of request.getDishes(), each keyed by that dish's
     * no and carrying the whole transfer request as JSON.
     */
    public static List<OrderLogDO> createGoodsTransferLog(GoodsTransferReq request, String orderId,
                                                          Integer operatorId,
                                                          String operatorName, Integer deviceId, DeviceType deviceType) {
        List<OrderLogDO> logList = Lists.newArrayList();
        for (GoodsOperateTO goodsTransfer : request.getDishes()) {
            OrderLogDO orderLogDO = buildBaseOrderLog(orderId, operatorId, operatorName);
            orderLogDO.setTarget(OrderLogConstant.OrderLogTargetEnum.GOODS.getCode());
            orderLogDO.setType(OrderLogConstant.OrderLogTypeEnum.GOODS_TRANSFER.getCode());
            orderLogDO.setTargetId(goodsTransfer.getNo());
            orderLogDO.setExtra(GsonUtil.getGson().toJson(request));
            orderLogDO.setReason(request.getReason());
            orderLogDO.setDeviceId(deviceId);
            orderLogDO.setDeviceType(deviceType != null ? deviceType.getType() : DeviceType.MASTER_POS.getType());
            logList.add(orderLogDO);
        }
        return logList;
    }

    /**
     * Common base for every log. Target, type, target id and device are left for the caller to
     * fill.
     */
    private static OrderLogDO buildBaseOrderLog(String orderId, Integer operatorId, String operatorName) {

        OrderLogDO orderLogDO = new OrderLogDO();

        orderLogDO.setOrderId(orderId);
        orderLogDO.setLogId(UUIDUtil.randomUUID());
        orderLogDO.setPoiId(MasterPosContext.getPoiId());
        orderLogDO.setCreator(operatorId);
        orderLogDO.setOperator(operatorId);
        orderLogDO.setOperatorName(operatorName);
        orderLogDO.setModifier(operatorId);
        // The time is read once, so created, modify and operate times are identical within one
        // log.
        long curTime = DateUtils.getTime();
        orderLogDO.setCreatedTime(curTime);
        orderLogDO.setModifyTime(curTime);
        orderLogDO.setOperateTime(curTime);

        return orderLogDO;
    }

    /**
     * Overload that takes the order id from the request and maps each dish no onto the matching
     * stored goods no via getTargetId.
     */
    public static List<OrderLogDO> createOrderDishLog(List<OrderGoodsDO> orderGoods, GoodsOperateReq request,
                                                      OrderLogConstant.OrderLogTypeEnum type, Integer operatorId, String operatorName, Integer deviceId, DeviceType deviceType) {

        List<OrderLogDO> logList = Lists.newArrayList();

        for (GoodsOperateTO goodsOperateTO : request.getDishList()) {
            OrderLogDO orderLogDO = buildBaseOrderLog(request.getOrderId(), operatorId, operatorName);
            orderLogDO.setReason(request.getReason());
            orderLogDO.setType(type.getCode());
            orderLogDO.setTarget(OrderLogConstant.OrderLogTargetEnum.GOODS.getCode());
            orderLogDO.setTargetId(getTargetId(goodsOperateTO.getNo(), orderGoods));
            orderLogDO.setExtra(GsonUtil.getGson().toJson(request));
            orderLogDO.setDeviceId(deviceId);
            orderLogDO.setDeviceType(deviceType != null ? deviceType.getType() : DeviceType.MASTER_POS.getType());
            logList.add(orderLogDO);

        }
        return logList;
    }

    /**
     * Matches on the first 16 characters only, and the first stored goods that matches wins. If
     * nothing matches, the incoming no is returned unchanged. For example, "ABCDEFGHIJKLMNOP-1"
     * resolves to a stored "ABCDEFGHIJKLMNOP-2". Both strings need at least 16 characters, or
     * substring throws StringIndexOutOfBoundsException.
     */
    private static String getTargetId(String no, List<OrderGoodsDO> orderGoods) {

        for (OrderGoodsDO og : orderGoods) {
            if (og.getNo().substring(0, 16).equals(no.substring(0, 16))) {
                no = og.getNo();
                break;
            }
        }
        return no;
    }

    /**
     * Records a strike as a fixed SETTLED to ORDERED transition and keeps the given order snapshot
     * on the log.
     */
    public static OrderLogDO createStrikeOrderLog(String snapshot, OrderOperateParam request, Integer operatorId, String operatorName, Integer deviceId, DeviceType deviceType) {
        OrderLogDO orderLogDO = buildBaseOrderLog(request.getOrderId(), operatorId, operatorName);
        // Overrides the operator with the request's operateId, while creator and modifier keep
        // operatorId from the base.
        orderLogDO.setOperator(request.getOperateId());
        orderLogDO.setOldStatus(OrderStatusEnum.SETTLED.getStatus());
        orderLogDO.setNewStatus(OrderStatusEnum.ORDERED.getStatus());
        orderLogDO.setOrderSnapshot(snapshot);
        orderLogDO.setReason(request.getReason());
        orderLogDO.setTarget(OrderLogConstant.OrderLogTargetEnum.ORDER.getCode());
        orderLogDO.setType(OrderLogConstant.OrderLogTypeEnum.ORDER_STRIKE.getCode());
        orderLogDO.setTargetId(request.getOrderId());
        orderLogDO.setDeviceId(deviceId);
        orderLogDO.setDeviceType(deviceType != null ? deviceType.getType() : DeviceType.MASTER_POS.getType());
        return orderLogDO;
    }

    /**
     * Generic builder. Whatever targetType is passed, the target id is the order id, and the
     * operator comes from baseParam's accountId.
     */
    public static OrderLogDO createOpLog(OrderLogConstant.OrderLogTypeEnum type, OrderLogConstant.OrderLogTargetEnum targetType, String orderId, String reason,
                                         String operatorName, BaseParam baseParam) {

        OrderLogDO orderLogDO = buildBaseOrderLog(orderId, baseParam.getAccountId(), operatorName);
        orderLogDO.setOperator(baseParam.getAccountId());
        orderLogDO.setReason(reason);
        orderLogDO.setTarget(targetType.getCode());
        orderLogDO.setType(type.getCode());
        orderLogDO.setTargetId(orderId);
        orderLogDO.setDeviceId(baseParam.getDeviceId());
        orderLogDO.setDeviceType(baseParam.getDeviceType() != null ? baseParam.getDeviceType().getType() : DeviceType.MASTER_POS.getType());

        return orderLogDO;
    }

    /**
     * 本地记录日志中存在着很多冗余的【反结账】日志{【反结账】 -> 【结账】} 合并成一条 {【反结账】}
     *
     * @param orderDetail 订单详情对象
     */
    public static void handleStrikeLogInfo(OrderDetailTO orderDetail) {
        // Works in place on the detail's own log list; a null or empty list is left alone.
        List<OrderLog> logs = orderDetail.getLogs();
        if (CollectionUtils.isEmpty(logs)) {
            return;
        }
        OrderLog strikeLog = null;
        int index = -1;
        // Each strike log overwrites strikeLog and index, so only the latest one is remembered.
        // Each settle log seen after a strike copies its creator, creator name and time into the
        // strike log current at that point. With the sequence strike A, settle B, strike C, settle
        // D, log A takes B's creator and log C takes D's.
        for (int i = 0; i < logs.size(); i++) {
            OrderLog log = logs.get(i);
            //当期订单含有反结账记录
            if (OrderLogConstant.OrderLogTypeEnum.ORDER_STRIKE.getCode().intValue() == log.getType()) {
                index = i;
                strikeLog = log;
            }

            //订单发生结账并含有反结账数据
            if (OrderLogConstant.OrderLogTypeEnum.ORDER_SETTLED.getCode().intValue() == log.getType() && strikeLog != null) {
                strikeLog.setCreator(log.getCreator());
                strikeLog.setCreatorName(log.getCreatorName());
                strikeLog.setCreatedTime(log.getCreatedTime());
            }
        }

        //订单在已下单状态 删除反结账记录
        if (OrderStatusEnum.ORDERED.getStatus().intValue() == orderDetail.getBase().getStatus() && index > -1) {
            logs.remove(index);
        }
    }
}
