/*
 * Builds operation-log requests for goods actions and hands them to OperationLogFacade.
 * reportOperation and reportOperations take prepared log records, pick a template from the first
 * record's log type, and wrap it in one action and one operation. The cancel-print-retreat methods
 * turn a map from goods UUID to retreat count into GoodsRetreatItem values, group them by
 * sub-order id, and build one operation per group. Both paths end in sendLog. Several steps read
 * the OrderDataCenter, UserCenter2 and TimeManager2 singletons, so results depend on the current
 * order, staff and clock.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.templateBuilder.ActionBuilder;
import com.sankuai.ng.deal.common.sdk.templateBuilder.OperationBuilder;
import com.sankuai.ng.deal.common.sdk.templateBuilder.UpdateDishPriceBuilder;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;
import com.sankuai.rmsoperation.log.thrift.template.order.DishTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderBaseWithPrefixTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.PermissionItemTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.PermissionTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.RefundDishItemTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.UpdateDishItemPriceTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.UpdateDishPriceTemplate;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.rmsoperation.log.utils.RmsOperationUtil;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.operation.model.req.LogOperationReqV2;
import com.sankuai.sjst.rms.ls.operation.model.to.ActionTOV2;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: 商品相关操作日志上报
 */
public final class GoodsOperationLogHelper {

    /**
     * Tag for the error logs and for the monitor line written by sendLog.
     */
    private static final String TAG = "GoodsOperationLogHelper";

    private GoodsOperationLogHelper() {
    }

    /**
     * 上报操作日志数据
     */
    public static void reportOperations(List<OperationLogRecord> logTOS, String operations) {
        // Later steps call get(0), so an empty list has to stop here, before any building starts.
        if (CollectionUtils.isEmpty(logTOS)) {
            LogHelper.error(TAG, "打印操作日志基础参数错误,logTOS == null");
            return;
        }

        // The template, action and operation must be built in this order, since each takes the one
        // before it. Only the price and refund templates read records past the first.
        OrderBaseWithPrefixTemplate orderBaseWithPrefixTemplate = buildTemplate(logTOS, operations);
        ActionTOV2 action = buildActionTOV2(logTOS, orderBaseWithPrefixTemplate, operations);
        OperationTOV2 operation = buildOperationTOV2(logTOS, action, operations);
        LogOperationReqV2 rmsLogOperationReq = new LogOperationReqV2();
        rmsLogOperationReq.setOperations(Collections.singletonList(operation));
        // The logged description is that of the first record's type, the same type that chose the
        // template.
        sendLog(rmsLogOperationReq, logTOS.get(0).getLogType().getDescription());
    }

    /**
     * 上报单条操作日志数据
     */
    public static void reportOperation(OperationLogRecord logTo, String operations) {
        // A missing record stops here with an error log, and nothing is sent.
        if (EmptyUtils.isEmptyObject(logTo)) {
            LogHelper.error(TAG, "打印操作日志基础参数错误,logTo == null");
            return;
        }
        // 模版
        OrderBaseWithPrefixTemplate orderBaseWithPrefixTemplate = buildTemplate(Collections.singletonList(logTo), operations);
        // 操作
        ActionTOV2 action = buildActionTOV2(Collections.singletonList(logTo), orderBaseWithPrefixTemplate, operations);
        // 操作日志
        OperationTOV2 operation = buildOperationTOV2(Collections.singletonList(logTo), action, operations);
        // Builds the same single-operation request as reportOperations, reusing the list-based
        // builders through a one-element list.
        LogOperationReqV2 rmsLogOperationReq = new LogOperationReqV2();
        rmsLogOperationReq.setOperations(Collections.singletonList(operation));
        sendLog(rmsLogOperationReq, logTo.getLogType().getDescription());
    }

    /**
     * 上报取消打印退菜, 基于订单维度
     *
     * @param order          订单
     * @param retreatMap     退菜数量信息
     * @param logDescription 日志描述前缀
     */
    public static void reportCancelPrintRetreatDishByOrder(final Order order, final Map<String, GoodsRetreatCountBean> retreatMap,
            final String logDescription) {
        // Example: the map is {A→2, B→1, C→1, X→1}. A and B are on sub-order s1, C has an empty
        // sub-order id on order o1, and X is not in the order. X becomes null and is dropped, and
        // the groups s1=[A,B] and o1=[C] give two operations in one request. An empty map still
        // reaches sendLog, with an empty list.
        LogOperationReqV2 logReq = new LogOperationReqV2();
        logReq.operations = Stream.of(retreatMap)
                .map(entry -> GoodsRetreatItem.from(order.getGoods(entry.getKey()), entry.getValue(), order.getOrderId())) // 转换为GoodsRetreatItem Stream
                .filter(Predicate.Util.<GoodsRetreatItem>notNull()) // 剔除空的GoodsRetreatItem
                .groupBy(GoodsRetreatItem::getSubOrderId) // 分组, 按SubOrderId分组
                .map(entry -> buildCancelOperation(entry.getKey(), entry.getValue(), logDescription)) // 映射为构造请求的OperationTO
                .toList();

        sendLog(logReq, OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH.getDescription());
    }

