/*
 * Runs the local order lifecycle: placing items, settling (a snack path and a dinner path),
 * reversing a settlement, cancelling, editing dinner table details, and recomputing amounts or
 * member prices. Most flows load the stored OrderDO through orderDao, check its status and
 * version, change business objects (Order) or data objects (OrderDO) that OrderBOTransHelper
 * converts between, recompute amounts with orderCalculateService, save through the DAOs and write
 * an OrderLogDO. orderEventService.post is called only after the transactional part has returned.
 * Remote helpers supply account names, business rules, VIP card checks, table clearing and stock
 * reduction.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.enums.servicefee.ServiceFeeTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos.BusinessType;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.ls.log.NotLog;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmCompleteCardInfoResp;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBatchDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderServiceFeeDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderStaffDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderBatchDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDiscountDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderLogDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderServiceFeeDO;
import com.sankuai.sjst.rms.ls.order.domain.SubOrderDO;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderLogHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderPayHelper;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.RotaRemote;
import com.sankuai.sjst.rms.ls.order.remote.SellingOffRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;
import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.order.util.OrderUtil;
import com.sankuai.sjst.rms.ls.order.util.OrderUtils;
import com.sankuai.sjst.rms.ls.order.util.PayUtil;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;
import org.aspectj.lang.JoinPoint;

/**
 * 订单Service
 *
 */
@Singleton
@Log
@Slf4j
public class OrderService {

    /**
     * Loads whole orders (base, subs, goods, pays, discounts) and saves them; its ordering method
     * returns the new order version that the flows hand back to callers.
     */
    @Inject
    OrderDao orderDao;

    @Inject
    OrderBaseDao orderBaseDao;

    /**
     * Stores the batch rows that placeOrder creates, one new batch per placement.
     */
    @Inject
    OrderBatchDao orderBatchDao;

    @Inject
    OrderServiceFeeDao orderServiceFeeDao;

    @Inject
    OrderStaffDao orderStaffDao;

    @Inject
    AccountRemote accountRemote;

    @Inject
    OrderPayDao orderPayDao;

    /**
     * Source of the next order number and the next pickup number for orders that lack them.
     */
    @Inject
    OrderNoService orderNoService;

    /**
     * Receives the order id after a flow finishes, so listeners hear about an order only once its
     * save step has returned.
     */
    @Inject
    OrderEventService orderEventService;

    /**
     * 订单日志
     */
    @Inject
    OrderLogDao orderLogDao;

    /**
     * Recomputes receivable and paid amounts on a business Order in place; every flow calls it
     * before converting back to a data object.
     */
    @Inject
    OrderCalculateService orderCalculateService;

    @Inject
    CloudApi cloudApiService;

    @Inject
    VipRemote vipRemote;

    @Inject
    ConfigServiceRemote configServiceRemote;

    @Inject
    RotaRemote rotaRemote;

    @Inject
    TableRemote tableRemote;

    @Inject
    OrderDiscountDao orderDiscountDao;

    /**
     * Told about newly placed goods so stock can be reduced; its reply is kept on the BaseParam.
     */
    @Inject
    SellingOffRemote sellingOffRemote;

    @Inject
    OrderGoodsDao orderGoodsDao;

    /**
     * Fields are filled by injection after this no-arg constructor runs, so none of them can be
     * used inside it.
     */
    @Inject
    public OrderService() {
    }

    /**
     * 正式产品结算
     */
    public Order snackCheckout(Order order, BaseParam baseParam) throws SQLException {
        // Rejects a null order, id, version or base before any database read.
        checkParam(order);
        // Returns the merged, numbered and batched data object; nothing has been saved yet.
        OrderDO orderDO = placeOrder(order, baseParam);
        // Built from the merged DO, so it carries the stored goods plus the new ones rather than
        // only the request's goods.
        Order resultBO = OrderBOTransHelper.do2Bo(orderDO);
        resultBO.setPays(order.getPays());
        // If stored pays exist they replace the request pays, and one unsettled change pay from
        // the request is re-added with a fresh trade number; with no stored pays the request pays
        // set on the line above stay as they are.
        removeOldAddNewChangePays(resultBO, orderDO.getPays());
        // Runs on resultBO only, so order.getBase().getStatus() still holds the status the caller
        // sent, which the log below records as the old status.
        fillOrderCheckedInfo(resultBO, baseParam.getAccountId());
        // Called after the pay list is final, so a change pay re-added above is included.
        OrderHelper.setPaySettled(resultBO.getPays());
        OrderHelper.fillBaseInfo(resultBO.getBase(), baseParam);
        // Amounts are computed only after status and pays are settled, and
        // OrderHelper.checkOrderAmount then validates the result, throwing before anything is
        // saved.
        calculateAndValidateAmount(resultBO);
        int version = saveOrderAndBatch(resultBO, orderDO.getBatchs());
        addOrderCheckoutLog(order.getOrderId(), order.getBase().getStatus(), baseParam.getAccountId(), baseParam.getDeviceId(), baseParam.getDeviceType());
        // Posted after saveOrderAndBatch has returned, outside its transaction.
        orderEventService.post(order.getOrderId());
        // The version is set on both the order and its base so callers reading either one see the
        // same value.
        resultBO.setOrderVersion(version);
        resultBO.getBase().setOrderVersion(version);
        return resultBO;
    }

    /**
     * Converts the business order again and writes the order and the new batch rows inside one
     * "Order" transaction; the returned version is the one held by orderDO after orderDao.save.
     */
    @Transactional(moduleName = "Order")
    private int saveOrderAndBatch(Order order, List<OrderBatchDO> orderBatchDOS) throws SQLException {
        OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
        orderDao.save(orderDO);
        orderBatchDao.batchSave(orderBatchDOS);
        return orderDO.getOrderVersion();
    }

    /**
     * 正式产品结算(正餐)
     */
    public void dinnerCheckout(Order order, BaseParam baseParam) throws SQLException {
        // The transactional work is in doCheckout; the event is posted only after it returns.
        doCheckout(order, baseParam);
        orderEventService.post(order.getOrderId());
    }

    /**
     * Step order matters: the stored status must be captured before preCheckoutOrder marks the
     * order SETTLED, amounts are validated before saveOrder, and the log records the captured
     * status as the transition's starting point.
     */
    @Transactional(moduleName = "Order")
    public void doCheckout(Order order, BaseParam baseParam) throws SQLException {
        checkParam(order);
        Integer oldOrderStatus = preCheckoutOrder(order, baseParam);
        calculateAndValidateAmount(order);
        // Any save failure surfaces as RmsException with SYSTEM_ERROR, which rolls back this
        // transaction.
        saveOrder(order);
        addOrderCheckoutLog(order.getOrderId(), oldOrderStatus
                , baseParam.getAccountId(), baseParam.getDeviceId(), baseParam.getDeviceType());
    }

