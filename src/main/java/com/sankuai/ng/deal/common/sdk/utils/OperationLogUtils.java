/*
 * Helpers around operations on the current order held by OrderDataCenter. combineWithOrderReload
 * wraps an operation in an OrderUpdateTransformer. When the order has temporary goods or a
 * discount in storage status, it first refreshes the order (snack orders) or verifies it through
 * OrderDataService before the operation runs. hasTempGoodsOrDiscount makes that decision by
 * running TempGoodsPredicate over the goods map and StorageDiscountPredicate over the discounts.
 * The build*Log methods assemble OperationLogRecord objects from an item, a target and a log type,
 * stamping the current time and the logged-in staff name.
 */
package com.sankuai.ng.deal.common.sdk.utils;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.GoodsOperationLogHelper;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogItem;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogRecord;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogTarget;
import com.sankuai.ng.deal.common.sdk.order.OrderUpdateTransformer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.service.OrderDataService;
import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class OperationLogUtils {

    private static final String LOG_TAG = "OperationUtils";

    private OperationLogUtils() {

    }

    /**
     * Shortest overload: verify and updateCampaign both default to true.
     */
    public static <T> Observable<T> combineWithOrderReload(Callable<ObservableSource<T>> source) {
        return combineWithOrderReload(true, source);
    }

    public static <T> Observable<T> combineWithOrderReload(boolean verify, Callable<ObservableSource<T>> source) {
        return combineWithOrderReload(verify, true, source);
    }

    /**
     * The temp check and the order lookup happen at call time, while the source callable runs only
     * on subscription because of Observable.defer.
     */
    public static <T> Observable<T> combineWithOrderReload(boolean verify, boolean updateCampaign, Callable<ObservableSource<T>> source) {
        LogHelper.monitor(LOG_TAG, "combineWithOrderReload: " + verify + " updateCampaignAsync: " + updateCampaign);
        boolean hasTempGoodsOrDiscount = hasTempGoodsOrDiscount();
        // Refresh is false exactly when the pre-step below already refreshes or verifies the
        // order.
        Observable<T> observable = Observable.defer(source).compose(orderReloadTransformer(!hasTempGoodsOrDiscount, verify, updateCampaign));
        Order order = OrderDataCenter.getInstance().getOrder();

        // 存在临时菜品或暂存优惠时，先刷新/校验订单再执行
        if (hasTempGoodsOrDiscount) {
            OrderDataService orderDataService = DealDataService.getOrderDataService();
            // The pre-step's emitted value is ignored. Each item it emits switches to the deferred
            // operation, so the operation subscribes only after the refresh or verification emits,
            // and an error there skips the operation.
            return (order.isSnack() ? orderDataService.refreshOrder(order) : orderDataService.verifyOrder(order)).flatMap(new Function<Object, ObservableSource<T>>() {
                @Override
                public ObservableSource<T> apply(Object object) throws Exception {
                    return observable;
                }
            });
        }

        return observable;
    }



    public static <T> ObservableTransformer<T, T> orderReloadTransformer(boolean refresh, boolean updateCampaign) {
        return new OrderUpdateTransformer<>(refresh, updateCampaign);
    }

    /**
     * The first transformer argument is computed from the current order (true when it has no temp
     * goods or storage discounts), and the given flag is passed second.
     */
    public static <T> ObservableTransformer<T, T> orderReloadTransformer(boolean refresh) {
        boolean hasTempGoodsOrDiscount = hasTempGoodsOrDiscount();
        return new OrderUpdateTransformer<>(!hasTempGoodsOrDiscount, refresh);
    }

    public static <T> ObservableTransformer<T, T> orderReloadTransformer(boolean refresh, boolean updateCampaign, boolean verify) {
        return new OrderUpdateTransformer<>(refresh, updateCampaign, verify);
    }

    private static boolean hasTempGoodsOrDiscount() {
        return hasTempGoodsOrDiscount(OrderDataCenter.getInstance().getOrder());
    }

    /**
     * Stream.ofNullable treats a null goods map or discount list as empty, so an order with
     * neither yields false; the order itself must not be null.
     */
    public static boolean hasTempGoodsOrDiscount(Order order) {
        Map<String,IGoods> map = order.getGoodsMap();
        List<OrderDiscount> orderDiscounts = order.getDiscounts();

        boolean hasTempGoods = Stream.ofNullable(map)
                .anyMatch(TempGoodsPredicate.getInstance());
        boolean hasStorageDiscount = Stream.ofNullable(orderDiscounts)
                .anyMatch(StorageDiscountPredicate.getInstance());
        return hasTempGoods || hasStorageDiscount;
    }

    /**
     * 越权操作记录
     */
    public static OperationLogRecord buildPermissionLog(String subOrderId, int roleType){
        // Records an operation done under another role. The item carries the order module code,
        // the permission log key, the current time and the staff name. The target carries the
        // account id, staff name, role type and role name.
        OperationLogItem.OperationLogItemBuilder itemBuilder = new OperationLogItem.OperationLogItemBuilder();
        OperationLogTarget.OperationLogTargetBuilder targetBuilder = new OperationLogTarget.OperationLogTargetBuilder();
        OperationLogRecord.Builder operationLogRecordBuilder = new OperationLogRecord.Builder();
        itemBuilder.subOrderId(subOrderId)
                .status(OperationModuleTypesEnum.ORDER.getCode())
                .name(String.valueOf(GoodsOperationLogHelper.OperationLogEnum.OP_ORDER_PERMISSION.getKey()))
                .timestamp(TimeManager2.getInstance().now())
                .description(UserCenter2.getInstance8().getStaffName())
                .flag(0)
                .subOrderId(String.valueOf(GoodsOperationLogHelper.OperationLogEnum.OP_ORDER_PERMISSION.getKey()))
                .type(ActionTargetTypeEnum.ORDER.getCode());
        OperationLogItem operationLogItem = itemBuilder.build();
        // Integer.valueOf throws NumberFormatException when the account id is not a decimal int,
        // so no record is built for such an account.
        targetBuilder.type(Integer.valueOf(UserCenter2.getInstance8().getAccountId()))
                .name(UserCenter2.getInstance8().getStaffName())
                .status(roleType)
                .remark(getRoleName(roleType));
        OperationLogTarget operationLogTarget = targetBuilder.build();
        operationLogRecordBuilder.logType(GoodsOperationLogHelper.OperationLogEnum.OP_ORDER_PERMISSION)
                .data(operationLogItem)
                .extra(operationLogTarget);
        return operationLogRecordBuilder.build();
    }


    /**
     * Logs a price change on one dish: the item holds the sub-order id, log key, description, time
     * and staff name plus either weight or count, and the target holds the dish price.
     */
    public static OperationLogRecord buildModifyPriceLog(IGoods goods, String subOrderId){
        OperationLogItem.OperationLogItemBuilder itemBuilder = new OperationLogItem.OperationLogItemBuilder();
        OperationLogTarget.OperationLogTargetBuilder targetBuilder = new OperationLogTarget.OperationLogTargetBuilder();
        OperationLogRecord.Builder operationLogRecordBuilder = new OperationLogRecord.Builder();
        itemBuilder.subOrderId(subOrderId)
                    .name(goods.getName())
                    .remark(GoodsOperationLogHelper.OperationLogEnum.OP_MODIFY_PRICE.getDescription())
                    .type(ActionTargetTypeEnum.ORDER.getCode())
                    .name(String.valueOf(GoodsOperationLogHelper.OperationLogEnum.OP_MODIFY_PRICE.getKey()))
                    .status(OperationModuleTypesEnum.ORDER.getCode())
                    .timestamp(TimeManager2.getInstance().now())
                    .description(UserCenter2.getInstance8().getStaffName())
                    .flag(0);


        // Weighed dishes record their weight and others their count; only one of the two is set on
        // the item.
        if(goods.isWeight()){
            itemBuilder.weight(goods.getWeight());
        }else {
            itemBuilder.count(goods.getCount());
        }
        // Here the target's id field carries the dish price, not an identifier.
        targetBuilder.id(goods.getPrice());
        operationLogRecordBuilder
                .logType(GoodsOperationLogHelper.OperationLogEnum.OP_MODIFY_PRICE)
                .data(itemBuilder.build())
                .extra(targetBuilder.build());

        return operationLogRecordBuilder.build();
    }

    /**
     * Same shape as buildModifyPriceLog but under the cancel-print-retreat-dish log key and
     * description, with weight or count and price filled the same way.
     */
    public static OperationLogRecord buildCancelPrintRetreatLog(String subOrderId, IGoods goods) {
        OperationLogItem.OperationLogItemBuilder itemBuilder = new OperationLogItem.OperationLogItemBuilder();
        OperationLogTarget.OperationLogTargetBuilder targetBuilder = new OperationLogTarget.OperationLogTargetBuilder();
        OperationLogRecord.Builder operationLogRecordBuilder = new OperationLogRecord.Builder();
        itemBuilder.subOrderId(subOrderId)
                .name(goods.getName())
                .remark(GoodsOperationLogHelper.OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH.getDescription())
                .type(ActionTargetTypeEnum.ORDER.getCode())
                .name(String.valueOf(GoodsOperationLogHelper.OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH.getKey()))
                .status(OperationModuleTypesEnum.ORDER.getCode())
                .timestamp(TimeManager2.getInstance().now())
                .description(UserCenter2.getInstance8().getStaffName())
                .flag(0);


        if(goods.isWeight()){
            itemBuilder.weight(goods.getWeight());
        }else {
            itemBuilder.count(goods.getCount());
        }
        targetBuilder.id(goods.getPrice());
        operationLogRecordBuilder
                .logType(GoodsOperationLogHelper.OperationLogEnum.OP_CANCEL_PRINT_RETREAT_DISH)
                .data(itemBuilder.build())
                .extra(targetBuilder.build());

        return operationLogRecordBuilder.build();
    }


    /**
     * 根据角色类型获取角色名
     */
    private static String getRoleName(int roleType){
        // Looks the role up in the role configuration from IConfigService; an unknown role type
        // gives an empty string instead of null, so the target remark is empty for a missing role.
        Permission2 permission = ServiceLocator.getService(IConfigService.class).getRoleConfig().getRoleItem(roleType);
        if(null != permission){
            return permission.getName();
        }
        return "";
    }

    /**
     * Returns ORDER for every module type, including the sensitive retreat-before-order type
     * checked first.
     */
    public static ActionTargetTypeEnum resolveTargetType(int operationModuleType) {
        if (operationModuleType == ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()) {
            return ActionTargetTypeEnum.ORDER;
        }
        return ActionTargetTypeEnum.ORDER;
    }
}