    /**
     * 上报取消打印退菜
     *
     * @param subOrderId 子订单ID
     * @param goodsList 商品列表
     * @param retreatMap 退菜数量信息
     * @param logDescription 日志描述
     */
    public static void reportCancelPrintRetreatDishByGoods(final String subOrderId,
            final List<IGoods> goodsList,
            final Map<String, GoodsRetreatCountBean> retreatMap,
            final String logDescription) {
        LogOperationReqV2 logReq = new LogOperationReqV2();
        // Same pipeline as the by-order variant, except that goods are found by scanning goodsList
        // for a matching UUID. subOrderId is the fallback for goods that have no sub-order id of
        // their own.
        logReq.operations = Stream.of(retreatMap)
                .map(entry -> {
                    for (IGoods goods : goodsList) {
                        if (entry.getKey().equals(goods.getUUID())) {
                            return GoodsRetreatItem.from(goods, entry.getValue(), subOrderId);
                        }
                    }
                    // No goods in the list has this UUID; the filter below drops the null.
                    return null;
                }) // 转换为GoodsRetreatItem Stream
                .filter(Predicate.Util.<GoodsRetreatItem>notNull()) // 剔除空的GoodsRetreatItem
                .groupBy(GoodsRetreatItem::getSubOrderId) // 分组, 按SubOrderId分组
                .map(entry -> buildCancelOperation(entry.getKey(), entry.getValue(), logDescription)) // 映射为构造请求的OperationTO
                .toList();

        sendLog(logReq, OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH.getDescription());
    }

    /**
     * 撤单时上报订单内已下单商品的取消打印退菜
     */
    public static void reportCancelOrder(final Order order) {
        // 按商品UUID汇总退菜数量
        final LinkedHashMap<String, GoodsRetreatCountBean> retreatMap =
                Stream.of(order.getGoodsMap().values())
                        .filter(goods -> goods.getStatus() == GoodsStatusEnum.ORDER)
                        .flatMap(goods -> Stream.of(goods.getUnions()))
                        .collect(Collectors.toMap(
                                IGoods::getUUID,
                                goods -> new GoodsRetreatCountBean(goods.getCount()),
                                () -> new LinkedHashMap<>()
                        ));
        // Goods in ORDER status are expanded through getUnions and keyed by UUID, with each goods'
        // own count as its retreat count. The LinkedHashMap keeps the order in which they were
        // met. Every entry is reported with the prefix 撤单-.
        reportCancelPrintRetreatDishByOrder(order, retreatMap, "撤单-");
    }

    /**
     * Counterpart of reportCancelOrder for a given goods list. It builds the same UUID-to-count
     * map from ORDER goods and their unions. A union's key is only matched later if that goods is
     * itself in goodsList.
     */
    public static void reportCancelOrderGoods(final String subOrderId, List<IGoods> goodsList) {
        final LinkedHashMap<String, GoodsRetreatCountBean> retreatMap =
                Stream.of(goodsList)
                        .filter(goods -> goods.getStatus() == GoodsStatusEnum.ORDER)
                        .flatMap(goods -> Stream.of(goods.getUnions()))
                        .collect(Collectors.toMap(
                                IGoods::getUUID,
                                goods -> new GoodsRetreatCountBean(goods.getCount()),
                                () -> new LinkedHashMap<>()
                        ));
        reportCancelPrintRetreatDishByGoods(subOrderId, goodsList, retreatMap, "撤单-");
    }

    /**
     * 基于当前订单上报取消打印退菜
     *
     * @param retreat 商品的退菜数量
     */
    public static void reportCancelPrintRetreatDish(final Map<String, GoodsRetreatCountBean> retreat, final String logDescription) {
        // The retreat keys are looked up by UUID in whatever order OrderDataCenter holds right
        // now.
        reportCancelPrintRetreatDishByOrder(OrderDataCenter.getInstance().getOrder(), retreat, logDescription);
    }