    /**
     * For an existing order, rejects final orders and any version mismatch or status other than
     * CREATED or ORDERED, then copies the stored operator, subs, goods and pays onto the request.
     * The request's own goods are discarded. For a new order the request's status is returned
     * unchanged.
     */
    private Integer checkOrderBaseAndReturnOldStatus(Order order) throws SQLException {
        OrderDO oldOrderDO = orderDao.query(order.getOrderId());
        Integer oldOrderStatus = order.getBase().getStatus();
        if (oldOrderDO != null) {
            OrderHelper.checkOrderNotFinal(oldOrderDO.getBase());
            OrderUtil.checkOrderVersionAndStatus(oldOrderDO.getBase(), order.getOrderVersion(),
                    OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.ORDERED.getStatus());
            oldOrderStatus = oldOrderDO.getBase().getStatus();
            OrderHelper.setOrderOperator(order, oldOrderDO.getBase().getOrderOperatorId());
            if (CollectionUtils.isNotEmpty(oldOrderDO.getSubs())) {
                // Subs are replaced only when the stored order has subs, so request subs survive
                // on orders stored without any.
                order.setSubs(OrderBOTransHelper.subDOs2Subs(oldOrderDO.getSubs()));
            }
            // Goods are taken from storage in every case where a stored order exists.
            order.setGoods(OrderBOTransHelper.goodsDos2Bos(oldOrderDO.getGoods()));
            removeOldAddNewChangePays(order, oldOrderDO.getPays());
        }
        return oldOrderStatus;
    }

    /**
     * Merges pays: stored pays become the list, OrderPayHelper.removeNotSettledChangePays filters
     * that list, and the entry OrderPayHelper.getNotSettledChangePay picks from the request pays
     * is appended. Example: stored [cash PAID, change], request [cash, change'] gives [cash PAID,
     * change' PAID with a new trade number].
     */
    private void removeOldAddNewChangePays(Order order, List<OrderPayDO> payDOS) {
        // Nothing stored means the request pays are left exactly as sent.
        if(CollectionUtils.isEmpty(payDOS)){
            return ;
        }
        // The request pays are kept aside before setPays overwrites them, because the change pay
        // is taken from them.
        List<OrderPay> payBos = order.getPays();
        order.setPays(OrderBOTransHelper.payDos2Bos(payDOS));
        OrderPayHelper.removeNotSettledChangePays(order.getPays());
        //新增使用数据库前端的剩余部分
        OrderPay newPay = OrderPayHelper.getNotSettledChangePay(payBos);
        if (newPay != null) {
            // A new trade number keeps the re-added pay distinct from any stored pay row it may
            // have come from.
            newPay.setTradeNo(OrderUtils.generateTradeNo());
            newPay.setStatus(OrderPayStatusEnum.PAID.getStatus());
            order.getPays().add(newPay);
        }
    }

    private void calculateAndValidateAmount(Order order) {
        // Fills amounts in place; the check that follows throws if they do not satisfy
        // OrderHelper.checkOrderAmount.
        orderCalculateService.calculateAmount(order);
        OrderHelper.checkOrderAmount(order);
    }

    /**
     * Loads stored data first so that stash removal, discount placement and pay settling act on
     * the stored goods and pays. The old status is captured before fillOrderCheckedInfo overwrites
     * it with SETTLED.
     */
    private Integer preCheckoutOrder(Order order, BaseParam baseParam) throws SQLException {
        Integer oldOrderstatus = checkOrderBaseAndReturnOldStatus(order);
        fillOrderCheckedInfo(order, baseParam.getAccountId());
        OrderHelper.removeStashGoods(order.getGoods());
        // Marks every discount as placed and zeroes the oddment when a custom order-free discount
        // is present.
        placeDiscount(order);
        OrderHelper.setPaySettled(order.getPays());
        OrderHelper.fillBaseInfo(order.getBase(), baseParam);
        return oldOrderstatus;
    }


    public Order ordering(Order order, BaseParam baseParam) throws SQLException {
        // The transactional placement runs first; the event is posted only after it returns.
        Order result = doOrdering(order, baseParam);
        orderEventService.post(order.getOrderId());
        return result;
    }

    @Transactional(moduleName = "Order")
    @NotLog
    public Order doOrdering(Order order, BaseParam baseParam) throws SQLException {
        // Follows the same merge and numbering path as snack checkout, but the status is not set
        // to settled and the amounts are computed without the validation step.
        checkParam(order);
        OrderDO orderDO = placeOrder(order, baseParam);
        Order resultOrder = OrderBOTransHelper.do2Bo(orderDO);
        orderCalculateService.calculateAmount(resultOrder);
        // Saves through orderDao.ordering, which returns the new version; batch rows are saved in
        // the same call.
        int version = saveOrdering(resultOrder, orderDO.getBatchs());
        // The old status logged is the one the caller sent, since placeOrder works on a converted
        // copy.
        addOrderingLog(order.getOrderId(), order.getBase().getStatus(), baseParam.getAccountId(), baseParam.getDeviceId(), baseParam.getDeviceType());
        resultOrder.getBase().setOrderVersion(version);
        resultOrder.setOrderVersion(version);
        return resultOrder;
    }

    /**
     * Turns the request into the data object to save. When a stored order exists, it is validated,
     * receives the request's base fields, goods and discounts, and becomes the object returned.
     * Numbers, pickup data, a new batch and discount status are then filled on it.
     */
    @NotLog
    public OrderDO placeOrder(Order order, BaseParam baseParam) throws SQLException {
        //创建另一个对象，避免其他地方的污染
        OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
        OrderBaseDO newOrderBaseDO = orderDO.getBase();
        List<OrderGoodsDO> goodsDOS = orderDO.getGoods();
        // A null result means a first placement; the request's converted object is used as is.
        OrderDO oldOrderDO = orderDao.query(orderDO.getOrderId());
        if (oldOrderDO != null) {
            // Placing items is allowed only on CREATED or ORDERED orders whose stored version
            // matches the request's.
            OrderUtil.checkOrderVersionAndStatus(oldOrderDO.getBase(), orderDO.getOrderVersion(),
                    OrderStatusEnum.CREATED.getStatus(), OrderStatusEnum.ORDERED.getStatus());
            mergeBase(oldOrderDO, orderDO);
            mergeGoods(oldOrderDO, goodsDOS);
            // Discounts are replaced wholesale by the request's list, not merged with the stored
            // ones.
            oldOrderDO.setDiscounts(orderDO.getDiscounts());
            // From here orderDO is the stored order, while newOrderBaseDO still points at the
            // request's base, which fillPickupNo reads below.
            orderDO = oldOrderDO;
        }

        // 通知selling-off扣减商品库存
        baseParam.setNotifyReduceMsg(sellingOffRemote.reduce(order.getGoods()));

        OrderHelper.orderingDO(orderDO.getBase(), orderDO.getSubs(), baseParam);
        // With subs present only the subs receive order numbers; otherwise the main base does.
        fillOrderNo(orderDO.getBase(), orderDO.getSubs());
        fillPickupNo(orderDO.getBase(), newOrderBaseDO);
        // Each placement opens one new batch keyed by order id and order time.
        OrderBatchDO orderBatchDO = OrderBatchDO.getInstance(orderDO.getBase().getOrderId(), orderDO.getBase().getOrderTime());
        // Only the request's goods get this batch number; stored goods keep theirs. The same goods
        // objects were appended to the stored list, so the merged order sees the change.
        OrderHelper.fillGoodsDoOrderInfo(goodsDOS, orderBatchDO.getBatchNo(), baseParam);
        // The batch list holds only the new batch, so the batch save writes one row per placement.
        orderDO.setBatchs(Lists.newArrayList(orderBatchDO));

        placeDiscountDO(orderDO);
        return orderDO;
    }

    /**
     * Sets each discount to PLACE; a discount whose mode is CUSTOM and whose type is ORDER_FREE
     * also sets the base oddment to 0. Example: discounts [CUSTOM/ORDER_FREE, other] with an
     * oddment of 30 end as both PLACE and an oddment of 0. An empty or null list changes nothing.
     */
    public void placeDiscountDO(OrderDO order) {
        if (!CollectionUtils.isEmpty(order.getDiscounts())) {
            for (OrderDiscountDO discountDO : order.getDiscounts()) {
                discountDO.setStatus(DiscountStatusEnum.PLACE.getStatus());
                if (DiscountMode.CUSTOM.getValue() == discountDO.getMode() && CustomType.ORDER_FREE.getValue() == discountDO.getType()) {
                    order.getBase().setOddment(0L);
                }
            }
        }
    }

    /**
     * Business-object counterpart of placeDiscountDO, used on the checkout path, with the same
     * rules.
     */
    public void placeDiscount(Order order) {
        if (!CollectionUtils.isEmpty(order.getDiscounts())) {
            for (OrderDiscount discount : order.getDiscounts()) {
                discount.setStatus(DiscountStatusEnum.PLACE.getStatus());
                if (DiscountMode.CUSTOM.getValue() == discount.getMode() && CustomType.ORDER_FREE.getValue() == discount.getType()) {
                    order.getBase().setOddment(0L);
                }
            }
        }
    }

    /**
     * Drops stash goods from the stored list, then appends the request goods; with no request
     * goods the result is the stored goods minus stash entries.
     */
    private void mergeGoods(OrderDO oldOrderDO, List<OrderGoodsDO> goodsDOS) {
        OrderHelper.removeStashGoodsDO(oldOrderDO.getGoods());
        if (!CollectionUtils.isEmpty(goodsDOS)) {
            oldOrderDO.getGoods().addAll(goodsDOS);
        }
    }

    /**
     * Copies only the comment, oddment, auto-oddment, auto-oddment rule, type and extra; status,
     * times and amounts stay as stored.
     */
    private void mergeBase(OrderBaseDO oldObdo, OrderBaseDO newObdo) {
        oldObdo.setComment(newObdo.getComment());
        oldObdo.setAutoOddment(newObdo.getAutoOddment());
        oldObdo.setOddment(newObdo.getOddment());
        oldObdo.setType(newObdo.getType());
        oldObdo.setExtra(newObdo.getExtra());
        oldObdo.setAutoOddmentRule(newObdo.getAutoOddmentRule());
    }

    /**
     * The main base and each stored sub base receive the same request values.
     */
    private void mergeBase(OrderDO oldOrderDO, OrderDO newOrderDO) {
        mergeBase(oldOrderDO.getBase(), newOrderDO.getBase());
        if (CollectionUtils.isNotEmpty(oldOrderDO.getSubs())) {
            for (SubOrderDO subDO : oldOrderDO.getSubs()) {
                mergeBase(subDO.getBase(), newOrderDO.getBase());
            }
        }
    }

    /**
     * 添加下单日志
     */
    public void addOrderingLog(String orderId, Integer oldOrderStatus, int accountId, Integer deviceId, DeviceType deviceType) {
        // The operator name is filled after creation from accountRemote; the target status is
        // always ORDERED.
        OrderLogDO orderLogDO = OrderLogHelper.createOrderOpLog(orderId, accountId, null, oldOrderStatus, OrderStatusEnum.ORDERED.getStatus(), OrderLogConstant.OrderLogTypeEnum.ORDER_ORDERED, deviceId, deviceType);
        orderLogDO.setOperatorName(accountRemote.queryAccountName(accountId));
        orderLogDao.save(orderLogDO);
    }


    /**
     * One timestamp is read once and shared by the main base and every sub, so all of them carry
     * identical modify and checkout times.
     */
    private void fillOrderCheckedInfo(Order bo, Integer operatorId) {
        long timestamp = DateUtils.getTime();
        fillOrderCheckedInfo(bo.getBase(), operatorId, timestamp);
        if (CollectionUtils.isNotEmpty(bo.getSubs())) {
            for (SubOrder subOrder : bo.getSubs()) {
                fillOrderCheckedInfo(subOrder.getBase(), operatorId, timestamp);
            }
        }
    }

    /**
     * Bases that OrderHelper.isStrikeOrder reports as strike orders keep their earlier checkout
     * time and cashier, so a re-settlement after reversal does not restamp them; status becomes
     * SETTLED either way.
     */
    private void fillOrderCheckedInfo(OrderBase base, Integer operatorId, Long timestamp) {
        base.setModifyTime(timestamp);
        if (!OrderHelper.isStrikeOrder(base)) {
            base.setCheckoutTime(timestamp);
            base.setCashier(operatorId);
        }
        base.setStatus(OrderStatusEnum.SETTLED.getStatus());
    }

    /**
     * 下单并结算时，自动生成流水号&取餐标识码
     */
    private void fillPickupNo(OrderBaseDO orderBaseDO, OrderBaseDO oldOrderBaseDo) {
        // 品牌：快餐 && 非扫码&无流水号：生成流水号；标识码；
        if (BusinessType.FAST_FOOD.getType() == orderBaseDO.getBusinessType() &&
                StringUtils.isEmpty(oldOrderBaseDo.getPickupNo())) {
            // Fast-food order whose request base carries no pickup number: a new flow number is
            // drawn from orderNoService.
            orderBaseDO.setPickupNo(orderNoService.getNextPickUpNo());
            orderBaseDO.setPickupType(OrderPickupTypeEnum.FLOW_NO.getCode());
            return;
        }

        // 品牌：快餐 && 手机点餐结算，携带出：Pisp取餐码；标识码；
        if (BusinessType.FAST_FOOD.getType() == orderBaseDO.getBusinessType()) {
            // Fast-food order whose request already carries a pickup number: that number is kept
            // and typed as BRAND_NO. Other business types are left untouched.
            orderBaseDO.setPickupType(OrderPickupTypeEnum.BRAND_NO.getCode());
            orderBaseDO.setPickupNo(oldOrderBaseDo.getPickupNo());
            return;
        }
    }

    /**
     * An existing non-blank order number is kept; only a blank or null one is replaced.
     */
    public void fillOrderNo(OrderBaseDO orderBase) {
        if (StringUtils.isBlank(orderBase.getOrderNo())) {
            orderBase.setOrderNo(orderNoService.getNextOrderNo());
        }
    }

    /**
     * Numbers go on each sub when subs exist and on the main base only when there are none.
     */
    public void fillOrderNo(OrderBaseDO orderBase, List<SubOrderDO> subOrderDOS) {
        if (CollectionUtils.isNotEmpty(subOrderDOS)) {
            for (SubOrderDO subOrderDO : subOrderDOS) {
                fillOrderNo(subOrderDO.getBase());
            }
        } else {
            fillOrderNo(orderBase);
        }
    }

    /**
     * All four checks must pass; failures carry ORDER_IS_NULL, ORDER_ID_IS_NULL or
     * ORDER_VERSION_IS_NULL.
     */
    private void checkParam(Order order) {
        AssertUtil.assertNotNull(order, ExceptionCode.ORDER_IS_NULL);
        AssertUtil.assertNotNull(order.getOrderId(), ExceptionCode.ORDER_ID_IS_NULL);
        AssertUtil.assertNotNull(order.getOrderVersion(), ExceptionCode.ORDER_VERSION_IS_NULL);
        AssertUtil.assertNotNull(order.getBase(), ExceptionCode.ORDER_IS_NULL);
    }