    private static OrderBaseWithPrefixTemplate buildTemplate(List<OperationLogRecord> logTos, String operations) {
        // Only the first record's type picks the template.
        if (logTos.get(0).logType == GoodsOperationLogHelper.OperationLogEnum.OP_MODIFY_PRICE) {
            return buildUpdateDishPriceTemplate(logTos);
        } else if (logTos.get(0).logType == GoodsOperationLogHelper.OperationLogEnum.OP_ORDER_PERMISSION) {
            return buildPermissionTemplate(logTos);
        } else if (logTos.get(0).logType == GoodsOperationLogHelper.OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH) {
            // The refund template uses operations as a prefix written before the type description.
            return buildRefundDishTemplate(logTos, operations);
        }
        // Any other type, including OP_UNKNOWN, gets an empty base template.
        return new OrderBaseWithPrefixTemplate();
    }

    private static ActionTOV2 buildActionTOV2(List<OperationLogRecord> log, OrderBaseWithPrefixTemplate orderBaseWithPrefixTemplate, String operations) {
        ActionBuilder actionBuilder = new ActionBuilder();
        // The action type and target type come from the first record. The target id is always the
        // current OrderDataCenter order id, and the template is serialized to JSON as the action
        // data.
        actionBuilder.actionType(log.get(0).getLogType().getKey())
                .actionTargetType(log.get(0).getData().getType())
                .actionTargetIds(Collections.singletonList(OrderDataCenter.getInstance().getOrderId()))
                .actionData(GsonUtils.toJson(orderBaseWithPrefixTemplate));
        return actionBuilder.build();
    }


    private static OperationTOV2 buildOperationTOV2(List<OperationLogRecord> log, ActionTOV2 action, String operations) {
        OperationBuilder operationBuilder = new OperationBuilder();
        // Each call generates a fresh local log id. Module type, time, operator name and sensitive
        // flag come from the first record's data status, timestamp, description and flag.
        operationBuilder.localLogId(RmsOperationUtil.generateRmsOperationLocalLogId())
                .operationType(log.get(0).getLogType().getKey())
                .operationModuleType(log.get(0).getData().getStatus())
                .operationTime(log.get(0).getData().getTimestamp())
                .operatorName(log.get(0).getData().getDescription())
                .sensitive(log.get(0).getData().getFlag())
                .actions(Collections.singletonList(action));
        return operationBuilder.build();
    }

    private static PermissionTemplate buildPermissionTemplate(List<OperationLogRecord> logTOS) {
        // Only the first record is read. The item name and prefix are its type's description, and
        // the applier and approver fields come from its extra's type, name, status and remark.
        PermissionItemTemplate permissionItemTemplate = new PermissionItemTemplate();
        permissionItemTemplate.setName(logTOS.get(0).logType.getDescription());

        PermissionTemplate permissionTemplate = new PermissionTemplate();
        permissionTemplate.setApplierId(logTOS.get(0).extra.getType());
        permissionTemplate.setApplierName(logTOS.get(0).extra.getName());
        permissionTemplate.setApproverId(logTOS.get(0).extra.getStatus());
        permissionTemplate.setApproverName(logTOS.get(0).extra.getRemark());
        permissionTemplate.setPrefix(logTOS.get(0).getLogType().getDescription());
        permissionTemplate.setItems(Collections.singletonList(permissionItemTemplate));

        return permissionTemplate;
    }

    private static UpdateDishPriceTemplate buildUpdateDishPriceTemplate(List<OperationLogRecord> logTOS) {
        // Returns null for an empty list; the public entry points have already rejected empty
        // input before this point.
        if (CollectionUtils.isEmpty(logTOS)) {
            return null;
        }

        List<UpdateDishItemPriceTemplate> list = new ArrayList<>();
        // Each record gives one price item, whose number is the current order id and whose updated
        // value is the extra's id. All items share the first record's type, prefix and sub-order
        // id.
        for (OperationLogRecord orderLog : logTOS) {
            UpdateDishItemPriceTemplate updateDishItemPriceTemplate = new UpdateDishItemPriceTemplate();
            updateDishItemPriceTemplate.setNo(OrderDataCenter.getInstance().getOrderId());
            updateDishItemPriceTemplate.setDishName(orderLog.getData().getName());
            updateDishItemPriceTemplate.setWeight(orderLog.getData().getWeight());
            updateDishItemPriceTemplate.setCount(orderLog.getData().getCount());
            updateDishItemPriceTemplate.setUpdated(orderLog.getExtra().getId());
            list.add(updateDishItemPriceTemplate);
        }

        UpdateDishPriceBuilder updateDishPriceBuilder = new UpdateDishPriceBuilder();
        updateDishPriceBuilder.operationType(logTOS.get(0).getLogType().getKey())
                .prefix(logTOS.get(0).getLogType().getDescription())
                .orderIds(Collections.singletonList(logTOS.get(0).getData().getSubOrderId()))
                .dishList(list);
        return updateDishPriceBuilder.build();
    }

    private static DishTemplate buildRefundDishTemplate(List<OperationLogRecord> logTos, String logDescription) {
        if (CollectionUtils.isEmpty(logTos)) {
            return null;
        }
        List<RefundDishItemTemplate> list = new ArrayList<>();
        // Each record gives one refund item: the reason comes from the extra's code, and the
        // count, name, number and weight come from the record's data.
        for (OperationLogRecord orderLog : logTos) {
            RefundDishItemTemplate refundDishItemTemplate = new RefundDishItemTemplate();
            refundDishItemTemplate.setReason(orderLog.extra.getCode());
            refundDishItemTemplate.setCount(orderLog.data.getCount());
            refundDishItemTemplate.setDishName(orderLog.getData().getName());
            refundDishItemTemplate.setNo(orderLog.getData().getSubOrderId());
            refundDishItemTemplate.setPrice(orderLog.getData().getGoodsId());
            refundDishItemTemplate.setWeight(orderLog.getData().getWeight());
            list.add(refundDishItemTemplate);
        }
        DishTemplate dishTemplate = new DishTemplate();
        dishTemplate.setOperationType(logTos.get(0).getLogType().getKey());
        // For example, a logDescription of 撤单- is placed directly before the type description.
        dishTemplate.setPrefix(logDescription + logTos.get(0).logType.getDescription());
        dishTemplate.setOrderIds(Collections.singletonList(logTos.get(0).getData().getSubOrderId()));
        dishTemplate.setDishList(list);

        return dishTemplate;
    }

    /**
     * 构造取消打印退菜的操作日志
     */
    static OperationTOV2 buildCancelOperation(String orderId, List<GoodsRetreatItem> goodsItems, String logDescription) {
        // Groups from groupBy hold at least one item, so the template is not null on the cancel
        // paths.
        DishTemplate template = buildDishTemplate(orderId, goodsItems, logDescription);
        return buildOperationTOV2(orderId, OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH, template, logDescription);
    }

    private static DishTemplate buildDishTemplate(String orderId, List<GoodsRetreatItem> goodsItems, String logDescription) {
        if (CollectionUtils.isEmpty(goodsItems)) {
            return null;
        }
        List<RefundDishItemTemplate> dishItems = new ArrayList<>();
        for (GoodsRetreatItem goodsItem : goodsItems) {
            RefundDishItemTemplate dishItem = new RefundDishItemTemplate();
            dishItem.setDishName(goodsItem.goodsName);
            dishItem.setNo(goodsItem.uuid);
            // A weighted item records only its weight and a counted item only its count; the other
            // field is left unset.
            if (goodsItem.weighted) {
                dishItem.setWeight(goodsItem.weight);
            } else {
                dishItem.setCount(goodsItem.count);
            }
            dishItems.add(dishItem);
        }
        OperationLogEnum ole = OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH;
        DishTemplate template = new DishTemplate();
        template.setOperationType(ole.getKey());
        template.setPrefix(logDescription + ole.getDescription());
        template.setOrderIds(Collections.singletonList(orderId));
        template.setDishList(dishItems);
        return template;
    }

    /**
     * Unlike the record-based builder, the target id here is the grouped sub-order id, and the
     * time is TimeManager2's current time. The operator is the current UserCenter2 staff name, the
     * module is ORDER, and sensitive is fixed at 0.
     */
    private static OperationTOV2 buildOperationTOV2(String orderId, OperationLogEnum ole, Object data, String logDescription) {
        // 构造Action
        ActionTOV2 action = new ActionBuilder()
                .actionType(ole.getKey())
                .actionTargetType(ActionTargetTypeEnum.ORDER.getCode())
                .actionTargetIds(Collections.singletonList(orderId))
                .actionData(GsonUtils.toJson(data))
                .build();

        // 构造Operation
        OperationBuilder operationBuilder = new OperationBuilder();
        operationBuilder.localLogId(RmsOperationUtil.generateRmsOperationLocalLogId())
                .operationType(ole.key)
                .operationModuleType(OperationModuleTypesEnum.ORDER.getCode())
                .operationTime(TimeManager2.getInstance().now())
                .operatorName(UserCenter2.getInstance().getStaffName())
                .sensitive(0)
                .actions(Collections.singletonList(action));

        return operationBuilder.build();
    }