    private void addOrderCheckoutLog(String orderId, Integer oldOrderStatus
            , int accountId, Integer deviceId, DeviceType deviceType
    ) {
        // The target status is always SETTLED; the name is resolved before the log object is
        // built.
        OrderLogDO orderLogDO = OrderLogHelper.createOrderOpLog(orderId, accountId, accountRemote.queryAccountName(accountId), oldOrderStatus,
                OrderStatusEnum.SETTLED.getStatus(), OrderLogConstant.OrderLogTypeEnum.ORDER_SETTLED, deviceId, deviceType);
        orderLogDao.save(orderLogDO);
    }


    /**
     * Has no transaction of its own; it runs inside doCheckout's transaction, and any exception,
     * checked or not, becomes SYSTEM_ERROR after being logged.
     */
    private void saveOrder(Order order) {
        try {
            OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
            orderDao.save(orderDO);
        } catch (Exception e) {
            log.error("订单持久化失败，order:{}, e:{}", order, e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Writes the order, takes its new version from orderDao.ordering, then saves the batches; any
     * failure is logged and rethrown as SYSTEM_ERROR.
     */
    private int saveOrdering(Order order, List<OrderBatchDO> orderBatchDOS) {
        try {
            OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
            int version = orderDao.ordering(orderDO);
            orderBatchDao.batchSave(orderBatchDOS);
            return version;
        } catch (Exception e) {
            log.error("下单持久化失败，order: {}, e:{}", order, e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 反结账校验
     */
    public boolean strikeOrderValidate(OrderOperateParam operateParam, boolean cancelVipPay) throws SQLException {
        // Checks, in order: id and version present, order exists and is SETTLED with a matching
        // version, a child order redirected to its parent, business mode, the configured reversal
        // rule, no repaid debtor pay, and a valid VIP card with an optional prepayment cancel. It
        // throws at the first failure and otherwise returns true.
        AssertUtil.assertTrue(!StringUtils.isEmpty(operateParam.getOrderId()), ExceptionCode.ORDER_ID_IS_NULL);
        AssertUtil.assertNotNull(operateParam.getOrderVersion(), ExceptionCode.ORDER_INFO_ILLEGAL);
        String orderId = operateParam.getOrderId();
        OrderBaseDO base = orderDao.queryBase(orderId);
        AssertUtil.assertNotNull(base, ExceptionCode.ORDER_NOT_EXIST);
        // The error message carries the current status name so the caller can show why the
        // reversal is refused.
        if (!EmptyUtils.isEqual(OrderStatusEnum.SETTLED.getStatus(), base.getStatus())) {
            throw new RmsException(ExceptionCode.ORDER_STATUS_CANNOT_ANTI_CHECKOUT, OrderStatusEnum.getByStatus(base.getStatus()).getName());
        }
        OrderUtil.checkOrderVersionAndStatus(base, operateParam.getOrderVersion(), OrderStatusEnum.SETTLED.getStatus());
        // A child of a union order is reversed through its parent: the parent base is loaded and
        // operateParam's order id is rewritten, so doStrikeOrder and the event later act on the
        // parent.
        if (OrderUnionTypeEnum.CHILDREN.getCode() == base.getUnionType()) {
            base = orderDao.queryBase(base.getParentOrderId());
            operateParam.setOrderId(base.getOrderId());
        }
        //校验业务类型
        CommonBusinessSettingTO commonBusinessConfig = configServiceRemote.getBusinessConfig();
        checkBusinessType(base.getBusinessType(), commonBusinessConfig);
        checkStrikeRule(base, commonBusinessConfig);

        //校验是否有还款，已还款不允许反结账
        checkDebtorRepayed(base.getOrderId());
        //校验会员卡是否有效

        if (NumberUtils.getLongValue(base.getVipCardId(), 0L) > 0) {
            checkVipCard(base.getVipCardId());
            // Only strikeOrder passes true; the single-argument validation leaves any VIP
            // prepayment untouched.
            if (cancelVipPay) {
                //取消预付（如果预付成功）
                crmPayBillCancel(base.getOrderId(), operateParam.getReason(), base.getVipCardId());
            }
        }

        return true;
    }

    /**
     * Validation only, with no prepayment cancel, suitable for checking before asking the user to
     * confirm.
     */
    public boolean strikeOrderValidate(OrderOperateParam operateParam) throws SQLException {
        boolean valid = strikeOrderValidate(operateParam, false);
        return valid;
    }

    /**
     * 反结账
     */
    public Integer strikeOrder(OrderOperateParam operateParam, BaseParam baseParam) throws SQLException {
        // Validation runs outside the transaction and may redirect operateParam to the parent
        // order before doStrikeOrder reads it.
        strikeOrderValidate(operateParam, true);
        OrderDO orderDO = doStrikeOrder(operateParam, baseParam);
        orderEventService.post(operateParam.getOrderId());
        return orderDO.getOrderVersion();
    }

    /**
     * Takes a JSON snapshot of the order before changing it, raises the strike count and resets
     * the status to ORDERED on the main and sub bases, stamps the pays, and logs the snapshot, all
     * in one "Order" transaction.
     */
    @Transactional(moduleName = "Order")
    public OrderDO doStrikeOrder(OrderOperateParam param, BaseParam baseParam) throws SQLException {
        OrderDO orderDO = orderDao.query(param.getOrderId());
        // The snapshot must be taken before any mutation so the log keeps the settled state.
        String orderSnapshot = GsonUtil.t2Json(orderDO);
        OrderBaseDO orderBase = orderDO.getBase();
        //更新订单Base状态
        strikeOrderBase(orderBase);
        if (CollectionUtils.isNotEmpty(orderDO.getSubs())) {
            for (SubOrderDO subOrderDO : orderDO.getSubs()) {
                strikeOrderBase(subOrderDO.getBase());
            }
        }
        //支付信息反结账次数更新
        updateOrderPayStrikeCount(orderDO.getPays(), orderBase.getStrikeCount());
        //添加操作日志
        addStrikeOrderLog(orderSnapshot, param, baseParam.getDeviceId(), baseParam.getDeviceType());
        return orderDO;
    }

    /**
     * Writes the strike count into each pay's extra JSON unless it already has a positive one, so
     * a pay remembers the first reversal it lived through. Example: a pay from before the first
     * reversal gets 1; on the second reversal it stays 1, while pays added since get 2.
     */
    private void updateOrderPayStrikeCount(List<OrderPayDO> orderPayDOS, Integer strikeCount) {
        if (CollectionUtils.isEmpty(orderPayDOS)) {
            return;
        }

        for (OrderPayDO orderPayDO : orderPayDOS) {
            // A null or empty extra becomes a new map, so the pay gains an extra holding only
            // strikeCount.
            Map<String, Object> extraMap = GsonUtil.json2Map(orderPayDO.getExtra(), Object.class);
            if (CollectionUtils.isEmpty(extraMap)) {
                extraMap = Maps.newHashMap();
            }
            Object payStrikeCount = extraMap.get("strikeCount");
            // The value is read through Number because the JSON parser's numeric type for an
            // Object map is not assumed; zero or a missing value lets the pay be stamped.
            if (payStrikeCount != null && ((Number) payStrikeCount).intValue() > 0) {
                continue;
            }
            extraMap.put("strikeCount", strikeCount);
            orderPayDO.setExtra(GsonUtil.t2Json(extraMap));
            orderPayDao.update(orderPayDO);
        }
    }

    /**
     * A null count is treated as 0, so the first reversal stores 1; each base is written
     * immediately.
     */
    private void strikeOrderBase(OrderBaseDO baseDO) {
        baseDO.setStrikeCount(ObjectsUtil.getIntegerValue(baseDO.getStrikeCount(), 0) + 1);
        baseDO.setStatus(OrderStatusEnum.ORDERED.getStatus());
        orderBaseDao.update(baseDO);
    }

    private void addStrikeOrderLog(String orderSnapshot, OrderOperateParam param, Integer deviceId, DeviceType deviceType) {
        // The log holds the pre-reversal snapshot together with the operator id and resolved name.
        OrderLogDO logDO = OrderLogHelper.createStrikeOrderLog(orderSnapshot, param, param.getOperateId(),
                accountRemote.queryAccountName(param.getOperateId()), deviceId, deviceType);
        orderLogDao.save(logDO);
    }


    /**
     * 预付撤销
     */
    private void crmPayBillCancel(String orderId, String reason, Long vipCardId) {
        // A null reply from the prepayment cancel call fails the reversal with ORDER_STRIKE_ERROR.
        AssertUtil.assertNotNull(vipRemote.cancelPayBill(vipCardId, orderId, reason), ExceptionCode.ORDER_STRIKE_ERROR);
    }

    /**
     * crm卡数据校验
     */
    private void checkVipCard(Long vipCardId) {
        // A null reply means the card service could not be reached (ORDER_STRIKE_VIP_NET_ERROR); a
        // card that fails checkCardValid gives ORDER_STRIKE_VIP_CARD_ERROR.
        CrmCompleteCardInfoResp resp = vipRemote.getCompleteCardInfo(vipCardId);
        AssertUtil.assertNotNull(resp, ExceptionCode.ORDER_STRIKE_VIP_NET_ERROR);
        AssertUtil.assertTrue(resp.getCard().getCardInfo().checkCardValid(), ExceptionCode.ORDER_STRIKE_VIP_CARD_ERROR);
    }

    /**
     * 校验业务类型
     */
    private void checkBusinessType(Integer businessType, CommonBusinessSettingTO commonBusinessConfig) {
        // A businessModes value of 2 refuses dinner orders and 1 refuses fast-food orders; any
        // other value allows both.
        int businessMode = commonBusinessConfig.getBusinessModes();
        if (EmptyUtils.isEqual(OrderBusinessTypeEnum.DINNER.getType(), businessType) && businessMode == 2) {
            throw new RmsException(ExceptionCode.ORDER_STRIKE_BUSINESS_SNACK_TYPE);
        }

        if (EmptyUtils.isEqual(OrderBusinessTypeEnum.FAST_FOOD.getType(), businessType) && businessMode == 1) {
            throw new RmsException(ExceptionCode.ORDER_STRIKE_BUSINESS_DINNER_TYPE);
        }
    }

    private void checkStrikeRule(OrderBaseDO orderBaseDO, CommonBusinessSettingTO commonBusinessConfig) {
        // An antiCheckout of 1 limits reversal to 24*60*60*1000 = 86,400,000 ms after checkout; an
        // order settled 25 hours ago is refused. A value of 2 defers to the rota check; other
        // values add no rule.
        int strikeRule = commonBusinessConfig.getAntiCheckout();
        log.info("反结账规则：{}", strikeRule);
        if (1 == strikeRule) {
            long timestamp = DateUtils.getTime();
            if (timestamp - orderBaseDO.getCheckoutTime() > 24 * 60 * 60 * 1000) {
                throw new RmsException(ExceptionCode.ORDER_STRIKE_TIME_OUT);
            }
        } else if (2 == strikeRule) {
            long lastCheckoutTime = getLastCheckoutTime(orderBaseDO);
            // A true answer from the rota service refuses the reversal with
            // ORDER_STRIKE_ROTA_ALREADY.
            boolean result = rotaRemote.queryOrderRotaStatus(orderBaseDO, lastCheckoutTime);
            AssertUtil.assertTrue(!result, ExceptionCode.ORDER_STRIKE_ROTA_ALREADY);
        }
    }

    /**
     * Uses the operate time of the last SETTLED log in the list as the DAO returns it, so an order
     * settled more than once is judged by its latest settlement; with no such log it falls back to
     * the base checkout time.
     */
    private long getLastCheckoutTime(OrderBaseDO orderBaseDO) {
        List<OrderLogDO> logs = orderLogDao.queryByOrderIdAndType(orderBaseDO.getOrderId(),
                OrderLogConstant.OrderLogTypeEnum.ORDER_SETTLED.getCode());
        OrderLogDO lastSettledOrderLog = CollectionUtils.getLast(logs, null);
        long lastCheckoutTime = orderBaseDO.getCheckoutTime();
        return lastSettledOrderLog != null ? lastSettledOrderLog.getOperateTime() : lastCheckoutTime;
    }

    /**
     * 校验是否有打账支付方式
     */
    private void checkDebtorRepayed(String orderId) throws SQLException {
        // Statuses CANCEL, PAYING and REFUNDING are fetched too, and every PAID row returned is
        // checked.
        List<Integer> payTypes = Lists.newArrayList(PayMethodTypeEnum.DEBTOR_PAY.getCode());
        // Only DEBTOR_PAY rows are queried.
        List<OrderPayDO> orderPayDOS = orderPayDao
                .queryByOrderIdAndPayTypeAndStatus(orderId, payTypes,
                        Lists.newArrayList(OrderPayStatusEnum.PAID.getStatus(),
                                OrderPayStatusEnum.CANCEL.getStatus(),
                                OrderPayStatusEnum.PAYING.getStatus(),
                                OrderPayStatusEnum.REFUNDING.getStatus()));
        if (CollectionUtils.isNotEmpty(orderPayDOS)) {
            for (OrderPayDO debtorPay : orderPayDOS) {
                //只有已支付的挂账需要校验
                if (EmptyUtils.isEqual(OrderPayStatusEnum.PAID.getStatus(), debtorPay.getStatus())) {
                    // Each paid debtor pay is checked in turn, and the first repaid one stops the
                    // reversal.
                    validRepayOnAccountBill(debtorPay.getTradeNo());
                }
            }
        }
    }

    /**
     * 校验是否还款
     */
    private void validRepayOnAccountBill(String tradeNo) {
        try {
            // Long.valueOf needs a numeric trade number; a null or non-numeric value throws
            // NumberFormatException, which neither catch clause handles. The get call waits for
            // the cloud reply.
            Boolean repayed = (Boolean) cloudApiService.validRepayOnAccountBill(Long.valueOf(tradeNo)).get();
            AssertUtil.assertTrue(!repayed, ExceptionCode.ORDER_STRIKE_DEBTO_REPAYED);
        } catch (CloudTimeoutException e) {
            log.error("validRepayOnAccountBill error, tradeNo:{}, error:{}", tradeNo, e.getMessage(), e);
            throw new RmsException(ExceptionCode.ORDER_STRIKE_DEBTO_NET_ERROR);
        } catch (CloudBusinessException e) {
            log.error("validRepayOnAccountBill error, tradeNo:{}, error:{}", tradeNo, e.getMessage(), e);
            throw new RmsException(ExceptionCode.ORDER_STRIKE_DEBTO_REPAYED);
        }
    }

    /**
     * Edits table comment and customer count on a stored dinner order in one transaction; the base
     * is written once, and only if something changed.
     */
    @Transactional(moduleName = "Order")
    public void updateDinner(UpdateDinnerOrderReq req, BaseParam baseParam) throws SQLException {
        String orderId = req.getOrderId();
        OrderDO oldOrderDO = orderDao.query(orderId);
        OrderBaseDO orderBaseDO = oldOrderDO == null ? null : oldOrderDO.getBase();
        AssertUtil.assertNotNull(orderBaseDO, ExceptionCode.ORDER_NOT_EXIST);
        boolean needToUpdateBase = false;
        //check fill table name
        if (req.isSetTableComment() && !ObjectsUtil.safeEquals(orderBaseDO.getTableComment(), req.getTableComment())) {
            orderBaseDO.setTableComment(req.getTableComment());
            needToUpdateBase = true;
        }
        //check update customer count
        if (needToUpdateCustomer(orderBaseDO.getCustomerCount(), req)) {
            // The stored service fee is read before the count changes so a per-customer fee can be
            // recomputed.
            OrderServiceFeeDO serviceFeeDO = oldOrderDO.getServiceFee();
            orderBaseDO.setCustomerCount(req.getCustomerCount());
            //if servicefee is numberOfCustomer mode recalculate servicefee
            if (serviceFeeDO != null && serviceFeeDO.getServiceRuleType() == ServiceFeeTypeEnum.NUM_OF_CUSTOMER.getType()) {
                serviceFeeDO.setCount((double) req.getCustomerCount());
                Order order = OrderBOTransHelper.do2Bo(oldOrderDO);
                orderCalculateService.calculateAmount(order);
                // The base is replaced by the recomputed one; the comment and count set earlier
                // survive because they were written onto the same base object that do2Bo
                // converted.
                orderBaseDO = OrderBOTransHelper.baseBo2Do(order.getBase());
                orderServiceFeeDao.update(OrderBOTransHelper.serviceFeeBo2Do(order.getServiceFee(), orderId));
            }
            needToUpdateBase = true;
        }
        if (needToUpdateBase) {
            orderBaseDao.update(orderBaseDO);
        }
    }

    /**
     * A change needs the field set, a positive value and a value different from the stored count;
     * 0 or negative counts are ignored.
     */
    private boolean needToUpdateCustomer(Integer customerCount, UpdateDinnerOrderReq orderReq) {
        return orderReq.isSetCustomerCount()
                && orderReq.getCustomerCount() > 0
                && (!customerCount.equals(orderReq.getCustomerCount()));
    }

    /**
     * 根据订单号查询订单信息
     */
    public Order queryOrderById(String orderId, boolean isAll) throws SQLException {
        // With isAll false only the base is returned, without goods, pays or operator names.
        AssertUtil.assertTrue(StringUtils.isNotEmpty(orderId), ExceptionCode.ORDER_REQ_LOCALID);
        if (!isAll) {
            //只查询订单、子单内容基础内容
            return queryOrderBase(orderId);
        }
        OrderDO orderDO = orderDao.query(orderId);
        if (orderDO == null) {
            // A missing order is reported with ORDER_ID_IS_NULL, the same code queryOrderBase
            // uses.
            throw new RmsException(ExceptionCode.ORDER_ID_IS_NULL);
        }
        Order order = OrderBOTransHelper.do2Bo(orderDO);
        // 过滤无效支付
        order.setPays(OrderBOTransHelper.filterInvalidOrderPay(order.getPays()));
        //填充操作人名字
        fillOperateName(order.getBase());

        return order;
    }

    /**
     * Fills the cashier and order operator names, and the canceller's name from the first
     * ORDER_CANCEL log, or an empty string when the order has no such log.
     */
    private void fillOperateName(OrderBase base) {
        base.setCashierName(accountRemote.queryAccountName(base.getCashier()));
        base.setOrderName(accountRemote.queryAccountName(base.getOrderOperatorId()));
        List<OrderLogDO> orderLogs = orderLogDao.queryByOrderIdAndType(base.getOrderId(), OrderLogConstant.OrderLogTypeEnum.ORDER_CANCEL.getCode());
        base.setCancelName(CollectionUtils.isEmpty(orderLogs) ? "" : accountRemote.queryAccountName(orderLogs.get(0).getOperator()));
    }

    /**
     * 查询订单&子单基础内容
     */
    private Order queryOrderBase(String orderId) {
        // Returns an Order holding only id, version, poiId and the converted base.
        OrderBaseDO orderBaseDO = orderBaseDao.queryById(orderId);
        if (orderBaseDO == null) {
            throw new RmsException(ExceptionCode.ORDER_ID_IS_NULL);
        }
        Order order = new Order();
        order.setOrderId(orderBaseDO.getOrderId());
        order.setOrderVersion(orderBaseDO.getOrderVersion());
        order.setPoiId(orderBaseDO.getPoiId());
        OrderBase base = OrderBOTransHelper.baseDo2Bo(orderBaseDO);
        order.setBase(base);
        return order;
    }

    /**
     * 撤单（只能撤消 已下单（已点菜） 或者 未下单（未结账，即待下单）的订单）
     */
    public Order cancel(OrderOperateParam param, BaseParam baseParam) throws SQLException {
        // Validation (status, then unrefunded online pays) runs before the transactional cancel,
        // and the table is cleared only after it succeeds.
        OrderBaseDO orderBaseDO = orderBaseDao.queryById(param.getOrderId());
        //1.check 撤单的订单是不是有效的订单
        checkOrderStatusCanCancel(orderBaseDO);
        //2.有未退款的在线支付的订单不允许撤单
        checkHasOnlinePay(param.getOrderId());
        //3.撤单
        Order result = handleOrderCancel(param.getOrderId(), param, baseParam);
        //4.更新（清空）餐台的开单数据
        OrderUnionTypeEnum orderUnionTypeEnum = OrderUnionTypeEnum.valueOf(orderBaseDO.getUnionType());
        if (OrderUnionTypeEnum.PARENT == orderUnionTypeEnum) {
            tableRemote.clearUnion(orderBaseDO.getPoiId(), orderBaseDO.getOrderId());
        } else {
            tableRemote.clearTable(orderBaseDO.getPoiId(), orderBaseDO.getOrderId());
        }
        orderEventService.post(param.getOrderId());
        return result;
    }

    /**
     * Online pays, as judged by PayUtil.isOnlinePay, are kept so their refund history survives;
     * all other pays are deleted in a single batch, and no call is made when there is nothing to
     * delete.
     */
    private void batchDeleteOfflinePay(List<OrderPayDO> orderPayDOS) {
        if (CollectionUtils.isEmpty(orderPayDOS)) {
            return;
        }
        List<OrderPayDO> deleteList = new ArrayList<>();
        for (OrderPayDO orderPayDO : orderPayDOS) {
            if (PayUtil.isOnlinePay(orderPayDO.getPayType())) {
                continue;
            }
            deleteList.add(orderPayDO);
        }
        if (CollectionUtils.isNotEmpty(deleteList)) {
            orderPayDao.batchDelete(deleteList);
        }
    }


    /**
     * Sums PAID and CANCEL amounts per trade number for online pays; any trade number whose
     * cancelled total is below its paid total blocks cancellation. Example: paid 1000 with cancel
     * 1000 passes, paid 1000 with cancel 400 throws, and paid with no cancel throws.
     */
    private List<OrderPayDO> checkHasOnlinePay(String orderId) {
        List<OrderPayDO> orderPayDOList = orderPayDao.queryByOrderId(orderId);
        Map<String, Long> paySumMap = new HashMap<>();
        Map<String, Long> refundSumMap = new HashMap<>();
        if (CollectionUtils.isEmpty(orderPayDOList)) {
            return orderPayDOList;
        }
        for (OrderPayDO orderPayDO : orderPayDOList) {
            if (!PayMethodTypeEnum.isOnline(orderPayDO.getPayType())) {
                continue;
            }
            recordSuccessPaysAndRefunds(orderPayDO, paySumMap, refundSumMap);
        }
        for (Map.Entry<String, Long> entry : paySumMap.entrySet()) {
            Long refunded = refundSumMap.get(entry.getKey());
            if (refunded == null || refunded < entry.getValue()) {
                throw new RmsException(ExceptionCode.ORDER_PAY_UNREFUND_ONLINE_CANNOT_CANCEL);
            }
        }
        return orderPayDOList;
    }

    /**
     * Rows with no trade number or amount are skipped, and statuses other than PAID and CANCEL are
     * ignored.
     */
    private void recordSuccessPaysAndRefunds(OrderPayDO orderPayDO,
                                             Map<String, Long> paySumMap,
                                             Map<String, Long> refundSumMap) {
        String tradeNo = orderPayDO.getTradeNo();
        if (tradeNo == null) {
            return;
        }
        Long payed = orderPayDO.getPayed();
        if (payed == null) {
            return;
        }
        if (OrderPayStatusEnum.PAID.getStatus().equals(orderPayDO.getStatus())) {
            putIfAbsentAndSumIfPresent(paySumMap, tradeNo, payed);
        } else if (OrderPayStatusEnum.CANCEL.getStatus().equals(orderPayDO.getStatus())) {
            putIfAbsentAndSumIfPresent(refundSumMap, tradeNo, payed);
        }
    }

    /**
     * Adds val to the running total for key, starting at val when the key is new.
     */
    private void putIfAbsentAndSumIfPresent(Map<String, Long> map, String key, Long val) {
        Long sum = map.get(key);
        if (sum == null) {
            map.put(key, val);
        } else {
            map.put(key, sum + val);
        }
    }

    /**
     * A null base fails with ORDER_IS_NULL, an already cancelled order reports its modify time,
     * only ORDERED or CREATED orders pass, and a strike order cannot be cancelled.
     */
    private void checkOrderStatusCanCancel(OrderBaseDO orderBaseDO) {
        AssertUtil.assertNotNull(orderBaseDO, ExceptionCode.ORDER_IS_NULL);
        if (OrderStatusEnum.CANCELED.getStatus().intValue() == orderBaseDO.getStatus().intValue()) {
            String modifyTime = DateUtils.formatTime(orderBaseDO.getModifyTime());
            throw new RmsException(ExceptionCode.ORDER_CHECKOUT_ALREADY_CANCELED, modifyTime);
        }
        AssertUtil.assertTrue(OrderStatusEnum.ORDERED.getStatus().intValue() == orderBaseDO.getStatus().intValue()
                        || OrderStatusEnum.CREATED.getStatus().intValue() == orderBaseDO.getStatus().intValue(),
                ExceptionCode.ORDER_STATUS_ILLEGAL);
        AssertUtil.assertTrue(!OrderHelper.isStrikeOrder(orderBaseDO)
                , ExceptionCode.ORDER_STRIKE_CANCEL_ERROR);
    }

    /**
     * Order matters: the snapshot and old status are taken first, offline pays are deleted, subs
     * are cancelled and logged, then the order is reloaded, cleaned, recomputed and written as
     * CANCELED with its new version.
     */
    @Transactional(moduleName = "Order")
    private Order handleOrderCancel(String orderId, OrderOperateParam param, BaseParam baseParam) throws SQLException {
        //1.主单、子单状态分别更新为已取消状态
        OrderDO orderDO = orderDao.query(orderId);
        String orderSnapshot = GsonUtil.t2Json(orderDO);
        Integer beforeOrderStatus = orderDO.getBase().getStatus();
        //删除非在线支付
        batchDeleteOfflinePay(orderDO.getPays());
        // One cancel time is shared by the main order and all subs.
        long cancelTime = DateUtils.getTime();
        if (CollectionUtils.isNotEmpty(orderDO.getSubs())) {
            for (SubOrderDO sub : orderDO.getSubs()) {
                OrderBaseDO subBase = sub.getBase();
                int subBeforeOrderStatus = subBase.getStatus();
                // Each sub gets status CANCELED, receivable 0 and payed 0, and is saved before
                // being logged with an empty snapshot.
                cancelOrder(subBase, cancelTime);
                orderBaseDao.update(subBase);
                orderLog2Cancel(subBeforeOrderStatus, param, subBase.getOrderId(), baseParam.getDeviceId(), baseParam.getDeviceType(), "");
            }
        }
        //主单记录日志
        orderLog2Cancel(beforeOrderStatus, param, orderId, baseParam.getDeviceId(), baseParam.getDeviceType(), orderSnapshot);
        //2.更新订单
        Order order = queryOrderById(orderId, true);
        // 待删菜品
        List<OrderGoods> toBeCancelGoods = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(order.getGoods())) {
            for (OrderGoods goods : order.getGoods()) {
                // Goods still in ORDER status become CANCEL with the caller as modifier and a
                // modify time of 0, and are collected for the result.
                if (GoodsStatusEnum.ORDER.getType().intValue() == goods.getStatus()) {
                    //待下单明细，撤单时置为取消
                    goods.setStatus(GoodsStatusEnum.CANCEL.getType());
                    goods.setModifier(baseParam.getAccountId());
                    goods.setModifyTime(0L);
                    toBeCancelGoods.add(goods);
                }
            }
        }

        // All discounts are dropped so they do not apply to a cancelled order.
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            //清空 订单折扣
            order.setDiscounts(Lists.newArrayList());
        }

        //重新计算金额
        orderCalculateService.calculateAmountWithNoReduce(order);
        OrderDO cancelOrderDO = OrderBOTransHelper.bo2Do(order);
        // Status and cancel time are set after the calculation so the recalculated object cannot
        // overwrite them.
        cancelOrderDO.getBase().setStatus(OrderStatusEnum.CANCELED.getStatus());
        cancelOrderDO.getBase().setCancelTime(cancelTime);
        int version = orderDao.ordering(cancelOrderDO);

        // The result carries only the cancelled goods, the order id and the new version.
        Order result = new Order();
        result.setGoods(toBeCancelGoods);
        result.setOrderId(param.getOrderId());
        result.setOrderVersion(version);
        return result;
    }


    /**
     * Zeroes receivable and payed besides setting status and time, so a cancelled sub holds no
     * amounts.
     */
    private void cancelOrder(OrderBaseDO obdo, long cancelTime) {
        obdo.setStatus(OrderStatusEnum.CANCELED.getStatus());
        obdo.setCancelTime(cancelTime);
        obdo.setReceivable(0L);
        obdo.setPayed(0L);
    }

    private void orderLog2Cancel(Integer oldOrderStatus, OrderOperateParam param, String orderId, Integer deviceId, DeviceType deviceType, String orderSnapshot) {
        // 已取消的订单不再记录撤单日志
        if (null == oldOrderStatus || OrderStatusEnum.CANCELED.getStatus().intValue() == oldOrderStatus.intValue()) {
            return;
        }
        String operatorName = accountRemote.queryAccountName(param.getOperateId());
        OrderLogDO orderLog = OrderLogHelper.createOrderOpLog(orderId, param.getOperateId(),
                operatorName, oldOrderStatus,
                OrderStatusEnum.CANCELED.getStatus(),
                OrderLogConstant.OrderLogTypeEnum.ORDER_CANCEL,
                deviceId, deviceType);
        orderLog.setReason(param.getReason());
        orderLog.setOrderSnapshot(orderSnapshot);
        orderLogDao.save(orderLog);
    }

    /**
     * Reloads the full order, recomputes it and writes it, returning the new version.
     */
    @Transactional(moduleName = "ORDER")
    public int calculateOrderAndUpdateDB(String orderId) throws SQLException {
        Order order = queryOrderById(orderId, true);
        orderCalculateService.calculateAmount(order);
        OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
        int version = orderDao.ordering(orderDO);
        return version;
    }


    /**
     * 快餐订单无单号时生成单号并保存
     */
    public void handleOrderNo(OrderBaseDO orderBaseDO) {
        // Only fast-food orders with a blank number get one, and the base is then written at once;
        // every other base is left untouched.
        if (ObjectsUtil.safeEquals(OrderBusinessTypeEnum.FAST_FOOD.getType(), orderBaseDO.getBusinessType())
                && StringUtils.isBlank(orderBaseDO.getOrderNo())) {
            orderBaseDO.setOrderNo(orderNoService.getNextOrderNo());
            orderBaseDao.saveOrUpdate(orderBaseDO);
        }
    }

    /**
     * 应用会员价并更新订单
     */

    @Transactional(moduleName = "ORDER")
    public int applyMemberPrice(String orderId, boolean memberPrice) throws SQLException {
        // With memberPrice false the order is only recomputed and saved. With true, each
        // discount's status is remembered by discount number, the calculator applies member prices
        // with force set, and status is restored on discounts whose number was known before.
        // Example: a PLACE discount that comes back with another status returns to PLACE, while a
        // discount the calculator added keeps its own status.
        Order order = queryOrderById(orderId, true);
        if(memberPrice){
            BaseApplyParam baseApplyParam = new BaseApplyParam();
            baseApplyParam.setOrder(order);
            baseApplyParam.setForce(true);
            Map<String, OrderDiscount> discountMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
                for(OrderDiscount orderDiscount:order.getDiscounts()){
                    // When two discounts share a number, the later one's status is the one
                    // remembered.
                    discountMap.put(orderDiscount.getDiscountNo(),orderDiscount);
                }
            }
            log.info("apply member price begin, param:{}", GsonUtil.t2Json(baseApplyParam));
            DiscountApplyResult discountApplyResult = DiscountCalculator.getInstance().applyMemberPrice(baseApplyParam);
            log.info("apply member price end, result:{}", discountApplyResult);
            // The calculator's order replaces the loaded one, so the following steps work on its
            // goods and discounts.
            order = discountApplyResult.getOrder();
            if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
                for(OrderDiscount orderDiscount:order.getDiscounts()){
                    if(discountMap.get(orderDiscount.getDiscountNo())!=null)
                        orderDiscount.setStatus(discountMap.get(orderDiscount.getDiscountNo()).getStatus());
                }
            }
        }
        // Recomputes with calculateAmountWithNoReduce before the write, in both branches.
        orderCalculateService.calculateAmountWithNoReduce(order);
        OrderDO orderDO = OrderBOTransHelper.bo2Do(order);
        int version = orderDao.ordering(orderDO);
        return version;
    }

    /*
     * Bodies of the woven methods as the closures (OrderService$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final int saveOrderAndBatch_aroundBody0(OrderService ajc$this, OrderService target, Order order, List orderBatchDOS, JoinPoint point) throws SQLException {
        // Runs saveOrderAndBatch on the given target; the JoinPoint argument is not read.
        return target.saveOrderAndBatch(order, orderBatchDOS);
    }

    static final void doCheckout_aroundBody2(OrderService ajc$this, OrderService target, Order order, BaseParam baseParam, JoinPoint point) throws SQLException {
        target.doCheckout(order, baseParam);
    }

    /**
     * Runs doCheckout on ajc$this itself; no separate target is passed.
     */
    static final void doCheckout_aroundBody4(OrderService ajc$this, Order order, BaseParam baseParam, JoinPoint point) throws SQLException {
        ajc$this.doCheckout(order, baseParam);
    }

    static final Order doOrdering_aroundBody6(OrderService ajc$this, OrderService target, Order order, BaseParam baseParam, JoinPoint point) throws SQLException {
        return target.doOrdering(order, baseParam);
    }

    static final Order doOrdering_aroundBody8(OrderService ajc$this, Order order, BaseParam baseParam, JoinPoint point) throws SQLException {
        return ajc$this.doOrdering(order, baseParam);
    }

    /**
     * Plain delegates to OrderDao.save for the two save points, with no added logic.
     */
    static final void save_aroundBody10(OrderService ajc$this, OrderDao target, OrderDO orderDO, JoinPoint point) throws SQLException {
        target.save(orderDO);
    }

    static final void save_aroundBody12(OrderService ajc$this, OrderDao target, OrderDO orderDO, JoinPoint point) throws SQLException {
        target.save(orderDO);
    }

    static final int saveOrderAndBatch_aroundBody14(OrderService ajc$this, Order order, List orderBatchDOS, JoinPoint point) throws SQLException {
        return ajc$this.saveOrderAndBatch(order, orderBatchDOS);
    }

    /**
     * Forwards to OrderDao.ordering and returns the version it produces unchanged.
     */
    static final int ordering_aroundBody16(OrderService ajc$this, OrderDao target, OrderDO orderDO, JoinPoint point) throws SQLException {
        return target.ordering(orderDO);
    }

    static final OrderDO doStrikeOrder_aroundBody18(OrderService ajc$this, OrderService target, OrderOperateParam param, BaseParam baseParam, JoinPoint point) throws SQLException {
        return target.doStrikeOrder(param, baseParam);
    }

    static final OrderDO doStrikeOrder_aroundBody20(OrderService ajc$this, OrderOperateParam param, BaseParam baseParam, JoinPoint point) throws SQLException {
        return ajc$this.doStrikeOrder(param, baseParam);
    }

    /**
     * Runs updateDinner on ajc$this with the same arguments.
     */
    static final void updateDinner_aroundBody22(OrderService ajc$this, UpdateDinnerOrderReq req, BaseParam baseParam, JoinPoint point) throws SQLException {
        ajc$this.updateDinner(req, baseParam);
    }

    static final int ordering_aroundBody24(OrderService ajc$this, OrderDao target, OrderDO orderDO, JoinPoint point) throws SQLException {
        return target.ordering(orderDO);
    }

    static final int ordering_aroundBody26(OrderService ajc$this, OrderDao target, OrderDO orderDO, JoinPoint point) throws SQLException {
        return target.ordering(orderDO);
    }

    /**
     * Returns the version from calculateOrderAndUpdateDB on ajc$this.
     */
    static final int calculateOrderAndUpdateDB_aroundBody28(OrderService ajc$this, String orderId, JoinPoint point) throws SQLException {
        return ajc$this.calculateOrderAndUpdateDB(orderId);
    }

    static final int ordering_aroundBody30(OrderService ajc$this, OrderDao target, OrderDO orderDO, JoinPoint point) throws SQLException {
        return target.ordering(orderDO);
    }

    /**
     * Returns the version from applyMemberPrice on ajc$this, passing memberPrice through
     * unchanged.
     */
    static final int applyMemberPrice_aroundBody32(OrderService ajc$this, String orderId, boolean memberPrice, JoinPoint point) throws SQLException {
        return ajc$this.applyMemberPrice(orderId, memberPrice);
    }
}