    /**
     * 上报操作日志
     */
    private static void sendLog(LogOperationReqV2 rmsLogOperationReq, String description) {
        // Every operation is mapped through OperationLogDataMapper's instance before
        // OperationLogFacade.addOperations receives the list. The description appears only in this
        // monitor line.
        LogHelper.monitor(TAG, "当前正在上报操作日志：" + description);
        OperationLogFacade.addOperations(Stream.of(rmsLogOperationReq.getOperations())
                .map(OperationLogDataMapper.getInstance())
                .toList());
    }

    /**
     * 退菜商品日志子项
     */
    static class GoodsRetreatItem {

        /**
         * Written as the item number by buildDishTemplate.
         */
        public String uuid;
        /**
         * Taken from the retreat bean, and set only for goods that are not weighted.
         */
        public int count;
        /**
         * The goods' own weight, set only for weighted goods; the bean's count is ignored for
         * them.
         */
        public double weight;
        public String goodsName;
        /**
         * Grouping key for one operation; it falls back to the parent order id when the goods has
         * none.
         */
        public String subOrderId;
        boolean weighted; // 是否称重商品

        /**
         * Instances come only from from, which may return null.
         */
        private GoodsRetreatItem() {
        }

        /**
         * 转换函数, 商品为空或非已下单状态时返回null
         */
        @Nullable
        static GoodsRetreatItem from(IGoods retreatGoods, GoodsRetreatCountBean value, String parentOrderId) {
            // 仅处理已下单的商品
            if (retreatGoods == null || retreatGoods.getStatus() != GoodsStatusEnum.ORDER) {
                return null;
            }
            GoodsRetreatItem goodsItem = new GoodsRetreatItem();
            goodsItem.uuid = retreatGoods.getUUID();
            goodsItem.goodsName = retreatGoods.getName();
            goodsItem.weighted = retreatGoods.isWeight();
            if (!retreatGoods.isWeight()) {
                goodsItem.count = value.getCount();
            } else {
                goodsItem.weight = retreatGoods.getWeight();
            }
            // subOrderId为空时取父订单ID
            goodsItem.subOrderId = !StringUtils.isEmpty(retreatGoods.getSubOrderId())
                    ? retreatGoods.getSubOrderId()
                    : parentOrderId;

            return goodsItem;
        }

        public String getUuid() {
            return uuid;
        }

        public String getSubOrderId() {
            return subOrderId;
        }
    }

    /**
     * 操作日志枚举
     */
    public enum OperationLogEnum {
        /**
         * Fallback returned by getOperateEnumByKey when no key matches. The other constants take
         * their key and description from ActionDataRelsEnum.
         */
        OP_UNKNOWN(0, "unknown"),
        // 修改商品价格
        OP_MODIFY_PRICE(ActionDataRelsEnum.ORDER_UPDATE_DISH_PRICE.getOperationType(), ActionDataRelsEnum.ORDER_UPDATE_DISH_PRICE.getDesc()),
        // 订单权限
        OP_ORDER_PERMISSION(ActionDataRelsEnum.ORDER_PERMISSION.getOperationType(), ActionDataRelsEnum.ORDER_PERMISSION.getDesc()),
        // 取消打印退菜
        OP_CANCEL_PRINT_RETREAT_DISH(ActionDataRelsEnum.CANCEL_PRINT_RETREAT_DISH.getOperationType(), ActionDataRelsEnum.CANCEL_PRINT_RETREAT_DISH.getDesc());

        /**
         * Sent both as the action type and as the operation type.
         */
        private final int key;

        /**
         * Used as the template prefix and in the sendLog message.
         */
        private final String description;

        OperationLogEnum(int key, String description) {
            this.key = key;
            this.description = description;
        }

        /**
         * Scans in declaration order and returns the first constant with a matching key; with no
         * match it returns OP_UNKNOWN.
         */
        public static OperationLogEnum getOperateEnumByKey(int key) {
            for (OperationLogEnum orderSideTypeEnum : OperationLogEnum.values()) {
                if (orderSideTypeEnum.getKey() == key) {
                    return orderSideTypeEnum;
                }
            }
            return OP_UNKNOWN;
        }

        public int getKey() {
            return key;
        }

        public String getDescription() {
            return description;
        }
    }

}
